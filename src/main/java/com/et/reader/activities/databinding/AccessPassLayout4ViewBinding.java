/*
 * Declares the views and the two bindable values of the single-image access-pass layout, and
 * offers static methods to inflate or bind it; a concrete subclass implements the setters and the
 * binding logic. The inflate and bind overloads that take no component pass DataBindingUtil's
 * default component to the deprecated overloads that accept one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class AccessPassLayout4ViewBinding extends ViewDataBinding {

    @NonNull
    public final com.et.fonts.MontserratMediumTextView bottomText;

    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView ctaText;

    /**
     * Holds the last value given to setOptionModel. It is protected so the subclass setter can
     * write it, and the getter returns it as stored.
     */
    @Bindable
    protected com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel mOptionModel;

    @Bindable
    protected Boolean mShowBenefitsContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView screenImage;
    @NonNull
    public final BenefitsListAccessPassBinding benefitContainer;

    /**
     * Receives views already found in the inflated tree. _localFieldCount tells the base class how
     * many observed fields the subclass registers.
     */
    public AccessPassLayout4ViewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, BenefitsListAccessPassBinding benefitContainer,
        com.et.fonts.MontserratMediumTextView bottomText, com.et.fonts.MontserratSemiBoldTextView ctaText,
        androidx.appcompat.widget.AppCompatImageView screenImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitContainer = benefitContainer;
        this.bottomText = bottomText;
        this.ctaText = ctaText;
        this.screenImage = screenImage;
    }

    @Nullable
    public com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel getOptionModel() {
        return mOptionModel;
    }

    /**
     * Implementations store the value and schedule a rebind; they do not update the views at once.
     */
    public abstract void setOptionModel(@Nullable com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel optionModel);

    @Nullable
    public Boolean getShowBenefitsContainer() {
        return mShowBenefitsContainer;
    }

    public abstract void setShowBenefitsContainer(@Nullable Boolean showBenefitsContainer);

    @NonNull
    public static AccessPassLayout4ViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccessPassLayout4ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccessPassLayout4ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccessPassLayout4ViewBinding>inflateInternal(inflater, R.layout.access_pass_layout_4_view, null, false, component);
    }

    @NonNull
    @Deprecated
    public static AccessPassLayout4ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccessPassLayout4ViewBinding>inflateInternal(inflater, R.layout.access_pass_layout_4_view, root, attachToRoot, component);
    }

    /**
     * Binds a view tree already inflated from access_pass_layout_4_view, instead of inflating a
     * new one.
     */
    public static AccessPassLayout4ViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessPassLayout4ViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccessPassLayout4ViewBinding)bind(component, view, R.layout.access_pass_layout_4_view);
    }
}
