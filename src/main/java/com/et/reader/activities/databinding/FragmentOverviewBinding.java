/*
 * Declares the binding base for the overview screen. It holds the error include, the Lottie
 * loader, the RecyclerView list and the SwipeRefreshLayout, plus four bindable values whose
 * setters a subclass implements. The getters return the last stored value, and the static inflate
 * and bind methods create instances from R.layout.fragment_overview through ViewDataBinding and
 * cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class FragmentOverviewBinding extends ViewDataBinding {

  @NonNull
  public final GenericErrorLayoutBinding errorLayout;

  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected String mErrorMessage;

  /**
   * Stored as a plain int; the implementing subclass decides how each value maps to the loader,
   * the list or the error layout.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * The error include arrives as its own binding, while the other three fields are plain views
   * already located in the inflated tree.
   */
  public FragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericErrorLayoutBinding errorLayout, LottieAnimationView loaderView,
      RecyclerView rvList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.loaderView = loaderView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component from DataBindingUtil so that its binding adapters
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_overview; with attachToRoot false, root only supplies layout params
   * for the top view.
   */
  @Deprecated
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_overview, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must attach the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_overview, null, false, component));
  }

  public static FragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_overview instead of inflating it again.
   */
  @Deprecated
  public static FragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOverviewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_overview);
  }
}
