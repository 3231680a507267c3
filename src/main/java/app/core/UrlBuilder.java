package app.core;

/** Builds the provider's stream URLs: server/kind/user/pass/file, kind being live, movie or series. */
public class UrlBuilder {
    public static String buildUrl(String server, String kind, String username, String password, String file) {
        String base = server;
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/" + kind + "/" + username + "/" + password + "/" + file;
    }

    public String movieUrl(int streamId, String server, String username, String password, String extension) {
        return buildUrl(server, "movie", username, password, streamId + "." + extension);
    }

    public String episodeUrl(int episodeId, String server, String username, String password, String extension) {
        return buildUrl(server, "series", username, password, episodeId + "." + extension);
    }
}
