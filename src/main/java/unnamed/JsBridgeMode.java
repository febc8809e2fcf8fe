/*
 * Lists three bridge modes, and each one carries the lowercase label that toString returns instead
 * of the constant name.
 */
package unnamed;

public enum JsBridgeMode {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String label;

    JsBridgeMode(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
