/*
 * Lets elements through until the predicate first accepts one, and records that match in a
 * one-element flag array shared with the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OncePredicateFilter extends ObjectCodec {
    public final Function1 predicate;

    public final boolean[] matchedFlag;

    public OncePredicateFilter(Function1 predicate, boolean[] matchedFlag) {
        this.predicate = predicate;
        this.matchedFlag = matchedFlag;
    }

    @Override
    public final boolean matches(Object element) {
        // The flag is set before it is read, so the first accepted element is itself rejected:
        // with predicate x > 2 on 1, 3, 1, the results are true, false, false.
        if ((Boolean) predicate.invoke(element)) {
            boolean[] flag = matchedFlag;
            flag[0] = true;
        }
        return !matchedFlag[0];
    }

    @Override
    public final Object newInstance() {
        return matchedFlag[0];
    }
}
