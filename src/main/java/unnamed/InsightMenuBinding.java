/*
 * Data-binding class for a menu row with an icon and a title, driven by a menu item's action type
 * and a selected flag. Each setter sets its dirty bit under the object's lock, notifies its
 * property id and requests a rebind. executeBindings later takes and clears the bits and updates
 * both views. setVariable routes the ids 333, 276 and 344 to those setters.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.myet.model.response.MenuOptions;

public final class InsightMenuBinding extends MenuItemBinding {

	public InsightMenuBinding(DataBindingComponent bindingComponent, View root) {
		// Three views are mapped: index 0 is the root ConstraintLayout, 1 the icon and 2 the
		// title.
		this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 3, null, null));
	}
	private InsightMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
				, (AppCompatImageView) bindings[1]
				, (MontserratRegularTextView) bindings[2]
		);
		this.iconImage.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// Marks everything dirty so the first executeBindings fills both views.
		invalidateAll();
	}
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Replaces any pending bits, which is harmless because executeBindings treats any
			// nonzero bit as a full rebind.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// An unrecognised id returns false, so the caller knows the variable was not taken.
		if (333 == variableId) {
			setSelected((Boolean) variable);
		}
		else if (276 == variableId) {
			bindInsight((Insight) variable);
		}
		else if (344 == variableId) {
			setMenuItem((MenuOptions.MenuData.MenuItem) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setSelected(Boolean Selected) {
		this.selected = Selected;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(333);
		super.requestRebind();
	}
	@Override
	public final void bindInsight(Insight insight) {
		// Only the dirty bit and notification change here; executeBindings reads just selected and
		// menuItem.
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(276);
		super.requestRebind();
	}
	@Override
	public final void setMenuItem(MenuOptions.MenuData.MenuItem MenuItem) {
		this.menuItem = MenuItem;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(344);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// Bits are copied and cleared under the lock, so a setter racing with the bind schedules a
		// fresh pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean selected = this.selected;
		java.lang.String menuItemActionType = null;
		boolean selectedBoolean = false;
		com.et.reader.myet.model.response.MenuOptions.MenuData.MenuItem menuItem = this.menuItem;

		// The mask 0xf covers all four dirty bits, so a change to any variable recomputes both
		// views.
		if ((dirtyFlags & 0xfL) != 0) {
			// read selected.booleanValue()
			selectedBoolean = ViewDataBinding2.safeUnbox(selected);
			if (menuItem != null) {
				// read menuItem.getAction_type()
				menuItemActionType = menuItem.getAction_type();
			}
		}
		if ((dirtyFlags & 0xfL) != 0) {
			AppCompatImageView iconImage = this.iconImage;
			// A null or empty action type falls back to the not-interested icon.
			if (TextUtils.isEmpty(menuItemActionType)) {
				iconImage.setImageDrawable(iconImage.getContext().getDrawable(R.drawable.ic_not_interested_my_et));
			} else {
				// icon depends on the action type; liked articles show the filled icon
				switch (menuItemActionType) {
					case "follow_topic":
						iconImage.setImageDrawable(iconImage.getContext().getDrawable(R.drawable.ic_follow_my_et));
						break;
					case "manage_watchlist":
						iconImage.setImageDrawable(iconImage.getContext().getDrawable(R.drawable.ic_watchlist_my_et));
						break;
					case "dislike_stock":
					case "dislike_article":
						iconImage.setImageDrawable(iconImage.getContext().getDrawable(R.drawable.ic_not_interested_my_et));
						break;
					case "manage_topic":
						iconImage.setImageDrawable(iconImage.getContext().getDrawable(R.drawable.ic_manage_interest_my_et));
						break;
					case "unfollow_topic":
						iconImage.setImageDrawable(iconImage.getContext().getDrawable(R.drawable.ic_unfollow_my_et));
						break;
					// Only like_article looks at selected, choosing the filled icon when it is
					// true.
					case "like_article":
						if (selectedBoolean) {
							iconImage.setImageDrawable(iconImage.getContext().getDrawable(R.drawable.ic_like_my_et_filled));
						} else {
							iconImage.setImageDrawable(iconImage.getContext().getDrawable(R.drawable.ic_like_my_et));
						}
						break;
					// An unlisted action type leaves whatever drawable the icon already had.
					default:
						break;
				}
			}

			MontserratRegularTextView titleText = this.titleText;
			// Returning here skips the title logic below, which would otherwise read menuItem.
			if (TextUtils.isEmpty(menuItemActionType)) {
				titleText.setText(titleText.getContext().getString(R.string.not_interested_in_this_article));
				return;
			}
			// This match ignores case but the switch above does not, so "LIKE_ARTICLE" with
			// selected true gets the liked title while its icon stays unchanged.
			if ("like_article".equalsIgnoreCase(menuItemActionType) && selectedBoolean) {
				// The item's secondary text wins when present; otherwise the fixed liked string is
				// shown.
				if (!TextUtils.isEmpty(menuItem.getSecondaryText())) {
					titleText.setText(menuItem.getSecondaryText());
					return;
				}
				titleText.setText(titleText.getContext().getString(R.string.liked_this_story));
				return;
			}
			// Every other case shows the item's main text.
			titleText.setText(menuItem.getText());
		}
	}
	// dirty bits: 0x1 selected, 0x2 insight, 0x4 menu item, 0x8 invalidate all
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
