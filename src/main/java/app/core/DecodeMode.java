package app.core;

/** The user's decoder preference, stored by name under "decode_mode". */
public enum DecodeMode {
    AUTO,
    HARDWARE,
    SOFTWARE
}
