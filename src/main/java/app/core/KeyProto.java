package app.core;

/** A Tink key proto message, the key type a key manager serves. */
public abstract class KeyProto {
}
