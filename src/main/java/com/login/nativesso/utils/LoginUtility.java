package com.login.nativesso.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.preferences.SsoPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Shared helpers of the SSO SDK: building failure objects, string checks, the stored session and
 * the list of sibling packages allowed to read it.
 */
public class LoginUtility {
    /**
     * Code of a failure with no more specific cause (SSOErrorResponse.DEFAULT_FAILURE).
     */
    private static final int DEFAULT_FAILURE = -4000;
    /**
     * Code given to failures that only carry a text code (SSOErrorResponse.DEFAULT_ERROR_CODE).
     */
    private static final int DEFAULT_ERROR_CODE = 4002;
    private static final String VALID_PACKAGES_LOCAL = "VALID_PACKAGES_LOCAL";
    private static final String VALID_PACKAGES_RESPONSE = "VALID_PACKAGES_RESPONSE";

    public static ExceptionDTO getExceptionDto(int code, String message) {
        return new ExceptionDTO(code, message);
    }

    /**
     * A server failure with its message and the detail text the server added, when there is one.
     */
    public static ExceptionDTO getExceptionDto(int code, String message, String detail) {
        return new ExceptionDTO(code, isStrEmpty(detail) ? message : message + ": " + detail);
    }

    /**
     * For failures named by text (e.g. "SDK_NOT_INITIALIZED"): the code DEFAULT_ERROR_CODE and the
     * message, led by the name when one is given.
     */
    public static ExceptionDTO getExceptionDto(String code, String message) {
        String text = isStrEmpty(code) ? message : (isStrEmpty(message) ? code : code + ": " + message);
        return new ExceptionDTO(DEFAULT_ERROR_CODE, text);
    }

    /**
     * The failure reported when a reply could not be handled, naming where it happened.
     */
    public static ExceptionDTO getDefaultCode(String source, Exception exception) {
        String message = exception != null ? exception.getMessage() : null;
        return new ExceptionDTO(DEFAULT_FAILURE,
                "DEFAULT_ERROR in " + source + (isStrEmpty(message) ? "" : ": " + message));
    }

    public static ExceptionDTO getDefaultCode(String source) {
        return new ExceptionDTO(DEFAULT_FAILURE, "DEFAULT_ERROR in " + source);
    }

    /**
     * True for null, empty or blank text.
     */
    public static boolean isStrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Drops the stored session (tickets, ids, cached user) and the copy shared with sibling apps;
     * the device ids are kept.
     */
    public static void clearSharedPref(Context context) {
        if (context == null) {
            return;
        }
        SsoPreferences.getInstance().clearSession(context);
        CPUtility.clearProviderData(context);
    }

    /**
     * The device's TGID: the stored one, else a new random id.
     */
    public static String getTgid(Context context) {
        String tgId = context != null ? SsoPreferences.getInstance().getTgId(context) : null;
        if (isStrEmpty(tgId)) {
            tgId = UUID.randomUUID().toString().replace("-", "");
        }
        return tgId;
    }

    /**
     * Remembers a package that passed validation, so later checks skip the server list.
     */
    public static void addPackageInSP(String packageName, SharedPreferences sharedPreferences) {
        if (isStrEmpty(packageName) || sharedPreferences == null) {
            return;
        }
        Set<String> packages = new HashSet<>(
                sharedPreferences.getStringSet(VALID_PACKAGES_LOCAL, new HashSet<String>()));
        packages.add(packageName);
        sharedPreferences.edit().putStringSet(VALID_PACKAGES_LOCAL, packages).apply();
    }

    /**
     * Stores the server's list of allowed packages (a JSON array of {package, hashkey}).
     */
    public static void addValidPackagesInSP(Context context, String validPackagesResponse) {
        if (context == null || validPackagesResponse == null) {
            return;
        }
        SsoPreferences.getInstance().setValue(context, VALID_PACKAGES_RESPONSE, validPackagesResponse);
    }

    public static String getValidPackagesInSP(Context context) {
        return SsoPreferences.getInstance().getValue(VALID_PACKAGES_RESPONSE, context);
    }

    /**
     * Whether packageName may read the shared session: this app itself, a package approved
     * earlier, or one whose signing hash is on the stored server list.
     */
    public static boolean checkIfPackageValid(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (packageName.equals(context.getPackageName())) {
            return true;
        }
        SharedPreferences sharedPreferences = SsoPreferences.getInstance().getPrefs(context);
        Set<String> approved = sharedPreferences.getStringSet(VALID_PACKAGES_LOCAL, null);
        if (approved != null && approved.contains(packageName)) {
            return true;
        }
        String hash = SsoLibUtil.getSHA1Hash(context, packageName);
        return hash != null && PackageValidationUtility.checkIfAllowed(context, packageName, hash);
    }
}
