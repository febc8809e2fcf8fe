/*
 * Concrete binding for the discover-topics layout, in which only the header name is driven by data
 * and the other three views are simply located. setHeaderName records the string, sets bit 0x1 and
 * requests a rebind. executeBindings later clears the flags under the lock and writes the string
 * to headerView when bit 0x1 or the full-invalidation bit 0x2 is set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class MyEtDiscoverTopicsBindingImpl extends MyEtDiscoverTopicsBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// These three views are found by id and fill slots 2 to 4 of the five-slot array. Slot 0
		// holds the root and slot 1 the header view.
		sViewsWithIds.put(R.id.main_view, 2);
		sViewsWithIds.put(R.id.recyclerView, 3);
		sViewsWithIds.put(R.id.bottom_divider, 4);
	}

	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	private long mDirtyFlags = 0xffffffffffffffffL;

	public MyEtDiscoverTopicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private MyEtDiscoverTopicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[4], (MontserratSemiBoldTextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]
		);
		this.headerView.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Makes the first executeBindings write the header even if setHeaderName is never called;
		// in that case it passes null.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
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
		// Any id other than 251 returns false, which tells the caller this binding has no such
		// variable.
		if (251 == variableId) {
			setHeaderName((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHeaderName(@Nullable String HeaderName) {
		this.mHeaderName = HeaderName;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(251);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return false;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String headerName = mHeaderName;
		// 0x3 covers both a header change (0x1) and a full invalidation (0x2). After construction
		// the flags are 0x2, and 0x2 & 0x3 is nonzero, so the header is written.
		if ((dirtyFlags & 0x3L) != 0) {
			TextBindingAdapter.setPreComputedText(this.headerView, headerName, null);
		}
	}

	// flag mapping
	// flag 0 (0x1L): headerName
	// flag 1 (0x2L): null
}
