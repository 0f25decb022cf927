/*
 * Reads and writes each value directly through one private SharedPreferences file and caches
 * nothing here, so every getter sees the latest write. Each setter runs its own edit block, which
 * applies in memory at once and writes to disk in the background.
 */
package app.storage

import android.content.Context
import androidx.core.content.edit

/**
 * The app's small persistent state on SharedPreferences: the session tokens and user id, the
 * chosen region and the time of the last content sync.
 */
class PreferencesStorage(context: Context) {

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Setting null removes the key, because SharedPreferences treats putString with a null value
     * as a removal.
     */
    var accessToken: String?
        get() = preferences.getString(KEY_ACCESS_TOKEN, null)
        set(value) = preferences.edit { putString(KEY_ACCESS_TOKEN, value) }

    var refreshToken: String?
        get() = preferences.getString(KEY_REFRESH_TOKEN, null)
        set(value) = preferences.edit { putString(KEY_REFRESH_TOKEN, value) }

    var userId: Int?
        get() = if (preferences.contains(KEY_USER_ID)) preferences.getInt(KEY_USER_ID, 0) else null
        set(value) = preferences.edit { if (value == null) remove(KEY_USER_ID) else putInt(KEY_USER_ID, value) }

    var region: String?
        get() = preferences.getString(KEY_REGION, null)
        set(value) = preferences.edit { putString(KEY_REGION, value) }

    fun saveAccessToken(token: String?) {
        accessToken = token
    }

    fun saveLastSync(lastSync: String?) = preferences.edit { putString(KEY_LAST_SYNC, lastSync) }

    fun loadLastSync(): String? = preferences.getString(KEY_LAST_SYNC, null)

    /** Forgets the session: both tokens and the user id. The region and last sync stay. */
    fun clearSession() = preferences.edit {
        remove(KEY_ACCESS_TOKEN)
        remove(KEY_REFRESH_TOKEN)
        remove(KEY_USER_ID)
    }

    private companion object {
        const val FILE_NAME = "app_preferences"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_USER_ID = "user_id"
        const val KEY_REGION = "region"
        const val KEY_LAST_SYNC = "last_sync"
    }
}
