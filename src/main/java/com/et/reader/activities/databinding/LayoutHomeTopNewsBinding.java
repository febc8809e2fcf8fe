/*
 * Declares the binding for the home top news layout. It exposes the error message text view, the
 * header text view and the news RecyclerView. Four bindable values, an adapter, error text, header
 * text and a loading flag, are each set through an abstract setter and read back through a getter.
 * Static inflate and bind methods create the binding for layout_home_top_news; how the values
 * reach the views is left to the implementing subclass.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.market.adapters.HomeMarketTopNewsAdapter;

public abstract class LayoutHomeTopNewsBinding extends ViewDataBinding {

    @NonNull
    public final MontserratMediumTextView homeErrMsg;

    @NonNull
    public final MontserratBoldTextView topNewsHeader;

    @NonNull
    public final RecyclerView topNewsListview;

    @Bindable
    protected HomeMarketTopNewsAdapter mAdapter;

    @Bindable
    protected String mError;

    @Bindable
    protected String mHeader;

    @Bindable
    protected Boolean mLoading;

    /**
     * Takes the views already found in the inflated tree and keeps them as final fields;
     * _localFieldCount passes through to ViewDataBinding.
     */
    public LayoutHomeTopNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView homeErrMsg, MontserratBoldTextView topNewsHeader,
      RecyclerView topNewsListview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeErrMsg = homeErrMsg;
        this.topNewsHeader = topNewsHeader;
        this.topNewsListview = topNewsListview;
    }

    /**
     * Each abstract setter stores its value in the matching field so that the getter beside it
     * returns that value.
     */
    public abstract void setAdapter(@Nullable HomeMarketTopNewsAdapter adapter);

    @Nullable
    public HomeMarketTopNewsAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setError(@Nullable String error);

    @Nullable
    public String getError() {
        return mError;
    }

    public abstract void setHeader(@Nullable String header);

    @Nullable
    public String getHeader() {
        return mHeader;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    /**
     * Returns null, not false, when no loading value has been set.
     */
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only
     * supplies layout params and the view is not added to it.
     */
    @NonNull
    public static LayoutHomeTopNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeTopNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_home_top_news and casts the resulting binding to this type.
        return ((LayoutHomeTopNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_top_news, root, attachToRoot, component));
    }

    @NonNull
    public static LayoutHomeTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached anywhere and gets no parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeTopNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((LayoutHomeTopNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_top_news, null, false, component));
    }

    /**
     * Wraps an already-inflated layout_home_top_news view instead of inflating a new one.
     */
    public static LayoutHomeTopNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeTopNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return ((LayoutHomeTopNewsBinding)bind(component, view, R.layout.layout_home_top_news));
    }
}
