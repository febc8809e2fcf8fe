/*
 * Handles push intents handed over by PushBroadcastReceiver and passes data messages to a notifier
 * class loaded by name. For a "gcm" message it reads the message, deep link, share URL and image
 * URL extras and makes three notifier calls in turn: a string overload, then a NotificationModel
 * overload, then the raw Intent overload. Each call uses a freshly created notifier instance. The
 * wake lock taken by the receiver is released in a finally block whatever happens.
 */
package com.et.reader.pushnotification;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.et.reader.util.AppConstants;
import com.google.android.gms.gcm.GoogleCloudMessaging;

public class GCMService extends IntentService {
    protected static String notificationIntentName = "";
    public GCMService() {
        // IntentService uses this argument only as its worker thread name.
        super(AppConstants.PUSH_SENDER_ID);
    }

    public interface PushListners {
        void onRegistered(String regId);

        void onMessageRecieved(Context mContext, String message);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
            String messageType = gcm.getMessageType(intent);
            if (!extras.isEmpty()) {
                // Send-error and deleted-messages types are accepted but do nothing; only "gcm"
                // data messages are dispatched.
                if ("send_error".equals(messageType)) {
                } else if ("deleted_messages".equals(messageType)) {
                } else if ("gcm".equals(messageType)) {
                    String message = intent.getStringExtra("message");
                    String deepLinkUrl = intent.getStringExtra("dl");
                    String shareUrl = intent.getStringExtra("su");
                    String imageUrl = intent.getStringExtra("iu");
                    // With a deep link the four-argument overload runs; without one, the
                    // three-argument overload gets the share URL in its deep-link slot.
                    if(deepLinkUrl != null) {
                        generateNotification(this, message, deepLinkUrl, shareUrl);
                    } else {
                        generateNotification(this, message, shareUrl);
                    }
                    // Two more calls follow for the same push, so a notifier that overrides
                    // several overloads receives the message several times.
                    generateNotification(this, new NotificationModel(message,deepLinkUrl,shareUrl,imageUrl));
                    generateNotification(this, intent);
                }
            }
        } finally {
            // Releases the wake lock held since startWakefulService in the receiver; skipping it
            // would keep the device awake.
            PushBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    /**
     * Each generateNotification overload creates a notifier by reflection and forwards to the
     * matching callback; the string and model overloads log the context and message first.
     */
    private void generateNotification(Context mContext, Intent intent) {
        BaseNotification baseNotification = getNotifier(AppConstants.PUSH_NOTIFIER_CLASS_NAME);
        baseNotification.onMessageRecieved(mContext, intent);
    }


    private void generateNotification(Context mContext, String message, String deepLink, String shareUrl) {
        Log.i("PushTest", mContext.toString());
        if (!TextUtils.isEmpty(message))
            Log.i("PushTest", message);
        BaseNotification baseNotification = getNotifier(AppConstants.PUSH_NOTIFIER_CLASS_NAME);
        baseNotification.onMessageRecieved(mContext, message, deepLink, shareUrl);
    }

    private void generateNotification(Context mContext, String message, String deepLink) {
        Log.i("PushTest", mContext.toString());
        if (!TextUtils.isEmpty(message))
            Log.i("PushTest", message);
        BaseNotification baseNotification = getNotifier(AppConstants.PUSH_NOTIFIER_CLASS_NAME);
        baseNotification.onMessageRecieved(mContext, message, deepLink);
    }

    private void generateNotification(Context mContext, NotificationModel model) {
        Log.i("PushTest", mContext.toString());
        if (!TextUtils.isEmpty(model.getMessage()))
            Log.i("PushTest", model.getMessage());
        BaseNotification baseNotification = getNotifier(AppConstants.PUSH_NOTIFIER_CLASS_NAME);
        baseNotification.onMessageRecieved(mContext, model);
    }

    /**
     * Loads clsName and calls its no-arg constructor; reflection failures are printed and null is
     * returned, so the caller's next call throws NullPointerException. A class that does not
     * extend BaseNotification gives an uncaught ClassCastException.
     */
    private BaseNotification getNotifier(String clsName) {
        Class<?> cls = null;
        BaseNotification baseNotification = null;
        try {
            cls = Class.forName(clsName);
            baseNotification = (BaseNotification) cls.newInstance();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return baseNotification;
    }
}
