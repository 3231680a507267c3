package app.core;

import com.google.crypto.tink.Key;
import java.security.GeneralSecurityException;

/** Tink's KeyTypeManager.PrimitiveFactory: the primitive class and how a parsed key makes it. */
public final class PrimitiveFactory {
    public final Class primitiveClass;
    public final int kind;

    public PrimitiveFactory(Class primitiveClass, int kind) {
        this.primitiveClass = primitiveClass;
        this.kind = kind;
    }

    public Object getPrimitive(Key key) throws GeneralSecurityException {
        return new MultiPurposeFilter(this.kind).deriveKey(key);
    }
}
