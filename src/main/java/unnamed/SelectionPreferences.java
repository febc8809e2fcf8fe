/*
 * Holds track-selection preferences copied from a Builder: bitrate forcing, mixed-adaptiveness
 * permissions, a renderer-capability flag, per-renderer selection overrides and renderer disable
 * flags. equals compares the base fields and every flag, then the disabled-flag keys and the
 * override maps. hashCode mixes only the base hash and the flags, which keeps it consistent with
 * equals because equal objects share those values.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SelectionPreferences extends BaseSelectionPreferences {
    public static final int FIELD_NONE = 0;
    public final boolean forceHighestSupportedBitrate;
    public final boolean forceLowestBitrate;
    public final boolean allowAudioMixedChannelCountAdaptiveness;
    public final boolean allowAudioMixedMimeTypeAdaptiveness;
    public final boolean allowAudioMixedSampleRateAdaptiveness;

    public final boolean allowVideoMixedMimeTypeAdaptiveness;

    public final boolean exceedRendererCapabilities;
    /**
     * Int-keyed array whose values are Maps from TrackGroupKey to an override; equals compares
     * them per key, entry by entry.
     */
    public final SparseArray overrides;

    /**
     * equals checks only which keys are present, not their boolean values.
     */
    public final SparseBooleanArray rendererDisabledFlags;

    static {
        Builder builder = new Builder();
        new SelectionPreferences(builder);
        Integer.toString(1000, 36);
        Integer.toString(1001, 36);
        Integer.toString(1002, 36);
        Integer.toString(1003, 36);
        Integer.toString(1004, 36);
        Integer.toString(1005, 36);
        Integer.toString(1006, 36);
        Integer.toString(1007, 36);
        Integer.toString(1008, 36);
        Integer.toString(1009, 36);
        Integer.toString(1010, 36);
        Integer.toString(1011, 36);
        Integer.toString(1012, 36);
        Integer.toString(1013, 36);
        Integer.toString(1014, 36);
        Integer.toString(1015, 36);
        Integer.toString(1016, 36);
        Integer.toString(1017, 36);
        Integer.toString(1018, 36);
    }

    /**
     * Assigns the builder's arrays by reference, so this object and the builder share the same
     * overrides and rendererDisabledFlags instances.
     */
    public SelectionPreferences(Builder builder) {
        super(builder);
        this.forceLowestBitrate = builder.forceLowestBitrate;
        this.forceHighestSupportedBitrate = builder.forceHighestSupportedBitrate;
        this.allowVideoMixedMimeTypeAdaptiveness = builder.allowVideoMixedMimeTypeAdaptiveness;
        this.allowAudioMixedMimeTypeAdaptiveness = builder.allowAudioMixedMimeTypeAdaptiveness;
        this.allowAudioMixedSampleRateAdaptiveness = builder.allowAudioMixedSampleRateAdaptiveness;
        this.allowAudioMixedChannelCountAdaptiveness = builder.allowAudioMixedChannelCountAdaptiveness;
        this.exceedRendererCapabilities = builder.exceedRendererCapabilities;
        this.overrides = builder.overrides;
        this.rendererDisabledFlags = builder.rendererDisabledFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a BaseSelectionPreferences with the same values is
        // not equal.
        if (obj == null || SelectionPreferences.class != obj.getClass()) {
            return false;
        }
        SelectionPreferences selectionPreferences = (SelectionPreferences) obj;
        if (super.equals(selectionPreferences) && this.forceLowestBitrate == selectionPreferences.forceLowestBitrate && this.forceHighestSupportedBitrate == selectionPreferences.forceHighestSupportedBitrate && this.allowVideoMixedMimeTypeAdaptiveness == selectionPreferences.allowVideoMixedMimeTypeAdaptiveness && this.allowAudioMixedMimeTypeAdaptiveness == selectionPreferences.allowAudioMixedMimeTypeAdaptiveness && this.allowAudioMixedSampleRateAdaptiveness == selectionPreferences.allowAudioMixedSampleRateAdaptiveness && this.allowAudioMixedChannelCountAdaptiveness == selectionPreferences.allowAudioMixedChannelCountAdaptiveness && this.exceedRendererCapabilities == selectionPreferences.exceedRendererCapabilities) {
            SparseBooleanArray otherDisabledFlags = selectionPreferences.rendererDisabledFlags;
            SparseBooleanArray disabledFlags = this.rendererDisabledFlags;
            int size = disabledFlags.size();
            // Disabled flags match when both arrays have the same size and every key here also
            // exists there; for example, keys {0, 2} match {2, 0} whatever their values.
            if (otherDisabledFlags.size() == size) {
                for (int i = 0; i < size; i++) {
                    if (otherDisabledFlags.indexOfKey(disabledFlags.keyAt(i)) < 0) {
                        return false;
                    }
                }
                SparseArray otherOverrides = selectionPreferences.overrides;
                SparseArray ownOverrides = this.overrides;
                int overrideCount = ownOverrides.size();
                // Overrides match when the sizes agree and, for each key here, the other side has
                // that key and a map of the same size in which every entry has an equal value
                // under the same TrackGroupKey (Objects.equals, so two nulls compare as equal).
                if (otherOverrides.size() == overrideCount) {
                    for (int i2 = 0; i2 < overrideCount; i2++) {
                        int otherIndex = otherOverrides.indexOfKey(ownOverrides.keyAt(i2));
                        if (otherIndex < 0) {
                            return false;
                        }
                        Map map = (Map) ownOverrides.valueAt(i2);
                        Map map2 = (Map) otherOverrides.valueAt(otherIndex);
                        int mapSize = map.size();
                        if (map2.size() != mapSize) {
                            return false;
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            TrackGroupKey trackGroupKey = (TrackGroupKey) entry.getKey();
                            if (!map2.containsKey(trackGroupKey) || !Objects.equals(entry.getValue(), map2.get(trackGroupKey))) {
                                return false;
                            }
                        }
                    }
                    // Every check passed; an early mismatch anywhere falls through to the false
                    // below.
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared and 28629151 is 31 to the fifth, so each boolean adds 0 or 1 at a
        // fixed power of 31, and int overflow wraps. overrides and rendererDisabledFlags are left
        // out, so objects that differ only there share a hash. For example, flipping only
        // exceedRendererCapabilities from false to true raises the hash by 31.
        return ((((((((super.hashCode() + 31) * 31 + (this.forceLowestBitrate ? 1 : 0)) * 961 + (this.forceHighestSupportedBitrate ? 1 : 0)) * 961 + (this.allowVideoMixedMimeTypeAdaptiveness ? 1 : 0)) * 28629151
                + (this.allowAudioMixedMimeTypeAdaptiveness ? 1 : 0)) * 31 + (this.allowAudioMixedSampleRateAdaptiveness ? 1 : 0)) * 31 + (this.allowAudioMixedChannelCountAdaptiveness ? 1 : 0)) * 961 + (this.exceedRendererCapabilities ? 1 : 0)) * 31;
    }
}
