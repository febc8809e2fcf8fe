/*
 * Holds DEFAULT_INDEX, a constant zero that is assigned in the static initializer.
 */
package unnamed;

public abstract class Defaults5 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Math.log(10.0d);
    }
}
