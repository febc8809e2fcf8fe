package com.et.reader.newswidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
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
import java.util.ArrayList;

/**
 * Once home is up, the sticky news notification shows the first story of the widget feed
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
            shown(shown, "Next").performClick();
            runner.settleUntil(Duration.ofSeconds(20),
                    a -> "Monsoon arrives two days early in the south".equals(headline(manager)));
            assertEquals("Monsoon arrives two days early in the south", headline(manager));

            // the widget's service, once started, holds the story's notification in the foreground
            ServiceController<NewsWidgetService> service = Robolectric.buildService(NewsWidgetService.class).create();
            assertEquals("Monsoon arrives two days early in the south",
                    headline(shadowOf(service.get()).getLastForegroundNotification()));

            // the "close" button: the service is stopped and the notification goes
            shown = shadowOf(manager).getNotification(NewsWidgetWorker.NOTIFICATION_ID);
            shown(shown, "Close").performClick();
            runner.settle(Duration.ofSeconds(2));
            assertEquals(NewsWidgetService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
            assertNull(headline(manager));
            service.destroy();
        }
    }

    /** The notification's shown view that reads the words (text or content description), laid out in the shade's width. */
    private static View shown(Notification notification, String words) {
        Application app = RuntimeEnvironment.getApplication();
        View root = notification.contentView.apply(app, new FrameLayout(app));
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            CharSequence read = view instanceof TextView && ((TextView) view).length() > 0 ? ((TextView) view).getText() : view.getContentDescription();
            boolean shown = words.equalsIgnoreCase(String.valueOf(read).trim()) && view.getWidth() > 0 && view.getHeight() > 0;
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) shown &= v.getVisibility() == View.VISIBLE;
            if (shown) return view;
        }
        throw new AssertionError("\"" + words + "\" is not shown on the notification");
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
