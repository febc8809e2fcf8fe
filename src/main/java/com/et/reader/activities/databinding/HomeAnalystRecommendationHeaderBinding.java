/*
 * Declares the typed view fields and bindable variables for a header layout that holds a heading,
 * a description, three recommendation rows, an error view and a loader group, and offers static
 * factories that inflate or bind that layout. The variables live in protected fields with concrete
 * getters but abstract setters, so a subclass decides how a change reaches the views. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.models.NewsItem;

import java.util.ArrayList;

public abstract class HomeAnalystRecommendationHeaderBinding extends ViewDataBinding {

    /**
     * These fields are written only through the subclass setters; reading one returns the last
     * value set, even if the views haven't been rebound to it yet.
     */
    @Bindable
    protected String mHeading;
    @Bindable
    protected String mDesc;
    @Bindable
    protected ArrayList<NewsItem> mDataItem;
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected String mError;

    @NonNull
    public final MontserratBoldTextView recommendation;
    @NonNull
    public final MontserratRegularTextView rec;
    /**
     * Three bindings of the same item layout, one per row; they are nested bindings rather than
     * views, so their views are reached through them.
     */
    @NonNull
    public final HomeAnalystRecommendationItemViewBinding recommendationItemView;
    @NonNull
    public final HomeAnalystRecommendationItemViewBinding recommendationItemView2;
    @NonNull
    public final HomeAnalystRecommendationItemViewBinding recommendationItemView3;
    /**
     * Nested binding for the error view; the subclass shows or hides its root and passes it the
     * error text.
     */
    @NonNull
    public final HomeMarketItemsErrorViewBinding homeErrLayout;
    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references at
     * once.
     */
    @NonNull
    public final Group loader;

    /**
     * Parameters follow the alphabetical order of the field names, and a subclass's casts from its
     * bindings array must follow the same order.
     */
    public HomeAnalystRecommendationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeMarketItemsErrorViewBinding homeErrLayout, Group loader, MontserratRegularTextView rec, MontserratBoldTextView recommendation, HomeAnalystRecommendationItemViewBinding recommendationItemView, HomeAnalystRecommendationItemViewBinding recommendationItemView2, HomeAnalystRecommendationItemViewBinding recommendationItemView3) {
        super(_bindingComponent, _root, _localFieldCount);
            this.homeErrLayout = homeErrLayout;
            this.loader = loader;
            this.rec = rec;
            this.recommendation = recommendation;
            this.recommendationItemView = recommendationItemView;
            this.recommendationItemView2 = recommendationItemView2;
            this.recommendationItemView3 = recommendationItemView3;
    }

    /**
     * Callers must go through these setters rather than the protected fields, because writing a
     * field directly skips whatever rebinding the subclass performs.
     */
    public abstract void setHeading(@Nullable String Heading);
    @Nullable
    public String getHeading() { return mHeading; }
    public abstract void setDesc(@Nullable String Desc);
    @Nullable
    public String getDesc() { return mDesc; }
    public abstract void setDataItem(@Nullable ArrayList<NewsItem> DataItem);
    @Nullable
    public ArrayList<NewsItem> getDataItem() { return mDataItem; }
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() { return mListener; }
    public abstract void setError(@Nullable String Error);
    @Nullable
    public String getError() { return mError; }

    /**
     * Uses the component from DataBindingUtil, so binding adapters that need a component
     * receive one.
     */
    @NonNull
    public static HomeAnalystRecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as a plain Object; the non-deprecated overload above fills it from
     * DataBindingUtil.
     */
    @Deprecated
    @NonNull
    public static HomeAnalystRecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeAnalystRecommendationHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.home_analyst_recommendation_header, root, attachToRoot, component);
    }
    @NonNull
    public static HomeAnalystRecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeAnalystRecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeAnalystRecommendationHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.home_analyst_recommendation_header, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static HomeAnalystRecommendationHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeAnalystRecommendationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeAnalystRecommendationHeaderBinding)ViewDataBinding.bind(component, view, com.et.reader.activities.R.layout.home_analyst_recommendation_header);
    }
}
