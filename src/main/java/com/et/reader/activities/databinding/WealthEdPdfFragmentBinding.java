/*
 * Exposes the views of the wealth_ed_pdf_fragment layout: bottomBanner and errorLayout as nested
 * bindings, a ProgressBar with its text view, a PinchZoomRecyclerView and a LinearLayout
 * container. It also declares six bindable variables: an int fetch status, a footer CTA string, a
 * Spanned footer message, a click listener, a progress string and a Boolean showFooter. Each
 * setter is abstract and left to a subclass, while each getter returns its stored field unchanged.
 * The static factories follow one pattern: overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate or bind through ViewDataBinding
 * with this layout.
 */
package com.et.reader.activities.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.PinchZoomRecyclerView;

public abstract class WealthEdPdfFragmentBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view, so the banner's views are reached through its own fields and
   * root.
   */
  @NonNull
  public final SnackbarCustomEditionBinding bottomBanner;

  /**
   * Also a binding, so the error layout's views and root are reached through it.
   */
  @NonNull
  public final EtErrorLayoutBinding errorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MontserratSemiBoldTextView progressTextView;

  @NonNull
  public final PinchZoomRecyclerView recyclerView;

  @NonNull
  public final LinearLayout stockReportPdfContainer;

  /**
   * An int, so it reads 0 rather than null until setFetchStatus runs.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mFooterCTA;

  /**
   * Held as Spanned so styled text and spans survive, unlike the plain String fields.
   */
  @Bindable
  protected Spanned mFooterMsg;

  /**
   * Null until setPlanPageListener runs. getPlanPageListener returns whatever was last stored.
   */
  @Bindable
  protected View.OnClickListener mPlanPageListener;

  @Bindable
  protected String mProgressText;

  /**
   * A boxed Boolean, so null is possible and differs from false. Code that unboxes getShowFooter
   * must check for null first.
   */
  @Bindable
  protected Boolean mShowFooter;

  /**
   * Each view argument is stored once in a final field, so the references never change after
   * construction.
   */
  public WealthEdPdfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnackbarCustomEditionBinding bottomBanner, EtErrorLayoutBinding errorLayout,
      ProgressBar progressBar, MontserratSemiBoldTextView progressTextView,
      PinchZoomRecyclerView recyclerView, LinearLayout stockReportPdfContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBanner = bottomBanner;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
    this.recyclerView = recyclerView;
    this.stockReportPdfContainer = stockReportPdfContainer;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setFooterCTA(@Nullable String footerCTA);

  @Nullable
  public String getFooterCTA() {
    return mFooterCTA;
  }

  public abstract void setFooterMsg(@Nullable Spanned footerMsg);

  @Nullable
  public Spanned getFooterMsg() {
    return mFooterMsg;
  }

  public abstract void setPlanPageListener(@Nullable View.OnClickListener planPageListener);

  @Nullable
  public View.OnClickListener getPlanPageListener() {
    return mPlanPageListener;
  }

  public abstract void setProgressText(@Nullable String progressText);

  @Nullable
  public String getProgressText() {
    return mProgressText;
  }

  public abstract void setShowFooter(@Nullable Boolean showFooter);

  @Nullable
  public Boolean getShowFooter() {
    return mShowFooter;
  }

  @NonNull
  public static WealthEdPdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WealthEdPdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<WealthEdPdfFragmentBinding>inflateInternal(inflater, R.layout.wealth_ed_pdf_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WealthEdPdfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WealthEdPdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<WealthEdPdfFragmentBinding>inflateInternal(inflater, R.layout.wealth_ed_pdf_fragment, null, false, component);
  }

  public static WealthEdPdfFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthEdPdfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view of wealth_ed_pdf_fragment to this type.
    return (WealthEdPdfFragmentBinding)bind(component, view, R.layout.wealth_ed_pdf_fragment);
  }
}
