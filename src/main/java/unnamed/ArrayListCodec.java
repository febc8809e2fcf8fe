/*
 * Adapts repeated-field handling to plain ArrayLists of JSON element values. Decoding fills an
 * ArrayList builder through setElement, and toResult returns that same list. Encoding reads the
 * size and iterator of any Collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListCodec extends RepeatedFieldAdapter {
   public final ListHelper listHelper = new ListHelper(Objects.requireNonNull(JsonElementCodec.descriptor));

   public ArrayListCodec() {
      super(JsonElementCodec.INSTANCE);
   }

   @Override
   public final ListHelperBase getListHelper() {
      return this.listHelper;
   }

   @Override
   public final Object createBuilder() {
      return new ArrayList();
   }

   @Override
   public final int builderSize(Object builder) {
      ArrayList list = (ArrayList) builder;
      // Here and below, getClass() forces a NullPointerException on a null argument before it is
      // used.
      list.getClass();
      return list.size();
   }

   @Override
   public final Iterator collectionIterator(Object value) {
      Collection collection = (Collection) value;
      collection.getClass();
      return collection.iterator();
   }

   @Override
   public final int collectionSize(Object value) {
      Collection collection = (Collection) value;
      collection.getClass();
      return collection.size();
   }

   @Override
   public final Object toBuilder(Object value) {
      throw null;
   }

   @Override
   public final Object toResult(Object builder) {
      ArrayList list = (ArrayList) builder;
      list.getClass();
      return list;
   }

   @Override
   public final void setElement(int index, Object builder, Object element) {
      ArrayList list = (ArrayList) builder;
      list.getClass();
      // Inserts at index and shifts later elements right; an index above the current size makes
      // ArrayList throw.
      list.add(index, element);
   }
}
