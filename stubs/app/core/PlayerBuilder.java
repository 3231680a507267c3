// Stands in for the media engine's player builder (the components a new player is made of).
package app.core;

import android.content.Context;
import java.util.function.Supplier;

/** Collects the suppliers of a player's components; built is set once the player is made. */
public final class PlayerBuilder {
    public final Context context;
    public boolean built;
    public Supplier renderersSupplier;
    public Supplier loadControlSupplier;
    public Supplier trackSelectorSupplier;
    public Supplier mediaSourceSupplier;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
