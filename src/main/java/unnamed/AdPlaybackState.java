/*
 * Holds a final array of ad groups and compares states by the contents of that array. The shared
 * EMPTY constant has no groups, and EMPTY_AD_GROUP is returned for negative group indices; the
 * static block builds it from zero-length state, URI and duration arrays.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {

    public static final AdPlaybackState EMPTY;
    public static final AdGroup EMPTY_AD_GROUP;

    static {
        EMPTY = new AdPlaybackState(new AdGroup[0]);
        // Every array here has length 0, so each copy below stays empty and each fill covers an
        // empty range.
        AdGroup emptyGroup = new AdGroup(-1,
                new int[0],
                new AdUri[0],
                new long[0]);

        int[] states = emptyGroup.states;
        int statesLen = states.length;
        int retainedStates = Math.max(0, statesLen);
        int[] sizedStates = Arrays.copyOf(states, retainedStates);
        Arrays.fill(sizedStates, statesLen, retainedStates, 0);

        long[] durations = emptyGroup.durationsUs;
        int durLen = durations.length;
        int retainedDur = Math.max(0, durLen);
        long[] sizedDurations = Arrays.copyOf(durations, retainedDur);
        Arrays.fill(sizedDurations, durLen, retainedDur, -9223372036854775807L);

        AdUri[] uris = emptyGroup.uris;
        AdUri[] zeroUris = Arrays.copyOf(uris, 0);

        // The arrays are empty copies, so this group differs from emptyGroup only in its first
        // argument, 0 instead of -1.
        EMPTY_AD_GROUP = new AdGroup(0, sizedStates, zeroUris, sizedDurations);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    public final AdGroup[] adGroups;

    public AdPlaybackState(AdGroup[] adGroups) {
        this.adGroups = adGroups;
    }

    public final AdGroup getAdGroup(int index) {
        // A negative index such as -1 yields EMPTY_AD_GROUP; an index at or past adGroups.length
        // throws ArrayIndexOutOfBoundsException.
        return index >= 0 ? this.adGroups[index] : EMPTY_AD_GROUP;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                // Needs an exact class match; the groups are then compared pairwise in order by
                // Arrays.equals, which calls each group's equals.
                if (AdPlaybackState.class == cls) {
                    AdPlaybackState other = (AdPlaybackState) obj;
                    if (Arrays.equals(this.adGroups, other.adGroups)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on the contents of adGroups, as equals does; EMPTY hashes to 1 + 961 = 962
        // because Arrays.hashCode of an empty array is 1.
        return Arrays.hashCode(this.adGroups) + 961;
    }

    @Override
    public final String toString() {
        // Reports a null adsId and a zero resume position whatever the state, and the text does
        // not depend on adGroups.
        StringBuilder sb = new StringBuilder("AdPlaybackState(adsId=");
        sb.append((Object) null);
        sb.append(", adResumePositionUs=");
        sb.append(0L);
        sb.append(", adGroups=[");
        return IntConstant.concatTwo(sb.toString(), "])");
    }
}
