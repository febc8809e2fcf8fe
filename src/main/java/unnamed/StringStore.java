package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Builder of string multi-values (the Ktor StringValuesBuilder role): each name maps to a list of
 * values. PrefixedStringStore wraps one and URL-encodes names and values on the way in.
 */
public interface StringStore {
    boolean isCaseInsensitive();

    Set entries();

    boolean contains(String name);

    List getAll(String name);

    void append(String name, String value);

    void appendAll(String name, List values);

    Set names();

    boolean isEmpty();

    /** The built, immutable values (Ktor Parameters role). */
    Object build();

    void clear();
}
