package unnamed

import android.content.Context
import com.et.reader.util.Utils

/**
 * The user-settings preferences as PrimeMappingHelper reads and writes them (shown counts, next
 * display dates, the saved prime user): each call goes to the same Utils user-settings store as
 * PrimeMappingUtils.
 */
object Urls {

    @JvmStatic
    fun getInstance(): Urls = this

    fun getUserInt(context: Context?, key: String, defaultValue: Int): Int =
        Utils.getIntFromUserSettingsPreferences(context, key, defaultValue)

    fun getUserLong(context: Context?, key: String, defaultValue: Long): Long =
        Utils.getlongFromUserSettingsPreferences(context, key, defaultValue)

    fun saveUserString(context: Context?, key: String, value: String?) {
        Utils.writeToUserSettingsPreferencesWithApply(context, key, value)
    }
}
