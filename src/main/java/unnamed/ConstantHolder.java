/*
 * Holds a zero default constant; loading the class constructs one Sentinel.
 */
package unnamed;

public abstract class ConstantHolder {
    public static final int DEFAULT_VALUE = 0;

    static {
        new Sentinel(0);
    }
}
