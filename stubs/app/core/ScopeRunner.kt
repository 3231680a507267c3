package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope

/** kotlinx coroutineScope { task } called the way Java code calls a suspend function. */
object ScopeRunner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runScoped(task: ProducerTask, continuation: Continuation<*>): Any? {
        val body: suspend () -> Unit = { coroutineScope { task.run(this) } }
        return (body as Function1<Continuation<*>, Any?>).invoke(continuation)
    }
}
