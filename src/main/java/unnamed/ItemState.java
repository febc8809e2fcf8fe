/*
 * Immutable value pairing a ViewState with a loaded flag and an integer code.
 */
package unnamed;

public final class ItemState {
	public final int code;
	public final ViewState state;
	public final boolean loaded;

	public ItemState(ViewState state, boolean loaded, int code) {
		this.code = code;
		this.state = state;
		this.loaded = loaded;
	}
}
