/*
 * Handles the news widget notification's close and next actions, and each one first sends an
 * analytics event. Close asks the NewsWidgetManager singleton to close the notification widget.
 * Next redraws the cached notification with its next button hidden and a progress bar shown, but
 * only when a manager, a notification manager and a cached notification all exist and posting is
 * allowed. After that, next enqueues a one-off NewsWidgetWorker through WorkManager whether or not
 * the redraw ran.
 */
package com.et.reader.newswidget;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.et.reader.activities.R;

import unnamed.AnalyticsTarget;
import androidx.core.content.ContextCompat;
import unnamed.AnalyticsTracker2;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class NewsWidgetActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // These getClass calls throw NullPointerException straight away if context or intent is
        // null.
        context.getClass();
        intent.getClass();
        NewsWidgetManager Widget = NewsWidgetManager.getInstance(context);
        String action = intent.getAction();
        if (action != null) {
            // Actions are first told apart by their string hash and then confirmed with equals,
            // because different strings can share a hash. An unknown action, or a null one,
            // matches neither branch and does nothing.
            int hashCode = action.hashCode();
            AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
            if (hashCode != 304818718) {
                if (hashCode == 849486861 && action.equals("com.et.reader.newswidget.ACTION_CLOSE")) {
                    AnalyticsTracker2.track("NewsWidget", "NewsWidgetCancel", null, null, analyticsTarget);
                    if (Widget != null) {
                        // Close is always tracked, but closeNotificationWidget(false) runs only when a manager
                        // instance exists.
                        Widget.closeNotificationWidget(false);
                        return;
                    }
                }
            } else if (action.equals("com.et.reader.newswidget.ACTION_NEXT")) {
                AnalyticsTracker2.track("NewsWidget", "NewsWidgetNext", null, null, analyticsTarget);
                if (Widget != null && Widget.getNotificationManager() != null && Widget.getCachedNotification() != null) {
                    Context context2 = context.getApplicationContext();
                    // Below Android 13 (TIRAMISU) no runtime permission is checked. From 13 on,
                    // POST_NOTIFICATIONS must be granted, which checkSelfPermission reports as 0,
                    // before the notification is touched.
                    if (context2 != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context2, "android.permission.POST_NOTIFICATIONS") == 0)) {
                        Notification notification = Widget.getCachedNotification();
                        if (notification != null) {
                            RemoteViews remoteViews = notification.contentView;
                            if (remoteViews != null) {
                                // Hide the "next" button and show progress while the next story loads
                                remoteViews.setViewVisibility(R.id.notification_widget_next, 8);
                                remoteViews.setViewVisibility(R.id.progressBar, 0);
                                NotificationManager notificationManager = Widget.getNotificationManager();
                                if (notificationManager != null) {
                                    // Reposts the same cached Notification, whose RemoteViews were
                                    // just changed, under id 10001. This replaces any notification
                                    // the app already shows with that id instead of adding a
                                    // second one.
                                    notificationManager.notify(10001, Widget.getCachedNotification());
                                }
                            }
                        }
                    }
                }
                // This runs for every ACTION_NEXT, even when the redraw above was skipped for a
                // missing manager, a missing notification or a missing permission.
                OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(NewsWidgetWorker.class).build();
                WorkManager.getInstance(context).enqueue(build);
            }
        }
    }
}
