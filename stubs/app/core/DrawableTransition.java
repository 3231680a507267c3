// Stands in for the appcompat animated state-list drawable's transition base.
package app.core;

/** A transition between two drawable states that can start, reverse and be cancelled. */
public abstract class DrawableTransition {
    public abstract void start();

    public abstract void cancel();

    public void reverse() {
    }

    public boolean getReversed() {
        return false;
    }
}
