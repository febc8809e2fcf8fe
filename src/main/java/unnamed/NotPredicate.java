/*
 * Selector that matches a location only when none of its predicates match it, and prints itself as
 * not(...) around the list.
 */
package unnamed;

import android.icu.message2.Selector;

import java.util.List;

public final class NotPredicate implements Selector {
    public List predicates;

    @Override
    public final boolean matches(BaseFill location) {
        // With an empty list every location matches. The loop stops at the first predicate that
        // matches.
        for (RecordBuffer predicate : (List<RecordBuffer>) this.predicates) {
            if (PredicateEvaluator.matches(predicate, location)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("not("), this.predicates, ")");
    }
}
