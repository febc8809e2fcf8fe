/*
 * Checked exception that carries only a message, with no cause or extra state.
 */
package unnamed;

public final class DataFormatException2 extends Exception {
    public DataFormatException2(String message) {
        super(message);
    }
}
