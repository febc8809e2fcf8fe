/*
 * Concrete binding for the caught-up layout that turns header and sub-header strings into text on
 * two views. Each setter stores its value, sets its own dirty bit and requests a rebind. Later,
 * executeBindings takes and clears the bits under the lock and passes only the changed strings to
 * TextBindingAdapter.setPreComputedText. Bit 0x4 marks a full invalidation, so the first pass
 * after construction writes both views.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class MyEtCaughtUpBindingImpl extends MyEtCaughtUpBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Only the tick icon is looked up by id, into slot 3 of the four-slot array from
		// mapBindings; slot 0 is the root and slots 1 and 2 are the two text views.
		sViewsWithIds.put(R.id.icon_tick, 3);
	}

	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	/**
	 * Every bit is set until the constructor's invalidateAll narrows the flags to 0x4, so
	 * hasPendingBindings is already true at that point.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;

	public MyEtCaughtUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private MyEtCaughtUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (MontserratBoldTextView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (MontserratRegularTextView) bindings[2]
		);
		// The text views were located through their tags during mapBindings, and those tags are
		// cleared once the references are stored.
		this.heading.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.subHeading.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This replaces the flags rather than ORing into them. 0x4 on its own matches both
			// masks in executeBindings, so both text views get rewritten.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (253 == variableId) {
			setHeaderText((String) variable);
		} else if (810 == variableId) {
			setSubHeaderText((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHeaderText(@Nullable String HeaderText) {
		this.mHeaderText = HeaderText;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(253);
		super.requestRebind();
	}

	@Override
	public void setSubHeaderText(@Nullable String SubHeaderText) {
		this.mSubHeaderText = SubHeaderText;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(810);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return false;
			case 1:
				return false;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Copying and zeroing the flags under the lock means a setter that runs during this pass
		// sets a fresh bit for the next pass instead of losing it.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String headerText = mHeaderText;
		String subHeaderText = mSubHeaderText;
		// For example, after only setHeaderText the flags are 0x1. Then 0x1 & 0x5 is nonzero, so
		// heading is updated, while 0x1 & 0x6 is zero, so subHeading is left alone.
		if ((dirtyFlags & 0x5L) != 0) {
			TextBindingAdapter.setPreComputedText(this.heading, headerText, null);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			TextBindingAdapter.setPreComputedText(this.subHeading, subHeaderText, null);
		}
	}

	// flag mapping
	// flag 0 (0x1L): headerText
	// flag 1 (0x2L): subHeaderText
	// flag 2 (0x4L): null
}
