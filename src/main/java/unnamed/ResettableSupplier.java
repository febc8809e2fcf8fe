/*
 * Source of an object through acquire, which can be reset through reset.
 */
package unnamed;

public interface ResettableSupplier {
    Object acquire();

    void reset();
}
