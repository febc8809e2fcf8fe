/*
 * Pairs an AdConfig with an AdSlot2 in final fields, set only by the constructor.
 */
package unnamed;

public final class ResultPair3 {

    public final AdConfig adConfig;

    public final AdSlot2 adSlot;

    public ResultPair3(AdConfig adLoadData, AdSlot2 adSlot) {
        this.adConfig = adLoadData;
        this.adSlot = adSlot;
    }
}
