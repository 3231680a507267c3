// Stands in for Play services Tasks' SuccessContinuation: the next task after a task succeeds.
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
