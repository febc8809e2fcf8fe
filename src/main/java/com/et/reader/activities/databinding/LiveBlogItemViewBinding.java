/*
 * Declares the views and two bindable values, a headline string and a PrimeHomeListingDivider, for
 * the live_blog_item_view layout. It creates bindings for that layout either by binding an
 * existing view or by inflating it. The setters are abstract: a subclass stores each value and
 * updates the views, while the getters here return the stored fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public abstract class LiveBlogItemViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dividerContainer;

    @NonNull
    public final MontserratSemiBoldTextView lbLabelLive;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final FaustinaBoldTextView tvHeadLine;

    /**
     * These are kept in the base type so the getters work on any instance; only the subclass
     * setters write them.
     */
    @Bindable
    protected String mHeadlineText;
    @Bindable
    protected PrimeHomeListingDivider mType;

    /**
     * The view arguments are assigned once to final fields, so they stay fixed for the life of
     * this binding.
     */
    public LiveBlogItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dividerContainer, MontserratSemiBoldTextView lbLabelLive, LottieAnimationView lottieAnimationView, FaustinaBoldTextView tvHeadLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerContainer = dividerContainer;
        this.lbLabelLive = lbLabelLive;
        this.lottieAnimationView = lottieAnimationView;
        this.tvHeadLine = tvHeadLine;
    }

    public abstract void setHeadlineText(@Nullable String HeadlineText);

    @Nullable
    public String getHeadlineText() {
        return mHeadlineText;
    }

    public abstract void setType(@Nullable PrimeHomeListingDivider Type);

    @Nullable
    public PrimeHomeListingDivider getType() {
        return mType;
    }

    /**
     * Uses the default component from DataBindingUtil. The view must come from
     * live_blog_item_view.
     */
    public static LiveBlogItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveBlogItemViewBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The cast assumes the binding that the library finds for the view was built for this
        // layout.
        return (LiveBlogItemViewBinding)bind(component, view, R.layout.live_blog_item_view);
    }

    @NonNull
    public static LiveBlogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiveBlogItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with attachToRoot false returns the inflated layout unattached.
        return (LiveBlogItemViewBinding)inflateInternal(inflater, R.layout.live_blog_item_view, null, false, component);
    }

    @NonNull
    public static LiveBlogItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiveBlogItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root.
        return (LiveBlogItemViewBinding)inflateInternal(inflater, R.layout.live_blog_item_view, root, attachToRoot, component);
    }
}
