/*
 * Declares typed references to every view of the forecast table layout, plus the static entry
 * points that inflate that layout or attach to a view tree already inflated from it. Each entry
 * point goes through ViewDataBinding with R.layout.layout_forecast_table and casts the result, so
 * callers get the binding typed as this class. The type has no bindable variables, only final view
 * fields that the constructor fills once.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutForecastTableBinding extends ViewDataBinding {

    /**
     * Every view field is non-null and final, assigned only by the constructor. A subclass must
     * pass the views in the constructor's parameter order, which is alphabetical by field name
     * rather than the mapping index the subclass uses.
     */
    @NonNull
    public final LinearLayout actualGroup;

    @NonNull
    public final AppCompatImageView actualGroupSep;

    @NonNull
    public final MontserratMediumTextView actualValue;

    @NonNull
    public final MontserratMediumTextView analystCount;

    @NonNull
    public final LinearLayout analystGroup;

    @NonNull
    public final LinearLayout avgEstmGroup;

    @NonNull
    public final MontserratMediumTextView avgEstmValue;

    @NonNull
    public final AppCompatImageView avgGroupSep;

    @NonNull
    public final LinearLayout highGroup;

    @NonNull
    public final AppCompatImageView highGroupSep;

    @NonNull
    public final MontserratMediumTextView highValue;

    @NonNull
    public final LinearLayout lowGroup;

    @NonNull
    public final AppCompatImageView lowGroupSep;

    @NonNull
    public final MontserratMediumTextView lowValue;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final LinearLayout surpriseGroup;

    @NonNull
    public final AppCompatImageView surpriseGroupSep;

    @NonNull
    public final MontserratMediumTextView surpriseValue;

    @NonNull
    public final MontserratBoldTextView yearDropdown;

    /**
     * The local field count goes unchanged to ViewDataBinding; the subclass passes 0, as it
     * observes nothing.
     */
    public LayoutForecastTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout actualGroup, AppCompatImageView actualGroupSep, MontserratMediumTextView actualValue, MontserratMediumTextView analystCount, LinearLayout analystGroup, LinearLayout avgEstmGroup, MontserratMediumTextView avgEstmValue, AppCompatImageView avgGroupSep, LinearLayout highGroup, AppCompatImageView highGroupSep, MontserratMediumTextView highValue, LinearLayout lowGroup, AppCompatImageView lowGroupSep, MontserratMediumTextView lowValue, LinearLayout priceContainer, LinearLayout surpriseGroup, AppCompatImageView surpriseGroupSep, MontserratMediumTextView surpriseValue, MontserratBoldTextView yearDropdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actualGroup = actualGroup;
        this.actualGroupSep = actualGroupSep;
        this.actualValue = actualValue;
        this.analystCount = analystCount;
        this.analystGroup = analystGroup;
        this.avgEstmGroup = avgEstmGroup;
        this.avgEstmValue = avgEstmValue;
        this.avgGroupSep = avgGroupSep;
        this.highGroup = highGroup;
        this.highGroupSep = highGroupSep;
        this.highValue = highValue;
        this.lowGroup = lowGroup;
        this.lowGroupSep = lowGroupSep;
        this.lowValue = lowValue;
        this.priceContainer = priceContainer;
        this.surpriseGroup = surpriseGroup;
        this.surpriseGroupSep = surpriseGroupSep;
        this.surpriseValue = surpriseValue;
        this.yearDropdown = yearDropdown;
    }

    /**
     * Given a parent with attachToRoot false, the parent only supplies layout parameters and the
     * view is not added to it.
     */
    @NonNull
    public static LayoutForecastTableBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Every overload without a component falls back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutForecastTableBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach flag, so the returned root stays detached until the
        // caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and goes straight to inflateInternal together with this
     * layout's resource id.
     */
    @Deprecated
    @NonNull
    public static LayoutForecastTableBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return (LayoutForecastTableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_forecast_table, null, false, component);
    }

    /**
     * The full form every other inflate overload ends in, directly or through the default
     * component.
     */
    @Deprecated
    @NonNull
    public static LayoutForecastTableBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutForecastTableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_forecast_table, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree inflated elsewhere instead of creating a new one.
     */
    public static LayoutForecastTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutForecastTableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned is not a
        // LayoutForecastTableBinding.
        return (LayoutForecastTableBinding) ViewDataBinding.bind(component, view, R.layout.layout_forecast_table);
    }
}
