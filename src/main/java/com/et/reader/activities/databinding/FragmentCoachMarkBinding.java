/*
 * Declares the typed binding for the coach-mark layout. It exposes the layout's animation view and
 * guide text view, holds one bindable instruction string, and offers static factories that either
 * inflate that layout or bind an existing view to it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentCoachMarkBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MontserratMediumTextView tvGuide;

    /**
     * Changed only through the abstract setInstruction, which subclasses implement; it stays null
     * until that setter runs.
     */
    @Bindable
    protected String mInstruction;

    /**
     * Receives views already located in the inflated tree; they are stored once and never
     * reassigned.
     */
    public FragmentCoachMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, MontserratMediumTextView tvGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.tvGuide = tvGuide;
    }

    @Nullable
    public String getInstruction() {
        return this.mInstruction;
    }

    public abstract void setInstruction(@Nullable String instruction);

    @NonNull
    public static FragmentCoachMarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses DataBindingUtil's default component in place of the library default, so
        // layouts inflated this way get that component.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoachMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCoachMarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_coach_mark and returns the binding created
        // for it; with attachToParent false, the root is not added to viewGroup.
        return ViewDataBinding.<FragmentCoachMarkBinding>inflateInternal(inflater, R.layout.fragment_coach_mark, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCoachMarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so no layout params from a container are applied to the root.
        return ViewDataBinding.<FragmentCoachMarkBinding>inflateInternal(inflater, R.layout.fragment_coach_mark, null, false, component);
    }

    public static FragmentCoachMarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCoachMarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from the
        // coach-mark layout.
        return (FragmentCoachMarkBinding)bind(component, view, R.layout.fragment_coach_mark);
    }
}
