/*
 * Pushes the bindable values of the prime single-story screen into its views. It tracks which
 * values changed in a bit mask, so each pass touches only the affected views. Setters that
 * schedule work OR their bit into mDirtyFlags under the instance lock and call requestRebind.
 * executeBindings later snapshots the mask, clears it, and applies visibility, footer text and the
 * retry listener from that snapshot. The status value picks which one of progress bar, story list
 * and no-internet view is shown, showGifting toggles the gift button, and the provider name fills
 * the footer text. The included no-internet binding is invalidated, queried, given the lifecycle
 * owner and executed together with this one.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.models.PrimeSingleNewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LayoutPrimeSingleStoryFragmentBindingImpl extends LayoutPrimeSingleStoryFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, contains one included layout, no_internet_layout_new, and its binding is
    // stored in slot 5 of the 12-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"no_internet_layout_new"},
        new int[] {5},
        new int[] {R.layout.no_internet_layout_new});
    // Views that have ids but no bound expressions go to slots 6 to 11 by id. Slots 1 to 4 are
    // filled by mapBindings without this table, which is why the constructor clears their tags
    // afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gift_article_footer_container, 6);
    sViewsWithIds.put(R.id.green_tick, 7);
    sViewsWithIds.put(R.id.close_btn, 8);
    sViewsWithIds.put(R.id.subscribe_footer_container, 9);
    sViewsWithIds.put(R.id.unlock_all_prime_stories, 10);
    sViewsWithIds.put(R.id.subscribe_to, 11);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Bits are 0x1 for an included-binding change, 0x2 status, 0x4 gift provider name, 0x10 retry
   * listener, 0x20 showGifting and 0x80 everything. The starting value of -1 sets every bit until
   * the constructor's invalidateAll replaces it with 0x80.
   */
  private long mDirtyFlags = -1L;

  public LayoutPrimeSingleStoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root tree and returns a 12-element array indexed by slot, which the
    // private constructor casts into typed fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LayoutPrimeSingleStoryFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field is observed, llNoInternet, as local field id 0, matching onFieldChange. The
    // casts must follow the slot numbers from the static tables, for example slot 8 is the close
    // button and slot 5 the included binding.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[8]
        , (RelativeLayout) bindings[6]
        , (MontserratMediumTextView) bindings[4]
        , (FloatingActionButton) bindings[3]
        , (AppCompatImageView) bindings[7]
        , (LinearLayout) bindings[1]
        , (NoInternetLayoutNewBinding) bindings[5]
        , (ProgressBar) bindings[2]
        , (LinearLayout) bindings[9]
        , (MontserratSemiBoldTextView) bindings[11]
        , (MontserratRegularTextView) bindings[10]
        );
    // mapBindings has already used these view tags to place the views in their slots, so they are
    // reset to null afterwards.
    this.giftArticleFooterContainerText.setTag(null);
    this.giftFab.setTag(null);
    this.listContainer.setTag(null);
    // Links llNoInternet to this binding as its container, so the included layout's rebind
    // requests go through this one.
    setContainedBinding(this.llNoInternet);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    // Stores this binding on the root view, so a later bind call on the same root finds this
    // instance.
    setRootTag(root);
    // Marks every value dirty so the first executeBindings applies the initial state to all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every mask executeBindings tests (0x82, 0x84, 0x90, 0xa0), so every view
        // update runs on the next pass.
        mDirtyFlags = 128L;
    }
    // The included layout keeps its own dirty mask, so it must be invalidated separately.
    llNoInternet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if either this binding's mask or the included binding still has updates
    // to apply.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (llNoInternet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false, so the caller can tell the variable does not belong to this
    // layout. A value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (779 == variableId) {
      setStatus((Integer) variable);
    }
    else if (234 == variableId) {
      setGiftProviderName((String) variable);
    }
    else if (567 == variableId) {
      setPrimeSingleNewsData((PrimeSingleNewsItem) variable);
    }
    else if (603 == variableId) {
      setRetryClickListener((OnRetryPageRefreshListener) variable);
    }
    else if (686 == variableId) {
      // A null value here unboxes to a primitive boolean and throws NullPointerException.
      setShowGifting((Boolean) variable);
    }
    else if (74 == variableId) {
      setClickListener((StoryItemClickListener) variable);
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(779);
    super.requestRebind();
  }
  @Override
  public void setGiftProviderName(@Nullable String GiftProviderName) {
    this.mGiftProviderName = GiftProviderName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(234);
    super.requestRebind();
  }
  @Override
  public void setPrimeSingleNewsData(@Nullable PrimeSingleNewsItem PrimeSingleNewsData) {
    this.mPrimeSingleNewsData = PrimeSingleNewsData;
  }
  @Override
  public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
    this.mRetryClickListener = RetryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(603);
    super.requestRebind();
  }
  @Override
  public void setShowGifting(boolean ShowGifting) {
    this.mShowGifting = ShowGifting;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(686);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so the included layout follows the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    llNoInternet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is llNoInternet, the single observed field declared in the constructor; any
    // other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLlNoInternet((NoInternetLayoutNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlNoInternet(NoInternetLayoutNewBinding LlNoInternet, int fieldId) {
    // Only field id 0 of the included binding sets bit 0x1 and returns true; any other field id
    // returns false, meaning no rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the clear happen under the same lock, so a setter that runs during this
    // pass marks the fresh mask and is applied on the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so the whole pass works on one consistent set of
    // values.
    java.lang.Integer status = mStatus;
    java.lang.String giftProviderName = mGiftProviderName;
    com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
    boolean showGifting = mShowGifting;
    int listContainerVisibility = 0;
    int llNoInternetVisibility = 0;
    boolean showGiftingBool = false;
    int giftFabVisibility = 0;
    int progressBarVisibility = 0;
    boolean boolStatus0 = false;
    boolean boolStatus2 = false;
    boolean boolStatus1 = false;

    // 0x82 means the status changed or everything was invalidated. safeUnbox turns a null status
    // into 0, which shows the progress bar. Any value other than 0, 1 or 2, for example 3, leaves
    // all three views GONE.
    if ((dirtyFlags & 0x82L) != 0) {
        // status 0 shows the progress bar, 1 the list, 2 the no-internet view
        boolStatus0 = (ViewDataBinding.safeUnbox(status)) == (0);
        boolStatus2 = (ViewDataBinding.safeUnbox(status)) == (2);
        boolStatus1 = (ViewDataBinding.safeUnbox(status)) == (1);
      if((dirtyFlags & 0x82L) != 0) {
        if(boolStatus0) {
                dirtyFlags |= 0x8000L;
        }
        else {
                dirtyFlags |= 0x4000L;
        }
      }
      if((dirtyFlags & 0x82L) != 0) {
        if(boolStatus2) {
                dirtyFlags |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x1000L;
        }
      }
      if((dirtyFlags & 0x82L) != 0) {
        if(boolStatus1) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
      }

            progressBarVisibility = ((boolStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            llNoInternetVisibility = ((boolStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            listContainerVisibility = ((boolStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0xa0 means the showGifting bit 0x20 or a full invalidate; the gift button is VISIBLE for
    // true and GONE for false.
    if ((dirtyFlags & 0xa0L) != 0) {
            showGiftingBool = showGifting;
        if((dirtyFlags & 0xa0L) != 0) {
            if(showGiftingBool) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xa0L) != 0) {
                giftFabVisibility = ((showGifting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // 0x84 means the provider name changed or everything was invalidated; the name is passed on as
    // is, even when null.
    if ((dirtyFlags & 0x84L) != 0) {
        TextBindingAdapter.setGiftArticleText(this.giftArticleFooterContainerText, giftProviderName);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        this.giftFab.setVisibility(giftFabVisibility);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        this.listContainer.setVisibility(listContainerVisibility);
        // The no-internet view is an included binding, so its visibility is set on its root view.
        this.llNoInternet.getRoot().setVisibility(llNoInternetVisibility);
        this.progressBar.setVisibility(progressBarVisibility);
    }
    // 0x90 means the retry listener bit 0x10 or a full invalidate; the listener is passed to the
    // included layout's own variable.
    if ((dirtyFlags & 0x90L) != 0) {
        this.llNoInternet.setRetryClickListener(retryClickListener);
    }
    // Runs the included binding's pending updates after this pass has set its variables, so it
    // applies the new retry listener in the same frame.
    executeBindingsOn(llNoInternet);
  }
}
