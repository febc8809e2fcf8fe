/*
 * Gives typed access to the views of the fragment_mb_advance_decline layout and declares twelve
 * bindable variables. These include a list adapter, blocker data and image, filter text, several
 * state flags, a retry listener and sign-in text. The nine public view fields are final and set
 * once by the constructor. Factory methods delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_mb_advance_decline and cast the result. Setters are
 * abstract, so storing a value and reflecting it in the views is left to a subclass; getters
 * return the protected field.
 */
package com.et.reader.activities.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.marketMood.adapters.MBPeriodicDataAdapter;
import com.et.reader.marketMood.views.CountPercentSwitchCompoundButton;

public abstract class FragmentMbAdvanceDeclineBinding extends ViewDataBinding {

  @NonNull
  public final HomeItemsAdErrorViewBinding emptyErrorLayout;

  @NonNull
  public final CorporateErrorLayoutBinding errorView;

  @NonNull
  public final MontserratMediumTextView filter;

  @NonNull
  public final MbAdvDecBlockerBinding mbAdvDecBlocker;

  @NonNull
  public final RecyclerView mbAdvanceDeclineListview;

  @NonNull
  public final MbAdvanceDeclineStocksDataBinding mbStrip;

  @NonNull
  public final CountPercentSwitchCompoundButton mbSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout tfSwipeToRefresh;

  /**
   * All twelve bindable fields are reference types, so each starts as null and any getter can
   * return null until its setter has run.
   */
  @Bindable
  protected MBPeriodicDataAdapter mAdapter;

  @Bindable
  protected DynamicBlockerData mBlockerData;

  @Bindable
  protected String mBlockerImage;

  @Bindable
  protected String mFilterText;

  /**
   * The Boolean flags here are boxed and may be null, which differs from false for any code that
   * unboxes them directly.
   */
  @Bindable
  protected Boolean mIsError;

  @Bindable
  protected Boolean mIsLoggedIn;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mNoData;

  @Bindable
  protected Boolean mNoInternet;

  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  @Bindable
  protected Boolean mShowBlocker;

  @Bindable
  protected SpannableString mSignInText;

  /**
   * The binding component and local field count pass to ViewDataBinding unchanged; the other nine
   * arguments must be the matching parts of the inflated layout, in the declared order.
   */
  public FragmentMbAdvanceDeclineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HomeItemsAdErrorViewBinding emptyErrorLayout,
      CorporateErrorLayoutBinding errorView, MontserratMediumTextView filter,
      MbAdvDecBlockerBinding mbAdvDecBlocker, RecyclerView mbAdvanceDeclineListview,
      MbAdvanceDeclineStocksDataBinding mbStrip, CountPercentSwitchCompoundButton mbSwitch,
      ProgressBar progressBar, SwipeRefreshLayout tfSwipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyErrorLayout = emptyErrorLayout;
    this.errorView = errorView;
    this.filter = filter;
    this.mbAdvDecBlocker = mbAdvDecBlocker;
    this.mbAdvanceDeclineListview = mbAdvanceDeclineListview;
    this.mbStrip = mbStrip;
    this.mbSwitch = mbSwitch;
    this.progressBar = progressBar;
    this.tfSwipeToRefresh = tfSwipeToRefresh;
  }

  /**
   * Abstract like every setter in this class: the base class holds no rebind logic, and its getter
   * is a plain field read.
   */
  public abstract void setAdapter(@Nullable MBPeriodicDataAdapter adapter);

  @Nullable
  public MBPeriodicDataAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBlockerData(@Nullable DynamicBlockerData blockerData);

  @Nullable
  public DynamicBlockerData getBlockerData() {
    return mBlockerData;
  }

  public abstract void setBlockerImage(@Nullable String blockerImage);

  @Nullable
  public String getBlockerImage() {
    return mBlockerImage;
  }

  public abstract void setFilterText(@Nullable String filterText);

  @Nullable
  public String getFilterText() {
    return mFilterText;
  }

  public abstract void setIsError(@Nullable Boolean isError);

  @Nullable
  public Boolean getIsError() {
    return mIsError;
  }

  public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);

  @Nullable
  public Boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setNoData(@Nullable String noData);

  @Nullable
  public String getNoData() {
    return mNoData;
  }

  public abstract void setNoInternet(@Nullable Boolean noInternet);

  @Nullable
  public Boolean getNoInternet() {
    return mNoInternet;
  }

  public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener retryClickListener);

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  /**
   * Getters never change state, so calling one does not trigger a rebind.
   */
  public abstract void setShowBlocker(@Nullable Boolean showBlocker);

  @Nullable
  public Boolean getShowBlocker() {
    return mShowBlocker;
  }

  public abstract void setSignInText(@Nullable SpannableString signInText);

  /**
   * SpannableString lets the sign-in text carry styling spans instead of only plain characters.
   */
  @Nullable
  public SpannableString getSignInText() {
    return mSignInText;
  }

  /**
   * Uses the default component from DataBindingUtil; the explicit-component overload
   * takes the same path.
   */
  @NonNull
  public static FragmentMbAdvanceDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMbAdvanceDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the layout id fixes which
    // hierarchy is built.
    return ((FragmentMbAdvanceDeclineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mb_advance_decline, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentMbAdvanceDeclineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMbAdvanceDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ((FragmentMbAdvanceDeclineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mb_advance_decline, null, false, component));
  }

  public static FragmentMbAdvanceDeclineBinding bind(@NonNull View view) {
    // Uses the default component, like the other overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMbAdvanceDeclineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of building a new hierarchy.
    return (FragmentMbAdvanceDeclineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mb_advance_decline);
  }
}
