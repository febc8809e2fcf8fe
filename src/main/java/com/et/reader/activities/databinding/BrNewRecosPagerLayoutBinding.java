/*
 * Binds the br_new_recos_pager_layout layout to a typed object. It holds final references to its
 * views, including an included no-internet binding, plus bindable fields filled by the concrete
 * subclass's setters. Callers get an instance from the static inflate or bind methods. Each of
 * these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * Values then go in through the abstract setters, and the getters return whatever was last stored.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.recos.adapters.BRAggregateAdapter;
import com.et.reader.views.InvestmentDisclaimerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so that how each setter updates the views, and the dirty tracking behind it, lives in
 * the subclass; this class only keeps state and exposes the views.
 */
public abstract class BrNewRecosPagerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final MontserratBoldTextView brRecoTabSubTitle;

  @NonNull
  public final InvestmentDisclaimerView flDisclaimer;

  /**
   * This is a nested binding for an included layout rather than a plain View, so its own variables
   * are set through it and its root view is reached with getRoot().
   */
  @NonNull
  public final LayoutCompanyNoInternetConnectionBinding llNoInternet;

  @NonNull
  public final TabLayout subTabLayout;

  @NonNull
  public final MontserratMediumTextView tvFilterIcon;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable fields are protected so subclass setters can assign them; the getters return them
   * unchanged, so a getter shows the last setter call even before any binding pass has run.
   */
  @Bindable
  protected BRAggregateAdapter mAdapter;

  @Bindable
  protected String mError;

  /**
   * The int fields start at 0 until a setter runs, so an unset fetch status reads back as 0.
   */
  @Bindable
  protected int mErrorType;

  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mFilter;

  @Bindable
  protected View.OnClickListener mFilterListener;

  @Bindable
  protected String mHeading;

  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  @Bindable
  protected String mSubTitle;

  /**
   * Each view reference is stored once in a final field, so the views a binding points at cannot
   * be swapped after construction; _localFieldCount goes straight to ViewDataBinding.
   */
  public BrNewRecosPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView brRecoTabSubTitle, InvestmentDisclaimerView flDisclaimer,
      LayoutCompanyNoInternetConnectionBinding llNoInternet, TabLayout subTabLayout,
      MontserratMediumTextView tvFilterIcon, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brRecoTabSubTitle = brRecoTabSubTitle;
    this.flDisclaimer = flDisclaimer;
    this.llNoInternet = llNoInternet;
    this.subTabLayout = subTabLayout;
    this.tvFilterIcon = tvFilterIcon;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BrNewRecosPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no component given, DataBindingUtil.getDefaultComponent() is used, so every
    // inflate and bind path resolves binding adapters through the same component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the inflated view gets the parent's layout params
   * but is not added; with true it is added to root.
   */
  @NonNull
  public static BrNewRecosPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrNewRecosPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is asked for this layout id, whose binding class is
    // this type.
    return ( (BrNewRecosPagerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.br_new_recos_pager_layout, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static BrNewRecosPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and false means the root view gets no layout params from any
    // parent.
    return ( (BrNewRecosPagerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.br_new_recos_pager_layout, null, false, component));
  }

  /**
   * The view must be the root of an already inflated br_new_recos_pager_layout; no new views are
   * created.
   */
  public static BrNewRecosPagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrNewRecosPagerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BrNewRecosPagerLayoutBinding)ViewDataBinding.bind(component, view, R.layout.br_new_recos_pager_layout);
  }

  @Nullable
  public BRAggregateAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Only abstract setters are declared here; whether a value reaches the views, and when, depends
   * on the subclass.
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

  public abstract void setFilterListener(@Nullable View.OnClickListener filterListener);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setRetryClickListener(
      @Nullable Interfaces.OnRetryClickListener retryClickListener);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setSubTitle(@Nullable String subTitle);
}
