/*
 * Exposes the views of the br_aggregate_pager_layout resource as final fields, including two
 * nested bindings for included layouts, and holds eight bindable values: heading, subtitle, filter
 * text, filter listener, two boxed visibility flags, the adapter and an error string. Static bind
 * and inflate factories build an instance for that layout id through ViewDataBinding's helpers.
 * The setters are abstract, and BrAggregatePagerLayoutBindingImpl decides whether each stored
 * value reaches the views; the getters only return the stored field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import unnamed.BRAggregateAdapter;
import com.et.reader.views.InvestmentDisclaimerView;

public abstract class BrAggregatePagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView brRecoTabSubTitle;

  @NonNull
  public final InvestmentDisclaimerView flDisclaimer;

  @NonNull
  public final AppCompatTextView homeErrMsg;

  /**
   * A nested binding for an included layout rather than a plain view; its own view is reached
   * through getRoot().
   */
  @NonNull
  public final LayoutCompanyNoInternetConnectionBinding llNoInternet;

  /**
   * Also a nested binding; the subclass toggles its root view's visibility from
   * mHideNoRecommendationView.
   */
  @NonNull
  public final BrNoRecommendationFoundBinding noRecommendation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recosRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MontserratMediumTextView tvFilterIcon;

  /**
   * The bindable values live here but are assigned by the subclass setters; the getters below just
   * read them back.
   */
  @Bindable
  protected String mHeading;

  @Bindable
  protected View.OnClickListener mFilterListener;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mFilter;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, which shows the no-recommendation
   * view.
   */
  @Bindable
  protected Boolean mHideNoRecommendationView;

  @Bindable
  protected BRAggregateAdapter mAdapter;

  /**
   * Boxed for the same reason; null unboxes to false and leaves the filter icon visible.
   */
  @Bindable
  protected Boolean mIsFilterHidden;

  /**
   * In the subclass, a null or empty error hides the message and shows the list, and any text does
   * the reverse.
   */
  @Bindable
  protected String mError;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the
   * subclass passes 2, one per nested binding.
   */
  public BrAggregatePagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView brRecoTabSubTitle, InvestmentDisclaimerView flDisclaimer,
      AppCompatTextView homeErrMsg, LayoutCompanyNoInternetConnectionBinding llNoInternet,
      BrNoRecommendationFoundBinding noRecommendation, ProgressBar progressBar,
      RecyclerView recosRecyclerView, SwipeRefreshLayout swipeRefresh,
      MontserratMediumTextView tvFilterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brRecoTabSubTitle = brRecoTabSubTitle;
    this.flDisclaimer = flDisclaimer;
    this.homeErrMsg = homeErrMsg;
    this.llNoInternet = llNoInternet;
    this.noRecommendation = noRecommendation;
    this.progressBar = progressBar;
    this.recosRecyclerView = recosRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvFilterIcon = tvFilterIcon;
  }

  @Deprecated
  public static BrAggregatePagerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated form taking an explicit component; the binding resolved for this layout id is
    // cast to this type.
    return (BrAggregatePagerLayoutBinding)bind(component, view, R.layout.br_aggregate_pager_layout);
  }

  /**
   * Overloads without a component use the shared default from DataBindingUtil, so binding
   * adapters resolve the same way in every caller.
   */
  public static BrAggregatePagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrAggregatePagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (BrAggregatePagerLayoutBinding)inflateInternal(inflater, R.layout.br_aggregate_pager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BrAggregatePagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated form, but with the shared default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrAggregatePagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (BrAggregatePagerLayoutBinding)inflateInternal(inflater, R.layout.br_aggregate_pager_layout, null, false, component);
  }

  @NonNull
  public static BrAggregatePagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getHeading() {
    // Returns the last stored heading; the subclass setter stores it without scheduling a rebind.
    return mHeading;
  }

  /**
   * Setters are abstract so the subclass can raise its dirty bits and request a rebind along with
   * storing the value.
   */
  public abstract void setHeading(@Nullable String Heading);

  public abstract void setFilterListener(@Nullable View.OnClickListener FilterListener);

  public abstract void setSubTitle(@Nullable String SubTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setFilter(@Nullable String Filter);

  @Nullable
  public String getFilter() {
    return mFilter;
  }

  public abstract void setHideNoRecommendationView(@Nullable Boolean HideNoRecommendationView);

  @Nullable
  public Boolean getHideNoRecommendationView() {
    return mHideNoRecommendationView;
  }

  public abstract void setAdapter(@Nullable BRAggregateAdapter Adapter);

  @Nullable
  public BRAggregateAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIsFilterHidden(@Nullable Boolean IsFilterHidden);

  @Nullable
  public Boolean getIsFilterHidden() {
    return mIsFilterHidden;
  }

  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  @Nullable
  public View.OnClickListener getFilterListener() {
    // The subclass reads this field at click time, so a new listener takes effect without a
    // rebind.
    return mFilterListener;
  }
}
