/*
 * IllegalStateException subtype that only carries a message, with a fixed serialization id.
 */
package unnamed;

public final class IllegalStateWrapperException2 extends IllegalStateException {
    private static final long serialVersionUID = 1644750035281290266L;
    public IllegalStateWrapperException2(String message) {
        super(message);
    }
}
