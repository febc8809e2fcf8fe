package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.SubscriptionOnBoardingData;

/**
 * Holds the views of prime_on_board_pager_item and one SubscriptionOnBoardingData variable. The
 * subclass writes the variable's fields to the views.
 */
public abstract class PrimeOnBoardPagerItemBinding extends ViewDataBinding {

    @NonNull
    public final MontserratRegularTextView desc;

    @NonNull
    public final MontserratBoldTextView header;

    @NonNull
    public final AppCompatImageView primeOnBoardingImg;

    /**
     * Change this only through setData, so the dirty bit and notification stay in step.
     */
    @Bindable
    protected SubscriptionOnBoardingData mData;

    /**
     * Inflates a view hierarchy from the specified xml resource.
     *
     * @param inflater             The LayoutInflater used to inflate the view
     * @param root                 The root {@link ViewGroup} used for LayoutParams
     * @param attachToRoot         True to attach the inflated view to root
     * @param bindingComponent The bindingComponent to associate with the root view
     * @return The binding for the given view.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static PrimeOnBoardPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take the binding component directly. The others pass
        // DataBindingUtil.getDefaultComponent() to them.
        return ViewDataBinding.<PrimeOnBoardPagerItemBinding>inflateInternal(inflater, R.layout.prime_on_board_pager_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PrimeOnBoardPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add the returned root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view hierarchy from the specified xml resource.
     *
     * @param inflater        The LayoutInflater used to inflate the view
     * @param bindingComponent The bindingComponent to associate with the root view
     * @return The binding for the given view.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static PrimeOnBoardPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root, the layout's root layout parameters are not resolved against a parent.
        return ViewDataBinding.<PrimeOnBoardPagerItemBinding>inflateInternal(inflater, R.layout.prime_on_board_pager_item, null, false, bindingComponent);
    }

    /**
     * Inflates a view hierarchy from the specified xml resource.
     *
     * @param inflater             The LayoutInflater used to inflate the view
     * @param root                 The root {@link ViewGroup} used for LayoutParams
     * @param attachToRoot         True to attach the inflated view to root
     *
     * @return The binding for the given view.
     */
    @NonNull
    public static PrimeOnBoardPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view hierarchy of the layout.
     *
     * @param view             The root {@link View} of the layout
     * @param bindingComponent The bindingComponent to associate with the root view
     * @return The binding for the given view.
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static PrimeOnBoardPagerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated prime_on_board_pager_item layout.
        return (PrimeOnBoardPagerItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.prime_on_board_pager_item);
    }

    public static PrimeOnBoardPagerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The views are stored exactly as the subclass maps them and are never reassigned.
     */
    public PrimeOnBoardPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MontserratRegularTextView desc
        , MontserratBoldTextView header
        , AppCompatImageView primeOnBoardingImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.header = header;
        this.primeOnBoardingImg = primeOnBoardingImg;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setData(@Nullable SubscriptionOnBoardingData Data);

    @Nullable
    public SubscriptionOnBoardingData getData() {
        return mData;
    }

}
