// Stands in for Play services Tasks' Task: a result or a failure set once, with listeners run on their executors.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Always false in this stub, unlike Play services, where a task can be canceled and then
     * reports true here; this stub has no canceled state, so no listener or continuation ever sees
     * one.
     */
    public boolean isCanceled() {
        return false;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    void setResult(T value) {
        finish(value, null);
    }

    void setException(Exception failure) {
        finish(null, failure);
    }

    private void finish(T value, Exception failure) {
        List<Runnable> pending;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : pending) {
            listener.run();
        }
    }

    private void copyFrom(Task<T> done) {
        if (done.getException() != null) {
            setException(done.getException());
        } else {
            setResult(done.getResult());
        }
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!complete) {
                listeners.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        Task<R> next = new Task<>();
        addOnCompleteListener(executor, done -> {
            try {
                continuation.then(done).addOnCompleteListener(Runnable::run, next::copyFrom);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<? super T, R> continuation) {
        Task<R> next = new Task<>();
        addOnCompleteListener(executor, done -> {
            if (done.getException() != null) {
                next.setException(done.getException());
                return;
            }
            try {
                continuation.then(done.getResult()).addOnCompleteListener(Runnable::run, next::copyFrom);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }
}
