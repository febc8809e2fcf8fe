/*
 * Declares typed view fields for the view_home_etmarkets_data layout and the static methods that
 * inflate or bind that layout. The concrete object comes from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which pick the binding class for R.layout.view_home_etmarkets_data. That
 * subclass's constructor then sets each final field once. The overloads that take no component
 * forward to the deprecated overloads with DataBindingUtil's default component, and only the
 * deprecated overloads reach ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewHomeEtmarketsDataBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView lbGif;
    @NonNull
    public final MontserratSemiBoldTextView lbLabelLive;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final RelativeLayout marketStatusContainer;
    @NonNull
    public final MontserratRegularTextView marketTime;
    @NonNull
    public final NseBseCompoundButtonNew nseBseGroup;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final View singleDpDivider;
    @NonNull
    public final View singleDpDividerBottom;
    @NonNull
    public final View tabDivider;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final MontserratBoldTextView tvTitle;
    @NonNull
    public final MontserratSemiBoldTextView viewAllGainerLosers;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * ViewDataBinding. The view parameters come in alphabetical field order, not in layout order,
     * so subclasses must map their slots to this order.
     */
    public ViewHomeEtmarketsDataBinding(Object _bindingComponent, View _root
    , int _localFieldCount
    , View divider, ImageView lbGif, MontserratSemiBoldTextView lbLabelLive
    , LinearLayout llParent, RelativeLayout marketStatusContainer
    , MontserratRegularTextView marketTime, NseBseCompoundButtonNew nseBseGroup, ProgressBar progress
    , View singleDpDivider, View singleDpDividerBottom, View tabDivider
    , TabLayout tablayout, MontserratBoldTextView tvTitle
    , MontserratSemiBoldTextView viewAllGainerLosers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.lbGif = lbGif;
        this.lbLabelLive = lbLabelLive;
        this.llParent = llParent;
        this.marketStatusContainer = marketStatusContainer;
        this.marketTime = marketTime;
        this.nseBseGroup = nseBseGroup;
        this.progress = progress;
        this.singleDpDivider = singleDpDivider;
        this.singleDpDividerBottom = singleDpDividerBottom;
        this.tabDivider = tabDivider;
        this.tablayout = tablayout;
        this.tvTitle = tvTitle;
        this.viewAllGainerLosers = viewAllGainerLosers;
    }

    @NonNull
    public static ViewHomeEtmarketsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil instead of the framework-wide
        // default, so every overload without a component shares it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static ViewHomeEtmarketsDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a view_home_etmarkets_data layout, because ViewDataBinding.bind
     * is asked for that layout id.
     */
    public static ViewHomeEtmarketsDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeEtmarketsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_home_etmarkets_data under root and attaches it only when
        // attachToRoot is true. The cast holds only if data binding maps that layout to this
        // class.
        return (ViewHomeEtmarketsDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_etmarkets_data, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewHomeEtmarketsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ViewHomeEtmarketsDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_etmarkets_data, null, false, component);
    }
    @Deprecated
    public static ViewHomeEtmarketsDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding that the component creates for view; the cast fails if that layout
        // maps to a different binding class.
        return (ViewHomeEtmarketsDataBinding)ViewDataBinding.bind(component, view, R.layout.view_home_etmarkets_data);
    }
}
