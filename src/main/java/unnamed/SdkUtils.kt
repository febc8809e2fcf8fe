package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import `in`.til.mytimes.MyTimesManager

/**
 * Helpers of the MyTimes SDK: debug logging (only while the host enabled logging in its
 * configuration), the network check, and the SDK's settings file, opened once and cached here.
 */
object SdkUtils {

    private const val TAG = "MyTimesSDK"

    /** The SDK's settings SharedPreferences, set by its first user. */
    @JvmField
    var preferences: SharedPreferences? = null

    @JvmStatic
    fun log(message: String) {
        if (MyTimesManager.getInstance().isLoggingEnabled()) {
            Log.d(TAG, message)
        }
    }

    /** True when the active network has internet capability; a null context gives false. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
