/*
 * A callback run on a LazyRowScope that registers one lazy item per list element. It builds key
 * and content-type lambdas over the list. The item content lambda captures the list and every
 * stored layout setting. Each invocation creates fresh lambdas and a fresh key cache from the
 * current state of the list.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LazyRowBuilder implements Callback {
    public final List items;
    public final ChannelInfo keyProvider;
    public final RunnableTask itemContent;
    public final FocusOwner contentPadding;
    public final Integer spacing;
    public final ModifierSource startPadding;
    public final ModifierSource endPadding;
    public final FocusOwner verticalAlignment;
    public final ScrollSpec flingBehavior;
    public final ScrollSpec scrollBehavior;
    public final ModifierSource modifier;

    public LazyRowBuilder(
        List list,
        ChannelInfo channelInfo,
        RunnableTask composableLambdaImpl,
        FocusOwner paddingValuesElement,
        Integer num,
        ModifierSource startPadding,
        ModifierSource endPadding,
        FocusOwner verticalAlignment,
        ScrollSpec flingBehavior,
        ScrollSpec scrollBehavior,
        ModifierSource composableLambda2
    ) {
        this.items = list;
        this.keyProvider = channelInfo;
        this.itemContent = composableLambdaImpl;
        this.contentPadding = paddingValuesElement;
        this.spacing = num;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.verticalAlignment = verticalAlignment;
        this.flingBehavior = flingBehavior;
        this.scrollBehavior = scrollBehavior;
        this.modifier = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyRowScope lazyRow = (LazyRowScope) obj;
        // The receiver must be non-null. A null receiver throws before any items are registered.
        Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
        // A new cache is built on every invocation, so keys computed in earlier runs are not
        // reused.
        KeyCache keyCache = new KeyCache(20);
        List list = this.items;
        KeyLambda keyLambda = new KeyLambda(8, keyCache, list);
        ContentTypeLambda contentTypeLambda = new ContentTypeLambda(7, list);
        // The item count is read from the list at this moment. Later changes to the list are not
        // seen until the callback runs again.
        lazyRow.items(
            list.size(),
            keyLambda,
            contentTypeLambda,
            new ComposableLambdaImpl(
                -1091073711,
                true,
                new ItemContentLambda(
                    list,
                    this.keyProvider,
                    this.itemContent,
                    this.contentPadding,
                    this.spacing,
                    this.startPadding,
                    this.endPadding,
                    list,
                    this.verticalAlignment,
                    this.flingBehavior,
                    this.scrollBehavior,
                    this.modifier
                )
            )
        );
        return Unit.INSTANCE;
    }
}
