/*
 * Binds a watchlist AGM section whose root RelativeLayout holds a parentLayout with five included
 * AGM/EGM item layouts and one no-data layout, plus a title and a "view all" text. The constructor
 * maps the inflated views into an 11-slot array and hands them to the superclass. It then
 * registers the six child bindings and marks everything dirty. Setters store the layout variables,
 * and setViewAllTxt also sets a dirty bit. executeBindings reads and clears mDirtyFlags, writes
 * the view-all text when its bits are set, and then runs every child binding. Child changes come
 * back through onFieldChange as bits 0x1 to 0x20.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class WatchlistCorporateAgmViewBindingImpl extends WatchlistCorporateAgmViewBinding {

    /**
     * Describes which slots of the bindings array are filled by included layouts, and which layout
     * each one inflates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that take no binding expression to their slot in the bindings array, so
     * mapBindings can still place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is parentLayout, 2 is viewAll, 3 to 8 are the included
        // bindings, and 9 and 10 are titleTV and view_all_ll.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes live inside slot 1. The five item layouts go to slots 3 to 7 and the
        // no-data layout to slot 8, in the same order as the three parallel arrays.
        sIncludes.setIncludes(1,
            new String[] {"corporate_actions_agm_egm_item_view", "corporate_actions_agm_egm_item_view", "corporate_actions_agm_egm_item_view", "corporate_actions_agm_egm_item_view", "corporate_actions_agm_egm_item_view", "corporate_actions_no_data_item"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.corporate_actions_agm_egm_item_view,
                R.layout.corporate_actions_agm_egm_item_view,
                R.layout.corporate_actions_agm_egm_item_view,
                R.layout.corporate_actions_agm_egm_item_view,
                R.layout.corporate_actions_agm_egm_item_view,
                R.layout.corporate_actions_no_data_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 9);
        sViewsWithIds.put(R.id.view_all_ll, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the root view, fills the 11-slot array using sIncludes
     * and sViewsWithIds, and then passes it to the private constructor.
     */
    public WatchlistCorporateAgmViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WatchlistCorporateAgmViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six child bindings that onFieldChange handles as
        // ids 0 to 5. Each cast depends on the slot layout set up in the static block.
        super(bindingComponent, root, 6
            , (CorporateActionsAgmEgmItemViewBinding) bindings[3]
            , (CorporateActionsAgmEgmItemViewBinding) bindings[4]
            , (CorporateActionsAgmEgmItemViewBinding) bindings[5]
            , (CorporateActionsAgmEgmItemViewBinding) bindings[6]
            , (CorporateActionsAgmEgmItemViewBinding) bindings[7]
            , (CorporateActionsNoDataItemBinding) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[9]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            );
        // Registers each included binding as a child of this one, so that the calls in
        // invalidateAll, hasPendingBindings and executeBindings reach it.
        setContainedBinding(this.agmItemView1);
        setContainedBinding(this.agmItemView2);
        setContainedBinding(this.agmItemView3);
        setContainedBinding(this.agmItemView4);
        setContainedBinding(this.agmItemView5);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapping used to find the view, so the view no longer carries it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.noData);
        this.parentLayout.setTag(null);
        this.viewAll.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full bind: mDirtyFlags becomes 0x8000, which executeBindings treats like
        // a view-all-text change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, not ORs them, with 0x8000. That bit is inside the
                // 0x9000 mask checked in executeBindings, so the next pass rewrites the view-all
                // text.
                mDirtyFlags = 0x8000L;
        }
        agmItemView1.invalidateAll();
        agmItemView2.invalidateAll();
        agmItemView3.invalidateAll();
        agmItemView4.invalidateAll();
        agmItemView5.invalidateAll();
        noData.invalidateAll();
        // Children are invalidated before the rebind is requested, so the single pass that follows
        // also rebinds all of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (agmItemView1.hasPendingBindings()) {
            return true;
        }
        if (agmItemView2.hasPendingBindings()) {
            return true;
        }
        if (agmItemView3.hasPendingBindings()) {
            return true;
        }
        if (agmItemView4.hasPendingBindings()) {
            return true;
        }
        if (agmItemView5.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (399 == variableId) {
            setItem1((com.et.reader.recos.model.OverViewData) variable);
        }
        else if (400 == variableId) {
            setItem2((com.et.reader.recos.model.OverViewData) variable);
        }
        else if (207 == variableId) {
            setFilterListener((android.view.View.OnClickListener) variable);
        }
        else if (401 == variableId) {
            setItem3((com.et.reader.recos.model.OverViewData) variable);
        }
        else if (206 == variableId) {
            setFilter((java.lang.String) variable);
        }
        else if (852 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (905 == variableId) {
            setViewAllTxt((java.lang.String) variable);
        }
        else if (182 == variableId) {
            setErrorMsg((java.lang.String) variable);
        }
        else if (366 == variableId) {
            // The value is unboxed to boolean, so passing null for this id throws.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem1(@Nullable com.et.reader.recos.model.OverViewData Item1) {
        this.mItem1 = Item1;
    }

    @Override
    public void setItem2(@Nullable com.et.reader.recos.model.OverViewData Item2) {
        this.mItem2 = Item2;
    }

    @Override
    public void setFilterListener(@Nullable android.view.View.OnClickListener FilterListener) {
        this.mFilterListener = FilterListener;
    }

    @Override
    public void setItem3(@Nullable com.et.reader.recos.model.OverViewData Item3) {
        this.mItem3 = Item3;
    }

    @Override
    public void setFilter(@Nullable java.lang.String Filter) {
        this.mFilter = Filter;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    public void setViewAllTxt(@Nullable java.lang.String ViewAllTxt) {
        this.mViewAllTxt = ViewAllTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // The property-change notice is sent before the rebind is requested, so observers of id
        // 905 hear of the new value even before the view is updated.
        notifyPropertyChanged(905);
        super.requestRebind();
    }

    @Override
    public void setErrorMsg(@Nullable java.lang.String ErrorMsg) {
        this.mErrorMsg = ErrorMsg;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.agmItemView1.setLifecycleOwner(lifecycleOwner);
        this.agmItemView2.setLifecycleOwner(lifecycleOwner);
        this.agmItemView3.setLifecycleOwner(lifecycleOwner);
        this.agmItemView4.setLifecycleOwner(lifecycleOwner);
        this.agmItemView5.setLifecycleOwner(lifecycleOwner);
        this.noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgmItemView1((CorporateActionsAgmEgmItemViewBinding) object, fieldId);
            case 1 :
                return onChangeAgmItemView2((CorporateActionsAgmEgmItemViewBinding) object, fieldId);
            case 2 :
                return onChangeAgmItemView3((CorporateActionsAgmEgmItemViewBinding) object, fieldId);
            case 3 :
                return onChangeAgmItemView4((CorporateActionsAgmEgmItemViewBinding) object, fieldId);
            case 4 :
                return onChangeAgmItemView5((CorporateActionsAgmEgmItemViewBinding) object, fieldId);
            case 5 :
                return onChangeNoData((CorporateActionsNoDataItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgmItemView1(CorporateActionsAgmEgmItemViewBinding AgmItemView1, int fieldId) {
        // Only fieldId 0 marks the child dirty, here as bit 0x1. Any other field id returns false
        // and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgmItemView2(CorporateActionsAgmEgmItemViewBinding AgmItemView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgmItemView3(CorporateActionsAgmEgmItemViewBinding AgmItemView3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgmItemView4(CorporateActionsAgmEgmItemViewBinding AgmItemView4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgmItemView5(CorporateActionsAgmEgmItemViewBinding AgmItemView5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(CorporateActionsNoDataItemBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewAllTxt = mViewAllTxt;
        // 0x9000 is 0x1000 (viewAllTxt) OR 0x8000 (invalidateAll). Example: child-only bit 0x1
        // gives 0x1 & 0x9000 = 0, so viewAll is left as is.
        if ((dirtyFlags & 0x9000L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewAll, viewAllTxt, null);
        }
        // Children are executed on every pass whatever the dirty bits are. Each child's own
        // pending state decides whether it does any work.
        executeBindingsOn(agmItemView1);
        executeBindingsOn(agmItemView2);
        executeBindingsOn(agmItemView3);
        executeBindingsOn(agmItemView4);
        executeBindingsOn(agmItemView5);
        executeBindingsOn(noData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agmItemView1
        flag 1 (0x2L): agmItemView2
        flag 2 (0x4L): agmItemView3
        flag 3 (0x8L): agmItemView4
        flag 4 (0x10L): agmItemView5
        flag 5 (0x20L): noData
        flag 12 (0x1000L): viewAllTxt
        flag 15 (0x8000L): null
    flag mapping end*/
}
