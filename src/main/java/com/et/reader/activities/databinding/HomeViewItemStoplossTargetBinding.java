/*
 * Abstract binding for the stop-loss and target bar layout, holding final references to its root
 * and fifteen views. These include arrows, a gradient bar with an indicator, a progress container,
 * and text views for current return, stop loss, target and total. It is also the type of the
 * included bar held as barView in the trade recommendation item binding. The static inflate and
 * bind overloads all resolve this layout id. They use DataBindingUtil's default component unless
 * one is passed.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class HomeViewItemStoplossTargetBinding extends ViewDataBinding {

    /**
     * Typed as a text view, unlike the two image-view arrows below.
     */
    @NonNull
    public final AppCompatTextView arrowCurrentReturn;
    @NonNull
    public final AppCompatImageView arrowStopLoss;
    @NonNull
    public final AppCompatImageView arrowTarget;
    @NonNull
    public final LinearLayout currentReturnTextContainer;
    /**
     * gradientBar and indicator are plain View references, so only generic View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View gradientBar;
    @NonNull
    public final View indicator;
    /**
     * A FrameLayout container, typed so callers can add or reorder child views inside it.
     */
    @NonNull
    public final FrameLayout progressBarContainer;
    /**
     * The layout's root ConstraintLayout; the subclass reads it from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout trBarViewRoot;
    @NonNull
    public final MontserratMediumTextView tvCurrentReturn;
    @NonNull
    public final MontserratSemiBoldTextView tvCurrentReturnPercent;
    @NonNull
    public final MontserratMediumTextView tvStopLoss;
    @NonNull
    public final MontserratSemiBoldTextView tvStopLossAmount;
    @NonNull
    public final MontserratBoldTextView tvStopLossValue;
    @NonNull
    public final MontserratSemiBoldTextView tvTargetAmount;
    @NonNull
    public final MontserratBoldTextView tvTargetValue;
    @NonNull
    public final MontserratMediumTextView tvValTot;
    /**
     * This parameter order is the contract with the concrete subclass, which passes its mapped
     * slots in exactly this order. _localFieldCount is how many observed fields that subclass
     * tracks.
     */
    public HomeViewItemStoplossTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView arrowCurrentReturn
        , AppCompatImageView arrowStopLoss
        , AppCompatImageView arrowTarget
        , LinearLayout currentReturnTextContainer
        , View gradientBar
        , View indicator
        , FrameLayout progressBarContainer
        , androidx.constraintlayout.widget.ConstraintLayout trBarViewRoot
        , MontserratMediumTextView tvCurrentReturn
        , MontserratSemiBoldTextView tvCurrentReturnPercent
        , MontserratMediumTextView tvStopLoss
        , MontserratSemiBoldTextView tvStopLossAmount
        , MontserratBoldTextView tvStopLossValue
        , MontserratSemiBoldTextView tvTargetAmount
        , MontserratBoldTextView tvTargetValue
        , MontserratMediumTextView tvValTot
    ) {
        // The superclass needs the root and field count before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowCurrentReturn = arrowCurrentReturn;
        this.arrowStopLoss = arrowStopLoss;
        this.arrowTarget = arrowTarget;
        this.currentReturnTextContainer = currentReturnTextContainer;
        this.gradientBar = gradientBar;
        this.indicator = indicator;
        this.progressBarContainer = progressBarContainer;
        this.trBarViewRoot = trBarViewRoot;
        this.tvCurrentReturn = tvCurrentReturn;
        this.tvCurrentReturnPercent = tvCurrentReturnPercent;
        this.tvStopLoss = tvStopLoss;
        this.tvStopLossAmount = tvStopLossAmount;
        this.tvStopLossValue = tvStopLossValue;
        this.tvTargetAmount = tvTargetAmount;
        this.tvTargetValue = tvTargetValue;
        this.tvValTot = tvValTot;
    }


    @NonNull
    public static HomeViewItemStoplossTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeViewItemStoplossTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout into root, attaching it only when attachToRoot is true, and casts
        // the binding found for it.
        return ((HomeViewItemStoplossTargetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_view_item_stoploss_target, root, attachToRoot, component));
    }
    @NonNull
    public static HomeViewItemStoplossTargetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a parent, but without one, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeViewItemStoplossTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no parent layout params are applied to the
        // returned root.
        return ((HomeViewItemStoplossTargetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_view_item_stoploss_target, null, false, component));
    }
    public static HomeViewItemStoplossTargetBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeViewItemStoplossTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must belong to this layout for the cast to this type to hold.
        return (HomeViewItemStoplossTargetBinding)bind(component, view, R.layout.home_view_item_stoploss_target);
    }
}
