package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.ChartPeriodCompoundButton;
import com.et.reader.stockreport.models.response.SrUiData;

/**
 * Abstract binding for R.layout.item_view_overview_header. It exposes 32 views as final fields and
 * four bindable values. isAccessible, scoreValue and showChartError drive views in the
 * implementation; data is only stored.
 */
public abstract class ItemViewOverviewHeaderBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final MontserratMediumTextView asrViewReport;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView candleChart;

  @NonNull
  public final MontserratSemiBoldTextView change;

  @NonNull
  public final WebView companyChart;

  @NonNull
  public final RelativeLayout companyChartErrorContainer;

  @NonNull
  public final ChartPeriodCompoundButton companyChartPeriodCb;

  @NonNull
  public final ConstraintLayout companyDetailsContainer;

  @NonNull
  public final MontserratBoldTextView companyLtp;

  @NonNull
  public final MontserratBoldTextView companyName;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final MontserratRegularTextView errorMessage;

  @NonNull
  public final MontserratRegularTextView exchange;

  @NonNull
  public final Flow flowLtp;

  @NonNull
  public final ConstraintLayout innerConstraint;

  @NonNull
  public final MontserratSemiBoldTextView investBtn;

  @NonNull
  public final RelativeLayout masterClassBtn;

  @NonNull
  public final MontserratBoldTextView masterClassText;

  @NonNull
  public final ImageView moreChart;

  @NonNull
  public final View noDataAvailable;

  @NonNull
  public final AppCompatImageView rupeeIcon;

  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final RelativeLayout scoreContainerRl;

  @NonNull
  public final MontserratRegularTextView sectorIndustrySme;

  @NonNull
  public final MontserratRegularTextView ssrHead;

  @NonNull
  public final AppCompatImageView ssrLock;

  @NonNull
  public final MontserratMediumTextView ssrScore;

  @NonNull
  public final RelativeLayout stockTalkBtn;

  @NonNull
  public final MontserratBoldTextView stockTalkText;

  @NonNull
  public final MontserratRegularTextView time;

  @NonNull
  public final LinearLayout tradeAdView;

  /**
   * Null is unboxed as false when bound, which hides the score, shows the lock and selects the
   * et_prime_only text.
   */
  @Bindable
  protected Boolean mIsAccessible;

  /**
   * Kept for getData only. No view reads it, and setting it never schedules a rebind.
   */
  @Bindable
  protected SrUiData mData;

  /**
   * Passed unchanged to TextBindingHelper.setStockScore on the score view. Null is passed through
   * as is.
   */
  @Bindable
  protected String mScoreValue;

  /**
   * Null is unboxed as false, which keeps the chart visible and the error container gone.
   */
  @Bindable
  protected Boolean mShowChartError;

  /**
   * Inflates a new instance of {@link ItemViewOverviewHeaderBinding} built with
   * {@link DataBindingUtil#getDefaultComponent()}.
   * @param inflater The LayoutInflater instance
   * @param root The root view group.
   * @param attachToRoot Whether the inflated view will be attached to the root view group or not
   * @return A new instance of {@link ItemViewOverviewHeaderBinding}
   */
  @NonNull
  public static ItemViewOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), so callers never
    // have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view hierarchy using {@link DataBindingUtil#getDefaultComponent()}.
   *
   * @param view The root view that will be used by this binding.
   * @return A new instance of {@link ItemViewOverviewHeaderBinding}
   */
  public static ItemViewOverviewHeaderBinding bind(@NonNull View view) {
    // The view must be the root of an item_view_overview_header hierarchy, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new instance of {@link ItemViewOverviewHeaderBinding} with the given binding component.
   * @param inflater The LayoutInflater instance
   * @param root The root view group.
   * @param attachToRoot Whether the inflated view will be attached to the root view group or not
   * @param component the DataBindingComponent
   * @return A new instance of {@link ItemViewOverviewHeaderBinding}
   */
  @Deprecated
  @NonNull
  public static ItemViewOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout parameters unless attachToRoot is true. With a null root, the
    // view comes back unattached.
    return (ItemViewOverviewHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_header, root, attachToRoot, component);
  }

  /**
   * Inflates a new instance of {@link ItemViewOverviewHeaderBinding} built with
   * {@link DataBindingUtil#getDefaultComponent()}.
   * @param inflater The LayoutInflater instance
   * @return The inflated instance of {@link ItemViewOverviewHeaderBinding}
   */
  @NonNull
  public static ItemViewOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new instance of {@link ItemViewOverviewHeaderBinding} with the given binding component.
   * @param inflater The LayoutInflater instance
   * @param component the DataBindingComponent
   * @return The inflated instance of {@link ItemViewOverviewHeaderBinding}
   */
  @Deprecated
  @NonNull
  public static ItemViewOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The returned root gets container layout
    // parameters only when it is later added to one.
    return (ItemViewOverviewHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_header, null, false, component);
  }

  /**
   * Binds the given view hierarchy using the given binding component.
   *
   * @param view The root view that will be used by this binding.
   * @param component the DataBindingComponent
   * @return A new instance of {@link ItemViewOverviewHeaderBinding}
   */
  @Deprecated
  public static ItemViewOverviewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist instead of inflating new ones. The cast only holds for views
    // built from item_view_overview_header.
    return (ItemViewOverviewHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_view_overview_header);
  }

  /**
   * The order of the view arguments must match the field list, because each one is assigned by
   * position. _localFieldCount is the number of observable fields tracked.
   */
  public ItemViewOverviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, MontserratMediumTextView asrViewReport, Barrier barrier,
      ImageView candleChart, MontserratSemiBoldTextView change, WebView companyChart,
      RelativeLayout companyChartErrorContainer, ChartPeriodCompoundButton companyChartPeriodCb,
      ConstraintLayout companyDetailsContainer, MontserratBoldTextView companyLtp,
      MontserratBoldTextView companyName, Group contentGroup, MontserratRegularTextView errorMessage,
      MontserratRegularTextView exchange, Flow flowLtp, ConstraintLayout innerConstraint,
      MontserratSemiBoldTextView investBtn, RelativeLayout masterClassBtn,
      MontserratBoldTextView masterClassText, ImageView moreChart, View noDataAvailable,
      AppCompatImageView rupeeIcon, ConstraintLayout scoreContainer,
      RelativeLayout scoreContainerRl, MontserratRegularTextView sectorIndustrySme,
      MontserratRegularTextView ssrHead, AppCompatImageView ssrLock,
      MontserratMediumTextView ssrScore, RelativeLayout stockTalkBtn,
      MontserratBoldTextView stockTalkText, MontserratRegularTextView time,
      LinearLayout tradeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.asrViewReport = asrViewReport;
    this.barrier = barrier;
    this.candleChart = candleChart;
    this.change = change;
    this.companyChart = companyChart;
    this.companyChartErrorContainer = companyChartErrorContainer;
    this.companyChartPeriodCb = companyChartPeriodCb;
    this.companyDetailsContainer = companyDetailsContainer;
    this.companyLtp = companyLtp;
    this.companyName = companyName;
    this.contentGroup = contentGroup;
    this.errorMessage = errorMessage;
    this.exchange = exchange;
    this.flowLtp = flowLtp;
    this.innerConstraint = innerConstraint;
    this.investBtn = investBtn;
    this.masterClassBtn = masterClassBtn;
    this.masterClassText = masterClassText;
    this.moreChart = moreChart;
    this.noDataAvailable = noDataAvailable;
    this.rupeeIcon = rupeeIcon;
    this.scoreContainer = scoreContainer;
    this.scoreContainerRl = scoreContainerRl;
    this.sectorIndustrySme = sectorIndustrySme;
    this.ssrHead = ssrHead;
    this.ssrLock = ssrLock;
    this.ssrScore = ssrScore;
    this.stockTalkBtn = stockTalkBtn;
    this.stockTalkText = stockTalkText;
    this.time = time;
    this.tradeAdView = tradeAdView;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. The views update on
   * the next executeBindings, not during this call.
   */
  public abstract void setIsAccessible(@Nullable Boolean IsAccessible);

  @Nullable
  public Boolean getIsAccessible() {
    return mIsAccessible;
  }

  /**
   * The implementation only stores the value. No dirty bit is set and no rebind is requested.
   */
  public abstract void setData(@Nullable SrUiData Data);

  @Nullable
  public SrUiData getData() {
    return mData;
  }

  /**
   * The implementation marks the score dirty. Only the score text is re-applied, not the score
   * visibility.
   */
  public abstract void setScoreValue(@Nullable String ScoreValue);

  @Nullable
  public String getScoreValue() {
    return mScoreValue;
  }

  public abstract void setShowChartError(@Nullable Boolean ShowChartError);

  @Nullable
  public Boolean getShowChartError() {
    return mShowChartError;
  }
}
