/*
 * Cancellation exception that carries a job handle. It compares and hashes by message, job and
 * cause, and it records no stack frames when created.
 */
package app.core;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class JobCancellationException extends CancellationException {
    /**
     * Transient, so it is not serialized; a deserialized copy has a null job, which equals,
     * hashCode and toString treat as the placeholder.
     */
    public final transient JobHandle job;

    public JobCancellationException(String str, Throwable th, JobHandle job) {
        super(str);
        this.job = job;
        if (th != null) {
            // The cause is attached only when given, because initCause can be called at most once
            // per throwable.
            initCause(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException jobCancellationException = (JobCancellationException) obj;
        if (!Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage())) {
            return false;
        }
        // A missing job is compared as the placeholder job.
        Object otherJob = jobCancellationException.job;
        Object thisJob = this.job;
        if (!Intrinsics.areEqual(otherJob == null ? JobPlaceholder.INSTANCE : otherJob, thisJob == null ? JobPlaceholder.INSTANCE : thisJob)) {
            return false;
        }
        return Intrinsics.areEqual(jobCancellationException.getCause(), getCause());
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Replaces the capture with an empty trace. The Throwable constructor calls this method,
        // so instances start with no frames.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // Requires a non-null message, so an instance built with a null message throws
        // NullPointerException here.
        Intrinsics.checkNotNull(message);
        int hashCode = message.hashCode() * 31;
        Object currentJob = this.job;
        int combined = ((currentJob == null ? JobPlaceholder.INSTANCE : currentJob).hashCode() + hashCode) * 31;
        Throwable cause = getCause();
        return combined + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Object currentJob = this.job;
        return super.toString() + "; job=" + (currentJob == null ? JobPlaceholder.INSTANCE : currentJob);
    }
}
