/*
 * Drives the markets widget from one Boolean: when it is true the placeholder shows and the
 * horizontal scroll view hides, otherwise the reverse, so exactly one of the two is visible after
 * each pass. The setter stores the value, sets bit 0 and requests a rebind. executeBindings takes
 * and clears the bits under the lock and writes both visibilities together. The tabs view is found
 * by id and binding never changes it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewItemHomeMarketsWidgetBindingImpl extends ViewItemHomeMarketsWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tabs need an id lookup; the other slots are filled from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.tabs, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewItemHomeMarketsWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout, 1 the placeholder, 2 the scroll view, 3 the tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemHomeMarketsWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.reader.library.controls.CustomHScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.hScrollView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeHolderView.setTag(null);
        setRootTag(root);
        // With no value set, the flag unboxes to false on this first pass, so the placeholder
        // starts GONE and the scroll view VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-pass bit, and mask 0x3 in executeBindings includes it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 708 is recognized, the same id the setter reports to notifyPropertyChanged;
        // other ids return false, and a non-Boolean value makes the cast throw ClassCastException.
        if (708 == variableId) {
            setShowPlaceHolderView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPlaceHolderView(@Nullable Boolean ShowPlaceHolderView) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mShowPlaceHolderView = ShowPlaceHolderView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(708);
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
            // Snapshot and reset happen together, so a set during this pass leaves a bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showPlaceHolderView = mShowPlaceHolderView;
        int placeHolderViewVisibleInt = 0;
        int hScrollViewVisibleInt = 0;

        // Either the variable bit or the full-pass bit makes both visibilities be computed.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(showPlaceHolderView)
                boolean showPlaceHolderViewBoolean = safeUnbox(showPlaceHolderView);
            if((dirtyFlags & 0x3L) != 0) {
                if(showPlaceHolderViewBoolean) {
                        // Bits 3 and 5, or 2 and 4, record the chosen branch; nothing later in the
                        // method reads them.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

            // read safeUnbox(showPlaceHolderView) ? View.VISIBLE : View.GONE
            placeHolderViewVisibleInt = ((showPlaceHolderViewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(showPlaceHolderView) ? View.GONE : View.VISIBLE
            hScrollViewVisibleInt = ((showPlaceHolderViewBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
            
        // Example: setShowPlaceHolderView(true) leaves 0x1, and 0x1 & 0x3 is nonzero, so the
        // placeholder becomes VISIBLE and the scroll view GONE; false or null reverses both.
        if ((dirtyFlags & 0x3L) != 0) {

                this.hScrollView.setVisibility(hScrollViewVisibleInt);
                this.placeHolderView.setVisibility(placeHolderViewVisibleInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showPlaceHolderView
        flag 1 (0x2L): null
        flag 2 (0x4L) to flag 5 (0x20L): showPlaceHolderView ? View.VISIBLE : View.GONE and its inverse
    flag mapping end*/
}
