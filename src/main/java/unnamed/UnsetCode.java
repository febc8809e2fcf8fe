/*
 * Code class with one shared UNSET instance, whose value is -1.
 */
package unnamed;

public final class UnsetCode extends CodeBase {
    public static final UnsetCode UNSET;

    public UnsetCode(int val) {
        super(val);
    }

    static {
        UNSET = new UnsetCode(-1);
    }
}
