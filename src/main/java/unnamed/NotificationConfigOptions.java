/*
 * Value holder for a rich push notification's large icon resource and actions listener. equals
 * compares the icon with equals and the listener by identity. hashCode folds in the fixed small
 * icon drawable, the icon and the listener, and toString prints fixed values for the other
 * options.
 */
package unnamed;

import com.et.reader.activities.R;

/**
 * Custom Rich Push Notification Configuration
 * Provides customization options for the notification
 */

public final class NotificationConfigOptions {
    public final Integer largeIconRes;
    public final ContextHolder3 actionsListener;

    public NotificationConfigOptions(Integer largeIconRes, ContextHolder3 actionsListener)
    {
        this.largeIconRes = largeIconRes;
        this.actionsListener = actionsListener;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotificationConfigOptions) {
                NotificationConfigOptions options = (NotificationConfigOptions)other;
                // largeIconRes is dereferenced here and in hashCode, so it must be non-null.
                if (this.largeIconRes.equals(options.largeIconRes)) {
                    return this.actionsListener == options.actionsListener;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(R.drawable.et_transpent_icon) * 31;
        // 961 is 31 times 31, so this step equals folding in one more term that adds zero.
        result = (this.largeIconRes.hashCode() + result) * 961;
        return CompatHelpers.combineBooleanHash((this.actionsListener.hashCode() + result) * 31, 31, false);
    }

    @Override
    public final String toString() {
        return "GrxRichPushConfigOptions(smallIconIdRes=2131231493, largeIconIdRes=" +
                this.largeIconRes + ", notificationProvider=null, " +
                "grxRichPushActionsListener=" + this.actionsListener + ", isUserOptOut=false, " +
                "notificationSmallIconColor=null)";
    }
}
