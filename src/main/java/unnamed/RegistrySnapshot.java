/*
 * Copies the four maps of a RankingContext into new HashMaps, so later changes to the context's
 * maps don't show here; the keys and values themselves are shared.
 */
package unnamed;

import java.util.HashMap;

public final class RegistrySnapshot {
    public final HashMap mapOne;

    public final HashMap mapTwo;
    public final HashMap mapThree;
    public final HashMap mapFour;

    public RegistrySnapshot(RankingContext rankingContext) {
        this.mapOne = new HashMap((HashMap) rankingContext.mapOne);
        this.mapTwo = new HashMap((HashMap) rankingContext.mapTwo);
        this.mapThree = new HashMap((HashMap) rankingContext.mapThree);
        this.mapFour = new HashMap((HashMap) rankingContext.mapFour);
    }
}
