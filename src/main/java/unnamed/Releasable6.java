/*
 * Single-method contract for objects that can be released.
 */
package unnamed;

public interface Releasable6 {
   void release();
}
