/*
 * Manages a List stored in a message object at a field offset, reading it with ved.c.k and writing
 * it with ved.p. It swaps in a writable list before changes, makes the list read-only afterwards
 * with a(), and merges one message's list into another's with b().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c87 extends e87 {
    /**
     * Runtime class of an unmodifiable empty list, used to spot stored lists of that read-only
     * type.
     */
    public static final Class c = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    public static List d(long offset, Object message, int capacity) {
        List list;
        List existing = (List) ved.c.k(offset, message);
        // An empty list is replaced by a new list sized to capacity, and the new list is stored
        // back before it is returned.
        if (existing.isEmpty()) {
            if (existing instanceof y37) {
                list = new x37(capacity);
            } else if ((existing instanceof zw9) && (existing instanceof IndexedList)) {
                list = ((IndexedList) existing).slice(capacity);
            } else {
                list = new ArrayList(capacity);
            }
            ved.p(message, offset, list);
            return list;
        } else if (c.isAssignableFrom(existing.getClass())) {
            // A read-only list is copied with room for capacity more elements, so 3 stored
            // elements plus a capacity of 10 give an ArrayList with room for 13.
            ArrayList arrayList = new ArrayList(existing.size() + capacity);
            arrayList.addAll(existing);
            ved.p(message, offset, arrayList);
            return arrayList;
        } else if (existing instanceof zdd) {
            x37 copy = new x37(((zdd) existing).size() + capacity);
            copy.addAll((zdd) existing);
            ved.p(message, offset, copy);
            return copy;
        } else if (!(existing instanceof zw9) || !(existing instanceof IndexedList)) {
            return existing;
        } else {
            IndexedList indexedList = (IndexedList) existing;
            // When field a is true the existing list is returned as it is; otherwise it is
            // replaced by a larger slice.
            if (((i4) indexedList).a) {
                return existing;
            }
            List slice = indexedList.slice(existing.size() + capacity);
            ved.p(message, offset, slice);
            return slice;
        }
    }

    @Override
    public final void a(long offset, Object message) {
        List list = (List) ved.c.k(offset, message);
        if (list instanceof y37) {
            list = ((y37) list).c();
        } else if (c.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if ((list instanceof zw9) && (list instanceof IndexedList)) {
                i4 mutableList = (i4) ((IndexedList) list);
                if (mutableList.a) {
                    mutableList.a = false;
                }
                return;
            }
            // Any other list is wrapped read-only and then stored back.
            list = Collections.unmodifiableList(list);
        }
        ved.p(message, offset, list);
    }

    @Override
    public final void b(Object message, long offset, Object source) {
        List list = (List) ved.c.k(offset, source);
        List target = d(offset, message, list.size());
        int size = target.size();
        int size2 = list.size();
        // When both lists are non-empty, the source elements are appended, so 2 elements plus 3
        // give 5.
        if (size > 0 && size2 > 0) {
            target.addAll(list);
        }
        // When the target is empty, the source's own list object is stored rather than a copy.
        if (size > 0) {
            list = target;
        }
        ved.p(message, offset, list);
    }

    @Override
    public final List c(long offset, Object message) {
        // Uses a default capacity of 10 when no size hint is known.
        return d(offset, message, 10);
    }
}
