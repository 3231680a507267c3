package app.core;

/** A score for one item (media3's MediaCodecUtil.ScoreProvider). */
public interface Ranker {
    int rank(Object item);
}
