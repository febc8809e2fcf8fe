/*
 * Gives typed access to the fragment_plan_discount_bottom_sheet layout. It exposes an OK button
 * label, a container, two Lottie animation views, a description and a title, plus one bindable
 * DealCodeData variable. getData returns the stored mData. setData is abstract, so a concrete
 * binding can record the value and refresh the views that depend on it. All the static inflate and
 * bind overloads use the same layout id, and the non-deprecated ones use DataBindingUtil's default
 * component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.subscription.model.pojo.DealCodeData;

public abstract class FragmentPlanDiscountBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final MontserratSemiBoldTextView btnOk;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LottieAnimationView sheetConfetti;

    @NonNull
    public final LottieAnimationView sheetIcon;

    @NonNull
    public final MontserratMediumTextView tvDesc;

    @NonNull
    public final MontserratExtraBoldTextView tvTitle;

    /**
     * Starts as null and stays null until setData is called, so readers of getData must handle
     * null.
     */
    @Bindable
    protected DealCodeData mData;

    /**
     * Stores each view exactly as passed and does no lookups of its own. The caller must supply
     * views that come from this layout, in this parameter order.
     */
    public FragmentPlanDiscountBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , MontserratSemiBoldTextView btnOk
        , ConstraintLayout container
        , LottieAnimationView sheetConfetti
        , LottieAnimationView sheetIcon
        , MontserratMediumTextView tvDesc
        , MontserratExtraBoldTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.container = container;
        this.sheetConfetti = sheetConfetti;
        this.sheetIcon = sheetIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable DealCodeData data);

    @Nullable
    public DealCodeData getData() {
        return mData;
    }

    /**
     * With attachToRoot true, the inflated sheet is added to root and its binding is returned.
     */
    @NonNull
    public static FragmentPlanDiscountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlanDiscountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlanDiscountBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_plan_discount_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlanDiscountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlanDiscountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the sheet's root carries no parent layout parameters
        // until it is added elsewhere.
        return ViewDataBinding.<FragmentPlanDiscountBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_plan_discount_bottom_sheet, null, false, component);
    }

    public static FragmentPlanDiscountBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlanDiscountBottomSheetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts what ViewDataBinding.bind returns for this layout id, so the view is expected to
        // come from fragment_plan_discount_bottom_sheet.
        return (FragmentPlanDiscountBottomSheetBinding)bind(component, view, R.layout.fragment_plan_discount_bottom_sheet);
    }
}
