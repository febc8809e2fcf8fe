/*
 * Binds the corporate bonus watchlist layout: it maps the inflated view tree into view fields and
 * six included bindings (five bonus items and one no-data view), then on each pass writes only the
 * view-all text and runs each child binding. Setters store values, and setViewAllTxt also sets its
 * dirty bit and asks for a rebind, while a change reported by a child sets that child's bit
 * through onFieldChange. executeBindings takes and clears the dirty mask under the object lock, so
 * setters, invalidateAll and child callbacks can run between passes. Lifecycle owner, invalidation
 * and pending-binding checks are all passed down to every child.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class WatchlistCorporateBonusViewBindingImpl extends WatchlistCorporateBonusViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: the include entries say the container at slot 1 holds five
        // bonus-item layouts and one no-data layout, whose bindings land in slots 3 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"corporate_actions_bonus_item_view", "corporate_actions_bonus_item_view", "corporate_actions_bonus_item_view", "corporate_actions_bonus_item_view", "corporate_actions_bonus_item_view", "corporate_actions_no_data_item"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.corporate_actions_bonus_item_view, R.layout.corporate_actions_bonus_item_view, R.layout.corporate_actions_bonus_item_view, R.layout.corporate_actions_bonus_item_view, R.layout.corporate_actions_bonus_item_view, R.layout.corporate_actions_no_data_item});
        // Views found by resource id rather than by binding tag: the title goes to slot 9 and the
        // view-all row to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 9);
        sViewsWithIds.put(R.id.view_all_ll, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WatchlistCorporateBonusViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-element array indexed by the slots
        // above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WatchlistCorporateBonusViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one per included binding, matching the ids 0 to 5 handled in
        // onFieldChange; each cast relies on the slot layout set up in the static block.
        super(bindingComponent, root, 6
            , (com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding) bindings[3]
            , (com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding) bindings[4]
            , (com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding) bindings[5]
            , (com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding) bindings[6]
            , (com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding) bindings[7]
            , (com.et.reader.activities.databinding.CorporateActionsNoDataItemBinding) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[9]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            );
        // Marks each included binding as contained in this one, so a rebind the child requests
        // goes through this binding.
        setContainedBinding(this.bonusView1);
        setContainedBinding(this.bonusView2);
        setContainedBinding(this.bonusView3);
        setContainedBinding(this.bonusView4);
        setContainedBinding(this.bonusView5);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker left on the view when it was mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.noData);
        this.parentLayout.setTag(null);
        this.viewAll.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view can find it.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidate-all bit, which
                // executeBindings treats as covering the view-all text.
                mDirtyFlags = 0x8000L;
        }
        // The children are invalidated outside the lock, each through its own flags.
        bonusView1.invalidateAll();
        bonusView2.invalidateAll();
        bonusView3.invalidateAll();
        bonusView4.invalidateAll();
        bonusView5.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each child in turn, returning at
            // the first that is pending; the result is false only when all six children are clean
            // too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bonusView1.hasPendingBindings()) {
            return true;
        }
        if (bonusView2.hasPendingBindings()) {
            return true;
        }
        if (bonusView3.hasPendingBindings()) {
            return true;
        }
        if (bonusView4.hasPendingBindings()) {
            return true;
        }
        if (bonusView5.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for any id this layout does
        // not declare; a value of the wrong type throws ClassCastException at the cast.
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
            // Passing null here throws NullPointerException when the Boolean is unboxed for the
            // primitive setter.
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem1(@Nullable com.et.reader.recos.model.OverViewData Item1) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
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
            // Bit 0x1000 marks the view-all text; together with 0x8000 it makes up the 0x9000 mask
            // tested in executeBindings.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(905);
        // The value and its bit are set before the rebind is requested, so the next pass sees
        // both.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in which the included bindings were registered, not
        // their names: id 0 is bonusView4, id 2 is bonusView1, id 4 is noData.
        switch (localFieldId) {
            case 0 :
                return onChangeBonusView4((com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding) object, fieldId);
            case 1 :
                return onChangeBonusView5((com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding) object, fieldId);
            case 2 :
                return onChangeBonusView1((com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding) object, fieldId);
            case 3 :
                return onChangeBonusView2((com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding) object, fieldId);
            case 4 :
                return onChangeNoData((com.et.reader.activities.databinding.CorporateActionsNoDataItemBinding) object, fieldId);
            case 5 :
                return onChangeBonusView3((com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBonusView4(com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding BonusView4, int fieldId) {
        // Only fieldId 0, the change of the whole child binding, sets this child's bit and returns
        // true; any other field id returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusView5(com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding BonusView5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusView1(com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding BonusView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusView2(com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding BonusView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.et.reader.activities.databinding.CorporateActionsNoDataItemBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusView3(com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding BonusView3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so observers inside the included layouts follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.bonusView1.setLifecycleOwner(lifecycleOwner);
        this.bonusView2.setLifecycleOwner(lifecycleOwner);
        this.bonusView3.setLifecycleOwner(lifecycleOwner);
        this.bonusView4.setLifecycleOwner(lifecycleOwner);
        this.bonusView5.setLifecycleOwner(lifecycleOwner);
        this.noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewAllTxt = mViewAllTxt;
        // For example, after setViewAllTxt the flags are 0x1000, and 0x1000 & 0x9000 is nonzero,
        // so the text is set; if only bonusView4 reported a change, the flags are 0x1, the test
        // gives 0, and the text is skipped.
        if ((dirtyFlags & 0x9000L) != 0) {

                TextBindingAdapter.setPreComputedText(this.viewAll, viewAllTxt, null);
        }
        // The children run on every pass, whatever bits were set here, each after this binding's
        // own view update.
        executeBindingsOn(bonusView1);
        executeBindingsOn(bonusView2);
        executeBindingsOn(bonusView3);
        executeBindingsOn(bonusView4);
        executeBindingsOn(bonusView5);
        executeBindingsOn(noData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bonusView4
        flag 1 (0x2L): bonusView5
        flag 2 (0x4L): bonusView1
        flag 3 (0x8L): bonusView2
        flag 4 (0x10L): noData
        flag 5 (0x20L): bonusView3
        flag 12 (0x1000L): viewAllTxt
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
