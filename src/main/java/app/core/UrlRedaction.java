package app.core;

import java.util.Set;

/** URL shapes that carry credentials: /live|movie|series/<user>/<pass>/... */
public final class UrlRedaction {
    public static final Set<String> CREDENTIAL_PATH_PREFIXES = Set.of("live", "movie", "series");

    private UrlRedaction() {}
}
