// Stands in for the media engine's track format (what a track carries: mime type, language, label).
package app.core;

/** The format of one track: its mime type, language and label (null when unknown). */
public final class TrackFormat {
    public final String sampleMimeType;
    public final String language;
    public final String label;

    public TrackFormat(String sampleMimeType, String language, String label) {
        this.sampleMimeType = sampleMimeType;
        this.language = language;
        this.label = label;
    }
}
