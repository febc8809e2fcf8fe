/*
 * Read-only key set view that answers membership and size from keyMap but iterates and copies from
 * valueList, so the two must hold the same keys.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableKeySet extends ImmutableCollectionBase {
   public final transient ImmutableMapBacking keyMap;
   public final transient ImmutableListBacking valueList;

   public ImmutableKeySet(ImmutableMapBacking keyMap, ImmutableListBacking valueList) {
      this.keyMap = keyMap;
      this.valueList = valueList;
   }

   @Override
   public final boolean contains(Object object) {
      // A key mapped to a null value counts as absent.
      return this.keyMap.get(object) != null;
   }

   @Override
   public final int copyInto(Object[] array) {
      return this.valueList.copyInto(array);
   }

   @Override
   public final Iterator iterator() {
      return this.valueList.listIterator(0);
   }

   @Override
   public final int size() {
      return this.keyMap.size;
   }
}
