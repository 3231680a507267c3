// Stands in for the media engine's media period callback (prepared, wants to load more).
package app.core;

/** Told when a period is prepared and when it asks to continue loading. */
public interface PeriodCallback {
    void onPrepared(PlayerMediaPeriod period);

    void onContinueLoadingRequested(LoaderItem item);
}
