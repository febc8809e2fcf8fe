/*
 * Carries no state; both constructors, including the int one, do nothing.
 */
package unnamed;

public class EmptyConfig {

    public EmptyConfig() {
    }

    public EmptyConfig(int value) {
    }
}
