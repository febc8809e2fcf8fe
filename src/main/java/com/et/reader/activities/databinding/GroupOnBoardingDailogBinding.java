/*
 * Declares the view references and bindable values for an onboarding dialog layout, together with
 * static factories that inflate or bind that layout. It holds a start button, a background image
 * and a Lottie animation view, plus CTA text and image URL values that are read back through
 * getters. The setters are abstract, so a subclass decides how each value reaches the views. The
 * inflate and bind overloads without a component supply the default binding component and delegate
 * to the deprecated overloads that take one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class GroupOnBoardingDailogBinding extends ViewDataBinding {

    @NonNull
    public final MontserratSemiBoldTextView btnStartNow;

    @NonNull
    public final AppCompatImageView imgBg;

    @NonNull
    public final LottieAnimationView imgPrime;

    /**
     * Protected so a subclass setter can store the value. The getters below return it as stored,
     * and it is null until set.
     */
    @Bindable
     protected String mCtaText;
    @Bindable
     protected String mImgUrl;
    /**
     * The three views arrive already cast. _localFieldCount tells the superclass how many
     * observable fields the subclass tracks.
     */
    public GroupOnBoardingDailogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MontserratSemiBoldTextView btnStartNow
        , AppCompatImageView imgBg
        , LottieAnimationView imgPrime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartNow = btnStartNow;
        this.imgBg = imgBg;
        this.imgPrime = imgPrime;
    }
    public abstract void setCtaText(@Nullable String CtaText);
    @Nullable
    public String getCtaText() {
        return mCtaText;
    }
    public abstract void setImgUrl(@Nullable String ImgUrl);
    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }
    @NonNull
    public static GroupOnBoardingDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupOnBoardingDailogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GroupOnBoardingDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is attached nowhere and the caller
        // must add it to a hierarchy.
        return (GroupOnBoardingDailogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.group_on_boarding_dailog, null, false, component);
    }
    @Deprecated
    @NonNull
    public static GroupOnBoardingDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GroupOnBoardingDailogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.group_on_boarding_dailog, root, attachToRoot, component);
    }
    public static GroupOnBoardingDailogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupOnBoardingDailogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (GroupOnBoardingDailogBinding) ViewDataBinding.bind(component, view, R.layout.group_on_boarding_dailog);
    }
}
