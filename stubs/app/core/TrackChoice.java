// Stands in for the media engine's track selection handed to a period.
package app.core;

/** A track selection handed to a period. */
public interface TrackChoice {
}
