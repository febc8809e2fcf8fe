package com.et.reader.pullNotification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/**
 * Once home is up, the pull notification job is scheduled (Remote Config
 * is_pullNotification_enabled); when it runs it shows the notification hub's latest item as a
 * notification and remembers its id.
 */
@RunWith(RobolectricTestRunner.class)
public class PullNotificationJobTest {

    @Test
    public void jobShowsTheHubsLatestItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // as on a device, where WorkManager (android-job's scheduler here) runs work at once only in
        // the app's default process
        app.getApplicationInfo().processName = app.getPackageName();
        // the device is online (Wi-Fi, validated): the job's network constraint and its own check
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            runner.settleUntil(Duration.ofSeconds(30), a -> pulled(manager) != null);
            assertEquals("RBI keeps the repo rate unchanged",
                    String.valueOf(pulled(manager).extras.getCharSequence(Notification.EXTRA_TEXT)));
            assertEquals("7001", Utils.getStringPreferences(app, "preferences_notification_id"));
        }
    }

    /** The posted notification whose text is the hub's latest item, or null. */
    private static Notification pulled(NotificationManager manager) {
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if ("RBI keeps the repo rate unchanged".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) return n;
        }
        return null;
    }
}
