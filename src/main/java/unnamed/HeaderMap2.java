/*
 * Declares lookups over named headers where one name may hold several values, plus read-only and
 * per-entry queries.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public interface HeaderMap2 {

    String getValue(String name);

    Set names();

    List getAll(String name);

    boolean contains(String name);

    Set entries();

    boolean isEmpty();

    boolean isReadOnly();

    void forEachEntry(Function2 body);
}
