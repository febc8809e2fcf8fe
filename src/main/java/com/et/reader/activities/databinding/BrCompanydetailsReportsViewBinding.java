/*
 * Declares the data-binding API for a layout that combines summary text views, a tab layout with a
 * view pager, a progress bar and a nested no-connection layout. Its final fields keep the inflated
 * views. Eight bindable values, including the adapter, item, fetch status, error and retry
 * listener, live in protected fields. Static inflate and bind factories produce an instance. The
 * setters are abstract so a concrete subclass decides how each value updates the views, while the
 * getters only return the stored fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.recos.adapters.BRAggregateAdapter;
import com.et.reader.recos.model.TopSection;
import com.google.android.material.tabs.TabLayout;

public abstract class BrCompanydetailsReportsViewBinding extends ViewDataBinding {

  @NonNull
  public final MontserratMediumTextView all;

  @NonNull
  public final MontserratBoldTextView brokerReport;

  @NonNull
  public final MontserratRegularTextView buyData;

  @NonNull
  public final MontserratRegularTextView buySell;

  @NonNull
  public final MontserratBoldTextView companyName;

  @NonNull
  public final MontserratRegularTextView currentPrice;

  @NonNull
  public final MontserratRegularTextView currentPriceVal;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MontserratRegularTextView hold;

  @NonNull
  public final MontserratRegularTextView holdData;

  /**
   * Holds the included layout as its own binding object rather than as a plain view.
   */
  @NonNull
  public final LayoutCompanyNoInternetConnectionBinding llNoInternet;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View recoStrip;

  @NonNull
  public final MontserratRegularTextView recosTarget;

  @NonNull
  public final MontserratRegularTextView sell;

  @NonNull
  public final MontserratRegularTextView sellData;

  @NonNull
  public final ConstraintLayout subLayout;

  @NonNull
  public final TabLayout subTabLayout;

  @NonNull
  public final MontserratBoldTextView targetvalue;

  @NonNull
  public final MontserratRegularTextView totRecos;

  @NonNull
  public final MontserratRegularTextView totalData;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The bindable fields are assigned only through the abstract setters; nothing in this class
   * writes them.
   */
  @Bindable
  protected BRAggregateAdapter mAdapter;

  @Bindable
  protected String mError;

  @Bindable
  protected int mErrorType;

  /**
   * No range is checked here for fetch status or error type; both are plain ints that default to 0
   * until set.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mFilter;

  @Bindable
  protected View.OnClickListener mFilterListener;

  @Bindable
  protected TopSection mItem;

  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  /**
   * Only stores the view references. _localFieldCount goes to ViewDataBinding, which uses it to
   * size its tracking of observable fields.
   */
  public BrCompanydetailsReportsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratMediumTextView all, MontserratBoldTextView brokerReport,
      MontserratRegularTextView buyData, MontserratRegularTextView buySell,
      MontserratBoldTextView companyName, MontserratRegularTextView currentPrice,
      MontserratRegularTextView currentPriceVal, Guideline guideline, MontserratRegularTextView hold,
      MontserratRegularTextView holdData, LayoutCompanyNoInternetConnectionBinding llNoInternet,
      ProgressBar progressBar, View recoStrip, MontserratRegularTextView recosTarget,
      MontserratRegularTextView sell, MontserratRegularTextView sellData,
      ConstraintLayout subLayout, TabLayout subTabLayout, MontserratBoldTextView targetvalue,
      MontserratRegularTextView totRecos, MontserratRegularTextView totalData, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.brokerReport = brokerReport;
    this.buyData = buyData;
    this.buySell = buySell;
    this.companyName = companyName;
    this.currentPrice = currentPrice;
    this.currentPriceVal = currentPriceVal;
    this.guideline = guideline;
    this.hold = hold;
    this.holdData = holdData;
    this.llNoInternet = llNoInternet;
    this.progressBar = progressBar;
    this.recoStrip = recoStrip;
    this.recosTarget = recosTarget;
    this.sell = sell;
    this.sellData = sellData;
    this.subLayout = subLayout;
    this.subTabLayout = subTabLayout;
    this.targetvalue = targetvalue;
    this.totRecos = totRecos;
    this.totalData = totalData;
    this.viewPager = viewPager;
  }

  /**
   * Each non-deprecated overload supplies DataBindingUtil's default component and forwards to a
   * deprecated overload that takes the component explicitly.
   */
  @NonNull
  public static BrCompanydetailsReportsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not attached to any view
   * group.
   */
  @NonNull
  public static BrCompanydetailsReportsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrCompanydetailsReportsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.br_companydetails_reports_view into root, attaching it
    // only when attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<BrCompanydetailsReportsViewBinding>inflateInternal(inflater, R.layout.br_companydetails_reports_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrCompanydetailsReportsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrCompanydetailsReportsViewBinding>inflateInternal(inflater, R.layout.br_companydetails_reports_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static BrCompanydetailsReportsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrCompanydetailsReportsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id, so the bind result is this
    // binding type.
    return (BrCompanydetailsReportsViewBinding)bind(component, view, R.layout.br_companydetails_reports_view);
  }

  @Nullable
  public BRAggregateAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract, so the subclass decides how a new adapter reaches the views and when a rebind is
   * requested.
   */
  public abstract void setAdapter(@Nullable BRAggregateAdapter adapter);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setError(@Nullable String error);

  public int getErrorType() {
    return mErrorType;
  }

  public abstract void setErrorType(int errorType);

  /**
   * Returns 0, the int default, until setFetchStatus has run.
   */
  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setFetchStatus(int fetchStatus);

  @Nullable
  public String getFilter() {
    return mFilter;
  }

  public abstract void setFilter(@Nullable String filter);

  @Nullable
  public View.OnClickListener getFilterListener() {
    return mFilterListener;
  }

  /**
   * This listener is a plain View.OnClickListener, unlike the retry listener, which uses
   * Interfaces.OnRetryClickListener.
   */
  public abstract void setFilterListener(@Nullable View.OnClickListener filterListener);

  @Nullable
  public TopSection getItem() {
    return mItem;
  }

  /**
   * Accepts null; getItem then returns null as well.
   */
  public abstract void setItem(@Nullable TopSection item);

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setRetryClickListener(
      @Nullable Interfaces.OnRetryClickListener retryClickListener);
}
