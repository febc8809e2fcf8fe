/*
 * A comparator whose rule is picked by kind, with selector holding the helper for that kind. Kind
 * 0 compares the toString forms of a function applied to each element. Kinds 1 and 2 delegate to
 * another comparator and break ties on LayoutNode3 fields. Any other kind ranks elements by a
 * ScoreProvider score. The one-argument constructor always makes kind 1.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class KeyedComparator implements Comparator {
    public final int kind;
    public final Object selector;

    public KeyedComparator(Comparator comparator) {
        this.kind = 1;
        this.selector = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Object invoke;
        Object invoke2;
        int compare;
        switch (this.kind) {
            case 0:
                LeafPatchingSerializer leafPatchingSerializer = (LeafPatchingSerializer) obj;
                Function1 function1 = (Function1) this.selector;
                invoke = function1.invoke(leafPatchingSerializer);
                String obj3 = invoke.toString();
                LeafPatchingSerializer leafPatchingSerializer2 = (LeafPatchingSerializer) obj2;
                invoke2 = function1.invoke(leafPatchingSerializer2);
                return ComparisonUtils.compareValues(obj3, invoke2.toString());
            case 1:
                compare = ((Comparator) this.selector).compare(obj, obj2);
                if (compare == 0) {
                    return ChangeNode.comparator.compare(((LayoutNode3) obj).changeNode, ((LayoutNode3) obj2).changeNode);
                }
                return compare;
            case 2:
                // Wraps another KeyedComparator; when it reports a tie, each node's order integer
                // decides.
                compare = ((KeyedComparator) this.selector).compare(obj, obj2);
                if (compare == 0) {
                    return ComparisonUtils.compareValues(Integer.valueOf(((LayoutNode3) obj).order), Integer.valueOf(((LayoutNode3) obj2).order));
                }
                return compare;
            default:
                HashMap cache = ComparatorCache.cache;
                // Higher scores sort first: a score of 5 for obj and 3 for obj2 gives 3 - 5 = -2,
                // which places obj ahead.
                return ((ScoreProvider) this.selector).getScore(obj2) - ((ScoreProvider) this.selector).getScore(obj);
        }
    }

    public KeyedComparator(Object obj, int i) {
        this.kind = i;
        this.selector = obj;
    }
}
