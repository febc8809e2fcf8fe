/*
 * Maps an object to an integer index through a single method.
 */
package unnamed;

public interface IndexLookup {
    public int indexOf(Object obj);
}
