/*
 * Callback that receives two byte arrays in one call and returns nothing.
 */
package unnamed;

public interface PairConsumer {
  void accept(byte[] a, byte[] b);
}
