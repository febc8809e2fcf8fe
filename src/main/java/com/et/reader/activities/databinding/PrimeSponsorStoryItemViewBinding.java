/*
 * Declares the binding for the prime_sponsor_story_item_view layout, which holds one bindable url
 * string whose setter a subclass supplies. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class PrimeSponsorStoryItemViewBinding extends ViewDataBinding {

    @Bindable
    protected String mUrl;

    /**
     * Takes no view references, because this class declares no child view fields.
     */
    public PrimeSponsorStoryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static PrimeSponsorStoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component from DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrimeSponsorStoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrimeSponsorStoryItemViewBinding>inflateInternal(inflater, R.layout.prime_sponsor_story_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static PrimeSponsorStoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrimeSponsorStoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrimeSponsorStoryItemViewBinding>inflateInternal(inflater,R.layout.prime_sponsor_story_item_view, null, false , component);
    }
    public static PrimeSponsorStoryItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrimeSponsorStoryItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrimeSponsorStoryItemViewBinding)bind(component, view, R.layout.prime_sponsor_story_item_view);
    }
    public abstract void setUrl(@Nullable String Url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }
}
