/*
 * Mutable single-value holder that can also be closed, as in try-with-resources.
 */
package unnamed;

public interface ValueHolder5 extends AutoCloseable {
    Object getValue();

    void setValue(Object obj);
}
