package app.core;

/** A channel that can be iterated. */
public interface ChannelIterable {
    ChannelElementIterator iterator();
}
