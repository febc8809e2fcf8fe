/*
 * Holds five nullable Long values and exposes them as a map keyed by the integers 0 to 4.
 */
package unnamed;

import java.util.HashMap;

public final class LongIndexedData
extends IndexedLongMapBase {
    public Long secondValue;
    public Long firstValue;
    public Long fifthValue;
    public Long fourthValue;
    public Long thirdValue;

    @Override
    public final HashMap toMap() {
        // All five keys are always put; a value that is still null is stored as a null entry
        // rather than left out, so the map always has size 5.
        HashMap mutableMapOf = new HashMap();
        mutableMapOf.put((Object)0, (Object)this.firstValue);
        mutableMapOf.put((Object)1, (Object)this.secondValue);
        mutableMapOf.put((Object)2, (Object)this.thirdValue);
        mutableMapOf.put((Object)3, (Object)this.fourthValue);
        mutableMapOf.put((Object)4, (Object)this.fifthValue);
        return mutableMapOf;
    }

    public LongIndexedData(int totalClassNum) {
        super(totalClassNum);
    }
}
