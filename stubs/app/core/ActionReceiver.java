package app.core;

/** Stands in for the media engine's MediaSourceEventListener.onLoadStarted. */
public interface ActionReceiver {
    void update(int windowIndex, Object mediaPeriodId, ActionTarget loadEventInfo, ActionHandler mediaLoadData, int retryCount);
}
