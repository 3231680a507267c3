package app.core;

/** Placeholder for the first commit's LiveTvViewModel until the Live TV issue (9) builds it: drop this file then. */
public class LiveTvViewModel {
}
