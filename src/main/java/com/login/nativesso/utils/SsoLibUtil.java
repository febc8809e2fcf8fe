/*
 * Device and app helpers for the SSO library: cached device identifiers, app version code and
 * name, signing-certificate fingerprints, an HMAC-SHA256 checksum and a once-a-day update stamp.
 * The identifier getters read SsoPreferences first and only compute and save a value when the
 * stored one is empty. updateLocalSaveUpdateDate writes the stamp and needLocalSaverToUpdate
 * compares against it, both using the MM/dd/yyyy form of the device's current date.
 */
package com.login.nativesso.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.preferences.SsoPreferences;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SsoLibUtil {

    public static String getAndroidDeviceId(Context context) {

        SsoPreferences sharedPreferences = SsoPreferences.getInstance();
        String deviceId = sharedPreferences.getAndroidDeviceId(context);

        if (TextUtils.isEmpty(deviceId)) {

            // The Android ID is read through the app context held by LoginManager rather than the
            // passed context, then saved under DEVICEID.
            deviceId = Settings.Secure.getString(LoginManager.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            sharedPreferences.setValue(context, "DEVICEID", deviceId);
        }
        return deviceId;
    }


    /**
     * Returns app versionCode
     */
    public static String getAppVersionCode(Context context) {
        try {
            PackageInfo mPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists from API 28 (P); older releases have only the int
            // versionCode field, and both are turned into strings by concatenation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return mPackageInfo.getLongVersionCode() + "";
            } else {
                return mPackageInfo.versionCode + "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            LibLog.logException(e);
        }
        // "0" stands in when the package manager cannot find this app.
        return "0";
    }

    /**
     * Returns app versionName
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo mPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return mPackageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LibLog.logException(e);
        }
        return "";
    }

    /**
     * This method is used to get device id
     */
    public static String getDeviceId(Context context) {
        String mDeviceId = "";
        SsoPreferences sharedPreferences = SsoPreferences.getInstance();
        mDeviceId = sharedPreferences.getTgId(context);
        if (TextUtils.isEmpty(mDeviceId)) {
            // When no TGID is stored, one is taken from LoginUtility.getTgid and saved under TGID
            // for later calls.
            mDeviceId = LoginUtility.getTgid(context);
            sharedPreferences.setValue(context, "TGID", mDeviceId);
        }
        return mDeviceId;
    }

    /**
     * Fingerprints only the first signing certificate of packageName with the given digest
     * algorithm, giving colon-separated upper-case hex pairs such as bytes 0x0A, 0xFF giving
     * "0A:FF"; returns "" when the package is unknown, has no signatures or the algorithm is
     * unavailable.
     */
    public static String getHash(Context context, String algorithm, String packageName) {
        try {
            Signature[] sigs = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (sigs.length > 0) {
                Signature signature = sigs[0];
                MessageDigest MD = MessageDigest.getInstance(algorithm);
                MD.update(signature.toByteArray());
                byte[] digest = MD.digest();
                StringBuilder toRet = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    if (i != 0) toRet.append(":");
                    // Masking with 0xff turns a signed byte into 0 to 255, so -1 becomes 255 and
                    // prints as "ff"; a single hex digit gets a leading zero, so 10 prints as "0a"
                    // and later becomes "0A".
                    int b = digest[i] & 0xff;
                    String hex = Integer.toHexString(b);
                    if (hex.length() == 1) toRet.append("0");
                    toRet.append(hex);
                }
                return toRet.toString().toUpperCase();
            }
        } catch (PackageManager.NameNotFoundException e) {
            LibLog.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            LibLog.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            LibLog.e("exception", e.toString());
        }
        return "";
    }

    /**
     * Returns HmacSHA256 Hash Value
     */
    public static Map<String, String> getHmacSHA256(String message) {
        // A blank secret turns signing off and the caller gets null.
        if (TextUtils.isEmpty(LibConstants.API_KEY_SECRET.trim())) return null;

        String error = null;
        try {
            // getBytes uses the platform default charset for both key and message, which on
            // Android is UTF-8.
            SecretKeySpec signingKey = new SecretKeySpec(LibConstants.API_KEY_SECRET.getBytes(), "HmacSHA256");
            Mac mac = Mac.getInstance(signingKey.getAlgorithm());
            mac.init(signingKey);
            final byte[] data = message.getBytes();
            final byte[] rawHmac = mac.doFinal(data);
            // The map carries the Base64 checksum under "checksum" and the key identifier under
            // "keyId"; every failure returns null instead.
            Map<String, String> map = new HashMap<>();
            map.put("checksum",toBase64String(rawHmac));
            map.put("keyId",LibConstants.KEYID_VALUE);
            return map;
        } catch (NoSuchAlgorithmException e) {
            error = "error building signature, no such algorithm in device ";
            LibLog.e(error);
        } catch (InvalidKeyException e) {
            error = "error building signature, invalid key ";
            LibLog.e(error);
        } catch (Exception e) {
            error = "error building signature, generic exception ";
            LibLog.e(error);
        }
        return null;
    }

    /**
     * Returns MD5 Hash Value
     */
    public static String getMD5Hash(Context context, String packageName) {
        return getHash(context, "MD5", packageName);
    }

    /**
     * Returns SHA1 Hash Value
     */
    public static String getSHA1Hash(Context context, String packageName) {
        return getHash(context, "SHA1", packageName);
    }

    /**
     * This method is used to check LS is Update on current day
     * **/
    public static boolean needLocalSaverToUpdate(Context context, String packageName) {
        SsoPreferences sharedPreferences = SsoPreferences.getInstance();
        // Only the host app's own package can need an update; any other package name gives false.
        if (packageName.equalsIgnoreCase(context.getPackageName())) {
            DateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
            String todayDate = dateFormatter.format((new Date()));
            // Today's date is passed as the fallback, and the stored value is compared as a
            // string, so a stamp from any other day returns true.
            String LocalSaverUpdateDate = sharedPreferences.getValue("LS_UPDATE_TIME",todayDate,context);
            if(TextUtils.isEmpty(LocalSaverUpdateDate) || !todayDate.equalsIgnoreCase(LocalSaverUpdateDate)) {
                return true;
            }
        }
        return false;
    }

    public static String toBase64String(byte[] digestValue) {
        // NO_WRAP keeps the output on one line with no trailing newline, so the checksum can go
        // into a header or JSON field unchanged.
        String base64strValue = Base64.encodeToString(digestValue, Base64.NO_WRAP);

        return base64strValue;
    }

    /**
     * This method is used to Update Local Saver Update Date as current date
     * **/
    public static void updateLocalSaveUpdateDate(Context context){
        SsoPreferences sharedPreferences = SsoPreferences.getInstance();
        // Same pattern, default locale and time zone as needLocalSaverToUpdate, so the two strings
        // match on the same local day.
        DateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
        String todayDate = dateFormatter.format((new Date()));
        sharedPreferences.setValue(context,"LS_UPDATE_TIME",todayDate);
    }


}
