// Stands in for the media engine's sample stream (samples of one selected track).
package app.core;

/** The samples of one selected track. */
public interface SampleSource {
}
