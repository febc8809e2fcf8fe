/*
 * Declares the typed handle for the horizontal comments strip. It exposes a view pager, left and
 * right arrow images, a header and a divider as final views. Six protected fields hold the comment
 * list, a comments feed, an event category and action, and two click listeners. The setters are
 * abstract, so a subclass decides which values trigger view updates, and each getter returns what
 * its setter last stored. The static inflate and bind methods hand layout_feature_comment_h_view
 * to the data binding library, and the short overloads supply the default binding component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.prime.PrimeGaConstants;
import com.et.prime.model.feed.CommentsFeed;
import com.et.prime.model.pojo.Comment;
import com.et.prime.view.fragment.homepage.ArrowClickListener;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.homepage.WrapContentHeightViewPager;
import com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView;

public abstract class LayoutFeatureCommentHViewBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final WrapContentHeightViewPager primeHomeViewpager;
    public final MerriWSansExtraBoldCustomTextView tvHeader;
    protected String mGaEventAction;
    protected PrimeGaConstants mGaEventCategory;
    /**
     * The list and the feed are set separately; nothing here derives one from the other.
     */
    protected java.util.List<Comment> mItem;
    protected CommentsFeed mItem1;
    /**
     * Under the name leftArrowClickListner, this single listener serves both arrow images in the
     * subclass.
     */
    protected ArrowClickListener mLeftArrowClickListner;
    protected ListItemClickListener mListItemClickListener;

    /**
     * Takes the views in the order the subclass pulls them from its slot array. The fields are
     * final, so a binding keeps the same views for its whole life.
     */
    protected LayoutFeatureCommentHViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, ImageView ivLeft, ImageView ivRight,
            WrapContentHeightViewPager primeHomeViewpager,
            MerriWSansExtraBoldCustomTextView tvHeader) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.primeHomeViewpager = primeHomeViewpager;
        this.tvHeader = tvHeader;
    }

    public abstract void setGaEventAction(String gaEventAction);

    public String getGaEventAction() {
        return mGaEventAction;
    }

    public abstract void setGaEventCategory(PrimeGaConstants gaEventCategory);

    public PrimeGaConstants getGaEventCategory() {
        return mGaEventCategory;
    }

    public abstract void setItem(java.util.List<Comment> item);

    public java.util.List<Comment> getItem() {
        return mItem;
    }

    public abstract void setItem1(CommentsFeed item1);

    public CommentsFeed getItem1() {
        return mItem1;
    }

    public abstract void setLeftArrowClickListner(ArrowClickListener leftArrowClickListner);

    public ArrowClickListener getLeftArrowClickListner() {
        return mLeftArrowClickListner;
    }

    public abstract void setListItemClickListener(ListItemClickListener listItemClickListener);

    public ListItemClickListener getListItemClickListener() {
        return mListItemClickListener;
    }

    public static LayoutFeatureCommentHViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFeatureCommentHViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFeatureCommentHViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFeatureCommentHViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutFeatureCommentHViewBinding>inflateInternal(inflater, com.et.prime.R.layout.layout_feature_comment_h_view, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutFeatureCommentHViewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<LayoutFeatureCommentHViewBinding>inflateInternal(inflater, com.et.prime.R.layout.layout_feature_comment_h_view, null, false, component);
    }

    @Deprecated
    public static LayoutFeatureCommentHViewBinding bind(View view, Object component) {
        // Reuses the root view passed in rather than inflating a new one.
        return (LayoutFeatureCommentHViewBinding)bind(component, view, com.et.prime.R.layout.layout_feature_comment_h_view);
    }
}
