/*
 * Typed handle for the activity_home_equity_filter layout. It exposes six views, including two
 * RecyclerViews and an NseBseCompoundButtonNew, plus five bindable values: a loading flag, a
 * selection listener, two list adapters and an error string. The abstract setters leave storing a
 * value and scheduling the rebind to a subclass, and the getters only return the stored field.
 * Instances come from the static inflate and bind methods, which always use the fixed layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.base.EquityFilterTitleAdapter;
import com.et.reader.base.EquityFilterValueAdapter;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ActivityHomeEquityFilterBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView errMsg;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NseBseCompoundButtonNew tvRelatedCompaniesNseBseGroup;

  /**
   * A Boolean object, so null is a third state besides true and false; getLoading returns it as
   * stored.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * Uses the listener type declared inside NseBseCompoundButtonNew, the same class as
   * tvRelatedCompaniesNseBseGroup.
   */
  @Bindable
  protected NseBseCompoundButtonNew.OnSelectionChangedListener mSelectionListener;

  @Bindable
  protected EquityFilterValueAdapter mValuesAdapter;

  @Bindable
  protected EquityFilterTitleAdapter mTitleAdapter;

  @Bindable
  protected String mError;

  /**
   * Only assigns the views passed in; the caller must supply them already found in the inflated
   * tree.
   */
  public ActivityHomeEquityFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratRegularTextView errMsg,
      CircularProgressIndicator progressBar, RecyclerView recyclerView1,
      RecyclerView recyclerView2, Toolbar toolbar,
      NseBseCompoundButtonNew tvRelatedCompaniesNseBseGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errMsg = errMsg;
    this.progressBar = progressBar;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
    this.tvRelatedCompaniesNseBseGroup = tvRelatedCompaniesNseBseGroup;
  }

  /**
   * Abstract so a subclass can record the value and schedule a rebind; the getter below only reads
   * the field.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setSelectionListener(
      @Nullable NseBseCompoundButtonNew.OnSelectionChangedListener selectionListener);

  @Nullable
  public NseBseCompoundButtonNew.OnSelectionChangedListener getSelectionListener() {
    return mSelectionListener;
  }

  public abstract void setValuesAdapter(@Nullable EquityFilterValueAdapter valuesAdapter);

  @Nullable
  public EquityFilterValueAdapter getValuesAdapter() {
    return mValuesAdapter;
  }

  public abstract void setTitleAdapter(@Nullable EquityFilterTitleAdapter titleAdapter);

  @Nullable
  public EquityFilterTitleAdapter getTitleAdapter() {
    return mTitleAdapter;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  /**
   * Uses the default component from DataBindingUtil. The layout id is always
   * activity_home_equity_filter.
   */
  @NonNull
  public static ActivityHomeEquityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that takes an explicit component; it attaches to root only when attachToRoot is
   * true.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeEquityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeEquityFilterBinding>inflateInternal(inflater, R.layout.activity_home_equity_filter, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static ActivityHomeEquityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeEquityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeEquityFilterBinding>inflateInternal(inflater, R.layout.activity_home_equity_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityHomeEquityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_home_equity_filter.
   */
  @Deprecated
  public static ActivityHomeEquityFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomeEquityFilterBinding)bind(component, view, R.layout.activity_home_equity_filter);
  }
}
