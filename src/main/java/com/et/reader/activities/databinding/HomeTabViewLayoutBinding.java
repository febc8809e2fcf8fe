/*
 * Declares the typed handle for the home_tab_view_layout layout. It holds five view references
 * taken from the inflated hierarchy and nine bindable values, each kept in a protected field with
 * a public getter. Abstract setters let a concrete subclass decide how each value reaches the
 * views. Static inflate and bind methods create instances: the overloads without a component
 * forward to the component-taking ones, which hand off to ViewDataBinding with this layout's
 * resource id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.market.views.TabType;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeTabViewLayoutBinding extends ViewDataBinding {
  /**
   * The view references are final and assigned once in the constructor from views already found in
   * the inflated layout, so they stay valid for the life of the binding.
   */
  @NonNull
  public final MontserratBoldTextView homeItemHeading;

  @NonNull
  public final NseBseCompoundButtonNew nseBseBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MontserratSemiBoldTextView viewAll;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable fields are protected so that subclass setters can write them. Getters return the last
   * value set, which may be null because every setter accepts null.
   */
  @Bindable
  protected String mErrorMsg;

  @Bindable
  protected View.OnClickListener mFilterListener;

  @Bindable
  protected String mHeading;

  /**
   * This is a boxed Boolean, so null is possible here, and the subclass decides how null is read.
   */
  @Bindable
  protected Boolean mHideViewAllCta;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected NseBseCompoundButtonNew.OnSelectionChangedListener mSelectionListener;

  @Bindable
  protected View.OnClickListener mTabSettingListener;

  @Bindable
  protected TabType mTabType;

  @Bindable
  protected String mViewAllTxt;

  /**
   * The view arguments are stored without checks, so they must already be the matching views of
   * this layout. The count is passed straight to ViewDataBinding.
   */
  public HomeTabViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView homeItemHeading, NseBseCompoundButtonNew nseBseBtn,
      TabLayout tabLayout, MontserratSemiBoldTextView viewAll, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeItemHeading = homeItemHeading;
    this.nseBseBtn = nseBseBtn;
    this.tabLayout = tabLayout;
    this.viewAll = viewAll;
    this.viewPager = viewPager;
  }

  /**
   * Each setter is abstract, so whether storing a value also schedules a rebind is up to the
   * implementing subclass.
   */
  public abstract void setErrorMsg(@Nullable String ErrorMsg);

  @Nullable
  public String getErrorMsg() {
    return mErrorMsg;
  }

  public abstract void setFilterListener(@Nullable View.OnClickListener FilterListener);

  @Nullable
  public View.OnClickListener getFilterListener() {
    return mFilterListener;
  }

  public abstract void setHeading(@Nullable String Heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setHideViewAllCta(@Nullable Boolean HideViewAllCta);

  @Nullable
  public Boolean getHideViewAllCta() {
    return mHideViewAllCta;
  }

  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setSelectionListener(
      @Nullable NseBseCompoundButtonNew.OnSelectionChangedListener SelectionListener);

  @Nullable
  public NseBseCompoundButtonNew.OnSelectionChangedListener getSelectionListener() {
    return mSelectionListener;
  }

  public abstract void setTabSettingListener(@Nullable View.OnClickListener TabSettingListener);

  @Nullable
  public View.OnClickListener getTabSettingListener() {
    return mTabSettingListener;
  }

  public abstract void setTabType(@Nullable TabType TabType);

  @Nullable
  public TabType getTabType() {
    return mTabType;
  }

  public abstract void setViewAllTxt(@Nullable String ViewAllTxt);

  @Nullable
  public String getViewAllTxt() {
    return mViewAllTxt;
  }

  /**
   * These overloads pass DataBindingUtil.getDefaultComponent(), so callers that do not
   * supply a component still get the same binding adapters as the explicit-component overloads
   * below.
   */
  @NonNull
  public static HomeTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeTabViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_tab_view_layout and returns the binding the data binding machinery creates for
    // it. When attachToRoot is false, LayoutInflater uses root only for layout params.
    return ViewDataBinding.<HomeTabViewLayoutBinding>inflateInternal(inflater, R.layout.home_tab_view_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<HomeTabViewLayoutBinding>inflateInternal(inflater, R.layout.home_tab_view_layout, null, false, component);
  }

  @Deprecated
  public static HomeTabViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast assumes the view really came from
    // home_tab_view_layout.
    return (HomeTabViewLayoutBinding)bind(component, view, R.layout.home_tab_view_layout);
  }
}
