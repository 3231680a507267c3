package app.core;

/** Stands in for Compose's OverscrollEffect (obfuscated ab): i is the node that draws and tracks it. */
public class ab {
    public final r92 i = new r92();
}
