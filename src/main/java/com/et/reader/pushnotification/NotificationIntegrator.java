/*
 * Builds and posts system notifications for incoming push messages, choosing among several
 * layouts. getNotification is the entry point. When a remote-config flag is set, it makes an
 * inbox-style notification from the new message plus messages stored in the database. Otherwise it
 * builds a plain notification on devices older than Jelly Bean, or a big-text or big-picture
 * notification with custom RemoteViews; for the picture it first downloads the image with a
 * timeout. Every notification that getNotification builds passes through sendPendingIntent, which
 * increments a preference counter, stores the message under a numbered key and attaches the tap
 * intent that carries the deep link. generateNotification posts the result, while
 * getNotificationBuilder is a separate path that returns a configured builder instead.
 */
package com.et.reader.pushnotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.bumptech.glide.request.RequestOptions;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.database.DBAdapter;
import com.et.reader.database.DBNotificationModel;
import com.et.reader.interfaces.OnNotificationFetchListener;
import com.et.reader.models.MultiLineNotification;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class NotificationIntegrator {

    /**
     * Optional colour override for the message text in the custom views; while it is null, the
     * layout's own colour is kept.
     */
    private static Integer NOTIFICATION_TEXT_COLOR = null;

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static NotificationIntegrator mInstance = null;

    /**
     * True on API 16 (Jelly Bean) or later; it guards the bigContentView assignments.
     */
    private boolean isJellyBeanAndAbove() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        return currentapiVersion >= android.os.Build.VERSION_CODES.JELLY_BEAN;
    }


    @SuppressWarnings("unused")
    private boolean isLollypopAndAbove() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        return currentapiVersion >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * True below API 16; getNotification uses it to pick the plain pre-Jelly Bean layout.
     */
    @SuppressWarnings("unused")
    private boolean isBelowJellyBean() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        return currentapiVersion < android.os.Build.VERSION_CODES.JELLY_BEAN;
    }

    @SuppressWarnings("unused")
    private boolean isKitkatAndAbove() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        return currentapiVersion >= android.os.Build.VERSION_CODES.KITKAT;
    }

    /**
     * Base builder for the custom-view notifications, with the channel from R.string.channelID,
     * the icon_et large icon, the app-name title and the message as text. The cast to
     * BitmapDrawable throws if icon_et is not a bitmap drawable, and getNotification catches that.
     */
    private NotificationCompat.Builder buildNotificationForJBAndAbove(Context context, String Message, int icon, long when) {
        String channelId = context.getResources().getString(R.string.channelID);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(context, context.getResources().getIdentifier("icon_et", "drawable", context.getPackageName()))).getBitmap();
        builder.setWhen(when)
                .setSmallIcon(icon)
                .setLargeIcon(bitmap)
                .setWhen(when)
                .setContentTitle(context.getResources().getString(com.talrivo.R.string.app_name))
                .setContentText(Message);

        return builder;

    }

    /**
     * Builds a big-text notification and then replaces its views: the collapsed layout becomes
     * contentView, and the layout with time and share button becomes bigContentView.
     */
    private Notification createNotificationForJBAndAbove(Context context,
                                                         final NotificationModel notificationModel, int appiconId, long when, int requestCode) {

        // building notification
        Notification notification;

        RemoteViews expandedView = generateExpandedView(context,
                notificationModel, when, requestCode);
        RemoteViews collapsedView = generateCollapsedView(context,
                notificationModel.getMessage());

        NotificationCompat.Builder builder = buildNotificationForJBAndAbove(context,
                notificationModel.getMessage(), appiconId, when);
        // The big-text style only shapes the builder's own rendering; on API 16+ the
        // bigContentView assigned below takes over the expanded layout.
        builder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(notificationModel.getMessage()));
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // sendPendingIntent only touches contentIntent, flags and defaults, so running it before
        // the view swap leaves the custom views intact.
        notification = sendPendingIntent(context, requestCode, notificationModel,
                builder.build());

        // Assigned after build so these views replace the ones the builder generated.
        notification.contentView = collapsedView;
        if (isJellyBeanAndAbove())
            notification.bigContentView = expandedView;


        return notification;
    }

    /**
     * Collects stored messages into a MultiLineNotification through DBAdapter's listener, passing
     * 4 as the fetch argument. It returns the same object the listener fills, so the list and
     * count hold only what the callback has set by the time the caller reads them. Without a
     * callback they stay empty and zero.
     */
    private MultiLineNotification getNotificationFromDB(final Context context) {
        MultiLineNotification multiLineNotification = new MultiLineNotification();
        final ArrayList<String> notifications = new ArrayList<String>();
        multiLineNotification.notifications = notifications;
        DBAdapter.getInstance().getNotificationMessage(context, 4,
                new OnNotificationFetchListener() {
                    @Override
                    public void onNotificationFetch(ArrayList<DBNotificationModel> messages, int messageCount) {
                        // Null or empty results add no lines, but the count is still copied.
                        if (messages != null && !messages.isEmpty()) {

                            for (DBNotificationModel message : messages) {
                                notifications.add(message.notificationMessage);
                            }
                        }
                        multiLineNotification.messageCount = messageCount;
                    }
                });
        return multiLineNotification;
    }

    /**
     * Builds an inbox-style notification: the new message as the first line, then each stored
     * message, then an unread summary. The stored messages are requested before the new message is
     * saved.
     */
    private Notification createMultiLineNotification(Context context,
                                                     final NotificationModel notificationModel, int appiconId, long when, int requestCode) {

        MultiLineNotification multiLineNotification = getNotificationFromDB(context);
        ArrayList<String> notifications = multiLineNotification.notifications;
        // Saving the new message lets later cascading notifications list it among their stored
        // lines.
        insertNotificationIntoDB(context, notificationModel.getMessage());

        Notification notification;

        String channelId = context.getResources().getString(R.string.channelID);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(context, context.getResources().getIdentifier("icon_et", "drawable", context.getPackageName()))).getBitmap();
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine(notificationModel.getMessage());
        if (notifications != null && !notifications.isEmpty()) {
            for (String message : notifications) {
                inboxStyle.addLine(message);
            }
        }
        // For example, a count of 3 gives the summary "+3 unread"; a count of zero or less shows
        // no summary.
        if (multiLineNotification.messageCount > 0)
            inboxStyle.setSummaryText("+" + multiLineNotification.messageCount + " unread");

        builder.setSmallIcon(appiconId)
                .setLargeIcon(bitmap)
                .setWhen(when)
                .setContentTitle("The Economic Times")
                .setContentText(notificationModel.getMessage())
                .setStyle(inboxStyle);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        notification = sendPendingIntent(context, requestCode, notificationModel, builder.build());

        return notification;
    }

    /**
     * Expanded view for the big-text case: it fills icon, time, title and message, then wires the
     * share button.
     */
    private RemoteViews generateExpandedView(Context context, NotificationModel notificationModel,
                                             long when, int requestCode) {

        int layoutId = context.getResources().getIdentifier("custom_notification_layout", "layout", context.getPackageName());
        RemoteViews remoteviews = new RemoteViews(context.getPackageName(),
                layoutId);
        // setDataForJBAndAbove makes the share container visible, so setShareButtonListener must
        // run after it because it hides the container when there is no share URL.
        setDataForJBAndAbove(context, notificationModel.getMessage(), remoteviews,
                when);

        setShareButtonListener(remoteviews, notificationModel.getShareUrl(), notificationModel.getMessage(), context);


        return remoteviews;
    }

    /**
     * Expanded view for the picture case; it works like generateExpandedView but uses the picture
     * layout and puts the downloaded bitmap into picture_view.
     */
    private RemoteViews generatePictureView(Context context, NotificationModel notificationModel,
                                            long when, int requestCode, Bitmap bitmap) {

        int layoutId = context.getResources().getIdentifier("custom_big_picture_notification_style_1", "layout", context.getPackageName());
        RemoteViews remoteviews = new RemoteViews(context.getPackageName(),
                layoutId);
        setDataForJBAndAbove(context, notificationModel.getMessage(), remoteviews,
                when);
        remoteviews.setImageViewBitmap(R.id.picture_view, bitmap);
        setShareButtonListener(remoteviews, notificationModel.getShareUrl(), notificationModel.getMessage(), context);

        return remoteviews;
    }

    /**
     * Shows or hides the whole share container; the argument is a View visibility constant.
     */
    private void setShareBtns(RemoteViews remoteviews, int visibile) {

        remoteviews.setViewVisibility(R.id.share_container, visibile);
    }

    /**
     * Attaches a chooser to the share container that shares the message plus URL as plain text.
     * msg must be non-null because it is trimmed; getNotification only gets here with a non-empty
     * message.
     */
    private void setShareButtonListener(RemoteViews remoteviews,
                                        String shareUrl, String msg, Context context) {

        // The cast applies before %, so the time is first truncated to int and then reduced,
        // giving a value between -1001071 and 1001071. For example, a truncated value of 2,002,150
        // gives 2,002,150 − 2 × 1,001,072 = 6.
        int requestCode = (int) System.currentTimeMillis() % 1001072;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        msg = msg.trim();
        String finalMessage = msg;

        // With no URL, the shared text is only the trimmed message and the button is hidden, but
        // the click intent is still attached.
        if (!TextUtils.isEmpty(shareUrl)) {
            finalMessage = finalMessage + "\n" + shareUrl;
        } else {
            setShareBtns(remoteviews, View.GONE);
        }
        // The text goes through Utils.getFooterShareText with false before it is shared.
        shareIntent.putExtra(Intent.EXTRA_TEXT, Utils.getFooterShareText(finalMessage, false));

        // An explicit mutability flag is required when targeting Android 12 or later.
        PendingIntent activity = PendingIntent.getActivity(context,
                requestCode,
                Intent.createChooser(shareIntent, "Share..."),
                PendingIntent.FLAG_IMMUTABLE
        );
        remoteviews.setOnClickPendingIntent(R.id.share_container, activity);

    }

    private void setNotificationTextColor(RemoteViews remoteviews) {
        if (NOTIFICATION_TEXT_COLOR != null)
            remoteviews.setTextColor(com.et.fonts.R.id.message, NOTIFICATION_TEXT_COLOR);

    }

    /**
     * Collapsed layout with only the icon_et icon and the message; the pre-Jelly Bean, big-text
     * and picture paths all use it.
     */
    private RemoteViews generateCollapsedView(Context context, String message) {

        int notification_layout_ID = context.getResources().getIdentifier("custom_notification_ics_layout", "layout", context.getPackageName());

        RemoteViews remoteviews = new RemoteViews(context.getPackageName(), notification_layout_ID);

        if (isLollypopAndAbove()) {
            int imageResourceId_ICS = context.getResources().getIdentifier("icon_et", "drawable", context.getPackageName());
            remoteviews.setImageViewResource(com.et.fonts.R.id.icon, imageResourceId_ICS);
        } else {
            int imageResourceId_ICS = context.getResources().getIdentifier("icon_et", "drawable", context.getPackageName());
            remoteviews.setImageViewResource(com.et.fonts.R.id.icon, imageResourceId_ICS);
        }
        remoteviews.setTextViewText(com.et.fonts.R.id.message, message);
        return remoteviews;
    }

    /**
     * Pre-Jelly Bean path: a basic builder notification whose contentView is replaced by the
     * collapsed layout, with no expanded view.
     */
    private Notification createNotificationForICS(Context context, final NotificationModel notificationModel, int appiconId, long when, int requestCode) {
        // building notification
        Notification notification;

        RemoteViews collapsedView = generateCollapsedView(context, notificationModel.getMessage());

        notification = buildNotificationForICS(context, notificationModel.getMessage(), appiconId, when);
        notification = sendPendingIntent(context, requestCode, notificationModel, notification);
        notification.contentView = collapsedView;

        return notification;
    }

    /**
     * Minimal notification with small icon, time, app-name title and message, built at once, with
     * no large icon or style.
     */
    private Notification buildNotificationForICS(Context context, String Message, int icon, long when) {
        Notification _Notification;
        String channelId = context.getResources().getString(R.string.channelID);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(icon)
                .setWhen(when)
                .setContentTitle(context.getResources().getString(com.talrivo.R.string.app_name))
                .setContentText(Message);

        _Notification = builder.build();

        return _Notification;

    }

    /**
     * Fills the parts shared by both expanded layouts (icon, formatted time, app-name title and
     * message) and resets the share container to visible.
     */
    @SuppressWarnings("deprecation")
    private void setDataForJBAndAbove(Context context, String message,
                                      RemoteViews remoteviews, long time) {

        if (isLollypopAndAbove()) {
            remoteviews.setImageViewResource(com.et.fonts.R.id.icon, context.getResources().getIdentifier("icon_et", "drawable", context.getPackageName()));
        } else {
            remoteviews.setImageViewResource(com.et.fonts.R.id.icon, context.getResources().getIdentifier("icon_et", "drawable", context.getPackageName()));
        }
        setShareBtns(remoteviews, View.VISIBLE);
        // 12-hour format with an AM/PM marker in the default locale; for example, 15:45 renders as
        // "03:45 PM" in an English locale.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
        Date currentTimeandDate = new Date(time);
        String s = sdf.format(currentTimeandDate);
        remoteviews.setTextViewText(R.id.current_time, s);
        remoteviews.setTextViewText(com.et.fonts.R.id.title, context.getResources().getString(com.talrivo.R.string.app_name));
        remoteviews.setTextViewText(com.et.fonts.R.id.message, message);
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static NotificationIntegrator getInstance() {
        if (mInstance == null)
            mInstance = new NotificationIntegrator();

        return mInstance;
    }

    /**
     * Static builder variant that also sets maximum priority and picks a style. pictureStyle true
     * gives a BigPictureStyle with no picture set here; otherwise a BigTextStyle holds the
     * message.
     */
    private static NotificationCompat.Builder getNotificationBuilderForJBAndAbove(Context context, String message, int icon,
                                                                              long when, boolean pictureStyle) {
        String channelId = context.getResources().getString(R.string.channelID);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(context, context.getResources().getIdentifier("icon_et", "drawable", context.getPackageName()))).getBitmap();
        builder.setWhen(when)
                .setSmallIcon(icon)
                .setLargeIcon(bitmap)
                .setWhen(when)
                .setContentTitle(context.getResources().getString(com.talrivo.R.string.app_name))
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        if (pictureStyle) {
            builder.setStyle(new NotificationCompat.BigPictureStyle());
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }
        return builder;
    }

    /**
     * Scales to the screen width at a 1.8:1 ratio; for a width of 1080 the height is (int)(1080 /
     * 1.8) = 600.
     */
    private Bitmap getScaledBitmap(Context context, Bitmap bitmap) {
        int width = getScreenWidth(context);
        return Bitmap.createScaledBitmap(bitmap, width, (int) (width / 1.8F), true);
    }

    private int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Width in pixels of the default display, read through Display.getSize.
     */
    private int getScreenWidth(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Builds the notification and posts it; nothing is posted when getNotification returns null.
     */
    public void generateNotification(Context context, NotificationModel notificationModel) {
        Notification notification = getNotification(context, notificationModel);
        if (notification != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The long is cast to int before %, so the id lies between -999999 and 999999; for
            // example, 1,234,567 becomes 234,567. A fresh id per call lets posts stack rather than
            // replace each other unless two ids coincide.
            int nofifyId = (int) System.currentTimeMillis() % 1000000;
            notificationManager.notify(nofifyId, notification);
        }
    }

    /**
     * Blocking Glide load of the image as a bitmap with full disk caching; it returns null on load
     * failure or interruption.
     */
    private static Bitmap loadBitmap(final Context context, final String imageUrl) {
        // Note: This method must be called from a background thread
        FutureTarget<Bitmap> futureTarget = null;
        try {
            futureTarget = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .submit();
            Bitmap bitmap = futureTarget.get();
            // Returns an immutable copy because the finally block clears the target, which hands
            // the loaded bitmap back to Glide.
            return bitmap.copy(bitmap.getConfig(), false);
        } catch (ExecutionException e) {
            Utils.log("push_fcm", "Error downloading bitmap");
            return null;
        } catch (InterruptedException e) {
            Utils.log("push_fcm", "Download interrupted");
            return null;
        } finally {
            if (futureTarget != null) {
                Glide.with(context).clear(futureTarget);
            }
        }
    }

    /**
     * Downloads a bitmap from the given URL synchronously.
     * This method MUST be called on a background thread (e.g., via ExecutorService or WorkManager).
     *
     * @param context  ApplicationContext recommended to avoid memory leaks.
     * @param imageUrl The URL to download the bitmap from.
     * @return The downloaded Bitmap, or null if download fails.
     */
    public Bitmap downloadBitmapSync(final Context context, final String imageUrl) {
        // Runs loadBitmap on its own single-thread executor so the wait can be bounded.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<Bitmap> future = executor.submit(() -> loadBitmap(context, imageUrl));
            // The 10-second limit covers the whole download. On timeout, null is returned while
            // the task may still run, and the finally block then stops it.
            Bitmap result = future.get(10, java.util.concurrent.TimeUnit.SECONDS);
            executor.shutdown();
            return result;
        } catch (java.util.concurrent.TimeoutException e) {
            Utils.log("push_fcm", "Bitmap download timeout");
            return null;
        } catch (java.util.concurrent.ExecutionException e) {
            Utils.log("push_fcm", "Error downloading bitmap in executor");
            return null;
        } catch (InterruptedException e) {
            Utils.log("push_fcm", "Download interrupted in executor");
            return null;
        } catch (Exception e) {
            Utils.log("push_fcm", "Unexpected error downloading bitmap: " + e.getMessage());
            return null;
        } finally {
            // shutdownNow interrupts a load still in progress, which sends loadBitmap down its
            // interrupted path.
            executor.shutdownNow();
        }
    }


    /**
     * Returns null for a null model or an empty message. Otherwise it picks a layout by remote
     * config, API level and image URL. Any exception while building is reported to analytics and
     * Crashlytics and leaves the result null, so callers must handle null.
     */
    public Notification getNotification(Context context, final NotificationModel notificationModel) {
        if (notificationModel == null) {
            return null;
        } else if (!TextUtils.isEmpty(notificationModel.getMessage())) {
            Notification notification = null;
            long when = System.currentTimeMillis();
            // Small icon looked up by name; getIdentifier returns 0 if the drawable is absent.
            int appiconId = context.getResources().getIdentifier("et_transpent_icon", "drawable", context.getPackageName());

            // The current time truncated to int serves as the request code for the tap
            // PendingIntent.
            int requestCode = (int) (System.currentTimeMillis());
            try {
                if (RemoteConfigHelper.getInstance().getBooleanValue("is_cascading_enabled")) {
                    // The cascading path overwrites any deep link with the hub link before the tap
                    // intent is built.
                    notificationModel.setDeepLinkURL("etandroidapp://hub");
                    notification = createMultiLineNotification(context, notificationModel, appiconId, when, requestCode);
                } else {
                    if (isBelowJellyBean()) {
                        notification = createNotificationForICS(context,
                                notificationModel, appiconId, when, requestCode);
                    } else {
                        // With no image URL the big-text layout is used; otherwise this thread
                        // blocks for up to 10 seconds while the image downloads.
                        String imageUrl = notificationModel.getImageUrl();

                        if (TextUtils.isEmpty(imageUrl)) {
                            notification = createNotificationForJBAndAbove(
                                    context,
                                    notificationModel, appiconId, when, requestCode);
                        } else {
                            // Download with a timeout so a slow image does not block the notification
                            Bitmap bitmap = downloadBitmapSync(context, imageUrl);
                            // A null bitmap covers failure, timeout and interruption alike, and
                            // the big-text layout is used instead.
                            if (bitmap != null) {
                                notification = createPictureNotificationForJBAndAbove(context, notificationModel, bitmap, appiconId, when, requestCode);
                            } else {
                                // Fallback to regular notification if bitmap download fails
                                notification = createNotificationForJBAndAbove(
                                        context,
                                        notificationModel, appiconId, when, requestCode);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                AnalyticsTracker.getInstance().trackEvent("Error", "Error Reporting Creating Notification", e.getMessage(), null, AnalyticsTracker.AnalyticsStrategy.SELDELIX);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            return notification;
        }
        return null;
    }


    /**
     * Synchronously (blocking) builds a NotificationCompat.Builder with a downloaded bitmap if available.
     * This is intended to be called from a background thread (e.g., WorkManager or Intent Service).
     */
    public NotificationCompat.Builder getNotificationBuilder(final Context context, final NotificationModel notificationModel) {

        // Alternative path for callers that post the notification themselves. It sets no content
        // intent and does not touch the stored counter or message, and notificationModel must be
        // non-null.
        long when = System.currentTimeMillis();
        int appIcon = context.getResources().getIdentifier("et_transpent_icon", "drawable", context.getPackageName());

        String imgUrl = notificationModel.getImageUrl();

        String channelId = context.getResources().getString(R.string.channelID);
        Utils.log("push_fcm", "getNotificationBuilder");
        Bundle extraBundle = new Bundle();
        // Marker flag stored in the notification extras.
        extraBundle.putBoolean("growth_rx_notification", true);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // setDefaults(DEFAULT_ALL) asks for the default sound, vibration and lights.
        builder.setWhen(when)
                .setAutoCancel(true)
                .setSmallIcon(appIcon)
                .setContentText(notificationModel.getMessage())
                .setContentTitle(notificationModel.getTitle())
                .setColor(context.getResources().getColor(R.color.color_ed1a3b))
                .setExtras(extraBundle)
                .setDefaults(Notification.DEFAULT_ALL);

        Utils.log("push_fcm", "getNotificationBuilder");
        // There are three outcomes: no URL uses the icon_et bitmap as large icon; a downloaded
        // bitmap becomes the large icon, and also the big picture when requested; a failed
        // download falls back to icon_et.
        if (TextUtils.isEmpty(imgUrl)) {
            Utils.log("push_fcm", "case 1 : imageUrl empty in notification");
            builder.setLargeIcon(((BitmapDrawable) ContextCompat.getDrawable(context, context.getResources().getIdentifier("icon_et", "drawable", context.getPackageName()))).getBitmap());
        } else {
            // Call the synchronous downloader
            Bitmap bitmap = downloadBitmapSync(context, imgUrl);

            if (bitmap != null) {
                Utils.log("push_fcm", "case 2 : imageUrl avb in notification and converted to bitmap ");
                builder.setLargeIcon(bitmap);
                // The expanded view shows the bitmap with the title and the message as summary,
                // and bigLargeIcon(null) hides the large icon while expanded.
                if (notificationModel.isBigPictureStyle()) {
                    Utils.log("push_fcm", "case 2.1 : imageUrl avb in notification and converted to bitmap :: style :: bigpicture");
                    builder.setStyle(new NotificationCompat.BigPictureStyle()
                            .setBigContentTitle(notificationModel.getTitle())
                            .bigPicture(bitmap)
                            .bigLargeIcon((Bitmap) null)
                            .setSummaryText(notificationModel.getMessage()));
                } else {
                    Utils.log("push_fcm", "case 2.2 : imageUrl avb in notification and converted to bitmap :: style :: bigtext");
                    builder.setLargeIcon(bitmap);
                }
            } else {
                Utils.log("push_fcm", "case 3 : imageUrl avb in notification and not converted to bitmap ");
                builder.setLargeIcon(((BitmapDrawable) ContextCompat.getDrawable(context, context.getResources().getIdentifier("icon_et", "drawable", context.getPackageName()))).getBitmap());
            }
        }

        return builder;
    }

    /**
     * Attaches the tap intent to an already built notification and returns that same object. Each
     * call increments SETTINGS_NOTIFICATION_COUNT and saves the message under a key numbered with
     * the new value. For example, a stored count of 4 becomes 5 and the message goes to
     * SETTINGS_NOTIFICATION_PAYLOAD_5. That key, not the message, travels in the intent.
     */
    private Notification sendPendingIntent(Context context, int requestCode,
                                           NotificationModel notificationModel, Notification notification) {

        int notificationID = Utils.getIntPreferences(context, "SETTINGS_NOTIFICATION_COUNT", 0);
        Utils.writeToPreferences(context, "SETTINGS_NOTIFICATION_COUNT", ++notificationID);
        String notificationText = "SETTINGS_NOTIFICATION_PAYLOAD" + "_" + notificationID;

        Utils.writeToPreferences(context, notificationText, notificationModel.getMessage());
        Intent intent;
        // Targets ETActivityPrime by class name when Utils.shouldUseSplashAlias returns true,
        // otherwise ETActivity directly.
        if (Utils.shouldUseSplashAlias(context)) {
            intent = new Intent();
            intent.setComponent(new ComponentName(context, "com.et.reader.activities.ETActivityPrime"));
        } else {
            intent = new Intent(context, ETActivity.class);
        }
        // CLEAR_TOP with SINGLE_TOP delivers the intent to an existing instance of the activity in
        // the task instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("NotificationId", notificationText);
        intent.putExtra("notificationtime", new Date().getTime());

        if (!TextUtils.isEmpty(notificationModel.getDeepLinkURL())) {
            if (!notificationModel.getDeepLinkURL().contains("etapp://") && !notificationModel.getDeepLinkURL().contains("etandroidapp://")
                    && !Utils.isWebUrl(notificationModel.getDeepLinkURL())) {
                intent.putExtra("NotificationScheme", "etandroidapp://" + notificationModel.getDeepLinkURL());
            } else {
                intent.putExtra("NotificationScheme", notificationModel.getDeepLinkURL());
            }
        } else {
            intent.putExtra("NotificationScheme", "etandroidapp://");
        }

        // Keyed by requestCode; without an update flag, two notifications with the same code would
        // share one PendingIntent carrying the first one's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode,
                intent, PendingIntent.FLAG_IMMUTABLE);
        notification.contentIntent = pendingIntent;
        // Auto-cancel removes the notification when it is tapped; lights, sound and vibration are
        // added on top of whatever the builder set.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_LIGHTS
                | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;

        return notification;
    }

    /**
     * Stores a non-empty message as a DBNotificationModel so later multi-line notifications can
     * list it; null or empty messages are skipped.
     */
    private void insertNotificationIntoDB(final Context context, final String message) {

        if (!TextUtils.isEmpty(message)) {
            DBNotificationModel DBNotificationModel;
            DBNotificationModel = new DBNotificationModel();
            DBNotificationModel.notificationMessage = message;
            DBAdapter.getInstance().insertNotificationMessage(context, DBNotificationModel);
        }
    }

    /**
     * Picture variant of createNotificationForJBAndAbove: it uses BigPictureStyle on the builder,
     * then sets the collapsed layout as contentView and the picture layout as bigContentView.
     */
    private Notification createPictureNotificationForJBAndAbove(final Context context, final NotificationModel notificationModel, Bitmap bitmap, int appIcon,
                                                                long when, int requestCode) {
        RemoteViews expandedView = generatePictureView(context, notificationModel, when, requestCode, bitmap);
        RemoteViews collapsedView = generateCollapsedView(context, notificationModel.getMessage());


        NotificationCompat.Builder builder = buildNotificationForJBAndAbove(context, notificationModel.getMessage(), appIcon, when);
        builder.setStyle(new NotificationCompat.BigPictureStyle());

        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        Notification notification = sendPendingIntent(context, requestCode, notificationModel, builder.build());

        notification.contentView = collapsedView;
        if (isJellyBeanAndAbove())
            notification.bigContentView = expandedView;
        return notification;
    }

}
