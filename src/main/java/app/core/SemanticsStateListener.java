/*
 * StateListener that also reports merged and cleared flags and receives semantics updates.
 */
package app.core;

public interface SemanticsStateListener extends StateListener {
    boolean isMerged();

    boolean isCleared();

    void onStateChanged(SemanticsReceiver receiver);
}
