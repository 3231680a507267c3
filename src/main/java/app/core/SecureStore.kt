package app.core

import android.content.Context
import android.content.SharedPreferences

/** The app's key-value store, kept in Android SharedPreferences. */
class SecureStore(private val prefs: SharedPreferences) {
    constructor(context: Context) : this(context.getSharedPreferences("secure_store", Context.MODE_PRIVATE))

    fun getString(key: String): String? = prefs.getString(key, null)

    fun get(key: String): String? = getString(key)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getLong(key: String): Long? = if (prefs.contains(key)) prefs.getLong(key, 0L) else null

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }
}
