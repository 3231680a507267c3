package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/** Retrofit's CallAdapter.Factory for factories that do not need the Retrofit instance. */
public abstract class CallAdapterFactory extends CallAdapter.Factory {
    public abstract CallAdapter get(Type returnType, Annotation[] annotations);

    @Override
    public final CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return get(returnType, annotations);
    }
}
