package com.ixvevel.colombia.dmp.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Helpers of the Colombia DMP tasks: connectivity, the advertising id, the DMP preferences file
 * and the service endpoints. Endpoints use the placeholder host the project's trackers use.
 */
public final class Utils {
    private static final String BASE_URL = "https://dmp.tracker.example/";
    private static final String USER_AGENT_SUFFIX = "dmp-aos-dmp:3.2.1";

    private Utils() {
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /** True when the device has a connected network; false without a context. */
    @SuppressWarnings("deprecation")
    public static boolean checkNetworkAvailibility(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The Google advertising id, or null when it cannot be read or the user limited ad tracking.
     * Blocks on Play services, so it must not run on the main thread.
     */
    public static String getAAID(Context context) {
        if (context == null) {
            return null;
        }
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info == null || info.isLimitAdTrackingEnabled()) {
                return null;
            }
            return info.getId();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPackageName(Context context) {
        return context == null ? null : context.getPackageName();
    }

    public static ApplicationInfo getApplicationInfo(Context context) {
        return context.getApplicationInfo();
    }

    private static SharedPreferences prefs(Context context, String file) {
        return context == null ? null : context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /** The stored value of key in the preferences file, as text; null when absent. */
    public static String getPreferences(Context context, String file, String key) {
        SharedPreferences prefs = prefs(context, file);
        if (prefs == null || !prefs.contains(key)) {
            return null;
        }
        Object value = prefs.getAll().get(key);
        return value == null ? null : String.valueOf(value);
    }

    public static void setPreferences(Context context, String file, String key, String value) {
        SharedPreferences prefs = prefs(context, file);
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    public static void setPreferences(Context context, String file, String key, long value) {
        SharedPreferences prefs = prefs(context, file);
        if (prefs != null) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    /** True while the block time stored as dmpPcrBT (start of the day after a block) is ahead. */
    public static boolean isPcrBlocked(Context context) {
        SharedPreferences prefs = prefs(context, DmpManager.PREFS);
        return prefs != null && System.currentTimeMillis() < prefs.getLong("dmpPcrBT", 0L);
    }

    /** Whether the "do not sell my information" flag has been stored (see DmpSettings.setDsmi). */
    public static boolean isDsmiSet(Context context) {
        SharedPreferences prefs = prefs(context, DmpManager.PREFS);
        return prefs != null && prefs.contains("dsmi");
    }

    public static boolean getDsmi(Context context) {
        SharedPreferences prefs = prefs(context, DmpManager.PREFS);
        return prefs != null && prefs.getBoolean("dsmi", false);
    }

    /** Lite mode flag sent with audience requests, stored in the DMP preferences (0 when unset). */
    public static int getLite() {
        SharedPreferences prefs = prefs(DmpManager.getInstance().mContext, DmpManager.PREFS);
        return prefs != null && prefs.getBoolean("lite", false) ? 1 : 0;
    }

    public static String getAudUrl() {
        return BASE_URL + "aud";
    }

    public static String getTokenSyncUrl() {
        return BASE_URL + "tokensync";
    }

    public static String getSsoSyncUrl() {
        return BASE_URL + "ssosync";
    }

    public static String getEncryptedIdUrl() {
        return BASE_URL + "encid";
    }

    public static String getPcrCreateSessionUrl(String uuid, String packageName) {
        return BASE_URL + "pcr/session?uuid=" + uuid + "&cid=" + packageName;
    }

    public static String getIdentifyDeviceUrl(String sessionId) {
        return BASE_URL + "pcr/identify?sid=" + sessionId;
    }

    public static String getLineIdentityUrl() {
        return BASE_URL + "pcr/lineidentity";
    }

    /** Reads the whole stream as UTF-8 text and closes it. */
    public static String getStringFromInputStream(InputStream is) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (Exception e) {
            return builder.toString();
        }
        return builder.toString();
    }

    /** A connected GET request to url, or null when it cannot be opened. */
    public static HttpURLConnection getConnection(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("User-Agent", System.getProperty("http.agent") + USER_AGENT_SUFFIX);
            connection.setRequestMethod("GET");
            connection.setUseCaches(false);
            connection.connect();
            return connection;
        } catch (Exception e) {
            if (connection != null) {
                connection.disconnect();
            }
            return null;
        }
    }

    /** A POST of body as JSON to url, or null when it cannot be sent. */
    public static HttpURLConnection getConnection(String url, JSONObject body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("User-Agent", System.getProperty("http.agent") + USER_AGENT_SUFFIX);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                out.write(body.toString().getBytes("UTF-8"));
                out.flush();
            }
            return connection;
        } catch (Exception e) {
            if (connection != null) {
                connection.disconnect();
            }
            return null;
        }
    }
}
