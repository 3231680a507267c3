// Stands in for the media engine's ID3 frame base (a frame identified by its four-letter id).
package app.core;

/** Base of decoded ID3 frames; id is the frame identifier such as "CHAP" or "CTOC". */
public abstract class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
