/*
 * Describes one protobuf-lite extension field from a SortedItem, whose descriptor gives the field
 * type, enabled the repeated flag and rank the field number. readValue turns a stored value into
 * the value callers see, converting enum elements one by one when the field is repeated, and
 * fromFieldValue maps the other way, turning an enum into its number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ExtensionDescriptor2 extends ExtensionBase {
   public final com.google.protobuf.MessageLite containingTypeDefaultInstance;
   public final Object defaultValue;
   public final com.google.protobuf.MessageLite messageDefaultInstance;
   public final SortedItem fieldInfo;

   public ExtensionDescriptor2(com.google.protobuf.MessageLite containingTypeDefaultInstance, Object defaultValue, com.google.protobuf.MessageLite messageDefaultInstance, SortedItem fieldInfo) {
      if (containingTypeDefaultInstance == null) {
         Errors.throwIllegalArgument("Null containingTypeDefaultInstance");
         throw null;
      }
      // Only message-typed fields need a default instance; for other types a null one is kept.
      if (fieldInfo.descriptor == FieldType2.MESSAGE && messageDefaultInstance == null) {
         Errors.throwIllegalArgument("Null messageDefaultInstance");
         throw null;
      }
      this.containingTypeDefaultInstance = containingTypeDefaultInstance;
      this.defaultValue = defaultValue;
      this.messageDefaultInstance = messageDefaultInstance;
      this.fieldInfo = fieldInfo;
   }

   public final Object readValue(Object value) {
      SortedItem fieldInfo = this.fieldInfo;
      if (fieldInfo.enabled) {
         // A repeated enum holds a List, so each element is converted and a new list is returned;
         // other repeated types come back unchanged.
         if (fieldInfo.descriptor == FieldType2.ENUM) {
            ArrayList list = new ArrayList<>();
            for (Object element : (List) value) {
               list.add(this.toFieldValue(element));
            }
            return list;
         }
         return value;
      }
      return this.toFieldValue(value);
   }

   public final com.google.protobuf.MessageLite getContainingType() {
      return this.containingTypeDefaultInstance;
   }

   public final FieldType2 getFieldType() {
      return this.fieldInfo.descriptor;
   }

   public final com.google.protobuf.MessageLite getMessageDefaultInstance() {
      return this.messageDefaultInstance;
   }

   public final int getNumber() {
      return this.fieldInfo.rank;
   }

   public final boolean isRepeated() {
      return this.fieldInfo.enabled;
   }

   public final Object toFieldValue(Object value) {
      if (this.fieldInfo.descriptor == FieldType2.ENUM) {
         ((Integer) value).intValue();
         throw null;
      }
      return value;
   }

   /**
    * Enum values are stored as the number reported by Numbered.getNumber; other types pass through
    * as they are.
    */
   public final Object fromFieldValue(Object value) {
      if (this.fieldInfo.descriptor == FieldType2.ENUM) {
         return ((Numbered) value).getNumber();
      }
      return value;
   }
}
