/*
 * Declares the binding for a watchlist news row. The constructor stores the row's views as final
 * fields, and a subclass supplies setItem for the single Insight variable. The static factories
 * inflate or bind the watchlist_news_item_view layout through ViewDataBinding and cast the result
 * to this type. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;

public abstract class WatchlistNewsItemViewBinding extends ViewDataBinding {

    /**
     * Stays null until setItem assigns it, and getItem returns it as it is.
     */
    @Bindable
    protected Insight mItem;
    /**
     * A ConstraintLayout Barrier positions views against the farthest edge of a group and has no
     * content to bind.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MontserratMediumTextView date;
    @NonNull
    public final AppCompatImageView dottedSeparator;
    @NonNull
    public final MontserratMediumTextView newsCompanyName;
    @NonNull
    public final FaustinaSemiBoldTextView newsHeadline;
    @NonNull
    public final AppCompatImageView newsImage;
    @NonNull
    public final ConstraintLayout parentView;

    @Nullable
    public Insight getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Insight Item);

    /**
     * Each view reference is final, so it is set once here and never points to a different view.
     */
    public WatchlistNewsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, MontserratMediumTextView date, AppCompatImageView dottedSeparator, MontserratMediumTextView newsCompanyName, FaustinaSemiBoldTextView newsHeadline, AppCompatImageView newsImage, ConstraintLayout parentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.date = date;
        this.dottedSeparator = dottedSeparator;
        this.newsCompanyName = newsCompanyName;
        this.newsHeadline = newsHeadline;
        this.newsImage = newsImage;
        this.parentView = parentView;
    }

    /**
     * Falls back to the component from DataBindingUtil, not the plain library default.
     */
    @NonNull 
    public static WatchlistNewsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull 
    public static WatchlistNewsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns a detached row whose root takes no layout
        // params from any container.
        return (WatchlistNewsItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_news_item_view, null, false, component);
    }

    @NonNull 
    public static WatchlistNewsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull 
    public static WatchlistNewsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row is added to the parent at once; either way, the
        // parent supplies its layout params.
        return (WatchlistNewsItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_news_item_view, root, attachToRoot, component);
    }

    /**
     * Binds an existing view using DataBindingUtil's default component.
     */
    public static WatchlistNewsItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WatchlistNewsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from watchlist_news_item_view.
        return (WatchlistNewsItemViewBinding)bind(component, view, R.layout.watchlist_news_item_view);
    }
}
