/*
 * Declares the view fields and bindable state for the my-feed layout, along with the factories
 * that create a binding for it. Every bind and inflate method ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_my_feed and casts the result to this type, so the
 * concrete binding returned for that layout does the work. Setters are abstract: the subclass
 * stores the value, marks it dirty and requests a rebind, while the getters here return the stored
 * protected fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

/**
 * Base binding for the feed layout. The static bind and inflate methods supply the default
 * component from DataBindingUtil.
 */
public abstract class FragmentMyFeedBinding extends ViewDataBinding {
    /**
     * This is the binding of the included error layout rather than a plain view, so its error type
     * and retry listener are set through it.
     */
    @NonNull
    public final EtErrorLayoutBinding errorLayout;
    /**
     * The subclass shows and hides listContainer and loaderView, together with the error layout's
     * root, according to the fetch status.
     */
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final LottieAnimationView loaderView;
    @NonNull
    public final MontserratSemiBoldTextView nudgeText;
    @NonNull
    public final LinearLayout nudgeView;
    @NonNull
    public final CardView scrollDownNudgeView;
    /**
     * The nullable Boolean flags are unboxed by the subclass with safeUnbox, so null counts as
     * false and hides the matching nudge.
     */
    @Bindable
    protected Boolean mShowNewFeedNudge;
    @Bindable
    protected String mNewFeedNudgeText;
    @Bindable
    protected String mErrorType;
    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;
    @Bindable
    protected String mScrollDownNudgeText;
    /**
     * As a primitive int this starts at 0, which the subclass maps to showing only the loader.
     */
    @Bindable
    protected int mFetchStatus;
    @Bindable
    protected Boolean mShowScrollDownNewsFeedNudge;

    public static FragmentMyFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated instead of inflating a new one.
        return (FragmentMyFeedBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_feed);
    }

    @Deprecated
    @NonNull
    public static FragmentMyFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true, the new tree is added to root.
        return (FragmentMyFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_feed, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentMyFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller has to add the returned root view to a
        // parent itself.
        return (FragmentMyFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_feed, null,
                false, component);
    }

    public FragmentMyFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EtErrorLayoutBinding errorLayout, LinearLayout listContainer, LottieAnimationView loaderView
            , MontserratSemiBoldTextView nudgeText, LinearLayout nudgeView, CardView scrollDownNudgeView
    ) {
        // _localFieldCount sizes the base class's observed-field slots; the subclass passes 1, for
        // the included error layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.listContainer = listContainer;
        this.loaderView = loaderView;
        this.nudgeText = nudgeText;
        this.nudgeView = nudgeView;
        this.scrollDownNudgeView = scrollDownNudgeView;
    }

    @Nullable
    public Boolean getShowNewFeedNudge() {
        return mShowNewFeedNudge;
    }

    public abstract void setShowNewFeedNudge(@Nullable Boolean showNewFeedNudge);

    @Nullable
    public String getNewFeedNudgeText() {
        return mNewFeedNudgeText;
    }

    public abstract void setNewFeedNudgeText(@Nullable String newFeedNudgeText);

    @Nullable
    public String getErrorType() {
        return this.mErrorType;
    }

    public abstract void setErrorType(@Nullable String ErrorType);

    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener);

    @Nullable
    public String getScrollDownNudgeText() {
        return this.mScrollDownNudgeText;
    }

    public abstract void setScrollDownNudgeText(@Nullable String ScrollDownNudgeText);

    public abstract void setFetchStatus(int FetchStatus);

    public int getFetchStatus() {
        // Returns the last value stored by the subclass's setFetchStatus.
        return mFetchStatus;
    }

    @Nullable
    public Boolean getShowScrollDownNewsFeedNudge() {
        return mShowScrollDownNewsFeedNudge;
    }

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    /**
     * The subclass marks this value dirty and hides the scroll-down nudge when it is null or
     * false.
     */
    public abstract void setShowScrollDownNewsFeedNudge(@Nullable Boolean showScrollDownNewsFeedNudge);
}
