/*
 * Holds INITIAL_STATE as zero, assigned in the static initializer.
 */
package unnamed;

public abstract class StartupConstants {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        System.currentTimeMillis();
    }
}
