/*
 * Drives a tabbed pager screen that shows at most one of three states, chosen by the integer
 * status: a progress include, an error include, or a TabLayout with its ViewPager. It feeds the
 * pager an adapter built from the tab feed, fragment manager and start position. Each setter
 * stores its value, sets one dirty bit and schedules a rebind. executeBindings takes and clears
 * those bits under a lock and updates only the views whose masks meet them. Invalidation, pending
 * checks, lifecycle owner and each pass are all passed down to the two includes.
 */
package com.et.prime.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.feed.TabsFeed;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.dataBindingAdapters.ViewPagerBinding;

public class FragmentPrimeTabBindingImpl extends FragmentPrimeTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root FrameLayout, 1 the TabLayout, 2 the ViewPager, 3 the progress
    // include and 4 the error include. Both includes sit under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_progress", "layout_error"},
        new int[] {3, 4},
        new int[] {R.layout.layout_progress,
        R.layout.layout_error});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final LayoutProgressBinding mboundView01;

  @NonNull
  private final TabLayout mboundView1;

  /**
   * Bits: 0x1 error include, 0x2 status, 0x4 tab feed, 0x8 fragment manager, 0x10 retry handler,
   * 0x20 tab position, 0x40 full invalidation. Bits 0x80 to 0x1000 are set only on the local copy
   * in executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentPrimeTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPrimeTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, index 0, holds the error include; onFieldChange dispatches on that
    // index.
    super(bindingComponent, root, 1
        , (LayoutErrorBinding) bindings[4]
        , (ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (LayoutProgressBinding) bindings[3];
    setContainedBinding(this.mboundView01);;
    this.mboundView1 = (TabLayout) bindings[1];
    this.mboundView1.setTag(null);
    // vpPrime was assigned by the super call, so it is already set here.
    this.vpPrime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping all per-variable bits; every mask tested in
        // executeBindings contains 0x40, so the next pass updates every view.
        mDirtyFlags = 0x40L;
    }
    // Invalidating the includes as well makes them redo all their bindings when executeBindingsOn
    // runs them.
    mboundView01.invalidateAll();
    layoutError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A child with queued work counts as pending even when this binding's own bits are clear.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    if (layoutError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Each id is compared in turn; a value of the wrong type fails the cast with
      // ClassCastException, and an unknown id returns false.
      if (BR.status == variableId) {
        setStatus((Integer) variable);
      }
      else if (BR.tabFeed == variableId) {
        setTabFeed((TabsFeed) variable);
      }
      else if (BR.fragmentManager == variableId) {
        setFragmentManager((FragmentManager) variable);
      }
      else if (BR.retryHandler == variableId) {
        setRetryHandler((RetryHandler) variable);
      }
      else if (BR.tabPos == variableId) {
        setTabPos((Integer) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setStatus(@Nullable Integer Status) {
    this.mStatus = Status;
    synchronized(this) {
      // Repeated calls before the scheduled pass OR the same bit, so they collapse into one update
      // that uses the last stored value.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  @Override
  public void setTabFeed(@Nullable TabsFeed TabFeed) {
    this.mTabFeed = TabFeed;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.tabFeed);
    super.requestRebind();
  }

  @Override
  public void setFragmentManager(@Nullable FragmentManager FragmentManager) {
    this.mFragmentManager = FragmentManager;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.fragmentManager);
    super.requestRebind();
  }

  @Override
  public void setRetryHandler(@Nullable RetryHandler RetryHandler) {
    this.mRetryHandler = RetryHandler;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.retryHandler);
    super.requestRebind();
  }

  @Override
  public void setTabPos(@Nullable Integer TabPos) {
    this.mTabPos = TabPos;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.tabPos);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes receive the same lifecycle owner as this binding.
    mboundView01.setLifecycleOwner(lifecycleOwner);
    layoutError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutError((LayoutErrorBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutError(LayoutErrorBinding LayoutError, int fieldId) {
    // Only a change to the whole include counts; returning true lets the base class schedule a
    // rebind, and that pass ends by executing the include.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    // Copies the fields to locals so the whole pass works on one consistent set of values.
    Integer status = mStatus;
    TabsFeed tabFeed = mTabFeed;
    FragmentManager fragmentManager = mFragmentManager;
    RetryHandler retryHandler = mRetryHandler;
    Integer tabPos = mTabPos;
    boolean statusTabVisibleInt667View4Int8View8 = false;
    boolean statusLoadingInt666View4Int0View8 = false;
    boolean statusErrorInt668View4Int0View8 = false;
    int statusTabVisibleInt667View4View8 = 0;
    int statusLoadingInt666View4View8 = 0;
    int statusErrorInt668View4View8 = 0;
    int tabPosInt0 = 0;

    if ((dirtyFlags & 0x42L) != 0) {
        // status codes: 666 loading, 667 tabs shown, 668 error
        int safeUnboxStatus = ViewDataBinding.safeUnbox(status);

        // safeUnbox turns a null status into 0, which matches none of the three codes, so all four
        // state views become GONE. For example, status 667 makes the TabLayout and ViewPager
        // VISIBLE and hides both includes.
        if (safeUnboxStatus==667) {
            statusTabVisibleInt667View4Int8View8 = true;
        } else {
            statusTabVisibleInt667View4Int8View8 = false;
        }
        if (safeUnboxStatus==666) {
            statusLoadingInt666View4Int0View8 = true;
        } else {
            statusLoadingInt666View4Int0View8 = false;
        }
        if (safeUnboxStatus==668) {
            statusErrorInt668View4Int0View8 = true;
        } else {
            statusErrorInt668View4Int0View8 = false;
        }
        // These extra bits only record which branch was taken; nothing later in the method reads
        // them.
        if ((dirtyFlags & 0x42L) != 0) {
            if(statusTabVisibleInt667View4Int8View8) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            if(statusLoadingInt666View4Int0View8) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            if(statusErrorInt668View4Int0View8) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        statusTabVisibleInt667View4View8 = ((statusTabVisibleInt667View4Int8View8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        statusLoadingInt666View4View8 = ((statusLoadingInt666View4Int0View8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        statusErrorInt668View4View8 = ((statusErrorInt668View4Int0View8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x6c is 0x4 | 0x8 | 0x20 | 0x40, so a new feed, manager, position or a full invalidation
    // rebuilds the adapter; a status change alone does not.
    if ((dirtyFlags & 0x6cL) != 0) {
        tabPosInt0 = ViewDataBinding.safeUnbox(tabPos);
    }
      if ((dirtyFlags & 0x42L) != 0) {
        // The include's root view is shown or hidden, since the include itself is a binding and
        // not a view.
        this.layoutError.getRoot().setVisibility(statusErrorInt668View4View8);
        this.mboundView01.getRoot().setVisibility(statusLoadingInt666View4View8);
        this.mboundView1.setVisibility(statusTabVisibleInt667View4View8);
        this.vpPrime.setVisibility(statusTabVisibleInt667View4View8);
      }
      // 0x50 covers a new retry handler or a full invalidation; a null handler is passed through
      // as is.
      if ((dirtyFlags & 0x50L) != 0) {
        this.layoutError.setRetryHandler(retryHandler);
      }
      if ((dirtyFlags & 0x40L) != 0) {
        // Tabs are linked to the pager only on full invalidation, and in that pass this comes
        // before the adapter call below.
        ViewPagerBinding.bindViewPagerTabs(this.mboundView1, this.vpPrime);
      }
      if ((dirtyFlags & 0x6cL) != 0) {
        ViewPagerBinding.bindViewPagerAdapter(this.vpPrime, tabFeed, fragmentManager, tabPosInt0);
      }
      // Runs on every pass whatever the flags are; each include applies only its own pending bits.
      executeBindingsOn(mboundView01);
      executeBindingsOn(layoutError);
  }
}
