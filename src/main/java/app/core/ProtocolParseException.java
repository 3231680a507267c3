/*
 * Exception for failures while parsing protocol messages. Each static factory returns a new
 * exception with a fixed message, and one factory returns a WireTypeException instead.
 */
package app.core;

import java.io.IOException;

public class ProtocolParseException extends IOException {
    /**
     * Starts as false and is never set here; a caller that wants to mark an unfinished message
     * sets it directly.
     */
    public boolean unfinishedMessage;

    public ProtocolParseException(String description) {
        super(description);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public ProtocolParseException(String description, Throwable cause) {
        super(description, cause);
    }

    public static ProtocolParseException truncatedInput() {
        return new ProtocolParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static ProtocolParseException negativeSize() {
        return new ProtocolParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtocolParseException malformedVarint() {
        return new ProtocolParseException("CodedInputStream encountered a malformed varint.");
    }

    public static ProtocolParseException invalidTag() {
        return new ProtocolParseException("Protocol message contained an invalid tag (zero).");
    }

    /**
     * Returns a WireTypeException built with only a message, not an instance of this class.
     */
    public static WireTypeException invalidWireType() {
        return new WireTypeException("Protocol message tag had invalid wire type.");
    }

    public static ProtocolParseException parseFailure() {
        return new ProtocolParseException("Failed to parse the message.");
    }

    public static ProtocolParseException invalidUtf8() {
        return new ProtocolParseException("Protocol message had invalid UTF-8.");
    }
}
