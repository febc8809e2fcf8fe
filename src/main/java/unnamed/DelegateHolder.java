/*
 * Holder for a single drag owner delegate, fixed at construction.
 */
package unnamed;

public final class DelegateHolder {
	public final DragOwner delegate;

	public DelegateHolder(DragOwner delegate) {
		this.delegate = delegate;
	}
}
