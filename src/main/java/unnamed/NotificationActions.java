/*
 * Keeps a request code and two pending intents and returns the one that matches an option's type.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.HashMap;

// Holds two pending intents and picks one by the option's type (0 or 1).
public final class NotificationActions {
    public final int requestCode;
    public final PendingIntent primaryIntent;
    public final PendingIntent secondaryIntent;
    public boolean dismissed = false;

    /**
     * Only the request code and the first two intents are stored; the times, the other intents and
     * the metadata are not kept.
     */
    public NotificationActions(int requestCode, long scheduledAtMs, long expiresAtMs, PendingIntent primaryIntent, PendingIntent secondaryIntent, PendingIntent dismissIntent, PendingIntent contentIntent, HashMap metadata) {
        this.requestCode = requestCode;
        this.primaryIntent = primaryIntent;
        this.secondaryIntent = secondaryIntent;
    }

    public final PendingIntent getIntentFor(IntentOptions action) {
        // Type 0 selects secondaryIntent and type 1 selects primaryIntent.
        if (action.getType() == 0) {
            PendingIntent pendingIntent = this.secondaryIntent;
            if (pendingIntent != null) {
                return pendingIntent;
            }
        } else if (action.getType() == 1) {
            PendingIntent pendingIntent2 = this.primaryIntent;
            if (pendingIntent2 != null) {
                return pendingIntent2;
            }
        }
        // Reached for any other type, or when the selected intent is null.
        return null;
    }
}
