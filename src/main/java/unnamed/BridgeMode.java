/*
 * Three bridge modes, each tied to a lowercase string that value and toString return.
 */
package unnamed;

public enum BridgeMode {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String value;

    BridgeMode(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
