package app.core;

/** Stands in for Compose's Applier as the slot changes move it: up() returns to the parent node. */
public interface TextSink {
    void up();
}
