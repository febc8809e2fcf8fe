/*
 * Concrete binding for the current plan card. It maps six views, stores the plan name,
 * subscription plan and Play Store flag given to its setters, and rebinds only the views whose
 * inputs changed. The bits are 0x1 for the name, 0x2 for the plan, 0x4 for the Play Store flag and
 * 0x8 for a full refresh. Setters OR their bit into mDirtyFlags under the lock and request a
 * rebind, and executeBindings snapshots and clears the flags before calling the text adapters. The
 * unused-value text depends on both the plan and the flag, so it refreshes when either one
 * changes.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter;

import in.til.subscription.plans.model.BFFSubscriptionPlan;

public class ItemCurrentPlanCardBindingImpl extends ItemCurrentPlanCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // current_plan_text has an id but no bound value, so it is looked up by id and placed in
        // slot 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_plan_text, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private  long mDirtyFlags = -1L;

    public ItemCurrentPlanCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 the header, 2 the paid amount, 3 the expiry, 4
        // the unused value and 5 the plan text.
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCurrentPlanCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            );
        // Tags are reset only on the bound views; current_plan_text, which is found by id, keeps
        // its tag.
        this.currentPanHeader.setTag(null);
        this.expiryText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paidAmount.setTag(null);
        this.unusedValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask below (0x9, 0xa, 0xe), so one full refresh writes all
                // four bound views.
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
        boolean variableSet = true;
        // Three ids route to their setters; any other id returns false and changes nothing.
        if (104 == variableId) {
            setCurrentPlanName((java.lang.String) variable);
        }
        else if (107 == variableId) {
            setCurrentSubscriptionPlan((in.til.subscription.plans.model.BFFSubscriptionPlan) variable);
        }
        else if (489 == variableId) {
            setPlayStoreFlow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPlanName(@Nullable String CurrentPlanName) {
        this.mCurrentPlanName = CurrentPlanName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setCurrentSubscriptionPlan(@Nullable BFFSubscriptionPlan CurrentSubscriptionPlan) {
        this.mCurrentSubscriptionPlan = CurrentSubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setPlayStoreFlow(@Nullable Boolean PlayStoreFlow) {
        this.mPlayStoreFlow = PlayStoreFlow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(489);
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
            mDirtyFlags = 0;
        }
        java.lang.String currentPlanName = mCurrentPlanName;
        in.til.subscription.plans.model.BFFSubscriptionPlan currentSubscriptionPlan = mCurrentSubscriptionPlan;
        // Stays false unless its inputs changed, and it is read only in the 0xe branch, right
        // after being computed.
        boolean playStoreFlow = false;
        java.lang.Boolean playStoreFlow1 = mPlayStoreFlow;

        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox maps a null flag to false.
            playStoreFlow = androidx.databinding.ViewDataBinding.safeUnbox(playStoreFlow1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setPreComputedText(this.currentPanHeader, currentPlanName, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The expiry and paid texts depend on the plan alone, so mask 0xa covers only the plan
            // bit and the full-refresh bit.
            SubscriptionBindingAdapter.setCurrentSubscriptionExpiryText(this.expiryText, currentSubscriptionPlan);
            SubscriptionBindingAdapter.setCurrentSubscriptionPaidText(this.paidAmount, currentSubscriptionPlan);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a call to setPlayStoreFlow(true) alone leaves 0x4. Then 0x4 & 0xe is
            // nonzero, so the unused value is recomputed from the current plan and true. Because
            // 0x4 & 0x9 and 0x4 & 0xa are zero, the other texts stay as they are.
            SubscriptionBindingAdapter.setUnusedAmountText(this.unusedValue, currentSubscriptionPlan, playStoreFlow);
        }
    }
    /* flag mapping
        flag 0 (0x1L): currentPlanName
        flag 1 (0x2L): currentSubscriptionPlan
        flag 2 (0x4L): playStoreFlow
        flag 3 (0x8L): null
    flag mapping end*/
}
