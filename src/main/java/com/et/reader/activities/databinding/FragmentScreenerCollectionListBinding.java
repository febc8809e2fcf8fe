/*
 * Declares the typed binding for the fragment_screener_collection_list layout. It holds eight
 * final references to its views, including noInternetContainer, which is itself a binding for an
 * included error layout. It also holds eight @Bindable variables: heading and summary text, an
 * error message, a retry listener and four Boolean display switches. Setters are abstract, so the
 * concrete subclass decides how each value reaches the views, while getters only return the stored
 * field. Inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts, so all paths end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentScreenerCollectionListBinding extends ViewDataBinding {
  /**
   * Like the other view references, this is set once in the constructor and cannot be replaced
   * afterwards.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageButton ivScreenerShare;

  @NonNull
  public final ProgressBar listProgressBar;

  /**
   * Held as a nested binding rather than a View, so the error layout's own views and variables are
   * reached through this object.
   */
  @NonNull
  public final GenericErrorLayoutBinding noInternetContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MontserratBoldTextView textHeading;

  @NonNull
  public final MaterialTextView textSummary;

  /**
   * Plain strings for the heading, summary and error text, which the getters return as last set,
   * including null.
   */
  @Bindable
  protected String mContainerHeading;

  @Bindable
  protected String mContainerSummary;

  @Bindable
  protected String mErrorText;

  /**
   * These switches are boxed Boolean, so each one can also be null, which is distinct from false.
   * Code that reads a getter must check for null before unboxing, or it throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mNoData;

  /**
   * The retry listener is only stored here; the getter returns the last value passed to the
   * setter, or null if none was set.
   */
  @Bindable
  protected OnRetryPageRefreshListener mRetryClick;

  @Bindable
  protected Boolean mShowErrorView;

  @Bindable
  protected Boolean mShowProgress;

  @Bindable
  protected Boolean mShowScreenerList;

  public FragmentScreenerCollectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, AppCompatImageButton ivScreenerShare,
      ProgressBar listProgressBar, GenericErrorLayoutBinding noInternetContainer, RecyclerView rvList,
      SwipeRefreshLayout swipeRefresh, MontserratBoldTextView textHeading,
      MaterialTextView textSummary) {
    // _localFieldCount is passed to ViewDataBinding, and each view argument is stored unchanged in
    // its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivScreenerShare = ivScreenerShare;
    this.listProgressBar = listProgressBar;
    this.noInternetContainer = noInternetContainer;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.textHeading = textHeading;
    this.textSummary = textSummary;
  }

  public abstract void setContainerHeading(@Nullable String containerHeading);

  @Nullable
  public String getContainerHeading() {
    return mContainerHeading;
  }

  public abstract void setContainerSummary(@Nullable String containerSummary);

  @Nullable
  public String getContainerSummary() {
    return mContainerSummary;
  }

  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  /**
   * This setter accepts null, so null is a valid input as well as true and false.
   */
  public abstract void setNoData(@Nullable Boolean noData);

  @Nullable
  public Boolean getNoData() {
    return mNoData;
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

  public abstract void setShowProgress(@Nullable Boolean showProgress);

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  public abstract void setShowScreenerList(@Nullable Boolean showScreenerList);

  @Nullable
  public Boolean getShowScreenerList() {
    return mShowScreenerList;
  }

  @NonNull
  public static FragmentScreenerCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root view is detached and its layout
    // params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenerCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentScreenerCollectionListBinding>inflateInternal(inflater, R.layout.fragment_screener_collection_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentScreenerCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root; root also supplies the
    // layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenerCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentScreenerCollectionListBinding>inflateInternal(inflater, R.layout.fragment_screener_collection_list, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of fragment_screener_collection_list. Uses the default component
   * from DataBindingUtil, as the non-deprecated inflate overloads do.
   */
  public static FragmentScreenerCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenerCollectionListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // If bind returns a binding of another type, the cast throws ClassCastException.
    return (FragmentScreenerCollectionListBinding)bind(bindingComponent, view, R.layout.fragment_screener_collection_list);
  }
}
