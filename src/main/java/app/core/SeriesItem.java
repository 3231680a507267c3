/*
 * Presents a Series as a ContentItem by reading each value from the series' fields. Equality and
 * hash code follow the wrapped series, so two items over equal series are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesItem implements ContentItem {
    public final Series series;

    public SeriesItem(Series series) {
        // A null series throws here, so no getter needs its own check.
        Intrinsics.checkNotNullParameter(series, "series");
        this.series = series;
    }

    @Override
    public final Double getValue() {
        return this.series.value;
    }

    @Override
    public final int getId() {
        return this.series.id;
    }

    @Override
    public final String getName() {
        return this.series.name;
    }

    @Override
    public final String getTitle() {
        return this.series.title;
    }

    @Override
    public final Long getEndDate() {
        return this.series.endDate;
    }

    public final int hashCode() {
        return this.series.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SeriesItem) && Intrinsics.areEqual(this.series, ((SeriesItem) obj).series);
    }

    public final String toString() {
        return "SeriesItem(series=" + this.series + ')';
    }
}
