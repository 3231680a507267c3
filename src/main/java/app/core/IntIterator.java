package app.core;

/** Kotlin's IntIterator: next() boxes nextInt(). */
public abstract class IntIterator extends kotlin.collections.IntIterator {
}
