/*
 * Immutable value holding three boolean options copied from an OffloadAttributes builder, with
 * equality over all three.
 */
package unnamed;

public final class FeatureFlags2 {
    /**
     * Built by buildSecondary on a fresh OffloadAttributes, so it holds that builder's initial
     * flag values.
     */
    public static final FeatureFlags2 DEFAULT = new OffloadAttributes().buildSecondary();
    public final boolean optionA;
    public final boolean optionB;
    public final boolean optionC;

    public FeatureFlags2(OffloadAttributes offloadAttributes) {
        this.optionA = offloadAttributes.formatSupported;
        this.optionB = offloadAttributes.secondaryFlagOne;
        this.optionC = offloadAttributes.secondaryFlagTwo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FeatureFlags2.class == obj.getClass()) {
            FeatureFlags2 secondary = (FeatureFlags2) obj;
            return this.optionA == secondary.optionA &&
                   this.optionB == secondary.optionB &&
                   this.optionC == secondary.optionC;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Packs the flags as bits worth 4, 2 and 1, so each of the eight combinations gets its own
        // hash from 0 to 7; true, false, true gives 5.
        return ((((this.optionA ? 1 : 0) << 2) + ((this.optionB ? 1 : 0) << 1)) + (this.optionC ? 1 : 0));
    }
}
