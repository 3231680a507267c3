package app.core;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** A supervisor job (kotlinx SupervisorJob): a failing child does not cancel it or its other children. */
public class RootJob extends JobImpl {
    public RootJob(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
