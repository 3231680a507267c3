// Stands in for the media engine's registry of its loaded modules (printed in its log lines).
package app.core;

import java.util.HashSet;

/** The engine modules registered so far, and their names joined for logging. */
public final class LibraryInfo {
    public static final HashSet registeredModules = new HashSet();
    public static String registeredModulesString = "";

    private LibraryInfo() {}
}
