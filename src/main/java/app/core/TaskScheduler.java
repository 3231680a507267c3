package app.core;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

/** A worker pool on kotlinx's CoroutineScheduler. */
public final class TaskScheduler {
    public final CoroutineScheduler scheduler;

    public TaskScheduler(int corePoolSize, int maxPoolSize, String name) {
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, 60_000_000_000L, name);
    }

    /** Defaults bit 4 set: a normal dispatch; clear: a tail (yield) dispatch. */
    public static void submit(TaskScheduler taskScheduler, Runnable task, int defaults) {
        taskScheduler.scheduler.dispatch(task, false, (defaults & 4) == 0);
    }
}
