/*
 * Defines the typed binding for the free-trial screen. It exposes the nine views as public final
 * fields, plus three bindable values: loading, success and banner heading. Subclasses implement
 * the setters and decide how each value triggers a rebind; the getters return whatever was last
 * stored. Every factory ends up in the library's bind or inflateInternal with
 * R.layout.activity_free_trial. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityFreeTrialBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView banner;
    @NonNull
    public final AppCompatImageView banner2;
    @NonNull
    public final MontserratExtraBoldTextView buttonContinueReading;
    @NonNull
    public final LinearLayout container1;
    @NonNull
    public final MontserratExtraBoldTextView headingTv;
    @NonNull
    public final ProgressBar listProgressBar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MontserratMediumTextView skipObFreetrial;
    @NonNull
    public final MontserratMediumTextView subHeadingTv;
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected Boolean mSuccess;
    @Bindable
    protected String mBannerHeading;

    /**
     * The subclass passes in views already found in the layout. _localFieldCount sizes the table
     * of observed fields.
     */
    public ActivityFreeTrialBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView banner, AppCompatImageView banner2
            , MontserratExtraBoldTextView buttonContinueReading
            , LinearLayout container1
            , MontserratExtraBoldTextView headingTv
            , ProgressBar listProgressBar
            , ScrollView scrollView
            , MontserratMediumTextView skipObFreetrial
            , MontserratMediumTextView subHeadingTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.banner2 = banner2;
        this.buttonContinueReading = buttonContinueReading;
        this.container1 = container1;
        this.headingTv = headingTv;
        this.listProgressBar = listProgressBar;
        this.scrollView = scrollView;
        this.skipObFreetrial = skipObFreetrial;
        this.subHeadingTv = subHeadingTv;
    }

    /**
     * Wraps a view that is already inflated. The overload below casts the result to this type.
     */
    public static ActivityFreeTrialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFreeTrialBinding bind(@NonNull View view
            , @Nullable Object component) {
        // The layout id tells the library which binding class to produce for the view.
        return (ActivityFreeTrialBinding) bind(component, view, R.layout.activity_free_trial);
    }

    @NonNull
    public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy.
        return (ActivityFreeTrialBinding) inflateInternal(inflater, R.layout.activity_free_trial, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or at the one above.
        return (ActivityFreeTrialBinding) inflateInternal(inflater, R.layout.activity_free_trial, root, attachToRoot, component);
    }

    /**
     * Whether setting this value schedules a rebind is up to the implementing class.
     */
    public abstract void setLoading(@Nullable Boolean Loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setSuccess(@Nullable Boolean Success);

    @Nullable
    public Boolean getSuccess() {
        return mSuccess;
    }

    /**
     * Same contract as the other setters; the getter below returns the stored value.
     */
    public abstract void setBannerHeading(@Nullable String BannerHeading);

    @Nullable
    public String getBannerHeading() {
        return mBannerHeading;
    }
}
