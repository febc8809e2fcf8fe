/*
 * Binds a layout made of a root ConstraintLayout, an image view and a text view, with no
 * variables, so binding only clears the dirty state. The constructor maps the views, tags the root
 * and calls invalidateAll, which sets dirtyFlags and requests a rebind. hasPendingBindings then
 * reports true until executeBindings resets the flags. Every access to dirtyFlags is synchronized
 * on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class WatchlistAlertBinding extends DataBindingBase2 {
	/**
	 * Maps view ids to their slots in the three-entry array returned by mapBindings; slot 0 holds
	 * the root.
	 */
	public static final SparseIntArray viewIdIndex;
	public long dirtyFlags;

	static {
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(R.id.smart_alert_lamp, 1);
		viewIdIndex.put(R.id.no_watchlist_heading, 2);
	}

	public WatchlistAlertBinding(final DataBindingComponent bindingComponent, final View root) {
		super(root, 0, bindingComponent);
		// Starts with every bit set; invalidateAll then sets it to 1.
		this.dirtyFlags = -1L;

		final Object[] mapBindings = DataBindingBase2.mapBindings(bindingComponent, root, 3,
				null, WatchlistAlertBinding.viewIdIndex);
		final View view = (ConstraintLayout) mapBindings[0];
		final MontserratRegularTextView noWatchlistHeading = (MontserratRegularTextView) mapBindings[2];
		final AppCompatImageView smartAlertLamp = (AppCompatImageView) mapBindings[1];
		view.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
		return false;
	}

	/**
	 * Accepts every variable id, though nothing is stored.
	 */
	@Override
	public final boolean setVariable(final int variableId, final Object o) {
		return true;
	}
}
