// Stands in for the media engine's timeline period under the name PlaybackQueue uses.
package app.core;

/** The timeline period under its second name. */
public class Period extends TimelinePeriod {
}
