/*
 * Serves as a static toolbox for a player analytics layer, holding process-wide settings and
 * answering device, network and file questions without creating objects. Base URLs, geo and user
 * details, current bitrate, host name and the session interval sit in static fields that setters
 * overwrite and getters read back, so every caller sees the last value set from any thread.
 * Network checks first pass through checkInternetPermission, and is2g chains getNetworkType,
 * getMobileNetworkType and getWifiSpeed. Files under the app's files directory hold failed
 * requests as text lines and cached objects through Java serialization.
 */
package in.slike.player.analytics.lite.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TimingLogger;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import in.slike.player.analytics.lite.SA;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

public class CoreUtilsBase {

    /**
     * Public and mutable; saveinFile splits stored request URLs on this value, so changing it
     * changes which part of a URL gets saved.
     */
    public static String strAnalyticsBaseURL = "https://media-analytics.example/";
    private static String strAppBaseURL = "https://media-analytics.example/";
    private static String strConfigBaseURL = "https://media-analytics.example/";
    private static String strGeoState = "";
    private static String strCountryCode = "";
    private static String strGeoCity = "";
    private static String strLatLong = "";
    private static String strGender = "";
    private static int nAge = 0;
    public static String pfID = "";
    /**
     * Fifteen minutes expressed in milliseconds (15 × 60000 = 900000); read and replaced through
     * getUserSessionInterval and setUserSessionInterval.
     */
    public static int userSessionInterval = 15 * 60000;
    /**
     * Five seconds in milliseconds.
     */
    public static int gifInterval = 5 * 1000;
    private static String hostName = "";
    /**
     * Name of the text file inside the app files directory that saveinFile appends to.
     */
    public static String txtFileName = "failedLog.txt";
    private static int currentBitrate = 0;
    /**
     * Holds the last result of is2g so that a later call with a null context can return it.
     */
    private static boolean isLowConn;

    /**
     * Zero means the diagonal has not been computed yet; calculateScreenWidthDG fills it once and
     * then reuses it.
     */
    private static double fSmallestWidth = 0;

    private static TimingLogger timingLogger;


    public static Long getCurrentTimestampInSec() {
        return System.currentTimeMillis() / 1000;
    }

    public static String getGeoState() {
        return strGeoState;
    }

    public static void setStrGeoState(String strGeoState) {
        CoreUtilsBase.strGeoState = strGeoState;
    }


    public static String getCountryCode() {
        return strCountryCode;
    }


    public static void setCountryCode(String strCC) {
        strCountryCode = strCC;
    }

    public static int getCurrentBitrate() {
        return currentBitrate;
    }

    public static void setCurrentBitrate(int currentBitrate) {
        CoreUtilsBase.currentBitrate = currentBitrate;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceAndroidID(Context context) {

        String devID = "";
        // Emulators and the GDPR mode both get the fixed value "anonymous" before any context
        // check, so even a null context yields "anonymous" in those cases.
        if (isAndroidEmulator() || SA.getInstance().isGDPREnabled())
            return "anonymous";

        if (context == null) return devID;

        devID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Settings.Secure.getString can return null, and it is turned into an empty string so
        // callers never get null here.
        if (devID != null)
            return devID;
        else
            return "";
    }

    @SuppressLint("HardwareIds")
    public static String getImeiNumber(Context context) {
        return "";

    }

    /**
     * Cached on first use from the application context and reused by later calls.
     */
    private static TelephonyManager tm;

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getLineNumber(Context context) {
        if (context == null) return "";

        if (tm == null) {
            tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        }
        String mPhoneNumber = null;
        // The line number is read only when the SIM reports ready; otherwise the method returns
        // null rather than an empty string.
        if (tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
            mPhoneNumber = tm.getLine1Number();
        }

        return mPhoneNumber;

    }

    public static String getAppPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing own package is turned into an unchecked exception, so callers get no
            // fallback value.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Joins the numeric code and the name with a dot, e.g. code 42 and name "3.1" give
            // "42.3.1".
            return packageInfo.versionCode + "." + packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    private static String geoCounrty = "";

    public static String getGeoCountry() {
        // Lowercased with the default locale on every read; a null value set earlier reads back as
        // "".
        return geoCounrty != null ? geoCounrty.toLowerCase(Locale.getDefault()) : "";
    }


    public static void setGeoCountry(String province) {
        geoCounrty = province;
    }


    public static boolean isNetworkAvailable(Context context) {
        // Requires the INTERNET, ACCESS_WIFI_STATE and ACCESS_NETWORK_STATE grants; a null context
        // also yields false here.
        if (!checkInternetPermission(context)) return false;

        ConnectivityManager connectivityManager = null;
        boolean isNetworkAvailable = false;

        try {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected())
                isNetworkAvailable = true;
        } catch (NullPointerException ignored) {
            isNetworkAvailable = false;
        }
        return isNetworkAvailable;
    }

    public static long getSystemTimeStamp() {
        return System.currentTimeMillis();
    }

    public static int getDeviceWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Computes the diagonal in inches from pixel counts over physical dpi and rounds it to one
     * decimal. For 1080×1920 pixels at 400 dpi each way: 2.7 and 4.8 inches, sqrt(7.29 + 23.04) ≈
     * 5.507, giving 5.5.
     */
    public static double getDeviceSize() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        double dWidth = dm.widthPixels;
        final double dMetricsX = dWidth / dm.xdpi;

        double dHeight = dm.heightPixels;
        final double dMetricsY = dHeight / dm.ydpi;

        final double screenInches = Math.sqrt(Math.pow(dMetricsX, 2) + Math.pow(dMetricsY, 2));

        // The US symbols keep the decimal point a dot, so Double.valueOf can parse the formatted
        // text in locales that use a comma.
        return Double.valueOf(new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(screenInches));
    }


    public static String getConfigBaseURL() {
        return strConfigBaseURL;
    }

    public static String getAppName(Context context) {
        if (context == null) return "";

        final PackageManager pm = context.getPackageManager();
        ApplicationInfo ai = null;
        try {
            ai = pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to "" when the package info lookup failed.
        return (String) (ai != null ? pm.getApplicationLabel(ai) : "");
    }


    public static String getGeoCity() {
        return strGeoCity;
    }


    public static void setGeoCity(String geoCity) {
        strGeoCity = geoCity;
    }


    public static String getLatLong() {
        return strLatLong;
    }


    public static void setLatLong(double lat, double longt) {
        // Builds "lat,long" from the doubles' default string form, e.g. 12.5 and 77.25 give
        // "12.5,77.25".
        strLatLong = lat + "," + longt;
    }


    public static String getGender() {
        return strGender;
    }


    public static void setGender(String gender) {
        strGender = gender;
    }


    public static int getUserAge() {
        return nAge;
    }


    public static void setUserAge(int age) {
        nAge = age;
    }


    public static String getAppBaseURL() {
        return strAppBaseURL;
    }


    public static void setAppBaseURL(String strBaseURL) {
        // Empty or null values are ignored, so the previous base URL stays in place.
        if (TextUtils.isEmpty(strBaseURL))
            return;
        strAppBaseURL = strBaseURL;
    }


    public static String getAnalyticsBaseURL() {
        return strAnalyticsBaseURL;
    }


    public static void setAnalyticsBaseURL(String strAnalyticsURL) {
        // Only null is ignored here; an empty string is accepted and stored.
        if (strAnalyticsURL != null) {
            strAnalyticsBaseURL = strAnalyticsURL;
        }
    }

    public static String getServerURL(Context context) {
        if (context == null) return "";

        // Delegates to the VolleyURLLoader singleton built on the application context, so the
        // value can differ from strAppBaseURL held here.
        return VolleyURLLoader.getInstance(context.getApplicationContext()).getAppBaseURL();
    }

    /**
     * Finds the current foreground activity by reading the framework's internal activity records
     * through reflection. The first record whose paused flag is false is returned; any reflection
     * failure, or no unpaused record, gives null.
     */
    public static Activity getActivity() {
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            if (activityThreadClass == null)
                return null;

            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            ArrayMap activities = (ArrayMap) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();

                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (Exception ignored) {

        }

        return null;
    }


    public static boolean isDeviceRotationOn(Context context) {
        if (context == null) return false;

        boolean rotationEnabled;
        // Reads the accelerometer rotation setting with a default of 0, so a missing setting
        // counts as rotation off.
        rotationEnabled = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        return rotationEnabled;
    }


    /**
     * Returns 1 for muted or unknown and 0 for audible: a null context, missing audio service, an
     * exception or a music-stream volume of zero all give 1.
     */
    public static int isDeviceMutable(Context context) {
        if (context == null) return 1;

        try {
            AudioManager am = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

            if (am == null)
                return 1;
            float curVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (curVolume <= 0f)
                return 1;
        } catch (Exception ignored) {
            return 1;
        }

        return 0;
    }

    /**
     * Appends one line per call to the failed-log file, skipped entirely under GDPR mode. The
     * writes are posted to the main looper, so they run later and in post order, not before this
     * method returns.
     */
    public static void saveinFile(Context context, String data) {
        if (SA.getInstance().isGDPREnabled()) return;

        if (context == null) return;
        // Locks on the passed context, so callers only serialize with each other when they pass
        // the same context object.
        synchronized (context) {
            final File file = new File(context.getFilesDir(), txtFileName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException ignored) {
                }
            }
            // Text containing "http" is treated as a request URL: an "&ets=" current-time suffix
            // is added and only the part after the analytics base URL is kept.
            if (data.contains("http")) {
                String url = data + "&ets=" + CoreUtilsBase.getSystemTimeStamp();
                String[] strArr = url.split(getAnalyticsBaseURL());
                // When the base URL does not occur, the split yields one element and nothing is
                // written.
                if (strArr.length > 1) {
                    String request = strArr[1];
                    String saveURL;
                    // Swaps "?" for "~~" and "&" for "`", so a reader must reverse both to rebuild
                    // the query.
                    saveURL = request.replace("?", "~~");
                    saveURL = saveURL.replace("&", "`");
                    final String finalSaveURL = saveURL;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            try (FileWriter fw = new FileWriter(file, true)) {
                                fw.write(finalSaveURL + "\n");
                            } catch (IOException ignored) {
                            }
                        }
                    });
                }
            } else {
                // Non-URL text is written unchanged, one entry per line.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        try (FileWriter fw = new FileWriter(file, true)) {
                            fw.write(data + "\n");
                        } catch (IOException ignored) {
                        }
                    }
                });
            }
        }
    }


    /**
     * Returns a value in the closed range [min, max]; e.g. min 1 and max 6 give nextInt(6) + 1, so
     * 1 to 6. If max is less than min the bound is not positive and nextInt throws
     * IllegalArgumentException.
     */
    public static int randInt(int min, int max) {

        // NOTE: Usually this should be a field rather than a method
        // variable so that it is not re-seeded every call.
        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;

        return randomNum;
    }

    /**
     * Expects a non-empty array sorted ascending and returns the element nearest to value; an
     * empty array throws on array[0]. Values outside the range clamp to the first or last element.
     * E.g. {10, 20, 30} with 24: mid 1 holds 20, 24 lies below 30, and getClosest(20, 30, 24)
     * returns 20.
     */
    public static int findClosest(int[] array, int value) {

        int mid = 0, lo = 0, hi = array.length;
        final int len = hi;
        final int first = array[0];
        final int last = array[len - 1];
        if (value <= first)
            return first;
        if (value >= last)
            return last;
        while (lo < hi) {
            mid = (lo + hi) / 2;
            final int curr = array[mid];
            if (array[mid] == value)
                return array[mid];
            if (value < curr) {
                // Stops as soon as value falls strictly between two neighbours, deciding between
                // them instead of narrowing further.
                if (mid > 0 && value > array[mid - 1]) {
                    return getClosest(array[mid - 1], curr, value);
                }
                hi = mid;
            } else {
                if (mid < len - 1 && value < array[mid + 1]) {
                    return getClosest(array[mid], array[mid + 1], value);
                }
                lo = mid + 1;
            }
        }
        return array[mid];
    }

    public static int getClosest(int val1, int val2,
                                 int target) {
        // Ties go to the larger value: 25 between 20 and 30 has 5 >= 5, so 30 is returned.
        return target - val1 >= val2 - target ? val2 : val1;
    }

    /**
     * Maps bits per second into bands 1 to 8 with inclusive upper limits, e.g. 50000 gives 1,
     * 300000 gives 4 and 2000000 gives 8.
     */
    public static int getcurrentBitrateEnum(long currentBitrate) {

        if (currentBitrate < 50001)
            return 1;
        if (currentBitrate > 50000 && currentBitrate < 100001)
            return 2;
        if (currentBitrate > 100000 && currentBitrate < 200001)
            return 3;
        if (currentBitrate > 200000 && currentBitrate < 350001)
            return 4;
        if (currentBitrate > 350000 && currentBitrate < 650001)
            return 5;
        if (currentBitrate > 650000 && currentBitrate < 920001)
            return 6;
        if (currentBitrate > 920000 && currentBitrate < 1620001)
            return 7;
        if (currentBitrate > 1620000)
            return 8;
        return 9;
    }

    /**
     * Returns the ConnectivityManager type constant of the active network only when it is
     * connected; missing permissions, a null context, no connection or a null service give -1.
     */
    public static int getNetworkType(Context context) {
        if (!checkInternetPermission(context)) return -1;

        ConnectivityManager manager = null;
        try {
            manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo activeNetwork = manager != null ? manager.getActiveNetworkInfo() : null;
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (isConnected) return activeNetwork.getType();

        } catch (NullPointerException e) {
            return -1;
        }

        return -1;
    }


    /**
     * A non-zero Wi-Fi link speed makes this return ConnectivityManager.TYPE_WIFI before the
     * cellular type is read. Otherwise the telephony network code becomes 2 or 3 by the listed
     * groups, and code 13 and every unlisted code become 4.
     */
    public static int getMobileNetworkType(Context context) {
        try {
            if (getWifiSpeed(context) != -1 && getWifiSpeed(context) != 0) {
                return ConnectivityManager.TYPE_WIFI;
            }
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

            switch (tm.getNetworkType()) {
                // 2G-class network types
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    return 2;
                // 3G-class network types
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    return 3;
                case 13:
                    return 4;
                default:
                    return 4;
            }
        } catch (Exception e) {
            // Any failure, such as a null context or a missing telephony service, gives 0, which
            // is2g treats as not low.
            return 0;
        }
    }

    /**
     * Only cellular connections (TYPE_MOBILE or TYPE_MOBILE_DUN) are judged: a class of 1 or 2
     * from getMobileNetworkType counts as low and is cached. Any other network type returns false
     * without touching the cache.
     */
    public static boolean is2g(Context context) {
        if (context == null) return isLowConn;

        int isNetwork = getNetworkType(context);
        if (isNetwork == ConnectivityManager.TYPE_MOBILE || isNetwork == ConnectivityManager.TYPE_MOBILE_DUN) {
            int nType = getMobileNetworkType(context);
            isLowConn = nType > 0 && nType < 3;
        } else
            return false;

        return isLowConn;
    }

    /**
     * Asks about the Wi-Fi network specifically, not the active one; a null NetworkInfo or any
     * other exception yields false.
     */
    public static boolean isOnWifi(Context context) {
        if (!checkInternetPermission(context)) return false;

        ConnectivityManager connectManager = null;
        try {
            connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connectManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return mWifi.isConnected();
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Returns 0 without ACCESS_WIFI_STATE, with a null context, when no connection info is
     * available, or on any exception.
     */
    public static int getWifiSpeed(Context context) {
        if (context == null) return 0;

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiMgr != null ? wifiMgr.getConnectionInfo() : null;
                if (wifiInfo != null)
                    return wifiInfo.getLinkSpeed(); //measured using WifiInfo.LINK_SPEED_UNITS
            } catch (Exception e) {
                return 0;
            }

        }
        return 0;
    }


    /**
     * Any package name the package manager cannot resolve reports not installed, and a null
     * context also gives false.
     */
    public static boolean appInstalledOrNot(Context context, String packagename) {
        if (context == null) return false;

        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public static int getUserSessionInterval() {
        return userSessionInterval;
    }

    public static void setUserSessionInterval(int nSessionInterval) {
        userSessionInterval = nSessionInterval;
    }


    /**
     * Loads one serialized object from the files directory, deleting the file instead when it is
     * older than maxFileAge. Read, class and I/O failures all return null.
     */
    public static Serializable readFromFile(Context context, String fileName, long maxFileAge) {
        if (context == null) return null;
        ObjectInputStream inputFromDisk;
        FileInputStream fileInputStream;
        Serializable objectSaved = null;
        File file = null;

        context = context.getApplicationContext();

        // Zero or negative ages are replaced by 86400.
        if (maxFileAge <= 0) maxFileAge = 86400;

        try {
            file = new File(context.getFilesDir().getAbsolutePath() + File.separator + fileName);
            if (!file.exists()) return objectSaved;
            // The age is in milliseconds from the file's last-modified time and is compared
            // directly with maxFileAge.
            long diff = System.currentTimeMillis() - file.lastModified();

            if (diff > maxFileAge) {
                file.delete();
                return objectSaved;
            }
            fileInputStream = new FileInputStream(file.getAbsolutePath());
            try {
                inputFromDisk = new ObjectInputStream(fileInputStream);
                objectSaved = (Serializable) inputFromDisk.readObject();
                inputFromDisk.close();
            } finally {
                fileInputStream.close();
            }

        } catch (IOException ignored) {

        } catch (ClassNotFoundException ignored) {

        }

        return objectSaved;
    }

    /**
     * Replaces the named file with the serialized object. When writing fails, the partial file is
     * deleted and the error reaches the outer catch, so callers never see an exception or a
     * failure signal.
     */
    public static void writeObjectToFile(Context context, String fileName, Serializable serializableObject) {
        if (context == null) return;

        try {

            File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + fileName);

            // The old file is deleted first so that a new file and a fresh modified time start the
            // age readFromFile checks.
            if (file.exists()) file.delete();

            if (!file.exists()) {
                file.createNewFile();
            }

            file.setLastModified(System.currentTimeMillis());

            FileOutputStream fileOutputStream = new FileOutputStream(file.getAbsolutePath());
            try {
                ObjectOutputStream oos = new ObjectOutputStream(fileOutputStream);

                oos.writeObject(serializableObject);
                oos.close();
            } catch (IOException e) {
                fileOutputStream.close();
                file.delete();
                throw e;
            } finally {
                fileOutputStream.close();
            }

        } catch (Exception ignored) {

        }
    }

    public static boolean hasLeanback(Context context) {
        if (context == null) return false;

        boolean hasLean = false;

        // Below API 21 the feature is not queried and the method reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            hasLean = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
        }

        return hasLean;
    }

    public static boolean hasFireTV(Context context) {
        if (context == null) return false;

        return context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv");
    }

    /**
     * Gives vArea as a percentage of the full screen pixel area, capped at 100. E.g. 518400
     * visible pixels on a 1080×1920 screen: 100 × 518400 / 2073600 = 25.0, returned as "25.0"; any
     * exception yields "".
     */
    public static String getViewAbleArea(Context context, float vArea) {

        String visiblePer = "";

        try {
            float totalArea = getDeviceHeight() * getDeviceWidth();

            float visibleArea = 100 * vArea;

            visibleArea = visibleArea / totalArea;

            if (visibleArea > 100) visibleArea = 100;

            visiblePer += "" + visibleArea;
        } catch (Exception ignored) {
        }

        return visiblePer;
    }

    public static boolean hasNavBar(Resources resources) {

        // Looks up the platform's boolean resource by name; an id of 0 means the resource does not
        // exist, and the method then answers false.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * A malformed URL leaves the previously stored host name in place.
     */
    public static void setHostName(String videoURL) {
        try {
            URL aURL = new URL(videoURL);
            String host = aURL.getHost();
            hostName = host;
        } catch (MalformedURLException ignored) {
        }
    }

    public static String getHostName() {
        return hostName;
    }

    public static boolean checkPermission(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName) || context == null) {
            return false;
        }

        // Both branches report true only for PERMISSION_GRANTED; the PermissionChecker path from
        // API 21 also takes app-op state into account.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return PermissionChecker.checkSelfPermission(context, packageName) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(context, packageName) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Only loads the class to test that it exists; any class that Class.forName can find counts.
     */
    public static boolean isClass(String className) {
        try {
            Class<?> c = Class.forName(className);
            return true;
        } catch (ClassNotFoundException ignored) {
        }

        return false;
    }

    /**
     * Uses form encoding, so spaces become "+"; an encoding failure leaves "".
     */
    public static String encode(String value) {
        String encoded = "";
        try {
            encoded = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encoded;
    }

    /**
     * Returns the object's Java serialization bytes, or null on any failure such as an object that
     * cannot be serialized.
     */
    public static byte[] getSerializedString(Serializable obj) {
        byte[] objSerialised = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.flush();
            objSerialised = bos.toByteArray();
        } catch (Exception e) {
        }
        return objSerialised;
    }

    /**
     * Inverse of getSerializedString; null input or any read or cast failure returns null.
     */
    public static Serializable getSerializedObject(byte[] bytes) {
        Serializable objSerialised = null;
        try {
            if (bytes == null) {
                return objSerialised;
            }
            ByteArrayInputStream in = new ByteArrayInputStream(bytes);
            ObjectInputStream is = new ObjectInputStream(in);
            objSerialised = (Serializable) is.readObject();
        } catch (Exception e) {
        }
        return objSerialised;
    }

    /**
     * Gate used by isNetworkAvailable, getNetworkType and isOnWifi: INTERNET must be granted, then
     * both ACCESS_WIFI_STATE and ACCESS_NETWORK_STATE.
     */
    private static boolean checkInternetPermission(Context context) {
        if (context == null) return false;
        if (getInternetPermission(context) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        int[] ints = getNetworkStatePermission(context);
        return ints[0] == PackageManager.PERMISSION_GRANTED && ints[1] == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * this method used to get permission status for any permission.
     *
     * @param context
     * @param permission for which permission to get status
     * @return Integer (PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED)
     */
    private static int getPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    private static int getInternetPermission(Context context) {
        return getPermission(context, Manifest.permission.INTERNET);
    }

    private static int[] getNetworkStatePermission(Context context) {

        // Index 0 holds the Wi-Fi state grant and index 1 the network state grant;
        // checkInternetPermission reads them in that order.
        int[] permission = new int[2];
        permission[0] = getPermission(context, Manifest.permission.ACCESS_WIFI_STATE);
        permission[1] = getPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);

        return permission;

    }

    /**
     * Convert density by display metrics
     */
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        // The added 0.5 rounds to nearest when a caller casts to int, e.g. 10 dp at density 2.625
        // gives 26.75, cast to 26.
        return dp * scale + 0.5f;
    }

    public static float sp2px(Resources resources, float sp) {
        // Uses scaledDensity, so the result follows the user's font size setting as well as screen
        // density.
        final float scale = resources.getDisplayMetrics().scaledDensity;

        return sp * scale;
    }

    /**
     * Builds a 32-character hex id from the device id, the passed id and the current millisecond
     * time. The time is part of the input, so repeated calls give different values.
     */
    public static String getSSID(Context context, String deviceID) {
        String androIdStr = getDeviceAndroidID(context);
        if (TextUtils.isEmpty(deviceID)) deviceID = "";
        String input = androIdStr + deviceID + getSystemTimeStamp();

        try {
            // getInstance() method is called with algorithm MD5
            MessageDigest md = MessageDigest.getInstance("MD5");

            // digest() method is called
            // to calculate message digest of the input string
            // returned as array of byte
            byte[] messageDigest = md.digest(input.getBytes());

            // Convert byte array into signum representation
            BigInteger no = new BigInteger(1, messageDigest);

            // Convert message digest into hex value
            StringBuilder hashtext = new StringBuilder();
            hashtext.append(no.toString(16));
            // toString(16) drops leading zero digits, so zeros are added in front until all 32 hex
            // digits of the 128-bit digest are present.
            while (hashtext.length() < 32) {
                hashtext.insert(0, "0");
            }

            return hashtext.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Reports "64" when the runtime lists any 64-bit ABI and "32" otherwise; NoSuchFieldError
     * covers runtimes that lack the field.
     */
    public static String getStrCPU() {
        String cpu = "32";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.SUPPORTED_64_BIT_ABIS.length > 0) {
                cpu = "64";
            }
        } catch (NoSuchFieldError ignored) {
        }
        return cpu;
    }

    public static String getStringResourceByID(Context context, int resId) {
        if (context == null) return "";

        return context.getResources().getString(resId);
    }

    /**
     * Does nothing but print a hint unless the "timing" tag is loggable at VERBOSE. The first call
     * creates the logger with label as its name and adds no split; later calls add a split,
     * optionally resetting first.
     */
    public static void snapTimingLog(String label, boolean dump, boolean reset) {
        if (!Log.isLoggable("timing", Log.VERBOSE)) {
            Log.d("timing", "hit [adb shell setprop log.tag.timing VERBOSE] in terminal");
            return;
        }
        if (timingLogger == null) {
            timingLogger = new TimingLogger("timing", label);
        } else {
            if (reset) timingLogger.reset();
            timingLogger.addSplit(label);
        }
        if (dump) timingLogger.dumpToLog();
    }

    /**
     * Computes the screen diagonal in inches like getDeviceSize, but unrounded and cached after
     * the first call, so display changes later in the process are not reflected.
     */
    public static double calculateScreenWidthDG() {
        if (fSmallestWidth == 0) {
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

            float xdpi = dm.xdpi;
            float ydpi = dm.ydpi;
            int widthPixels = dm.widthPixels;
            int heightPixels = dm.heightPixels;

            float widthDpi = widthPixels / xdpi;
            float heightDpi = heightPixels / ydpi;

            double widthDg = Math.sqrt(widthDpi * widthDpi + heightDpi * heightDpi);

            fSmallestWidth = widthDg;
        }
        return fSmallestWidth;
    }


    /**
     * Creates layout params of the type the view's current parent expects, with the second
     * argument as width and the third as height. Any other parent, including none, throws
     * IllegalArgumentException.
     */
    public static ViewGroup.LayoutParams getLayoutParamsBasedOnParent(View view, int matchParent, int height)
            throws IllegalArgumentException {
        ViewGroup.LayoutParams layoutParams;
        if (view.getParent() instanceof FrameLayout) {
            layoutParams = new FrameLayout.LayoutParams(matchParent, height);
        } else if (view.getParent() instanceof RelativeLayout) {
            layoutParams = new RelativeLayout.LayoutParams(matchParent, height);
        } else if (view.getParent() instanceof LinearLayout) {
            layoutParams = new LinearLayout.LayoutParams(matchParent, height);
        } else {
            throw new IllegalArgumentException("The PARENT of a FrameLayout container used by the " +
                    "GoogleMediaFramework must be a LinearLayout, FrameLayout, or RelativeLayout. Please ensure" +
                    " that the container is inside one of these three supported view groups.");
        }

        return layoutParams;
    }

    /**
     * Only Build.PRODUCT is checked: "sdk" exactly, or any product containing "_sdk" or "sdk_",
     * counts as an emulator; a null product counts as a device.
     */
    public static boolean isAndroidEmulator() {
        String model = Build.MODEL;

        String product = Build.PRODUCT;
        boolean isEmulator = false;
        if (product != null) {
            isEmulator = product.equals("sdk") || product.contains("_sdk") || product.contains("sdk_");
        }

        return isEmulator;
    }

}
