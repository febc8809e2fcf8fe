/*
 * Declares the fields of R.layout.item_view_company_peers_sp: a WebView chart, a TableView, period
 * and chart/table compound buttons, an error block, a company list container and several labels,
 * plus two constraint groups and a barrier. It also holds one bindable value, mShowChartError,
 * which is read through getShowChartError and written through the abstract setter. The
 * implementing class uses that value to switch between the chart and the error container. Static
 * inflate and bind overloads create or attach an instance; the shorter ones fill in
 * DataBindingUtil's default component and forward.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.ChartPeriodCompoundButton;
import com.et.reader.company.helper.ChartTableCompoundButton;
import com.evrencoskun.tableview.TableView;

public abstract class ItemViewCompanyPeersSpBinding extends ViewDataBinding {
  @NonNull
  public final MontserratMediumTextView addMore;

  /**
   * Barrier and Group are ConstraintLayout helpers. A Group's visibility is applied to the views
   * it references, so chartGroup and tableGroup can show or hide a whole section at once.
   */
  @NonNull
  public final Barrier chartBarrier;

  @NonNull
  public final Group chartGroup;

  @NonNull
  public final MontserratRegularTextView errorMessage;

  @NonNull
  public final WebView spChart;

  @NonNull
  public final RelativeLayout spChartErrorContainer;

  @NonNull
  public final ChartPeriodCompoundButton spChartPeriodCb;

  @NonNull
  public final ChartTableCompoundButton spChartTableCb;

  @NonNull
  public final LinearLayout spCompaniesItemsContainer;

  @NonNull
  public final MontserratSemiBoldTextView spCompanyText;

  @NonNull
  public final MontserratBoldTextView spHeadline;

  @NonNull
  public final MontserratSemiBoldTextView spPeriod;

  @NonNull
  public final TableView tableContainer;

  @NonNull
  public final Group tableGroup;

  @NonNull
  public final MontserratMediumItalicTextView valuesAreInUnit;

  /**
   * Boxed and nullable. The implementation unboxes null as false, so an unset value leaves the
   * chart visible and the error container gone.
   */
  @Bindable
  protected Boolean mShowChartError;

  /**
   * Receives every view already cast by the subclass, in this parameter order. _localFieldCount is
   * 0 in the implementation.
   */
  public ItemViewCompanyPeersSpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView addMore, Barrier chartBarrier, Group chartGroup,
      MontserratRegularTextView errorMessage, WebView spChart, RelativeLayout spChartErrorContainer,
      ChartPeriodCompoundButton spChartPeriodCb, ChartTableCompoundButton spChartTableCb,
      LinearLayout spCompaniesItemsContainer, MontserratSemiBoldTextView spCompanyText,
      MontserratBoldTextView spHeadline, MontserratSemiBoldTextView spPeriod, TableView tableContainer,
      Group tableGroup, MontserratMediumItalicTextView valuesAreInUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMore = addMore;
    this.chartBarrier = chartBarrier;
    this.chartGroup = chartGroup;
    this.errorMessage = errorMessage;
    this.spChart = spChart;
    this.spChartErrorContainer = spChartErrorContainer;
    this.spChartPeriodCb = spChartPeriodCb;
    this.spChartTableCb = spChartTableCb;
    this.spCompaniesItemsContainer = spCompaniesItemsContainer;
    this.spCompanyText = spCompanyText;
    this.spHeadline = spHeadline;
    this.spPeriod = spPeriod;
    this.tableContainer = tableContainer;
    this.tableGroup = tableGroup;
    this.valuesAreInUnit = valuesAreInUnit;
  }

  /**
   * Returns the last stored value, which stays null until setShowChartError or setVariable stores
   * one.
   */
  @Nullable
  public Boolean getShowChartError() {
    return mShowChartError;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers and requests a rebind.
   * The chart and error visibility change only when executeBindings runs afterwards.
   */
  public abstract void setShowChartError(@Nullable Boolean showChartError);

  @NonNull
  public static ItemViewCompanyPeersSpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil. The view is inflated without a
    // parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and attachToRoot is false, so container layout params are not applied and
   * the caller attaches the view.
   */
  @Deprecated
  @NonNull
  public static ItemViewCompanyPeersSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewCompanyPeersSpBinding>inflateInternal(inflater, R.layout.item_view_company_peers_sp, null, false, component);
  }

  @NonNull
  public static ItemViewCompanyPeersSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true. Otherwise root just supplies
   * layout params.
   */
  @Deprecated
  @NonNull
  public static ItemViewCompanyPeersSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewCompanyPeersSpBinding>inflateInternal(inflater, R.layout.item_view_company_peers_sp, root, attachToRoot, component);
  }

  public static ItemViewCompanyPeersSpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the base bind finds for this view and layout id.
   */
  @Deprecated
  public static ItemViewCompanyPeersSpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewCompanyPeersSpBinding)bind(component, view, R.layout.item_view_company_peers_sp);
  }
}
