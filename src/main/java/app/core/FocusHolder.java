package app.core;

/** The AppBackground frame's focus state: whether focus is in the sidebar. */
public final class FocusHolder {
    public boolean sidebarFocused;
}
