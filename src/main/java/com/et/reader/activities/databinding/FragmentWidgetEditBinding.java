/*
 * Abstract data-binding holder for the fragment_widget_edit layout. It exposes the layout's views
 * as final fields and four bindable state values: a duration string and three Boolean flags. The
 * setters are left for a concrete subclass to implement, so that setting a value can also schedule
 * a view update, while the getters only return the last stored value. Static inflate and bind
 * factories create an instance from a LayoutInflater or an already inflated View and cast the
 * result from ViewDataBinding to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.search.databinding.LayoutNoInternetBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one final reference for each view with an id in the layout, plus the included no-internet
 * binding; being abstract, it is created only through the factories below or a subclass.
 */
public abstract class FragmentWidgetEditBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final CardView layoutActions;

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MontserratMediumTextView searchAdd;

  @NonNull
  public final MaterialTextView tvFilter;

  /**
   * Backing values for the bindable properties; they stay null until a setter runs, and the
   * getters return them unchanged, null included.
   */
  @Bindable
  protected String mDuration;

  @Bindable
  protected Boolean mShowData;

  @Bindable
  protected Boolean mShowNoInternet;

  @Bindable
  protected Boolean mShowProgress;

  /**
   * Receives views that the subclass has already located in the inflated tree and only stores
   * them, passing the component, the root and the count of observed local fields on to
   * ViewDataBinding.
   */
  public FragmentWidgetEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActions, CardView layoutActions, LayoutNoInternetBinding layoutNoInternet,
      ProgressBar progressBar, RecyclerView rvList, MontserratMediumTextView searchAdd,
      MaterialTextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActions = clActions;
    this.layoutActions = layoutActions;
    this.layoutNoInternet = layoutNoInternet;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.searchAdd = searchAdd;
    this.tvFilter = tvFilter;
  }

  /**
   * Abstract so that the concrete binding can store the value and also mark the views that depend
   * on it for an update.
   */
  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setShowData(@Nullable Boolean showData);

  @Nullable
  public Boolean getShowData() {
    return mShowData;
  }

  public abstract void setShowNoInternet(@Nullable Boolean showNoInternet);

  @Nullable
  public Boolean getShowNoInternet() {
    return mShowNoInternet;
  }

  public abstract void setShowProgress(@Nullable Boolean showProgress);

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  @NonNull
  public static FragmentWidgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWidgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component passed here replaces the default from DataBindingUtil. The cast holds
    // only when the layout resolves to this binding type.
    return ((FragmentWidgetEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_edit, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a container are not
   * applied and the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentWidgetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWidgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentWidgetEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_edit, null, false, component));
  }

  /**
   * Wraps a view that was already inflated from fragment_widget_edit instead of inflating a new
   * tree.
   */
  public static FragmentWidgetEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWidgetEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWidgetEditBinding)ViewDataBinding.bind(component, view, R.layout.fragment_widget_edit);
  }
}
