package app.core;

import java.util.Set;

/**
 * Temporary stand-in for the first commit's MediaPlayerController (excluded until the player issue
 * builds it): only the MPEG-1/2 video MIME set that MultiPurposeFilter's kind 18 routes by, the same
 * values. Delete this file when src/main/java/app/core/MediaPlayerController.java leaves the list.
 */
public final class MediaPlayerController {
    public static final Set MPEG_VIDEO_MIME_TYPES = Set.of("video/mpeg2", "video/mpeg");
}
