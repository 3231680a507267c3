package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's key-value store (its settings and stored state), on Android SharedPreferences. */
public final class SecureStore implements ChannelConfig {
    public final SharedPreferences prefs;

    public SecureStore(Context context) {
        this.prefs = context.getSharedPreferences("secure_store", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return getString(key);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The stored number, or null when none is stored. */
    public Long getLong(String key) {
        return prefs.contains(key) ? prefs.getLong(key, 0L) : null;
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
