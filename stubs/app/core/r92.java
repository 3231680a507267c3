package app.core;

/** Stands in for a DelegatableNode as the overscroll effect exposes it (obfuscated r92): i is its node. */
public class r92 extends lk0 {
    public final lk0 i = this;
}
