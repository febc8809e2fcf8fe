/*
 * A Boolean subclass that shares one FALSE instance. The constructor still accepts any boolean.
 */
package unnamed;

public final class FalseValue extends BooleanBase {
    public static final FalseValue FALSE = new FalseValue(false);

    public FalseValue(boolean z) {
        super(z);
    }
}
