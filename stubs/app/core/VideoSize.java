// Stands in for the media engine's video size (0 x 0 while unknown).
package app.core;

/** The decoded video's width and height in pixels; UNKNOWN is 0 x 0. */
public final class VideoSize {
    public static final VideoSize UNKNOWN = new VideoSize(0, 0);

    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
