package app.core;

/** protobuf's ExtensionRegistryLite, as MessageSchema names it (a parameter type only). */
public interface dx0 {
}
