/*
 * Declares the binding type for the activity_whats_app_enroll layout: eight final view references,
 * one of them the included error layout's own binding, plus four nullable Boolean variables.
 * Getters return the stored fields directly, while the setters are abstract, so the implementing
 * binding decides how a new value is stored and applied. Instances come from the static inflate
 * and bind factories, which all resolve to the same layout resource.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ActivityWhatsAppEnrollBinding extends ViewDataBinding {


    @Bindable
    protected Boolean mHideHeaderView;
    @Bindable
    protected Boolean mHideUI;
    @Bindable
    protected Boolean mShowErrorView;
    @Bindable
    protected Boolean mShowLoader;

    @NonNull
    public final FrameLayout fragmentContainerEnroll;
    @NonNull
    public final AppCompatImageView ivBackBtn;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivErrorClose;
    /**
     * Typed as a binding rather than a view because the error layout is included, so its views are
     * reached through this object's getRoot and fields.
     */
    @NonNull
    public final ErrorLayoutBinding llErrorView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlErrorView;
    @NonNull
    public final RelativeLayout rlTopHeader;

    @NonNull
    public static ActivityWhatsAppEnrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflate and bind overloads without a component fall back to DataBindingUtil's
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ActivityWhatsAppEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWhatsAppEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for this layout
        // id.
        return (ActivityWhatsAppEnrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_whats_app_enroll, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityWhatsAppEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWhatsAppEnrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_whats_app_enroll, null, false, component);
    }

    /**
     * Wraps a view tree of this layout that is already inflated, instead of creating a new one.
     */
    public static ActivityWhatsAppEnrollBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWhatsAppEnrollBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        return (ActivityWhatsAppEnrollBinding)bind(component, view, R.layout.activity_whats_app_enroll);
    }

    /**
     * The matching getter returns whatever was last stored, so a null result means the value was
     * never set or was set to null.
     */
    public abstract void setHideHeaderView(@Nullable Boolean HideHeaderView);
    @Nullable
    public Boolean getHideHeaderView() {
        return mHideHeaderView;
    }

    public abstract void setHideUI(@Nullable Boolean HideUI);
    @Nullable
    public Boolean getHideUI() {
        return mHideUI;
    }

    public abstract void setShowErrorView(@Nullable Boolean ShowErrorView);
    @Nullable
    public Boolean getShowErrorView() {
        return mShowErrorView;
    }

    public abstract void setShowLoader(@Nullable Boolean ShowLoader);
    @Nullable
    public Boolean getShowLoader() {
        return mShowLoader;
    }

    /**
     * The implementing class supplies each view already found in the layout. The fields are final,
     * so these references cannot change after construction.
     */
    public ActivityWhatsAppEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainerEnroll
        , AppCompatImageView ivBackBtn
        , AppCompatImageView ivClose
        , AppCompatImageView ivErrorClose
        , ErrorLayoutBinding llErrorView
        , ProgressBar progressBar
        , RelativeLayout rlErrorView
        , RelativeLayout rlTopHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerEnroll = fragmentContainerEnroll;
        this.ivBackBtn = ivBackBtn;
        this.ivClose = ivClose;
        this.ivErrorClose = ivErrorClose;
        this.llErrorView = llErrorView;
        this.progressBar = progressBar;
        this.rlErrorView = rlErrorView;
        this.rlTopHeader = rlTopHeader;
    }

}
