/*
 * Fills the single benchmark row from an ItemList and two flags. Setters record bits in
 * mDirtyFlags (0x1 item, 0x2 selector, 0x4 bottom divider, 0x8 full invalidation) and request a
 * rebind. executeBindings snapshots and clears those bits, derives text and visibility values,
 * then touches only the views whose bit group is set. The item drives the header, value and change
 * texts, while each flag controls the visibility of one divider.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.market.model.ItemList;

public class ViewItemSingleBenchmarkBindingImpl extends ViewItemSingleBenchmarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ViewItemSingleBenchmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six tagged views, and the private constructor passes them to the
        // superclass by index: 0 container, 1 header, 2 value, 3 change, 4 horizontal divider, 5
        // vertical divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemSingleBenchmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each view.
        this.change.setTag(null);
        this.clCryptoBenchmarkItemContainer.setTag(null);
        this.header.setTag(null);
        this.horizontalView.setTag(null);
        this.value.setTag(null);
        this.verticallView.setTag(null);
        setRootTag(root);
        // Requests the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 appears in all three masks (0x9, 0xa, 0xc), so every view is refreshed on the
            // next pass.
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
        // Unknown ids return false with no state change; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (398 == variableId) {
            setItem((ItemList) variable);
        }
        else if (733 == variableId) {
            setShowSelector((Boolean) variable);
        }
        else if (659 == variableId) {
            setShowBottomDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        // Marks only the item group, so an item change does not re-evaluate either divider.
        super.requestRebind();
    }
    @Override
    public void setShowSelector(@Nullable Boolean ShowSelector) {
        this.mShowSelector = ShowSelector;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(733);
        super.requestRebind();
    }
    @Override
    public void setShowBottomDivider(@Nullable Boolean ShowBottomDivider) {
        this.mShowBottomDivider = ShowBottomDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(659);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock, so a concurrent setter's bit lands in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.market.model.ItemList item = mItem;
        java.lang.String itemIndexName = null;
        java.lang.String itemLastValueToString = null;
        java.lang.Boolean showSelector = mShowSelector;
        int showSelectorViewGONEViewVISIBLE = 0;
        boolean showSelector_boolean = false;
        java.lang.Boolean showBottomDivider = mShowBottomDivider;
        int showBottomDividerViewVISIBLEViewGONE = 0;
        boolean showBottomDivider_boolean = false;

        // Runs on an item change or invalidation. A null item leaves both texts null, and a null
        // lastValue leaves the value text null.
        if ((dirtyFlags & 0x9L) != 0) {








                if (item != null) {
                    // read item.indexName
                    itemIndexName = item.getIndexName();
                    // read item.lastValue
                    java.lang.Double itemLastValue = item.getLastValue();


                    if (itemLastValue != null) {
                        // read item.lastValue.toString()
                        itemLastValueToString = itemLastValue.toString();
                    }
                }
        }
        // Runs on a selector change or invalidation: true hides the vertical divider, and false or
        // null shows it.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null flag counts as false.
                if (showSelector != null) {
                    // read showSelector
                    showSelector_boolean = showSelector;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(showSelector_boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read showSelector ? View.GONE : View.VISIBLE
                showSelectorViewGONEViewVISIBLE = showSelector_boolean ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs on a bottom-divider change or invalidation, with the opposite sense: true shows the
        // horizontal divider, and false or null hides it (GONE).
        if ((dirtyFlags & 0xcL) != 0) {



                if (showBottomDivider != null) {
                    // read showBottomDivider
                    showBottomDivider_boolean = showBottomDivider;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(showBottomDivider_boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showBottomDivider ? View.VISIBLE : View.GONE
                showBottomDividerViewVISIBLEViewGONE = showBottomDivider_boolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // The helper receives the whole item, possibly null, rather than a derived string.
            TextBindingHelper.setPercentageChange(this.change, item);
            this.header.setText(itemIndexName);
            TextBindingAdapter.setPreComputedText(this.value, itemLastValueToString, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.horizontalView.setVisibility(showBottomDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.verticallView.setVisibility(showSelectorViewGONEViewVISIBLE);
        }
    }
}
