/*
 * Drives coroutine continuations and jobs by hand from Java, with Caller recording what each
 * continuation is resumed with so tests can assert on the exact Result. The first test checks that
 * AwaitContinuation suspends on a job that has already failed and passes that job's failure to the
 * caller once the caller's parent is cancelled. The second registers ContinuationTask handlers on
 * plain jobs and checks that a completion resumes a joiner with Unit and a cancellation resumes a
 * child with its cause.
 */
package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import static org.junit.Assert.*;

import java.io.IOException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupport;
import org.junit.Test;

public class AwaitContinuationTest {
    /** A continuation that keeps what it was resumed with. */
    static final class Caller implements Continuation<Object> {
        final CoroutineContext context;
        /**
         * Stays null until resumeWith runs; then holds the value or a Result.Failure.
         */
        Object result;

        Caller(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    /** A launched job that already failed with the given cause. */
    private static ExceptionHandlerJob failedJob(Throwable cause) {
        ExceptionHandlerJob job = new ExceptionHandlerJob(EmptyCoroutineContext.INSTANCE, true, 0);
        // Resuming with a failure Result completes the job with that cause before anything awaits
        // it.
        job.resumeWith(kotlin.ResultKt.createFailure(cause));
        return job;
    }

    @Test
    public void awaitReportsTheAwaitedJobsFailure() {
        CompletableJob parent = JobKt.Job(null);
        Caller caller = new Caller(parent);
        AwaitContinuation await = new AwaitContinuation(caller, failedJob(new IOException("server down")));
        // Even though the job has already failed, the first getResult reports a suspension rather
        // than throwing.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), await.getResult());
        parent.cancel(null);
        // The caller receives the awaited job's IOException, not a cancellation from its parent.
        assertEquals("server down", ((Result.Failure) caller.result).exception.getMessage());
    }

    @Test
    public void continuationTasksResumeJoinersAndCancelChildren() {
        Caller joiner = new Caller(EmptyCoroutineContext.INSTANCE);
        CancellableContinuation join = new CancellableContinuation(joiner, 1);
        // Called so the continuation is suspended before the task resumes it; the return value is
        // not checked.
        join.getResult();
        CompletableJob finished = JobKt.Job(null);
        ((JobSupport) finished).invokeOnCompletionInternal$kotlinx_coroutines_core(true, new ContinuationTask(join, 1));
        // Registering the task does nothing until the job finishes.
        assertNull(joiner.result);
        finished.complete();
        assertSame(Unit.INSTANCE, joiner.result);

        Caller child = new Caller(EmptyCoroutineContext.INSTANCE);
        CancellableContinuation suspended = new CancellableContinuation(child, 1);
        suspended.getResult();
        CompletableJob cancelled = JobKt.Job(null);
        ((JobSupport) cancelled).invokeOnCompletionInternal$kotlinx_coroutines_core(true, new ContinuationTask(suspended, 0));
        cancelled.cancel(new JobCancellationException("stop", null, null));
        // The cancellation cause passed to cancel reaches the child as its failure.
        assertEquals("stop", ((Result.Failure) child.result).exception.getMessage());
    }
}
