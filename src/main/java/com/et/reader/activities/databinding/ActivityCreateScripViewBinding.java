/*
 * Declares the typed handle for the activity_create_scrip_view layout. It exposes sixteen views
 * and one nested binding as final fields, keeps four bindable values (edit context, retry
 * listener, error flag, error text) and offers static inflate and bind entry points. The abstract
 * setters leave storing each value and scheduling a rebind to a subclass, while the getters here
 * only read the stored fields. Callers get an instance through inflate or bind, then push values
 * through the setters.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityCreateScripViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addFieldTxt;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialTextView applyBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout fieldTabs;

  @NonNull
  public final LinearLayout frameContainer;

  /**
   * This is a nested binding for an included error layout rather than a plain view, so its
   * contents are reached through its own methods.
   */
  @NonNull
  public final GenericErrorLayoutBinding layoutNoInternet;

  @NonNull
  public final MaterialTextView noFilterTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAddFields;

  @NonNull
  public final RecyclerView rvSelectedFields;

  @NonNull
  public final MaterialTextView searchFieldContainer;

  @NonNull
  public final ConstraintLayout submitSection;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final MaterialTextView tvSelectedCount;

  @NonNull
  public final MaterialTextView tvSelectedFields;

  /**
   * A Boolean object, so null is a third state besides true and false; getIsEditContext returns
   * whatever was stored, null included.
   */
  @Bindable
  protected Boolean mIsEditContext;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClick;

  @Bindable
  protected Boolean mShowErrorView;

  @Bindable
  protected String mErrorText;

  /**
   * Only assigns each reference as given; no view lookup happens here, so the caller must pass
   * views already found in the inflated tree.
   */
  public ActivityCreateScripViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addFieldTxt, AppBarLayout appBar, MaterialTextView applyBtn, View divider,
      TabLayout fieldTabs, LinearLayout frameContainer, GenericErrorLayoutBinding layoutNoInternet,
      MaterialTextView noFilterTxt, ProgressBar progressBar, RecyclerView rvAddFields,
      RecyclerView rvSelectedFields, MaterialTextView searchFieldContainer,
      ConstraintLayout submitSection, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      MaterialTextView tvSelectedCount, MaterialTextView tvSelectedFields) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFieldTxt = addFieldTxt;
    this.appBar = appBar;
    this.applyBtn = applyBtn;
    this.divider = divider;
    this.fieldTabs = fieldTabs;
    this.frameContainer = frameContainer;
    this.layoutNoInternet = layoutNoInternet;
    this.noFilterTxt = noFilterTxt;
    this.progressBar = progressBar;
    this.rvAddFields = rvAddFields;
    this.rvSelectedFields = rvSelectedFields;
    this.searchFieldContainer = searchFieldContainer;
    this.submitSection = submitSection;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSelectedFields = tvSelectedFields;
  }

  /**
   * Abstract so the subclass can record the value, mark it changed and schedule a rebind; the
   * matching getter only reads the field.
   */
  public abstract void setIsEditContext(@Nullable Boolean isEditContext);

  @Nullable
  public Boolean getIsEditContext() {
    return mIsEditContext;
  }

  public abstract void setRetryClick(@Nullable OnRetryPageRefreshListener retryClick);

  @Nullable
  public OnRetryPageRefreshListener getRetryClick() {
    return mRetryClick;
  }

  public abstract void setShowErrorView(@Nullable Boolean showErrorView);

  @Nullable
  public Boolean getShowErrorView() {
    return mShowErrorView;
  }

  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  /**
   * Uses the default component from DataBindingUtil, so custom binding adapters resolve
   * through it. The layout is always activity_create_scrip_view.
   */
  @NonNull
  public static ActivityCreateScripViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that takes an explicit component: inflateInternal inflates the fixed layout and
   * returns its binding, attaching to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateScripViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateScripViewBinding>inflateInternal(inflater, R.layout.activity_create_scrip_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityCreateScripViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateScripViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateScripViewBinding>inflateInternal(inflater, R.layout.activity_create_scrip_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCreateScripViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_create_scrip_view; the layout id passed in is
   * fixed.
   */
  @Deprecated
  public static ActivityCreateScripViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateScripViewBinding)bind(component, view, R.layout.activity_create_scrip_view);
  }
}
