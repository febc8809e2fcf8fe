/*
 * Holds typed references to the Pa chart card's views (a chart view, a barrier, and text and
 * colour views) and offers static inflate and bind entry points keyed to item_view_pa_chart.
 * Overloads without a component pass DataBindingUtil's default component to the component-taking
 * overloads, which cast the ViewDataBinding result to this type. The constructor stores views that
 * a subclass has already found.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.highsoft.highcharts.core.HIChartView;

/**
 * Abstract: a concrete subclass maps the layout and supplies each view, and callers obtain
 * instances through the static methods here.
 */
public abstract class ItemViewPaChartBinding extends ViewDataBinding {

  /**
   * The Barrier.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The Pa chart.
   */
  @NonNull
  public final HIChartView paHiChartView;

  /**
   * The Pa movement text.
   */
  @NonNull
  public final MontserratBoldTextView paMovementText;

  /**
   * The Pa movement value.
   */
  @NonNull
  public final MontserratBoldTextView paMovementValue;

  /**
   * The Pa range color.
   */
  @NonNull
  public final View paRangeColor;

  /**
   * The Pa range text.
   */
  @NonNull
  public final MontserratSemiBoldTextView paRangeText;

  /**
   * Uses the shared default component from DataBindingUtil.
   */
  public static ItemViewPaChartBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever component was set globally, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewPaChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, typed as Object, is passed unchanged to ViewDataBinding.bind, and the result is
   * cast to this type.
   */
  @Deprecated
  public static ItemViewPaChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewPaChartBinding)ViewDataBinding.bind(component, view, R.layout.item_view_pa_chart);
  }

  @Deprecated
  @NonNull
  public static ItemViewPaChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewPaChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_pa_chart, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root with attachToRoot false.
   */
  @NonNull
  public static ItemViewPaChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewPaChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewPaChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_pa_chart, null, false, component);
  }

  /**
   * The chart parameter is named paChart but fills the paHiChartView field.
   */
  public ItemViewPaChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, HIChartView paChart, MontserratBoldTextView paMovementText,
      MontserratBoldTextView paMovementValue, View paRangeColor,
      MontserratSemiBoldTextView paRangeText) {
    // The local field count goes to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.paHiChartView = paChart;
    this.paMovementText = paMovementText;
    this.paMovementValue = paMovementValue;
    this.paRangeColor = paRangeColor;
    this.paRangeText = paRangeText;
  }
}
