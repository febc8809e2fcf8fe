/*
 * Supplies the visible part of a master class item's sub-items. Each call takes the first
 * layoutState × pageSize items, reading layoutState fresh every time, so the result grows as that
 * value rises. A null item list yields EmptyList.
 */
package unnamed;

import kotlin.collections.EmptyList;

import com.et.reader.masterClass.models.MasterClassItem;
import com.et.reader.masterClass.models.MasterClassSubItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MasterClassPageSupplier implements Function0 {
    public final MasterClassItem masterClassItem;
    public final int pageSize;
    public final androidx.compose.runtime.MutableIntState layoutState;
    public final int caseIndex;

    public MasterClassPageSupplier(MasterClassItem masterClassItem, int pageSize, androidx.compose.runtime.MutableIntState layoutState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.masterClassItem = masterClassItem;
        this.pageSize = pageSize;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke() {
        final int caseIndex = this.caseIndex;
        List list = null;
        final androidx.compose.runtime.MutableIntState layoutState = this.layoutState;
        final int pageSize = this.pageSize;
        final MasterClassItem masterClassItem = this.masterClassItem;
        // Every caseIndex value, including those that reach default, runs the same code, so
        // caseIndex does not change the result.
        switch (caseIndex) {
            case 0:

                List<MasterClassSubItem> list2 = masterClassItem.getItems();
                if (list2 != null) {
                    // Example: a value of 2 with pageSize 5 takes the first 10 items, or the whole
                    // list if it is shorter. A product of 0 gives an empty list, and a negative
                    // one makes take throw IllegalArgumentException.
                    list = CollectionsKt.take(list2, layoutState.getIntValue() * pageSize);
                }
                return list == null ? EmptyList.INSTANCE : list;
            case 1:

                list2 = masterClassItem.getItems();
                if (list2 != null) {
                    list = CollectionsKt.take(list2, layoutState.getIntValue() * pageSize);
                }
                return list == null ? EmptyList.INSTANCE : list;
            default:
                list2 = masterClassItem.getItems();
                if (list2 != null) {
                    list = CollectionsKt.take(list2, layoutState.getIntValue() * pageSize);
                }
                return list == null ? EmptyList.INSTANCE : list;
        }
    }
}
