/*
 * Abstract binding for view_for_you_feed that holds six of the layout's widgets as final fields,
 * plus two nullable Boolean variables, ShowNoInternet and ShowProgress. The getters return the
 * stored values unchanged. The setters are abstract, so what a new value does to the views is
 * decided by a subclass. The static bind and inflate methods resolve the layout through
 * ViewDataBinding with the default or a given component and cast the result to this type.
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

/**
 * This class holds all the bindable variables of Layout view_for_you_feed
 */
public abstract class ViewForYouFeedBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton buttonTryAgain;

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
   * Starts as null, since nothing here assigns it. getShowNoInternet returns it as is, so callers
   * must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mShowNoInternet;

  /**
   * Also nullable and unassigned here; getShowProgress may return null.
   */
  @Bindable
  protected Boolean mShowProgress;

  /**
   * The widgets are stored in parameter order. Both LinearLayouts share a type, so a subclass must
   * pass continer before layoutNoInternet or the two fields end up swapped.
   */
  public ViewForYouFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract: only a subclass decides how the value is stored and shown. This class just reads
   * mShowNoInternet back.
   */
  public abstract void setShowNoInternet(@Nullable Boolean ShowNoInternet);

  @Nullable
  public Boolean getShowNoInternet() {
    return mShowNoInternet;
  }

  /**
   * Same contract as setShowNoInternet, for mShowProgress.
   */
  public abstract void setShowProgress(@Nullable Boolean ShowProgress);

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  public static ViewForYouFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForYouFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewForYouFeedBinding)bind(component, view, R.layout.view_for_you_feed);
  }

  @NonNull
  public static ViewForYouFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForYouFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params. attachToRoot decides whether the view is
    // also added to root.
    return (ViewForYouFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_for_you_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ViewForYouFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForYouFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout params yet.
    return (ViewForYouFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_for_you_feed, null, false, component);
  }
}
