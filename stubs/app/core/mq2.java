package app.core;

/** Stands in for Compose's CompositionLocalMap (obfuscated mq2); {@link LocalValueMap} is the one kind. */
public interface mq2 extends LocalMap {
}
