/*
 * Declares the typed binding for the contributor details header layout. It exposes the expandable
 * bio view and keeps the Contributor and view-more listener values that the layout reads. Static
 * inflate and bind overloads use DataBindingUtil's default component when none is given and hand
 * the layout id to inflateInternal or bind. The setters are abstract, so a subclass decides how a
 * value is stored and when views refresh; the getters just return the stored fields.
 */
package com.et.prime.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.et.prime.R;

public abstract class PFragContributorDetailsHeaderBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and public, so callers can reach the bio view directly for the
     * life of this binding.
     */
    @NonNull
    public final com.et.prime.view.widget.ExpandableTextView expandTvContributorbio;
    @Bindable
    protected com.et.prime.model.pojo.Contributor mContributor;
    @Bindable
    protected com.et.prime.view.fragment.listener.ViewMoreTextListener mViewmoreTextListener;

    /**
     * localFieldCount is forwarded to ViewDataBinding. The bio view is the only child view this
     * class keeps as a field.
     */
    protected PFragContributorDetailsHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , com.et.prime.view.widget.ExpandableTextView expandTvContributorbio
        ) {
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, localFieldCount
        );
        this.expandTvContributorbio = expandTvContributorbio;
    }
    public static PFragContributorDetailsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PFragContributorDetailsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding created while inflating p_frag_contributor_details_header, with
        // bindingComponent passed through as given.
        return androidx.databinding.ViewDataBinding.<PFragContributorDetailsHeaderBinding>inflateInternal(inflater, R.layout.p_frag_contributor_details_header, root, attachToRoot, bindingComponent);
    }
    public static PFragContributorDetailsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PFragContributorDetailsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PFragContributorDetailsHeaderBinding>inflateInternal(inflater, R.layout.p_frag_contributor_details_header, null, false, bindingComponent);
    }
    public static PFragContributorDetailsHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PFragContributorDetailsHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of p_frag_contributor_details_header; the result is cast
        // to this binding type.
        return (PFragContributorDetailsHeaderBinding)bind(bindingComponent, view, R.layout.p_frag_contributor_details_header);
    }
    public com.et.prime.model.pojo.Contributor getContributor() {
        return mContributor;
    }
    public abstract void setContributor(@Nullable com.et.prime.model.pojo.Contributor Contributor);
    public com.et.prime.view.fragment.listener.ViewMoreTextListener getViewmoreTextListener() {
        return mViewmoreTextListener;
    }
    public abstract void setViewmoreTextListener(@Nullable com.et.prime.view.fragment.listener.ViewMoreTextListener viewmoreTextListener);
}
