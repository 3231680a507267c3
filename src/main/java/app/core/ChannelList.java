/*
 * A List that also exposes raw elements, a read-only view and ByteChunk appends.
 */
package app.core;

import java.util.List;

public interface ChannelList extends List {
    ChannelList unmodifiableView();

    Object getRaw(int index);

    List rawElements();

    void addRaw(ByteChunk element);
}
