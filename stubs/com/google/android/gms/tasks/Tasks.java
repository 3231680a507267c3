// Stands in for Play services Tasks' Tasks: finished tasks and waiting for several.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception exception) {
        Task<T> task = new Task<>();
        task.setException(exception);
        return task;
    }

    /** Completes with the tasks themselves once each has completed, whether it succeeded or failed. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        Task<List<Task<?>>> all = new Task<>();
        List<Task<?>> list = Arrays.asList(tasks);
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            all.setResult(list);
        }
        for (Task<?> task : tasks) {
            task.addOnCompleteListener(Runnable::run, done -> {
                if (left.decrementAndGet() == 0) {
                    all.setResult(list);
                }
            });
        }
        return all;
    }
}
