/*
 * Exposes the views of the markets home feed layout: a progress bar, a content container, and a
 * no-internet block with a heading, a message and a retry button. It also holds two nullable
 * Boolean flags that the subclass turns into the visibilities of the bar, the container and the
 * no-internet block. The static inflate and bind overloads create the binding for
 * R.layout.view_markets_home_feed. The subclass implements both setters and the visibility rules.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewMarketsHomeFeedBinding extends ViewDataBinding {

  /**
   * No binding expression touches this button; the subclass finds it by its id.
   */
  @NonNull
  public final AppCompatButton buttonTryAgain;

  /**
   * Hidden while either flag is true, and shown only when both flags are false or null.
   */
  @NonNull
  public final LinearLayout continer;

  @NonNull
  public final LinearLayout layoutNoInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MontserratBoldTextView tvErrorHeading;

  @NonNull
  public final MontserratRegularTextView tvNoInternet;

  /**
   * Read as false when null, so a null value hides layoutNoInternet.
   */
  @Bindable
  protected Boolean mShowNoInternet;

  /**
   * Read as false when null, so a null value hides progressBar and leaves continer to depend on
   * mShowNoInternet alone.
   */
  @Bindable
  protected Boolean mShowProgress;

  public ViewMarketsHomeFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonTryAgain, LinearLayout continer, LinearLayout layoutNoInternet,
      ProgressBar progressBar, MontserratBoldTextView tvErrorHeading,
      MontserratRegularTextView tvNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTryAgain = buttonTryAgain;
    this.continer = continer;
    this.layoutNoInternet = layoutNoInternet;
    this.progressBar = progressBar;
    this.tvErrorHeading = tvErrorHeading;
    this.tvNoInternet = tvNoInternet;
  }

  /**
   * Setting a flag only marks it dirty and asks for a rebind; visibilities change on the next
   * binding pass.
   */
  public abstract void setShowNoInternet(@Nullable Boolean ShowNoInternet);

  @Nullable
  public Boolean getShowNoInternet() {
    return mShowNoInternet;
  }

  public abstract void setShowProgress(@Nullable Boolean ShowProgress);

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  @NonNull
  public static ViewMarketsHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMarketsHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_markets_home_feed, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ViewMarketsHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMarketsHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_markets_home_feed, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from this layout.
   */
  public static ViewMarketsHomeFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMarketsHomeFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMarketsHomeFeedBinding)ViewDataBinding.bind(component, view, R.layout.view_markets_home_feed);
  }
}
