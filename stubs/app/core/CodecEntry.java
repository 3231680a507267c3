package app.core;

/** Stands in for media3's MediaCodecInfo: a decoder's name and how it runs. */
public final class CodecEntry {
    public final String name;
    public final boolean softwareOnly;
    public final boolean hardwareAccelerated;

    public CodecEntry(String name, boolean softwareOnly, boolean hardwareAccelerated) {
        this.name = name;
        this.softwareOnly = softwareOnly;
        this.hardwareAccelerated = hardwareAccelerated;
    }
}
