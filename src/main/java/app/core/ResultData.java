package app.core;

/** A result item's data: only ComposableBlock kind 8 casts to it, and the code gives it no members. */
public class ResultData {
}
