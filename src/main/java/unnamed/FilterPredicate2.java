/*
 * Predicate function that returns true for a string that is not among the FilterSource's current
 * items. Both kind branches run the same check, so kind does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate2 implements Function1 {
    public final int kind;
    public final FilterSource source;

    public FilterPredicate2(FilterSource filterSource, int i) {
        this.kind = i;
        this.source = filterSource;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean contains;
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                // getClass() dereferences the argument, so a null input throws
                // NullPointerException before the lookup.
                it.getClass();
                contains = this.source.getItems().contains(it);
                break;
            default:
                String it2 = (String) obj;
                it2.getClass();
                contains = this.source.getItems().contains(it2);
                break;
        }
        // The negation makes present items false, for example "a" in items gives false.
        return !contains;
    }
}
