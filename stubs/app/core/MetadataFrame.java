// Stands in for the media engine's ID3 frame base under the name ChapterFrame uses (one with Id3Frame).
package app.core;

/** The ID3 frame base under its second name, so chapter frames fit in Id3Frame arrays. */
public abstract class MetadataFrame extends Id3Frame {
    public MetadataFrame(String id) {
        super(id);
    }
}
