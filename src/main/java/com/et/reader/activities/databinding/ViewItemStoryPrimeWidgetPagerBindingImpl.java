/*
 * Implements the pager binding. Each setter stores its variable, marks its own bit in mDirtyFlags,
 * notifies listeners of the property and requests a rebind. executeBindings takes and clears the
 * bits. Because its 0x3f mask covers every bit, any change sends all five variables, with the
 * position unboxed, to one adapter call that fills the RecyclerView. Nothing is observed field by
 * field, so onFieldChange returns false, and every later access to mDirtyFlags is inside
 * synchronized(this).
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemStoryPrimeWidgetPagerBindingImpl extends ViewItemStoryPrimeWidgetPagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor then replaces the value with 0x20 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewItemStoryPrimeWidgetPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: index 0 is the ConstraintLayout root and index 1 is the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryPrimeWidgetPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primeWidgetRecyclerView.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the adapter runs once even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-bind bit and lies inside the 0x3f mask. The first pass therefore
            // calls the adapter with whatever values are set by then, possibly all null.
            mDirtyFlags = 0x20L;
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
        // An unknown id returns false. A known id casts the value, so an object of the wrong class
        // throws ClassCastException.
        boolean variableSet = true;
        if (225 == variableId) {
            setGaDimension((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else if (74 == variableId) {
            setClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else if (526 == variableId) {
            setPagerPosition((java.lang.Integer) variable);
        }
        else if (569 == variableId) {
            setPrimeWidgetItems((java.util.ArrayList<com.et.reader.models.NewsItem>) variable);
        }
        else if (871 == variableId) {
            setTotalPrimeWidgetItems((java.util.ArrayList<com.et.reader.models.NewsItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGaDimension(@Nullable java.util.Map<java.lang.String, java.lang.String> GaDimension) {
        this.mGaDimension = GaDimension;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setPagerPosition(@Nullable java.lang.Integer PagerPosition) {
        this.mPagerPosition = PagerPosition;
        synchronized(this) {
            // Changing only the position still rebinds everything: 0x4 & 0x3f = 0x4, so the
            // adapter is called again with all other current values too.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(526);
        super.requestRebind();
    }
    @Override
    public void setPrimeWidgetItems(@Nullable java.util.ArrayList<com.et.reader.models.NewsItem> PrimeWidgetItems) {
        this.mPrimeWidgetItems = PrimeWidgetItems;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(569);
        // requestRebind defers the work, so several setters called in a row normally lead to one
        // executeBindings with all their bits set.
        super.requestRebind();
    }
    @Override
    public void setTotalPrimeWidgetItems(@Nullable java.util.ArrayList<com.et.reader.models.NewsItem> TotalPrimeWidgetItems) {
        this.mTotalPrimeWidgetItems = TotalPrimeWidgetItems;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(871);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock leaves any bit set by a setter during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.String> gaDimension = mGaDimension;
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        java.lang.Integer pagerPosition = mPagerPosition;
        java.util.ArrayList<com.et.reader.models.NewsItem> primeWidgetItems = mPrimeWidgetItems;
        java.util.ArrayList<com.et.reader.models.NewsItem> totalPrimeWidgetItems = mTotalPrimeWidgetItems;
        // The adapter call needs a set bit, and so does the unbox below, so the adapter never
        // receives this default directly.
        int pagerPositionInt = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset position is passed as 0 rather
            // than throwing.
            pagerPositionInt = ViewDataBinding.safeUnbox(pagerPosition);
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // The helper receives the item list, listener, dimension map, total list and position
            // in that order; each reference may be null.
            com.et.reader.dataBindingAdapter.StoryEmbedsBindingAdapter.setPrimeWidgetRecyclerItem(this.primeWidgetRecyclerView, primeWidgetItems, clickListener, gaDimension, totalPrimeWidgetItems, pagerPositionInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): gaDimension
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): pagerPosition
        flag 3 (0x8L): primeWidgetItems
        flag 4 (0x10L): totalPrimeWidgetItems
        flag 5 (0x20L): null
    flag mapping end*/
}
