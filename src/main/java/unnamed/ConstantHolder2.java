/*
 * Holds one constant, NONE, which a static initializer sets to zero.
 */
package unnamed;

public abstract class ConstantHolder2 {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
