package app.core;

/** Stands in for Compose's FlingBehavior (obfuscated nh0). */
public class nh0 {
}
