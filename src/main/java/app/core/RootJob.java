package app.core;

import kotlinx.coroutines.JobImpl;

/** A root supervisor job (kotlinx's SupervisorJob): a failing child does not cancel it. */
public final class RootJob extends JobImpl {
    public RootJob(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
