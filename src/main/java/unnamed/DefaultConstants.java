/*
 * Holds a zero initial-state constant and registers an indexed callback at class load.
 */
package unnamed;

public abstract class DefaultConstants {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        CallbackRegistry.register(new IndexedCallback(9));
    }
}
