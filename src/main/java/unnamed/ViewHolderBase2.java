/*
 * Abstract base combining many abstract getters and hooks with host-view attach tracking and two
 * static decoding helpers. refreshState records the host's attach count, and isFocusedAndActive
 * later compares the current count with that record while also requiring window focus. The static
 * helpers decode ZigZag-encoded 32- and 64-bit values and create a byte-array input limited to a
 * given length.
 */
package unnamed;

import java.util.List;

public abstract class ViewHolderBase2 {

	public Object hostView;

	public int windowAttachCount;

	public abstract double getFraction();

	public abstract long getDeadlineMillis();

	public abstract int getCount();

	public abstract long getElapsedNanos();

	public abstract long getStartTime();

	public abstract long getEndTime();

	public abstract long getBudget();

	public abstract RetainedState getRetainedState();

	public abstract int getOrdinal();

	public abstract int getOffset();

	public abstract int getPadding();

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract int getDepth();

	public abstract int getMargin();

	public abstract float getScale();

	public abstract String getLabel();

	public abstract void clearCache();

	public abstract String getTag();

	public abstract void setPriority(int a);

	/**
	 * The default passes the insets through unchanged.
	 */
	public MultiTaskHandler onApplyInsets(TransformContext context, MultiTaskHandler insets) {
		return insets;
	}

	public abstract boolean isEnabled();

	public abstract boolean isVisible();

	public abstract WindowInsetsCompat dispatchMeasure(WindowInsetsCompat sourceClip, List parent);

	/**
	 * Leaves hostView null, so the host-based methods can't be used with this constructor.
	 */
	public ViewHolderBase2(int windowAttachCount) {
		this.windowAttachCount = windowAttachCount;
	}

	public ViewHolderBase2(com.obbenor.adapters.HostRecyclerView hostView) {
		this.hostView = hostView;
	}

	public ViewHolderBase2() {
		this((com.obbenor.adapters.HostRecyclerView)null);
	}

	public void onAttach(TransformContext context) {
	}

	public void refreshState() {
		// Must run before isFocusedAndActive, which compares against the count stored here.
		this.windowAttachCount = com.obbenor.adapters.HostRecyclerView.getAttachCount((com.obbenor.adapters.HostRecyclerView)this.hostView);
	}

	public void onDetach() {
	}

	// True while the host still has focus and has not been re-attached since refreshState().
	public boolean isFocusedAndActive() {
		com.obbenor.adapters.HostRecyclerView host = (com.obbenor.adapters.HostRecyclerView)this.hostView;
		// A null hostView makes hasWindowFocus throw a NullPointerException.
		return host.hasWindowFocus() && com.obbenor.adapters.HostRecyclerView.currentAttachCount(host) == this.windowAttachCount;
	}

	public abstract int indexOfKey(int id);

	public static int decodeZigZag32(int n) {
		// The unsigned shift halves n, and -(n & 1) is all ones for odd n, which flips the bits.
		// So 0→0, 1→-1, 2→1 and 3→-2, for example 3 gives 1 ^ -1 = -2.
		return n >>> 1 ^ -(n & 1);
	}

	public static long decodeZigZag64(long n) {
		// Same mapping for 64-bit values, with the mask taken as a long.
		return n >>> 1 ^ -(1L & n);
	}

	/**
	 * Takes (pos, buffer, len) but passes (buffer, pos, len) to the constructor. pushLimit then
	 * bounds reading to len bytes.
	 */
	public static ArrayCodedInput newCodedInput(int pos, byte[] buffer, int len) {
		ArrayCodedInput input = new ArrayCodedInput(buffer, pos, len);
		try {
			input.pushLimit(len);
			return input;
		} catch (InvalidMessageException e) {
			// If the helper returns instead of throwing, the caller gets null.
			ErrorHelper.illegalArgumentCause(e);
			return null;
		}
	}
}
