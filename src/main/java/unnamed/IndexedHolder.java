/*
 * Stores objects in a sparse list whose slot for each object is a number the shared Registry
 * assigns to its class. The constructor fills Entries from the list and skips nulls. Iteration
 * yields the filled slots in slot order, not list order. Slot numbers come from one process-wide
 * registry, so a class keeps the same slot in every holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Attributes attached to a type (annotations, group attributes). Each attribute is stored at the
 * index its class was given in the shared factory registry, so one attribute of each kind is kept.
 * EMPTY (also DEFAULT) is the holder without attributes.
 */
public final class IndexedHolder implements Iterable<Object> {
    public static final Companion Companion = new Companion();
    public static final Registry factory = new Registry();
    public static final IndexedHolder EMPTY = new IndexedHolder(Collections.emptyList());
    public static final IndexedHolder DEFAULT = EMPTY;

    public final Entries entries = new Entries();

    public IndexedHolder(List list) {
        for (Object attribute : list) {
            if (attribute != null) {
                // A later object of an already seen class overwrites the earlier one without
                // raising the count. Example: classes A and B get slots 0 and 1, so the list [a1,
                // b, a2] leaves slots [a2, b] and a count of 2.
                this.entries.set(factory.indexOf(attribute.getClass()), attribute);
            }
        }
    }

    public final boolean isEmpty() {
        return this.entries.entryCount() == 0;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.entries.iterator();
    }

    public static final class Companion {
        public final IndexedHolder getEmpty() {
            return EMPTY;
        }

        public final IndexedHolder create(List list) {
            // Only an empty list returns the shared EMPTY. A list holding only nulls builds a new
            // holder that is empty but is not EMPTY.
            return list.isEmpty() ? EMPTY : new IndexedHolder(list);
        }
    }

    /** Gives each attribute kind a stable index. */
    public static final class Registry {
        public final ConcurrentHashMap<Object, Integer> ids = new ConcurrentHashMap<>();
        public final AtomicInteger counter = new AtomicInteger();

        public final int indexOf(Object key) {
            Integer id = this.ids.get(key);
            if (id != null) {
                return id.intValue();
            }
            // The counter advances before putIfAbsent. A thread that loses a race for the same key
            // takes the winner's id, so both agree, and its own number is skipped. That leaves
            // gaps, which become null slots.
            Integer created = Integer.valueOf(this.counter.getAndIncrement());
            Integer previous = this.ids.putIfAbsent(key, created);
            return previous != null ? previous.intValue() : created.intValue();
        }
    }

    /** Sparse array of attributes by kind index. */
    public static final class Entries implements Iterable<Object> {
        public final ArrayList<Object> slots = new ArrayList<>();
        public int count;

        public final Object get(int index) {
            // An index outside the list, including a negative one, reads as absent.
            return index >= 0 && index < this.slots.size() ? this.slots.get(index) : null;
        }

        public final void set(int index, Object value) {
            while (this.slots.size() <= index) {
                this.slots.add(null);
            }
            // The count rises only when the replaced slot held null, so overwriting an entry keeps
            // the count unchanged.
            if (this.slots.set(index, value) == null) {
                this.count++;
            }
        }

        public final int entryCount() {
            return this.count;
        }

        @Override
        public final Iterator<Object> iterator() {
            // Iteration runs over a fresh copy of the filled slots, so later changes to the holder
            // are not seen by that iterator.
            ArrayList<Object> present = new ArrayList<>();
            for (Object slot : this.slots) {
                if (slot != null) {
                    present.add(slot);
                }
            }
            return present.iterator();
        }
    }
}
