/*
 * A single-method interface for anything that supplies an Object on demand through get.
 */
package unnamed;

public interface ValueProvider6 {
    Object get();
}
