package app.core;

/** Stands in for Compose's NodeCoordinator: a measured layout placed at a root position. */
public class NodeCoordinator extends MeasuredNode implements Coordinates {
    public final long position;

    public NodeCoordinator(long position, long size) {
        this.position = position;
        this.size = size;
    }

    @Override
    public long positionInRoot() {
        return position;
    }

    /** A point given in source's coordinates, in this layout's own. */
    public long localPositionOf(Coordinates source, long point) {
        long origin = source.positionInRoot();
        float x = Offsets.x(point) + Offsets.x(origin) - Offsets.x(position);
        float y = Offsets.y(point) + Offsets.y(origin) - Offsets.y(position);
        return Offsets.pack(x, y);
    }
}
