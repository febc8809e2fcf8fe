/*
 * Handles messages that check Google Play Services availability and, for some error codes, post an
 * error notification. Only a message whose what is 1 starts the check. The result code from
 * isGooglePlayServicesAvailable decides whether a notification is shown, and any resolution intent
 * is wrapped as a pending intent for it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

public final class AvailabilityHandler extends ConnectionHandler2 {
    public final ApiAvailability apiAvailability;
    public final Context appContext;

    public AvailabilityHandler(ApiAvailability apiAvailability, Context context) {
        // Uses the calling thread's looper when it has one, and otherwise falls back to the main
        // looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.apiAvailability = apiAvailability;
        // Keeps the application context rather than the passed context, so the handler does not
        // hold on to a shorter-lived one.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        int msgWhat = msg.what;
        // Any message code other than 1 returns at once, with no check and no notification.
        if (msgWhat != 1) {
            int length = String.valueOf(msgWhat).length();
            new StringBuilder(length + 39);
            return;
        }
        int version = PlayServicesVersion.VERSION;
        ApiAvailability apiAvailability = this.apiAvailability;
        Context context = this.appContext;
        int isGooglePlayServicesAvailable = apiAvailability.isGooglePlayServicesAvailable(context, version);
        int initState = GmsInstallChecker.STATE_INIT;
        // Only result codes 1, 2, 3 and 9 reach the notification; every other code, 0 included,
        // returns here.
        if (isGooglePlayServicesAvailable != 1 && isGooglePlayServicesAvailable != 2 && isGooglePlayServicesAvailable != 3 && isGooglePlayServicesAvailable != 9) {
            return;
        }
        Intent resolutionIntent = apiAvailability.getResolutionIntent(context, "n", isGooglePlayServicesAvailable);
        // When no resolution intent exists, the notification is posted with a null pending intent.
        apiAvailability.showErrorNotification(context, isGooglePlayServicesAvailable, resolutionIntent == null ? null : CommandUtil.getPendingIntent(context, resolutionIntent));
    }
}
