// Stands in for Room's TransactionElement (the coroutine context of a database transaction).
package app.core

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Marks a coroutine context as inside a database transaction; [counter] counts its users. */
class TransactionElement : AbstractCoroutineContextElement(TransactionElement) {
    val counter = AtomicInteger()

    companion object Key : CoroutineContext.Key<TransactionElement>
}
