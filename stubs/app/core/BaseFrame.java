// Stands in for the base of frame wrappers (unidentified library type): holds a frame, copies itself.
package app.core;

/** Holds a frame; copyFrame makes a shallow copy of the wrapper that shares the frame. */
public abstract class BaseFrame implements Cloneable {
    protected Frame frame;

    protected BaseFrame(Frame frame) {
        this.frame = frame;
    }

    public Object copyFrame() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
