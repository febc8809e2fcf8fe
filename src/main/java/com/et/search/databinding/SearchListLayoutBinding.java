/*
 * Declares the typed binding for the search_list_layout screen. It holds view references for a
 * RecyclerView, a progress bar, a button, heading and status text views, and four suggestion text
 * views. It also holds six bindable variables: the list adapter, errorString, fetchStatus,
 * headerText, mfs and a RetryHandler. Each abstract setter must be implemented by a subclass,
 * which stores the value and refreshes the views that depend on it. Each getter returns the field
 * its setter last stored. Every static inflate and bind overload reaches ViewDataBinding with
 * R.layout.search_list_layout, and the overloads without a component pass DataBindingUtil's
 * default.
 */
package com.et.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.search.R;
import com.et.search.view.fragment.RetryHandler;

public abstract class SearchListLayoutBinding extends ViewDataBinding{

  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final TextView etSuggestions;

  @NonNull
  public final MontserratRegularTextView heading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final MontserratSemiBoldTextView tvNoInternet;

  @NonNull
  public final TextView tvSugg1;

  @NonNull
  public final TextView tvSugg2;

  @NonNull
  public final TextView tvSugg3;

  @NonNull
  public final TextView tvSugg4;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected String mErrorString;

  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mHeaderText;

  /**
   * Also a primitive int, so it reads 0 until the setter is called.
   */
  @Bindable
  protected int mMfs;

  @Bindable
  protected RetryHandler mRetryHandler;

  /**
   * Views are stored exactly as passed; the subclass supplies each one from the hierarchy it maps
   * for this layout.
   */
  public SearchListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonTryAgain, TextView etSuggestions, MontserratRegularTextView heading,
      RecyclerView rv, ProgressBar searchProgressBar, TextView tvNoContent,
      MontserratSemiBoldTextView tvNoInternet, TextView tvSugg1, TextView tvSugg2, TextView tvSugg3,
      TextView tvSugg4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTryAgain = buttonTryAgain;
    this.etSuggestions = etSuggestions;
    this.heading = heading;
    this.rv = rv;
    this.searchProgressBar = searchProgressBar;
    this.tvNoContent = tvNoContent;
    this.tvNoInternet = tvNoInternet;
    this.tvSugg1 = tvSugg1;
    this.tvSugg2 = tvSugg2;
    this.tvSugg3 = tvSugg3;
    this.tvSugg4 = tvSugg4;
  }

  /**
   * The setters are abstract, so the concrete binding decides how each change marks views for
   * rebinding. The getters read the protected fields directly.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setErrorString(@Nullable String errorString);

  @Nullable
  public String getErrorString() {
    return mErrorString;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setMfs(int mfs);

  public int getMfs() {
    return mMfs;
  }

  public abstract void setRetryHandler(@Nullable RetryHandler retryHandler);

  @Nullable
  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  @NonNull
  public static SearchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  @NonNull
  public static SearchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root or attachToRoot false returns the layout unattached, which is what the
    // two-argument overload below always passes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_list_layout, null, false, component);
  }

  @Deprecated
  public static SearchListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from search_list_layout.
    return (SearchListLayoutBinding)bind(component, view, R.layout.search_list_layout);
  }
}
