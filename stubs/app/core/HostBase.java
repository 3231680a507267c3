package app.core;

/** The unidentified library base of ComposeHost; it has no members the code uses. */
public class HostBase {
}
