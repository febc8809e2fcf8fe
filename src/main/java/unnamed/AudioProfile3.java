/*
 * Describes an audio output capability as an encoding format plus either a maximum channel count
 * or a set of channel masks from which that maximum is derived. The static block picks DEFAULT by
 * API level. equals, hashCode and toString all use the same three fields, so two profiles match
 * only when format, maximum and mask set all agree.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile3 {
    static {
        // On API 33 and up DEFAULT carries explicit masks, one per channel count from 1 to 10; the
        // set drops duplicates, and its largest bit count becomes maxChannelCount.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.google.common.collect.ImmutableSet.Builder builder = new com.google.common.collect.ImmutableSet.Builder();

            for(int channelCount = 1; channelCount <= 10; ++channelCount) {
                builder.add(androidx.media3.common.util.Util.getAudioTrackChannelConfig(channelCount));
            }

            DEFAULT = new AudioProfile3(2, builder.build());
        } else {
            // Below API 33 there are no masks, so channelMasks stays null and only the count 10 is
            // kept.
            DEFAULT = new AudioProfile3(2, 10);
        }

    }

    public static final AudioProfile3 DEFAULT;
    public final int format;
    public final int maxChannelCount;
    public final com.google.common.collect.ImmutableSet channelMasks;

    public AudioProfile3(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        this.channelMasks = null;
    }

    public AudioProfile3(int format, Set channelMasks) {
        this.format = format;
        this.channelMasks = com.google.common.collect.ImmutableSet.copyOf(channelMasks);
        Iterator iterator = this.channelMasks.iterator();
        int maxChannelCount = 0;

        while(iterator.hasNext()) {
            Integer mask = (Integer)iterator.next();
            // Each set bit is one channel, so a mask of 3 (binary 11) counts 2; an empty set
            // leaves the maximum at 0.
            maxChannelCount = Math.max(maxChannelCount, Integer.bitCount(mask.intValue()));
        }

        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AudioProfile3)) {
            return false;
        } else {
            AudioProfile3 profile = (AudioProfile3)obj;
            return this.format == profile.format && this.maxChannelCount == profile.maxChannelCount && Objects.equals(this.channelMasks, profile.channelMasks);
        }
    }

    @Override
    public final int hashCode() {
        // With format 2, maximum 10 and no masks the result is (2*31+10)*31 + 0 = 2232.
        int result = (this.format * 31 + this.maxChannelCount) * 31;
        com.google.common.collect.ImmutableSet set = this.channelMasks;
        int hashCode = set == null ? 0 : set.hashCode();
        return result + hashCode;
    }

    @Override
    public final String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }
}
