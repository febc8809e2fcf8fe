/*
 * Declares the binding contract for a breaking-news strip inflated from
 * view_item_prime_breaking_news: four view references plus two bindable values, a news type and a
 * tab-indicator flag, whose setters a subclass implements. The static inflate and bind overloads
 * feed their arguments into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.et.reader.shimmertextview.ShimmerTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewItemPrimeBreakingNewsBinding extends ViewDataBinding {

        /**
         * Subclass setters write these fields and schedule a rebind. The getters below only return
         * the last stored value.
         */
        @Bindable
        protected java.lang.String mNewsType;

        @Bindable
        protected java.lang.Boolean mShowTabIndicator;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final TabLayout tabIndicator;
    @NonNull
    public final ShimmerTextView tvBreakingNews;
    @NonNull
    public final ViewPagerWrapContent viewPager;

    /**
     * The view references come from the layout in a fixed order and are final, so they cannot be
     * swapped after construction.
     */
    public ViewItemPrimeBreakingNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivClose, TabLayout tabIndicator, ShimmerTextView tvBreakingNews
        , ViewPagerWrapContent viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tabIndicator = tabIndicator;
        this.tvBreakingNews = tvBreakingNews;
        this.viewPager = viewPager;
    }

    public abstract void setNewsType(@Nullable java.lang.String NewsType);

    @Nullable
    public java.lang.String getNewsType() {
        return mNewsType;
    }

    public abstract void setShowTabIndicator(@Nullable java.lang.Boolean ShowTabIndicator);

    @Nullable
    public java.lang.Boolean getShowTabIndicator() {
        return mShowTabIndicator;
    }
    /**
     * This overload chains to the four-argument version with the default component. The one below
     * chains to the two-argument version in the same way.
     */
    @NonNull
    public static ViewItemPrimeBreakingNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static ViewItemPrimeBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    @Deprecated()
    @NonNull
    public static ViewItemPrimeBreakingNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent given, the layout is inflated with a null root and never attached.
        return (ViewItemPrimeBreakingNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_prime_breaking_news, null, false, component);    }
    @Deprecated()
    @NonNull
    public static ViewItemPrimeBreakingNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ViewItemPrimeBreakingNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_prime_breaking_news, root, attachToRoot, component);    }
    /**
     * bind wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ViewItemPrimeBreakingNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }
    @Deprecated()
    public static ViewItemPrimeBreakingNewsBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (ViewItemPrimeBreakingNewsBinding) ViewDataBinding.bind(component, view, R.layout.view_item_prime_breaking_news);    }
}
