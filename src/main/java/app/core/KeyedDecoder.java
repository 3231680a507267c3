package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;

/** kotlinx.serialization's CompositeEncoder, the partner contract of KeyedEncoder. */
public interface KeyedDecoder extends CompositeEncoder {
}
