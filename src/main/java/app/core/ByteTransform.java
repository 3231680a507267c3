/*
 * Maps an int and a byte array to bytes and may throw GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface ByteTransform {
    byte[] transform(int n, byte[] byArray) throws GeneralSecurityException;
}
