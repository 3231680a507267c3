package app.core;

/** The update actions the detail page's episodes item is handed (not read). */
public interface UpdateActions {
}
