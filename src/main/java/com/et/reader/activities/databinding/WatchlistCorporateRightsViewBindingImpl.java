/*
 * Binds a layout whose root RelativeLayout holds a title, a view-all row and a LinearLayoutCompat
 * containing five included rights item bindings and one no-data binding. Construction maps the
 * inflated views into an 11-slot array, registers each included binding as a child and forces a
 * full first bind. Of the nine variables, only the view-all text sets a dirty flag and requests a
 * rebind. executeBindings then writes that text into viewAll and runs pending bindings on every
 * child. The setters, the child change callbacks, hasPendingBindings and executeBindings all share
 * the mDirtyFlags bit field, guarded by synchronizing on this.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.recos.model.OverViewData;

public class WatchlistCorporateRightsViewBindingImpl extends WatchlistCorporateRightsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the container, 2 the view-all text, 3 to 8 the included
        // layouts, and 9 and 10 the id-only views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit inside slot 1, and the three arrays line up by position, so slots 3 to
        // 7 receive the rights item layout and slot 8 the no-data layout.
        sIncludes.setIncludes(1, 
            new String[] {"corporate_actions_rights_item_view", "corporate_actions_rights_item_view", "corporate_actions_rights_item_view", "corporate_actions_rights_item_view", "corporate_actions_rights_item_view", "corporate_actions_no_data_item"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.corporate_actions_rights_item_view, R.layout.corporate_actions_rights_item_view, R.layout.corporate_actions_rights_item_view, R.layout.corporate_actions_rights_item_view, R.layout.corporate_actions_rights_item_view, R.layout.corporate_actions_no_data_item});
        // Views reached only by id, with no binding expression, get the slots after the tagged
        // ones, here 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 9);
        sViewsWithIds.put(R.id.view_all_ll, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public WatchlistCorporateRightsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the 11-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WatchlistCorporateRightsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per included child binding, matching the ids 0 to 5
        // handled in onFieldChange.
        super(bindingComponent, root, 6
            , (CorporateActionsNoDataItemBinding) bindings[8]
            , (LinearLayoutCompat) bindings[1]
            , (CorporateActionsRightsItemViewBinding) bindings[3]
            , (CorporateActionsRightsItemViewBinding) bindings[4]
            , (CorporateActionsRightsItemViewBinding) bindings[5]
            , (CorporateActionsRightsItemViewBinding) bindings[6]
            , (CorporateActionsRightsItemViewBinding) bindings[7]
            , (MontserratBoldTextView) bindings[9]
            , (MontserratSemiBoldTextView) bindings[2]
            , (LinearLayoutCompat) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        // Registers each included binding as a child of this one, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.noData);
        this.parentLayout.setTag(null);
        setContainedBinding(this.rightsView1);
        setContainedBinding(this.rightsView2);
        setContainedBinding(this.rightsView3);
        setContainedBinding(this.rightsView4);
        setContainedBinding(this.rightsView5);
        this.viewAll.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the invalidate-all bit, so the first
        // executeBindings writes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR, so any earlier bits are dropped; 0x8000
                // alone still passes the 0x9000 test in executeBindings.
                mDirtyFlags = 0x8000L;
        }
        // Children are invalidated too, so a full rebind also refreshes every included row.
        rightsView1.invalidateAll();
        rightsView2.invalidateAll();
        rightsView3.invalidateAll();
        rightsView4.invalidateAll();
        rightsView5.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first under the lock, then each child in order, stopping at the
            // first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rightsView1.hasPendingBindings()) {
            return true;
        }
        if (rightsView2.hasPendingBindings()) {
            return true;
        }
        if (rightsView3.hasPendingBindings()) {
            return true;
        }
        if (rightsView4.hasPendingBindings()) {
            return true;
        }
        if (rightsView5.hasPendingBindings()) {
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
        // Each id dispatches to exactly one setter, and an unknown id returns false. A value of
        // the wrong type throws ClassCastException, and null for 366 throws NullPointerException
        // when it is unboxed to boolean.
        if (399 == variableId) {
            setItem1((OverViewData) variable);
        }
        else if (400 == variableId) {
            setItem2((OverViewData) variable);
        }
        else if (207 == variableId) {
            setFilterListener((View.OnClickListener) variable);
        }
        else if (401 == variableId) {
            setItem3((OverViewData) variable);
        }
        else if (206 == variableId) {
            setFilter((String) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (905 == variableId) {
            setViewAllTxt((String) variable);
        }
        else if (182 == variableId) {
            setErrorMsg((String) variable);
        }
        else if (366 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads it; every setter here except setViewAllTxt behaves the same way.
     */
    @Override
    public void setItem1(@Nullable OverViewData Item1) {
        this.mItem1 = Item1;
    }
    @Override
    public void setItem2(@Nullable OverViewData Item2) {
        this.mItem2 = Item2;
    }
    @Override
    public void setFilterListener(@Nullable View.OnClickListener FilterListener) {
        this.mFilterListener = FilterListener;
    }
    @Override
    public void setItem3(@Nullable OverViewData Item3) {
        this.mItem3 = Item3;
    }
    @Override
    public void setFilter(@Nullable String Filter) {
        this.mFilter = Filter;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setViewAllTxt(@Nullable String ViewAllTxt) {
        this.mViewAllTxt = ViewAllTxt;
        synchronized(this) {
            // Bit 0x1000 is the one executeBindings tests together with the invalidate-all bit.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies property observers of id 905 before scheduling the rebind.
        notifyPropertyChanged(905);
        super.requestRebind();
    }
    @Override
    public void setErrorMsg(@Nullable String ErrorMsg) {
        this.mErrorMsg = ErrorMsg;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 follow the flag mapping at the end of the class, not the
        // numbering of the row views; for example, id 1 is rightsView4 and sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeNoData((CorporateActionsNoDataItemBinding) object, fieldId);
            case 1 :
                return onChangeRightsView4((CorporateActionsRightsItemViewBinding) object, fieldId);
            case 2 :
                return onChangeRightsView5((CorporateActionsRightsItemViewBinding) object, fieldId);
            case 3 :
                return onChangeRightsView2((CorporateActionsRightsItemViewBinding) object, fieldId);
            case 4 :
                return onChangeRightsView3((CorporateActionsRightsItemViewBinding) object, fieldId);
            case 5 :
                return onChangeRightsView1((CorporateActionsRightsItemViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoData(CorporateActionsNoDataItemBinding NoData, int fieldId) {
        // Only field id 0 of the child counts as a change; other ids return false and leave the
        // flags untouched. The bit set here makes hasPendingBindings report true, though
        // executeBindings does not test it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightsView4(CorporateActionsRightsItemViewBinding RightsView4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightsView5(CorporateActionsRightsItemViewBinding RightsView5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightsView2(CorporateActionsRightsItemViewBinding RightsView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightsView3(CorporateActionsRightsItemViewBinding RightsView3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightsView1(CorporateActionsRightsItemViewBinding RightsView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each included binding, so all rows observe under one lifecycle.
        rightsView1.setLifecycleOwner(lifecycleOwner);
        rightsView2.setLifecycleOwner(lifecycleOwner);
        rightsView3.setLifecycleOwner(lifecycleOwner);
        rightsView4.setLifecycleOwner(lifecycleOwner);
        rightsView5.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that fires during binding
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewAllTxt = mViewAllTxt;
        // 0x9000 is 0x8000 | 0x1000, so the text is written after a full invalidate or a
        // viewAllTxt change; a null text goes to the adapter as is.
        if ((dirtyFlags & 0x9000L) != 0) {
            TextBindingAdapter.setPreComputedText(this.viewAll, viewAllTxt, null);
        }
        // Children run after this binding's own view, so each included row binds in the same pass.
        executeBindingsOn(rightsView1);
        executeBindingsOn(rightsView2);
        executeBindingsOn(rightsView3);
        executeBindingsOn(rightsView4);
        executeBindingsOn(rightsView5);
        executeBindingsOn(noData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noData
        flag 1 (0x2L): rightsView4
        flag 2 (0x4L): rightsView5
        flag 3 (0x8L): rightsView2
        flag 4 (0x10L): rightsView3
        flag 5 (0x20L): rightsView1
        flag 12 (0x1000L): viewAllTxt
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
