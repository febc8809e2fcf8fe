/*
 * Contract for a value holder that can report whether its value exists yet.
 */
package unnamed;

public interface LazyValue2 {
    Object getValue();

    boolean isInitialized();
}
