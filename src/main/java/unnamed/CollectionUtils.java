package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection builders and helpers in the style of the Kotlin collections facade: fixed and
 * mutable lists from arrays, sets, null-skipping lists, and size hints for iterables.
 */
public class CollectionUtils {

    public CollectionUtils(int i) {
    }

    /** The collection's size, or defaultValue when the iterable does not know its size. */
    public static int sizeOrDefault(Iterable iterable, int defaultValue) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultValue;
    }

    /** A fixed-size list over the elements; an empty array gives the empty list. */
    public static List listOf(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** A one-element list, or the empty list when the element is null. */
    public static List listOfNotNull(Object element) {
        return element != null ? Collections.singletonList(element) : Collections.emptyList();
    }

    /** A set keeping the elements' order; repeats are dropped. */
    public static Set setOf(Object[] elements) {
        return elements.length > 0 ? new LinkedHashSet(Arrays.asList(elements)) : Collections.emptySet();
    }

    /** A new mutable list holding the elements. */
    public static ArrayList mutableListOf(Object[] elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(Arrays.asList(elements));
    }

    /** Thrown when an index counted in an int passes Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
