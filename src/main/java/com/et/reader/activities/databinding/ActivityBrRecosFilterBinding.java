/*
 * Abstract binding for activity_br_recos_filter, with six view fields and five bindable values
 * that layout expressions read: error text, loading flag, a selection listener for the exchange
 * toggle, and the title and value adapters. The getters return the protected fields. The setters
 * are abstract and left to the subclass for this layout. The static inflate and bind methods build
 * or attach the binding through ViewDataBinding using R.layout.activity_br_recos_filter.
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
import com.et.reader.recos.adapters.BRRecosFilterTitleAdapter;
import com.et.reader.recos.adapters.BRRecosFilterValueAdapter;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ActivityBrRecosFilterBinding extends ViewDataBinding {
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
  /**
   * The exchange toggle view; its listener comes from mSelectionListener, not from this field.
   */
  @NonNull
  public final NseBseCompoundButtonNew tvRelatedCompaniesNseBseGroup;

  @Bindable
  protected String mError;

  /**
   * A boxed Boolean, so null is a separate state from false and getLoading can return null before
   * anything is set.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected NseBseCompoundButtonNew.OnSelectionChangedListener mSelectionListener;

  @Bindable
  protected BRRecosFilterTitleAdapter mTitleAdapter;

  @Bindable
  protected BRRecosFilterValueAdapter mValuesAdapter;

  /**
   * Views are assigned in parameter order, so the subclass must pass them in this same order.
   */
  public ActivityBrRecosFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView errMsg, CircularProgressIndicator progressBar,
      RecyclerView recyclerView1, RecyclerView recyclerView2, Toolbar toolbar,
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
   * Abstract, so storing the value and triggering a rebind depend on the subclass; getError only
   * returns whatever mError holds.
   */
  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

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

  /**
   * The two adapters are separate variables, one per RecyclerView, so each list can be given its
   * adapter on its own.
   */
  public abstract void setTitleAdapter(@Nullable BRRecosFilterTitleAdapter titleAdapter);

  @Nullable
  public BRRecosFilterTitleAdapter getTitleAdapter() {
    return mTitleAdapter;
  }

  public abstract void setValuesAdapter(@Nullable BRRecosFilterValueAdapter valuesAdapter);

  @Nullable
  public BRRecosFilterValueAdapter getValuesAdapter() {
    return mValuesAdapter;
  }

  /**
   * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityBrRecosFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrRecosFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrRecosFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only because the binding made for this layout extends this class.
    return (ActivityBrRecosFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_br_recos_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBrRecosFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned hierarchy is detached and gets no parent layout
    // parameters.
    return (ActivityBrRecosFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_br_recos_filter, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBrRecosFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrRecosFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding picks the matching binding class for the given
    // view.
    return (ActivityBrRecosFilterBinding)ViewDataBinding.bind(component, view, R.layout.activity_br_recos_filter);
  }
}
