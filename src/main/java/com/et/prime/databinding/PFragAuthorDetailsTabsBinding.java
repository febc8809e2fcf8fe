/*
 * Declares the typed binding for the p_frag_author_details_tabs layout and offers static ways to
 * inflate it or attach it to an existing view. The overloads without a component fall back to
 * DataBindingUtil's default component. They delegate to the deprecated overloads, which pass the
 * layout id to inflateInternal or bind.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.et.prime.R;

public abstract class PFragAuthorDetailsTabsBinding extends ViewDataBinding {
    protected PFragAuthorDetailsTabsBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, localFieldCount
        );
    }
    /**
     * root, when given, supplies layout parameters, and attachToRoot decides whether the inflated
     * view is also added to it.
     */
    public static PFragAuthorDetailsTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PFragAuthorDetailsTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PFragAuthorDetailsTabsBinding>inflateInternal(inflater, R.layout.p_frag_author_details_tabs, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the new view is not added to any
     * container.
     */
    public static PFragAuthorDetailsTabsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PFragAuthorDetailsTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PFragAuthorDetailsTabsBinding>inflateInternal(inflater, R.layout.p_frag_author_details_tabs, null, false, bindingComponent);
    }
    public static PFragAuthorDetailsTabsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PFragAuthorDetailsTabsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of p_frag_author_details_tabs; the result is cast to
        // this binding type.
        return (PFragAuthorDetailsTabsBinding)bind(bindingComponent, view, R.layout.p_frag_author_details_tabs);
    }
}
