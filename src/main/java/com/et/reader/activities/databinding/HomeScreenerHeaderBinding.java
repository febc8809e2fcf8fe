/*
 * Declares the views and bindable values for a screener header: title, description, tabs with a
 * pager, a loader group, a progress bar and an included error view, plus the inflate and bind
 * entry points. The constructor fills the view fields once from the subclass. The setters are
 * abstract, so the implementing class decides how a value reaches the views, while the getters
 * only return the stored fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeScreenerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HomeMarketItemsErrorViewBinding homeErrLayout;

  @NonNull
  public final Group loader;

  @NonNull
  public final MontserratRegularTextView screenerDescription;

  @NonNull
  public final MontserratBoldTextView screenerHeader;

  @NonNull
  public final ProgressBar shimmerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable fields are protected so the subclass setters can write them and the getters read them
   * back.
   */
  @Bindable
  protected String mDesc;

  @Bindable
  protected String mError;

  /**
   * mErrorType and mFetchStatus are primitives, so they read 0 until set.
   */
  @Bindable
  protected int mErrorType;

  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mHeading;

  /**
   * _localFieldCount is the number of observed child objects the subclass registers; each view
   * argument is stored in a final field and never reassigned.
   */
  public HomeScreenerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeMarketItemsErrorViewBinding homeErrLayout, Group loader,
      MontserratRegularTextView screenerDescription, MontserratBoldTextView screenerHeader,
      ProgressBar shimmerView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeErrLayout = homeErrLayout;
    this.loader = loader;
    this.screenerDescription = screenerDescription;
    this.screenerHeader = screenerHeader;
    this.shimmerView = shimmerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setDesc(@Nullable String Desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setErrorType(int ErrorType);

  public int getErrorType() {
    return mErrorType;
  }

  public abstract void setFetchStatus(int FetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setHeading(@Nullable String Heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  /**
   * Without a component argument, the default from DataBindingUtil is used.
   */
  @NonNull
  public static HomeScreenerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeScreenerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the home_screener_header layout and returns the binding created for
    // it.
    return ViewDataBinding.<HomeScreenerHeaderBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.home_screener_header, root, attachToRoot, component);
  }

  @NonNull
  public static HomeScreenerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeScreenerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<HomeScreenerHeaderBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.home_screener_header, null, false, component);
  }

  public static HomeScreenerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from home_screener_header.
    return (HomeScreenerHeaderBinding)bind(component, view, com.et.reader.activities.R.layout.home_screener_header);
  }
}
