/*
 * Drives the app's push handling end to end under Robolectric. Each test brings the app to home
 * and hands a data-only message straight to an FCMService built by Robolectric. It then reads the
 * posted notifications from the shadow NotificationManager. Sending the notification's content
 * intent must land on ETActivity with NotificationHubFragment in the content frame, which is where
 * the message's scheme points. The second test repeats the flow with the same data keys spelled in
 * another case.
 */
package com.et.reader.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.NotificationHubFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** A data push reaches FCMService, a notification is posted, and tapping it opens the app. */
@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    @Test
    public void dataPushPostsNotificationThatOpensTheApp() throws Exception {
        // Try-with-resources closes the runner at the end of each test, even when an assertion
        // fails.
        try (AppRunner runner = new AppRunner()) {
            // The push is handled with the app already at home, as it would be in a running app;
            // 120 seconds bounds that wait.
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // setupService creates the service and runs its onCreate, leaving it as the system
            // would before a message arrives.
            FCMService service = Robolectric.setupService(FCMService.class);
            // The message carries only data keys and no notification payload, so its text and tap
            // target must come from how FCMService reads "body" and "NotificationScheme".
            service.onMessageReceived(new RemoteMessage.Builder("push@fcm.example")
                    .addData("body", "Sensex ends at a record high")
                    .addData("NotificationScheme", "etandroidapp://hub")
                    .build());
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            List<Notification> posted = shadowOf(manager).getAllNotifications();
            // Expecting exactly one also fails the test if anything else was posted along the way.
            assertEquals(1, posted.size());
            Notification notification = posted.get(0);
            assertEquals("Sensex ends at a record high",
                    String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

            // Sending the PendingIntent stands in for the user's tap; the activity that settle
            // returns is taken as the one now shown.
            notification.contentIntent.send();
            Activity opened = runner.settle(Duration.ofSeconds(10));
            assertTrue(String.valueOf(opened), opened instanceof ETActivity);
            Fragment shown = ((ETActivity) opened).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // Reaching the hub shows that the scheme's link was carried into the notification's
            // intent.
            assertTrue(String.valueOf(shown), shown instanceof NotificationHubFragment);
        }
    }

    /** Data keys are matched ignoring case, so a push sending "Body" still shows its text and link. */
    @Test
    public void dataPushWithKeysInOtherCaseStillPostsItsText() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            FCMService service = Robolectric.setupService(FCMService.class);
            // "Body" and "notificationScheme" differ from the first test's keys only in case.
            service.onMessageReceived(new RemoteMessage.Builder("push@fcm.example")
                    .addData("Body", "Nifty closes above 25,000")
                    .addData("notificationScheme", "etandroidapp://hub")
                    .build());
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            List<Notification> posted = shadowOf(manager).getAllNotifications();
            assertEquals(1, posted.size());
            Notification notification = posted.get(0);
            // If FCMService matched keys by exact case, the text here would be missing or wrong.
            assertEquals("Nifty closes above 25,000",
                    String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

            notification.contentIntent.send();
            Activity opened = runner.settle(Duration.ofSeconds(10));
            assertTrue(String.valueOf(opened), opened instanceof ETActivity);
            Fragment shown = ((ETActivity) opened).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // The link given under the lower-case-n key must still route to the hub.
            assertTrue(String.valueOf(shown), shown instanceof NotificationHubFragment);
        }
    }
}
