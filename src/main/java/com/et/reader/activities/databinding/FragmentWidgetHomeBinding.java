/*
 * Abstract data-binding holder for the fragment_widget_home layout, exposing its views as final
 * fields and eight bindable values that describe the screen's state. These cover visibility flags
 * for progress, data and error, the duration text, and the error type, retry button text, retry
 * flag and retry click listener. A concrete subclass implements the setters so that they also
 * trigger rebinding, while the getters return whatever was last stored. Static factories inflate
 * the layout or bind an existing view and cast the result from ViewDataBinding to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.google.android.material.card.MaterialCardView;
import com.obbenor.stickyheaders.CustSwipeToRefreshHRV;

public abstract class FragmentWidgetHomeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout containerScripComponent;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * A nested binding for the included error layout rather than a plain view, so its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final EtErrorLayoutBinding errorLayout;

  @NonNull
  public final AppCompatImageButton ivSettings;

  @NonNull
  public final MaterialCardView layoutActions;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MontserratMediumTextView searchAdd;

  @NonNull
  public final CustSwipeToRefreshHRV swipeRefresh;

  @NonNull
  public final MontserratRegularTextView tvFilter;

  @NonNull
  public final AppCompatImageView tvSort;

  /**
   * Bindable state stays null until the matching setter runs, and the getters substitute no
   * defaults.
   */
  @Bindable
  protected Boolean mCtaRetry;

  @Bindable
  protected String mDuration;

  @Bindable
  protected String mErrorType;

  @Bindable
  protected String mRetryBtnText;

  /**
   * The only bindable value that is a callback rather than display data; it stays null until it is
   * set.
   */
  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  @Bindable
  protected Boolean mShowData;

  @Bindable
  protected Boolean mShowError;

  @Bindable
  protected Boolean mShowProgress;

  /**
   * Stores the views that the concrete subclass located in the inflated tree, in the parameter
   * order given here; the fields are final, so they cannot be swapped after construction.
   */
  public FragmentWidgetHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerScripComponent, View divider2, View divider3,
      EtErrorLayoutBinding errorLayout, AppCompatImageButton ivSettings,
      MaterialCardView layoutActions, ProgressBar progressBar,
      MontserratMediumTextView searchAdd, CustSwipeToRefreshHRV swipeRefresh,
      MontserratRegularTextView tvFilter, AppCompatImageView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerScripComponent = containerScripComponent;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.errorLayout = errorLayout;
    this.ivSettings = ivSettings;
    this.layoutActions = layoutActions;
    this.progressBar = progressBar;
    this.searchAdd = searchAdd;
    this.swipeRefresh = swipeRefresh;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
  }

  /**
   * Abstract so that the concrete binding can record the value and schedule the views that depend
   * on it for an update.
   */
  public abstract void setCtaRetry(@Nullable Boolean ctaRetry);

  @Nullable
  public Boolean getCtaRetry() {
    return mCtaRetry;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setErrorType(@Nullable String errorType);

  @Nullable
  public String getErrorType() {
    return mErrorType;
  }

  public abstract void setRetryBtnText(@Nullable String retryBtnText);

  @Nullable
  public String getRetryBtnText() {
    return mRetryBtnText;
  }

  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setShowData(@Nullable Boolean showData);

  @Nullable
  public Boolean getShowData() {
    return mShowData;
  }

  public abstract void setShowError(@Nullable Boolean showError);

  @Nullable
  public Boolean getShowError() {
    return mShowError;
  }

  public abstract void setShowProgress(@Nullable Boolean showProgress);

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  @NonNull
  public static FragmentWidgetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_widget_home with the given component; attachToRoot decides whether the new
   * root is added to root at once.
   */
  @Deprecated
  @NonNull
  public static FragmentWidgetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentWidgetHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_home, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static FragmentWidgetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWidgetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentWidgetHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_home, null, false, component));
  }

  /**
   * Binds a view tree already inflated from fragment_widget_home, using the default component,
   * rather than inflating a new one.
   */
  public static FragmentWidgetHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWidgetHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWidgetHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_widget_home);
  }
}
