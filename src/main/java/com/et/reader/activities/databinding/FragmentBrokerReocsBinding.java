/*
 * Declares the typed binding for fragment_broker_reocs. It holds a tab layout with a view pager, a
 * banner built from a logo, header, description, call-to-action and close view, and an included
 * no-connection binding. Three bindable values (an error type, a fetch status and a retry click
 * listener) are kept in protected fields that the abstract setters' implementation fills and the
 * getters read back. The inflate and bind overloads route to inflateInternal or a cast bind with
 * this layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBrokerReocsBinding extends ViewDataBinding {
  /**
   * Holds the included binding object, not a View; reach the included root through getRoot().
   */
  @NonNull
  public final LayoutCompanyNoInternetConnectionBinding llNoInternet;

  @NonNull
  public final AppCompatImageView stClose;

  @NonNull
  public final MontserratBoldTextView stCta;

  @NonNull
  public final MontserratMediumTextView stDesc;

  @NonNull
  public final FaustinaSemiBoldTextView stHeader;

  @NonNull
  public final AppCompatImageView stLogo;

  @NonNull
  public final ConstraintLayout stockTalkBanner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * These primitive int fields default to 0 until their setters run, unlike the listener, which
   * starts null.
   */
  @Bindable
  protected int mErrorType;

  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  public FragmentBrokerReocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCompanyNoInternetConnectionBinding llNoInternet, AppCompatImageView stClose,
      MontserratBoldTextView stCta, MontserratMediumTextView stDesc,
      FaustinaSemiBoldTextView stHeader, AppCompatImageView stLogo,
      ConstraintLayout stockTalkBanner, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoInternet = llNoInternet;
    this.stClose = stClose;
    this.stCta = stCta;
    this.stDesc = stDesc;
    this.stHeader = stHeader;
    this.stLogo = stLogo;
    this.stockTalkBanner = stockTalkBanner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: the concrete subclass decides how the stored value is marked dirty and rebound,
   * while the getter only reads the field.
   */
  public abstract void setErrorType(int errorType);

  public int getErrorType() {
    return mErrorType;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener retryClickListener);

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  @NonNull
  public static FragmentBrokerReocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrokerReocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrokerReocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: when attachToRoot is true, root must be non-null.
    return ViewDataBinding.<FragmentBrokerReocsBinding>inflateInternal(inflater, R.layout.fragment_broker_reocs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBrokerReocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrokerReocsBinding>inflateInternal(inflater, R.layout.fragment_broker_reocs, null, false, component);
  }

  /**
   * Uses the default component and casts the result, so the view should be the root of
   * fragment_broker_reocs.
   */
  public static FragmentBrokerReocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrokerReocsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrokerReocsBinding)bind(component, view, R.layout.fragment_broker_reocs);
  }
}
