/*
 * Callback with a single method that receives one untyped result.
 */
package unnamed;

public interface ResultCallback5 {
   void onResult(Object o1);
}
