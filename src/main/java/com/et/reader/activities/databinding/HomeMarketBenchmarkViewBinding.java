/*
 * Exposes the views of the home_market_benchmark_view layout, among them a WebView chart, a
 * CustomHScrollView, two ConstraintLayout barriers and the binding of an included error layout. It
 * also holds ten bindable values of mixed types, including a View.OnClickListener and a
 * HomeMarketBenchMarkModel. Each value has a plain getter over its protected field and an abstract
 * setter left to a concrete subclass. Callers get instances from the static inflate methods, which
 * build a new tree from the layout, or the bind methods, which wrap an existing tree. The
 * non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
 * component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.market.model.HomeMarketBenchMarkModel;
import com.google.android.material.textview.MaterialTextView;
import com.obbenor.adapters.CustomHScrollView;

public abstract class HomeMarketBenchmarkViewBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Barrier takes its position from the views it references in the layout, not
   * from any code here.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A WebView, so whatever the chart shows comes from the content loaded into it, not from these
   * fields.
   */
  @NonNull
  public final WebView benchmarkChart;

  @NonNull
  public final RelativeLayout companyChartErrorContainer;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final CustomHScrollView hScrollView;

  /**
   * Holds the binding object of an included layout rather than a View, so callers reach that
   * layout's views through it.
   */
  @NonNull
  public final HomeMarketItemsErrorViewBinding homeErrLayout;

  @NonNull
  public final MontserratRegularTextView homeTabDateTime;

  @NonNull
  public final MontserratSemiBoldTextView homeTabMarketStatus;

  @NonNull
  public final AppCompatImageView lbGif;

  @NonNull
  public final MaterialTextView pinToHome;

  @NonNull
  public final ProgressBar shimmerView;

  /**
   * One listener object. Nothing in this class shows which views it is attached to.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * This and the other String values start as null, and their getters return null until they are
   * set.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected String mError;

  /**
   * Boxed Boolean, like mIsMarketLive, mLoading and mShowChartError. Each getter can return null
   * before a value is set, a state separate from false.
   */
  @Bindable
  protected Boolean mInternet;

  @Bindable
  protected Boolean mIsMarketLive;

  /**
   * getItem returns this field directly and gives null until a model is assigned.
   */
  @Bindable
  protected HomeMarketBenchMarkModel mItem;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mMarketStatus;

  @Bindable
  protected String mMarketTime;

  @Bindable
  protected Boolean mShowChartError;

  /**
   * The arguments follow the field order. Each one is stored once in a final field, so a binding
   * stays tied to the view tree it was created with.
   */
  public HomeMarketBenchmarkViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, WebView benchmarkChart,
      RelativeLayout companyChartErrorContainer, MaterialTextView errorMessage,
      Barrier firstBarrier, CustomHScrollView hScrollView, HomeMarketItemsErrorViewBinding homeErrLayout,
      MontserratRegularTextView homeTabDateTime, MontserratSemiBoldTextView homeTabMarketStatus,
      AppCompatImageView lbGif, MaterialTextView pinToHome, ProgressBar shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.benchmarkChart = benchmarkChart;
    this.companyChartErrorContainer = companyChartErrorContainer;
    this.errorMessage = errorMessage;
    this.firstBarrier = firstBarrier;
    this.hScrollView = hScrollView;
    this.homeErrLayout = homeErrLayout;
    this.homeTabDateTime = homeTabDateTime;
    this.homeTabMarketStatus = homeTabMarketStatus;
    this.lbGif = lbGif;
    this.pinToHome = pinToHome;
    this.shimmerView = shimmerView;
  }

  /**
   * Abstract, like every setter in this class, so whether a new value refreshes any view depends
   * on the subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setInternet(@Nullable Boolean Internet);

  @Nullable
  public Boolean getInternet() {
    return mInternet;
  }

  public abstract void setIsMarketLive(@Nullable Boolean IsMarketLive);

  @Nullable
  public Boolean getIsMarketLive() {
    return mIsMarketLive;
  }

  /**
   * Takes the whole model in one call, and the class defines no finer setter for its parts.
   */
  public abstract void setItem(@Nullable HomeMarketBenchMarkModel Item);

  @Nullable
  public HomeMarketBenchMarkModel getItem() {
    return mItem;
  }

  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setMarketStatus(@Nullable String MarketStatus);

  @Nullable
  public String getMarketStatus() {
    return mMarketStatus;
  }

  public abstract void setMarketTime(@Nullable String MarketTime);

  @Nullable
  public String getMarketTime() {
    return mMarketTime;
  }

  public abstract void setShowChartError(@Nullable Boolean ShowChartError);

  @Nullable
  public Boolean getShowChartError() {
    return mShowChartError;
  }

  @NonNull
  public static HomeMarketBenchmarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the binding adapters registered
    // there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * See {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static HomeMarketBenchmarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_market_benchmark_view and casts the result, which is valid only while that
    // layout binds to a subclass of this type.
    return ((HomeMarketBenchmarkViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_market_benchmark_view, root, attachToRoot, component));
  }

  @NonNull
  public static HomeMarketBenchmarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no root, so the returned view must be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * See {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static HomeMarketBenchmarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view with no parent layout
    // params.
    return ((HomeMarketBenchmarkViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_market_benchmark_view, null, false, component));
  }

  public static HomeMarketBenchmarkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * See {@link #bind(View)}.
   */
  @Deprecated
  public static HomeMarketBenchmarkViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind with the fixed layout id. The cast assumes the view was
    // inflated from home_market_benchmark_view.
    return (HomeMarketBenchmarkViewBinding)bind(component, view, R.layout.home_market_benchmark_view);
  }
}
