/*
 * Holds one period's identity, timing and AdPlaybackState, and answers ad-group queries by reading
 * that state. An instance can be reused: populate overwrites every field, and the constructor
 * starts from AdPlaybackState.NONE. The two position lookups search in opposite directions.
 * getAdGroupIndexForPositionUs scans forward for the first group after a position that still has
 * ads to play, while getAdGroupIndexAfterPositionUs scans backward for the last group at or before
 * it. A durationUs of -9223372036854775807 (Long.MIN_VALUE + 1) means no end bound is applied.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import java.util.Objects;

@SuppressWarnings("unused")
public final class AdPeriod {
	/**
	 * Bundle keys are the base-36 strings "0" to "4", in field order.
	 */
	public final static String FIELD_ID = Integer.toString(0, 36);
	public final static String FIELD_WINDOW_INDEX = Integer.toString(1, 36);
	public final static String FIELD_DURATION_US = Integer.toString(2, 36);
	public final static String FIELD_POSITION_IN_WINDOW_US = Integer.toString(3, 36);
	public final static String FIELD_AD_PLAYBACK_STATE = Integer.toString(4, 36);
	public AdPlaybackState adPlaybackState;
	public Object id;
	public int windowIndex;
	public long durationUs;
	public long positionInWindowUs;
	public boolean isPlaceholder;
	public Object uid;

	public AdPeriod() {
		adPlaybackState = AdPlaybackState.NONE;
	}

	public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
		AdPlaybackState.AdGroup adGroup = this.adPlaybackState.getAdGroup(adGroupIndex);
		// With an ad count of -1 there is no durations array to index, so -9223372036854775807 is
		// returned; otherwise adIndexInAdGroup must be within the array.
		return adGroup.count != -1 ? adGroup.durationsUs[adIndexInAdGroup] : -9223372036854775807L;
	}

	public final int getAdGroupIndexForPositionUs(long positionUs) {
		AdPlaybackState state = this.adPlaybackState;
		long duration = this.durationUs;
		int groupCount = state.adGroupCount;
		// A position of Long.MIN_VALUE, or one at or past a known duration, has no following
		// group.
		if (positionUs == Long.MIN_VALUE) return -1;
		else if (duration != -9223372036854775807L && positionUs >= duration) return -1;
		int index;
		// Starts after the removed groups and stops at the first group timed after the position,
		// or timed Long.MIN_VALUE, whose count is -1 or that still has an ad to play. Example:
		// groups at 0 s and 10 s with position 5 s skip group 0 and stop at group 1 if it has a
		// pending ad.
		for (index = state.removedAdGroupCount; index < groupCount; ++index)
			if (state.getAdGroup(index).timeUs == Long.MIN_VALUE || state.getAdGroup(index).timeUs > positionUs) {
				AdPlaybackState.AdGroup group = state.getAdGroup(index);
				if (group.count == -1 || group.getNextAdIndexToPlay(-1) < group.count) break;
			}
		// A group time of Long.MIN_VALUE always passes the duration check, so such a group can be
		// returned.
		if (index < groupCount && (duration == -9223372036854775807L || state.getAdGroup(index).timeUs <= duration))
			return index;
		else return -1;
	}

	public final int getAdGroupIndexAfterPositionUs(long positionUs) {
		AdPlaybackState state = this.adPlaybackState;
		long duration = this.durationUs;
		int lastIndex = state.adGroupCount - 1;
		int skipPlaceholder;
		// Because lastIndex is count - 1, skipPlaceholder is 1 exactly when the last group is a
		// placeholder with time Long.MIN_VALUE and count -1, and the backward search then starts
		// one group earlier.
		if (lastIndex == state.adGroupCount - 1) {
			AdPlaybackState.AdGroup lastGroup = state.getAdGroup(lastIndex);
			skipPlaceholder = lastGroup.isPlaceholder && lastGroup.timeUs == Long.MIN_VALUE && lastGroup.count == -1 ? 1 : 0;
		} else skipPlaceholder = 0;
		int index;
		for (index = lastIndex - skipPlaceholder; index >= 0; --index) {
			// A position of Long.MIN_VALUE stops at the starting group without comparing any
			// times.
			if (positionUs == Long.MIN_VALUE) break;
			AdPlaybackState.AdGroup group = state.getAdGroup(index);
			long groupTimeUs = group.timeUs;
			boolean reached;
			if (groupTimeUs == Long.MIN_VALUE) {
				// a trailing group without a time counts only against a known duration
				reached = duration != -9223372036854775807L
						&& (!group.isPlaceholder || groupTimeUs != Long.MIN_VALUE || group.count != -1)
						&& positionUs >= duration;
			} else reached = positionUs >= groupTimeUs;
			// Example: groups at 0 s and 30 s with position 40 s reach group 1 first, and it is
			// chosen.
			if (reached) break;
		}
		// A group with a known count is returned only if some ad has state 0 or 1; a group with no
		// such ad gives -1 rather than an earlier group.
		if (index >= 0) {
			AdPlaybackState.AdGroup group = state.getAdGroup(index);
			if (group.count != -1) {
				for (int adIndex = 0; adIndex < group.count; ++adIndex) {
					int adState = group.states[adIndex];
					if (adState == 0 || adState == 1) return index;
				}
				return -1;
			}
			return index;
		}
		return -1;
	}

	public final long getAdGroupTimeUs(int adGroupIndex) {
		return adPlaybackState.getAdGroup(adGroupIndex).timeUs;
	}

	public final int getAdState(int adGroupIndex, int adIndexInAdGroup) {
		AdPlaybackState.AdGroup adGroup = this.adPlaybackState.getAdGroup(adGroupIndex);
		// A count of -1 reports state 0 for every ad index.
		return adGroup.count != -1 ? adGroup.states[adIndexInAdGroup] : 0;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Requires an exact class match, so a subclass instance never equals an AdPeriod; all
		// seven fields are compared, the same set hashCode uses.
		if (obj == null || !AdPeriod.class.equals(obj.getClass())) {
			return false;
		}
		AdPeriod other = (AdPeriod) obj;
		return (Objects.equals(this.id, other.id))
				&& (Objects.equals(this.uid, other.uid))
				&& (this.windowIndex == other.windowIndex)
				&& (this.durationUs == other.durationUs)
				&& (this.positionInWindowUs == other.positionInWindowUs)
				&& (this.isPlaceholder == other.isPlaceholder)
				&& (Objects.equals(this.adPlaybackState, other.adPlaybackState));
	}

	public final int getFirstAdIndexToPlay(int adGroupIndex) {
		return adPlaybackState.getAdGroup(adGroupIndex).getNextAdIndexToPlay(-1);
	}

	public final boolean isLivePostrollPlaceholder(int adGroupIndex) {
		AdPlaybackState adPlaybackState = this.adPlaybackState;
		// Only the last group can qualify, and it uses the same three tests as
		// getAdGroupIndexAfterPositionUs.
		if (adGroupIndex == adPlaybackState.adGroupCount - 1 && adGroupIndex == adPlaybackState.adGroupCount - 1) {
			AdPlaybackState.AdGroup adGroup = adPlaybackState.getAdGroup(adGroupIndex);
			return adGroup.isPlaceholder && adGroup.timeUs == Long.MIN_VALUE && adGroup.count == -1;
		}
		return false;
	}

	public final boolean isServerSideInserted(int adGroupIndex) {
		return this.adPlaybackState.getAdGroup(adGroupIndex).isServerSideInserted;
	}

	@Override
	public final int hashCode() {
		// 217 is 7 * 31; each long is folded as its high 32 bits XOR its low 32 bits, so equal
		// periods hash equally.
		int result = 217;
		int hash = (((result + (this.id == null ? 0 : this.id.hashCode())) * 31 + (this.uid == null ? 0 : this.uid.hashCode())) * 31 + this.windowIndex) * 31;
		long value = this.durationUs;
		int partial = (hash + (int) (value ^ value >>> 32)) * 31;
		value = this.positionInWindowUs;
		return (((partial + (int) (value ^ value >>> 32)) * 31 + (this.isPlaceholder ? 1 : 0)) * 31 + this.adPlaybackState.hashCode());
	}

	/**
	 * Replaces every field, so a reused instance keeps nothing from its earlier use.
	 */
	public final void populate(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdPlaybackState adPlaybackState, boolean isPlaceholder) {
		this.id = id;
		this.uid = uid;
		this.windowIndex = windowIndex;
		this.durationUs = durationUs;
		this.positionInWindowUs = positionInWindowUs;
		this.adPlaybackState = adPlaybackState;
		this.isPlaceholder = isPlaceholder;

	}
}
