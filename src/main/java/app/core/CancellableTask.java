package app.core;

import kotlinx.coroutines.Job;

/** A cancellable coroutine handle (kotlinx Job); launched jobs (ExceptionHandlerJob) are ones. */
public interface CancellableTask extends Job {
}
