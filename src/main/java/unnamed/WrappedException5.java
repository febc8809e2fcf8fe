/*
 * A subclass of AppSetException with a no-argument constructor and one that wraps a cause.
 */
package unnamed;

public final class WrappedException5 extends AppSetException {

    public WrappedException5() {}

    public WrappedException5(final Exception exception) {
        super(exception);
    }
}
