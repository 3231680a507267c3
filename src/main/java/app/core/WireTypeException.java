package app.core;

/** A parse failure on a tag whose wire type is not valid. */
public class WireTypeException extends ProtocolParseException {
    public WireTypeException(String description) {
        super(description);
    }
}
