/*
 * Holds SSO settings in static fields that other code reads after setSSOConfig has filled them.
 * setSSOConfig looks up each resource by name at runtime and overwrites a field only when that
 * resource exists in the app package. A missing resource therefore leaves the field as it was.
 * That is null for the string fields without an initializer, false for IS_DEVELOPMENT and true for
 * IS_SENDMAIL.
 */
package com.et.reader.sso.library.configs;

import android.content.Context;
import android.content.res.Resources;

public class SSOConstants {


    /**
     * Stays null until setSSOConfig finds a string resource named "authority".
     */
    public static String AUTHORITY;
    public static String SITE_ID;
    public static String FB_APP_ID;
    public static String CHANNELS;
    public static String SITE_REG;
    public static String RU;
    public static String API_KEY_SECRET = "";
    public static String KEY_ID_VALUE = "";
    /**
     * Replaced only when a bool resource named "isDevelopment" exists.
     */
    public static Boolean IS_DEVELOPMENT = false;
    public static Boolean IS_SENDMAIL = true;

    public static void setSSOConfig(Context context) {
        final Resources resources = context.getResources();
        final String packageName = context.getPackageName();

        // getIdentifier returns 0 when no resource of this name and type exists, so the field
        // keeps its old value.
        int resId = resources.getIdentifier("site_id", "string", packageName);
        if(resId != 0){
            SITE_ID = resources.getString(resId);
        }

        resId = resources.getIdentifier("fb_app_id", "string", packageName);
        if(resId != 0){
            // Plus signs are removed, so a resource value of "12+34" is stored as "1234"; CHANNELS
            // is stripped the same way.
            FB_APP_ID = resources.getString(resId).replace("+","");
        }

        resId = resources.getIdentifier("channels", "string", packageName);
        if(resId != 0){
            CHANNELS = resources.getString(resId).replace("+","");
        }

        resId = resources.getIdentifier("site_reg", "string", packageName);
        if(resId != 0){
            SITE_REG = resources.getString(resId);
        }

        resId = resources.getIdentifier("ru", "string", packageName);
        if(resId != 0){
            RU = resources.getString(resId);
        }

        resId = resources.getIdentifier("isDevelopment", "bool", packageName);
        if(resId != 0){
            IS_DEVELOPMENT = resources.getBoolean(resId);
        }

        resId = resources.getIdentifier("sendmail", "bool", packageName);
        if(resId != 0){
            IS_SENDMAIL = resources.getBoolean(resId);
        }

        resId = resources.getIdentifier("authority", "string", packageName);
        if(resId != 0){
            AUTHORITY = resources.getString(resId);
        }

    }
}
