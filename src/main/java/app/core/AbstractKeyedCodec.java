/*
 * Abstract base that declares both the KeyedEncoder and KeyedDecoder roles and adds no shared
 * code.
 */
package app.core;

public abstract class AbstractKeyedCodec implements KeyedEncoder, KeyedDecoder {
}
