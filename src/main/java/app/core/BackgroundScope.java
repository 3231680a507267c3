package app.core;

/** The receiver of the AppBackground frame's content (a BoxScope-like scope). */
public interface BackgroundScope {
    BackgroundScope INSTANCE = new BackgroundScope() {
    };
}
