package app.core;

import java.util.Comparator;

/** Stands in for media3's sortByScore comparator: the higher score first. */
public final class RankComparator implements Comparator {
    public final int kind;
    public final Ranker ranker;

    public RankComparator(int kind, Ranker ranker) {
        this.kind = kind;
        this.ranker = ranker;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(this.ranker.rank(second), this.ranker.rank(first));
    }
}
