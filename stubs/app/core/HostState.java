package app.core;

/** The unidentified state type ComposeHost holds; it has no members the code uses. */
public class HostState {
}
