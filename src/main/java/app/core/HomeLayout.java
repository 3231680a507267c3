/*
 * Wraps the ordered list of home screen slots. Equality, hash and text form depend on that list
 * alone.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLayout {
    /**
     * The default order is continue watching, then latest movies, then latest series.
     */
    public static final List DEFAULT_SLOTS = ListSupport.listOf(new HomeSlot[]{HomeSlot.CONTINUE_WATCHING, HomeSlot.LATEST_MOVIES, HomeSlot.LATEST_SERIES});
    public final List slots;

    public HomeLayout(List slots) {
        this.slots = slots;
    }

    @Override
    public final boolean equals(Object obj) {
        // Another HomeLayout is equal only when its slot list is equal, so the same slots in a
        // different order count as different.
        if (obj instanceof HomeLayout) {
            List otherSlots = ((HomeLayout) obj).slots;
            if (Intrinsics.areEqual(this.slots, otherSlots)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null slots list throws here, while equals accepts null through areEqual.
        return this.slots.hashCode();
    }

    @Override
    public final String toString() {
        return "HomeLayout(slots=" + this.slots + ")";
    }
}
