/*
 * Delivers a campaign push straight to a Robolectric-built FCMService and follows it through to
 * the screen it opens. The test waits until a notification with the pushed title is posted, then
 * checks its text. It fires the notification's content intent as a tap and waits until ETActivity
 * shows NotificationHubFragment in its content frame. TITLE ties the message payload to the
 * posted() lookup.
 */
package com.seldelix.library.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.R;
import com.et.reader.fragments.NotificationHubFragment;
import com.et.reader.activities.ETActivity;
import com.et.reader.pushnotification.FCMService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * A push sent by the engagement SDK's campaign service reaches FCMService, which hands it to the
 * SDK; the SDK posts its notification, and a tap on it opens the campaign's link in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class RichPushTest {

    /**
     * This is used both inside the pushed JSON and as the title that posted() searches for, so the
     * two must stay the same.
     */
    private static final String TITLE = "Quarterly results from Corvane Metals";

    @Test
    public void campaignPushPostsNotificationThatOpensItsLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before anything is posted, so a missing notification permission cannot stop the
        // notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // setupService creates the service so that onMessageReceived runs on a created
            // instance.
            FCMService service = Robolectric.setupService(FCMService.class);
            service.onMessageReceived(new RemoteMessage.Builder("push@fcm.example")
                    .addData("source", "seldeLix")
                    .addData("message", "{\"contentTitle\":\"" + TITLE + "\",\"contentMessage\":\"Profit up 12% on steady demand\","
                            + "\"notificationId\":\"c-7001\",\"notificationIdInt\":7001,\"projectId\":\"YOUR_SELDELIX_PROJECT_ID\","
                            + "\"deeplink\":\"etandroidapp://hub\"}")
                    .build());
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // The test waits instead of reading at once, because the posting is not assumed to
            // happen synchronously.
            runner.settleUntil(Duration.ofSeconds(20), a -> posted(manager) != null);
            Notification notification = posted(manager);
            assertNotNull(String.valueOf(shadowOf(manager).getAllNotifications()), notification);
            assertEquals("Profit up 12% on steady demand",
                    String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
            // Sending the content intent does what a tap on the notification would do.
            notification.contentIntent.send();
            // The wait needs both conditions, ETActivity on top and the hub fragment in
            // content_frame, because the home screen is already an ETActivity.
            Activity opened = runner.settleUntil(Duration.ofSeconds(20), a -> a instanceof ETActivity
                    && ((ETActivity) a).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof NotificationHubFragment);
            Fragment shown = ((ETActivity) opened).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(shown), shown instanceof NotificationHubFragment);
        }
    }

    /**
     * Returns the first posted notification whose title equals TITLE, or null if there is none.
     * String.valueOf turns a missing title into "null", so the comparison does not throw.
     */
    private static Notification posted(NotificationManager manager) {
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (TITLE.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) return n;
        }
        return null;
    }
}
