/*
 * Singleton dimension that marks an undefined size and prints as Dimension.Undefined.
 */
package unnamed;

public final class UndefinedDimension extends SizeDimension {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
