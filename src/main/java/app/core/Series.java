/*
 * Immutable catalogue series record; value and endDate are boxed, so either may be null.
 */
package app.core;

/** A series of the catalogue. */
public class Series {
    public final int id;
    public final String name;
    public final String title;
    public final Double value;
    public final Long endDate;

    public Series(int id, String name, String title, Double value, Long endDate) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.value = value;
        this.endDate = endDate;
    }
}
