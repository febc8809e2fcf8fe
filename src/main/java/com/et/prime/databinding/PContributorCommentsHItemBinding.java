/*
 * Declares the binding type for the p_contributor_comments_h_item layout. It exposes the image,
 * name and small-text views, and holds a Contributor, a designation string and an authors string
 * for a subclass to bind. Each getter returns what the matching subclass setter last stored, or
 * null before any set. The static inflate and bind overloads fall back to the default binding
 * component and cast the result to this type.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.prime.R;
import com.et.prime.model.pojo.Contributor;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;

public abstract class PContributorCommentsHItemBinding extends ViewDataBinding {
    /**
     * Final view references that the constructor fills from the views the subclass mapped; they
     * never change afterwards.
     */
    public final ImageView ivNewsSmall;
    public final MerriWSansBoldCustomTextView tvName;
    public final MerriWSansRegularCustomTextView tvNewsSmall;
    /**
     * Typed Contributor, and setNewsItem and getNewsItem use the same type.
     */
    protected Contributor mNewsItem;
    protected String mDesignation;
    protected String mAuthors;

    protected PContributorCommentsHItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNewsSmall, MerriWSansBoldCustomTextView tvName
        , MerriWSansRegularCustomTextView tvNewsSmall) {
        // The three view arguments are stored after the superclass constructor runs, and each is
        // assigned once.
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivNewsSmall = ivNewsSmall;
        this.tvName = tvName;
        this.tvNewsSmall = tvNewsSmall;
    }

    public abstract void setNewsItem(Contributor newsItem);

    public Contributor getNewsItem() {
        return mNewsItem;
    }

    public abstract void setDesignation(String designation);

    public String getDesignation() {
        return mDesignation;
    }

    public abstract void setAuthors(String authors);

    public String getAuthors() {
        return mAuthors;
    }

    public static PContributorCommentsHItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root and attaches it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PContributorCommentsHItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (PContributorCommentsHItemBinding)inflateInternal(inflater, R.layout.p_contributor_comments_h_item, root, attachToRoot, bindingComponent);
    }
    public static PContributorCommentsHItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PContributorCommentsHItemBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // No parent and not attached, so the caller must add the returned root view.
        return (PContributorCommentsHItemBinding)inflateInternal(inflater, R.layout.p_contributor_comments_h_item, null, false, bindingComponent);
    }
    public static PContributorCommentsHItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PContributorCommentsHItemBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from p_contributor_comments_h_item instead of inflating a
        // new one.
        return (PContributorCommentsHItemBinding)bind(bindingComponent, view, R.layout.p_contributor_comments_h_item);
    }
}
