/*
 * Binds the favourites screen, which drives three included bindings (error, progress and a login
 * prompt) plus a list container. Each setter stores a value, sets one dirty bit from 0x4 to 0x200
 * and requests a rebind. executeBindings then takes the flags and turns fetchStatus and isLoggedIn
 * into visibilities, so at most one of the progress, list and error views shows. It then forwards
 * variables to the included bindings and finally executes those children. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each cascade to the three children so parent and
 * children stay in step.
 */
package com.et.prime.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.view.dataBindingAdapters.MyLibraryBindingAdapter;

public class FragmentFavouritesBindingImpl extends FragmentFavouritesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The root layout (index 0) includes three layouts, which land in binding slots 3, 4 and 5;
    // the constructor casts them from those slots.
    sIncludes.setIncludes(0, 
            new String[] {"layout_error", "layout_progress", "user_not_login_error"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_error,
            R.layout.layout_progress,
            R.layout.user_not_login_error});
    // No view is looked up by id; every mapped view comes from the tree or the includes.
    sViewsWithIds = null;
  }
  // views
  private final FrameLayout mboundView0;
  private final UserNotLoginErrorBinding mboundView01;

  // bits 0x1/0x2: included layouts, 0x4..0x200: variables, 0x400: all
  private long mDirtyFlags = -1L;

  public FragmentFavouritesBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six slots: 0 is the root FrameLayout, 1 the scroll view, 2 the list, and 3 to 5 the included
    // bindings.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentFavouritesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the local field count and matches the two ids onFieldChange handles: 0 for progress
    // and 1 for error.
    super(bindingComponent, root, 2
        , (LayoutErrorBinding) bindings[3]
        , (LayoutProgressBinding) bindings[4]
        , (LinearLayout) bindings[2]
        , (NestedScrollView) bindings[1]
        );
    this.llFav.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (UserNotLoginErrorBinding) bindings[5];
    // The login-prompt binding is private, unlike the error and progress ones, but it is still
    // registered as contained so its rebinds route through this binding.
    setContainedBinding(this.mboundView01);
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x400 is part of every mask built from stored bits in executeBindings (0x480, 0x580,
        // 0x420 and the rest), so this forces every visibility and child variable to be rewritten.
        mDirtyFlags = 0x400L;
    }
    // Each child keeps its own dirty flags, so each must be invalidated separately.
    layoutError.invalidateAll();
    layoutProgress.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child counts, so one call reports on the whole screen.
    if (layoutError.hasPendingBindings()) {
        return true;
    }
    if (layoutProgress.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.favouriteItems == variableId) {
      setFavouriteItems((com.et.prime.model.feed.FavouriteItemsFeed) variable);
    }
    else if (BR.baseFragment == variableId) {
      setBaseFragment((com.et.prime.view.fragment.common.BaseFragment) variable);
    }
    else if (BR.retryHandler == variableId) {
      setRetryHandler((com.et.prime.view.dataBindingAdapters.RetryHandler) variable);
    }
    else if (BR.errorString == variableId) {
      setErrorString((String) variable);
    }
    else if (BR.label == variableId) {
      setLabel((String) variable);
    }
    else if (BR.fetchStatus == variableId) {
      // fetchStatus arrives boxed, so a null value fails when it is unboxed for the int setter;
      // the boolean cast for isLoggedIn fails the same way.
      setFetchStatus((java.lang.Integer) variable);
    }
    else if (BR.isLoggedIn == variableId) {
      setIsLoggedIn((boolean) variable);
    }
    else if (BR.subscribeNowClickListner == variableId) {
      setSubscribeNowClickListner((com.et.prime.view.fragment.listener.SubscribeClickListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setFavouriteItems(com.et.prime.model.feed.FavouriteItemsFeed FavouriteItems) {
    this.mFavouriteItems = FavouriteItems;
    synchronized(this) {
        // Bit 0x4 appears only in mask 0x404, so a new feed only rebinds the list container.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.favouriteItems);
    super.requestRebind();
  }
  @Override
  public void setBaseFragment(com.et.prime.view.fragment.common.BaseFragment BaseFragment) {
    this.mBaseFragment = BaseFragment;
    synchronized(this) {
        // 0x8 reaches only mask 0x408, which forwards the fragment to the login prompt.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.baseFragment);
    super.requestRebind();
  }
  @Override
  public void setRetryHandler(com.et.prime.view.dataBindingAdapters.RetryHandler RetryHandler) {
    this.mRetryHandler = RetryHandler;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.retryHandler);
    super.requestRebind();
  }
  @Override
  public void setErrorString(String ErrorString) {
    this.mErrorString = ErrorString;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.errorString);
    super.requestRebind();
  }
  @Override
  public void setLabel(String Label) {
    this.mLabel = Label;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }
  @Override
  public void setFetchStatus(int FetchStatus) {
    this.mFetchStatus = FetchStatus;
    synchronized(this) {
        // 0x80 is in both 0x480 and 0x580, so a status change recomputes the progress, list and
        // error visibilities and the login prompt's.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.fetchStatus);
    super.requestRebind();
  }
  @Override
  public void setIsLoggedIn(boolean IsLoggedIn) {
    this.mIsLoggedIn = IsLoggedIn;
    synchronized(this) {
        // 0x100 is in 0x580 and 0x500: login state decides the prompt's visibility and is also
        // passed into the prompt.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.isLoggedIn);
    super.requestRebind();
  }
  @Override
  public void setSubscribeNowClickListner(com.et.prime.view.fragment.listener.SubscribeClickListener SubscribeNowClickListner) {
    this.mSubscribeNowClickListner = SubscribeNowClickListner;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.subscribeNowClickListner);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner so LiveData expressions inside it follow this binding's
    // lifecycle.
    layoutError.setLifecycleOwner(lifecycleOwner);
    layoutProgress.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutProgress((LayoutProgressBinding) object, fieldId);
      case 1 :
        return onChangeLayoutError((LayoutErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutProgress(LayoutProgressBinding object, int fieldId) {
    // Only a whole-object change (BR._all) marks the progress child dirty; any single-property
    // change returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutError(LayoutErrorBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copying and clearing under the lock keeps bits set by concurrent setters for the next
        // pass.
        mDirtyFlags = 0;
    }
    com.et.prime.model.feed.FavouriteItemsFeed favouriteItems = mFavouriteItems;
    int fetchStatusGoneViewGoneViewVISIBLE = 0;
    com.et.prime.view.fragment.common.BaseFragment baseFragment = mBaseFragment;
    com.et.prime.view.dataBindingAdapters.RetryHandler retryHandler = mRetryHandler;
    String errorString = mErrorString;
    String label = mLabel;
    int fetchStatusGoneViewGoneViewVISIBLE1 = 0;
    int fetchStatusGoneViewGoneViewVISIBLE2 = 0;
    boolean isLoggedIn = mIsLoggedIn;
    com.et.prime.view.fragment.listener.SubscribeClickListener subscribeNowClickListner = mSubscribeNowClickListner;
    boolean isFetchStatusFETCH_STATUS_NO_INTERNET31 = false;
    int fetchStatus = mFetchStatus;
    boolean isLoginFlagBoolean = false;
    int fetchStatusGoneViewGoneViewVISIBLE3 = 0;

    if ((dirtyFlags & 0x480L) != 0) {
      // fetchStatus == 1 ? View.VISIBLE : View.GONE
      if((dirtyFlags & 0x480L) != 0) {
        dirtyFlags |= fetchStatus == 1 ? 0x40000L : 0x20000L;
      }
      // For fetchStatus 1 this is 0 (View.VISIBLE), so the scroll view shows; any other value
      // gives 8 (View.GONE).
      fetchStatusGoneViewGoneViewVISIBLE = ((fetchStatus == 1) ? (0) : (8));
      // fetchStatus == 2 ? View.VISIBLE : View.GONE
      if((dirtyFlags & 0x480L) != 0) {
        dirtyFlags |= fetchStatus == 2 ? 0x10000L : 0x8000L;
      }
      fetchStatusGoneViewGoneViewVISIBLE1 = ((fetchStatus == 2) ? (0) : (8));
      // fetchStatus == 0 ? View.VISIBLE : View.GONE
      if((dirtyFlags & 0x480L) != 0) {
        dirtyFlags |= fetchStatus == 0 ? 0x1000L : 0x800L;
      }
      // Example: fetchStatus 0 gives 0 here and 8 for the other two, so only progress shows;
      // fetchStatus 5 gives 8 for all three.
      fetchStatusGoneViewGoneViewVISIBLE2 = ((fetchStatus == 0) ? (0) : (8));
    }
    if ((dirtyFlags & 0x580L) != 0) {
      isLoginFlagBoolean = !isLoggedIn;
      if((dirtyFlags & 0x580L) != 0) {
        // Bit 0x100000 records a logged-out user and gates the fetch-status check below.
        dirtyFlags |= isLoginFlagBoolean ? 0x100000L : 0x80000L;
      }
    }
    // the fetch status is only evaluated when the user is not logged in
    if ((dirtyFlags & 0x100000L) != 0) {
      isFetchStatusFETCH_STATUS_NO_INTERNET31 = fetchStatus == 3;
    }

    if ((dirtyFlags & 0x580L) != 0) {
      // !isLoggedIn && fetchStatus == 3 ? View.VISIBLE : View.GONE
      if(!isLoginFlagBoolean) {
        isFetchStatusFETCH_STATUS_NO_INTERNET31 = false;
      }
      if((dirtyFlags & 0x580L) != 0) {
        dirtyFlags |= isFetchStatusFETCH_STATUS_NO_INTERNET31 ? 0x4000L : 0x2000L;
      }
      // Example: logged out with fetchStatus 3 gives 0 and shows the prompt; logged in with
      // fetchStatus 3 gives 8.
      fetchStatusGoneViewGoneViewVISIBLE3 = ((isFetchStatusFETCH_STATUS_NO_INTERNET31) ? (0) : (8));
    }
    if ((dirtyFlags & 0x480L) != 0) {
      // The visibility is set on each child's root view: error for status 2, progress for 0 and
      // the scroll view for 1.
      this.layoutError.getRoot().setVisibility(fetchStatusGoneViewGoneViewVISIBLE1);
        this.layoutProgress.getRoot().setVisibility(fetchStatusGoneViewGoneViewVISIBLE2);
        this.scrollView.setVisibility(fetchStatusGoneViewGoneViewVISIBLE);
    }
    if ((dirtyFlags & 0x580L) != 0) {
      this.mboundView01.getRoot().setVisibility(fetchStatusGoneViewGoneViewVISIBLE3);
    }
    if ((dirtyFlags & 0x420L) != 0) {
      this.layoutError.setErrorString(errorString);
    }
    if ((dirtyFlags & 0x410L) != 0) {
      this.layoutError.setRetryHandler(retryHandler);
    }
    if ((dirtyFlags & 0x404L) != 0) {
      // MyLibraryBindingAdapter fills the list container from the feed whenever bit 0x4 or 0x400
      // is set.
      MyLibraryBindingAdapter.bindFavouriteItems(llFav, favouriteItems);
    }
        if ((dirtyFlags & 0x408L) != 0) {
            // A variable reaches the login prompt only when its own bit or the all bit is set,
            // which avoids rebinding the child needlessly.
            this.mboundView01.setBaseFragment(baseFragment);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView01.setIsLoggedIn(isLoggedIn);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.mboundView01.setLabel(label);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView01.setSubscribeNowClickListner(subscribeNowClickListner);
        }
        // Children run last so they see the variables just passed to them in this pass;
        // executeBindingsOn returns without work for a child with nothing pending.
        ViewDataBinding.executeBindingsOn(layoutError);
    ViewDataBinding.executeBindingsOn(layoutProgress);
    ViewDataBinding.executeBindingsOn(mboundView01);
  }
}
