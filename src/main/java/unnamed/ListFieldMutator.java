/*
 * Manages list-typed message fields, read and written by raw memory offset. mutableListAt makes
 * sure the field holds a list that can grow, replacing empty, unmodifiable, view-typed or frozen
 * lists with writable ones. getList and mergeList build on it. makeImmutable freezes the field's
 * list in place or swaps in a read-only wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMutator extends ListFieldHandler {

    /**
     * Runtime class of a Collections.unmodifiableList wrapper, used to spot fields that are
     * already wrapped read-only.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS =
            Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    public static List mutableListAt(long offset, Object message, int size) {
        List existingList = (List) UnsafeAccess.MEMORY.getObject(offset, message);
        // An empty field is always replaced, whatever its mutability, with a fresh list of the
        // same family sized to the hint.
        if (existingList.isEmpty()) {
            List newList;

            if (existingList instanceof ProtoListInterface) {
                newList = new LazyStringArrayList(size);
            } else if ((existingList instanceof EmptyProtoList) && (existingList instanceof ResizableProtoList)) {
                newList = ((ResizableProtoList) existingList).copyWithCapacity(size);
            } else {
                newList = new ArrayList(size);
            }

            UnsafeAccess.putObject(message, offset, newList);
            return newList;
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(existingList.getClass())) {

            // Read-only wrappers are copied into an ArrayList with room for size more elements.
            ArrayList newArrayList = new ArrayList(existingList.size() + size);
            newArrayList.addAll(existingList);
            UnsafeAccess.putObject(message, offset, newArrayList);
            return newArrayList;
        } else if (existingList instanceof ProtoListView) {
            ProtoListView protoListView = (ProtoListView) existingList;
            LazyStringArrayList lazyStringArrayList = new LazyStringArrayList(protoListView.delegate.size() + size);

            // The new list is empty, so the view's elements go in at its start.
            int oldSize = lazyStringArrayList.b.size();
            lazyStringArrayList.addAll(oldSize, protoListView);
            UnsafeAccess.putObject(message, offset, lazyStringArrayList);
            return lazyStringArrayList;
        } else if ((existingList instanceof EmptyProtoList)
                && (existingList instanceof ResizableProtoList)) {
            ResizableProtoList listProto3 = (ResizableProtoList) existingList;

            // A frozen resizable list is copied with extra capacity. A mutable one is returned as
            // it is, as is any other list type.
            if (!((MutableListBase) existingList).isMutable) {
                ResizableProtoList copiedList = listProto3.copyWithCapacity(existingList.size() + size);
                UnsafeAccess.putObject(message, offset, copiedList);
                return copiedList;
            }

        }
        return existingList;
    }

    @Override
    public List getList(Object message, long offset) {
        return mutableListAt(offset, message, 10);
    }

    @Override
    public void makeImmutable(long offset, Object message) {
        List protolist = (List) UnsafeAccess.MEMORY.getObject(offset, message);
        List result;
        if (protolist instanceof ProtoListInterface) {
            result = ((ProtoListInterface) protolist).unmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(protolist.getClass())) {
            return;
        } else {
            if (!(!(protolist instanceof EmptyProtoList) || !(protolist instanceof ResizableProtoList))) {
                MutableListBase listProto3 = (MutableListBase) ((ResizableProtoList) protolist);
                // Resizable proto lists are frozen in place by clearing isMutable, so the field
                // keeps the same object.
                if (listProto3.isMutable) {
                    listProto3.isMutable = false;
                    return;
                } else {
                    return;
                }
            }

            result = Collections.unmodifiableList(protolist);
        }
        UnsafeAccess.putObject(message, offset, result);
    }

    @Override
    public void mergeList(Object object, long j, Object otherObject) {
        List<?> otherList = (List) UnsafeAccess.MEMORY.getObject(j, otherObject);
        // Example: with 2 elements here and 3 in the other message, the 3 are appended and this
        // field ends up with the 5-element list. If this field is empty, the other message's own
        // list object is stored here rather than copied. If the other list is empty, nothing is
        // added.
        List list2 = mutableListAt(j, object, otherList.size());
        int size = list2.size();
        int size2 = otherList.size();
        if (size > 0 && size2 > 0) {
            list2.addAll(otherList);
        }
        if (size > 0) {
            otherList = list2;
        }
        UnsafeAccess.putObject(object, j, otherList);
    }
}
