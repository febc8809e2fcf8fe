/*
 * Read-only base collection whose subclasses supply size(), newIterator() and fillArray(). Every
 * mutator throws UnsupportedOperationException whatever the kind. The kind field decides how
 * toArray(T[]) fills its result: kind 0 uses fillArray() and any other kind uses copyInto(). It
 * also decides which array hook offers a fast range copy. getArray() and getFallbackArray() return
 * null here, so that fast path runs only when a subclass overrides one of them. The subclass must
 * then also override startIndex() and endIndex() or tailIndex(), which otherwise throw.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class FixedSizeCollection extends AbstractCollection
        implements Serializable {

        /**
         * Chooses the toArray(T[]) strategy. Kind 0 pairs getArray, endIndex and fillArray, and
         * any other value pairs getFallbackArray, tailIndex and copyInto.
         */
        public final int kind;
        public FixedSizeCollection(int i) {
                this.kind = i;
        }

            /**
             * Zero-length seeds for toArray(). Passing one forces a new Object[] of exactly
             * size(). For an empty collection the seed itself comes back, because its length
             * already equals size().
             */
            public static final Object[] EMPTY_ARRAY_A = new Object[0];
            public static final Object[] EMPTY_ARRAY_B = new Object[0];

                public static final Object[] EMPTY_ARRAY_C = new Object[0];

        /**
         * Writes the elements from index 0 into an array that toArray has already sized to hold
         * them. The returned int is not read here.
         */
        public abstract int fillArray(Object[] objArr);

        /**
         * All kinds throw, and removal through newIterator() is also refused because Guava's
         * UnmodifiableIterator.remove throws.
         */
        @Override
        public final boolean add(Object obj) {
                switch (this.kind) {
                        case 0:
                        case 1:
                        default:
                                throw new UnsupportedOperationException();
                }
        }

        @Override
        public final boolean addAll(Collection collection) {
                switch (this.kind) {
                        case 0:
                        case 1:
                        default:
                                throw new UnsupportedOperationException();
                }
        }

        @Override
        public final void clear() {
                int i = this.kind;
                switch (i) {
                        case 0:
                        case 1:
                        default:
                                throw new UnsupportedOperationException();
                }
        }

        /**
         * Element copy for kinds other than 0. It writes a fresh iterator's elements at indices 0,
         * 1, 2 and so on, and returns how many it wrote. The array needs at least as many slots as
         * the iterator yields, or ArrayIndexOutOfBoundsException is thrown.
         */
        public int copyInto(Object[] objArr) {
                Iterator newIterator = newIterator();
                int i = 0;
                while (newIterator.hasNext()) {
                        objArr[i] = newIterator.next();
                        i++;
                }
                return i;
        }

        /**
         * Exclusive end bound for the getFallbackArray() fast path, and it throws for every kind
         * unless overridden.
         */
        public int tailIndex() {
                int i = this.kind;
                switch (i) {
                        case 0:
                        case 1:
                        default:
                                throw new UnsupportedOperationException();
                }
        }

        /**
         * Backing array for the kind-0 fast path. It is null here, which sends toArray to the
         * allocating path.
         */
        public Object[] getArray() {
                int i = this.kind;
                switch (i) {
                        case 0:
                        default:
                                return null;
                        case 1:
                                return null;
                }
        }

        /**
         * Start bound shared by both fast paths, and it throws unless overridden.
         */
        public int startIndex() {
                int i = this.kind;
                switch (i) {
                        case 0:
                        case 1:
                        default:
                                throw new UnsupportedOperationException();
                }
        }

        /**
         * Exclusive end bound for the kind-0 fast path, used together with getArray() and passed
         * to Arrays.copyOfRange.
         */
        public int endIndex() {
                throw new UnsupportedOperationException();
        }

        /**
         * Backing array for the fast path of every kind other than 0, and it is null here.
         */
        public Object[] getFallbackArray() {
                int i = this.kind;
                switch (i) {
                        case 0:
                        default:
                                return null;
                        case 1:
                                return null;
                }
        }

        /**
         * Element source for copyInto(), and every call must return a fresh iterator starting at
         * the first element.
         */
        public abstract com.google.common.collect.UnmodifiableIterator newIterator();

        @Override
        public final boolean remove(Object obj) {
                int i = this.kind;
                switch (i) {
                        case 0:
                        case 1:
                        default:
                                throw new UnsupportedOperationException();
                }
        }

        @Override
        public final boolean removeAll(Collection collection) {
                int i = this.kind;
                switch (i) {
                        case 0:
                        case 1:
                        default:
                                throw new UnsupportedOperationException();
                }
        }

        @Override
        public final boolean retainAll(Collection collection) {
                int i = this.kind;
                switch (i) {
                        case 0:
                        case 1:
                        default:
                                throw new UnsupportedOperationException();
                }
        }

        /**
         * 1296 is ORDERED | NONNULL | IMMUTABLE (16 + 256 + 1024). Spliterators.spliterator also
         * reports SIZED and SUBSIZED, taken from size().
         */
        @Override
        public final Spliterator spliterator() {
                int i = this.kind;
                switch (i) {
                        case 0:
                        case 1:
                        default:
                                return Spliterators.spliterator(this, 1296);
                }
        }

        @Override
        public final Object[] toArray(Object[] objArr) {
                switch (this.kind) {
                        case 0:
                                // getClass() throws NullPointerException for a null array, which
                                // Collection.toArray requires.
                                objArr.getClass();
                                int size = size();
                                int length = objArr.length;
                                // When the array is too small, a backing range is copied straight
                                // into a new array of the caller's runtime type. Without one, an
                                // array of exactly size() with the same component type is
                                // allocated.
                                if (length < size) {
                                        Object[] array = getArray();
                                        if (array != null) {
                                                return Arrays.copyOfRange(array, startIndex(), endIndex(), objArr.getClass());
                                        }
                                        // Truncating to length 0 first means the grown array
                                        // shares no elements with the caller's. For example, size
                                        // 3 with a String[1] gives a String[0], then a new
                                        // String[3] that fillArray fills.
                                        if (length != 0) {
                                                objArr = Arrays.copyOf(objArr, 0);
                                        }
                                        objArr = Arrays.copyOf(objArr, size);
                                } else if (length > size) {
                                        // Per the Collection.toArray contract, the slot after the
                                        // last element is set to null. For example, size 2 into
                                        // length 5 nulls index 2 and leaves indices 3 and 4 as
                                        // they were.
                                        objArr[size] = null;
                                }
                                // Reached only when objArr has at least size() slots, so fillArray
                                // cannot run past its end.
                                fillArray(objArr);
                                return objArr;
                        // Same steps as kind 0, except that the fast path uses getFallbackArray()
                        // with tailIndex() as its end and the fill goes through copyInto().
                        case 1:
                                objArr.getClass();
                                int size2 = size();
                                int length2 = objArr.length;
                                if (length2 < size2) {
                                        Object[] fallbackArray = getFallbackArray();
                                        if (fallbackArray != null) {
                                                return Arrays.copyOfRange(fallbackArray, startIndex(), tailIndex(), objArr.getClass());
                                        }
                                        if (length2 != 0) {
                                                objArr = Arrays.copyOf(objArr, 0);
                                        }
                                        objArr = Arrays.copyOf(objArr, size2);
                                } else if (length2 > size2) {
                                        objArr[size2] = null;
                                }
                                copyInto(objArr);
                                return objArr;
                        // Same as kind 1; every kind other than 0 and 1 lands here.
                        default:
                                objArr.getClass();
                                int size3 = size();
                                int length3 = objArr.length;
                                if (length3 < size3) {
                                        Object[] fallbackArray2 = getFallbackArray();
                                        if (fallbackArray2 != null) {
                                                return Arrays.copyOfRange(fallbackArray2, startIndex(), tailIndex(), objArr.getClass());
                                        }
                                        if (length3 != 0) {
                                                objArr = Arrays.copyOf(objArr, 0);
                                        }
                                        objArr = Arrays.copyOf(objArr, size3);
                                } else if (length3 > size3) {
                                        objArr[size3] = null;
                                }
                                copyInto(objArr);
                                return objArr;
                }
        }

        /**
         * Each kind passes its own zero-length seed. The result is a new Object[] of size()
         * elements, except that an empty collection returns the seed.
         */
        @Override
        public final Object[] toArray() {
                switch (this.kind) {
                        case 0:
                                return toArray(EMPTY_ARRAY_A);
                        case 1:
                                return toArray(EMPTY_ARRAY_B);
                        default:
                                return toArray(EMPTY_ARRAY_C);
                }
        }
}
