/*
 * parseIntRange returns CompatHelpers.combineStringHash(start, end, value) directly, adding
 * nothing.
 */
package in.til.ui.subscription.model.pojo;

import unnamed.CompatHelpers;

public abstract class ParseUtils {

    public static int parseIntRange(String value, int start, int end) {
        return CompatHelpers.combineStringHash(start, end, value);
    }
}
