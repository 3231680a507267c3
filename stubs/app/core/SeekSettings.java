// Stands in for the media engine's seek parameters (how far a seek may move to a sync point).
package app.core;

/** Tolerances before and after a seek target, in microseconds. */
public final class SeekSettings {
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekSettings(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
