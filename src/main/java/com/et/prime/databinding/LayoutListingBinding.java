/*
 * Declares the typed binding for the listing layout. It holds the error and progress includes, a
 * stored value and getter for each layout variable, and static inflate and bind helpers. Setters
 * are abstract, so a concrete subclass decides how each value is stored and when the views
 * refresh. The getters only return the protected fields that subclass writes. The helpers without
 * a component argument fall back to DataBindingUtil's default component and then delegate to the
 * variant that takes one.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.SubscribeClickListener;

public abstract class LayoutListingBinding extends ViewDataBinding {
  /**
   * Binding of the included error view; final and assigned once in the constructor.
   */
  public final LayoutErrorBinding layoutError;

  public final LayoutProgressBinding layoutProgress;

  protected BaseFragment mBaseFragment;

  protected RecyclerView.OnScrollListener mScrollListener;

  protected LinearLayoutManager mLayoutManager;

  protected RecyclerView.ItemDecoration mItemDecoration;

  protected RetryHandler mRetryHandler;

  protected boolean mIsShowLoginFlow;

  protected String mErrorString;

  protected String mLabel;

  /**
   * Integer state that LayoutListingBindingImpl reads to choose which child view is visible;
   * values 0 to 3 have a meaning there.
   */
  protected int mFetchStatus;

  protected RecyclerView.Adapter mAdapter;

  protected boolean mIsNestedScrollingEnabled;

  protected SubscribeClickListener mSubscribeNowClickListner;

  /**
   * Each include is stored and then passed to setContainedBinding, which links it to this binding
   * so the parent can drive its binding passes.
   */
  protected LayoutListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding layoutError, LayoutProgressBinding layoutProgress) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    setContainedBinding(this.layoutError);
    this.layoutProgress = layoutProgress;
    setContainedBinding(this.layoutProgress);
  }

  public abstract void setBaseFragment(BaseFragment baseFragment);

  public BaseFragment getBaseFragment() {
    return mBaseFragment;
  }

  public abstract void setScrollListener(RecyclerView.OnScrollListener scrollListener);

  public RecyclerView.OnScrollListener getScrollListener() {
    return mScrollListener;
  }

  public abstract void setLayoutManager(LinearLayoutManager layoutManager);

  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);

  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setRetryHandler(RetryHandler retryHandler);

  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  public abstract void setIsShowLoginFlow(boolean isShowLoginFlow);

  public boolean getIsShowLoginFlow() {
    return mIsShowLoginFlow;
  }

  public abstract void setErrorString(String errorString);

  public String getErrorString() {
    return mErrorString;
  }

  public abstract void setLabel(String label);

  public String getLabel() {
    return mLabel;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setAdapter(RecyclerView.Adapter adapter);

  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIsNestedScrollingEnabled(boolean isNestedScrollingEnabled);

  public boolean getIsNestedScrollingEnabled() {
    return mIsNestedScrollingEnabled;
  }

  public abstract void setSubscribeNowClickListner(SubscribeClickListener subscribeNowClickListner);

  public SubscribeClickListener getSubscribeNowClickListner() {
    return mSubscribeNowClickListner;
  }

  /**
   * Inflates layout_listing with an explicit component. When attachToRoot is true the new root is
   * added to root; otherwise root only supplies layout parameters.
   */
  @Deprecated
  public static LayoutListingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutListingBinding>inflateInternal(inflater, R.layout.layout_listing, root, attachToRoot, component);
  }

  public static LayoutListingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the component overload, which passes a null parent and false, so the view is
   * returned unattached and without parent layout parameters.
   */
  public static LayoutListingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutListingBinding>inflateInternal(inflater, R.layout.layout_listing, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_listing and casts the result to this type.
   */
  @Deprecated
  public static LayoutListingBinding bind(View view, Object component) {
    return (LayoutListingBinding)bind(component, view, R.layout.layout_listing);
  }

  /**
   * Same as the two-argument form, using the default component.
   */
  public static LayoutListingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
