/*
 * Abstract binding for the prime retargeting item. It keeps seven laid-out views as public final
 * fields: three bottom dividers, the headline, the start-trial text, its container and the user
 * name. It also holds three bindable inputs, a click listener, a Bundle named ga4Properties and a
 * syft string, each returned by a getter. The constructor stores the views in the order the
 * concrete binding passes them, the setters are left abstract, and the static inflate and bind
 * factories all resolve to the view_prime_retarget_item layout.
 */
package com.et.reader.activities.databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;

public abstract class ViewPrimeRetargetItemBinding extends ViewDataBinding {

    /**
     * The views are final and annotated NonNull, so they are fixed at construction and every one
     * must be supplied.
     */
    @NonNull
    public final View dividerBottomL1;

    @NonNull
    public final View dividerBottomL2;

    @NonNull
    public final View dividerBottomL3;

    @NonNull
    public final MontserratBoldTextView headLine;

    @NonNull
    public final MontserratBoldTextView primeWidgetStoryStartTrial;

    @NonNull
    public final LinearLayout storyStartTrialContainer;

    @NonNull
    public final MontserratMediumTextView userName;

    @Bindable
    protected NewsClickListener mClickListener;

    /**
     * Stored next to the click listener and syft; the concrete binding passes all three to the
     * listener when the start-trial container is clicked.
     */
    @Bindable
    protected Bundle mGa4Properties;

    @Bindable
    protected String mSyft;

    /**
     * Views are matched by position only. Swapping two arguments of the same type, such as the two
     * bold text views, would still compile but store the wrong views.
     */
    public ViewPrimeRetargetItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerBottomL1, View dividerBottomL2, View dividerBottomL3, MontserratBoldTextView headLine, MontserratBoldTextView primeWidgetStoryStartTrial, LinearLayout storyStartTrialContainer, MontserratMediumTextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerBottomL1 = dividerBottomL1;
        this.dividerBottomL2 = dividerBottomL2;
        this.dividerBottomL3 = dividerBottomL3;
        this.headLine = headLine;
        this.primeWidgetStoryStartTrial = primeWidgetStoryStartTrial;
        this.storyStartTrialContainer = storyStartTrialContainer;
        this.userName = userName;
    }

    /**
     * Overloads without a component use DataBindingUtil's default. The deprecated
     * overloads take the component explicitly.
     */
    @NonNull
    public static ViewPrimeRetargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrimeRetargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_retarget_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPrimeRetargetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrimeRetargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned unattached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_retarget_item, null, false, component);
    }

    public static ViewPrimeRetargetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPrimeRetargetItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (ViewPrimeRetargetItemBinding) ViewDataBinding.bind(component, view, R.layout.view_prime_retarget_item);
    }

    /**
     * Setters are abstract. Each getter returns its field as last set, or null before any setter
     * runs.
     */
    public abstract void setClickListener(@Nullable NewsClickListener clickListener);

    @Nullable
    public NewsClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setGa4Properties(@Nullable Bundle ga4Properties);

    @Nullable
    public Bundle getGa4Properties() {
        return mGa4Properties;
    }

    public abstract void setSyft(@Nullable String syft);

    @Nullable
    public String getSyft() {
        return mSyft;
    }
}
