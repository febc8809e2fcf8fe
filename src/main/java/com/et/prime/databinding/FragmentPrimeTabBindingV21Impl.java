/*
 * Binds the same fragment_prime_tab layout with the same five slots, seven dirty bits and update
 * steps as FragmentPrimeTabBindingImpl. The integer status picks which of the progress include,
 * the error include, or the TabLayout and ViewPager pair is visible. Variable setters mark bits
 * and schedule one coalesced executeBindings pass. That pass updates visibility, the error
 * include's retry handler, the tab link and the pager adapter, each behind its own mask, and then
 * executes both includes.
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

public class FragmentPrimeTabBindingV21Impl extends FragmentPrimeTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The includes fill slots 3 and 4 under root slot 0; the TabLayout and ViewPager take slots 1
    // and 2.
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
   * Every bit starts set; the constructor's invalidateAll narrows this to 0x40.
   */
  private long mDirtyFlags = -1L;

  public FragmentPrimeTabBindingV21Impl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPrimeTabBindingV21Impl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 reserves observed field 0 for the error include, which onFieldChange later
    // receives.
    super(bindingComponent, root, 1
        , (LayoutErrorBinding) bindings[4]
        , (ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (LayoutProgressBinding) bindings[3];
    // The progress include is kept as a private contained binding; the error include was
    // registered by the base constructor.
    setContainedBinding(this.mboundView01);;
    this.mboundView1 = (TabLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.vpPrime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 alone is enough for a full refresh because every mask in executeBindings includes
        // it.
        mDirtyFlags = 0x40L;
    }
    mboundView01.invalidateAll();
    // Both includes are invalidated too, so their own next pass rebinds everything.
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
    // The includes are asked only after this binding's own bits are found clear.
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
        // The value is ignored and false is returned for any id this layout does not declare.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setStatus(@Nullable Integer Status) {
    this.mStatus = Status;
    synchronized(this) {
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
      // For example, setRetryHandler alone sets 0x10: 0x10 & 0x42 is 0 and 0x10 & 0x6c is 0, but
      // 0x10 & 0x50 is not, so only the error include's handler is updated.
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
    // Schedules the pass rather than running it, so several setters in a row lead to one
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed to both includes as well as to this binding.
    super.setLifecycleOwner(lifecycleOwner);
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
    // Other field ids from the include return false and cause no rebind.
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
      // Taking and clearing the bits in one locked step means a concurrent setter's bit is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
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

        // Only an exact match turns a view on. Status 668 shows only the error include, 666 only
        // the progress include, and any other value, including a null status read as 0, hides all
        // four.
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
        // The outer test already holds, so this and the two blocks below always run inside it; the
        // bits they add are not read afterwards.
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

        // GONE rather than INVISIBLE, so hidden state views take no layout space.
        statusTabVisibleInt667View4View8 = ((statusTabVisibleInt667View4Int8View8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        statusLoadingInt666View4View8 = ((statusLoadingInt666View4Int0View8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        statusErrorInt668View4View8 = ((statusErrorInt668View4Int0View8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

        if ((dirtyFlags & 0x6cL) != 0) {
        // A null tab position becomes 0 before it reaches the adapter.
        tabPosInt0 = ViewDataBinding.safeUnbox(tabPos);
    }
    // The TabLayout and ViewPager always share one visibility, so tabs never show without their
    // pager.
    if ((dirtyFlags & 0x42L) != 0) {
            this.layoutError.getRoot().setVisibility(statusErrorInt668View4View8);
            this.mboundView01.getRoot().setVisibility(statusLoadingInt666View4View8);
            this.mboundView1.setVisibility(statusTabVisibleInt667View4View8);
            this.vpPrime.setVisibility(statusTabVisibleInt667View4View8);
        }
        if ((dirtyFlags & 0x50L) != 0) {
        this.layoutError.setRetryHandler(retryHandler);
        }
        if ((dirtyFlags & 0x40L) != 0) {
        // Runs only when 0x40 is set, so after construction it repeats only on a later
        // invalidateAll.
        ViewPagerBinding.bindViewPagerTabs(this.mboundView1, this.vpPrime);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
        // Rebuilt whenever the feed, manager or position changes, even if status did not.
        ViewPagerBinding.bindViewPagerAdapter(this.vpPrime, tabFeed, fragmentManager, tabPosInt0);
        }
      // The includes are executed last, after this binding has set their root visibility and retry
      // handler.
      executeBindingsOn(mboundView01);
      executeBindingsOn(layoutError);
  }
}
