/*
 * Declares the binding type for a single prime-benefit row, with one image view and one text view,
 * and two bindable strings for the image URL and the feature text. Subclasses implement the
 * setters; the getters return the stored fields. The static inflate and bind methods all end in
 * inflateInternal or ViewDataBinding.bind with the view_prime_benefits_single_item layout.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewPrimeBenefitsSingleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView primeBenefitsImg;
    @NonNull
    public final MontserratRegularTextView primeBenefitsText;
    @Bindable
    protected String mFeatureImgUrl;
    @Bindable
    protected String mFeatureText;

    /**
     * Stores the two views passed in by a subclass, which looks them up in the inflated layout.
     * _localFieldCount is handed on to ViewDataBinding unchanged.
     */
    public ViewPrimeBenefitsSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView primeBenefitsImg, MontserratRegularTextView primeBenefitsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primeBenefitsImg = primeBenefitsImg;
        this.primeBenefitsText = primeBenefitsText;
    }

    public abstract void setFeatureImgUrl(@Nullable String featureImgUrl);

    @Nullable
    public String getFeatureImgUrl() {
        return mFeatureImgUrl;
    }

    public abstract void setFeatureText(@Nullable String featureText);

    @Nullable
    public String getFeatureText() {
        return mFeatureText;
    }

    @NonNull
    public static ViewPrimeBenefitsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil so the caller does not have to
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrimeBenefitsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return ((ViewPrimeBenefitsSingleItemBinding) inflateInternal(inflater, R.layout.view_prime_benefits_single_item,
                root, attachToRoot, component));
    }

    @NonNull
    public static ViewPrimeBenefitsSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrimeBenefitsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // A null root with attachToRoot false means the root view is returned detached.
        return ((ViewPrimeBenefitsSingleItemBinding) inflateInternal(inflater, R.layout.view_prime_benefits_single_item,
                null, false, component));
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static ViewPrimeBenefitsSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPrimeBenefitsSingleItemBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // The cast assumes the view was inflated from view_prime_benefits_single_item.
        return (ViewPrimeBenefitsSingleItemBinding) bind(component, view, R.layout.view_prime_benefits_single_item);
    }
}
