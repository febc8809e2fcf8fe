/*
 * Exposes the thirteen views of the item_view_overview_returns layout as final fields: a bold
 * returnsHeadline and six name pairs for oneDay, oneMonth, threeMonths, oneYear, threeYears and
 * fiveYears. Each pair is a MontserratRegularTextView ending in Text and a
 * MontserratMediumTextView ending in Value. The static factories reach ViewDataBinding with this
 * layout's resource id, either inflating a new hierarchy or wrapping an existing one, and cast the
 * result to this abstract type. That cast holds only when the binding built for the id is a
 * subclass of it. The non-deprecated overloads add DataBindingUtil's default component before
 * forwarding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewOverviewReturnsBinding extends ViewDataBinding {

    /**
     * Fields run in sorted name order, not by period, so fiveYears comes first and threeYears
     * last.
     */
    @NonNull
    public final MontserratRegularTextView fiveYearsText;

    @NonNull
    public final MontserratMediumTextView fiveYearsValue;

    @NonNull
    public final MontserratRegularTextView oneDayText;

    @NonNull
    public final MontserratMediumTextView oneDayValue;

    @NonNull
    public final MontserratRegularTextView oneMonthText;

    @NonNull
    public final MontserratMediumTextView oneMonthValue;

    @NonNull
    public final MontserratRegularTextView oneYearText;

    @NonNull
    public final MontserratMediumTextView oneYearValue;

    /**
     * The only MontserratBoldTextView here.
     */
    @NonNull
    public final MontserratBoldTextView returnsHeadline;

    @NonNull
    public final MontserratRegularTextView threeMonthsText;

    @NonNull
    public final MontserratMediumTextView threeMonthsValue;

    @NonNull
    public final MontserratRegularTextView threeYearsText;

    @NonNull
    public final MontserratMediumTextView threeYearsValue;

    /**
     * Parameters follow the same sorted name order as the fields. All six Text parameters share
     * one type and all six Value parameters another, so swapping two of them compiles and only
     * shows up as the wrong period in a cell.
     */
    public ItemViewOverviewReturnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MontserratRegularTextView fiveYearsText, MontserratMediumTextView fiveYearsValue, MontserratRegularTextView oneDayText, MontserratMediumTextView oneDayValue, MontserratRegularTextView oneMonthText, MontserratMediumTextView oneMonthValue, MontserratRegularTextView oneYearText, MontserratMediumTextView oneYearValue, MontserratBoldTextView returnsHeadline, MontserratRegularTextView threeMonthsText, MontserratMediumTextView threeMonthsValue, MontserratRegularTextView threeYearsText, MontserratMediumTextView threeYearsValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fiveYearsText = fiveYearsText;
        this.fiveYearsValue = fiveYearsValue;
        this.oneDayText = oneDayText;
        this.oneDayValue = oneDayValue;
        this.oneMonthText = oneMonthText;
        this.oneMonthValue = oneMonthValue;
        this.oneYearText = oneYearText;
        this.oneYearValue = oneYearValue;
        this.returnsHeadline = returnsHeadline;
        this.threeMonthsText = threeMonthsText;
        this.threeMonthsValue = threeMonthsValue;
        this.threeYearsText = threeYearsText;
        this.threeYearsValue = threeYearsValue;
    }

    @NonNull
    public static ItemViewOverviewReturnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Uses DataBindingUtil's default component, as all the non-deprecated entry
        // points do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemViewOverviewReturnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new hierarchy is added to root; with a non-null root and
        // false it is not added, but root still supplies the LayoutParams for its top view.
        return (ItemViewOverviewReturnsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_returns, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewOverviewReturnsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view, and its
        // layout_ attributes get no parent LayoutParams until then.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewOverviewReturnsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (ItemViewOverviewReturnsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_returns, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of building a new one; it should be the root
     * of an item_view_overview_returns layout, since that layout id picks the binding built for
     * it.
     */
    public static ItemViewOverviewReturnsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static ItemViewOverviewReturnsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the library builds or finds the binding for
        // item_view_overview_returns; the cast assumes that binding subclasses this type.
        return (ItemViewOverviewReturnsBinding) bind(component, view, R.layout.item_view_overview_returns);
    }
}
