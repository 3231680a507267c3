package app.core;

import kotlin.jvm.internal.Intrinsics;

/** A play request: the stream URL, its kind, where to start (ms, VOD only) and its title. */
public final class ChannelUpdate {
    public final String url;
    public final ContentKind kind;
    public final long startMs;
    public final String title;

    public ChannelUpdate(String url, ContentKind kind, long startMs, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.url = url;
        this.kind = kind;
        this.startMs = startMs;
        this.title = title;
    }

    /** The same request starting at startMs. */
    public static ChannelUpdate withStart(ChannelUpdate spec, long startMs) {
        return new ChannelUpdate(spec.url, spec.kind, startMs, spec.title);
    }

    @Override
    public String toString() {
        return "ChannelUpdate(kind=" + kind + ", startMs=" + startMs + ", title=" + title + ")";
    }
}
