/*
 * Declares the view fields and two bindable variables, a news item and a bottom-row flag, for one
 * recommendation row, together with static factories that inflate or bind that row's layout.
 * Getters return the protected fields directly, while the setters are abstract and left to a
 * subclass that pushes changes to the views. The header binding in this document calls setItem on
 * each of its three rows and setIsBottom on the third.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.models.NewsItem;

public abstract class HomeAnalystRecommendationItemViewBinding extends ViewDataBinding {

    @Bindable
    protected NewsItem mItem;
    /**
     * A boxed Boolean, so it can be null as well as true or false; the header binding only ever
     * passes true, and only to its third row.
     */
    @Bindable
    protected Boolean mIsBottom;

    @NonNull
    public final ConstraintLayout analystParentView;
    @NonNull
    public final View dottedSeparator;
    @NonNull
    public final MontserratRegularTextView recTime;
    @NonNull
    public final FaustinaSemiBoldTextView recommendation;

    /**
     * Parameters follow the alphabetical order of the field names, which a subclass's casts must
     * match.
     */
    public HomeAnalystRecommendationItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout analystParentView, View dottedSeparator, MontserratRegularTextView recTime, FaustinaSemiBoldTextView recommendation) {
        super(_bindingComponent, _root, _localFieldCount);
            this.analystParentView = analystParentView;
            this.dottedSeparator = dottedSeparator;
            this.recTime = recTime;
            this.recommendation = recommendation;
    }

    public abstract void setItem(@Nullable NewsItem Item);
    @Nullable
    public NewsItem getItem() { return mItem; }
    public abstract void setIsBottom(@Nullable Boolean IsBottom);
    @Nullable
    public Boolean getIsBottom() { return mIsBottom; }

    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated ones
     * take the component as a plain Object.
     */
    @NonNull
    public static HomeAnalystRecommendationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeAnalystRecommendationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeAnalystRecommendationItemViewBinding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.home_analyst_recommendation_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static HomeAnalystRecommendationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeAnalystRecommendationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeAnalystRecommendationItemViewBinding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.home_analyst_recommendation_item_view, null, false, component);
    }
    /**
     * For a row view that already exists, for example one inflated as part of a parent layout.
     */
    public static HomeAnalystRecommendationItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeAnalystRecommendationItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeAnalystRecommendationItemViewBinding)ViewDataBinding.bind(component, view, com.et.reader.activities.R.layout.home_analyst_recommendation_item_view);
    }
}
