/*
 * Represents one key-value pair whose key is Comparable, so entries can be sorted by key through
 * compareTo. Equality and hash code follow the java.util.Map.Entry rules, so it equals any other
 * Map.Entry with an equal key and value, whatever its class. The key is fixed once built; the
 * value changes only through setValue, which first asks the owning MutableMapOwner to confirm
 * changes are allowed.
 */
package unnamed;

import java.util.Map;

public final class ComparableMapEntry implements Map.Entry, Comparable {
   public final MutableMapOwner owner;
   public final Comparable key;
   public Object value;

   public ComparableMapEntry(MutableMapOwner parent, Map.Entry entry) {
      // Throws ClassCastException if the given entry's key is not Comparable.
      this(parent, (Comparable)entry.getKey(), entry.getValue());
   }

   public ComparableMapEntry(MutableMapOwner owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   public final Comparable getComparableKey() {
      return this.key;
   }

   @Override
   public final int compareTo(Object other) {
      ComparableMapEntry otherEntry = (ComparableMapEntry)other;
      // Both keys must be non-null and of mutually comparable types; values take no part in
      // ordering.
      return this.key.compareTo(otherEntry.key);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            Object otherKey = entry.getKey();
            Comparable key = this.key;
            if(key == null?otherKey == null:key.equals(otherKey)) {
               Object value = this.value;
               Object otherValue = entry.getValue();
               if(value == null?otherValue == null:value.equals(otherValue)) {
                  return result;
               }
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      Comparable key = this.key;
      int keyHash = key == null?0:key.hashCode();
      Object value = this.value;
      int valueHash;
      if(value != null) {
         valueHash = value.hashCode();
      } else {
         valueHash = 0;
      }

      // XOR of the two hashes; with a null value only the key hash remains, so a key hash of 5 and
      // a null value give 5.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object newValue) {
      // The check runs before the assignment, so if it throws, the old value stays in place.
      this.owner.checkMutable();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.key);
      builder.append('=');
      builder.append(this.value);
      return builder.toString();
   }
}
