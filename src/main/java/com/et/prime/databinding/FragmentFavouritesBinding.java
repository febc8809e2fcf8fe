/*
 * Declares the typed handle for the favourites layout. It holds public references to two included
 * sub-layouts, the list container and its scroll view. It also declares eight bindable variables
 * for the feed, fetch state, login state, label, error text, retry handler, fragment and subscribe
 * listener. Subclasses supply every setter, and the getters only return the protected fields those
 * setters write. Static factories inflate or bind R.layout.fragment_favourites, and the overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.prime.R;

public abstract class FragmentFavouritesBinding extends ViewDataBinding {
  public final LayoutErrorBinding layoutError;

  public final LayoutProgressBinding layoutProgress;

  public final LinearLayout llFav;

  public final NestedScrollView scrollView;

  protected com.et.prime.model.feed.FavouriteItemsFeed mFavouriteItems;

  protected com.et.prime.view.fragment.common.BaseFragment mBaseFragment;

  protected com.et.prime.view.dataBindingAdapters.RetryHandler mRetryHandler;

  protected String mErrorString;

  protected String mLabel;

  /**
   * In FragmentFavouritesBindingImpl, 0 shows the progress layout, 1 the scroll view and 2 the
   * error layout, while 3 shows the login prompt when logged out. Any other value hides all of
   * them.
   */
  protected int mFetchStatus;

  /**
   * Defaults to false, which lets fetch status 3 show the login prompt in the implementation.
   */
  protected boolean mIsLoggedIn;

  protected com.et.prime.view.fragment.listener.SubscribeClickListener mSubscribeNowClickListner;

  protected FragmentFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding layoutError, LayoutProgressBinding layoutProgress, LinearLayout llFav,
      NestedScrollView scrollView) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    // Registering each included layout as a contained binding routes a rebind requested by that
    // child through this binding.
    setContainedBinding(this.layoutError);
    this.layoutProgress = layoutProgress;
    setContainedBinding(this.layoutProgress);
    this.llFav = llFav;
    this.scrollView = scrollView;
  }

  public abstract void setFavouriteItems(com.et.prime.model.feed.FavouriteItemsFeed favouriteItems);

  public com.et.prime.model.feed.FavouriteItemsFeed getFavouriteItems() {
    return mFavouriteItems;
  }

  public abstract void setBaseFragment(com.et.prime.view.fragment.common.BaseFragment baseFragment);

  public com.et.prime.view.fragment.common.BaseFragment getBaseFragment() {
    return mBaseFragment;
  }

  public abstract void setRetryHandler(com.et.prime.view.dataBindingAdapters.RetryHandler retryHandler);

  public com.et.prime.view.dataBindingAdapters.RetryHandler getRetryHandler() {
    return mRetryHandler;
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

  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  public abstract void setSubscribeNowClickListner(com.et.prime.view.fragment.listener.SubscribeClickListener subscribeNowClickListner);

  public com.et.prime.view.fragment.listener.SubscribeClickListener getSubscribeNowClickListner() {
    return mSubscribeNowClickListner;
  }

  public static FragmentFavouritesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavouritesBinding bind(View view, Object component) {
    // Goes through ViewDataBinding.bind with this layout id, which selects the binding class for a
    // tree already inflated from it.
    return (FragmentFavouritesBinding)bind(component, view, R.layout.fragment_favourites);
  }

  public static FragmentFavouritesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFavouritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavouritesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentFavouritesBinding)inflateInternal(inflater, R.layout.fragment_favourites, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFavouritesBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so no parent layout params are applied and the caller must attach
    // getRoot() itself.
    return (FragmentFavouritesBinding)inflateInternal(inflater, R.layout.fragment_favourites, null, false, component);
  }
}
