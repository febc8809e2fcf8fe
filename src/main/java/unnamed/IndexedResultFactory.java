/*
 * Declares a factory that builds a TouchHandler from an int id and a name.
 */
package unnamed;

public interface IndexedResultFactory {
    TouchHandler createResult(int id, String name);
}
