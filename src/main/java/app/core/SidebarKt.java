/*
 * Draws a TV sidebar with Jetpack Compose: a clipped background image under gradient overlays, a
 * logo, three groups of menu entries and an optional subscription-expiry footer. Sidebar is the
 * entry point. It builds one focus requester per enum entry and a visible list that drops Exit
 * unless showExit is set, then hands the same list and map to every entryGroup call. That lets
 * each entryItem link focus to its neighbours in visible order and report clicks through
 * onEntrySelected. Every composable here folds its own comparisons into the caller's change mask,
 * lets shouldExecute skip the body when nothing changed, and stores a restart block built from its
 * arguments.
 */
package app.core;

import android.content.res.Configuration;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusModifierFunctions;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import com.blue4k.tv.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SidebarKt {
    /**
     * Three fixed groups in display order: top (Live, Movies, Series), middle (Favorite) and
     * bottom (Refresh, Settings, Exit). Sidebar renders groups 0 and 1 as listed and shows group 2
     * only after filtering it against the visible list, so hiding Exit only ever removes a row
     * from the bottom column.
     */
    public static final List sections = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new BoxDecoration[]{BoxDecoration.Live, BoxDecoration.Movies, BoxDecoration.Series}),
            CollectionsKt.listOf(BoxDecoration.Favorite), CollectionsKt.listOf(new BoxDecoration[]{BoxDecoration.Refresh, BoxDecoration.Settings, BoxDecoration.Exit})});

    /**
     * Shows the days-left label under the footer divider. When fewer than three days remain, the
     * label gets the accent colour and a repeating scale pulse, and the support phone from
     * LocalKeys.SUPPORT_PHONE appears below it if one is set. The modifier argument is not applied
     * in the body; it is only handed back to the restart block.
     */
    public static final void expiryBadge(int daysLeft, int changed, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-1290233868);
        // The daysLeft slot (bits 0x6) gets 4 when the comparison reports a change and 2
        // otherwise, unless the caller already filled it; 0x30 fills the modifier slot. Example:
        // an unchanged daysLeft gives dirty & 0x13 == 0x12 == 18, which lets shouldExecute skip
        // the body.
        int dirty = ((changed & 6) == 0 ? (composer.f(daysLeft) ? 4 : 2) | changed : changed) | 0x30;
        Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int expiringSoon;
            // Zero and negative counts also fall into the expiring state; 3 is the first value
            // with neither the pulse nor the accent colour.
            if (daysLeft < 3) {
                expiringSoon = 1;
            } else {
                expiringSoon = 0;
            }
            StringSource strings = LocalStrings.current(composer);
            // For example, 0 or fewer shows expiredLabel, 1 shows oneDayLeftLabel, and 5 shows
            // daysLeftText(5) with no pulse. 2 shows daysLeftText(2) and pulses.
            String label = daysLeft <= 0 ? strings.expiredLabel() : daysLeft == 1 ? strings.oneDayLeftLabel() : strings.daysLeftText(daysLeft);
            float scale;
            // The two branches use different replace groups, so the infinite transition's
            // remembered state lives apart from the static branch. The pulse scales from 1.0 to
            // 1.12 over 450 ms and reverses, so one grow-and-shrink cycle takes 900 ms.
            if (expiringSoon != 0) {
                composer.startReplaceGroup(1330812676);
                // Pulsing heartbeat while the subscription is about to expire
                scale = ((Number) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("sidebarExpiryHeartbeat", composer), 1.0F, 1.12F,
                        AnimationSpecKt.infiniteRepeatable(AnimationSpecKt.tween(450, 2, EasingKt.FastOutSlowInEasing), RepeatMode.Reverse), "sidebarExpiryHeartbeatScale", composer).k.getValue())
                        .floatValue();
                composer.q(false);
            } else {
                composer.startReplaceGroup(-629105398);
                composer.q(false);
                scale = 1.0F;
            }
            // The phone is read from a composition local; a null or blank value hides the phone
            // line further down.
            String supportPhone = (String) composer.consume(LocalKeys.SUPPORT_PHONE);
            Alignment.Horizontal horizontalAlignment = Alignment.CenterHorizontally;
            NamedConstant arrangement = Arrangement.Start;
            // Children are centred horizontally with a fixed 4dp gap, so the phone number sits 4dp
            // under the label.
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(DimensUtils.dp(4, composer)), horizontalAlignment, composer, 48);
            int keyHash = composer.P;
            LocalMap locals = composer.currentLocals();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            ComposeNodeConstructor constructor = ComposeUiNode.Constructor;
            // Layout-node emission: either create a new node or reuse the current one, then write
            // the measure policy, the locals, the key hash and the modifier before any children
            // are composed. The key hash is written only when it differs from the remembered one.
            composer.startNode();
            if (composer.O) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
            Updater.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals);
            LayoutNodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHashUpdate.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(materialized, composer, ComposeUiNode.SetModifier);
            FontWeight weight = FontWeight.Medium;
            // Both states use the same 17sp shadowed medium weight and differ only in colour:
            // accent while expiring, muted otherwise.
            TextStyle labelStyle = TextStyle.copy$default(TextStyles.withShadow(weight, expiringSoon != 0 ? Palette.ACCENT_TEXT : Palette.MUTED), 0L,
                    DimensUtils.sp(17, composer), null, 0, 0L, 16777213);
            Modifier badgeModifier = TestTagKt.testTag(companion, "sidebar_expiry_badge");
            // The graphics-layer block is rebuilt only when the scale value changes. Each
            // animation frame therefore gets a fresh ExpiryScale, while a steady 1.0 keeps reusing
            // the remembered one.
            boolean scaleChanged = composer.e(scale);
            Object scaleBlock = composer.rememberedValue();
            if (scaleChanged || scaleBlock == ComposerEmpty.Empty) {
                scaleBlock = new ExpiryScale(scale);
                composer.updateRememberedValue(scaleBlock);
            }
            TextAndImage.Text(label, GraphicsLayerModifierKt.graphicsLayer(badgeModifier, (Function1) scaleBlock), labelStyle, 0, false, 0, 0, composer, 0, 1016);
            // All three conditions must hold: expiring state, non-null phone and non-blank text.
            // For example, a phone made only of spaces shows nothing.
            if (expiringSoon != 0 && supportPhone != null && !StringsKt.isBlank(supportPhone)) {
                composer.startReplaceGroup(880987544);
                TextStyle phoneStyle = TextStyle.copy$default(TextStyles.withShadow(weight, Palette.SUBTLE), 0L, DimensUtils.sp(17, composer), null, 0, 0L, 16777213);
                resultModifier = companion;
                TextAndImage.Text(supportPhone, TestTagKt.testTag(resultModifier, "sidebar_support_phone"), phoneStyle, 0, false, 1, 0, composer,
                        1572912, 952);
            } else {
                // Both branches end with the same plain empty modifier, so after the body has run
                // the restart block receives that rather than the caller's value.
                resultModifier = companion;
                composer.startReplaceGroup(861305892);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is kept for the restart block
            // instead.
            resultModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InvokeAction(daysLeft, (ElementModifier) resultModifier, changed, 1);
        }
    }

    /**
     * Lays out a full-width centred column: a 20dp gap, the gradient divider, a 14dp gap, then the
     * expiry badge. Only the daysLeft bits of the mask (0xe) are forwarded to the badge, which
     * receives a null modifier.
     */
    public static final void sidebarFooter(int daysLeft, int changed, Composer composer, Modifier modifier) {
        composer.startRestartGroup(715704379);
        int dirty = ((changed & 6) == 0 ? (composer.f(daysLeft) ? 4 : 2) | changed : changed) | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier fillWidth = LayoutModifiers.fillMaxWidth(companion, 1.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.CenterHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48);
            int keyHash = composer.P;
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            ComposeNodeConstructor constructor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.O) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
            Updater.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals);
            LayoutNodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHashUpdate.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(materialized, composer, ComposeUiNode.SetModifier);
            OutlinedSpacer.verticalSpacer(20, composer, companion, composer);
            divider(0, composer);
            OutlinedSpacer.verticalSpacer(14, composer, companion, composer);
            expiryBadge(daysLeft, 0xe & dirty, composer, null);
            composer.q(true);
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InvokeAction(daysLeft, (ElementModifier) modifier, changed, 0);
        }
    }

    /**
     * Draws a 1dp hairline, 232dp wide, after a 34dp indent. Its horizontal gradient runs from
     * transparent to the background colour at the centre and back to transparent. The brush is
     * remembered with no key, so it is built once and never rebuilt while this slot lives.
     */
    public static final void divider(int changed, Composer composer) {
        composer.startRestartGroup(1091005195);
        // This composable has no parameters of its own, so only the caller's mask goes into the
        // decision; sidebarFooter always passes 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.Empty) {
                Float start = 0.0F;
                long transparent = Color.Transparent;
                Color startColor = new Color(transparent);
                Pair startStop = new Pair(start, startColor);
                Float middle = 0.5F;
                long middleValue = Palette.BACKGROUND_GRADIENT_START;
                Color middleColor = new Color(middleValue);
                Pair middleStop = new Pair(middle, middleColor);
                Float end = 1.0F;
                Color endColor = new Color(transparent);
                remembered = GradientBrushes.horizontalGradient(new Pair[]{startStop, middleStop, new Pair(end, endColor)}, 0.0F, 0.0F, 14);
                composer.updateRememberedValue(remembered);
            }
            Brush brush = (Brush) remembered;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier fillWidth = LayoutModifiers.fillMaxWidth(companion, 1.0F);
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
            int keyHash = composer.P;
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            ComposeNodeConstructor constructor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.O) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
            Updater.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals);
            LayoutNodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHashUpdate.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(materialized, composer, ComposeUiNode.SetModifier);
            // The same 34dp and 232dp values are converted to pixels in entryItem and passed to
            // its highlight drawing.
            StyleDefaultsAndSpacer.Spacer(composer, LayoutModifiers.width(companion, DimensUtils.dp(34, composer)));
            BoxKt.Box(BackgroundKt.background(LayoutModifiers.height(LayoutModifiers.width(companion,
                    DimensUtils.dp(232, composer)), DimensUtils.dp(1, composer)), brush, null, 6), composer, 0);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChangedRestartScope(changed, 22);
        }
    }

    /**
     * Paints the sidebar panel in layers. First comes a background image as wide as the whole
     * screen, clipped to the panel's bounds. Over it go a vertical scrim and then a shadow
     * gradient. The glass draw block receives a horizontal brush that stays solid black up to 74%
     * and fades to transparent at the right edge.
     */
    public static final void sidebarBackground(Modifier modifier, Composer composer, int changed) {
        Float one = 1.0F;
        Float zero = 0.0F;
        composer.startRestartGroup(1429778845);
        // Only the modifier is compared here: a change gives slot bits 4, no change gives 2. So
        // (dirty & 3) == 2 means unchanged, and the body may be skipped.
        int dirty = (composer.h(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The image width comes from the screen width in dp even though the panel is narrower;
            // the clipToBounds applied below cuts the image to the panel.
            float screenWidth = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            Object remembered = composer.rememberedValue();
            NamedConstant empty = ComposerEmpty.Empty;
            if (remembered == empty) {
                long black = Color.Black;
                Color startColor = new Color(black);
                Pair startStop = new Pair(zero, startColor);
                Float middle = 0.74F;
                Color middleColor = new Color(black);
                Pair middleStop = new Pair(middle, middleColor);
                long transparent = Color.Transparent;
                Color endColor = new Color(transparent);
                remembered = GradientBrushes.horizontalGradient(new Pair[]{startStop, middleStop, new Pair(one, endColor)}, 0.0F, 0.0F, 14);
                composer.updateRememberedValue(remembered);
            }
            Brush fadeBrush = (Brush) remembered;
            // Modifier order on top of the caller's modifier: test tag, then clip, then the
            // graphics-layer block, then the content-drawing block.
            Modifier glass = ClipKt.clipToBounds(TestTagKt.testTag(modifier, "sidebar_glass"));
            Object layerBlock = composer.rememberedValue();
            // Both lambdas are remembered without keys because they capture only a constant and
            // the already-remembered brush.
            if (layerBlock == empty) {
                layerBlock = new DatabaseBlocks(15);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier layered = GraphicsLayerModifierKt.graphicsLayer(glass, (Function1) layerBlock);
            Object drawBlock = composer.rememberedValue();
            if (drawBlock == empty) {
                drawBlock = new GlassDraw(16, fadeBrush);
                composer.updateRememberedValue(drawBlock);
            }
            Modifier drawn = DrawModifierKt.drawWithContent(layered, (Function1) drawBlock);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
            int keyHash = composer.P;
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, drawn);
            ComposeUiNode.Companion.getClass();
            ComposeNodeConstructor constructor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.O) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
            Updater.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals);
            LayoutNodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHashUpdate.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(materialized, composer, ComposeUiNode.SetModifier);
            Painter background = PainterResources_androidKt.painterResource(R.drawable.background_blue4k, composer, 6);
            // The image fills the maximum height, takes the screen width and uses Crop scaling, so
            // it covers the box without distortion.
            Modifier imageModifier = LayoutModifiers.width(LayoutModifiers.FillWholeMaxHeight, screenWidth);
            float radius = DimensUtils.dp(26, composer);
            float zeroDp = 0;
            if (Float.compare(radius, zeroDp) > 0) {
                Float.compare(radius, zeroDp);
            }
            TextAndImage.Image(background, null, GraphicsLayerModifierKt.graphicsLayer(imageModifier, new RoundedCorners(radius, radius, 0, true)), null, ContentScale.Crop, 0.0F, null, composer,
                    24624, 104);
            // The two overlay boxes match the parent size and are composed after the image, so
            // they paint over it in order: scrim first, then shadow.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier scrimModifier = boxScope.matchParentSize();
            long scrimTop = Palette.SCRIM_TOP;
            Color scrimTopColor = new Color(scrimTop);
            Pair scrimTopStop = new Pair(zero, scrimTopColor);
            Float scrimMidPosition = 0.45F;
            long scrimMid = Palette.SCRIM_MID;
            Color scrimMidColor = new Color(scrimMid);
            Pair scrimMidStop = new Pair(scrimMidPosition, scrimMidColor);
            long scrimBottom = Palette.SCRIM_BOTTOM;
            Color scrimBottomColor = new Color(scrimBottom);
            // The vertical scrim has stops at 0, 0.45 and 1. Unlike the fade brush, it is built
            // anew on every composition of this body.
            BoxKt.Box(BackgroundKt.background(scrimModifier, GradientBrushes.verticalGradient(new Pair[]{scrimTopStop, scrimMidStop, new Pair(one, scrimBottomColor)}), null, 6), composer, 0);
            Modifier shadowModifier = boxScope.matchParentSize();
            long shadowStart = Palette.SHADOW_START;
            Color shadowStartColor = new Color(shadowStart);
            Pair shadowStartStop = new Pair(zero, shadowStartColor);
            Float shadowEndPosition = 0.4F;
            long transparent = Color.Transparent;
            Color shadowEndColor = new Color(transparent);
            // The shadow fades from SHADOW_START to fully transparent by 40% of the gradient
            // length.
            BoxKt.Box(BackgroundKt.background(shadowModifier, GradientBrushes.linearGradient(new Pair[]{shadowStartStop, new Pair(shadowEndPosition, shadowEndColor)}, 0L, 9187343241974906880L),
                    null, 6), composer, 0);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestartScope(modifier, changed, 2);
        }
    }

    /**
     * Renders one group of entries top to bottom, with a 14dp gap between neighbours and none
     * before the first, and delegates each row to entryItem. All rows share the same visible list,
     * focus map, selection and callback.
     */
    public static final void entryGroup(List entries, List visible, Map focusRequesters, BoxDecoration selected, Function1 onEntrySelected, Composer composer, int changed) {
        composer.startRestartGroup(-344752700);
        int dirty;
        // The mask has five 3-bit slots: entries 0xe, visible 0x70, focusRequesters 0x380,
        // selected 0x1c00 and callback 0xe000. A slot the caller already filled is kept; otherwise
        // the code sets the higher bit when the comparison reports a change. A null selection is
        // compared as ordinal -1.
        if ((changed & 6) == 0) {
            dirty = (composer.j(entries) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.j(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.j(focusRequesters) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(selected == null ? -1 : selected.ordinal()) ? 2048 : 1024;
        }
        int fullDirty = (changed & 0x6000) == 0 ? dirty | (composer.j(onEntrySelected) ? 16384 : 8192) : dirty;
        // 0x2493 keeps the force bit plus the low bit of each slot. 9362 = 2+16+128+1024+8192 is
        // the pattern where all five slots report unchanged, and any other value runs the body.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
            Iterator iterator = entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // This guards against the running index wrapping past Integer.MAX_VALUE and
                // turning negative.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                BoxDecoration entry = (BoxDecoration) next;
                // The spacer sits in a replace group of its own, keyed differently from the first
                // row's empty group, so first and later rows keep distinct slot structures.
                if (index > 0) {
                    composer.startReplaceGroup(1440660487);
                    float gap = DimensUtils.dp(14, composer);
                    StyleDefaultsAndSpacer.Spacer(composer, LayoutModifiers.height(EmptyModifier.INSTANCE, gap));
                } else {
                    composer.startReplaceGroup(1689864863);
                }
                composer.q(false);
                // & 0xfff0 keeps the four shared slots and drops both the force bit and the
                // entries slot, which describes the whole list rather than this row. entryItem
                // then compares its entry itself.
                entryItem(entry, visible, focusRequesters, selected, onEntrySelected, composer, fullDirty & 0xfff0);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupRestartScope(entries, visible, focusRequesters, selected, onEntrySelected, changed, 3);
        }
    }

    /**
     * Draws a 164dp square box, tagged for tests, that centres the 112dp brand image with Fit
     * scaling. The image's content description comes from the brand_name string.
     */
    public static final void logo(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1283865128);
        int dirty = (composer.h(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier logoModifier = TestTagKt.testTag(LayoutModifiers.size(modifier, DimensUtils.dp(164, composer)),
                    "sidebar_logo");
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
            int keyHash = composer.P;
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, logoModifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeConstructor constructor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.O) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
            Updater.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals);
            LayoutNodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHashUpdate.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(materialized, composer, ComposeUiNode.SetModifier);
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.blue4klogo, composer, 6);
            String brandName = StringResources_androidKt.stringResource(R.string.brand_name, composer);
            float logoHeight = DimensUtils.dp(112, composer);
            TextAndImage.Image(painter, brandName, LayoutModifiers.size(EmptyModifier.INSTANCE, logoHeight), null, ContentScale.Fit, 0.0F, null, composer, 24576, 104);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestartScope(modifier, changed, 3);
        }
    }

    /**
     * Draws one focusable, clickable row 66dp tall: a 58dp indent, a 40dp box holding the 34dp
     * tinted icon, a 16dp gap, then the 24sp label. The highlight drawing, the tint and the focus
     * links depend on whether the entry is focused or selected and on its position in visible.
     */
    public static final void entryItem(BoxDecoration entry, List visible, Map focusRequesters, BoxDecoration selected, Function1 onEntrySelected, Composer composer, int changed) {
        composer.startRestartGroup(-588858809);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(entry.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.j(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.j(focusRequesters) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(selected == null ? -1 : selected.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.j(onEntrySelected) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // This position is used only to find focus neighbours. Every entry Sidebar passes is
            // in visible, because only Exit can be dropped and the bottom group is filtered
            // against visible before it gets here.
            int index = visible.indexOf(entry);
            int entryBits = dirty & 0xe;
            // entryChanged is true only when the entry slot is exactly 4 (changed). In that case a
            // new interaction source is created for the new entry instead of keeping the old one.
            int entryChanged = entryBits == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            NamedConstant empty = ComposerEmpty.Empty;
            if (entryChanged != 0 || remembered == empty) {
                remembered = new MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            boolean focused;
            // A row counts as focused only when its interaction source reports focus and
            // FocusModifiers.showsFocus agrees; otherwise focused stays false and no pulse is
            // started.
            if ((Boolean) FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 0).getValue()) {
                composer.startReplaceGroup(1042380915);
                focused = FocusModifiers.showsFocus(composer);
                composer.q(false);
            } else {
                composer.startReplaceGroup(-2045928766);
                composer.q(false);
                focused = false;
            }
            boolean isSelected;
            if (entry == selected) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            float pulse;
            // The pulse alpha runs from 0.45 to 1.0 over 1100 ms and back, inside its own replace
            // group. Unfocused rows use 0, so their draw block is not rebuilt on every frame.
            if (focused) {
                composer.startReplaceGroup(1042386099);
                pulse = ((Number) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("sidebarFocusPulse", composer), 0.45F, 1.0F,
                        AnimationSpecKt.infiniteRepeatable(AnimationSpecKt.tween(1100, 2, EasingKt.FastOutSlowInEasing), RepeatMode.Reverse), "sidebarFocusPulseAlpha", composer).k.getValue())
                        .floatValue();
                composer.q(false);
            } else {
                composer.startReplaceGroup(-2045751753);
                composer.q(false);
                pulse = 0.0F;
            }
            // Each dp size is converted to pixels with the current density, inside its own replace
            // group, and the results are handed to the draw block below.
            Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
            composer.startReplaceGroup(1042388685);
            float iconSize = 34;
            float size34Px = density.toPx(DimensUtils.dp(iconSize, composer));
            composer.q(false);
            composer.startReplaceGroup(1042390574);
            float size232Px = density.toPx(DimensUtils.dp(232, composer));
            composer.q(false);
            composer.startReplaceGroup(1042392527);
            float size52Px = density.toPx(DimensUtils.dp(52, composer));
            composer.q(false);
            composer.startReplaceGroup(1042394445);
            float size3Px = density.toPx(DimensUtils.dp(3, composer));
            composer.q(false);
            composer.startReplaceGroup(1042396367);
            float size2Px = density.toPx(DimensUtils.dp(2, composer));
            composer.q(false);
            long focusStart = Palette.FOCUS_START;
            long focusEnd = Palette.FOCUS_END;
            int highlighted;
            // Either selection or focus alone is enough to switch both icon and label to the
            // brighter MUTED_ACTIVE colour.
            if (!isSelected && !focused) {
                highlighted = 0;
            } else {
                highlighted = 1;
            }
            Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier rowModifier = LayoutModifiers.height(LayoutModifiers.fillMaxWidth(companion, 1.0F),
                    DimensUtils.dp(66, composer));
            // The draw block is rebuilt when any pixel size, the selected or focused flag, or the
            // pulse value changes. The two focus colours are not part of this check.
            boolean drawChanged = composer.e(size52Px) | composer.i(isSelected) | composer.e(size34Px) | composer.e(size232Px) | composer.i(focused)
                    | composer.e(size3Px) | composer.e(pulse) | composer.e(size2Px);
            Object drawBlock = composer.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new EntryFocusDraw(size52Px, isSelected, focusStart, size34Px, size232Px, focused, size3Px, focusEnd, pulse, size2Px);
                composer.updateRememberedValue(drawBlock);
            }
            Modifier drawn = DrawModifierKt.drawBehind(rowModifier, (Function1) drawBlock);
            // The test tag is "sidebar_" plus the lowercased enum name; for example, Movies gives
            // "sidebar_movies". Locale.ROOT keeps the tag the same whatever the device language.
            Intrinsics.checkNotNullParameter(entry, "entry");
            String entryName = entry.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(entryName, "toLowerCase(...)");
            // MapsKt.getValue throws NoSuchElementException for a missing key. Sidebar fills the
            // map with one requester per enum entry, so every entry is found.
            Modifier focusable = FocusModifierFunctions.focusRequester(TestTagKt.testTag(drawn, "sidebar_".concat(entryName)),
                    (FocusRequester) MapsKt.getValue(focusRequesters, entry));
            // Focus moves to the previous and next visible entries
            BoxDecoration previous = (BoxDecoration) CollectionsKt.getOrNull(visible, index - 1);
            // At either end, getOrNull returns null and that direction gets no link. Example: with
            // visible ending in Settings because Exit is hidden, Settings links up to Refresh and
            // has nothing below it.
            FocusRequester previousRequester = previous != null ? (FocusRequester) MapsKt.getValue(focusRequesters, previous) : null;
            BoxDecoration following = (BoxDecoration) CollectionsKt.getOrNull(visible, index + 1);
            Modifier linked = FocusModifiers.neighbors(focusable, previousRequester, following != null ? (FocusRequester) MapsKt.getValue(focusRequesters, following) : null, null, null, 12);
            // The click action is rebuilt when the entry slot or the callback slot (dirty & 0xe000
            // == 16384) reports a change; it binds onEntrySelected to this entry.
            int clickChanged = (entryBits == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new CallbackAction(11, onEntrySelected, entry);
                composer.updateRememberedValue(clickAction);
            }
            // The clickable gets the same interactionSource that collectIsFocusedAsState reads
            // above, which is how focus on this row becomes the focused flag.
            Modifier clickable = FocusModifiers.tvClickable(linked, (Function0) clickAction, null, 1.0F, false, null, interactionSource, null, false, false, 0L, composer, 27648, 978);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            LocalMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            ComposeNodeConstructor constructor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.O) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set(rowPolicy, composer, setMeasurePolicy);
            LayoutNodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            Updater.set(rowLocals, composer, setLocals);
            LayoutNodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CompositeKeyHashUpdate.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            LayoutNodeSetter setModifier = ComposeUiNode.SetModifier;
            Updater.set(rowMaterialized, composer, setModifier);
            StyleDefaultsAndSpacer.Spacer(composer, LayoutModifiers.width(companion, DimensUtils.dp(58, composer)));
            Modifier iconBoxModifier = LayoutModifiers.width(companion, DimensUtils.dp(40, composer));
            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
            int iconKeyHash = composer.P;
            LocalMap iconLocals = composer.currentLocals();
            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startNode();
            if (composer.O) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(iconBoxPolicy, composer, setMeasurePolicy);
            Updater.set(iconLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), iconKeyHash)) {
                CompositeKeyHashUpdate.updateKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            Updater.set(iconMaterialized, composer, setModifier);
            Painter icon = PainterResources_androidKt.painterResource(entry.icon, composer, 0);
            long tint = highlighted != 0 ? Palette.MUTED_ACTIVE : Palette.MUTED;
            ColorFilter tintFilter = new ColorFilter(tint, 5);
            TextAndImage.Image(icon, null, LayoutModifiers.size(companion, DimensUtils.dp(iconSize, composer)), null, null, 0.0F, tintFilter, composer, 48,
                    56);
            composer.q(true);
            StyleDefaultsAndSpacer.Spacer(composer, LayoutModifiers.width(companion, DimensUtils.dp(16, composer)));
            StringSource strings = LocalStrings.current(composer);
            Intrinsics.checkNotNullParameter(strings, "strings");
            String label;
            // The label is chosen by ordinal: 0 gives the live label, then movies, series,
            // favorite, refresh and settings, and 6 gives exit. Any other ordinal throws
            // NoWhenBranchMatchedException.
            switch (entry.ordinal()) {
                case 0:
                    label = strings.liveLabel();
                    break;
                case 1:
                    label = strings.moviesLabel();
                    break;
                case 2:
                    label = strings.seriesLabel();
                    break;
                case 3:
                    label = strings.favoriteLabel();
                    break;
                case 4:
                    label = strings.refreshLabel();
                    break;
                case 5:
                    label = strings.settingsLabel();
                    break;
                case 6:
                    label = strings.exitLabel();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            TextAndImage.Text(label, null, TextStyle.copy$default(TextStyles.withColor(null, highlighted != 0 ? Palette.MUTED_ACTIVE : Palette.MUTED, 1), 0L, DimensUtils.sp(24, composer), null, 0, 0L, 16777213), 0,
                    false, 0, 0, composer, 0, 1018);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupRestartScope(entry, visible, focusRequesters, selected, onEntrySelected, changed, 2);
        }
    }

    /**
     * Entry point. Builds the focus map and the visible list, then lays out a 300dp-wide,
     * full-height box in this order: background, logo offset by (32dp, 18dp), a top column 200dp
     * down holding the first two groups 46dp apart, and a bottom column raised 44dp holding the
     * bottom group and a 61dp footer. Bit 4 of defaults makes selected null, and bit 0x20 makes
     * showExit false.
     */
    public static final void Sidebar(Function1 onEntrySelected, Modifier modifier, BoxDecoration selected, FocusRequester liveFocusRequester, Integer daysLeft, boolean showExit, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(onEntrySelected, "onEntrySelected");
        composer.startRestartGroup(-16401295);
        int withCallback = changed | (composer.j(onEntrySelected) ? 4 : 2);
        int selectedDefault = defaults & 4;
        // When selected is defaulted, its slot is set to 0x180 along with 0x30 for the modifier.
        // Otherwise its ordinal (or -1 for null) is compared, giving 256 for changed and 128 for
        // unchanged. daysLeft is compared into slot 0xe000.
        int dirty = (selectedDefault != 0 ? withCallback | 0x1b0 : (composer.f(selected == null ? -1 : selected.ordinal()) ? 256 : 128) | (withCallback | 0x30))
                | (composer.h(daysLeft) ? 16384 : 8192);
        int showExitDefault = defaults & 0x20;
        if (showExitDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.i(showExit) ? 131072 : 65536;
        }
        BoxDecoration resultSelected;
        Modifier resultModifier;
        // 74898 = 2+16+128+1024+8192+65536, the all-unchanged pattern over the force bit and the
        // low bit of six slots.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            resultSelected = selectedDefault != 0 ? null : selected;
            if (showExitDefault != 0) {
                showExit = false;
            }
            Object remembered = composer.rememberedValue();
            EnumEntries entries = BoxDecoration.entries;
            NamedConstant empty = ComposerEmpty.Empty;
            if (remembered == empty) {
                // Live reuses the caller's focus requester when one is given
                int capacity;
                // The map is remembered with no key, so it is built once and reused; a
                // liveFocusRequester passed on a later call does not replace the stored one. The
                // LinkedHashMap keeps enum order, and its capacity is raised to at least 16.
                LinkedHashMap created = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10))) < 16 ? 16 : capacity);
                remembered = created;
                ListIterator iterator = entries.listIterator(0);
                while (iterator.hasNext()) {
                    Object entry;
                    created.put(entry = iterator.next(), (BoxDecoration) entry == BoxDecoration.Live && liveFocusRequester != null ? liveFocusRequester : new FocusRequester());
                }
                composer.updateRememberedValue(remembered);
            }
            Map focusRequesters = (Map) remembered;
            int showExitBits = 0x70000 & dirty;
            // visible is recomputed only when the showExit slot reports a change (131072) or when
            // nothing has been remembered yet. Example: showExit false drops Exit and leaves the
            // other six entries in enum order.
            int visibleChanged = showExitBits == 131072 ? 1 : 0;
            Object rememberedVisible = composer.rememberedValue();
            if (visibleChanged != 0 || rememberedVisible == empty) {
                ArrayList filtered = new ArrayList<>();
                rememberedVisible = filtered;
                entries.getClass();
                ListIterator iterator = entries.listIterator(0);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    BoxDecoration entry = (BoxDecoration) next;
                    if (!showExit && entry == BoxDecoration.Exit) {
                        continue;
                    }
                    filtered.add(next);
                }
                composer.updateRememberedValue(rememberedVisible);
            }
            List visible = (List) rememberedVisible;
            // The bottom list uses the same key. With showExit false it is [Refresh, Settings];
            // with true it is all three.
            int bottomChanged = showExitBits == 131072 ? 1 : 0;
            Object rememberedBottom = composer.rememberedValue();
            List groups = sections;
            if (bottomChanged != 0 || rememberedBottom == empty) {
                Iterable bottomSection = (Iterable) groups.get(2);
                ArrayList bottom = new ArrayList<>();
                rememberedBottom = bottom;
                for (Object entry : bottomSection) {
                    if (visible.contains((BoxDecoration) entry)) {
                        bottom.add(entry);
                    }
                }
                composer.updateRememberedValue(rememberedBottom);
            }
            List bottomEntries = (List) rememberedBottom;
            float width = DimensUtils.dp(300, composer);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // The root box is 300dp wide and fills the maximum height; the caller's modifier is
            // not applied here.
            Modifier rootModifier = LayoutModifiers.width(companion, width).c(LayoutModifiers.FillWholeMaxHeight);
            Alignment alignment = Alignment.TopStart;
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int rootKeyHash = composer.P;
            LocalMap rootLocals = composer.currentLocals();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeConstructor constructor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.O) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set(rootPolicy, composer, setMeasurePolicy);
            LayoutNodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            Updater.set(rootLocals, composer, setLocals);
            LayoutNodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                CompositeKeyHashUpdate.updateKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            LayoutNodeSetter setModifier = ComposeUiNode.SetModifier;
            Updater.set(rootMaterialized, composer, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The root box's children are composed in order, so the background comes first and
            // everything after it paints above it.
            sidebarBackground(boxScope.matchParentSize(), composer, 0);
            logo(LayoutModifiers.offset(boxScope.align(companion, alignment), DimensUtils.dp(32, composer), DimensUtils.dp(18, composer)), composer, 0);
            Modifier topWidth = LayoutModifiers.fillMaxWidth(boxScope.align(companion, alignment), 1.0F);
            float topOffset = DimensUtils.dp(200, composer);
            float noOffset = 0;
            Modifier topModifier = LayoutModifiers.offset(topWidth, noOffset, topOffset);
            GradientBrushes arrangement = Arrangement.Top;
            Alignment.Horizontal horizontalAlignment = Alignment.Start;
            ColumnMeasurePolicy topPolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
            int topKeyHash = composer.P;
            LocalMap topLocals = composer.currentLocals();
            Modifier topMaterialized = ComposedModifierKt.materializeModifier(composer, topModifier);
            composer.startNode();
            if (composer.O) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(topPolicy, composer, setMeasurePolicy);
            Updater.set(topLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), topKeyHash)) {
                CompositeKeyHashUpdate.updateKeyHash(topKeyHash, composer, topKeyHash, setKeyHash);
            }
            Updater.set(topMaterialized, composer, setModifier);
            List topSection = (List) groups.get(0);
            // The caller's selected bits (0x380) move up three places into entryGroup's selected
            // slot 0x1c00, and the callback bits (0xe) move up twelve places into 0xe000. The
            // other slots stay 0, so entryGroup compares those itself.
            int groupChanged = dirty << 3 & 0x1c00 | dirty << 12 & 0xe000;
            entryGroup(topSection, visible, focusRequesters, resultSelected, onEntrySelected, composer, groupChanged);
            OutlinedSpacer.verticalSpacer(46, composer, companion, composer);
            entryGroup((List) groups.get(1), visible, focusRequesters, resultSelected, onEntrySelected, composer, groupChanged);
            composer.q(true);
            // The bottom column is anchored to the bottom-start corner and moved up 44dp.
            Modifier bottomModifier = LayoutModifiers.offset(LayoutModifiers.fillMaxWidth(boxScope.align(companion, Alignment.BottomStart), 1.0F),
                    noOffset, -DimensUtils.dp(44, composer));
            ColumnMeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
            int bottomKeyHash = composer.P;
            LocalMap bottomLocals = composer.currentLocals();
            Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer, bottomModifier);
            composer.startNode();
            if (composer.O) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(bottomPolicy, composer, setMeasurePolicy);
            Updater.set(bottomLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), bottomKeyHash)) {
                CompositeKeyHashUpdate.updateKeyHash(bottomKeyHash, composer, bottomKeyHash, setKeyHash);
            }
            Updater.set(bottomMaterialized, composer, setModifier);
            entryGroup(bottomEntries, visible, focusRequesters, resultSelected, onEntrySelected, composer, groupChanged);
            // The 61dp footer box is always laid out, even when daysLeft is null and nothing is
            // drawn in it, so the bottom entries keep the same position either way.
            Modifier footerModifier = LayoutModifiers.height(LayoutModifiers.fillMaxWidth(companion, 1.0F),
                    DimensUtils.dp(61, composer));
            MeasurePolicy footerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int footerKeyHash = composer.P;
            LocalMap footerLocals = composer.currentLocals();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
            composer.startNode();
            if (composer.O) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(footerPolicy, composer, setMeasurePolicy);
            Updater.set(footerLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                CompositeKeyHashUpdate.updateKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            Updater.set(footerMaterialized, composer, setModifier);
            if (daysLeft != null) {
                composer.startReplaceGroup(202160474);
                // dirty >> 12 & 0xe moves daysLeft's bits from 0xe000 down to 0xe, the slot
                // sidebarFooter reads.
                sidebarFooter(daysLeft, dirty >> 12 & 0xe, composer, null);
            } else {
                composer.startReplaceGroup(189604234);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
            composer.q(true);
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the restart block gets the caller's modifier and selected
            // value rather than the defaulted ones.
            resultModifier = modifier;
            resultSelected = selected;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SidebarRestartScope(onEntrySelected, resultModifier, resultSelected, liveFocusRequester, daysLeft, showExit, changed, defaults);
        }
    }
}
