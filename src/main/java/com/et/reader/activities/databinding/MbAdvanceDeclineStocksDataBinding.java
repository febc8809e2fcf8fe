/*
 * Holds typed references to the views of the mb_advance_decline_stocks_data layout and its
 * MBDataModel variable. Its static entry points either inflate that layout or wrap a view already
 * inflated from it. Each entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the cast expects the returned binding to be
 * the subclass that implements setOverviewGroup1.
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

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.marketMood.data.models.MBDataModel;
import com.google.android.material.card.MaterialCardView;

public abstract class MbAdvanceDeclineStocksDataBinding extends ViewDataBinding {

    @Bindable
    protected MBDataModel mOverviewGroup1;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The views are stored as given, so a
     * subclass must pass them in this parameter order, because several share the type View or
     * MontserratRegularTextView and a swap would still compile.
     */
    public MbAdvanceDeclineStocksDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull MontserratRegularTextView highText
        , @NonNull View highView
        , @NonNull MontserratRegularTextView lowText
        , @NonNull View lowView
        , @NonNull MontserratSemiBoldTextView mbHeading
        , @NonNull MontserratRegularTextView midText
        , @NonNull View midView
        , @NonNull ConstraintLayout sharkStrip
        , @NonNull MaterialCardView stripCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highText = highText;
        this.highView = highView;
        this.lowText = lowText;
        this.lowView = lowView;
        this.mbHeading = mbHeading;
        this.midText = midText;
        this.midView = midView;
        this.sharkStrip = sharkStrip;
        this.stripCard = stripCard;
    }
    /**
     * These references are final and set once in the constructor, so they stay the same for the
     * life of the binding.
     */
    @NonNull
    public final MontserratRegularTextView highText;
    @NonNull
    public final View highView;
    @NonNull
    public final MontserratRegularTextView lowText;
    @NonNull
    public final View lowView;
    @NonNull
    public final MontserratSemiBoldTextView mbHeading;
    @NonNull
    public final MontserratRegularTextView midText;
    @NonNull
    public final View midView;
    @NonNull
    public final ConstraintLayout sharkStrip;
    @NonNull
    public final MaterialCardView stripCard;
    /**
     * The subclass implements this and decides whether a new model marks anything for rebinding.
     */
    public abstract void setOverviewGroup1(@Nullable MBDataModel OverviewGroup1);

    @Nullable
    public MBDataModel getOverviewGroup1() {
        return mOverviewGroup1;
    }

    /**
     * The short overloads supply DataBindingUtil.getDefaultComponent(), so callers get
     * this app's component rather than having to pass one.
     */
    @NonNull
    public static MbAdvanceDeclineStocksDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MbAdvanceDeclineStocksDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static MbAdvanceDeclineStocksDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MbAdvanceDeclineStocksDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false it is returned
        // unattached.
        return (MbAdvanceDeclineStocksDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mb_advance_decline_stocks_data, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MbAdvanceDeclineStocksDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // A null parent and false mean the view comes back detached, and the caller must add it to
        // a hierarchy.
        return (MbAdvanceDeclineStocksDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mb_advance_decline_stocks_data, null, false, component);
    }

    @Deprecated
    public static MbAdvanceDeclineStocksDataBinding bind(@NonNull View view, @Nullable Object component) {

        // The layout id passed here picks which binding is built, so the view should be the root
        // of an inflated mb_advance_decline_stocks_data.
        return (MbAdvanceDeclineStocksDataBinding)ViewDataBinding.bind(component, view, R.layout.mb_advance_decline_stocks_data);
    }
}
