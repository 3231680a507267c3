// Stands in for the media engine's extractor input (the stream bytes an extractor reads).
package app.core;

import java.io.InputStream;

/** The stream an extractor reads, with its read position. */
public final class ReadRequest {
    public final InputStream input;
    public long position;

    public ReadRequest(InputStream input) {
        this.input = input;
    }
}
