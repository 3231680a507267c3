// Stands in for the copyable-wrapper contract CloneableFrame implements (unidentified library type).
package app.core;

/** A wrapper that gives its frame and can copy itself. */
public interface FrameCopyable extends Cloneable {
    Frame getFrame();

    Object clone();
}
