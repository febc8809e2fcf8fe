/*
 * Builds and caches the device and user parameters sent as a URL query fragment, and keeps a
 * session id alive across calls. getDeviceInfo assembles the fragment once into a static field
 * from CoreUtilsBase values, the SA config and the build info. getFixedOSString and getPostfixData
 * reuse that cached string, and getPostfixData puts the token in front of it. getScreenResolution
 * maps the screen size to a numeric code, and getSessionID hands out an id that is replaced only
 * after an idle gap. All state is static, so every caller in the process shares the same cached
 * values.
 */
package in.slike.player.analytics.lite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import in.slike.player.analytics.lite.utils.CoreUtilsBase;

import java.io.UnsupportedEncodingException;

class DeviceDetails {

    /**
     * Cached query fragment, null until a build completes; if an encoding error leaves it unset,
     * the next getDeviceInfo call tries again.
     */
    private static String strDeviceInfo = null;
    private static String strSessionID = null;
    /**
     * Time in milliseconds of the latest getSessionID call, used to measure the idle gap.
     */
    private static long sessionTimeCode = 0;
    /**
     * Empty means not yet copied from getDeviceInfo.
     */
    private static String fixedOSData = "";
    /**
     * Set from outside and read on each getPostfixData call, so a change shows up in every
     * fragment built after it.
     */
    public static String strToken = "";

    @SuppressLint("DefaultLocale")
    public static String getDeviceInfo(Context context) {

        // Returns the cached string so later calls skip the rebuild and keep the values read the
        // first time.
        if (strDeviceInfo != null) { return strDeviceInfo; }
        String strVersion = "",strAndroidVersion = "";
        final int os = 15;


        // getPaddedString throws NullPointerException on a null version, and this catch turns that
        // into an empty v value.
        try{
            strVersion = CoreUtilsBase.getAppVersion(context);
            strVersion = getPaddedString(strVersion);
        } catch (NullPointerException e){
            e.printStackTrace();
            strVersion = "";
        }

        // On a null release, strAndroidVersion stays empty and osv is sent blank.
        try {
            strAndroidVersion = getPaddedString(Build.VERSION.RELEASE);
        } catch (NullPointerException e){
            e.printStackTrace();
        }

        try {
            // The whole concatenation is evaluated before the assignment, so if encoding fails
            // nothing is cached and null is returned. Manufacturer, model and brand are
            // URL-encoded as UTF-8, and the screen value is formatted with one decimal in the US
            // locale so its separator is a dot.
            strDeviceInfo = "oss=2&os=" + os + "&osv=" + strAndroidVersion  +
                    "&mf=" + java.net.URLEncoder.encode(Build.MANUFACTURER, "UTF-8") +
                    "&sd="+String.format(java.util.Locale.US, "%.1f",CoreUtilsBase.calculateScreenWidthDG()) +
                    "&apikey="+SAConfigLoader.getInstance().getConfig().apikey +
                    "&v=" + strVersion +
                    "&uuid=" + CoreUtilsBase.getDeviceAndroidID(context) +
                    "&dm=" + java.net.URLEncoder.encode(Build.MODEL, "UTF-8") +
                    "&brand=" + java.net.URLEncoder.encode(Build.BRAND, "UTF-8") +
                    "&l=" + CoreUtilsBase.getLatLong() +
                    "&zc=" + CoreUtilsBase.getGeoCity() +
                    "&me=0&ag=" + CoreUtilsBase.getUserAge() +
                    "&g=" + CoreUtilsBase.getGender() +
                    "&ste=" + CoreUtilsBase.getGeoState() +
                    "&c=" + CoreUtilsBase.getGeoCountry();
            // The imei part is added only when GDPR mode is off and a value comes back; a
            // SecurityException thrown here leaves the already assigned string cached without it.
            if(!SA.getInstance().isGDPREnabled()){
                String imei = CoreUtilsBase.getImeiNumber(context);
                if(imei != null){
                    strDeviceInfo += "&imei=" + imei;
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (SecurityException e){
            e.printStackTrace();
        }
        return strDeviceInfo;
    }

    /**
     * To get device info, computed once and then reused
     * @param context App context
     * @return This will return fixed device data
     */
    public static String getFixedOSString(Context context){
        if (fixedOSData.isEmpty()) {
            fixedOSData = getDeviceInfo(context);
        }
        return fixedOSData;
    }

    /**
     * Turns a dotted version into one digit string, padding single-digit parts after the first
     * with a leading zero: "8.1.0" gives "8" + "01" + "00" = "80100", and "1.2.10" gives "10210".
     * A string without dots, including the empty string, comes back unchanged, and parts that are
     * not integers are skipped.
     */
    @SuppressLint("DefaultLocale")
    private static String getPaddedString(String origString){
        String [] stArray = origString.split("\\.");
        final int length = stArray.length;
        if (length <= 1){
            return origString;
        }
        String strVersion = "";
        for (int i=0; i< length; i++) {
            if (stArray[i] instanceof String) {
                try {
                    int intData= Integer.parseInt(stArray[i]);
                    // The first part is never padded, so the major version keeps its own width.
                    if(intData <= 9 && i > 0) {
                        strVersion = String.format("%s0%d", strVersion, intData);
                    } else {
                        String strDd = String.format("%s%s", strVersion, stArray[i]);
                        strVersion = strDd;
                    }
                } catch (NumberFormatException e){
                    continue;
                }
            }
        }
        return strVersion;
    }
    /**
     * To get post fix data
     * @param context App context
     * @return This will return post fix data with token and device data
     */
    public static String getPostfixData(Context context){
        // Starts with the token so the result can be appended to an existing query; the device
        // fragment follows after one more ampersand.
        return  "&token="+strToken+"&" + getDeviceInfo(context);
    }

    /**
     * To map the device screen size to a resolution code
     *
     * @return This will return screen resolution code
     */
    public static int getScreenResolution() {
        int nWidth = CoreUtilsBase.getDeviceWidth();
        int nHeight = CoreUtilsBase.getDeviceHeight();

        // Checks run in order and the first box that fits both width and height wins, so a
        // 720x1280 screen fails the 540x960 test and lands on 24, while 1080x1920 fits none and
        // gets 101. The codes do not follow the order of the checks.
        if ((nWidth <= 320) && (nHeight <= 480)) {
            return 1;
        } else if ((nWidth <= 480) && (nHeight <= 800)) {
            return 2;
        } else if ((nWidth <= 480) && (nHeight <= 854)) {
            return 3;
        } else if ((nWidth <= 540) && (nHeight <= 960)) {
            return 4;
        } else if ((nWidth <= 800) && (nHeight <= 1300)) {
            return 24;
        } else if ((nWidth <= 1024) && (nHeight <= 600)) {
            return 5;
        } else if ((nWidth <= 1024) && (nHeight <= 768)) {
            return 6;
        } else if ((nWidth <= 1152) && (nHeight <= 864)) {
            return 7;
        } else if ((nWidth <= 1280) && (nHeight <= 720)) {
            return 8;
        } else if ((nWidth <= 1280) && (nHeight <= 768)) {
            return 9;
        } else if ((nWidth <= 1280) && (nHeight <= 800)) {
            return 10;
        } else if ((nWidth <= 1280) && (nHeight <= 960)) {
            return 11;
        } else if ((nWidth <= 1280) && (nHeight <= 1024)) {
            return 12;
        } else if ((nWidth <= 1360) && (nHeight <= 768)) {
            return 13;
        } else if ((nWidth <= 1366) && (nHeight <= 768)) {
            return 14;
        } else if ((nWidth <= 1400) && (nHeight <= 1050)) {
            return 15;
        } else if ((nWidth <= 1440) && (nHeight <= 900)) {
            return 16;
        } else if ((nWidth <= 1600) && (nHeight <= 900)) {
            return 17;
        } else if ((nWidth <= 1680) && (nHeight <= 1050)) {
            return 18;
        } else if ((nWidth <= 1920) && (nHeight <= 1080)) {
            return 19;
        } else if ((nWidth <= 1920) && (nHeight <= 1200)) {
            return 20;
        } else if ((nWidth <= 2048) && (nHeight <= 1536)) {
            return 21;
        } else if ((nWidth <= 2560) && (nHeight <= 1440)) {
            return 22;
        } else if ((nWidth <= 2560) && (nHeight <= 1600)) {
            return 23;
        } else {
            return 101;
        }
    }

    public static String getSessionID(Context context) {

        // A new id is taken when none exists yet or when the time since the previous call exceeds
        // the session interval.
        if((strSessionID == null) || ((System.currentTimeMillis() - sessionTimeCode) > CoreUtilsBase.getUserSessionInterval())){
            strSessionID = CoreUtilsBase.getSSID(context, "");
        }
        // Updated on every call, so the interval works as an idle timeout: calls 20 and then 25
        // minutes apart keep one id under a 30-minute interval, because each gap is measured from
        // the last call.
        sessionTimeCode = System.currentTimeMillis();
        return strSessionID;

    }

}
