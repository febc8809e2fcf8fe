/*
 * Holds one int constant, DEFAULT_FLAG, set to 0 in the static initializer.
 */
package unnamed;

public abstract class IntConstants {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        IntConstants.class.getClassLoader();
    }
}
