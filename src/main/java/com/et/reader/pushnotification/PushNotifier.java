/*
 * Reports the device's push token to a push server and turns incoming push intents into system
 * notifications. onRegistered builds a registration URL and sends it with Basic auth on an
 * AsyncTask. onMessageRecieved unpacks the intent extras, passes them to WelraroManager, and hands
 * a NotificationModel to NotificationIntegrator. getNotification keeps a persisted running count
 * that serves as notification id, request code and payload key. It builds a big-text, big-picture
 * or custom-layout notification depending on API level and extras.
 */
package com.et.reader.pushnotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.RemoteViews;

import com.et.reader.activities.SplashActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.library.feed.ImageDownloader;
import com.et.reader.manager.WelraroManager;
import com.et.reader.urbanairship.UrbanAirshipManager;
import com.et.reader.util.Utils;
import com.sso.library.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class PushNotifier extends BaseNotification {

    /**
     * Template with angle-bracket placeholders; this class does not fill them in.
     */
    public static final String UPDATE_UA_URL = "http://pushnotifications.example" +
            "/PushNotificationServer/setdevice?app=<app>&devicetype=<devicetype>&dui=<dui>&uachannelid=<uachannelid>";
    private static final String PREFERENCE_LAST_NOTIFICATION_TIME = "PREFERENCE_LAST_NOTIFICATION_TIME";
    private static final String PREFERENCE_LAST_NOTIFICATION_TEXT = "PREFERENCE_NOTIFICATION_TEXT";
    private List<NameValuePair> nameValuePairs;
    private Context mContext;
    /**
     * getInstance creates this lazily without locking; the constructor is public, so other
     * instances can also exist.
     */
    private static PushNotifier mPushNotifier = null;

    public PushNotifier() {
        nameValuePairs = new ArrayList<NameValuePair>();
    }

    public static PushNotifier getInstance() {
        if (mPushNotifier == null) {
            mPushNotifier = new PushNotifier();
        }
        return mPushNotifier;
    }

    @Override
    public void onRegistered(String regId) {
        // Uses the application context, because this overload receives none.
        mContext = ETApplication.getInstance();
        nameValuePairs.add(new BasicNameValuePair("user", "PUSH_USER"));
        nameValuePairs.add(new BasicNameValuePair("password", "PUSH_PASSWORD"));
        StringBuilder stringBuilder = new StringBuilder();
        // For regId "abc" the URL begins DeviceRegistration?devicetoken=abc&app=et&device=android;
        // all values are appended without URL encoding.
        stringBuilder.append("https://pushnotifications.example/PushNotificationServer/DeviceRegistration?");
        stringBuilder.append("devicetoken=").append(regId);
        stringBuilder.append("&app=et");
        stringBuilder.append("&device=android");
        stringBuilder.append("&appversion=").append(Utils.getVersionName(ETApplication.getInstance()));
        stringBuilder.append("&dui=").append(Utils.getDeviceId(ETApplication.getInstance()));
        stringBuilder.append("&osversion=").append(Utils.getAndroidDeviceVersion(ETApplication.getInstance()));
        // A new task is created per call, because an AsyncTask can execute only once.
        FeedsTaskDeviceToken mDeviceToken = new FeedsTaskDeviceToken();
        mDeviceToken.execute(stringBuilder.toString());

    }

    /**
     * Sends a GET with a Basic Authorization header and a 25-second socket timeout. On 200 it
     * consumes the body; on any other status or an IOException it aborts the request. The per-call
     * client is shut down in finally. Whenever it returns, the result is null, so callers learn
     * nothing of the outcome.
     */
    private String retrieveFeedsWithAuth(String url, String userName, String passWord) {

        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpGet httpget = null;
        HttpParams httpParameters = new BasicHttpParams();
        // Only the read timeout is set; connection setup uses the client's default.
        HttpConnectionParams.setSoTimeout(httpParameters, 25000);
        httpClient.setParams(httpParameters);
        try {
            // basic authentication header
            httpget = new HttpGet(url);
            // NO_WRAP keeps the base64 value on one line, since a line break would split the
            // header.
            String base64EncodedCredentials = "Basic " + Base64.encodeToString(
                    (userName + ":" + passWord).getBytes(), Base64.NO_WRAP);
            httpget.setHeader("Authorization", base64EncodedCredentials);
        } catch (Exception e) {
            return null;
        }
        try {
            HttpResponse response = httpClient.execute(httpget);
            int statusCode = response.getStatusLine().getStatusCode();
            System.out.println("Response code for device reg is--------->" + statusCode);
            if (statusCode != HttpStatus.SC_OK) {
                if (httpget != null) {
                    httpget.abort();
                }
            } else {
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    entity.consumeContent();
                }
            }
        } catch (IOException e) {
            if (httpget != null) {
                httpget.abort();
            }
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return null;
    }

    @Override
    public void onMessageRecieved(Context mContext, Intent intent) {
        // Stores the latest caller's context in the shared field.
        this.mContext = mContext;
        Bundle extras = intent.getExtras();
        // A push without extras is ignored. One without message text still reaches WelraroManager
        // but shows no notification.
        if (extras != null) {
            String message = extras.getString("message");
            String shareUrl = extras.getString("su");
            String imageUrl = extras.getString("iu");
            String deepLink = extras.getString("dl");
            WelraroManager.getInstance().handleGSMListenerForWelraro(extras, mContext);

            if (!TextUtils.isEmpty(message)) {
                NotificationModel notificationModel = new NotificationModel(message, deepLink, shareUrl, imageUrl);
                generateNotification(mContext, notificationModel);
            }

        }
    }

    /**
     * Delegates the building to NotificationIntegrator rather than to getNotification here.
     */
    public void generateNotification(Context mContext, NotificationModel notificationModel) {
        NotificationIntegrator.getInstance().generateNotification(mContext, notificationModel);
    }

    /**
     * Nothing is built when the model is null or the message is blank after trimming. When
     * UrbanAirshipManager reports user notifications off, nothing is built and the counter does
     * not advance.
     */
    public void getNotification(Context context, NotificationModel model) {
        if (model != null) {
            String message = model.getMessage();
            String deepLink = model.getDeepLinkURL();
            String shareUrl = model.getShareUrl();
            if (null != message && message.trim().length() > 0) {
                if (UrbanAirshipManager.getInstance().isUserNotificationsEnabled(context)) {

                    // The count persists across launches and is incremented before use, so the
                    // first notification gets 1. Used as notification id, each push gets its own
                    // slot instead of replacing the previous one.
                    int notificationCount = Utils.getIntPreferences(context, "SETTINGS_NOTIFICATION_COUNT", 0);
                    notificationCount++;
                    Utils.writeToPreferences(context, "SETTINGS_NOTIFICATION_COUNT", notificationCount);

                    long when = System.currentTimeMillis();
                    String id = "SETTINGS_NOTIFICATION_PAYLOAD_" + notificationCount;
                    // The message is saved under SETTINGS_NOTIFICATION_PAYLOAD_n, and that key
                    // travels in the intent as NotificationId.
                    Utils.writeToPreferences(context, id, message);

                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    String subString = "";
                    if (!TextUtils.isEmpty(deepLink)) {
                        if (deepLink.equalsIgnoreCase("/home")) {
                            deepLink = subString;
                        }
                    }

                    Intent notificationIntent = new Intent(context, SplashActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing SplashActivity instead of
                    // stacking another one.
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    notificationIntent.putExtra("NotificationId", id);
                    notificationIntent.putExtra("notificationtime", new Date().getTime());
                    if (!TextUtils.isEmpty(deepLink))
                        notificationIntent.putExtra("NotificationScheme", "etandroidapp://" + deepLink);
                    else {
                        notificationIntent.putExtra("NotificationScheme", subString);
                    }

                    String imageUrl = model.getImageUrl();
                    String title = context.getString(R.string.app_name);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

                    final int pendingIntentId = notificationCount;
                    // FLAG_UPDATE_CURRENT replaces extras only for the same request code; a unique
                    // code per notification keeps earlier notifications' extras intact.
                    final PendingIntent pendingIntent = PendingIntent.getActivity(context, pendingIntentId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


                    builder.setContentTitle(title)
                            .setContentText(message.trim())
                            .setSmallIcon(com.et.reader.activities.R.drawable.et_transpent_icon)
                            .setContentIntent(pendingIntent)
                            .setWhen(when);

                    // From Jelly Bean on, expanded styles and actions are used; older versions get
                    // a custom RemoteViews layout showing only the text.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        builder.setLargeIcon(((BitmapDrawable) ContextCompat.getDrawable(context, com.et.reader.activities.R.drawable.icon_et)).getBitmap());
                        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message.trim()));

                        if (!TextUtils.isEmpty(imageUrl)) {
                            // The picture style replaces the big-text style set just above, and
                            // the message moves into the summary text.
                            NotificationCompat.BigPictureStyle bigPicture = new NotificationCompat.BigPictureStyle();
                            bigPicture.bigPicture(ImageDownloader.getInstance().downloadBitmap(imageUrl));
                            bigPicture.setBigContentTitle(title);
                            bigPicture.setSummaryText(message.trim());
                            builder.setStyle(bigPicture);
                        }

                        if (!TextUtils.isEmpty(shareUrl)) {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            // The share text is the message, a newline and the share URL, passed
                            // through Utils.getFooterShareText.
                            shareIntent.putExtra(Intent.EXTRA_TEXT, Utils.getFooterShareText(message + "\n" + shareUrl, false));
                            // one share intent per notification, so older notifications keep their own text
                            PendingIntent share = PendingIntent.getActivity(context, pendingIntentId, Intent.createChooser(shareIntent, "Share..."), PendingIntent.FLAG_UPDATE_CURRENT);
                            builder.addAction(android.R.drawable.ic_menu_share, "Share", share);
                        }

                    } else {
                        RemoteViews contentView = new RemoteViews(context.getPackageName(),
                                com.et.reader.activities.R.layout.custom_notification);
                        contentView.setTextViewText(com.et.reader.activities.R.id.notification_text, message.trim());
                        builder.setContent(contentView);
                    }

                    Notification n = builder.build();
                    // Auto-cancel removes the notification once tapped; lights and sound are OR-ed
                    // in so defaults already set stay in place.
                    n.flags |= Notification.FLAG_AUTO_CANCEL;
                    n.defaults |= Notification.DEFAULT_LIGHTS;
                    n.defaults |= Notification.DEFAULT_SOUND;

                    // Trigger Notification
                    mNotificationManager.notify(notificationCount, n);
                }
            }
        }
    }

    /**
     * Runs retrieveFeedsWithAuth off the main thread for the first URL; its result is null and
     * onPostExecute ignores it.
     */
    public class FeedsTaskDeviceToken extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            String response = "";
            response = retrieveFeedsWithAuth(urls[0], "PUSH_USER", "PUSH_PASSWORD");
            return response;
        }

        @Override
        protected void onPostExecute(String response) {
        }
    }
}
