/*
 * Captures the arguments of one ContentScreen call, so the composition can run it again later.
 * invoke takes the composer as its first argument and repeats the call with the captured state,
 * callbacks, modifier, flag, shape and bit masks.
 */
package app.core;

import kotlin.Unit;

public final class ScreenContentLambda extends AbstractLambda implements RunnableTask {
    public final int $$changed;
    public final Callback $content;
    public final int $default;
    public final boolean $enabled;
    public final UiModifier $modifier;
    public final Action $onBack;
    public final Action $onClick;
    public final Alignment2 $shape;
    public final ScreenState $state;

    public ScreenContentLambda(ScreenState state, Action onBack, Callback content, UiModifier modifier, boolean enabled, Action onClick, Alignment2 shape, int changed, int defaultFlags) {
        // Declares two parameters. Only the first, the composer, is used; the second is ignored.
        super(2);
        this.$state = state;
        this.$onBack = onBack;
        this.$content = content;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$shape = shape;
        this.$$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit of changed is set before spreadBits. The default mask is passed on as it
        // is, so parameters left at their defaults stay defaulted each time the call is repeated.
        ScreenComposables.ContentScreen(this.$state, this.$onBack, (Callback) this.$content, this.$modifier, this.$enabled, this.$onClick, this.$shape, (UiComposer) obj, MediaScreensKt.spreadBits(this.$$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
