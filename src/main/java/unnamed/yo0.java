/*
 * Checks one job constraint, chosen by b, and reports whether a tracked value leaves it unmet. b
 * reads the matching requirement from spec.j, d tests a tracked value against it, and c returns
 * the code fixed in the constructor.
 */
package unnamed;

import android.os.Build;

public final class yo0 extends zk0 {
    // Selects which constraint this controller checks.
    public final int b;
    public final int c;

    /**
     * Maps type to c: 2 and 3 give 7, 4 gives 9, and any other type, such as 0, gives 6.
     */
    public yo0(l42 tracker, int type) {
        super(tracker);
        this.b = type;
        if (type == 2) {
            this.c = 7;
        } else if (type == 3) {
            this.c = 7;
        } else if (type == 4) {
            this.c = 9;
        } else {
            this.c = 6;
        }
    }

    public yo0(zo0 tracker) {
        super(tracker);
        this.b = 1;
        this.c = 5;
    }

    @Override
    public final boolean b(gee spec) {
        switch (this.b) {
            case 0:
                return spec.j.c;
            case 1:
                return spec.j.e;
            case 2:
                return spec.j.a == jp8.CONNECTED;
            case 3:
                jp8 networkType = spec.j.a;
                // TEMPORARILY_UNMETERED counts as unmetered only on API level 30 (R) and above.
                return networkType == jp8.UNMETERED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == jp8.TEMPORARILY_UNMETERED);
            default:
                return spec.j.f;
        }
    }

    @Override
    public final int c() {
        // Every branch returns c, so the result depends only on the constructor.
        switch (this.b) {
            case 0:
                return this.c;
            case 1:
                return this.c;
            case 2:
                return this.c;
            case 3:
                return this.c;
            default:
                return this.c;
        }
    }

    @Override
    public final boolean d(Object value) {
        switch (this.b) {
            case 0:
                return !((Boolean) value).booleanValue();
            case 1:
                return !((Boolean) value).booleanValue();
            case 2:
                cp8 state = (cp8) value;
                // True means unmet: with a true and b false, case 2 returns true, and only a and b
                // both true satisfy it. Case 3 is unmet when a is false or c is true.
                return !state.a || !state.b;
            case 3:
                cp8 networkState = (cp8) value;
                return !networkState.a || networkState.c;
            default:
                return !((Boolean) value).booleanValue();
        }
    }
}
