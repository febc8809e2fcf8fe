/*
 * Gives typed access to the views of the stock_report_pdf_error_fragment layout and holds four
 * bindable values: company name, error message, a search label and a click listener. A concrete
 * subclass implements the abstract setters, and the getters here return whatever value was last
 * stored. Callers get an instance from inflate or bind. Both look up the layout by its resource id
 * and use either the component passed in or the default one from DataBindingUtil.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.StockReportClickListener;

@SuppressWarnings("unchecked")
public abstract class StockReportPdfErrorFragmentBinding
    extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, from the views the subclass
   * picks out of the inflated layout.
   */
  @NonNull
  public final MontserratBoldTextView stockReportCompanyName;

  @NonNull
  public final AppCompatImageView stockReportErrorIv;

  @NonNull
  public final MontserratMediumItalicTextView stockReportErrorTv;

  @NonNull
  public final LinearLayout stockReportPdfErrorContainer;

  @NonNull
  public final MontserratBoldTextView stockReportSearch;

  /**
   * Bindable values start null and stay null until their setter runs, so reading a getter before
   * binding yields null.
   */
  @Bindable
  protected String mCompanyName;

  @Bindable
  protected String mErrorMsg;

  @Bindable
  protected String mSearchGaLabel;

  @Bindable
  protected StockReportClickListener mStockReportClickListener;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * the subclass shown passes 0 because none of these values is observable.
   */
  public StockReportPdfErrorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView stockReportCompanyName,
      AppCompatImageView stockReportErrorIv, MontserratMediumItalicTextView stockReportErrorTv,
      LinearLayout stockReportPdfErrorContainer, MontserratBoldTextView stockReportSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockReportCompanyName = stockReportCompanyName;
    this.stockReportErrorIv = stockReportErrorIv;
    this.stockReportErrorTv = stockReportErrorTv;
    this.stockReportPdfErrorContainer = stockReportPdfErrorContainer;
    this.stockReportSearch = stockReportSearch;
  }

  /**
   * The setter is abstract because storing the value is not enough: the subclass also marks it
   * dirty and requests a rebind, so the views pick it up.
   */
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
   * Fills in the default component from DataBindingUtil, so its adapters apply without
   * the caller passing one.
   */
  @NonNull
  public static StockReportPdfErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root element's layout params only take
   * effect once the caller adds the view to a container.
   */
  @NonNull
  public static StockReportPdfErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockReportPdfErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to return
    // for its root.
    return ViewDataBinding.<StockReportPdfErrorFragmentBinding>inflateInternal(inflater, R.layout.stock_report_pdf_error_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StockReportPdfErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StockReportPdfErrorFragmentBinding>inflateInternal(inflater, R.layout.stock_report_pdf_error_fragment, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; the layout id passed on selects which
   * binding is built for it.
   */
  public static StockReportPdfErrorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockReportPdfErrorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StockReportPdfErrorFragmentBinding)bind(component, view, R.layout.stock_report_pdf_error_fragment);
  }
}
