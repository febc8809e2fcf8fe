/*
 * Binds the benefit bottom-sheet layout to three variables: an upgrade flag, a store-flow flag and
 * a selected plan. Each setter stores its value, sets a bit in a lock-guarded dirty mask and asks
 * for a rebind. executeBindings later takes and clears that mask in one step, then refreshes only
 * the views whose inputs changed. The upgrade flag swaps visibility between two ConstraintLayout
 * rows. The plan and the store flag feed static adapters that fill the CTA text and the bottom
 * price.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class FragmentBenefitBottomSheetBindingImpl extends FragmentBenefitBottomSheetBinding  {

    /**
     * There are no included layouts here, so null is handed through to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the array mapBindings returns. Slots 3 to 10 come from
        // this table, while slots 0 to 2 are filled from tagged views, which is why the
        // constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.btn_subscribe, 5);
        sViewsWithIds.put(R.id.selected_price, 6);
        sViewsWithIds.put(R.id.selected_discount, 7);
        sViewsWithIds.put(R.id.cta_button_1, 8);
        sViewsWithIds.put(R.id.cta_button_2, 9);
        sViewsWithIds.put(R.id.btn_close, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBenefitBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 through 10, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.et.fonts.MontserratBoldTextView) bindings[8]
            , (com.et.fonts.MontserratMediumTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.layoutCta.setTag(null);
        this.layoutSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so the first binding pass sees every view handle assigned and refreshes
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings (0xb, 0xc and 0xa), so
                // setting only this bit forces all three update branches on the next pass.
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

    /**
     * Dispatches on the same numeric id each setter passes to notifyPropertyChanged and returns
     * false for any other id. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (322 == variableId) {
            setIsPlayStoreFlow((java.lang.Boolean) variable);
        }
        else if (570 == variableId) {
            setSelectedPlanData((in.til.subscription.plans.model.BFFSubscriptionPlan) variable);
        }
        else if (307 == variableId) {
            setIsFromUpgrade((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPlayStoreFlow(@Nullable java.lang.Boolean IsPlayStoreFlow) {
        this.mIsPlayStoreFlow = IsPlayStoreFlow;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and zero the
            // mask, so a change made during a binding pass survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setSelectedPlanData(@Nullable in.til.subscription.plans.model.BFFSubscriptionPlan SelectedPlanData) {
        this.mSelectedPlanData = SelectedPlanData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(570);
        super.requestRebind();
    }
    @Override
    public void setIsFromUpgrade(@Nullable java.lang.Boolean IsFromUpgrade) {
        this.mIsFromUpgrade = IsFromUpgrade;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(307);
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
            // Copying and zeroing the mask together means only changes made before this point are
            // handled here; later setter calls mark the mask again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPlayStoreFlow = mIsPlayStoreFlow;
        in.til.subscription.plans.model.BFFSubscriptionPlan selectedPlanData = mSelectedPlanData;
        java.lang.Boolean isFromUpgrade = mIsFromUpgrade;
        boolean isPlayStoreFlowSafeUnbox = false;
        boolean isFromUpgradeSafeUnbox = false;
        int layoutCtaVisibility = 0;
        int layoutSelectedVisibility = 0;

        // Mask 0xb combines isPlayStoreFlow, selectedPlanData and the full-refresh bit. The store
        // flag is needed only for the CTA text.
        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns a null Boolean into false.
            isPlayStoreFlowSafeUnbox = safeUnbox(isPlayStoreFlow);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null isFromUpgrade counts as false, so the CTA row is hidden and the selected-plan
            // row is shown.
            isFromUpgradeSafeUnbox = safeUnbox(isFromUpgrade);
            if((dirtyFlags & 0xcL) != 0) {
                if(isFromUpgradeSafeUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // the CTA row is shown only for upgrades, the selected-plan row only otherwise
            layoutCtaVisibility = isFromUpgradeSafeUnbox ? View.VISIBLE : View.GONE;
            layoutSelectedVisibility = isFromUpgradeSafeUnbox ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                layoutCta.setVisibility(layoutCtaVisibility);
                layoutSelected.setVisibility(layoutSelectedVisibility);
        }
        // For example, setSelectedPlanData alone leaves mask 0x2. That matches 0xb and 0xa but not
        // 0xc, so the CTA text and the price refresh while visibility stays as it is.
        // setIsFromUpgrade alone (0x4) changes only visibility.
        if ((dirtyFlags & 0xbL) != 0) {
                com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setUpgradeCTAText(this.layoutCta, selectedPlanData, isPlayStoreFlowSafeUnbox);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setBottomBannerPrice(this.layoutSelected, selectedPlanData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPlayStoreFlow
        flag 1 (0x2L): selectedPlanData
        flag 2 (0x4L): isFromUpgrade
        flag 3 (0x8L): null
    flag mapping end*/
}
