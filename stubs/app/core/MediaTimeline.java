// Stands in for the media engine's timeline under the name SingleItemTimeline extends.
package app.core;

/** The timeline under its second name. */
public abstract class MediaTimeline extends Timeline {
}
