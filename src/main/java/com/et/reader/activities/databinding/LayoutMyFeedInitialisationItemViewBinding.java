/*
 * Declares the public view fields, bindable variables and static factory methods for
 * layout_my_feed_initialisation_item_view, and leaves the setters abstract for the implementing
 * class. Callers either inflate a new view or bind an existing one. Both paths go through
 * ViewDataBinding and return the result cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit
 * component.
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
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutMyFeedInitialisationItemViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LottieAnimationView animView;
    @NonNull
    public final MontserratBoldTextView tvCheckBackInSomeTime;
    @NonNull
    public final MontserratMediumTextView tvYouWillFeedHere;
    // variables
    @Bindable
    protected String mDescription;
    @Bindable
    protected String mHeader;
    @Bindable
    protected Boolean mIsTopicFollowed;

    /**
     * Receives views the subclass has already found; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    public LayoutMyFeedInitialisationItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        LottieAnimationView animView, MontserratBoldTextView tvCheckBackInSomeTime,
                                                        MontserratMediumTextView tvYouWillFeedHere) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.tvCheckBackInSomeTime = tvCheckBackInSomeTime;
        this.tvYouWillFeedHere = tvYouWillFeedHere;
    }

    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static LayoutMyFeedInitialisationItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyFeedInitialisationItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMyFeedInitialisationItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMyFeedInitialisationItemViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_my_feed_initialisation_item_view);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @Deprecated
    @NonNull
    public static LayoutMyFeedInitialisationItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutMyFeedInitialisationItemViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_my_feed_initialisation_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMyFeedInitialisationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyFeedInitialisationItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached to any container.
        return (LayoutMyFeedInitialisationItemViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_my_feed_initialisation_item_view, null, false, component);
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind; getDescription
     * returns the stored field.
     */
    public abstract void setDescription(@Nullable String Description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setHeader(@Nullable String Header);

    @Nullable
    public String getHeader() {
        return mHeader;
    }

    public abstract void setIsTopicFollowed(@Nullable Boolean IsTopicFollowed);

    @Nullable
    public Boolean getIsTopicFollowed() {
        return mIsTopicFollowed;
    }
}
