/*
 * Holds the views of the upgrade_price_info_detail_items layout (a dot image and a text view) and
 * two bindable values, the text in mData and the flag in mHideBottomGap. Callers get an instance
 * through inflate or bind, which pass the layout resource to ViewDataBinding and cast the result
 * to this type. They then call setData and setHideBottomGap, which the concrete subclass
 * implements to store the value and schedule a rebind. The getters only return the stored fields,
 * so they give the last value set and not what is already on screen.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class UpgradePriceInfoDetailItemsBinding extends ViewDataBinding {
    /**
     * Text for the text view; null until setData is called.
     */
    @Bindable
    protected String mData;
    /**
     * Boxed so it can be null; the implementation unboxes it with safeUnbox, so null counts as
     * false and the bottom gap stays visible.
     */
    @Bindable
    protected Boolean mHideBottomGap;
    @NonNull
    public final AppCompatImageView dot;
    @NonNull
    public final MontserratMediumTextView text;

    /**
     * The Impl passes 0 for localFieldCount and takes both views from the array built by
     * mapBindings, the dot from slot 3 and the text from slot 1.
     */
    public UpgradePriceInfoDetailItemsBinding(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, MontserratMediumTextView montserratMediumTextView) {
        super(obj, view, localFieldCount);
        this.dot = appCompatImageView;
        this.text = montserratMediumTextView;
    }

    @NonNull
    public static UpgradePriceInfoDetailItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj is the binding component, handed through to inflateInternal, and may be null; the cast
     * relies on the layout resolving to this binding type.
     */
    @Deprecated
    @NonNull
    public static UpgradePriceInfoDetailItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (UpgradePriceInfoDetailItemsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.upgrade_price_info_detail_items, viewGroup, attachToRoot, obj);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static UpgradePriceInfoDetailItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpgradePriceInfoDetailItemsBinding bind(@NonNull View view, @Nullable Object obj) {
        return (UpgradePriceInfoDetailItemsBinding) ViewDataBinding.bind(obj, view, R.layout.upgrade_price_info_detail_items);
    }

    @NonNull
    public static UpgradePriceInfoDetailItemsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpgradePriceInfoDetailItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToRoot false, so the root is not attached and gets no
        // layout params from a parent.
        return (UpgradePriceInfoDetailItemsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.upgrade_price_info_detail_items, null, false, obj);
    }

    @Nullable
    public String getData() {
        return this.mData;
    }

    @Nullable
    public Boolean getHideBottomGap() {
        return this.mHideBottomGap;
    }

    public abstract void setData(@Nullable String str);

    public abstract void setHideBottomGap(@Nullable Boolean bool);
}
