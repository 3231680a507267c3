package app.core;

/** The episode list's controller handed to the episodes item (not read). */
public interface EpisodeController {
}
