package com.et.reader.library.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.et.reader.library.helpers.Enums;

/**
 * Classifies the active connection for the image download settings: Wi-Fi (and Ethernet) as
 * WIFI, 2G-class mobile networks as L_SPEED, other mobile networks as H_SPEED.
 */
public class ConnectionUtil {

    /**
     * The type of the active connection, or null when there is none.
     */
    public static Enums.ConnectionType getConnectionType(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return null;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        int type = info.getType();
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET) {
            return Enums.ConnectionType.WIFI;
        }
        return isSlowMobileNetwork(info.getSubtype()) ? Enums.ConnectionType.L_SPEED : Enums.ConnectionType.H_SPEED;
    }

    private static boolean isSlowMobileNetwork(int subType) {
        switch (subType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return true;
            default:
                return false;
        }
    }
}
