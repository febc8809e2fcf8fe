package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Type of the shared default list factory. {@link #of} builds a mutable list of the given values
 * in order, as the saver lambdas use it for their saved forms.
 */
public interface ListFactory {
    @SafeVarargs
    static <E> ArrayList<E> of(E... values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
