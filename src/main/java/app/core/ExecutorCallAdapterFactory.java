/*
 * A Retrofit CallAdapter factory that handles only methods returning Call. Each adapter it builds
 * carries the call's response type and, unless the method is marked SkipCallbackExecutor, the
 * executor given at construction.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.SkipCallbackExecutor;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public final CallAdapter get(Type type, Annotation[] annotationArr) {
        Class rawType = Utils.getRawType(type);
        if (rawType != Call.class) {
            // Returning null tells Retrofit this factory does not handle the type, so other
            // factories are tried.
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            // A raw Call has no response type to adapt to, so it is rejected.
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // Takes the upper bound of the first type argument. For example, Call<? extends User>
        // yields User.
        Type parameterUpperBound = Utils.getParameterUpperBound(0, (ParameterizedType) type);
        // Calls marked to skip the callback executor get no executor
        Executor executor = !Utils.isAnnotationPresent(annotationArr, SkipCallbackExecutor.class) ? this.callbackExecutor : null;
        return new ExecutorCallAdapter(14, parameterUpperBound, executor);
    }
}
