/*
 * Exposes the views of the item_view_earning_forecast layout, plus five bindable values. The views
 * are headings, a Highcharts chart view, an insights container, two error Groups, and two nested
 * bindings for the forecast table and a no-data panel. Each value has an abstract setter and a
 * plain getter over a protected field, so a subclass turns the values into view state while
 * callers read back what they last set. Instances are created through the static bind and inflate
 * methods, which use DataBindingUtil's default component unless one is supplied.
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
import com.et.reader.company.helper.Interfaces.OnRetryClickListener;
import com.highsoft.highcharts.core.HIChartView;

public abstract class ItemViewEarningForecastBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group forecastErrGroup;

  /**
   * Binding of an included layout, so the table's own views are reached through this object rather
   * than as fields here.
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

  @NonNull
  public final NewLayoutNoDataAvailableBinding noDataAvailable;

  @NonNull
  public final View seprator;

  @NonNull
  public final MontserratMediumItalicTextView valueincr;

  /**
   * The three int values default to 0 and the two object values to null until their setters run,
   * and the getters return these fields as they stand.
   */
  @Bindable
  protected int mEarningForecastError;

  @Bindable
  protected int mEarningHighlightsError;

  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mNoDataText;

  /**
   * Held as the interface type, so any OnRetryClickListener implementation can be passed,
   * including null.
   */
  @Bindable
  protected OnRetryClickListener mRetryClickListener;

  public ItemViewEarningForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group forecastErrGroup, LayoutForecastTableBinding forecastTableLayout,
      MontserratBoldTextView header, HIChartView hiChartView,
      MontserratBoldTextView highlightsHeading, Group hightlistErrGroup,
      LinearLayout insightContainer, NewLayoutNoDataAvailableBinding noDataAvailable, View seprator,
      MontserratMediumItalicTextView valueincr) {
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

  /**
   * Abstract, so how this value changes the forecast views is up to the subclass, and the getter
   * only returns the stored field.
   */
  public abstract void setEarningForecastError(int EarningForecastError);

  public int getEarningForecastError() {
    return mEarningForecastError;
  }

  public abstract void setEarningHighlightsError(int EarningHighlightsError);

  public int getEarningHighlightsError() {
    return mEarningHighlightsError;
  }

  public abstract void setFetchStatus(int FetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setNoDataText(@Nullable String NoDataText);

  @Nullable
  public String getNoDataText() {
    return mNoDataText;
  }

  public abstract void setRetryClickListener(@Nullable OnRetryClickListener RetryClickListener);

  @Nullable
  public OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  /**
   * Resolves the binding from the view via R.layout.item_view_earning_forecast, so the view passed
   * in should be that layout's root.
   */
  public static ItemViewEarningForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root itself.
   */
  @NonNull
  public static ItemViewEarningForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewEarningForecastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewEarningForecastBinding)bind(component, view, R.layout.item_view_earning_forecast);
  }

  @Deprecated
  @NonNull
  public static ItemViewEarningForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewEarningForecastBinding)inflateInternal(inflater, R.layout.item_view_earning_forecast, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static ItemViewEarningForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewEarningForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewEarningForecastBinding)inflateInternal(inflater, R.layout.item_view_earning_forecast, null, false, component);
  }
}
