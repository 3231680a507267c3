/*
 * Adapts Retrofit calls so that asynchronous callbacks run on a given executor: adapt returns the
 * call unchanged when there is no executor, else wraps it in ExecutorCall. The wrapper forwards
 * execute, cancel, clone, request and timeout straight to its delegate and only re-posts enqueue's
 * two callbacks, handing them itself as the call.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit's default call adapter: hands the call back as is when there is no executor, else wraps
 * it so that enqueue's callbacks run on the executor.
 */
public final class ExecutorCallAdapter implements CallAdapter<Object, Call<?>> {
    public final int kind;
    public final Type responseType;
    public final Executor executor;

    public ExecutorCallAdapter(int kind, Type responseType, Executor executor) {
        this.kind = kind;
        this.responseType = responseType;
        this.executor = executor;
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    @Override
    public Call<?> adapt(Call<Object> call) {
        // With a null executor, callbacks stay on whatever thread the delegate's enqueue delivers
        // them.
        return this.executor == null ? call : new ExecutorCall<>(this.executor, call);
    }

    /** A call whose callbacks are posted to the executor; everything else goes to the delegate. */
    static final class ExecutorCall<T> implements Call<T> {
        final Executor executor;
        final Call<T> delegate;

        ExecutorCall(Executor executor, Call<T> delegate) {
            this.executor = executor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            this.delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // The cancel check runs on the executor at delivery time, so a cancel made
                    // after the response arrived but before the executor ran still ends as a
                    // failure.
                    executor.execute(() -> {
                        // A call cancelled meanwhile reports as a failure, as Retrofit does.
                        if (delegate.isCanceled()) {
                            callback.onFailure(ExecutorCall.this, new IOException("Canceled"));
                        } else {
                            // Callbacks receive the wrapper, not the delegate, so callers see the
                            // call they enqueued on.
                            callback.onResponse(ExecutorCall.this, response);
                        }
                    });
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    // Failures also hop to the executor and carry the delegate's throwable
                    // unchanged.
                    executor.execute(() -> callback.onFailure(ExecutorCall.this, t));
                }
            });
        }

        @Override
        public Response<T> execute() throws IOException {
            // Synchronous execution skips the executor: the response returns on the calling
            // thread.
            return this.delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return this.delegate.isExecuted();
        }

        @Override
        public void cancel() {
            this.delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return this.delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // A Retrofit call runs once, so retries need a clone; wrapping the delegate's clone
            // with the same executor keeps callbacks on that executor.
            return new ExecutorCall<>(this.executor, this.delegate.clone());
        }

        @Override
        public Request request() {
            return this.delegate.request();
        }

        @Override
        public Timeout timeout() {
            return this.delegate.timeout();
        }
    }
}
