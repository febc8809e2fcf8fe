package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ExtensionDescriptor2 extends ExtensionBase {
   public final MessageInstance containingTypeDefaultInstance;
   public final Object defaultValue;
   public final MessageInstance messageDefaultInstance;
   public final SortedItem fieldInfo;

   public ExtensionDescriptor2(MessageInstance containingTypeDefaultInstance, Object defaultValue, MessageInstance messageDefaultInstance, SortedItem fieldInfo) {
      // A containing default is always required; a message default is required only for MESSAGE
      // fields.
      if (containingTypeDefaultInstance == null) {
         Errors.throwIllegalArgument("Null containingTypeDefaultInstance");
         throw null;
      }
      if (fieldInfo.fieldType == FieldType2.MESSAGE && messageDefaultInstance == null) {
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
      // Repeated enum values are converted one by one into a new list; other repeated values are
      // returned as they are.
      if (fieldInfo.isRepeated) {
         if (fieldInfo.fieldType.valueKind == ValueKind.ENUM) {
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

   public final MessageInstance getContainingType() {
      return this.containingTypeDefaultInstance;
   }

   public final FieldType2 getFieldType() {
      return this.fieldInfo.fieldType;
   }

   public final MessageInstance getMessageDefaultInstance() {
      return this.messageDefaultInstance;
   }

   public final int getNumber() {
      return this.fieldInfo.number;
   }

   public final boolean isRepeated() {
      return this.fieldInfo.isRepeated;
   }

   public final Object toFieldValue(Object value) {
      if (this.fieldInfo.fieldType.valueKind == ValueKind.ENUM) {
         ((Integer) value).intValue();
         throw null;
      }
      return value;
   }

   /**
    * Enum values are stored as their number; other values pass through unchanged.
    */
   public final Object fromFieldValue(Object value) {
      if (this.fieldInfo.fieldType.valueKind == ValueKind.ENUM) {
         return ((Numbered) value).getNumber();
      }
      return value;
   }
}
