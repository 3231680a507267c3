/*
 * Stands in for a ClassMetadata that is built only when first needed, through a Kotlin lazy value
 * whose default mode runs the builder at most once, even across threads. Queries forward to that
 * value, except isFinal, isLocal and getAnnotations, which return fixed answers without building
 * it.
 */
package app.core;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialKind;

public final class LazyDescriptor implements ClassMetadata {
    public final Lazy lazyDelegate;

    public LazyDescriptor(Action action) {
        this.lazyDelegate = LazyKt.lazy(action);
    }

    /**
     * The first call runs the action and caches its result; the action must return a ClassMetadata
     * or the cast throws.
     */
    public final ClassMetadata delegate() {
        return (ClassMetadata) this.lazyDelegate.getValue();
    }

    @Override // app.core.ClassMetadata
    public final List getAnnotationsAt(int i) {
        return delegate().getAnnotationsAt(i);
    }

    @Override // app.core.ClassMetadata
    public final SerialKind getVersion() {
        return delegate().getVersion();
    }

    @Override // app.core.ClassMetadata
    public final boolean hasFlag(int i) {
        return delegate().hasFlag(i);
    }

    @Override // app.core.ClassMetadata
    public final int indexOfName(String str) {
        // The null check runs before delegate(), so a null name fails without building the
        // descriptor.
        Intrinsics.checkNotNullParameter(str, "name");
        return delegate().indexOfName(str);
    }

    @Override // app.core.ClassMetadata
    public final boolean isFinal() {
        return false;
    }

    @Override // app.core.ClassMetadata
    public final boolean isLocal() {
        return false;
    }

    @Override // app.core.ClassMetadata
    public final ClassMetadata getNestedAt(int i) {
        return delegate().getNestedAt(i);
    }

    @Override // app.core.ClassMetadata
    public final List getAnnotations() {
        return EmptyLists.EMPTY;
    }

    @Override // app.core.ClassMetadata
    public final String getName() {
        return delegate().getName();
    }

    @Override // app.core.ClassMetadata
    public final int getFlags() {
        return delegate().getFlags();
    }

    @Override // app.core.ClassMetadata
    public final String getStringAt(int i) {
        return delegate().getStringAt(i);
    }
}
