/*
 * Declares the binding for the popup_add_favourite layout. It exposes the recycler view and the
 * included error and progress bindings, and holds six bound variables whose setters a subclass
 * implements. The getters return the protected fields that those setters fill. Static inflate and
 * bind methods build an instance from the layout resource, either by inflating it or by attaching
 * to an existing view. Each uses the default binding component unless one is passed.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.feed.FavouriteItemsFeed;
import com.et.prime.view.dataBindingAdapters.MyLibraryBindingAdapter;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.fragment.listener.OnFavouriteChangeListener;

public abstract class PopupAddFavouriteBinding extends ViewDataBinding {
  public final RecyclerView favRecyclerView;

  public final LayoutErrorBinding layoutError;

  public final LayoutProgressBinding layoutProgress;

  protected String mErrorString;

  protected FavouriteItemsFeed mFavouriteItems;

  protected MyLibraryBindingAdapter.FavouriteItemsAdapter mFavouriteItemsAdapter;

  protected RetryHandler mRetryHandler;

  /**
   * Holds the raw fetch state; the subclass compares it with 0, 1 and 2 to choose which part of
   * the popup is visible.
   */
  protected int mFetchStatus;

  protected OnFavouriteChangeListener mOnFavouriteChangeListener;

  protected PopupAddFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favRecyclerView, LayoutErrorBinding layoutError,
      LayoutProgressBinding layoutProgress) {
    // The component arrives as Object and is cast here, so passing anything other than a
    // DataBindingComponent or null fails with ClassCastException.
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.favRecyclerView = favRecyclerView;
    this.layoutError = layoutError;
    // Registers the included error binding as contained by this one; the progress binding is
    // registered the same way just below.
    setContainedBinding(this.layoutError);
    this.layoutProgress = layoutProgress;
    setContainedBinding(this.layoutProgress);
  }

  public abstract void setErrorString(String errorString);

  public String getErrorString() {
    return mErrorString;
  }

  public abstract void setFavouriteItems(FavouriteItemsFeed favouriteItems);

  public FavouriteItemsFeed getFavouriteItems() {
    return mFavouriteItems;
  }

  public abstract void setFavouriteItemsAdapter(
      MyLibraryBindingAdapter.FavouriteItemsAdapter favouriteItemsAdapter);

  public MyLibraryBindingAdapter.FavouriteItemsAdapter getFavouriteItemsAdapter() {
    return mFavouriteItemsAdapter;
  }

  public abstract void setRetryHandler(RetryHandler retryHandler);

  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setOnFavouriteChangeListener(
      OnFavouriteChangeListener onFavouriteChangeListener);

  public OnFavouriteChangeListener getOnFavouriteChangeListener() {
    return mOnFavouriteChangeListener;
  }

  public static PopupAddFavouriteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopupAddFavouriteBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent: the overload below passes a null root and attachToRoot false, so no
    // parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAddFavouriteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.popup_add_favourite and returns its binding; the cast relies on that
    // layout being bound by this class.
    return ViewDataBinding.<PopupAddFavouriteBinding>inflateInternal(inflater, R.layout.popup_add_favourite, root, attachToRoot, component);
  }

  @Deprecated
  public static PopupAddFavouriteBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PopupAddFavouriteBinding>inflateInternal(inflater, R.layout.popup_add_favourite, null, false, component);
  }

  public static PopupAddFavouriteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAddFavouriteBinding bind(View view, Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // popup_add_favourite.
    return (PopupAddFavouriteBinding)bind(component, view, R.layout.popup_add_favourite);
  }
}
