package in.slike.player.v3core;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import in.slike.player.v3core.utils.CoreUtilsBase;

/**
 * Device part of the player's status reports as a query string (os, os version, maker, model,
 * brand, player version, api key), built once per process.
 */
public final class DeviceDetails {
    private static String strDeviceDetails = null;

    private DeviceDetails() {
    }

    public static synchronized String getDeviceDetails() {
        if (strDeviceDetails != null) {
            return strDeviceDetails;
        }
        String details;
        try {
            details = "oss=2&os=15&osv=" + getPaddedString(Build.VERSION.RELEASE)
                    + "&mf=" + URLEncoder.encode(String.valueOf(Build.MANUFACTURER), "UTF-8")
                    + "&dm=" + URLEncoder.encode(String.valueOf(Build.MODEL), "UTF-8")
                    + "&brand=" + URLEncoder.encode(String.valueOf(Build.BRAND), "UTF-8")
                    + "&v=" + getPaddedString(CoreUtilsBase.getPlayerVersion())
                    + "&apikey=" + ConfigLoader.get().getAPIkey();
        } catch (UnsupportedEncodingException e) {
            return "oss=2&os=15";
        }
        strDeviceDetails = details;
        return details;
    }

    /**
     * Joins numeric version parts into one number, padding parts after the first to two digits:
     * "4.4.2" gives "40402"; a value without a dot is returned unchanged, null gives "".
     */
    @SuppressLint("DefaultLocale")
    public static String getPaddedString(String origString) {
        if (origString == null) {
            return "";
        }
        String[] parts = origString.split("\\.");
        if (parts.length <= 1) {
            return origString;
        }
        StringBuilder version = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            try {
                int value = Integer.parseInt(parts[i]);
                if (value <= 9 && i > 0) {
                    version.append(String.format("0%d", value));
                } else {
                    version.append(parts[i]);
                }
            } catch (NumberFormatException e) {
                // non-numeric parts are dropped
            }
        }
        return version.toString();
    }
}
