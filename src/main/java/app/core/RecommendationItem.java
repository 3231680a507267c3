package app.core;

/** Placeholder: a recommendation card's item; the movies and series issue (11) gives its members. */
public class RecommendationItem {
}
