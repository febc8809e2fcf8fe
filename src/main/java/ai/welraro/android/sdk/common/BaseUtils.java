package ai.welraro.android.sdk.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Shared static helpers of the SDK utility classes (AndroidUtils, IOUtils).
 */
public class BaseUtils {

    /**
     * Wait in milliseconds before retry number {@code attempt} (1-based): one second per attempt.
     */
    public static long getDelay(int attempt) {
        return attempt * 1000L;
    }

    /**
     * True when the device has a connected network. A null context counts as no network.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
