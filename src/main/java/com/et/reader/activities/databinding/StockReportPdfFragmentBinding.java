/*
 * Gives typed access to the views of the stock_report_pdf_fragment layout, including a nested
 * NoInternetLayoutNewBinding. It holds nine bindable values: several strings, an int fetch status,
 * a Boolean prime-user flag and a click listener. The setters are abstract and left to a subclass,
 * and the getters return the last stored value. Instances come from inflate or bind, which resolve
 * the layout by its resource id using either a supplied component or the default one from
 * DataBindingUtil.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.StockReportClickListener;

@SuppressWarnings("unchecked")
public abstract class StockReportPdfFragmentBinding
    extends ViewDataBinding {
  /**
   * This is a binding object rather than a view; its own fields give access to the views inside
   * that nested layout.
   */
  @NonNull
  public final NoInternetLayoutNewBinding llNoInternet;

  @NonNull
  public final View stockReportDivider;

  /**
   * The view fields are final and set once in the constructor from the views the subclass passes
   * in.
   */
  @NonNull
  public final LinearLayout stockReportPdfContainer;

  @NonNull
  public final RelativeLayout stockReportPdfViewPlanContainer;

  @NonNull
  public final MontserratSemiBoldTextView stockReportViewPlan;

  @NonNull
  public final MontserratRegularTextView stockReportViewPlanText;

  @Bindable
  protected String mCompanyName;

  @Bindable
  protected String mErrorMsg;

  /**
   * A primitive int, so it reads 0 before setFetchStatus runs, whereas the other values start
   * null.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mGaDimension;

  @Bindable
  protected String mGaLabel;

  /**
   * A boxed Boolean, so null, TRUE and FALSE are three distinct states, and unboxing a null value
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsPrimeUser;

  @Bindable
  protected String mSearchGaLabel;

  /**
   * Holds the listener object passed to the setter; it stays null until one is set.
   */
  @Bindable
  protected StockReportClickListener mStockReportClickListener;

  @Bindable
  protected String mViewPlanText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * nested binding arrives already built, alongside the plain views.
   */
  public StockReportPdfFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoInternetLayoutNewBinding llNoInternet, View stockReportDivider,
      LinearLayout stockReportPdfContainer, RelativeLayout stockReportPdfViewPlanContainer,
      MontserratSemiBoldTextView stockReportViewPlan,
      MontserratRegularTextView stockReportViewPlanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoInternet = llNoInternet;
    this.stockReportDivider = stockReportDivider;
    this.stockReportPdfContainer = stockReportPdfContainer;
    this.stockReportPdfViewPlanContainer = stockReportPdfViewPlanContainer;
    this.stockReportViewPlan = stockReportViewPlan;
    this.stockReportViewPlanText = stockReportViewPlanText;
  }

  public abstract void setCompanyName(@Nullable String companyName);

  @Nullable
  public String getCompanyName() {
    return mCompanyName;
  }

  public abstract void setErrorMsg(@Nullable String errorMsg);

  @Nullable
  public String getErrorMsg() {
    return mErrorMsg;
  }

  /**
   * Takes a plain int, so no null can be passed, unlike every other setter here.
   */
  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setGaDimension(@Nullable String gaDimension);

  @Nullable
  public String getGaDimension() {
    return mGaDimension;
  }

  public abstract void setGaLabel(@Nullable String gaLabel);

  @Nullable
  public String getGaLabel() {
    return mGaLabel;
  }

  /**
   * Accepts null, so a caller can clear the flag back to its unset state rather than to false.
   */
  public abstract void setIsPrimeUser(@Nullable Boolean isPrimeUser);

  @Nullable
  public Boolean getIsPrimeUser() {
    return mIsPrimeUser;
  }

  public abstract void setSearchGaLabel(@Nullable String searchGaLabel);

  @Nullable
  public String getSearchGaLabel() {
    return mSearchGaLabel;
  }

  public abstract void setStockReportClickListener(
      @Nullable StockReportClickListener stockReportClickListener);

  @Nullable
  public StockReportClickListener getStockReportClickListener() {
    return mStockReportClickListener;
  }

  /**
   * Like the other setters, a subclass must implement it so the new text reaches the views on the
   * next binding pass.
   */
  public abstract void setViewPlanText(@Nullable String viewPlanText);

  @Nullable
  public String getViewPlanText() {
    return mViewPlanText;
  }

  /**
   * Fills in the default component from DataBindingUtil, so its adapters apply without
   * the caller passing one.
   */
  @NonNull
  public static StockReportPdfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout params apply only after
   * the caller adds the view to a container.
   */
  @NonNull
  public static StockReportPdfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockReportPdfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout that is inflated and the binding type returned for its
    // root.
    return ViewDataBinding.<StockReportPdfFragmentBinding>inflateInternal(inflater, R.layout.stock_report_pdf_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StockReportPdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StockReportPdfFragmentBinding>inflateInternal(inflater, R.layout.stock_report_pdf_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id passed on decides which binding is
   * built for it.
   */
  public static StockReportPdfFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockReportPdfFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding built for that layout id is of this type.
    return (StockReportPdfFragmentBinding)bind(component, view, R.layout.stock_report_pdf_fragment);
  }
}
