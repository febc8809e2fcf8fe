/*
 * Holds two optional Function1 callbacks, compared by reference. A constructor mask drops
 * callbacks, and the shared instance c has both set to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class jv6 {

    public static final jv6 c = new jv6(null, null, 63);
    public final Function1 a;
    public final Function1 b;

    public jv6(Function1 primaryCallback, Function1 secondaryCallback, int mask) {
        // Mask bit 1 drops the primary callback and bit 4 drops the secondary. Mask 63 drops both,
        // and mask 0 keeps both.
        primaryCallback = (mask & 1) != 0 ? null : primaryCallback;
        secondaryCallback = (mask & 4) != 0 ? null : secondaryCallback;
        this.a = primaryCallback;
        this.b = secondaryCallback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof jv6)) {
            return false;
        }
        jv6 otherType = (jv6) other;
        // Callbacks are compared with ==, so two separate lambdas with the same behaviour are not
        // equal.
        if (a != otherType.a) {
            return false;
        }
        return b == otherType.b;
    }

    @Override
    public final int hashCode() {
        final Function1 hashProvider1 = a;
        int hashCode1 = hashProvider1 != null ? hashProvider1.hashCode() : 0;
        int result = hashCode1 * 961;
        final Function1 hashProvider2 = b;
        int hashCode2 = hashProvider2 != null ? hashProvider2.hashCode() : 0;
        int hash = result + hashCode2;
        // The hash is (h(a)·31² + h(b))·31³, so it is 0 when both callbacks are null.
        return hash * 29791;
    }
}
