/*
 * Binds the screen_search_topics layout to typed references for its twelve views and the included
 * error layout, and carries three bindable values: error type, retry listener and fetch status.
 * The setters are abstract, so a subclass decides how each value reaches the views. The getters
 * return the last value a setter stored in the protected field. Static inflate and bind factories
 * build or attach the binding for that layout, and each overload without a component delegates to
 * one that takes an explicit component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

/**
 * Fields are public and final, so callers reach views directly. The three m-prefixed fields are
 * written only by the subclass's setters.
 */
public abstract class ScreenSearchTopicsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final View divider;

  /**
   * A nested binding rather than a view: its views are reached through getRoot(), and its own
   * variables are set through its setters.
   */
  @NonNull
  public final EtErrorLayoutBinding llNoInternet;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all of its referenced
   * views together.
   */
  @NonNull
  public final Group noData;

  @NonNull
  public final MontserratMediumTextView popularTitle;

  @NonNull
  public final MontserratRegularTextInputEditText query;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final LinearLayoutCompat searchBox;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final MontserratBoldTextView title;

  @NonNull
  public final MontserratMediumTextView tvNoData;

  /**
   * Holds the last value passed to setErrorType; it is protected so the subclass setter can store
   * into it before scheduling a rebind.
   */
  @Bindable
  protected String mErrorType;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * Defaults to 0 as an int field until setFetchStatus is called.
   */
  @Bindable
  protected int mFetchStatus;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  public ScreenSearchTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatImageView btnClear, View divider,
      EtErrorLayoutBinding llNoInternet, Group noData, MontserratMediumTextView popularTitle,
      MontserratRegularTextInputEditText query, RecyclerView rvTopics,
      LinearLayoutCompat searchBox, AppCompatImageView searchIcon, MontserratBoldTextView title,
      MontserratMediumTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.divider = divider;
    this.llNoInternet = llNoInternet;
    this.noData = noData;
    this.popularTitle = popularTitle;
    this.query = query;
    this.rvTopics = rvTopics;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.title = title;
    this.tvNoData = tvNoData;
  }

  /**
   * An implementation must store the value in mErrorType and mark it for rebinding, or
   * getErrorType and the views will fall out of step.
   */
  public abstract void setErrorType(@Nullable String errorType);

  @Nullable
  public String getErrorType() {
    return mErrorType;
  }

  /**
   * Same contract as setErrorType, using mRetryClickListener.
   */
  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  /**
   * Same contract, using mFetchStatus; getFetchStatus returns whatever was last stored.
   */
  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  /**
   * Overloads without a component pass DataBindingUtil's default, so every caller gets
   * the same component.
   */
  @NonNull
  public static ScreenSearchTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenSearchTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated screen_search_topics layout, because the component
   * overload binds against that layout id.
   */
  public static ScreenSearchTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenSearchTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id. When attachToRoot is false, root only supplies layout params and
    // the returned view has no parent.
    return ViewDataBinding.<ScreenSearchTopicsBinding>inflateInternal(inflater, R.layout.screen_search_topics, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenSearchTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ScreenSearchTopicsBinding>inflateInternal(inflater, R.layout.screen_search_topics, null, false, component);
  }

  @Deprecated
  public static ScreenSearchTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns the base binding type, so the result is cast to this layout's
    // binding.
    return (ScreenSearchTopicsBinding)bind(component, view, R.layout.screen_search_topics);
  }
}
