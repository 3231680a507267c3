package app.core;

/** Stands in for a measured Compose layout: its size packed as two ints (width high, height low). */
public class MeasuredNode {
    public long size;
}
