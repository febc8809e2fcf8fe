/*
 * Keeps the app's Firebase Cloud Messaging topic subscription in line with the current license
 * hash and SDK enabled state. The topic is "topic-" plus the hash. When MapSdkInfo reports the SDK
 * enabled the device subscribes, otherwise it unsubscribes, and a topic built from a previous hash
 * is dropped. The messaging class is looked up by name first, so apps without that library only
 * log.
 */
package com.akamai.android.sdk.internal;

import android.text.TextUtils;

import com.akamai.android.sdk.Logger;
import com.akamai.android.sdk.MapSdkInfo;
import com.google.firebase.messaging.FirebaseMessaging;

public class AkaFirebaseHandler {

    /**
     * Returns whether a class can be loaded by name, letting callers test for an optional library
     * before touching its types.
     */
    public static boolean isClass(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static void subscribeToFCMTopic(String oldLicenseHash) {

        String licenseHash = AkaSessionHandler.getLicenseHash();
        // With no current license hash there is no topic to manage, so nothing changes, not even
        // the old topic.
        if (licenseHash.isEmpty())
            return;

        String topic = "topic-" + licenseHash;

        String oldTopic = "";
        if (oldLicenseHash != null && !oldLicenseHash.isEmpty())
            oldTopic = "topic-" + oldLicenseHash;


        String message;
        if (TextUtils.isEmpty(topic))
            return;

        try {
            if (isClass("com.google.firebase.messaging.FirebaseMessaging")) {
                FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();

                if (MapSdkInfo.isEnabled()) {
                    firebaseMessaging.subscribeToTopic(topic);
                    message = "subsToFCMTopic success: " +topic ;
                    Logger.dd("AkaSdkLogger-map", message);
                } else { //unsubscribe if MAP SDK is disabled
                    firebaseMessaging.unsubscribeFromTopic(topic);
                    message = "unsubsToFCMTopic success: " +topic ;
                    Logger.dd("AkaSdkLogger-map", message);
                }

                //  delete old topics
                if (!oldTopic.isEmpty()) {
                    firebaseMessaging.unsubscribeFromTopic(oldTopic);
                }

            } else {
                Logger.d("AkaSdkLogger-map", "subsToFCMTopic failed: " + topic + " : FirebaseMessaging not included");
            }
        }
        catch (Exception e) {
            Logger.d("AkaSdkLogger-map", "subsToFCMTopic failed: " + topic + " : " + e.getMessage());
        }
        catch (java.lang.NoSuchMethodError e) {
            // A missing method is an Error, not an Exception, so it needs its own handler; it is
            // logged rather than rethrown.
            Logger.e("AkaSdkLogger-map", e.getLocalizedMessage());
            Logger.e("AkaSdkLogger-map", "Subscription Failed. Use the firebase-messaging libraries from version 17.3.4");
        }
    }
}
