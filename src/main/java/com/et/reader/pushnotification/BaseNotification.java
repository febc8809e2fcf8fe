/*
 * Provides empty push callbacks, registration and message-received overloads, that GCMService and
 * PushNotification call on an instance created by class name, so a subclass overrides only the
 * overloads it needs.
 */
package com.et.reader.pushnotification;

import android.content.Context;
import android.content.Intent;

public class BaseNotification {

    public void onRegistered(Context mContext, String regId) {

    }
    public void onRegistered(String regId) {

    }
    public void onMessageRecieved(Context mContext, String message, String deepLink, String shareUrl){

    }
    public void onMessageRecieved(Context mContext, String message, String deepLinkUrl) {

    }
    public void onMessageRecieved(Context mContext, NotificationModel model){

    }
    public void onMessageRecieved(Context mContext,Intent intent){

    }
}
