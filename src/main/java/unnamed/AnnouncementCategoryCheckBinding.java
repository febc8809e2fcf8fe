/*
 * Binds an AnnouncementCategory and a Boolean to one MaterialCheckBox: the category's name becomes
 * the box text and the Boolean its checked state. Each setter stores its value, sets its own bit
 * in dirtyFlags, notifies listeners and asks for a rebind. executeBindings then takes and clears
 * the flags under the lock and updates only the parts whose bits were set. setVariable routes the
 * generic ids 59 and 291 to those two setters.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.watchlist.models.AnnouncementCategory;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class AnnouncementCategoryCheckBinding extends DataBindingBase2 {
	public static final int categoryDataId;
	public final MaterialCheckBox checkBox;
	public AnnouncementCategory category;
	public Boolean checked;
	/**
	 * Bit 1 marks the category, bit 2 the checked value and bit 4 a full refresh; the setters
	 * change it under this object's lock.
	 */
	public long dirtyFlags;


	public final void setCategory(AnnouncementCategory announcementCategory) {
		this.category = announcementCategory;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(59);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		boolean isChecked;
		long dirty;
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		AnnouncementCategory announcementCategory = this.category;
		Boolean bool = this.checked;
		String categoryName = null;
		// Mask 5 is the category bit plus the full-refresh bit, and mask 6 is the checked bit plus
		// it. After setChecked alone, dirty is 2, so 2 & 5 is 0 and the text is left alone, while
		// 2 & 6 is 2 and the box state is updated.
		long categoryDirty = dirty & 5;
		if (categoryDirty != 0 && announcementCategory != null) {
			categoryName = announcementCategory.getCategoryName();
		}
		long checkedDirty = dirty & 6;
		if (checkedDirty != 0) {
			// A null Boolean unboxes to false, so an unset checked value shows an unchecked box.
			isChecked = ViewDataBinding.safeUnbox(bool);
		} else {
			isChecked = false;
		}
		if (categoryDirty != 0) {
			MaterialCheckBox materialCheckBox = this.checkBox;
			androidx.databinding.adapters.TextViewBindingAdapter.setText(materialCheckBox, categoryName);
		}
		// Skips setChecked when the box already shows the wanted state.
		if (checkedDirty != 0 && this.checkBox.isChecked() != isChecked) {
			this.checkBox.setChecked(isChecked);
		}
	}

	public final void setChecked(Boolean bool) {
		this.checked = bool;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(291);
		super.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		if (59 == i) {
			setCategory((AnnouncementCategory) obj);
		} else if (291 != i) {
			return false;
		} else {
			setChecked((Boolean) obj);
		}
		return true;
	}

	static {
		categoryDataId = 0;
	}

	public AnnouncementCategoryCheckBinding(DataBindingComponent dataBindingComponent, View view) {
		super(view, 0, dataBindingComponent);
		Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null);
		MaterialCheckBox materialCheckBox = (MaterialCheckBox) mapBindings[1];
		this.checkBox = materialCheckBox;
		// Every bit starts set; invalidateAll below narrows it to the full-refresh bit 4, which
		// still hits both masks in executeBindings.
		this.dirtyFlags = -1;
		this.checkBox.setTag((Object) null);
		((LinearLayout) mapBindings[0]).setTag((Object) null);
		setRootTag(view);
		invalidateAll();
	}
}
