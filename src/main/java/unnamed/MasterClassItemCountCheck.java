/*
 * A Function0 that returns a Boolean: true when the list held in a Compose State has fewer entries
 * than the MasterClassItem's items. A null items list counts as empty. The variant selects a
 * branch, but all three branches compute the same comparison, so the result does not depend on the
 * variant.
 */
package unnamed;

import com.et.reader.masterClass.models.MasterClassItem;
import com.et.reader.masterClass.models.MasterClassSubItem;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MasterClassItemCountCheck implements Function0 {
    public final int variant;
    public final MasterClassItem item;
    public final androidx.compose.runtime.State listValue;

    public MasterClassItemCountCheck(MasterClassItem masterClassItem, androidx.compose.runtime.State mutableState, int i) {
        variant = i;
        item = masterClassItem;
        listValue = mutableState;
    }

    // Whether the shown list holds fewer entries than the item has.
    @Override
    public final Object invoke() {
        int variant = this.variant;
        boolean z = true;
        androidx.compose.runtime.State listValue = this.listValue;
        MasterClassItem item = this.item;
        switch (variant) {
            case 0: {
                Collection items = item.getItems();
                // A null collection is replaced by an empty list, giving size 0. Any state list
                // size is then at least 0, so this branch returns false.
                int size = (items == null ? CollectionsKt.emptyList() : items).size();
                // Example: with 3 entries shown and 5 items, 3 >= 5 is false, so z (true) is
                // returned. With 5 of 5 shown, the result is false.
                return ((List) listValue.getValue()).size() >= size ? false : z;
            }
            case 1: {
                List<MasterClassSubItem> items = item.getItems();
                // A null items list gives a count of 0 here, which matches the empty-list handling
                // in case 0.
                int count = items != null ? items.size() : 0;
                return ((List) listValue.getValue()).size() >= count ? false : z;
            }
            default: {
                List<MasterClassSubItem> items = item.getItems();
                int count = items != null ? items.size() : 0;
                return ((List) listValue.getValue()).size() >= count ? false : z;
            }
        }
    }
}
