/*
 * Pairs a LinearLayout with an int index and returns the layout from getRoot; both values are
 * fixed at construction, and no lookup or inflation happens here.
 */
package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import unnamed.RootViewProvider;

public final class IndexedLinearBinding implements RootViewProvider {
	public final int index;

	public final LinearLayout layout;

	@Override
	public final View getRoot() {
		return (View)layout;
	}

	public IndexedLinearBinding(LinearLayout layout, int index) {
		this.index = index;
		this.layout = layout;
	}
}
