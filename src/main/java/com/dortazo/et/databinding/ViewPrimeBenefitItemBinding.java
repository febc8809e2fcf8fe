/*
 * Declares the binding for a single benefit row: an image view and a text view, plus the
 * feature-text and feature-image-URL variables. Static factories inflate or bind
 * R.layout.view_prime_benefit_item. The non-deprecated overloads supply DataBindingUtil's default
 * component to the deprecated ones, which delegate to ViewDataBinding. Getters return the stored
 * fields, and the abstract setters leave the view update to the concrete binding.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.dortazo.et.R;

public abstract class ViewPrimeBenefitItemBinding extends ViewDataBinding {
    public final ImageView primeBenefitsImg;
    public final MontserratRegularTextView primeBenefitsText;
    /**
     * Write these through the setters; only the setters in the concrete binding mark the row for
     * refresh.
     */
    public String mFeatureText;
    public String mFeatureImgUrl;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding as the count of watched
     * observable fields.
     */
    public ViewPrimeBenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView primeBenefitsImg, MontserratRegularTextView primeBenefitsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primeBenefitsImg = primeBenefitsImg;
        this.primeBenefitsText = primeBenefitsText;
    }

    public static ViewPrimeBenefitItemBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPrimeBenefitItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ViewPrimeBenefitItemBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the caller attaches
        // the row.
        return ViewDataBinding.<ViewPrimeBenefitItemBinding>inflateInternal
                (inflater, R.layout.view_prime_benefit_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ViewPrimeBenefitItemBinding inflate(LayoutInflater inflater
            , Object bindingComponent) {
        // Inflates without a parent, so the row gets no parent layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<ViewPrimeBenefitItemBinding>inflateInternal
                (inflater, R.layout.view_prime_benefit_item, null, false, bindingComponent);
    }

    public static ViewPrimeBenefitItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static ViewPrimeBenefitItemBinding bind(View view, Object bindingComponent) {
        // The returned object is cast to this type; the view should be the root of
        // view_prime_benefit_item.
        return (ViewPrimeBenefitItemBinding) bind(bindingComponent, view, R.layout.view_prime_benefit_item);
    }

    public String getFeatureText() {
        return mFeatureText;
    }

    public abstract void setFeatureText(String FeatureText);

    public String getFeatureImgUrl() {
        return mFeatureImgUrl;
    }

    public abstract void setFeatureImgUrl(String FeatureImgUrl);
}
