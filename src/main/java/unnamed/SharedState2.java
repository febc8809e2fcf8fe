/*
 * Holds one StateStore, created at class load and shared through the static state field.
 */
package unnamed;

public abstract class SharedState2 {
    public static final StateStore state = new StateStore();
}
