/*
 * Declares the typed binding for the contributor confirmation layout, which holds a
 * BecomContributorClickListener and a map of message strings. Static inflate and bind overloads
 * fall back to DataBindingUtil's default component and pass the layout id to inflateInternal or
 * bind. The two setters are abstract, so a subclass must store each value and decide which views
 * to refresh. The getters read the protected fields declared at the end.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.et.prime.R;

public abstract class PFragmentContributorConfirmBinding extends ViewDataBinding {
    protected PFragmentContributorConfirmBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, localFieldCount
        );
    }
    /**
     * root, when given, supplies layout parameters, and attachToRoot decides whether the inflated
     * view is also added to it.
     */
    public static PFragmentContributorConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PFragmentContributorConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PFragmentContributorConfirmBinding>inflateInternal(inflater, R.layout.p_fragment_contributor_confirm, root, attachToRoot, bindingComponent);
    }
    public static PFragmentContributorConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PFragmentContributorConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PFragmentContributorConfirmBinding>inflateInternal(inflater, R.layout.p_fragment_contributor_confirm, null, false, bindingComponent);
    }
    public static PFragmentContributorConfirmBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PFragmentContributorConfirmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of p_fragment_contributor_confirm; the result is cast to
        // this binding type.
        return (PFragmentContributorConfirmBinding)bind(bindingComponent, view, R.layout.p_fragment_contributor_confirm);
    }
    public abstract void setClickListener(@Nullable com.et.prime.view.fragment.listener.BecomContributorClickListener clickListener);
    public abstract void setMessageConfig(@Nullable java.util.HashMap<String,String> messageConfig);
    public java.util.HashMap<String,String> getMessageConfig() {
        return mMessageConfig;
    }
    public com.et.prime.view.fragment.listener.BecomContributorClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Protected so the subclass setters can assign them. Both stay null until set.
     */
    protected com.et.prime.view.fragment.listener.BecomContributorClickListener mClickListener;
    protected java.util.HashMap<String,String> mMessageConfig;

}
