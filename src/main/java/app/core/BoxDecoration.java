package app.core;

import com.blue4k.tv.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The sidebar's destinations, in the order its labels follow; icon is the entry's drawable. */
public enum BoxDecoration {
    Live(R.drawable.ic_live),
    Movies(R.drawable.ic_movies),
    Series(R.drawable.ic_series),
    Favorite(R.drawable.ic_favorite),
    Refresh(R.drawable.ic_refresh),
    Settings(R.drawable.ic_settings),
    Exit(R.drawable.ic_exit);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public final int icon;

    BoxDecoration(int icon) {
        this.icon = icon;
    }
}
