/*
 * Abstract binding for the PayU banner layout. It holds four bindable inputs (click listener, CTA
 * text, deal code and image URL) as protected fields that plain getters return, and leaves every
 * setter abstract. Its static inflate and bind factories all resolve to the
 * view_prime_payu_banner_item layout. It declares no view fields of its own.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;

public abstract class ViewPrimePayuBannerItemBinding extends ViewDataBinding {

    @Bindable
    protected NewsClickListener mClickListener;

    @Bindable
    protected String mCtaText;

    @Bindable
    protected String mDealCode;

    @Bindable
    protected String mImgUrl;

    /**
     * The local field count tells the parent how many observable fields the concrete binding
     * tracks.
     */
    public ViewPrimePayuBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Overloads without a component use DataBindingUtil's default. The deprecated
     * overloads take the component explicitly.
     */
    @NonNull
    public static ViewPrimePayuBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrimePayuBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_payu_banner_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPrimePayuBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrimePayuBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied and the view is
        // returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_payu_banner_item, null, false, component);
    }

    public static ViewPrimePayuBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPrimePayuBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (ViewPrimePayuBannerItemBinding) ViewDataBinding.bind(component, view, R.layout.view_prime_payu_banner_item);
    }

    /**
     * Setters are abstract. Each getter returns the protected field as the last setter left it, or
     * null until one runs.
     */
    public abstract void setClickListener(@Nullable NewsClickListener clickListener);

    @Nullable
    public NewsClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setCtaText(@Nullable String ctaText);

    @Nullable
    public String getCtaText() {
        return mCtaText;
    }

    public abstract void setDealCode(@Nullable String dealCode);

    @Nullable
    public String getDealCode() {
        return mDealCode;
    }

    public abstract void setImgUrl(@Nullable String imgUrl);

    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }
}
