/*
 * Adapts a Tink HMAC key to KeyPrimitive: the constructor builds a PrfMac from the wrapped key
 * once, and computeMac and verifyMac delegate to it.
 */
package app.core;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.subtle.PrfMac;
import java.security.GeneralSecurityException;

/** Tink's HMAC primitive, built from its key. */
public final class HmacPrimitive implements KeyPrimitive {
    public final Mac mac;

    public HmacPrimitive(HmacSecretKey key) throws GeneralSecurityException {
        this.mac = PrfMac.create(key.key);
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        return this.mac.computeMac(data);
    }

    @Override
    public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        // Returns normally on a match; Tink's Mac reports a mismatch by throwing
        // GeneralSecurityException.
        this.mac.verifyMac(mac, data);
    }
}
