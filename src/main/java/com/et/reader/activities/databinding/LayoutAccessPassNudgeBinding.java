/*
 * Declares the view references and four bindable values for an access-pass nudge layout: an
 * animation, a progress bar and a message text view. The progress, message, duration and duration
 * color values are held in protected fields and read back through getters. Their setters are
 * abstract, and LayoutAccessPassNudgeBindingImpl implements them by storing the value and
 * scheduling a rebind. The static inflate and bind overloads load or wrap this one layout, filling
 * in the default binding component when the caller gives none.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutAccessPassNudgeBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MontserratSemiBoldTextView tvMessage;

    /**
     * Boxed so it can be null. The subclass unboxes a null progress or color to 0 before applying
     * it.
     */
    @Bindable
     protected Integer mProgress;
    @Bindable
     protected String mMessage;
    @Bindable
     protected String mDuration;
    @Bindable
     protected Integer mDurationColor;
    /**
     * The views are handed in already cast by the subclass. _localFieldCount is passed straight to
     * the superclass.
     */
    public LayoutAccessPassNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView lottieAnimationView
        , ProgressBar progressBar
        , MontserratSemiBoldTextView tvMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieAnimationView = lottieAnimationView;
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }
    /**
     * The getters return only the last stored value and never read the views. Calling a setter is
     * the only way a change reaches the screen.
     */
    public abstract void setProgress(@Nullable Integer Progress);
    @Nullable
    public Integer getProgress() {
        return mProgress;
    }
    public abstract void setMessage(@Nullable String Message);
    @Nullable
    public String getMessage() {
        return mMessage;
    }
    public abstract void setDuration(@Nullable String Duration);
    @Nullable
    public String getDuration() {
        return mDuration;
    }
    public abstract void setDurationColor(@Nullable Integer DurationColor);
    @Nullable
    public Integer getDurationColor() {
        return mDurationColor;
    }
    @NonNull
    public static LayoutAccessPassNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAccessPassNudgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAccessPassNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to any view group.
        return (LayoutAccessPassNudgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_access_pass_nudge, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LayoutAccessPassNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutAccessPassNudgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_access_pass_nudge, root, attachToRoot, component);
    }
    public static LayoutAccessPassNudgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAccessPassNudgeBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutAccessPassNudgeBinding) ViewDataBinding.bind(component, view, R.layout.layout_access_pass_nudge);
    }
}
