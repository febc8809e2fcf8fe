/*
 * Declares the binding type for the contributor list item layout. It holds four bindable
 * variables: two click listeners, a contributor and a string-to-string message map. Their setters
 * are abstract, so a subclass decides how a new value marks views for update, while the getters
 * here just return the stored fields. Static inflate and bind methods resolve the layout resource
 * p_list_item_contributor_list through ViewDataBinding. When no binding component is given, they
 * use DataBindingUtil.getDefaultComponent(). A caller gets an instance from one of these
 * factories, then sets the variables, and the views change on the next binding pass.
 */
package com.et.prime.databinding;

import com.et.prime.model.pojo.Contributor;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.ContributorItemClickListener;

import java.util.HashMap;

public abstract class PListItemContributorListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Backing fields for the bindable variables. The subclass setters write them and the getters
     * below read them; each stays null until its setter is called.
     */
    protected ListItemClickListener mListItemClickListener;
    protected ContributorItemClickListener mContributiorItemActionListener;
    protected Contributor mContributor;
    /**
     * The subclass looks up the keys "contributor_most_recent_msg" and "view_profile" in this map.
     */
    protected HashMap<String, String> mMessageConfig;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and the subclass
     * passes 0.
     */
    protected PListItemContributorListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
    public abstract void setListItemClickListener(@androidx.annotation.Nullable ListItemClickListener listItemClickListener);
    @androidx.annotation.Nullable
    public ListItemClickListener getListItemClickListener() {
        return mListItemClickListener;
    }
    public abstract void setContributiorItemActionListener(@androidx.annotation.Nullable ContributorItemClickListener contributiorItemActionListener);
    @androidx.annotation.Nullable
    public ContributorItemClickListener getContributiorItemActionListener() {
        return mContributiorItemActionListener;
    }
    public abstract void setContributor(@androidx.annotation.Nullable Contributor contributor);
    @androidx.annotation.Nullable
    public Contributor getContributor() {
        return mContributor;
    }
    public abstract void setMessageConfig(@androidx.annotation.Nullable HashMap<String, String> messageConfig);
    @androidx.annotation.Nullable
    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }
    @SuppressWarnings("deprecation")
    @androidx.annotation.NonNull
    public static PListItemContributorListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component, which is
        // why the deprecation warning is suppressed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("deprecation")
    @androidx.annotation.NonNull
    public static PListItemContributorListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static PListItemContributorListBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PListItemContributorListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only if the binding registered for this layout is this type or a subtype;
        // otherwise it throws ClassCastException.
        return (PListItemContributorListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.p_list_item_contributor_list, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PListItemContributorListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached and gets no layout
        // params from a parent.
        return (PListItemContributorListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.p_list_item_contributor_list, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PListItemContributorListBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Binds an already inflated view, which must be the root of this layout for the cast to
        // succeed.
        return (PListItemContributorListBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.et.prime.R.layout.p_list_item_contributor_list);
    }
}
