/*
 * A source that returns a value as an Object when asked.
 */
package unnamed;

public interface ValueSupplier4 {
   Object getValue();
}
