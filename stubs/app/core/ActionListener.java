package app.core;

/** Stands in for the media engine's Consumer: a call made on each media-source listener. */
public interface ActionListener {
    void accept(Object listener);
}
