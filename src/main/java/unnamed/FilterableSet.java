/*
 * Set base class whose bulk removal depends on an integer state fixed at construction: state 0
 * uses its own removeAll, while retainAll checks for null and defers to AbstractSet in every
 * state.
 */
package unnamed;

import com.google.common.collect.Multiset;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class FilterableSet<E extends Object>
        extends AbstractSet<E> {

    /**
     * Fixed at construction; only the value 0 changes how removeAll works.
     */
    public final int $processingState;

    public FilterableSet(int state) {
        $processingState = state;
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        int state = $processingState;
        // State 0 uses the local strategy below. Any other state hands removeAll to AbstractSet's
        // own size-based removal.
        switch (state) {
            default: {
                return super.removeAll((Collection) c);
            }
            case 0: {
                // Throws NullPointerException on a null collection before any element is touched.
                c.getClass();
                // A Guava Multiset is reduced to its distinct elements, so an element repeated in
                // it is handled only once.
                if (c instanceof Multiset) {
                    c = (Collection<?>) ((Multiset)
                            c)
                            .elementSet();
                }

                // Picks the cheaper loop: when c is a Set larger than this set, walk this set and
                // ask c, e.g. 3 elements here and a 10-element Set c means 3 lookups instead of 10
                // remove calls.
                boolean largerSet = c instanceof Set
                        && c.size()
                        > this.size();
                boolean modified = false;
                if (largerSet) {
                    Iterator<?> iterator =
                            this.iterator();


                    while (iterator.hasNext()) {
                        if (c.contains(
                                iterator.next()
                        )) {
                            // Removal goes through the iterator so the walk over this set stays
                            // valid.
                            iterator.remove();

                            modified = true;
                        }
                    }

                    return modified;
                }
                // Otherwise remove each element of c; modified turns true once any single removal
                // succeeds.
                for (Object object :
                        c) {
                    modified |= this.remove(
                            object
                    );
                }

                return modified;
            }
        }
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        int state = $processingState;

        switch (state) {
            default: {
                c.getClass();


                return super.retainAll(
                        (Collection<?>)
                                c
                );
            }
            case 0: {
                c.getClass();


                return super.retainAll(
                        (Collection<?>)
                                c
                );
            }
        }
    }
}
