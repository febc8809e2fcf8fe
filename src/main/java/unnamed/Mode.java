/*
 * A stateless value type: every Mode equals every other Mode, hashes to 0 and prints the same
 * fixed text.
 */
package unnamed;

public final class Mode {
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Mode)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }
    @Override
    public final String toString() {
        return "Mode(value=0)";
    }
}
