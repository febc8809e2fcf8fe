/*
 * Manages list fields stored at raw offsets in message objects, read and replaced through
 * UnsafeFields. mutableListWithCapacity makes sure the stored list can take added elements,
 * swapping in a writable list when the stored one is empty, an unmodifiable wrapper or a frozen
 * copyable list. makeImmutableListAt freezes the stored list, and mergeListsAt appends another
 * message's list at the same offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends AbstractListFieldSchema {
   /**
    * Runtime class of the JDK unmodifiable-list wrapper, used to spot stored lists that must be
    * copied before writing.
    */
   public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

   // Returns a mutable list stored at the offset, replacing the stored one if it is empty or immutable.
   public static List mutableListWithCapacity(long offset, Object message, int additionalCapacity) {
      List list = (List)UnsafeFields.accessor.getObject(offset, message);
      // Any empty list is replaced by a new one of the matching kind, sized by additionalCapacity
      // alone.
      if (list.isEmpty()) {
         if (list instanceof LazyStrings) {
            list = new LazyStringArray(additionalCapacity);
         } else if (list instanceof PrimitiveElementList && list instanceof CopyableList) {
            list = ((CopyableList)list).mutableCopyWithCapacity(additionalCapacity);
         } else {
            list = new ArrayList(additionalCapacity);
         }

         UnsafeFields.putObject(message, offset, list);
         return (List)list;
      } else {
         if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // The copy gets room for the extra elements: 3 stored items and an additionalCapacity
            // of 10 give capacity 13.
            ArrayList copy = new ArrayList(list.size() + additionalCapacity);
            copy.addAll(list);
            UnsafeFields.putObject(message, offset, copy);
            list = copy;
         } else if (list instanceof UnmodifiableLazyStrings) {
            UnmodifiableLazyStrings lazyStrings = (UnmodifiableLazyStrings)list;
            LazyStringArray copy = new LazyStringArray(lazyStrings.size() + additionalCapacity);
            copy.addAll(lazyStrings);
            UnsafeFields.putObject(message, offset, copy);
            list = copy;
         } else {
            if (list instanceof PrimitiveElementList && list instanceof CopyableList) {
               CopyableList copyableList = (CopyableList)list;
               // Frozen copyable lists are copied; ones still mutable are returned as they are.
               if (!((BaseCopyableList)copyableList).isMutable) {
                  copyableList = copyableList.mutableCopyWithCapacity(list.size() + additionalCapacity);
                  UnsafeFields.putObject(message, offset, copyableList);
                  return copyableList;
               }
            }

            list = (List)list;
         }

         return (List)list;
      }
   }

   @Override
   public final void makeImmutableListAt(long offset, Object message) {
      Object list = (List)UnsafeFields.accessor.getObject(offset, message);
      if (list instanceof LazyStrings) {
         // Lazy string lists are swapped for their unmodifiable view, which the final line stores.
         list = ((LazyStrings)list).getUnmodifiableView();
      } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
         return;
      } else if (!(list instanceof PrimitiveElementList) || !(list instanceof CopyableList)) {
         list = Collections.unmodifiableList((List)list);
         UnsafeFields.putObject(message, offset, list);
         return;
      } else {
         BaseCopyableList copyableList = (BaseCopyableList)((CopyableList)list);
         // Primitive copyable lists are frozen in place by clearing isMutable, with no new object
         // stored.
         if (copyableList.isMutable) {
            copyableList.isMutable = false;
         }

         return;
      }

      UnsafeFields.putObject(message, offset, list);
   }

   @Override
   public final void mergeListsAt(Object message, long offset, Object otherMessage) {
      List other = (List)UnsafeFields.accessor.getObject(offset, otherMessage);
      List merged = mutableListWithCapacity(offset, message, other.size());
      int size = merged.size();
      int otherSize = other.size();
      // Appends only when both lists have elements; if this message's list was empty, the other
      // message's list object itself is stored, so with sizes 0 and 5 both messages then hold the
      // same list.
      if (size > 0 && otherSize > 0) {
         merged.addAll(other);
      }

      UnsafeFields.putObject(message, offset, size > 0 ? merged : other);
   }

   @Override
   public final List mutableListAt(long offset, Object message) {
      // Default spare capacity is 10.
      return mutableListWithCapacity(offset, message, 10);
   }
}
