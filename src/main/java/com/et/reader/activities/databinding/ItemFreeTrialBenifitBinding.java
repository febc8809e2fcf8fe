/*
 * Declares the binding for the item_free_trial_benifit layout, exposing its benefit image view and
 * two bindable strings: an image URL and a caption text. inflate and bind pass the layout resource
 * to ViewDataBinding and return the concrete binding. Callers then set the two strings through the
 * abstract setters, and the getters return the fields those setters write.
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemFreeTrialBenifitBinding extends ViewDataBinding {

    @NonNull
    public final ImageView primeBenefitsImg;

    @Bindable
    protected String mFeatureImgUrl;

    @Bindable
    protected String mFeatureText;

    /**
     * The concrete binding supplies the image view it found in the inflated layout; the caption
     * view is kept private in that subclass and is not exposed here.
     */
    public ItemFreeTrialBenifitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView primeBenefitsImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primeBenefitsImg = primeBenefitsImg;
    }

    public abstract void setFeatureImgUrl(@Nullable String FeatureImgUrl);


    @Nullable
    public String getFeatureImgUrl() {
        return mFeatureImgUrl;
    }

    public abstract void setFeatureText(@Nullable String FeatureText);


    @Nullable
    public String getFeatureText() {
        return mFeatureText;
    }

    /**
     * Uses the default binding component from DataBindingUtil. The overloads that take a
     * component let a caller pass its own.
     */
    @NonNull
    public static ItemFreeTrialBenifitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view to a parent
     * itself.
     */
    @NonNull
    public static ItemFreeTrialBenifitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFreeTrialBenifitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component is handed to ViewDataBinding as given, with the layout fixed to
        // item_free_trial_benifit.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_free_trial_benifit, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemFreeTrialBenifitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_free_trial_benifit, root, attachToRoot, component);
    }

    public static ItemFreeTrialBenifitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFreeTrialBenifitBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, so the view has to come from
        // item_free_trial_benifit.
        return (ItemFreeTrialBenifitBinding) bind(component, view, R.layout.item_free_trial_benifit);
    }
}
