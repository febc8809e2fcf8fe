package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Process-wide store for the ad SDK's paid-v2 and vendor-scoped GPID values (publisher option,
 * ids and their creation times). TaggedHolder and CallbackHost create the single instance from
 * the first context they see and edit it under their own class locks.
 */
class PrefsStore @JvmOverloads constructor(context: Context, val mode: Int = 0) {

    @JvmField
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun putBoolean(value: Boolean, key: String) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun removeKey(key: String) {
        remove(key)
    }

    companion object {
        private const val PREFS_NAME = "paidv2_id_store"

        @JvmField
        var instance: PrefsStore? = null
    }
}
