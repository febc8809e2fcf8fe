/*
 * Gives typed access to the author_contributor_no_content layout and holds a message map whose
 * text the concrete subclass shows. The static inflate and bind overloads end in the data binding
 * library's inflateInternal or bind for that layout. The short forms supply
 * DataBindingUtil.getDefaultComponent(). setMessageConfig is left to the subclass, which stores
 * the map and schedules a rebind.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;

import java.util.HashMap;

public abstract class AuthorContributorNoContentBinding extends ViewDataBinding {
    protected HashMap<String, String> mMessageConfig;

    /**
     * No view fields are exposed, so callers reach only the root through the binding.
     */
    protected AuthorContributorNoContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMessageConfig(HashMap<String, String> messageConfig);

    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }

    public static AuthorContributorNoContentBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthorContributorNoContentBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.<AuthorContributorNoContentBinding>inflateInternal(
                inflater, R.layout.author_contributor_no_content, root, attachToRoot,
                _bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add the returned root
     * to a view group.
     */
    public static AuthorContributorNoContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthorContributorNoContentBinding inflate(LayoutInflater inflater,
                                                            Object _bindingComponent) {
        return ViewDataBinding.<AuthorContributorNoContentBinding>inflateInternal(
                inflater, R.layout.author_contributor_no_content,
                null, false, _bindingComponent);
    }

    /**
     * The view must have been inflated from author_contributor_no_content for the cast to hold.
     */
    public static AuthorContributorNoContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthorContributorNoContentBinding bind(View view,
                                                         Object _bindingComponent) {
        return (AuthorContributorNoContentBinding) ViewDataBinding.<AuthorContributorNoContentBinding>bind(_bindingComponent, view,
                R.layout.author_contributor_no_content);
    }
}
