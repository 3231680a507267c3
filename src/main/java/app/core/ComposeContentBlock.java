/*
 * Holds seven bodies behind one three-argument invoke; variant picks the body and target is what
 * it acts on, with the three arguments typed per variant. Variants 0, 2 and 4 are completion
 * handlers that report a failure, release a suspend lock or release a semaphore. Variants 1, 3, 5
 * and the default emit UI: a progress bar at the bottom of a poster, a scale provider around
 * content, a support panel and a network-diagnostics panel. The UI bodies fold change state into
 * the changed bits and ask the composer whether to run. They then either emit a layout node with
 * children or skip to the group's end.
 */
package app.core;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.ui.platform.TestTagKt;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeContentBlock implements TriFunction {
    /**
     * Selects the branch in invoke; the secondary constructor fixes it to 2, and any value outside
     * 0 to 5 falls to the diagnostics panel.
     */
    public final int variant;
    /**
     * Cast to the type the chosen branch expects, so a target that does not match its variant
     * throws ClassCastException.
     */
    public final Object target;

    public ComposeContentBlock(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Starting modifier for every UI branch; quality stays null unless the default branch
        // picks a speed label.
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        String quality = null;
        kotlin.Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    FailureHandler handler = (FailureHandler) target;
                    Throwable cause = (Throwable) first;
                    JobContext context = (JobContext) third;
                    // Forwards the throwable to the handler and returns Unit.
                    handler.onFailure(cause);
                    return unit;
                }
            case 1:
                {
                    PosterItem poster = (PosterItem) target;
                    BoxLayoutScope scope = (BoxLayoutScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    Intrinsics.checkNotNullParameter(scope, "$this$PosterCard");
                    // When neither value 2 nor 4 is set yet, records 4 if the composer sees a
                    // changed scope and 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // 0x13 keeps the values 1, 2 and 16; the second argument is false only when
                    // they equal 18, meaning scope unchanged, 16 set and 1 clear, as with changed
                    // = 18 or 50. When shouldExecute returns false the group is skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Float progress = poster.progress;
                        // A null progress emits nothing, leaving the group empty.
                        if (progress != null) {
                            float fraction = progress;
                            RoundedShape defaultShape = RoundedShapes.DEFAULT;
                            PercentCorner corner = new PercentCorner(50);
                            // One shape clips both the track and the fill, so the fill follows the
                            // track's ends.
                            RoundedShape shape = new RoundedShape(corner, corner, corner, corner);
                            UiModifier aligned = scope.align(modifierRoot, Alignments.BOTTOM_CENTER);
                            float padding = 10;
                            // Track: aligned bottom center, padded 10 scaled units on both axes,
                            // full width, 5 scaled units tall and clipped, then painted black at
                            // 0.28 alpha.
                            UiModifier track = DrawModifiers.clip(LayoutModifiers.height(LayoutModifiers.fillMaxWidth(LayoutModifiers.padding(aligned,
                                    Scaling.scaledDp(padding, composer), Scaling.scaledDp(padding, composer)), 1.0F), Scaling.scaledDp(5, composer)), shape);
                            long trackColor = Colors.withAlpha(Colors.BLACK, 0.28F);
                            RectangleShapeSpec rectangle = ShapeConstants.RECTANGLE;
                            UiModifier background = BackgroundKt.background(track, trackColor, rectangle);
                            // Children align top-start, so the fill grows from the track's start
                            // edge.
                            LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                            int keyHash = composer.compoundKeyHash;
                            LocalValueMap locals = composer.currentLocals();
                            UiModifier materialized = ModifierMaterializer.materialize(composer, background);
                            UiNode.COMPANION.getClass();
                            NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                            // Node setup must keep this order: start the reusable node, create it
                            // while inserting or reuse the existing one, set measure policy,
                            // locals, key hash and modifier, then emit children and close with
                            // end(true).
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(policy, composer, UiNodeOps.SET_MEASURE_POLICY);
                            NodeUpdates.set(locals, composer, UiNodeOps.SET_LOCALS);
                            KeyHashUpdater setKeyHash = UiNodeOps.SET_KEY_HASH;
                            // The key hash is written only for a new node or when the remembered
                            // value differs from the current one.
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            NodeUpdates.set(materialized, composer, UiNodeOps.SET_MODIFIER);
                            // Filled part of the progress bar.
                            BoxLayouts.box(BackgroundKt.background(DrawModifiers.clip(LayoutModifiers.fillMaxWidth(LayoutModifiers.FillWholeMaxHeight,
                                    fraction), shape), Palette.ACCENT, rectangle), composer, 0);
                            // The fill just emitted uses progress as its width fraction, so 0.25
                            // covers a quarter of the track; end(true) closes the node opened by
                            // startReusableNode.
                            composer.end(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    SuspendLock lock = (SuspendLock) target;
                    Throwable cause = (Throwable) first;
                    kotlin.Unit value = (kotlin.Unit) second;
                    JobContext context = (JobContext) third;
                    // Clears the owner slot through the static OWNER updater first, then unlocks
                    // with a null owner.
                    SuspendLock.OWNER.set(lock, null);
                    lock.unlock(null);
                    return unit;
                }
            case 3:
                {
                    ComposableContent content = (ComposableContent) target;
                    BoxWithConstraintsScopeImpl constraintsScope = (BoxWithConstraintsScopeImpl) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                    long constraints = constraintsScope.constraints;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(constraintsScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The scale is the smaller of the two ratios: 1280x720 gives min(0.8, 0.8)
                        // = 0.8, and 1920x800 gives min(1.2, 0.889) = 0.889, so the tighter axis
                        // wins and proportions hold.
                        float maxWidth = ConstraintsUtil.maxWidth(constraints);
                        float maxHeight = ConstraintsUtil.maxHeight(constraints);
                        // Scale relative to a 1600x900 reference layout.
                        ScaleProvider.withScale(Scaling.LOCAL_SCALE.provides(Math.min(maxWidth / 1600.0F, maxHeight / 900.0F)), content, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    CountingSemaphore semaphore = (CountingSemaphore) target;
                    Throwable cause = (Throwable) first;
                    kotlin.Unit value = (kotlin.Unit) second;
                    JobContext context = (JobContext) third;
                    // Releases one permit whatever the cause, so success and failure both return
                    // it.
                    semaphore.release();
                    return unit;
                }
            case 5:
                {
                    Support support = (Support) target;
                    BoxLayoutScope scope = (BoxLayoutScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    Intrinsics.checkNotNullParameter(scope, "$this$TranslucentPanel");
                    // This body does no scope check, so only the values 1 and 16 matter: the
                    // second argument is false only when changed & 0x11 equals 16, as with changed
                    // = 16.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Content is padded 28 and 24 scaled units and stacked in a column spaced
                        // 12 apart.
                        UiModifier padded = LayoutModifiers.padding(modifierRoot, Scaling.scaledDp(28, composer), Scaling.scaledDp(24, composer));
                        UiConstant top = Arrangements.TOP;
                        ColumnPolicy policy = ColumnLayouts.measurePolicy(Arrangements.spacedBy(Scaling.scaledDp(12, composer)), Alignments.START, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        LocalValueMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(policy, composer, UiNodeOps.SET_MEASURE_POLICY);
                        NodeUpdates.set(locals, composer, UiNodeOps.SET_LOCALS);
                        KeyHashUpdater setKeyHash = UiNodeOps.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdates.set(materialized, composer, UiNodeOps.SET_MODIFIER);
                        SettingsRows.header(LocalStrings.current(composer).supportTitle(), composer, 0);
                        // Each optional text sits in its own replace group; a blank value opens
                        // group 2089057690 and emits nothing, and the end(false) after it closes
                        // whichever group was opened.
                        if (!TextUtil.isBlank(support.title)) {
                            composer.startReplaceGroup(2116248875);
                            TextViews.text(support.title, null,
                                    TextStyleSpec.create(TextStyles.titleStyle(null, Palette.TEXT_PRIMARY, 1), 0L, Scaling.scaledSp(20, composer), null, 0, Scaling.scaledSp(28, composer), 16646141),
                                    0, false, 0, 0, composer, 0, 1018);
                        } else {
                            composer.startReplaceGroup(2089057690);
                        }
                        composer.end(false);
                        if (!TextUtil.isBlank(support.phone)) {
                            composer.startReplaceGroup(2116582249);
                            String phone = support.phone;
                            TextStyleSpec style = TextStyleSpec.create(TextStyles.bodyStyle(FontWeights.MEDIUM, Palette.TEXT_VALUE), 0L, Scaling.scaledSp(29, composer), null, 0, 0L, 16777213);
                            // The test tag comes from this label: lowercased to "support phone",
                            // with spaces replaced by underscores, giving
                            // settings_value_support_phone.
                            String label = "Support phone".toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(label, "toLowerCase(...)");
                            TextViews.text(phone,
                                    TestTagKt.testTag(modifierRoot, "settings_value_".concat(StringUtil.replace(label, " ", "_"))),
                                    style, 0, false, 0, 0, composer, 0, 1016);
                        } else {
                            composer.startReplaceGroup(2089057690);
                        }
                        composer.end(false);
                        // Closes the column node opened by startReusableNode.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ConnectionStats stats = (ConnectionStats) target;
                    BoxLayoutScope scope = (BoxLayoutScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    Intrinsics.checkNotNullParameter(scope, "$this$TranslucentPanel");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        UiModifier padded = LayoutModifiers.padding(modifierRoot, Scaling.scaledDp(28, composer), Scaling.scaledDp(24, composer));
                        UiConstant top = Arrangements.TOP;
                        ColumnPolicy policy = ColumnLayouts.measurePolicy(Arrangements.spacedBy(Scaling.scaledDp(16, composer)), Alignments.START, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        LocalValueMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(policy, composer, UiNodeOps.SET_MEASURE_POLICY);
                        NodeUpdates.set(locals, composer, UiNodeOps.SET_LOCALS);
                        KeyHashUpdater setKeyHash = UiNodeOps.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdates.set(materialized, composer, UiNodeOps.SET_MODIFIER);
                        // Builds a column spaced 16 apart with a header and four label-value rows,
                        // then an optional quality line.
                        StringSource strings = LocalStrings.current(composer);
                        SettingsRows.header(strings.networkDiagnosticsTitle(), composer, 0);
                        String pingLabel = strings.internetPingLabel();
                        String pingText = stats.pingText;
                        Double reference = stats.jitter;
                        Double ping = stats.ping;
                        String jitterText = stats.jitterText;
                        String jitterValue = "\u2014";
                        // First row: stats.pingText when present, else pingMs truncated by
                        // longValue, so 42.7 becomes "42 ms", else a dash.
                        if (pingText == null) {
                            Number pingMs = stats.pingMs;
                            if (pingMs != null) {
                                pingText = pingMs.longValue() + " ms";
                                if (pingText == null) {
                                    pingText = "\u2014";
                                }
                            } else {
                                pingText = "\u2014";
                            }
                        }
                        SettingsRows.row(pingLabel, pingText, composer, 0);
                        String pingDetailLabel = strings.internetSpeedLabel();
                        String rawPingText = stats.pingText;
                        // The fallback to the formatted ping value applies only when
                        // stats.pingText is null, so a set pingText is shown in both rows.
                        SettingsRows.row(pingDetailLabel, rawPingText == null ? SettingsRows.formatValue(ping) : rawPingText, composer, 0);
                        String jitterLabel = strings.providerPingLabel();
                        // The third row mirrors the first with jitterText and jitterMs;
                        // jitterValue starts as the dash and keeps it when both are null.
                        if (jitterText == null) {
                            Number jitterMs = stats.jitterMs;
                            if (jitterMs != null) {
                                String formatted = jitterMs.longValue() + " ms";
                                if (formatted != null) {
                                    jitterValue = formatted;
                                }
                            }
                        } else {
                            jitterValue = jitterText;
                        }
                        SettingsRows.row(jitterLabel, jitterValue, composer, 0);
                        // Fourth row: jitterText, or the formatted jitter value when that text is
                        // null.
                        SettingsRows.row(strings.providerSpeedLabel(), jitterText == null ? SettingsRows.formatValue(reference) : jitterText, composer, 0);
                        // No quality line when a failure is recorded. Otherwise ping is rated,
                        // falling back to jitter when ping is null: ping null with jitter 8.0
                        // gives the Full HD label, and ping 3.0 gives the HD label whatever jitter
                        // is.
                        if (stats.failure == null) {
                            if (ping != null) {
                                reference = ping;
                            }
                            if (reference != null) {
                                double level = reference;
                                // Bounds are exclusive, in Mbps: below 2.5 is too slow for HD,
                                // below 6 enough for HD, below 16 enough for Full HD, else enough
                                // for 4K. So 6.0 counts as Full HD.
                                quality = level < 2.5 ? strings.tooSlowForHdLabel()
                                        : level < 6.0 ? strings.enoughHdLabel() : level < 16.0 ? strings.enoughFullHdLabel() : strings.enough4kLabel();
                            }
                        }
                        // The two branches use different group keys, so the composer can tell the
                        // empty and the text forms apart.
                        if (quality == null) {
                            composer.startReplaceGroup(-736802008);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-736802007);
                            TextViews.text(quality, null, TextStyleSpec.create(TextStyles.bodyStyle(FontWeights.MEDIUM, Palette.TEXT_HINT), 0L, Scaling.scaledSp(20, composer), null, 0, 0L, 16777213), 0,
                                    false, 0, 0, composer, 0, 1018);
                            composer.end(false);
                        }
                        // Closes the column node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the variant-2 block that releases the given lock; the waiter is not stored.
     */
    public ComposeContentBlock(SuspendLock target, LockWaiter waiter) {
        variant = 2;
        this.target = target;
    }
}
