/*
 * Forwards to CompatHelpers.combineStringHash, moving the text after both ints.
 */
package in.til.subscription.model.feed;

import unnamed.CompatHelpers;

public abstract class FeedIndexHelper {
    public static int computeIndex(String text, int first, int second) {
        return CompatHelpers.combineStringHash(first, second, text);
    }
}
