/*
 * Declares the binding contract for the author-contributor header layout. It holds an email string
 * and a header string, and offers static factories that inflate or bind that layout through the
 * data-binding runtime. Callers get the concrete subclass back from inflateInternal or bind, then
 * push values in through the abstract setters. The getters only return what was last stored.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;

public abstract class PListItemAuthorContributorHeaderBinding extends ViewDataBinding {
    /**
     * Backing fields written by the subclass setters and read at bind time; both stay null until a
     * setter runs.
     */
    protected String mEmail;
    protected String mHeader;

    protected PListItemAuthorContributorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
    /**
     * The generated subclass stores the value, marks it dirty and schedules a rebind, so the view
     * is not updated inside this call.
     */
    public abstract void setHeader(String header);
    public abstract void setEmail(String email);
    public String getEmail() {
        return mEmail;
    }

    public String getHeader() {
        return mHeader;
    }

    /**
     * Uses the default binding component; the four-argument overload does the actual inflation.
     */
    public static PListItemAuthorContributorHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PListItemAuthorContributorHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PListItemAuthorContributorHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p_list_item_author_contributor_header, root, attachToRoot, bindingComponent);
    }
    public static PListItemAuthorContributorHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PListItemAuthorContributorHeaderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The layout is inflated with no parent, so the root is not attached anywhere.
        return (PListItemAuthorContributorHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p_list_item_author_contributor_header, null, false, bindingComponent);
    }
    public static PListItemAuthorContributorHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PListItemAuthorContributorHeaderBinding bind(View view, Object bindingComponent) {
        // Gets the binding for a view that was inflated from
        // p_list_item_author_contributor_header.
        return (PListItemAuthorContributorHeaderBinding)bind(bindingComponent, view, R.layout.p_list_item_author_contributor_header);
    }
}
