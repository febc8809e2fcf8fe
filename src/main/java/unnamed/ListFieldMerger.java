/*
 * Works on a List field of an object at a raw memory offset through UnsafeAccess. setValueAt
 * freezes the field by swapping in an unmodifiable view. setObjectAt appends the source object's
 * list onto the destination's, first replacing a destination list that cannot be appended to.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.LazyStringList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends MemoryAccessor2 {

    /**
     * Runtime class of the wrapper that Collections.unmodifiableList returns, used to spot a list
     * that is already wrapped.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void setValueAt(long offset, Object obj) {
        Object objList;
        List list = (List) UnsafeAccess.unsafe.getObject(offset, obj);
        if (list instanceof LazyStringList)
            objList = ((LazyStringList) list).getUnmodifiableView();
        else {
            // A list that is already wrapped is left as it is, so repeated calls don't nest
            // wrappers.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass()))
                return;
            objList = Collections.unmodifiableList(list);
        }
        UnsafeAccess.putObject(obj, offset, objList);
    }
    @Override
    public final void setObjectAt(Object dest, long offset, Object src) {
        UnsafeAccessor3 unsafe = UnsafeAccess.unsafe;
        List src_list = (List) unsafe.getObject(offset, src);
        int src_size = src_list.size();

        List dest_list = (List) unsafe.getObject(offset, dest);
        // An empty destination is replaced with a fresh list sized for the source: a
        // LazyStringArrayList when it was a LazyStringList, otherwise an ArrayList.
        if (dest_list.isEmpty()) {
            dest_list = dest_list instanceof LazyStringList ? new LazyStringArrayList(src_size) : new ArrayList(src_size);
            UnsafeAccess.putObject(dest, offset, dest_list);
        } else {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(dest_list.getClass())) {
                ArrayList list2 = new ArrayList(dest_list.size() + src_size);
                list2.addAll(dest_list);
                dest_list = list2;
                UnsafeAccess.putObject(dest, offset, dest_list);
            } else if (dest_list instanceof ProtoListWrapper) {
                ProtoListWrapper wrapper = (ProtoListWrapper) dest_list;
                LazyStringArrayList list3 = new LazyStringArrayList(wrapper.wrapped.size() + src_size);
                list3.addAll(list3.list.size(), wrapper);
                dest_list = list3;
                UnsafeAccess.putObject(dest, offset, dest_list);
            }
        }

        int dest_list_size = dest_list.size();
        int src_list_size = src_list.size();
        if (dest_list_size > 0 && src_list_size > 0)
            dest_list.addAll(src_list);

        // When the destination had no elements, the field ends up holding the source list object
        // itself; otherwise it holds the grown destination list. For example, dest [] and src [a,
        // b] leave the field pointing at src's list.
        if (dest_list_size > 0) src_list = dest_list;
        UnsafeAccess.putObject(dest, offset, src_list);
    }
}
