package app.core;

import com.google.crypto.tink.Key;
import java.security.GeneralSecurityException;

/** Tink's KeyParser.KeyParsingFunction over the key's proto serialization. */
public interface Parser {
    Key parseKey(SerializedKey serializedKey) throws GeneralSecurityException;
}
