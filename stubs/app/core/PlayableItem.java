// Stands in for the media engine's media item (what to play: its URI).
package app.core;

/** A media item identified by its URI. */
public final class PlayableItem {
    public final String uri;

    private PlayableItem(String uri) {
        this.uri = uri;
    }

    public static PlayableItem fromUri(String uri) {
        return new PlayableItem(uri);
    }

    @Override
    public String toString() {
        return "PlayableItem(" + uri + ")";
    }
}
