/*
 * Wraps one object and returns its string form. toString throws NullPointerException when the
 * wrapped object is null.
 */
package unnamed;

public final class DelegateWrapper {
    public final Object delegate;

    public DelegateWrapper(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
