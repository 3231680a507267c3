// Stands in for the media engine's analytics collector (forwards load events to analytics listeners).
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

/** The player's analytics listeners. */
public final class AnalyticsHub {
    public final CopyOnWriteArrayList<AnalyticsListener> listeners = new CopyOnWriteArrayList<>();
}
