package app.core;

import java.security.GeneralSecurityException;

public interface KeyDeriver {
   /**
    * Failures surface as GeneralSecurityException, so callers must handle it.
    */
   Object deriveKey(ComposeRuntimeUtil params) throws GeneralSecurityException;
}
