/*
 * Mutable sample record pairing one reusable MediaCodec.CryptoInfo with the sample's flags,
 * offset, size and timestamp.
 */
package app.core;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int flags;
    public int offset;
    public int size;
    public long timeUs;
}
