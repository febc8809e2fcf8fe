/*
 * Declares the typed handle for the item_bottom_pager layout. It holds three final view references
 * (description text, image, title), one bindable BenefitsData value with an abstract setter, and
 * static factories. The non-deprecated inflate and bind overloads supply the default binding
 * component and delegate to the deprecated ones, which call ViewDataBinding with
 * R.layout.item_bottom_pager. A caller obtains a binding and then calls setData to fill the three
 * views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import in.til.subscription.plans.model.BenefitsData;

/**
 * Item Bottom pager binding
 * 
 */
public abstract class ItemBottomPagerBinding extends ViewDataBinding {

    @NonNull
    public final MontserratRegularTextView pagerDesc;

    @NonNull
    public final AppCompatImageView pagerImage;

    @NonNull
    public final MontserratBoldTextView pagerTitle;

    /**
     * Holds whatever setData last received, null included; getData returns it as is and never
     * reads from the views.
     */
    @Bindable
    protected BenefitsData mData;

    /**
     * The subclass passes in views already cast from its bindings array, and this constructor just
     * keeps them.
     */
    public ItemBottomPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         MontserratRegularTextView pagerDesc, AppCompatImageView pagerImage, MontserratBoldTextView pagerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerDesc = pagerDesc;
        this.pagerImage = pagerImage;
        this.pagerTitle = pagerTitle;
    }

    public abstract void setData(@Nullable BenefitsData data);

    @Nullable
    public BenefitsData getData() {
        return mData;
    }

    @NonNull
    public static ItemBottomPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBottomPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBottomPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBottomPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBottomPagerBinding>inflateInternal(inflater, R.layout.item_bottom_pager, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemBottomPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result gets no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<ItemBottomPagerBinding>inflateInternal(inflater, R.layout.item_bottom_pager, null, false, component);
    }
    @Deprecated
    public static ItemBottomPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, which must come from item_bottom_pager, and casts the result to
        // this type.
        return (ItemBottomPagerBinding)bind(component, view, R.layout.item_bottom_pager);
    }
}
