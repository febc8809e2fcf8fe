/*
 * Gives typed access to the three views of the view_company_sh_generic layout: a Highcharts chart
 * view, a TableView and an italic text view. Every static bind and inflate entry point ends in
 * ViewDataBinding.bind or inflateInternal with this layout's id. The non-deprecated ones supply
 * DataBindingUtil's default component. Callers then read the public final fields to fill the
 * chart, the table and the date text, and these fields are set once in the constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumItalicTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.evrencoskun.tableview.TableView;
import com.highsoft.highcharts.core.HIChartView;

public abstract class ViewCompanyShGenericBinding extends ViewDataBinding {

  @NonNull
  public final HIChartView shHiChartView;

  @NonNull
  public final TableView shTableView;

  @NonNull
  public final MontserratMediumItalicTextView shUpdatedDate;

  /**
   * Receives views already found in the inflated hierarchy. _localFieldCount goes straight to
   * ViewDataBinding, and the subclass in this package passes 0 because it observes no fields.
   */
  public ViewCompanyShGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HIChartView shHiChartView, TableView shTableView,
      MontserratMediumItalicTextView shUpdatedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shHiChartView = shHiChartView;
    this.shTableView = shTableView;
    this.shUpdatedDate = shUpdatedDate;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil, so the adapters it supplies
   * apply the same way as for inflate.
   */
  public static ViewCompanyShGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is false, root only supplies layout parameters and the
   * returned binding's root view is not added to it.
   */
  @NonNull
  public static ViewCompanyShGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ViewCompanyShGenericBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCompanyShGenericBinding)ViewDataBinding.bind(component, view, R.layout.view_company_sh_generic);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewCompanyShGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCompanyShGenericBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_company_sh_generic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout
   * parameters until the caller adds it to a container.
   */
  @NonNull
  public static ViewCompanyShGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewCompanyShGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCompanyShGenericBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_company_sh_generic, null, false, component);
  }
}
