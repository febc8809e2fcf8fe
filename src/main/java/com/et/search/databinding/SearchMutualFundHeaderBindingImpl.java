/*
 * Binds the mutual fund header layout: a header text view plus an included item layout that has
 * its own nested binding. The header text and a tab type go to tvHead, where the "all" tab adds a
 * right arrow. The search item and its click listener are pushed into the nested binding, which is
 * then run in the same pass. Dirty bits, invalidation, pending checks and lifecycle owner are all
 * passed on to the nested binding so the two stay in step. A click on tvHead calls the header
 * click listener and hands it the tab change listener.
 */
package com.et.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import com.et.search.BR;
import com.et.search.R;

/**
 * Implementing the generated click Listener is what routes tvHead clicks into
 * _internalCallbackOnClick.
 */
public class SearchMutualFundHeaderBindingImpl extends SearchMutualFundHeaderBinding implements com.et.search.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: root 0, tvHead 1 and the include 2. The call records that the
        // root at index 0 holds the search_mutual_fund_item include, whose binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"search_mutual_fund_item"},
            new int[] {2},
            new int[] {R.layout.search_mutual_fund_item});
        // No views are looked up by id alone, so every bound view is tagged.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public SearchMutualFundHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchMutualFundHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested item binding.
        super(bindingComponent, root, 1
            , (com.et.search.databinding.SearchMutualFundItemBinding) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            );
        // Registering the nested binding as field 0 is what makes its changes arrive in
        // onFieldChange.
        setContainedBinding(this.itemView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHead.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.et.search.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 item binding, 0x2 header, 0x4 searchItem, 0x8 tabType, 0x10 item click
                // listener, 0x20 header click listener, 0x40 tab change listener, 0x80 full
                // rebind.
                mDirtyFlags = 0x80L;
        }
        // The nested binding is invalidated too, so a full rebind redraws the included item as
        // well as this layout's own views.
        itemView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts even when this binding itself is clean.
        if (itemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell this layout doesn't declare the
        // variable.
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((String) variable);
        }
        else if (BR.searchItem == variableId) {
            setSearchItem((com.et.search.model.pojo.BasicItem) variable);
        }
        else if (BR.tabType == variableId) {
            setTabType((String) variable);
        }
        else if (BR.searchItemclickListener == variableId) {
            setSearchItemclickListener((com.et.search.ItemClickListener) variable);
        }
        else if (BR.headerItemclickListener == variableId) {
            setHeaderItemclickListener((com.et.search.view.HeaderItemClickListener) variable);
        }
        else if (BR.tabChangeListener == variableId) {
            setTabChangeListener((com.et.search.view.OnTabChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setSearchItem(@Nullable com.et.search.model.pojo.BasicItem SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchItem);
        super.requestRebind();
    }
    @Override
    public void setTabType(@Nullable String TabType) {
        this.mTabType = TabType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tabType);
        super.requestRebind();
    }
    @Override
    public void setSearchItemclickListener(@Nullable com.et.search.ItemClickListener SearchItemclickListener) {
        this.mSearchItemclickListener = SearchItemclickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.searchItemclickListener);
        super.requestRebind();
    }
    @Override
    public void setHeaderItemclickListener(@Nullable com.et.search.view.HeaderItemClickListener HeaderItemclickListener) {
        // Bits 0x20 and 0x40 appear in no mask in executeBindings, because both listeners are read
        // only when tvHead is clicked.
        this.mHeaderItemclickListener = HeaderItemclickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.headerItemclickListener);
        super.requestRebind();
    }
    @Override
    public void setTabChangeListener(@Nullable com.et.search.view.OnTabChangeListener TabChangeListener) {
        this.mTabChangeListener = TabChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.tabChangeListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so the included layout follows the same
        // lifecycle.
        itemView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemView((com.et.search.databinding.SearchMutualFundItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemView(com.et.search.databinding.SearchMutualFundItemBinding Item, int fieldId) {
        // Only a whole-binding change marks bit 0x1. Other field changes in the nested binding
        // return false and are left to that binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any setter that runs during this pass for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        com.et.search.model.pojo.BasicItem searchItem = mSearchItem;
        java.lang.String tabType = mTabType;
        com.et.search.ItemClickListener searchItemclickListener = mSearchItemclickListener;
        android.graphics.drawable.Drawable tabTypeAllDrawableRightButtonTvHeadContextRDrawableArrowRightBlack = null;
        boolean tabTypeAll = false;

        if ((dirtyFlags & 0x88L) != 0) {
            // read tabType.equals("all")
            tabTypeAll = tabType != null ? tabType.equals("all") : false;
            if((dirtyFlags & 0x88L) != 0) {
                if(tabTypeAll) {
                        // These branch bits exist only in the local copy.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // the right arrow is only shown for the "all" tab
            if (tabTypeAll) {
                // Example: tabType "all" sets 0x200 and loads the arrow from tvHead's context. Any
                // other value sets 0x100, so the drawable stays null and any right drawable is
                // cleared.
                tabTypeAllDrawableRightButtonTvHeadContextRDrawableArrowRightBlack = AppCompatResources.getDrawable(tvHead.getContext(), R.drawable.arrow_right_black);
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The nested binding's own setter marks it dirty, and executeBindingsOn below applies
            // the value.
            this.itemView.setSearchItem(searchItem);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.itemView.setSearchItemclickListener(searchItemclickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHead, header);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvHead, tabTypeAllDrawableRightButtonTvHeadContextRDrawableArrowRightBlack);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The click listener is attached only on a full rebind.
            this.tvHead.setOnClickListener(mCallback3);
        }
        // This runs the nested binding's pending work after the values above are pushed, so the
        // item shows them in this same pass.
        executeBindingsOn(itemView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // headerItemclickListener
        com.et.search.view.HeaderItemClickListener headerItemclickListener = mHeaderItemclickListener;
        // tabChangeListener
        com.et.search.view.OnTabChangeListener tabChangeListener = mTabChangeListener;
        // headerItemclickListener != null



        if (headerItemclickListener != null) {


            // The clicked view and the current tab change listener, which may be null, are handed
            // over. With no header listener set, the click does nothing.
            headerItemclickListener.onClick(callbackArg_0, tabChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
