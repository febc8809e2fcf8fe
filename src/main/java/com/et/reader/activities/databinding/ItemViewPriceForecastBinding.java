/*
 * Declares the binding for the price forecast card layout. Its final fields give typed access to
 * each view that has an id, and to the included no-data layout. Six bindable fields hold the
 * values the layout reacts to, and static inflate and bind methods create an instance for
 * item_view_price_forecast. The setters are abstract, so the subclass decides which changes
 * schedule a rebind. The getters only read the protected fields that the subclass writes.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.et.reader.company.helper.Interfaces;

public abstract class ItemViewPriceForecastBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView currentYear;

  @NonNull
  public final MontserratRegularTextView errorMessage;

  @NonNull
  public final MontserratBoldTextView header;

  @NonNull
  public final MontserratMediumTextView highPrice;

  @NonNull
  public final MontserratMediumTextView highPriceChange;

  @NonNull
  public final MontserratBoldTextView highlightsHeading;

  @NonNull
  public final LinearLayout insightContainer;

  @NonNull
  public final MontserratMediumTextView lowPrice;

  @NonNull
  public final MontserratMediumTextView lowPriceChange;

  @NonNull
  public final MontserratMediumTextView meanPrice;

  @NonNull
  public final MontserratMediumTextView meanPriceChange;

  /**
   * This is the binding of the included no-data layout rather than a plain view, so that layout's
   * own variables and pending bindings are driven through this object.
   */
  @NonNull
  public final NewLayoutNoDataAvailableBinding noDataAvailable;

  @NonNull
  public final LinearLayout priceContainer;

  /**
   * The chart lives in a WebView whose visibility follows the chart error value rather than the
   * forecast error value.
   */
  @NonNull
  public final WebView priceForcastChart;

  /**
   * These are ConstraintLayout groups: setting a group's visibility changes every view it
   * references at once, which is how a whole section is hidden on an error.
   */
  @NonNull
  public final Group priceForecastErrGroup;

  @NonNull
  public final Group priceHightlistErrGroup;

  @NonNull
  public final View seprator;

  @NonNull
  public final MontserratSemiBoldTextView stockValue;

  @NonNull
  public final AppCompatTextView valueChange;

  @NonNull
  public final MontserratMediumItalicTextView valueincr;

  /**
   * Bindable state keeps the Java defaults (0 and null) until a setter runs; with all error values
   * at 0, every section is treated as having no error.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mNoDataText;

  @Bindable
  protected int mPriceChartError;

  @Bindable
  protected int mPriceForecastError;

  @Bindable
  protected int mPriceHighlightsError;

  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  /**
   * Receives views already found by the subclass; _localFieldCount tells the base class how many
   * observable fields it tracks for change callbacks.
   */
  public ItemViewPriceForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView currentYear, MontserratRegularTextView errorMessage,
      MontserratBoldTextView header, MontserratMediumTextView highPrice,
      MontserratMediumTextView highPriceChange, MontserratBoldTextView highlightsHeading,
      LinearLayout insightContainer, MontserratMediumTextView lowPrice,
      MontserratMediumTextView lowPriceChange, MontserratMediumTextView meanPrice,
      MontserratMediumTextView meanPriceChange, NewLayoutNoDataAvailableBinding noDataAvailable,
      LinearLayout priceContainer, WebView priceForcastChart, Group priceForecastErrGroup,
      Group priceHightlistErrGroup, View seprator, MontserratSemiBoldTextView stockValue,
      AppCompatTextView valueChange, MontserratMediumItalicTextView valueincr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentYear = currentYear;
    this.errorMessage = errorMessage;
    this.header = header;
    this.highPrice = highPrice;
    this.highPriceChange = highPriceChange;
    this.highlightsHeading = highlightsHeading;
    this.insightContainer = insightContainer;
    this.lowPrice = lowPrice;
    this.lowPriceChange = lowPriceChange;
    this.meanPrice = meanPrice;
    this.meanPriceChange = meanPriceChange;
    this.noDataAvailable = noDataAvailable;
    this.priceContainer = priceContainer;
    this.priceForcastChart = priceForcastChart;
    this.priceForecastErrGroup = priceForecastErrGroup;
    this.priceHightlistErrGroup = priceHightlistErrGroup;
    this.seprator = seprator;
    this.stockValue = stockValue;
    this.valueChange = valueChange;
    this.valueincr = valueincr;
  }

  /**
   * Whether storing a value also schedules a rebind is left to the subclass; the matching getter
   * just returns the stored field.
   */
  public abstract void setFetchStatus(int FetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setNoDataText(@Nullable String NoDataText);

  @Nullable
  public String getNoDataText() {
    return mNoDataText;
  }

  public abstract void setPriceChartError(int PriceChartError);

  public int getPriceChartError() {
    return mPriceChartError;
  }

  public abstract void setPriceForecastError(int PriceForecastError);

  public int getPriceForecastError() {
    return mPriceForecastError;
  }

  public abstract void setPriceHighlightsError(int PriceHighlightsError);

  public int getPriceHighlightsError() {
    return mPriceHighlightsError;
  }

  public abstract void setRetryClickListener(
      @Nullable Interfaces.OnRetryClickListener RetryClickListener);

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ItemViewPriceForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ItemViewPriceForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads pass DataBindingUtil's
   * default component here.
   */
  @NonNull
  @Deprecated
  public static ItemViewPriceForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewPriceForecastBinding>inflateInternal(inflater, R.layout.item_view_price_forecast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewPriceForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewPriceForecastBinding>inflateInternal(inflater, R.layout.item_view_price_forecast, null, false, component);
  }

  /**
   * Wraps a view that already holds the item_view_price_forecast layout instead of inflating a new
   * one.
   */
  public static ItemViewPriceForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewPriceForecastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewPriceForecastBinding)bind(component, view, R.layout.item_view_price_forecast);
  }
}
