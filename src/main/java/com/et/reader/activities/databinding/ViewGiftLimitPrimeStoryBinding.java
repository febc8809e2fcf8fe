/*
 * Abstract binding for view_gift_limit_prime_story that holds two nullable variables: a dismiss
 * listener from GiftStoryLimitDialogFragment and the allowed-gift total as a String. The subclass
 * implements both setters so that it can raise its own dirty bits, while the getters here just
 * return the fields. The static inflate and bind methods mirror each other. Those without a
 * component fill in DataBindingUtil's default component and delegate, and every path loads the
 * same layout id. No child views are exposed as fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.fragments.GiftStoryLimitDialogFragment;

public abstract class ViewGiftLimitPrimeStoryBinding extends ViewDataBinding {
    /**
     * The subclass reads this field only when the close view is clicked, not while it is binding
     * views.
     */
    public GiftStoryLimitDialogFragment.OnGiftLimitDialogClickListener mDialogDismissListener;

    /**
     * The subclass passes this value unchanged as the format argument of two string resources.
     */
    public String mTotalGiftAllowed;

    public ViewGiftLimitPrimeStoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes 0 local fields because no variable here is observable.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDialogDismissListener(@Nullable GiftStoryLimitDialogFragment.OnGiftLimitDialogClickListener DialogDismissListener);

    @Nullable
    public GiftStoryLimitDialogFragment.OnGiftLimitDialogClickListener getDialogDismissListener() {
        return mDialogDismissListener;
    }

    public abstract void setTotalGiftAllowed(@Nullable String TotalGiftAllowed);

    @Nullable
    public String getTotalGiftAllowed() {
        return mTotalGiftAllowed;
    }

    @NonNull
    public static ViewGiftLimitPrimeStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; root is also used for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGiftLimitPrimeStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGiftLimitPrimeStoryBinding>inflateInternal(inflater, R.layout.view_gift_limit_prime_story, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGiftLimitPrimeStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGiftLimitPrimeStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false return a detached view with no parent layout params.
        return ViewDataBinding.<ViewGiftLimitPrimeStoryBinding>inflateInternal(inflater, R.layout.view_gift_limit_prime_story, null, false, component);
    }

    public static ViewGiftLimitPrimeStoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGiftLimitPrimeStoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from view_gift_limit_prime_story.
        return (ViewGiftLimitPrimeStoryBinding)bind(component, view, R.layout.view_gift_limit_prime_story);
    }
}
