/*
 * Declares the view handles and bindable variables of the revenue-forecast card, including two
 * nested bindings for included layouts: a forecast table and a no-data view. Callers get an
 * instance from the static inflate or bind factories. They then set the fetch status, no-data
 * text, retry listener and the two error codes through abstract setters that the concrete subclass
 * implements. In that subclass, an error code of 404 hides its own error group, and when both
 * codes are 404 the no-data view is shown; the getters return the last value the setters stored.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.highsoft.highcharts.core.HIChartView;

public abstract class ItemViewRevenueForecastBinding extends ViewDataBinding {

  @NonNull
  public final Group forecastErrGroup;

  /**
   * Nested binding of the included forecast table layout; its own bindings run after this card's
   * updates in each pass.
   */
  @NonNull
  public final LayoutForecastTableBinding forecastTableLayout;

  @NonNull
  public final MontserratBoldTextView header;

  @NonNull
  public final HIChartView hiChartView;

  @NonNull
  public final MontserratBoldTextView highlightsHeading;

  @NonNull
  public final Group hightlistErrGroup;

  @NonNull
  public final LinearLayout insightContainer;

  /**
   * Nested binding of the included no-data layout; its root visibility and layout text are driven
   * by this card's variables.
   */
  @NonNull
  public final NewLayoutNoDataAvailableBinding noDataAvailable;

  @NonNull
  public final View seprator;

  @NonNull
  public final MontserratMediumItalicTextView valueincr;

  /**
   * Stored by setFetchStatus; the concrete subclass marks no dirty bit for it, so setting it does
   * not trigger a rebind.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mNoDataText;

  /**
   * Kept for the retry action; like mFetchStatus, it is stored without a rebind.
   */
  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  /**
   * Error code for the highlights section: 404 makes the subclass hide hightlistErrGroup and,
   * together with a 404 forecast error, show noDataAvailable.
   */
  @Bindable
  protected int mRevenueHighlightsError;

  @Bindable
  protected int mRevenueForecastError;

  /**
   * Receives the views and nested bindings found for the layout; the subclass passes
   * _localFieldCount as 2, one observed field for each included binding.
   */
  public ItemViewRevenueForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group forecastErrGroup, LayoutForecastTableBinding forecastTableLayout,
      MontserratBoldTextView header, HIChartView hiChartView,
      MontserratBoldTextView highlightsHeading, Group hightlistErrGroup,
      LinearLayout insightContainer, NewLayoutNoDataAvailableBinding noDataAvailable,
      View seprator, MontserratMediumItalicTextView valueincr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forecastErrGroup = forecastErrGroup;
    this.forecastTableLayout = forecastTableLayout;
    this.header = header;
    this.hiChartView = hiChartView;
    this.highlightsHeading = highlightsHeading;
    this.hightlistErrGroup = hightlistErrGroup;
    this.insightContainer = insightContainer;
    this.noDataAvailable = noDataAvailable;
    this.seprator = seprator;
    this.valueincr = valueincr;
  }

  public abstract void setFetchStatus(int FetchStatus);

  public abstract void setNoDataText(@Nullable String NoDataText);

  public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener);

  public abstract void setRevenueHighlightsError(int RevenueHighlightsError);

  public abstract void setRevenueForecastError(int RevenueForecastError);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  @Nullable
  public String getNoDataText() {
    return mNoDataText;
  }

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public int getRevenueHighlightsError() {
    return mRevenueHighlightsError;
  }

  public int getRevenueForecastError() {
    return mRevenueForecastError;
  }

  /**
   * root supplies layout params even when attachToRoot is false. With true, the view is also added
   * to root. Uses the component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemViewRevenueForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent view and without attaching, using the default component.
   */
  @NonNull
  public static ItemViewRevenueForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemViewRevenueForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemViewRevenueForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewRevenueForecastBinding>inflateInternal(inflater, R.layout.item_view_revenue_forecast, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemViewRevenueForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewRevenueForecastBinding>inflateInternal(inflater, R.layout.item_view_revenue_forecast, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemViewRevenueForecastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewRevenueForecastBinding)bind(component, view, R.layout.item_view_revenue_forecast);
  }
}
