/*
 * Static helpers: a connectivity check that caches the system ConnectivityManager across calls,
 * and a logging hook that reads the MyTimes configuration.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import in.til.mytimes.MyTimesManager;
import in.til.mytimes.model.pojo.Configuration;

public abstract class NetworkUtils {
    public static ConnectivityManager connectivityManager;
    public static SharedPreferences sharedPreferences;

    public static final boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo;
        if (context == null) {
            return false;
        }
        // The manager is fetched once from the application context rather than the given one, then
        // kept in the static field for all later calls.
        if (connectivityManager == null) {
            Object systemService = context.getApplicationContext().getSystemService("connectivity");
            // Throws NullPointerException if the service lookup returned null.
            systemService.getClass();
            connectivityManager = (ConnectivityManager) systemService;
        }
        ConnectivityManager connectivityManager2 = connectivityManager;
        if (connectivityManager2 != null) {
            activeNetworkInfo = connectivityManager2.getActiveNetworkInfo();
        } else {
            activeNetworkInfo = null;
        }
        // Having no active network and having one that is not yet connected both count as offline.
        if (activeNetworkInfo == null) {
            return false;
        }
        if (!activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    public static final void logIfLoggingEnabled(String msg) {
        // Fails fast with NullPointerException on a null message.
        msg.getClass();
        Configuration configuration = MyTimesManager.Companion.getInstance().getConfiguration();
        if (configuration != null) {
            configuration.getEnableLogging();
        }
    }
}
