package app.core;

/** A recommendation card's item: only ComposableBlock kind 1 casts to it, and the code gives it no members. */
public class RecommendationItem {
}
