package com.et.reader.newswidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

/**
 * Job 81: once home is up, the sticky news notification shows the first story of the widget feed
 * (check feed "newswidget"), and its "next" button moves it to the second story; the widget's
 * service holds the story's notification in the foreground, and "close" stops it and removes the
 * notification.
 */
@RunWith(RobolectricTestRunner.class)
public class StickyNewsNotificationTest {

    @Test
    public void notificationShowsTheWidgetFeedAndMovesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the reader allowed notifications when the app asked
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // as on a device, where WorkManager runs work at once only in the app's default process
        app.getApplicationInfo().processName = app.getPackageName();
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            runner.settleUntil(Duration.ofSeconds(20), a -> headline(manager) != null);
            assertEquals("Rupee firms as exporters sell dollars", headline(manager));

            // the "next" button of the notification, as the reader taps it
            Notification shown = shadowOf(manager).getNotification(NewsWidgetWorker.NOTIFICATION_ID);
            shown.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.notification_widget_next).performClick();
            runner.settleUntil(Duration.ofSeconds(20),
                    a -> "Monsoon arrives two days early in the south".equals(headline(manager)));
            assertEquals("Monsoon arrives two days early in the south", headline(manager));

            // the widget's service, once started, holds the story's notification in the foreground
            ServiceController<NewsWidgetService> service = Robolectric.buildService(NewsWidgetService.class).create();
            assertEquals("Monsoon arrives two days early in the south",
                    headline(shadowOf(service.get()).getLastForegroundNotification()));

            // the "close" button: the service is stopped and the notification goes
            shown = shadowOf(manager).getNotification(NewsWidgetWorker.NOTIFICATION_ID);
            shown.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.notification_widget_close).performClick();
            runner.settle(Duration.ofSeconds(2));
            assertEquals(NewsWidgetService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
            assertNull(headline(manager));
            service.destroy();
        }
    }

    /** The story text of the posted widget notification, or null while none is posted. */
    private static String headline(NotificationManager manager) {
        return headline(shadowOf(manager).getNotification(NewsWidgetWorker.NOTIFICATION_ID));
    }

    private static String headline(Notification shown) {
        if (shown == null || shown.contentView == null) return null;
        Application app = RuntimeEnvironment.getApplication();
        TextView text = shown.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.notification_widget_text);
        return String.valueOf(text.getText());
    }
}
