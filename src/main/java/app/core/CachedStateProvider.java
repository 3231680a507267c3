/*
 * Gives a LayoutPolicy for an alignment and placement pair inside a composition. The default pair
 * always gets the one shared DEFAULT_VALUE. Any other pair gets a policy remembered in the
 * composer's slot, and it is rebuilt only when an argument changes. Each path opens and closes its
 * own group, so the slot structure matches on both paths.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class CachedStateProvider {
    public static final LayoutPolicy DEFAULT_VALUE = new LayoutPolicy(AlignmentDefaults.DEFAULT, PlacementDefaults.DEFAULT);

    public static final LayoutPolicy rememberCachedState(Alignment3 alignment, PlacementSpec placement, UiComposer composer, int changed) {
        // The default pair needs no remembered slot. An empty group still keeps the group calls
        // balanced with the other path.
        if (Intrinsics.areEqual(alignment, AlignmentDefaults.DEFAULT) && Intrinsics.areEqual(placement, PlacementDefaults.DEFAULT)) {
            composer.startGroup(-848964613);
            composer.endGroup(false);
            return DEFAULT_VALUE;
        }
        composer.startGroup(-848913742);
        // An argument counts as changed from its $changed bits or, when those are uncertain, by comparison
        boolean alignmentChanged = ((changed & 0xe ^ 6) > 4 && composer.changed(alignment)) || (changed & 6) == 4;
        // Uses the same test on the next bit field. For example, (changed & 0x70) = 0x20 counts as
        // changed, 0x10 counts as unchanged, and 0 falls back to composer.changed(placement).
        boolean placementChanged = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(placement)) || (changed & 0x30) == 32;
        Object state = composer.rememberedValue();
        // A new policy is stored when either argument changed or the slot still holds EMPTY.
        if (alignmentChanged | placementChanged || state == ComposerNothing.EMPTY) {
            state = new LayoutPolicy(alignment, placement);
            composer.updateRememberedValue(state);
        }
        LayoutPolicy policy = (LayoutPolicy) state;
        composer.endGroup(false);
        return policy;
    }
}
