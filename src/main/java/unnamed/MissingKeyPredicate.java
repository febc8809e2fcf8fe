/*
 * Predicate over NbrSecondaryGroup values that returns true when the group's entry key is absent
 * from the owner's itemsByKey map. Both mode branches run the same check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MissingKeyPredicate implements Function1 {
    public final int mode;
    public final NewsListAdapterState owner;

    public MissingKeyPredicate(NewsListAdapterState adapterState, int i) {
        this.mode = i;
        this.owner = adapterState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        NewsListAdapterState adapterState = this.owner;
        boolean containsKey;
        switch (i) {
            case 0:
                NbrSecondaryGroup prospectusNbrGroup = (NbrSecondaryGroup) obj;
                // getClass() throws NullPointerException for a null argument before the map
                // lookup.
                prospectusNbrGroup.getClass();
                containsKey = adapterState.itemsByKey.containsKey(prospectusNbrGroup.entry.key);
                break;
            default:
                NbrSecondaryGroup scoreNbrGroup = (NbrSecondaryGroup) obj;
                scoreNbrGroup.getClass();
                containsKey = adapterState.itemsByKey.containsKey(scoreNbrGroup.entry.key);
                break;
        }
        // Negated, so keys already in the map give false and new keys give true.
        return Boolean.valueOf(!containsKey);
    }
}
