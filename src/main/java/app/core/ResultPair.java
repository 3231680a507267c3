/*
 * An immutable pair holding a Payload and a Marker, both set at construction.
 */
package app.core;

public final class ResultPair {
    public final Payload first;
    public final Marker second;

    public ResultPair(Payload first, Marker second) {
        this.first = first;
        this.second = second;
    }
}
