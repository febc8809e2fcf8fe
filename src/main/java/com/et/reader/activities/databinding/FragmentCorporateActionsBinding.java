/*
 * Declares the typed binding for the fragment_corporate_actions layout: final references to its
 * views (an included error layout, the tab strip, the title and filter text views, and the pager)
 * plus protected fields for six bindable values. Each setter is abstract, so how a value reaches
 * the views is left to a subclass, while each getter just returns the stored field. The static
 * inflate and bind methods fix the layout resource and pass a binding component, defaulting to
 * DataBindingUtil's, through to ViewDataBinding.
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

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCorporateActionsBinding extends ViewDataBinding {
  /**
   * Holds the included layout's own binding rather than a view; its root view is what gets shown
   * or hidden.
   */
  @NonNull
  public final EtErrorLayoutBinding llNoInternet;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MontserratMediumTextView title;

  @NonNull
  public final MontserratMediumTextView tvFilterIcon;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected String mDisplayTitle;

  @Bindable
  protected String mErrorType;

  /**
   * A primitive int, so before any setter runs it reads 0, and getFetchStatus returns that 0.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mFilter;

  @Bindable
  protected View.OnClickListener mFilterListener;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * _localFieldCount is how many observable members the base class tracks for change callbacks;
   * the concrete subclass passes 1.
   */
  public FragmentCorporateActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EtErrorLayoutBinding llNoInternet, TabLayout tabLayout,
      MontserratMediumTextView title, MontserratMediumTextView tvFilterIcon, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoInternet = llNoInternet;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvFilterIcon = tvFilterIcon;
    this.viewPager = viewPager;
  }

  /**
   * Setting a value here only records it in a subclass; the views change when the binding next
   * executes.
   */
  public abstract void setDisplayTitle(@Nullable String displayTitle);

  @Nullable
  public String getDisplayTitle() {
    return mDisplayTitle;
  }

  public abstract void setErrorType(@Nullable String errorType);

  @Nullable
  public String getErrorType() {
    return mErrorType;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setFilter(@Nullable String filter);

  @Nullable
  public String getFilter() {
    return mFilter;
  }

  public abstract void setFilterListener(@Nullable View.OnClickListener filterListener);

  @Nullable
  public View.OnClickListener getFilterListener() {
    return mFilterListener;
  }

  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  @NonNull
  public static FragmentCorporateActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil instead of asking the caller
    // for one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorporateActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateActionsBinding>inflateInternal(inflater, R.layout.fragment_corporate_actions, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentCorporateActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorporateActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateActionsBinding>inflateInternal(inflater, R.layout.fragment_corporate_actions, null, false, component);
  }

  public static FragmentCorporateActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorporateActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the binding returned for
    // that layout being of this type.
    return (FragmentCorporateActionsBinding)bind(component, view, R.layout.fragment_corporate_actions);
  }
}
