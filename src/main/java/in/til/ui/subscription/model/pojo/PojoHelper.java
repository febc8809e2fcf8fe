/*
 * Passes the running hash, the multiplier 31 and the string on to StringUtils2.combineHash and
 * returns its result.
 */
package in.til.ui.subscription.model.pojo;

import unnamed.StringUtils2;

public abstract class PojoHelper {
    public static int checkField(int hash, String value) {
        return StringUtils2.combineHash(hash, 31, value);
    }
}
