/*
 * Binds an access-pass screen layout to seven values: four option models whose image URLs fill
 * four screen images, a CTA whose heading and text fill two text views as HTML, a heading string,
 * and a Boolean that shows or hides an included benefits list. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits, clears them and updates only the views whose bits are set. The included benefits binding
 * is registered as local field 0, so its changes, invalidation, pending state, lifecycle owner and
 * binding pass are all chained to this one.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class AccessPassLayout3ViewBindingImpl extends AccessPassLayout3ViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are mapped from the layout tree. Slot 1, the ConstraintLayout, holds the
        // included benefits_list_access_pass layout, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"benefits_list_access_pass"},
            new int[] {9},
            new int[] {R.layout.benefits_list_access_pass});
        // The two image rows are mapped by their view ids into slots 10 and 11. They are passed to
        // the base class but get no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llImgRow1, 10);
        sViewsWithIds.put(R.id.llImgRow2, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AccessPassLayout3ViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the Object array that the private
        // constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccessPassLayout3ViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included benefits
        // binding, which is local id 0 in onFieldChange. The slot indices in these casts must
        // match the slots filled by the static block and the layout.
        super(bindingComponent, root, 1
            , (com.et.reader.activities.databinding.BenefitsListAccessPassBinding) bindings[9]
            , (com.et.fonts.MontserratMediumTextView) bindings[8]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.et.fonts.MontserratExtraBoldTextView) bindings[2]
            );
        // Registers the included binding as a child of this one, so its property changes arrive
        // through onFieldChange.
        setContainedBinding(this.benefitContainer);
        // Each mapped view's tag is reset to null once mapping is done, while the root gets this
        // binding's own tag through setRootTag.
        this.ctaExtend.setTag(null);
        this.ctaHeading.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.screenImage1.setTag(null);
        this.screenImage2.setTag(null);
        this.screenImage3.setTag(null);
        this.screenImage4.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x100 and schedules the first pass. Every mask
        // in executeBindings includes 0x100, so that pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any single-variable bits, since 0x100 alone
                // already selects every branch.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated as well, so a full refresh also reaches its views.
        benefitContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding still has flags set or the included benefits
            // binding has pending work of its own.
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
        // Dispatches a variable id to its typed setter; each id is the same one that setter passes
        // to notifyPropertyChanged. An unknown id returns false and changes nothing. A value of
        // the wrong type fails the cast with ClassCastException.
        if (522 == variableId) {
            setOptionModel1((com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel) variable);
        }
        else if (524 == variableId) {
            setOptionModel3((com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel) variable);
        }
        else if (657 == variableId) {
            setShowBenefitsContainer((java.lang.Boolean) variable);
        }
        else if (525 == variableId) {
            setOptionModel4((com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel) variable);
        }
        else if (257 == variableId) {
            setHeadingText((java.lang.String) variable);
        }
        else if (523 == variableId) {
            setOptionModel2((com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel) variable);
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
    public void setOptionModel1(@Nullable com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel OptionModel1) {
        // Every setter keeps the same order: store the field, OR its bit in under the lock, notify
        // observers of the property, then schedule executeBindings. For example, setCta sets 0x80,
        // so the next pass runs only the branches masked with 0x180, which update ctaHeading and
        // ctaExtend.
        this.mOptionModel1 = OptionModel1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(522);
        super.requestRebind();
    }
    @Override
    public void setOptionModel3(@Nullable com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel OptionModel3) {
        this.mOptionModel3 = OptionModel3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(524);
        super.requestRebind();
    }
    @Override
    public void setShowBenefitsContainer(@Nullable java.lang.Boolean ShowBenefitsContainer) {
        this.mShowBenefitsContainer = ShowBenefitsContainer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(657);
        super.requestRebind();
    }
    @Override
    public void setOptionModel4(@Nullable com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel OptionModel4) {
        this.mOptionModel4 = OptionModel4;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }
    @Override
    public void setHeadingText(@Nullable java.lang.String HeadingText) {
        this.mHeadingText = HeadingText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setOptionModel2(@Nullable com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel OptionModel2) {
        this.mOptionModel2 = OptionModel2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(523);
        super.requestRebind();
    }
    @Override
    public void setCta(@Nullable com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.CTAModel Cta) {
        this.mCta = Cta;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner makes the included benefits binding observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        benefitContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the benefits binding registered with setContainedBinding. Any other
        // local id is not observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBenefitContainer((com.et.reader.activities.databinding.BenefitsListAccessPassBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBenefitContainer(com.et.reader.activities.databinding.BenefitsListAccessPassBinding BenefitContainer, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the base class that a rebind
        // is needed; other field ids are ignored.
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
        // Reading and zeroing the flags under the lock takes one consistent snapshot. A setter
        // that runs during this pass sets fresh bits and triggers another pass, so its change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound fields are copied into locals once, so every view in this pass is written from
        // the same values even if a setter replaces a field in the meantime.
        com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel optionModel1 = mOptionModel1;
        java.lang.String optionModel1DarkModeImgUrl = null;
        com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel optionModel3 = mOptionModel3;
        java.lang.String optionModel3DarkModeImgUrl = null;
        java.lang.String optionModel3LgtModeImgUrl = null;
        java.lang.String optionModel1LgtModeImgUrl = null;
        java.lang.Boolean showBenefitsContainer = mShowBenefitsContainer;
        java.lang.String optionModel4LgtModeImgUrl = null;
        com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel optionModel4 = mOptionModel4;
        int BenefitContainerVisibility = 0;
        java.lang.String optionModel4DarkModeImgUrl = null;
        boolean showBenefitsContainerBoolean = false;
        android.text.Spanned headingTextJavaLangStringTvHeader = null;
        java.lang.String headingText = mHeadingText;
        java.lang.String optionModel2DarkModeImgUrl = null;
        com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel optionModel2 = mOptionModel2;
        java.lang.String optionModel2LgtModeImgUrl = null;
        android.text.Spanned ctaCtaTextAndroidTextHtmlFromHtmlCtaHeading = null;
        com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.CTAModel cta = mCta;
        java.lang.String ctaText = null;
        java.lang.String ctaHeading = null;
        android.text.Spanned ctaExtendAndroidTextHtmlFromHtmlCtaExtend = null;

        // Each mask pairs one variable's bit with 0x100; for example, 0x102 is non-zero after
        // setOptionModel1 or invalidateAll. A null option model leaves both URLs null, and those
        // nulls are still passed to the image adapter below.
        if ((dirtyFlags & 0x102L) != 0) {

                if (optionModel1 != null) {
                    // read optionModel1.darkModeImgUrl
                    optionModel1DarkModeImgUrl = optionModel1.getDarkModeImgUrl();
                    // read optionModel1.lgtModeImgUrl
                    optionModel1LgtModeImgUrl = optionModel1.getLgtModeImgUrl();
                }
        }
        if ((dirtyFlags & 0x104L) != 0) {

                if (optionModel3 != null) {
                    // read optionModel3.darkModeImgUrl
                    optionModel3DarkModeImgUrl = optionModel3.getDarkModeImgUrl();
                    // read optionModel3.lgtModeImgUrl
                    optionModel3LgtModeImgUrl = optionModel3.getLgtModeImgUrl();
                }
        }
        // A null Boolean leaves showBenefitsContainerBoolean false. So null or FALSE gives GONE,
        // and only TRUE gives VISIBLE.
        if ((dirtyFlags & 0x108L) != 0) {

                if (showBenefitsContainer != null) {
                    // read showBenefitsContainer.booleanValue()
                    showBenefitsContainerBoolean = showBenefitsContainer.booleanValue();
                }
            if((dirtyFlags & 0x108L) != 0) {
                if(showBenefitsContainerBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read showBenefitsContainer ? View.VISIBLE : View.GONE
                BenefitContainerVisibility = showBenefitsContainerBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x110L) != 0) {

                if (optionModel4 != null) {
                    // read optionModel4.lgtModeImgUrl
                    optionModel4LgtModeImgUrl = optionModel4.getLgtModeImgUrl();
                    // read optionModel4.darkModeImgUrl
                    optionModel4DarkModeImgUrl = optionModel4.getDarkModeImgUrl();
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // read android.text.Html.fromHtml(headingText)
                headingTextJavaLangStringTvHeader = android.text.Html.fromHtml(headingText);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                if (optionModel2 != null) {
                    // read optionModel2.lgtModeImgUrl
                    optionModel2LgtModeImgUrl = optionModel2.getLgtModeImgUrl();
                    // read optionModel2.darkModeImgUrl
                    optionModel2DarkModeImgUrl = optionModel2.getDarkModeImgUrl();
                }
        }
        // Both CTA strings are parsed as HTML into Spanned text. With a null cta, both strings
        // stay null before parsing.
        if ((dirtyFlags & 0x180L) != 0) {

                if (cta != null) {
                    // read cta.heading
                    ctaHeading = cta.getHeading();
                    // read cta.text
                    ctaText = cta.getText();
                }

                // read android.text.Html.fromHtml(cta.heading)
                ctaCtaTextAndroidTextHtmlFromHtmlCtaHeading = android.text.Html.fromHtml(ctaHeading);
                // read android.text.Html.fromHtml(cta.text)
                ctaExtendAndroidTextHtmlFromHtmlCtaExtend = android.text.Html.fromHtml(ctaText);
        }
        // batch finished
        if ((dirtyFlags & 0x102L) != 0) {

                // All values are computed before any view is written. Each view is then updated
                // under the same mask that produced its values.
                com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImageDark(this.screenImage1, optionModel1DarkModeImgUrl, optionModel1LgtModeImgUrl);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImageDark(this.screenImage2, optionModel2DarkModeImgUrl, optionModel2LgtModeImgUrl);
        }
        if ((dirtyFlags & 0x104L) != 0) {

                com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImageDark(this.screenImage3, optionModel3DarkModeImgUrl, optionModel3LgtModeImgUrl);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImageDark(this.screenImage4, optionModel4DarkModeImgUrl, optionModel4LgtModeImgUrl);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Visibility is set on the included layout's root view, so the whole benefits list is
            // hidden or shown at once.
            this.benefitContainer.getRoot().setVisibility(BenefitContainerVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaExtend, ctaExtendAndroidTextHtmlFromHtmlCtaExtend);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaHeading, ctaCtaTextAndroidTextHtmlFromHtmlCtaHeading);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, headingTextJavaLangStringTvHeader);
        }
        // Runs the included binding's own pending bindings after this layout's views have been
        // updated.
        executeBindingsOn(benefitContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefitContainer
        flag 1 (0x2L): optionModel1
        flag 2 (0x4L): optionModel3
        flag 3 (0x8L): showBenefitsContainer
        flag 4 (0x10L): optionModel4
        flag 5 (0x20L): headingText
        flag 6 (0x40L): optionModel2
        flag 7 (0x80L): cta
        flag 8 (0x100L): null
        flag 9 (0x200L): showBenefitsContainer ? android.view.View.VISIBLE : android.view.View.GONE
        flag 10 (0x400L): showBenefitsContainer ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
