/*
 * trackEvent only passes its five strings to EnumHelpers.requireNonNullAll and does nothing else.
 */
package in.til.ui.subscription.model.pojo;

import unnamed.EnumHelpers;

public abstract class EventTracker {

    public static void trackEvent(
            String cancelLabel,
            String cancelTitle,
            String cancelReason,
            String cancelMessage,
            String fixStatus) {
        EnumHelpers.requireNonNullAll(cancelLabel, cancelTitle, cancelReason, cancelMessage, fixStatus);
    }
}
