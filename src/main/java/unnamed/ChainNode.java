/*
 * Doubly linked node with a fixed key and a replaceable value; both links start null.
 */
package unnamed;

public final class ChainNode {
   public ChainNode next;
   public ChainNode previous;
   public final Object key;
   public Object value;

   public ChainNode(String key, String value) {
      this.key = key;
      this.value = value;
   }
}
