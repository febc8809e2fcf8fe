/*
 * Binds an access-pass screen to three variables: an option model, a CTA model and a Boolean that
 * shows or hides an included benefits list. The screen is made of a scroll container, a constraint
 * layout, text views, an image and that included binding. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears the flags
 * under the object lock, then updates only the views whose bit group is set. Bit 0x10 is a
 * full-refresh bit that is part of every group mask. The included binding is an observed field,
 * shares the lifecycle owner and is executed at the end of every pass.
 */
package com.et.reader.activities.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class AccessPassLayout2ViewBindingImpl extends AccessPassLayout2ViewBinding  {

    /**
     * Describes one include at slot 1 of the nine binding slots: the benefits_list_access_pass
     * layout, whose binding is placed in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine matches the slot count passed to mapBindings; the constructor reads slots 0 through
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"benefits_list_access_pass"},
            new int[] {8},
            new int[] {R.layout.benefits_list_access_pass});
        // Null means no extra views are mapped by id, so the include table fills every slot that
        // the constructor reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public AccessPassLayout2ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-slot array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccessPassLayout2ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the included benefits
        // binding, handled as field 0 in onFieldChange. The slot indexes must match the layout: 8
        // is the include, and 2 to 7 are the text and image views.
        super(bindingComponent, root, 1
            , (com.et.reader.activities.databinding.BenefitsListAccessPassBinding) bindings[8]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[6]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.et.fonts.MontserratExtraBoldTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            );
        // Registers the included binding as a child of this one, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.benefitContainer);
        // Tags are needed only to find views during mapping and are cleared afterwards. setRootTag
        // then links the root view back to this binding.
        this.ctaExtend.setTag(null);
        this.ctaHeading.setTag(null);
        this.ctaText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.screenImage.setTag(null);
        this.tvHeader.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x10 is in every group mask that executeBindings checks
        // and so covers any other pending bits.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own flags and must be invalidated separately.
        benefitContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings here runs the
        // nested binding too.
        if (benefitContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell the variable does not belong to
        // this layout. The ids match those passed to notifyPropertyChanged in each setter.
        boolean variableSet = true;
            if (521 == variableId) {
                setOptionModel((com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel) variable);
            }
            else if (657 == variableId) {
                setShowBenefitsContainer((java.lang.Boolean) variable);
            }
            else if (106 == variableId) {
                setCta((com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.CTAModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOptionModel(@Nullable com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel OptionModel) {
        this.mOptionModel = OptionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(521);
        super.requestRebind();
    }
    @Override
    public void setShowBenefitsContainer(@Nullable Boolean showBenefitsContainer) {
        this.mShowBenefitsContainer = showBenefitsContainer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(657);
        super.requestRebind();
    }
    @Override
    public void setCta(@Nullable com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.CTAModel Cta) {
        this.mCta = Cta;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        benefitContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBenefitContainer((com.et.reader.activities.databinding.BenefitsListAccessPassBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBenefitContainer(BenefitsListAccessPassBinding BenefitContainer, int fieldId) {
        // Only field id 0 marks bit 0x1. That bit is in none of the group masks checked below, so
        // it refreshes none of this layout's own views.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Setter calls made during the pass
        // therefore set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel optionModel = mOptionModel;
        java.lang.Boolean showBenefitsContainer = mShowBenefitsContainer;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBenefitsContainer = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowBenefitsContainerViewVISIBLEViewGONE = 0;
        android.text.Spanned ctaTextHtmlFromHtml = null;
        java.lang.String optionModelDarkModeImgUrl = null;
        android.text.Spanned tvTextHtmlFromHtml = null;
        com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.CTAModel cta = mCta;
        java.lang.String optionModelLgtModeImgUrl = null;
        android.text.Spanned tvHeaderHtmlFromHtml = null;
        android.text.Spanned ctaExtendHtmlFromHtml = null;
        android.text.Spanned ctaHeadingHtmlFromHtml = null;
        java.lang.String optionModelCtaText = null;
        java.lang.String ctaHeading = null;
        java.lang.String optionModelHeading = null;
        java.lang.String optionModelText = null;
        java.lang.String ctaText = null;

        // The mask 0x12 is the option-model bit 0x2 plus the full-refresh bit 0x10. With a null
        // model, all five strings stay null.
        if ((dirtyFlags & 0x12L) != 0) {
            if (optionModel != null) {
                optionModelCtaText = optionModel.getCtaText();
                optionModelHeading = optionModel.getHeading();
                optionModelText = optionModel.getText();
                optionModelDarkModeImgUrl = optionModel.getDarkModeImgUrl();
                optionModelLgtModeImgUrl = optionModel.getLgtModeImgUrl();
            }

                ctaTextHtmlFromHtml = Html.fromHtml(optionModelCtaText);
                tvHeaderHtmlFromHtml = Html.fromHtml(optionModelHeading);
                tvTextHtmlFromHtml = Html.fromHtml(optionModelText);
        }
        // Example: a showBenefitsContainer of null or false gives GONE, and true gives VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowBenefitsContainer = androidx.databinding.ViewDataBinding.safeUnbox(showBenefitsContainer);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowBenefitsContainer) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxShowBenefitsContainerViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxShowBenefitsContainer) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs on bit 0x8 or 0x10. A null cta leaves both the heading and the text null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (cta != null) {
                // read cta.heading
                ctaHeading = cta.getHeading();
                // read cta.text
                ctaText = cta.getText();
            }


                // ctaExtend shows the CTA text, ctaHeading the CTA heading
                ctaExtendHtmlFromHtml = Html.fromHtml(ctaText);
                ctaHeadingHtmlFromHtml = Html.fromHtml(ctaHeading);
        }

        // The visibility is applied to the included layout's root view, not to a view of this
        // layout.
        if ((dirtyFlags & 0x14L) != 0) {
            this.benefitContainer.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowBenefitsContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaExtend, ctaExtendHtmlFromHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaHeading, ctaHeadingHtmlFromHtml);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The view named ctaText is filled from the option model's CTA text, not from cta.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaText, ctaTextHtmlFromHtml);
            // Both the dark-mode and the light-mode URL are passed; each is null when the option
            // model is null.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImageDark(this.screenImage, optionModelDarkModeImgUrl, optionModelLgtModeImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, tvHeaderHtmlFromHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, tvTextHtmlFromHtml);
        }
        // Runs on every pass, whatever flags were set, so the included layout applies its own
        // pending changes.
        ViewDataBinding.executeBindingsOn(benefitContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
