/*
 * Content lambda for a vertical lazy grid. Applied to the grid scope, it registers one item per
 * entry of the spec's item list. The registration uses a key factory, a type factory and a content
 * block over that same list. The content block also receives the spec, flags, colours and both
 * click callbacks.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LazyGridContent implements Callback {
    public final GridSpec data;
    public final int flags;
    public final ContentSlot colors;
    public final Callback onClick;
    public final Callback onLongClick;

    public LazyGridContent(GridSpec gridSpec, int i, ContentSlot contentSlot, Callback function1, Callback function2) {
        this.data = gridSpec;
        this.flags = i;
        this.colors = contentSlot;
        this.onClick = function1;
        this.onLongClick = function2;
    }

    @Override
    public final Object invoke(Object o) {
        LazyGridScope lazyGridScope = (LazyGridScope) o;
        // Fails fast if the grid scope receiver is null.
        Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        GridSpec gridSpec = this.data;
        List list = gridSpec.items;
        lazyGridScope.addItems(list.size(), new ItemsBlock(17, new ItemKeyFactory(9), list), new ItemTypeFactory(1, list), new Alignment2(1229287273, true, new GridContentBlock(list, gridSpec, this.flags, this.colors, this.onClick, this.onLongClick)));
        return Unit.INSTANCE;
    }
}
