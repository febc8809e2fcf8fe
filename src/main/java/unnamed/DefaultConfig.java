/*
 * Implements Config; loading the class calls ExtensionRegistry2.getGlobalRegistry(), and neither
 * constructor does anything.
 */
package unnamed;

public final class DefaultConfig implements Config {

    static {
        ExtensionRegistry2.getGlobalRegistry();
    }

    public DefaultConfig() {
    }

    public DefaultConfig(int ignored) {
    }
}
