package app.core;

/** A holder ShortId reads only so that it is initialised first. */
public final class d64 {
    public static int a;
}
