/*
 * Iterator over a LinkedMap that adds nothing to NodeIterator.
 */
package unnamed;

public final class StateWrapper extends NodeIterator {
   public StateWrapper(LinkedMap linkedMap) {
      super(linkedMap);
   }
}
