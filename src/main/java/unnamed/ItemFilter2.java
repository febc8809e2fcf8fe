/*
 * Declares a test on arbitrary items together with a no-argument producer of a value.
 */
package unnamed;

public interface ItemFilter2 {

    public boolean accepts(Object item);

    public Object produce();
}
