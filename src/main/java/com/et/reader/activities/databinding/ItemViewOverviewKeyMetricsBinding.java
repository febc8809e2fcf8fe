/*
 * Holds typed references to the 27 views of the item_view_overview_key_metrics layout, so callers
 * can reach each metric cell directly. Besides a bold headline, a tooltip ImageView and a
 * LinearLayoutCompat container, the views come in twelve name pairs. In each pair a
 * MontserratRegularTextView ends in Text and a MontserratMediumTextView ends in Value. The static
 * inflate and bind methods all resolve through ViewDataBinding with this layout's resource id and
 * cast the result to this abstract type. The non-deprecated overloads add DataBindingUtil's
 * default component and forward to the deprecated ones.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewOverviewKeyMetricsBinding extends ViewDataBinding {

    /**
     * Fields are declared in the same sorted name order as the constructor parameters. Every …Text
     * field in this class is a MontserratRegularTextView and every …Value field a
     * MontserratMediumTextView.
     */
    @NonNull
    public final MontserratRegularTextView betaText;

    @NonNull
    public final MontserratMediumTextView betaValue;

    @NonNull
    public final MontserratRegularTextView bookText;

    @NonNull
    public final MontserratMediumTextView bookValue;

    @NonNull
    public final MontserratRegularTextView dividendYieldText;

    @NonNull
    public final MontserratMediumTextView dividendYieldValue;

    @NonNull
    public final MontserratRegularTextView epsText;

    @NonNull
    public final MontserratMediumTextView epsValue;

    @NonNull
    public final MontserratRegularTextView faceText;

    @NonNull
    public final MontserratMediumTextView faceValue;

    @NonNull
    public final MontserratRegularTextView fiftyTwoWeekHighText;

    @NonNull
    public final MontserratMediumTextView fiftyTwoWeekHighValue;

    @NonNull
    public final MontserratRegularTextView fiftyTwoWeekLowText;

    @NonNull
    public final MontserratMediumTextView fiftyTwoWeekLowValue;

    /**
     * The only MontserratBoldTextView in this binding; the subclass takes it from slot 1 of the
     * mapped array.
     */
    @NonNull
    public final MontserratBoldTextView headline;

    @NonNull
    public final MontserratRegularTextView mCapRankText;

    @NonNull
    public final MontserratMediumTextView mCapRankValue;

    @NonNull
    public final MontserratRegularTextView mCapSalesText;

    @NonNull
    public final MontserratMediumTextView mCapSalesValue;

    @NonNull
    public final MontserratRegularTextView mCapText;

    @NonNull
    public final MontserratMediumTextView mCapValue;

    /**
     * The view with id master_class_container must really be a LinearLayoutCompat, or the cast in
     * the subclass constructor throws ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat masterClassContainer;

    @NonNull
    public final MontserratRegularTextView pbRatioText;

    @NonNull
    public final MontserratMediumTextView pbRatioValue;

    @NonNull
    public final MontserratRegularTextView peRatioText;

    @NonNull
    public final MontserratMediumTextView peRatioValue;

    /**
     * Only exposed here; nothing in this binding sets an image or a click listener on it.
     */
    @NonNull
    public final ImageView tooltip;

    /**
     * Parameters are sorted by field name in character order, so the six mCap fields come before
     * masterClassContainer and mCapText follows mCapSalesValue. Many parameters share a type, so
     * two swapped arguments still compile and only show up as views holding the wrong values.
     */
    public ItemViewOverviewKeyMetricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             MontserratRegularTextView betaText, MontserratMediumTextView betaValue, MontserratRegularTextView bookText, MontserratMediumTextView bookValue, MontserratRegularTextView dividendYieldText, MontserratMediumTextView dividendYieldValue, MontserratRegularTextView epsText, MontserratMediumTextView epsValue, MontserratRegularTextView faceText, MontserratMediumTextView faceValue, MontserratRegularTextView fiftyTwoWeekHighText, MontserratMediumTextView fiftyTwoWeekHighValue, MontserratRegularTextView fiftyTwoWeekLowText, MontserratMediumTextView fiftyTwoWeekLowValue, MontserratBoldTextView headline, MontserratRegularTextView mCapRankText, MontserratMediumTextView mCapRankValue, MontserratRegularTextView mCapSalesText, MontserratMediumTextView mCapSalesValue, MontserratRegularTextView mCapText, MontserratMediumTextView mCapValue, LinearLayoutCompat masterClassContainer, MontserratRegularTextView pbRatioText, MontserratMediumTextView pbRatioValue, MontserratRegularTextView peRatioText, MontserratMediumTextView peRatioValue, ImageView tooltip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.betaText = betaText;
        this.betaValue = betaValue;
        this.bookText = bookText;
        this.bookValue = bookValue;
        this.dividendYieldText = dividendYieldText;
        this.dividendYieldValue = dividendYieldValue;
        this.epsText = epsText;
        this.epsValue = epsValue;
        this.faceText = faceText;
        this.faceValue = faceValue;
        this.fiftyTwoWeekHighText = fiftyTwoWeekHighText;
        this.fiftyTwoWeekHighValue = fiftyTwoWeekHighValue;
        this.fiftyTwoWeekLowText = fiftyTwoWeekLowText;
        this.fiftyTwoWeekLowValue = fiftyTwoWeekLowValue;
        this.headline = headline;
        this.mCapRankText = mCapRankText;
        this.mCapRankValue = mCapRankValue;
        this.mCapSalesText = mCapSalesText;
        this.mCapSalesValue = mCapSalesValue;
        this.mCapText = mCapText;
        this.mCapValue = mCapValue;
        this.masterClassContainer = masterClassContainer;
        this.pbRatioText = pbRatioText;
        this.pbRatioValue = pbRatioValue;
        this.peRatioText = peRatioText;
        this.peRatioValue = peRatioValue;
        this.tooltip = tooltip;
    }

    @NonNull
    public static ItemViewOverviewKeyMetricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // Forwards to the deprecated overload with DataBindingUtil's default component.
        // All non-deprecated entry points share that component, so new callers should use one of
        // them.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemViewOverviewKeyMetricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new hierarchy is added to root; with a non-null root and
        // false it is not added, but root still supplies the LayoutParams for its top view.
        return (ItemViewOverviewKeyMetricsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_key_metrics, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewOverviewKeyMetricsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view, and its
        // layout_ attributes get no parent LayoutParams until then.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewOverviewKeyMetricsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return (ItemViewOverviewKeyMetricsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_key_metrics, null, false, component);
    }

    /**
     * Wraps an already inflated view rather than making a new one; it should be the root of an
     * item_view_overview_key_metrics layout, since that layout id picks the binding built for it.
     */
    public static ItemViewOverviewKeyMetricsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static ItemViewOverviewKeyMetricsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewOverviewKeyMetricsBinding) bind(component, view, R.layout.item_view_overview_key_metrics);
    }
}
