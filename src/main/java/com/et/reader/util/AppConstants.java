/*
 * Copies four configuration strings from the app's string resources into static fields. Each
 * resource is looked up by name at runtime, so a resource that is absent leaves its field at the
 * empty default. Until setAppConfigs runs, every field reads as an empty string.
 */
package com.et.reader.util;

import android.content.Context;
import android.content.res.Resources;

public class AppConstants {

    public static String GOOGLE_ANALYTICS_ID="";
    public static String PUSH_SENDER_ID = "";
    public static String PUSH_NOTIFIER_CLASS_NAME = "";
    public static String HOCKEY_APP_ID="";

    public static void setAppConfigs(Context context) {



            Resources res = context.getResources();
            String packageName = context.getPackageName();

            // getIdentifier returns 0 when no string resource has that name, so each lookup is
            // checked before getString, which would throw on 0.
            int ga_keyId = res.getIdentifier("google_analytics_id", "string", packageName);
            if (ga_keyId != 0) {
                GOOGLE_ANALYTICS_ID = res.getString(ga_keyId);
            }


            int push_id = res.getIdentifier("push_sender_id", "string", packageName);
            if (push_id != 0) {
                PUSH_SENDER_ID = res.getString(push_id);
                // Removes every '+' anywhere in the value, so "+12+3" becomes "123".
                PUSH_SENDER_ID = PUSH_SENDER_ID.replace("+", "");
            }

            int push_notifiee_class_name = res.getIdentifier("push_notifier_class_name", "string", packageName);
            if (push_notifiee_class_name != 0) {
                PUSH_NOTIFIER_CLASS_NAME = res.getString(push_notifiee_class_name);
            }


            int hockey_app_id = res.getIdentifier("hockey_app_id", "string", packageName);
            if (hockey_app_id != 0) {
                    HOCKEY_APP_ID = res.getString(hockey_app_id);
            }

        }
    }
