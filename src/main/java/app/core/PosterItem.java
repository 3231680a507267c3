package app.core;

/** A poster's watch progress (0 to 1), null when none; the movies and series issue (11) gives its other members. */
public class PosterItem {
    public final Float progress;

    public PosterItem(Float progress) {
        this.progress = progress;
    }
}
