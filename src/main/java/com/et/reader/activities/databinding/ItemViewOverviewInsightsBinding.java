/*
 * Gives typed access to six views of the item_view_overview_insights layout: a bold headline and
 * rank, a ranking-year text, a rank image, a constraint Group and a LinearLayout for items. Every
 * static inflate and bind method ends in ViewDataBinding with this layout's resource id and casts
 * the result to this abstract type. That cast holds only when the binding built for that id is a
 * subclass of it. The non-deprecated overloads supply DataBindingUtil's default component and
 * forward to the deprecated ones, which take the component as Object.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewOverviewInsightsBinding extends ViewDataBinding {

    @NonNull
    public final MontserratBoldTextView headline;

    @NonNull
    public final LinearLayout itemsContainer;

    @NonNull
    public final MontserratBoldTextView rank;

    @NonNull
    public final Group rankGroup;

    @NonNull
    public final ImageView rankImage;

    @NonNull
    public final MontserratRegularTextView rankingYear;

    /**
     * Stores the views exactly as passed; the subclass casts them out of the array that
     * mapBindings fills, and _localFieldCount tells ViewDataBinding how many observable fields to
     * track.
     */
    public ItemViewOverviewInsightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           MontserratBoldTextView headline, LinearLayout itemsContainer, MontserratBoldTextView rank, Group rankGroup, ImageView rankImage, MontserratRegularTextView rankingYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headline = headline;
        this.itemsContainer = itemsContainer;
        this.rank = rank;
        this.rankGroup = rankGroup;
        this.rankImage = rankImage;
        this.rankingYear = rankingYear;
    }

    @NonNull
    public static ItemViewOverviewInsightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // This path and the other non-deprecated entry points pass DataBindingUtil's
        // default component, so every binding for this layout gets the same component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemViewOverviewInsightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root; with a non-null root and
        // false it is not added, but root still supplies its LayoutParams.
        return (ItemViewOverviewInsightsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_insights, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewOverviewInsightsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy,
        // and its layout_ attributes get no parent LayoutParams until then.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewOverviewInsightsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return (ItemViewOverviewInsightsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_insights, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of making a new one; it should be the root of
     * an item_view_overview_insights layout, since that layout id is what picks the binding built
     * for it.
     */
    public static ItemViewOverviewInsightsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static ItemViewOverviewInsightsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewOverviewInsightsBinding) bind(component, view, R.layout.item_view_overview_insights);
    }
}
