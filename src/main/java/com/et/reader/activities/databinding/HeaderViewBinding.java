/*
 * Declares the typed handle for the header_view layout. It holds three final view references
 * handed in by a subclass constructor, four bindable values (description, image URL, nudge
 * visibility, title) whose setters are left abstract, and static factories. The factories without
 * a component argument pass the library's default component to the deprecated overloads, which
 * inflate or bind R.layout.header_view through ViewDataBinding. Callers get a binding from a
 * factory and then call the setters; the getters only return the last stored value.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

/**
 * Header view binding
 * 
 */
public abstract class HeaderViewBinding extends ViewDataBinding {

    @NonNull
    public final MontserratRegularTextView subsDescription;

    @NonNull
    public final FaustinaBoldTextView subsHeading;

    @NonNull
    public final AppCompatImageView subsImage;

    /**
     * Backing fields for the bindable values. The subclass setters write them and the getters
     * below return them unchanged, so a getter returns null until its setter has run.
     */
    @Bindable
    protected String mDescription;

    @Bindable
    protected String mImageUrl;

    @Bindable
    protected Boolean mNudgeVisibility;

    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields
     * the subclass tracks.
     */
    public HeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MontserratRegularTextView subsDescription, FaustinaBoldTextView subsHeading, AppCompatImageView subsImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subsDescription = subsDescription;
        this.subsHeading = subsHeading;
        this.subsImage = subsImage;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setNudgeVisibility(@Nullable Boolean nudgeVisibility);

    @Nullable
    public Boolean getNudgeVisibility() {
        return mNudgeVisibility;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, which then only supplies
        // layout parameters.
        return ViewDataBinding.<HeaderViewBinding>inflateInternal(inflater, R.layout.header_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderViewBinding>inflateInternal(inflater, R.layout.header_view, null, false, component);
    }
    @Deprecated
    public static HeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderViewBinding)bind(component, view, R.layout.header_view);
    }
}
