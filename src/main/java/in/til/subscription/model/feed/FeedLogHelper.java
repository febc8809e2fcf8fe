/*
 * Logs nothing itself: it only passes all five strings to EnumHelpers.requireNonNullAll.
 */
package in.til.subscription.model.feed;

import unnamed.EnumHelpers;

public abstract class FeedLogHelper {
    public static void logEvent(String first, String second, String third, String fourth, String fifth) {
        EnumHelpers.requireNonNullAll(first, second, third, fourth, fifth);
    }
}
