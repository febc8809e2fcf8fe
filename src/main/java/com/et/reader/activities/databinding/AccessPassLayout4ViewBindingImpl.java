/*
 * Binds the single-image access-pass layout to an option model and a Boolean. The option model
 * supplies CTA text and bottom text, both parsed as HTML, plus a dark and a light image URL for
 * the screen image. Its bottom text also decides whether the bottom text view is shown, while the
 * Boolean shows or hides an included benefits list. Setters set bits in mDirtyFlags and request a
 * rebind; executeBindings takes a snapshot of the bits, writes only the affected views and then
 * runs the included binding's pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class AccessPassLayout4ViewBindingImpl extends AccessPassLayout4ViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the NestedScrollView root, 1 is the ConstraintLayout that holds the
        // include, 2 to 4 are the image and the two text views, and 5 is the included
        // benefits_list_access_pass binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"benefits_list_access_pass"},
            new int[] {5},
            new int[] {R.layout.benefits_list_access_pass});
        // Null means mapBindings has no id-to-slot table for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AccessPassLayout4ViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessPassLayout4ViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts unpack the slots listed above. The 1 is the count of observed local fields:
        // the included binding, which is local id 0.
        super(bindingComponent, root, 1
            , (com.et.reader.activities.databinding.BenefitsListAccessPassBinding) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        setContainedBinding(this.benefitContainer);
        this.bottomText.setTag(null);
        this.ctaText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.screenImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8. Both masks in executeBindings contain 0x8,
        // so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing drops any single-variable bits, because 0x8
                // already selects every branch.
                mDirtyFlags = 0x8L;
        }
        benefitContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported for this binding's own flags or for the included binding's
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (benefitContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the two setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (521 == variableId) {
            setOptionModel((com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel) variable);
        }
        else if (657 == variableId) {
            setShowBenefitsContainer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionModel(@Nullable com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel OptionModel) {
        // Store the value, set its bit under the lock (0x2 for the option model, 0x4 for the
        // Boolean), notify observers, then schedule executeBindings.
        this.mOptionModel = OptionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(521);
        super.requestRebind();
    }
    @Override
    public void setShowBenefitsContainer(@Nullable java.lang.Boolean ShowBenefitsContainer) {
        this.mShowBenefitsContainer = ShowBenefitsContainer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(657);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included benefits binding is given the same lifecycle owner as this one.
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
    private boolean onChangeBenefitContainer(com.et.reader.activities.databinding.BenefitsListAccessPassBinding BenefitContainer, int fieldId) {
        // A fieldId 0 change from the included binding sets 0x1 and returns true so the base class
        // requests a rebind; other field ids are ignored.
        if (fieldId == 0) {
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
        // The flags are taken and zeroed under the lock, so a setter running during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel optionModel = mOptionModel;
        android.text.Spanned ctaTextAndroidTextHtmlFromHtmlOptionModelBottomText = null;
        java.lang.String optionModelBottomText = null;
        java.lang.String optionModelDarkModeImgUrl = null;
        boolean textUtilsIsEmptyOptionModelBottomText = false;
        int bottomTextVisibility = 0;
        java.lang.String optionModelCtaText = null;
        java.lang.String optionModelLgtModeImgUrl = null;
        android.text.Spanned ctaTextAndroidTextHtmlFromHtmlOptionModelCtaText = null;
        java.lang.Boolean showBenefitsContainer = mShowBenefitsContainer;
        boolean showBenefitsContainerBoolean = false;
        int benefitContainerVisibility = 0;

        // 0xc is the Boolean's 0x4 plus the full-refresh 0x8. A null or FALSE value gives GONE;
        // only TRUE gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                if (showBenefitsContainer != null) {
                    // read showBenefitsContainer.booleanValue()
                    showBenefitsContainerBoolean = showBenefitsContainer.booleanValue();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(showBenefitsContainerBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read showBenefitsContainer ? View.VISIBLE : View.GONE
                benefitContainerVisibility = showBenefitsContainerBoolean ? View.VISIBLE : View.GONE;
        }
        // batch finished
            if ((dirtyFlags & 0xaL) != 0) {

                    // 0xa is the option model's 0x2 plus 0x8, so any option model change
                    // recomputes all four outputs. With a null model, every string stays null.
                    if (optionModel != null) {
                        // read optionModel.ctaText
                        optionModelCtaText = optionModel.getCtaText();
                        // read optionModel.bottomText
                        optionModelBottomText = optionModel.getBottomText();
                        // read optionModel.darkModeImgUrl
                        optionModelDarkModeImgUrl = optionModel.getDarkModeImgUrl();
                        // read optionModel.lgtModeImgUrl
                        optionModelLgtModeImgUrl = optionModel.getLgtModeImgUrl();
                    }


                    // read android.text.Html.fromHtml(optionModel.ctaText)
                    ctaTextAndroidTextHtmlFromHtmlOptionModelCtaText = android.text.Html.fromHtml(optionModelCtaText);
                    // read android.text.Html.fromHtml(optionModel.bottomText)
                    ctaTextAndroidTextHtmlFromHtmlOptionModelBottomText = android.text.Html.fromHtml(optionModelBottomText);
                    // read TextUtils.isEmpty(optionModel.bottomText)
                    textUtilsIsEmptyOptionModelBottomText = android.text.TextUtils.isEmpty(optionModelBottomText);
                if((dirtyFlags & 0xaL) != 0) {
                    // TextUtils.isEmpty is true for null or zero-length text, so a model without
                    // bottom text hides the bottom text view, and any non-empty bottom text shows
                    // it.
                    if(textUtilsIsEmptyOptionModelBottomText) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read TextUtils.isEmpty(optionModel.bottomText) ? View.GONE : View.VISIBLE
                    bottomTextVisibility = textUtilsIsEmptyOptionModelBottomText ? View.GONE : View.VISIBLE;
            }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility goes on the included layout's root, so the whole benefits list is hidden
            // or shown together.
            this.benefitContainer.getRoot().setVisibility(benefitContainerVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // The text and its visibility come from the same snapshot. The image adapter
                // receives the dark URL first and the light URL second.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, ctaTextAndroidTextHtmlFromHtmlOptionModelBottomText);
            this.bottomText.setVisibility(bottomTextVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaText, ctaTextAndroidTextHtmlFromHtmlOptionModelCtaText);
                com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage4x3Dark(this.screenImage, optionModelDarkModeImgUrl, optionModelLgtModeImgUrl);
        }
        // The included binding's pending bindings run after this layout's own views are written.
        executeBindingsOn(benefitContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefitContainer
        flag 1 (0x2L): optionModel
        flag 2 (0x4L): showBenefitsContainer
        flag 3 (0x8L): null
        flag 4 (0x10L): showBenefitsContainer ? android.view.View.VISIBLE : android.view.View.GONE
        flag 5 (0x20L): showBenefitsContainer ? android.view.View.VISIBLE : android.view.View.GONE
        flag 6 (0x40L): android.text.TextUtils.isEmpty(optionModel.bottomText) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 7 (0x80L): android.text.TextUtils.isEmpty(optionModel.bottomText) ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
