/*
 * Binds a list item layout whose root ConstraintLayout holds four included sub-layouts (top strip,
 * stop-loss/target bar, upside potential, bottom strip) and ten plain views found by id. The
 * constructor maps the inflated tree into a 15-slot array and passes the slots to the superclass.
 * It then registers the four included bindings as contained and marks everything dirty.
 * mDirtyFlags is the shared state: bits 0 to 3 track one included binding each, and bit 4 forces a
 * full pass. onFieldChange sets the bits, and executeBindings clears them and pushes the work down
 * to the included bindings. No variables are bound.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class HomeTradeRecosItemViewBindingImpl extends HomeTradeRecosItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 slots are the root at index 0, the four includes at 1 to 4, and the ten id'd
        // views at 5 to 14. mapBindings fills the array at exactly these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Includes are registered under parent index 0, the root, so each included layout is bound
        // into slots 1 to 4 in order. The name array, index array and layout id array must stay
        // aligned position by position.
        sIncludes.setIncludes(0, 
            new String[] {"dsij_home_top_strip_view", "home_view_item_stoploss_target", "dsij_home_upside_potential_view", "dsij_home_bottom_strip_view"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.dsij_home_top_strip_view, R.layout.home_view_item_stoploss_target,
                R.layout.dsij_home_upside_potential_view, R.layout.dsij_home_bottom_strip_view});
        // Each id maps to the slot its view lands in, and the constructor casts those same
        // indexes. Changing an index here means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.company_name_lock, 6);
        sViewsWithIds.put(R.id.company_name_barrier, 7);
        sViewsWithIds.put(R.id.company_date, 8);
        sViewsWithIds.put(R.id.tvRecoDateLabel, 9);
        sViewsWithIds.put(R.id.tvRecoDate, 10);
        sViewsWithIds.put(R.id.tvRecoPriceLabel, 11);
        sViewsWithIds.put(R.id.tvRecoPrice, 12);
        sViewsWithIds.put(R.id.btnBuy, 13);
        sViewsWithIds.put(R.id.barrier, 14);
    }

    public HomeTradeRecosItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must match the slot indexes used here and in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeTradeRecosItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per included binding, matching localFieldId 0 to 3
        // in onFieldChange. Arguments follow the superclass parameter order, not slot order:
        // barView comes first but reads slot 2.
        super(bindingComponent, root, 4
            , (com.et.reader.activities.databinding.HomeViewItemStoplossTargetBinding) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.et.reader.activities.databinding.DsijHomeBottomStripViewBinding) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[13]
            , (com.et.fonts.MontserratMediumTextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[6]
            , (com.et.reader.activities.databinding.DsijHomeTopStripViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[10]
            , (com.et.fonts.MontserratMediumTextView) bindings[9]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[12]
            , (com.et.fonts.MontserratMediumTextView) bindings[11]
            , (com.et.fonts.MontserratBoldTextView) bindings[5]
            , (com.et.reader.activities.databinding.DsijHomeUpsidePotentialViewBinding) bindings[3]
            );
        // Links each included binding to this one as its container before the first invalidation,
        // so their state is tracked through this binding.
        setContainedBinding(this.barView);
        setContainedBinding(this.bottomStrip);
        setContainedBinding(this.dsijHomeTopStrip);
        // The root's layout tag is only needed for mapping, so it is cleared before setRootTag
        // attaches this binding to the root view.
        this.trHomeViewRoot.setTag(null);
        setContainedBinding(this.tvUpsidePotential);
        setRootTag(root);
        // Starting fully dirty guarantees the first executeBindings pass also runs on every
        // included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the catch-all bit. The included bindings keep their own dirty
                // state, so each one is invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        dsijHomeTopStrip.invalidateAll();
        barView.invalidateAll();
        tvUpsidePotential.invalidateAll();
        bottomStrip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each included binding outside it. Any
        // pending work in any of the five bindings makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dsijHomeTopStrip.hasPendingBindings()) {
            return true;
        }
        if (barView.hasPendingBindings()) {
            return true;
        }
        if (tvUpsidePotential.hasPendingBindings()) {
            return true;
        }
        if (bottomStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is stored. A caller cannot
        // detect a wrong variable id from this result.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to all four included bindings, so all five bindings share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        dsijHomeTopStrip.setLifecycleOwner(lifecycleOwner);
        barView.setLifecycleOwner(lifecycleOwner);
        tvUpsidePotential.setLifecycleOwner(lifecycleOwner);
        bottomStrip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order: 0 top strip, 1 upside potential, 2 bar view, 3
        // bottom strip. This differs from the constructor argument order. Unknown ids return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDsijHomeTopStrip((com.et.reader.activities.databinding.DsijHomeTopStripViewBinding) object, fieldId);
            case 1 :
                return onChangeTvUpsidePotential((com.et.reader.activities.databinding.DsijHomeUpsidePotentialViewBinding) object, fieldId);
            case 2 :
                return onChangeBarView((com.et.reader.activities.databinding.HomeViewItemStoplossTargetBinding) object, fieldId);
            case 3 :
                return onChangeBottomStrip((com.et.reader.activities.databinding.DsijHomeBottomStripViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDsijHomeTopStrip(com.et.reader.activities.databinding.DsijHomeTopStripViewBinding DsijHomeTopStrip, int fieldId) {
        // Only fieldId 0 marks the flag. For example, a change from the top strip ORs in 0x1, so
        // mDirtyFlags becomes 0x1 and hasPendingBindings returns true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvUpsidePotential(com.et.reader.activities.databinding.DsijHomeUpsidePotentialViewBinding TvUpsidePotential, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarView(com.et.reader.activities.databinding.HomeViewItemStoplossTargetBinding BarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomStrip(com.et.reader.activities.databinding.DsijHomeBottomStripViewBinding BottomStrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. This binding sets no views of its own, so
            // its whole pass is executing each included binding, in the same order as
            // invalidateAll.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dsijHomeTopStrip);
        executeBindingsOn(barView);
        executeBindingsOn(tvUpsidePotential);
        executeBindingsOn(bottomStrip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dsijHomeTopStrip
        flag 1 (0x2L): tvUpsidePotential
        flag 2 (0x4L): barView
        flag 3 (0x8L): bottomStrip
        flag 4 (0x10L): null
    flag mapping end*/
}
