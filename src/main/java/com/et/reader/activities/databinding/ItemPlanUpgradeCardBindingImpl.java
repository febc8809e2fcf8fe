/*
 * Keeps the plan card's views in step with its six bindable variables. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot
 * of the bits, clears them and updates only the views whose inputs changed. Bit 6, set by
 * invalidateAll from the constructor, forces every group on the first pass. Boolean inputs are
 * unboxed with null read as false, and the plan object feeds both direct text setters and shared
 * binding adapters.
 */
package com.et.reader.activities.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.plans.model.PlanNudgeProperties;

public class ItemPlanUpgradeCardBindingImpl extends ItemPlanUpgradeCardBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * plan_included has no binding expression, so only this id entry places it at slot 15 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plan_included, 15);
    }
    /**
     * mboundView0 is the root at slot 0; mboundView4 is the slot-4 text that shows subPlan and
     * takes its visibility from showSubPlan.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MontserratRegularTextView mboundView4;

    /**
     * Collects 16 views into an array indexed by slot, then hands it to the private constructor.
     */
    public ItemPlanUpgradeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with a base-class field in constructor order, e.g. slot 6 becomes
     * additionText and slot 15 becomes planIncluded. The local field count of 0 means no
     * observable fields are watched.
     */
    private ItemPlanUpgradeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratMediumTextView) bindings[6]
            , (AppCompatImageView) bindings[14]
            , (View) bindings[11]
            , (MontserratMediumTextView) bindings[12]
            , (MontserratMediumTextView) bindings[10]
            , (AppCompatImageView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (MontserratMediumTextView) bindings[9]
            , (AppCompatImageView) bindings[13]
            , (MontserratRegularTextView) bindings[5]
            , (MontserratMediumTextView) bindings[15]
            , (MontserratBoldTextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (View) bindings[8]
            );
        // Leaves each view's tag null once its slot is known.
        this.additionText.setTag(null);
        this.bestValuePlan.setTag(null);
        this.bottomDivider.setTag(null);
        this.expiryDate.setTag(null);
        this.finalPriceInfo.setTag(null);
        this.infoSymbol.setTag(null);
        this.layoutContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (MontserratRegularTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.originalPriceInfo.setTag(null);
        this.planBest.setTag(null);
        this.planDescription.setTag(null);
        this.planTitle.setTag(null);
        this.radioBottom.setTag(null);
        this.topDivider.setTag(null);
        // Marks the root so a later lookup on the same view can find this binding.
        setRootTag(root);
        // Queues a full first pass, so every view gets its initial values even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 6 alone is enough, because every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or from invalidateAll, means a pass is still pending;
        // this returns false only after executeBindings has cleared the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable ID to its typed setter, and a value of the wrong type fails in the cast.
     * Unknown IDs change nothing and return false, so the caller can tell this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (489 == variableId) {
            setPlayStoreFlow((Boolean) variable);
        }
        else if (110 == variableId) {
            setData((BFFSubscriptionPlan) variable);
        }
        else if (716 == variableId) {
            setSubPlan((String) variable);
        }
        else if (648 == variableId) {
            setShowSubPlan((Boolean) variable);
        }
        else if (330 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (281 == variableId) {
            setIsBestPlan((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayStoreFlow(@Nullable Boolean PlayStoreFlow) {
        this.mPlayStoreFlow = PlayStoreFlow;
        synchronized(this) {
            // Bit 0 is read through mask 0x41 for the visibilities and 0x43 for the price texts.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified after the field is stored, so getPlayStoreFlow already returns
        // the new value.
        notifyPropertyChanged(489);
        // requestRebind schedules executeBindings rather than running it now, so several setters
        // in a row fold into one pass.
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable BFFSubscriptionPlan Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 1 is read through 0x42 for texts, expiry and logos, and 0x43 for prices.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setSubPlan(@Nullable String SubPlan) {
        this.mSubPlan = SubPlan;
        synchronized(this) {
            // Bit 2 is read only by the 0x44 block, which rewrites the slot-4 text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(716);
        super.requestRebind();
    }
    @Override
    public void setShowSubPlan(@Nullable Boolean ShowSubPlan) {
        this.mShowSubPlan = ShowSubPlan;
        synchronized(this) {
            // Bit 3 drives only the slot-4 visibility, through 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 4 is read through 0x50, which swaps the radio icon and the card background.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }
    @Override
    public void setIsBestPlan(@Nullable Boolean IsBestPlan) {
        this.mIsBestPlan = IsBestPlan;
        synchronized(this) {
            // Bit 5 is read through 0x60, which toggles both best-plan images.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a setter that runs during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a single pass works from one set of values.
        Boolean playStoreFlow = mPlayStoreFlow;
        BFFSubscriptionPlan data = mData;
        String subPlan = mSubPlan;
        Boolean showSubPlan = mShowSubPlan;
        boolean playStoreFlowBoolean = false;
        int playStoreFlowGoneVisibility = 0;
        int playStoreFlowDividerVisibility = 0;
        PlanNudgeProperties dataSpecialNudgeProperties = null;
        String specialNudgeLogo = null;
        String specialNudgeDarkLogo = null;
        String dataPlanDescription = null;
        String dataPlanName = null;
        int showSubPlanVisibility = 0;
        Drawable radioBottomDrawable = null;
        Drawable layoutContainerBackground = null;
        int isBestPlanVisibility = 0;
        Boolean isSelected = mIsSelected;
        Boolean isBestPlan = mIsBestPlan;

        // Each compute block tests the same mask as the apply block that uses its locals, so a
        // local left at its default is never pushed to a view. Example: setIsSelected(true) sets
        // 0x10; 0x10 & 0x43 is 0, so this block is skipped and only the 0x50 blocks run.
        if ((dirtyFlags & 0x43L) != 0) {

                // An unset or null playStoreFlow is treated as false.
                playStoreFlowBoolean = ViewDataBinding.safeUnbox(playStoreFlow);
            if((dirtyFlags & 0x41L) != 0) {
                if(playStoreFlowBoolean) {
                        dirtyFlags |= 0x14000L;
                }
                else {
                        dirtyFlags |= 0xA000L;
                }
            }

            if((dirtyFlags & 0x41L) != 0) {

                    // play store purchases hide the extra info and only keep the dividers' space
                    playStoreFlowGoneVisibility = ((playStoreFlowBoolean) ? (View.GONE) : (0));
                    // With playStoreFlow true, additionText, expiryDate and infoSymbol become GONE
                    // and the dividers INVISIBLE; false gives 0, which is View.VISIBLE.
                    playStoreFlowDividerVisibility = ((playStoreFlowBoolean) ? (View.INVISIBLE) : (0));
            }
            if((dirtyFlags & 0x42L) != 0) {

                // A null plan leaves description, name and nudge properties null, and the adapters
                // below then receive those nulls.
                if (data != null) {
                    dataPlanDescription = data.getPlanDescription();
                    dataSpecialNudgeProperties = data.getSpecialNudgeProperties();
                    dataPlanName = data.getPlanName();
                }

                // Both logos stay null when the plan has no special nudge properties.
                if (dataSpecialNudgeProperties != null) {
                    specialNudgeDarkLogo = dataSpecialNudgeProperties.getNudgeDarkLogo();
                    specialNudgeLogo = dataSpecialNudgeProperties.getNudgeLogo();
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                    boolean showSubPlanBoolean = ViewDataBinding.safeUnbox(showSubPlan);
                    if((dirtyFlags & 0x48L) != 0) {
                        if(showSubPlanBoolean) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // True gives VISIBLE; false or null gives GONE for the slot-4 text.
                    showSubPlanVisibility = ((showSubPlanBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {
                    boolean isSelected_1 = false;
                    isSelected_1 = ViewDataBinding.safeUnbox(isSelected);
                    if((dirtyFlags & 0x50L) != 0) {
                        if(isSelected_1) {
                                dirtyFlags |= 0x500L;
                        }
                        else {
                                dirtyFlags |= 0x280L;
                        }
                    }

                    // Drawables load from each target view's own context. Selected picks
                    // ic_green_tick_selected and bg_red_rounded_white_rectangle; otherwise
                    // ic_unselected_circle and bg_rounded_white_rectangle are used.
                    radioBottomDrawable = ((isSelected_1) ? (AppCompatResources.getDrawable(radioBottom.getContext(), R.drawable.ic_green_tick_selected)) : (AppCompatResources.getDrawable(radioBottom.getContext(), R.drawable.ic_unselected_circle)));
                    layoutContainerBackground = ((isSelected_1) ? (AppCompatResources.getDrawable(layoutContainer.getContext(), R.drawable.bg_red_rounded_white_rectangle)) : (AppCompatResources.getDrawable(layoutContainer.getContext(), R.drawable.bg_rounded_white_rectangle)));
        }
        if ((dirtyFlags & 0x60L) != 0) {
                    boolean isBestPlan_1 = false;
                    isBestPlan_1 = ViewDataBinding.safeUnbox(isBestPlan);
                    if((dirtyFlags & 0x60L) != 0) {
                        if(isBestPlan_1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // bestValuePlan and planBest share this value, so they always show or hide
                    // together.
                    isBestPlanVisibility = ((isBestPlan_1) ? (View.VISIBLE) : (View.GONE));
        }
        // Apply phase: each block writes only the views whose input bits were set in the snapshot.
        if ((dirtyFlags & 0x41L) != 0) {

            this.additionText.setVisibility(playStoreFlowGoneVisibility);
            this.bottomDivider.setVisibility(playStoreFlowDividerVisibility);
            this.expiryDate.setVisibility(playStoreFlowGoneVisibility);
            this.infoSymbol.setVisibility(playStoreFlowGoneVisibility);
            this.topDivider.setVisibility(playStoreFlowDividerVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.bestValuePlan.setVisibility(isBestPlanVisibility);
            this.planBest.setVisibility(isBestPlanVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // bestValuePlan takes its image from the nudge logos, so its image (0x42) and its
            // visibility (0x60) update in different passes.
            ImageDataBindingAdapter.bindDarkImageWithoutPlaceholder(this.bestValuePlan, specialNudgeLogo, specialNudgeDarkLogo);
            SubscriptionBindingAdapter.setUpdatedExpiryDateText(this.expiryDate, data);
            TextBindingAdapter.setSlideCaption(this.planDescription, dataPlanDescription);
            TextBindingAdapter.setPreComputedText(this.planTitle, dataPlanName, null);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Both prices depend on the plan and on the flow flag, so a change to either
            // re-renders both texts.
            SubscriptionBindingAdapter.setDealPriceText(this.finalPriceInfo, data, playStoreFlowBoolean);
            SubscriptionBindingAdapter.setOriginalPriceText(this.originalPriceInfo, data, playStoreFlowBoolean);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            ViewBindingAdapter.setBackground(this.layoutContainer, layoutContainerBackground);
            ImageViewBindingAdapter.setImageDrawable(this.radioBottom, radioBottomDrawable);
        }
        // Visibility and text of the slot-4 view are split, so changing subPlan alone rewrites its
        // text without touching its visibility.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView4.setVisibility(showSubPlanVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextBindingAdapter.setPreComputedText(this.mboundView4, subPlan, null);
        }
    }
    // bits 0-5: playStoreFlow, data, subPlan, showSubPlan, isSelected, isBestPlan; bit 6: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
