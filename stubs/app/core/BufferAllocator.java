// Stands in for the media engine's buffer allocator (where loaded media is kept).
package app.core;

/** Hands out the memory loaded media is kept in. */
public final class BufferAllocator {
}
