/*
 * Presents a KeyedHashMap as a live set: type 0 gives its entries, and any other type gives its
 * keys. Every operation except clear and size first checks for a delegate map and, if there is
 * one, forwards to that map's entrySet or keySet. Otherwise it works on the map's own index
 * lookup, arrays and table. Changes made through the set change the map itself.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewSet extends AbstractSet {
   public final int type;
   public final KeyedHashMap map;

   public MapViewSet(KeyedHashMap map, int type) {
      this.type = type;
      this.map = map;
   }

   /**
    * Both views clear the whole map.
    */
   @Override
   public final void clear() {
      int type = this.type;
      KeyedHashMap map = this.map;
      switch (type) {
      case 0:
         map.clear();
         return;
      default:
         map.clear();
      }
   }

   @Override
   public final boolean contains(Object o) {
      int type = this.type;
      KeyedHashMap map = this.map;
      switch (type) {
      case 0:
         // Without a delegate, entry lookup finds the key's slot and then compares the stored
         // value with Objects.equals, so a null value matches a null value.
         Map delegate = map.getDelegate();
         if (delegate != null) {
            return delegate.entrySet().contains(o);
         } else {
            // Anything that is not a Map.Entry is never contained.
            if (o instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)o;
               int index = map.indexOf(entry.getKey());
               if (index != -1 && Objects.equals(map.getValues()[index], entry.getValue())) {
                  return true;
               }
            }

            return false;
         }
      default:
         return map.containsKey(o);
      }
   }

   @Override
   public final Iterator iterator() {
      int type = this.type;
      KeyedHashMap map = this.map;
      switch (type) {
      case 0:
         Map delegate = map.getDelegate();
         if (delegate != null) {
            return delegate.entrySet().iterator();
         }
         // MapIterator mode 1 walks entries and mode 0 walks keys, matching the set type.
         return new MapIterator(map, 1);
      default:
         delegate = map.getDelegate();
         if (delegate != null) {
            return delegate.keySet().iterator();
         }
         return new MapIterator(map, 0);
      }
   }

   @Override
   public final boolean remove(Object o) {
      boolean removed = false;
      int type = this.type;
      Map delegate;
      KeyedHashMap map;
      Map.Entry entry;
      boolean result;
      switch (type) {
      case 0:
         map = this.map;
         delegate = map.getDelegate();
         if (delegate != null) {
            return delegate.entrySet().remove(o);
         } else {
            result = removed;
            if (o instanceof Map.Entry) {
               entry = (Map.Entry)o;
               // An uninitialized map holds no entries, so removal returns false without touching
               // the table.
               if (!map.isUninitialized()) {
                  int hashSeed = map.getHashSeed();
                  Object key = entry.getKey();
                  Object value = entry.getValue();
                  Object table = map.table;
                  Objects.requireNonNull(table);
                  int index = Preconditions2.removeEntry(key, value, hashSeed, table, map.getEntries(), map.getKeys(), map.getValues());
                  result = removed;
                  // An index of -1 means no entry matched both the key and the value. Otherwise
                  // the slot is removed, the entry count drops by one and modCount advances.
                  if (index != -1) {
                     map.removeAt(index, hashSeed);
                     --map.entryCount;
                     map.modCount += 32;
                     result = true;
                  }
               } else {
                  result = false;
               }
            }

            return result;
         }
      default:
         map = this.map;
         delegate = map.getDelegate();
         if (delegate != null) {
            return delegate.keySet().remove(o);
         } else {
            boolean keyRemoved;
            // Checking findIndex first is how this method reports whether the key was present,
            // since the result of map.remove is not used.
            if (map.findIndex(o) != KeyedHashMap.NOT_FOUND) {
               map.remove(o);
               keyRemoved = true;
            } else {
               keyRemoved = false;
            }

            return keyRemoved;
         }
      }
   }

   @Override
   public final int size() {
      int type = this.type;
      KeyedHashMap map = this.map;
      switch (type) {
      case 0:
         // Both views report the map's own size.
         return map.size();
      default:
         return map.size();
      }
   }
}
