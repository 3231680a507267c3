package app.core;

/** The live-TV group panel's file class, named by ArrowKeyHandler's function reference. */
public final class GroupPanelKt {
    private GroupPanelKt() {
    }
}
