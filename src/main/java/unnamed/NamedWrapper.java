/*
 * Holds a non-null cga and prints as this class's name, a colon and the delegate's own string.
 */
package unnamed;

public final class NamedWrapper implements iyb {
    public final cga delegate;

    public NamedWrapper(cga functionDescriptor) {
        // getClass() makes a null descriptor fail here with NullPointerException.
        functionDescriptor.getClass();
        this.delegate = functionDescriptor;
    }

    @Override
    public final String toString() {
        return NamedWrapper.class.getName() + ": " + this.delegate;
    }
}
