/*
 * Turns three bound values into view state for a live stream item: the divider container's
 * visibility, the tab layout's visibility and the text of tvNumber. Each setter stores its value,
 * sets a dirty bit (0x1 for numberOfItems, 0x2 for showNewsDivider, 0x4 for itemNumber) and
 * requests a rebind, and bit 0x8 means refresh everything. executeBindings snapshots and clears
 * the bits, then recomputes and applies only the outputs whose masks match. No included layouts or
 * observable fields are involved, so changes arrive only through the setters or setVariable.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewLiveStreamItemBindingImpl extends ViewLiveStreamItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the four views with ids fill slots 4 to 7 of the eight slots, and
        // the rest are found without an id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLiveStream, 4);
        sViewsWithIds.put(R.id.ivLeftArrow, 5);
        sViewsWithIds.put(R.id.ivRightArrow, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ViewLiveStreamItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewLiveStreamItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero local fields, so nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.reader.prime.widget.ViewPagerWrapContent) bindings[7]
            );
        this.dividerContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; every mask in executeBindings includes 0x8, so all three
                // outputs are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (512 == variableId) {
            setNumberOfItems((java.lang.Integer) variable);
        }
        else if (703 == variableId) {
            setShowNewsDivider((java.lang.Boolean) variable);
        }
        else if (415 == variableId) {
            setItemNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumberOfItems(@Nullable Integer NumberOfItems) {
        // Stores the value first, then marks bit 0x1 under the lock, notifies observers of id 512
        // and schedules a rebind; the views only change later, in executeBindings.
        this.mNumberOfItems = NumberOfItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(512);
        super.requestRebind();
    }
    @Override
    public void setShowNewsDivider(@Nullable Boolean ShowNewsDivider) {
        this.mShowNewsDivider = ShowNewsDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(703);
        super.requestRebind();
    }
    @Override
    public void setItemNumber(@Nullable String ItemNumber) {
        this.mItemNumber = ItemNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a setter running during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer numberOfItems = mNumberOfItems;
        java.lang.Boolean showNewsDivider = mShowNewsDivider;
        java.lang.String itemNumber = mItemNumber;
        boolean numberOfItemsIntegerValueOfBooleanFalse = false;
        int tabLayoutVisibilityNumberOfItemsIntegerValueOfViewGONEViewVISIBLE = 0;
        boolean showNewsDivider1 = false;
        int showNewsDividerViewVISIBLEViewGONE = 0;

        // Mask 0x9 matches numberOfItems or a full refresh. safeUnbox turns null into 0, so the
        // tabs hide for null, 0 or 1 item and show from 2 upward; for example, 3 gives 3 > 1, the
        // flag is false, and the result is VISIBLE.
        if ((dirtyFlags & 0x9l) != 0) {
                    // read (numberOfItems.value > 1) ? false : true
                    numberOfItemsIntegerValueOfBooleanFalse = !(ViewDataBinding.safeUnbox(numberOfItems) > 1);
            // Bits 0x10 to 0x80 exist only on this local copy and record which branch was chosen.
            if((dirtyFlags & 0x9l) != 0) {
                if (numberOfItemsIntegerValueOfBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // read (numberOfItems.value > 1) ? false : true ? View.GONE : View.VISIBLE
                    tabLayoutVisibilityNumberOfItemsIntegerValueOfViewGONEViewVISIBLE = ((numberOfItemsIntegerValueOfBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa matches showNewsDivider or a full refresh; a null value unboxes to false and
        // hides dividerContainer.
        if ((dirtyFlags & 0xal) != 0) {
                    // read showNewsDivider.value
                    showNewsDivider1 = ViewDataBinding.safeUnbox(showNewsDivider);
            if((dirtyFlags & 0xal) != 0) {
                if (showNewsDivider1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // read showNewsDivider.value ? View.VISIBLE : View.GONE
                    showNewsDividerViewVISIBLEViewGONE = ((showNewsDivider1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is touched only when its mask matched, leaving the others as last set.
        if ((dirtyFlags & 0xal) != 0) {
            this.dividerContainer.setVisibility(showNewsDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9l) != 0) {
            this.tabLayout.setVisibility(tabLayoutVisibilityNumberOfItemsIntegerValueOfViewGONEViewVISIBLE);
        }
        // Mask 0xc matches itemNumber or a full refresh; the text, which may be null, reaches
        // tvNumber through TextBindingAdapter.setPreComputedText with a null third argument.
        if ((dirtyFlags & 0xcL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvNumber, itemNumber, null);
        }
    }
}
