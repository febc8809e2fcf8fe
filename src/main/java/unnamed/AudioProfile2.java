/*
 * Describes an audio format with the channels it supports, either as an explicit set of channel
 * masks or as a plain maximum count. The set-based constructor derives the maximum by counting set
 * bits, so both forms expose maxChannelCount. DEFAULT uses format 2 and covers 1 to 10 channels:
 * as masks on SDK 33 and above, and as a count of 10 otherwise. Equality and hashing include the
 * mask set, which is null for count-only profiles.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public final class AudioProfile2 {
    public static final AudioProfile2 DEFAULT;
    public final int format;
    /**
     * Null when the profile is built from a count alone.
     */
    public final ImmutableIntSet channelMasks;
    public final int maxChannelCount;

    static {
        AudioProfile2 profile;
        if (androidx.media3.common.util.Util.SDK_INT >= 33) {
            ImmutableIntSetBuilder builder = new ImmutableIntSetBuilder(4);
            for (int i = 1; i <= 10; i++) {
                builder.add(Constants5.getChannelMaskForCount(i));
            }
            profile = new AudioProfile2(2, builder.build());
        } else {
            profile = new AudioProfile2(2, 10);
        }
        DEFAULT = profile;
    }

    public AudioProfile2(int i, int i2) {
        this.format = i;
        this.maxChannelCount = i2;
        this.channelMasks = null;
    }

    public AudioProfile2(int i, Set set) {
        this.format = i;
        Collection collection = set;
        int sizeHint = ImmutableIntSet.sizeHint;
        ImmutableIntSet masks;
        // Reuses the set only when it is already an ImmutableIntSet that is neither sorted nor a
        // partial view; otherwise its elements are copied into a new one.
        if (!(collection instanceof ImmutableIntSet) || collection instanceof SortedSet || (masks = (ImmutableIntSet) collection).isPartialView()) {
            Object[] elements = collection.toArray();
            masks = ImmutableIntSet.construct(elements.length, elements);
        }
        this.channelMasks = masks;
        Iterator iterator = this.channelMasks.iterator();
        int i2 = 0;
        while (iterator.hasNext()) {
            // Each mask's bit count is its channel count, so masks with 2 and 6 bits set give a
            // maximum of 6; an empty set leaves 0.
            i2 = Math.max(i2, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }
        this.maxChannelCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile2)) {
            return false;
        }
        AudioProfile2 audioProfile = (AudioProfile2) obj;
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks);
    }

    @Override
    public final int hashCode() {
        ImmutableIntSet immutableIntSet = this.channelMasks;
        return (((this.format * 31) + this.maxChannelCount) * 31) + (immutableIntSet == null ? 0 : immutableIntSet.hashCode());
    }

    @Override
    public final String toString() {
        String str2 = "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
        return str2;
    }
}
