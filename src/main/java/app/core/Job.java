/*
 * Extends kotlinx's Job with stateUpdater, a field updater whose get reads a kotlinx JobSupport's
 * current state through its internal accessor. Each overridden write method throws
 * UnsupportedOperationException, so callers can inspect job state but not change it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** kotlinx.coroutines' Job; stateUpdater reads the state of a kotlinx job (read-only). */
public interface Job extends kotlinx.coroutines.Job {
    AtomicReferenceFieldUpdater<Object, Object> stateUpdater = new AtomicReferenceFieldUpdater<Object, Object>() {
        @Override
        public Object get(Object job) {
            // A job that is not a JobSupport fails here with ClassCastException.
            return ((kotlinx.coroutines.JobSupport) job).getState$kotlinx_coroutines_core();
        }

        @Override
        public boolean compareAndSet(Object job, Object expect, Object update) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean weakCompareAndSet(Object job, Object expect, Object update) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void set(Object job, Object value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void lazySet(Object job, Object value) {
            throw new UnsupportedOperationException();
        }
    };
}
