/*
 * Contract for stream extractors: report stream info, serve read requests that may throw
 * IOException, and seek to a position.
 */
package app.core;

import java.io.IOException;

public interface StreamExtractor {
    StreamInfo info();

    long read(ReadRequest request) throws IOException;

    void seek(long position);
}
