package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.CallAdapter;

/** Retrofit's type helpers, reached through CallAdapter.Factory's own. */
public final class Utils {
    public static Class getRawType(Type type) {
        return Access.rawType(type);
    }

    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        return Access.upperBound(index, type);
    }

    public static boolean isAnnotationPresent(Annotation[] annotations, Class annotationType) {
        for (Annotation annotation : annotations) {
            if (annotationType.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    private abstract static class Access extends CallAdapter.Factory {
        static Class rawType(Type type) {
            return getRawType(type);
        }

        static Type upperBound(int index, ParameterizedType type) {
            return getParameterUpperBound(index, type);
        }
    }
}
