/*
 * Declares the binding for the view_prime_stockreportplus layout. It holds nine members as final
 * fields, one of them the included error layout's own binding. Four bindable values (error type,
 * NewsItems data, retry listener, fetch status) sit in protected fields that the getters return
 * and a subclass's setters fill in. The static inflate and bind overloads lead to inflateInternal
 * or ViewDataBinding.bind with that layout id, supplying DataBindingUtil's default component when
 * none is passed.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.models.NewsItems;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPrimeStockreportplusBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 dataContainer;

  @NonNull
  public final MontserratRegularTextView description;

  @NonNull
  public final View divider;

  /**
   * This is the binding of the included error layout, not a plain view: its root view is what gets
   * shown or hidden, and its own variables are set through this field.
   */
  @NonNull
  public final EtErrorLayoutBinding errorLayout;

  @NonNull
  public final MontserratBoldTextView header;

  @NonNull
  public final ConstraintLayout primeStockreportplusContainer;

  @NonNull
  public final ProgressBar shimmerView;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabs;

  @Bindable
  protected String mErrorType;

  @Bindable
  protected NewsItems mData;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * A plain int, so it has no null state; the subclass treats 0, 1 and 2 as separate display
   * states.
   */
  @Bindable
  protected int mFetchStatus;

  /**
   * localFieldCount counts the observable members the subclass tracks, which for this layout
   * includes the included error-layout binding.
   */
  public ViewPrimeStockreportplusBinding(Object bindingComponent, View root, int localFieldCount,
      ViewPager2 dataContainer, MontserratRegularTextView description, View divider,
      EtErrorLayoutBinding errorLayout, MontserratBoldTextView header,
      ConstraintLayout primeStockreportplusContainer, ProgressBar shimmerView, View tabDivider,
      TabLayout tabs) {
    super(bindingComponent, root, localFieldCount);
    this.dataContainer = dataContainer;
    this.description = description;
    this.divider = divider;
    this.errorLayout = errorLayout;
    this.header = header;
    this.primeStockreportplusContainer = primeStockreportplusContainer;
    this.shimmerView = shimmerView;
    this.tabDivider = tabDivider;
    this.tabs = tabs;
  }

  public abstract void setErrorType(@Nullable String errorType);

  @Nullable
  public String getErrorType() {
    return mErrorType;
  }

  public abstract void setData(@Nullable NewsItems data);

  @Nullable
  public NewsItems getData() {
    return mData;
  }

  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  /**
   * Unlike the other setters this takes a primitive int, so callers going through setVariable must
   * supply a non-null Integer.
   */
  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  @NonNull
  public static ViewPrimeStockreportplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the component from DataBindingUtil on to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPrimeStockreportplusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimeStockreportplusBinding bind(@NonNull View view, @Nullable Object component
  ) {
    // The cast assumes the view was inflated from view_prime_stockreportplus.
    return (ViewPrimeStockreportplusBinding) bind(component, view, R.layout.view_prime_stockreportplus
    );
  }

  @NonNull
  @Deprecated
  public static ViewPrimeStockreportplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPrimeStockreportplusBinding) inflateInternal(inflater, R.layout.view_prime_stockreportplus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPrimeStockreportplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return (ViewPrimeStockreportplusBinding) inflateInternal(inflater, R.layout.view_prime_stockreportplus, null, false, component);
  }

  public static ViewPrimeStockreportplusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
