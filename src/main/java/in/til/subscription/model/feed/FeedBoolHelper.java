/*
 * Forwards to CompatHelpers.combineBooleanHash, moving the flag after both ints.
 */
package in.til.subscription.model.feed;

import unnamed.CompatHelpers;

public abstract class FeedBoolHelper {
    public static int selectValue(boolean flag, int first, int second) {
        return CompatHelpers.combineBooleanHash(first, second, flag);
    }
}
