/*
 * Single-method interface for objects closed with a no-argument call.
 */
package unnamed;

public interface Releasable5 {
  void close();
}
