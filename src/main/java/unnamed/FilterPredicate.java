/*
 * Guava Predicate whose test depends on variant. Variant 0 and any unlisted value accept non-null
 * Strings; variants 1 and 2 accept Map entries with a non-null key.
 */
package unnamed;

import java.util.Map;

public final class FilterPredicate implements com.google.common.base.Predicate {
    public final int variant;

    public FilterPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean apply(Object object) {
        switch (variant) {
            case 0:
                return (String) object != null;
            case 1:
                return ((Map.Entry) object).getKey() != null;
            case 2:
                return ((Map.Entry) object).getKey() != null;
            default:
                return (String) object != null;
        }
    }
}
