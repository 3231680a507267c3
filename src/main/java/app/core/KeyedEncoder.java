package app.core;

import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's Encoder. */
public interface KeyedEncoder extends Encoder {
}
