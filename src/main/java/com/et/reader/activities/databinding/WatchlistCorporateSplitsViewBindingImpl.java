/*
 * Binds a watchlist card that holds a title, a view-all label and six included rows (five split
 * rows and one no-data row) inside one container. The constructor maps the inflated views into an
 * eleven-slot array and casts them into the base fields. It also registers each included binding,
 * so changes in those bindings reach onFieldChange. The setters only store their values, except
 * setViewAllTxt, which also marks a dirty bit and asks for a rebind. executeBindings reads and
 * clears mDirtyFlags under the lock, writes the view-all text when its bits are set, and then runs
 * each included binding's own pending work.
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

public class WatchlistCorporateSplitsViewBindingImpl extends WatchlistCorporateSplitsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the parent container, holds six included layouts in slots 3 to 8. The first five
        // use the splits row layout and the last uses the no-data layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"corporate_actions_splits_item_view", "corporate_actions_splits_item_view", "corporate_actions_splits_item_view", "corporate_actions_splits_item_view", "corporate_actions_splits_item_view", "corporate_actions_no_data_item"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.corporate_actions_splits_item_view, R.layout.corporate_actions_splits_item_view, R.layout.corporate_actions_splits_item_view, R.layout.corporate_actions_splits_item_view, R.layout.corporate_actions_splits_item_view, R.layout.corporate_actions_no_data_item});
        // Views that have ids but no binding expressions still get slots, the title at 9 and the
        // view-all container at 10, so the constructor can cast them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 9);
        sViewsWithIds.put(R.id.view_all_ll, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public WatchlistCorporateSplitsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven matches the slot count given to sIncludes, so mapBindings can fill every index
        // from 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WatchlistCorporateSplitsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the local field count, one per included binding, and it matches the
        // six cases in onFieldChange. Slot 2 becomes the view-all text view and slot 10 becomes
        // its container.
        super(bindingComponent, root, 6
            , (CorporateActionsNoDataItemBinding) bindings[8]
            , (LinearLayoutCompat) bindings[1]
            , (CorporateActionsSplitsItemViewBinding) bindings[3]
            , (CorporateActionsSplitsItemViewBinding) bindings[4]
            , (CorporateActionsSplitsItemViewBinding) bindings[5]
            , (CorporateActionsSplitsItemViewBinding) bindings[6]
            , (CorporateActionsSplitsItemViewBinding) bindings[7]
            , (MontserratBoldTextView) bindings[9]
            , (MontserratSemiBoldTextView) bindings[2]
            , (LinearLayoutCompat) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each include links its changes to this binding, which then calls
        // onFieldChange with that include as the object.
        setContainedBinding(this.noData);
        this.parentLayout.setTag(null);
        setContainedBinding(this.splitsView1);
        setContainedBinding(this.splitsView2);
        setContainedBinding(this.splitsView3);
        setContainedBinding(this.splitsView4);
        setContainedBinding(this.splitsView5);
        this.viewAll.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the view-all text even if no setter has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it drops any earlier bits and leaves only
                // 0x8000. executeBindings tests that bit inside its 0x9000 mask, so the view-all
                // text is always rewritten after this call.
                mDirtyFlags = 0x8000L;
        }
        // The includes keep their own flags, so each one must be invalidated here as well.
        splitsView1.invalidateAll();
        splitsView2.invalidateAll();
        splitsView3.invalidateAll();
        splitsView4.invalidateAll();
        splitsView5.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The method checks its own flags first, under the same lock the setters use. It then asks
        // the includes in order, and the first one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (splitsView1.hasPendingBindings()) {
            return true;
        }
        if (splitsView2.hasPendingBindings()) {
            return true;
        }
        if (splitsView3.hasPendingBindings()) {
            return true;
        }
        if (splitsView4.hasPendingBindings()) {
            return true;
        }
        if (splitsView5.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id casts the value to its setter's type, so a value of the wrong type throws
        // ClassCastException. Any other id leaves variableSet false, and the method returns false.
        boolean variableSet = true;
        if (399 == variableId) {
            setItem1((OverViewData) variable);
        }
        else if (400 == variableId) {
            setItem2((OverViewData) variable);
        }
        else if (207 == variableId) {
            setFilterListener((android.view.View.OnClickListener) variable);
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
            // A null value here unboxes to boolean and throws NullPointerException.
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable String Filter) {
        // Stores the value only. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads this field. The other setters here work the same way, except setViewAllTxt.
        this.mFilter = Filter;
    }
    @Override
    public void setFilterListener(@Nullable android.view.View.OnClickListener FilterListener) {
        this.mFilterListener = FilterListener;
    }
    @Override
    public void setItem1(@Nullable OverViewData Item1) {
        this.mItem1 = Item1;
    }
    @Override
    public void setItem2(@Nullable OverViewData Item2) {
        this.mItem2 = Item2;
    }
    @Override
    public void setItem3(@Nullable OverViewData Item3) {
        this.mItem3 = Item3;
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
    public void setViewAllTxt(@Nullable String ViewAllTxt) {
        // For example, after only this setter the flags are 0x1000, and 0x1000 & 0x9000 is 0x1000,
        // so the next pass writes the text.
        this.mViewAllTxt = ViewAllTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(905);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps every included binding on the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        splitsView1.setLifecycleOwner(lifecycleOwner);
        splitsView2.setLifecycleOwner(lifecycleOwner);
        splitsView3.setLifecycleOwner(lifecycleOwner);
        splitsView4.setLifecycleOwner(lifecycleOwner);
        splitsView5.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which include changed. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSplitsView1((CorporateActionsSplitsItemViewBinding) object, fieldId);
            case 1 :
                return onChangeNoData((CorporateActionsNoDataItemBinding) object, fieldId);
            case 2 :
                return onChangeSplitsView2((CorporateActionsSplitsItemViewBinding) object, fieldId);
            case 3 :
                return onChangeSplitsView3((CorporateActionsSplitsItemViewBinding) object, fieldId);
            case 4 :
                return onChangeSplitsView4((CorporateActionsSplitsItemViewBinding) object, fieldId);
            case 5 :
                return onChangeSplitsView5((CorporateActionsSplitsItemViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplitsView1(CorporateActionsSplitsItemViewBinding ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId returns false and leaves the flags alone.
        // The bit lies outside the 0x9000 mask, so it causes no text write, but the pass still
        // runs the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2. splitsView2 to splitsView5 use 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeNoData(CorporateActionsNoDataItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplitsView2(CorporateActionsSplitsItemViewBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplitsView3(CorporateActionsSplitsItemViewBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplitsView4(CorporateActionsSplitsItemViewBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplitsView5(CorporateActionsSplitsItemViewBinding ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock. Bits set by a change during this pass
        // therefore survive for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewAllTxt = mViewAllTxt;
        // 0x9000 combines the full-refresh bit 0x8000 with the setViewAllTxt bit 0x1000. With only
        // include bits set, such as 0x4, the mask gives 0 and the text is left as it is.
        if ((dirtyFlags & 0x9000L) != 0) {
            TextBindingAdapter.setPreComputedText(this.viewAll, viewAllTxt, null);
        }
        // The includes run on every pass, whatever the flags, and each applies only its own
        // pending changes.
        ViewDataBinding.executeBindingsOn(splitsView1);
        ViewDataBinding.executeBindingsOn(splitsView2);
        ViewDataBinding.executeBindingsOn(splitsView3);
        ViewDataBinding.executeBindingsOn(splitsView4);
        ViewDataBinding.executeBindingsOn(splitsView5);
        ViewDataBinding.executeBindingsOn(noData);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
