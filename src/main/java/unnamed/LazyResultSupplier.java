/*
 * A Function0 whose invoke does one of four jobs chosen by kind, using count and two untyped
 * operands. Kind 0 builds count descriptors named from primary plus each element name. Kinds 1 and
 * 3 clear the last of count input fields. Kind 2 returns the first pageCount × count entries of
 * the current sub-item's data list. The operand types must match kind, or the casts throw
 * ClassCastException.
 */
package unnamed;

import com.et.reader.masterClass.models.ListData;
import com.et.reader.masterClass.models.MasterClassSubItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyResultSupplier implements Function0 {
   public final int kind;
   public final int count;
   public final Object primary;
   public final Object secondary;

   public LazyResultSupplier(int count, Object primary, Object secondary, int kind) {
      this.kind = kind;
      this.count = count;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            final String s = (String) this.primary;
            final EnumDescriptorHolder holder = (EnumDescriptorHolder) this.secondary;
            // Example: primary "Color", element names RED and GREEN, count 2 give "Color.RED" and
            // "Color.GREEN". elementNames needs at least count entries.
            final ElementDescriptor[] argArr = new ElementDescriptor[this.count];
            final int length = argArr.length;
            for (int i = 0; i < length; i++) {
               argArr[i] = RoundedRectUtils.build(
                     s + '.' + holder.elementNames[i],
                     DescriptorKind.MEMBER,
                     new ElementDescriptor[0]);
            }
            return argArr;
         }
         case 1: {
            final List list = (List) this.primary;
            final TextFieldGroup group = (TextFieldGroup) this.secondary;
            int i = this.count;
            // A count of zero or less does nothing. Count 3 resets the field at index 2 and sets
            // value 2 of the group to "".
            if (i > 0) {
               InputFieldState state = (InputFieldState) list.get(i - 1);
               InputFieldState.reset(state);
               group.setValue(i - 1, "");
            }
            return Unit.INSTANCE;
         }
         case 2: {
            final StateHolder stateHolder = (StateHolder) this.primary;
            final PageTracker pageTracker = (PageTracker) this.secondary;
            MasterClassSubItem masterClassSubItem =
                  (MasterClassSubItem) stateHolder.getValue();
            final List<ListData> dataList;
            final List list;
            if (masterClassSubItem != null
                  && (dataList = masterClassSubItem.getDataList())
                     != null) {
               // Example: 2 pages and count 10 take the first 20 entries; take returns the whole
               // list when it is shorter.
               list = CollectionsKt.take(dataList, pageTracker.getPageCount() * this.count);
            } else {
               list = null;
            }
            // A null sub-item or data list yields EmptyStrings.EMPTY instead of null.
            return list == null ? EmptyStrings.EMPTY : list;
         }
         default: {
            final List list = (List) this.primary;
            final CodeInputState inputState = (CodeInputState) this.secondary;
            int i = this.count;
            // Same steps as kind 1, writing the cleared value to a CodeInputState.
            if (i > 0) {
               InputFieldState state = (InputFieldState) list.get(i - 1);

               InputFieldState.reset(state);
               inputState.setValue(i - 1, "");
            }
            return Unit.INSTANCE;
         }
      }
   }
}
