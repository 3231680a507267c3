/*
 * Turns a Tink Key into a derived object, such as a primitive, or throws GeneralSecurityException.
 */
package app.core;

import com.google.crypto.tink.Key;
import java.security.GeneralSecurityException;

public interface KeyDeriver {
   Object deriveKey(Key params) throws GeneralSecurityException;
}
