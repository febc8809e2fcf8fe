/*
 * Checked exception that carries either a message or a wrapped cause.
 */
package unnamed;

public final class DecodingException2 extends Exception {
    public DecodingException2(String str) {
        super(str);
    }

    public DecodingException2(Throwable th) {
        super(th);
    }
}
