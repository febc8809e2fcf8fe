/*
 * Binds the article page's root layout to six variables, four of which drive what it shows. Each
 * driving setter stores its value, sets a dirty bit under the instance lock, notifies the property
 * and requests a rebind. executeBindings later takes and clears the bits and writes only the views
 * those bits touch. The included error layout's binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one, and it receives the retry
 * listener.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.models.PrimeSingleNewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The binding of article_show_fragment, written from its callers (ArticleShowFragment and the
 * article states) after LayoutPrimeSingleStoryFragmentBindingImpl, the prime story page's binding
 * with the same variables: status 0 shows the progress bar, 1 the list, 2 the error view.
 * Dirty bits are 0x1 for the include, 0x2 status, 0x4 gift provider name, 0x10 retry listener,
 * 0x20 showGifting and 0x80 everything.
 */
public class ArticleShowFragmentBindingImpl extends ArticleShowFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen slots: 0 is the root, 1–5 are views bound by expressions, 6–12 are views kept only
    // for their ids and 13 is the included error layout inside the error view (slot 3).
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // Registering the include under slot 3 makes mapBindings build a GenericErrorLayoutBinding for
    // it and store it at index 13, the index the constructor casts to that type.
    sIncludes.setIncludes(3,
        new String[] {"generic_error_layout"},
        new int[] {13},
        new int[] {R.layout.generic_error_layout});
    // These ids give mapBindings an array index for views that no expression touches, so the
    // constructor can still hand them to the superclass fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subscribe_footer_banner, 6);
    sViewsWithIds.put(R.id.img_prime, 7);
    sViewsWithIds.put(R.id.banner_header, 8);
    sViewsWithIds.put(R.id.cta_subscription, 9);
    sViewsWithIds.put(R.id.close_btn, 10);
    sViewsWithIds.put(R.id.gift_article_footer_container, 11);
    sViewsWithIds.put(R.id.green_tick, 12);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x80, which
   * every mask in executeBindings includes, so the first pass writes all bound views.
   */
  private long mDirtyFlags = -1L;

  public ArticleShowFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ArticleShowFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the count of observed local fields, matching the single case in onFieldChange. The
    // casts follow the superclass constructor's parameter order, so a changed slot in the static
    // tables must change here too.
    super(bindingComponent, root, 1
        , (MontserratSemiBoldTextView) bindings[8]
        , (AppCompatImageView) bindings[10]
        , (MontserratSemiBoldTextView) bindings[9]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[11]
        , (MontserratMediumTextView) bindings[5]
        , (FloatingActionButton) bindings[4]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[7]
        , (LinearLayout) bindings[1]
        , (GenericErrorLayoutBinding) bindings[13]
        , (ProgressBar) bindings[2]
        , (ConstraintLayout) bindings[6]
        );
    this.errorView.setTag(null);
    this.giftArticleFooterContainerText.setTag(null);
    this.giftFab.setTag(null);
    this.listContainer.setTag(null);
    // Registers the include as a child binding, so its changes arrive through onFieldChange as
    // local field 0.
    setContainedBinding(this.llErrorView);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs, dropping single bits already set, since 0x80 alone selects every
    // update; the include is invalidated too so both bind on the next pass.
    synchronized(this) {
        mDirtyFlags = 128L;
    }
    llErrorView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (llErrorView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // The value is stored before the bit is set, so a pass that sees the bit also sees the new
    // value.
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
    // Only stored: no bit is set and no rebind is requested, and executeBindings reads neither
    // this field nor the click listener.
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
    super.setLifecycleOwner(lifecycleOwner);
    llErrorView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLlErrorView((GenericErrorLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlErrorView(GenericErrorLayoutBinding LlErrorView, int fieldId) {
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
    // Taking and zeroing the bits in one locked step means a setter called during the pass sets
    // bits for the next pass instead of being lost. Example: after setStatus(2) alone the bits are
    // 0x2; 0x2 & 0x82 is nonzero, so the list and progress bar become GONE and the error view
    // VISIBLE, while 0x2 & 0xa0 is zero and the gift button keeps its visibility.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer status = mStatus;
    java.lang.String giftProviderName = mGiftProviderName;
    OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
    boolean showGifting = mShowGifting;
    int listContainerVisibility = 0;
    int errorViewVisibility = 0;
    int giftFabVisibility = 0;
    int progressBarVisibility = 0;

    // A null status unboxes to 0 and shows the progress bar; a value outside 0–2 hides all three.
    if ((dirtyFlags & 0x82L) != 0) {
        int safeUnboxStatus = ViewDataBinding.safeUnbox(status);
        progressBarVisibility = safeUnboxStatus == 0 ? View.VISIBLE : View.GONE;
        listContainerVisibility = safeUnboxStatus == 1 ? View.VISIBLE : View.GONE;
        errorViewVisibility = safeUnboxStatus == 2 ? View.VISIBLE : View.GONE;
    }
    // 0xa0 is showGifting (0x20) or a full invalidation (0x80); the same mask guards the
    // setVisibility call below.
    if ((dirtyFlags & 0xa0L) != 0) {
        giftFabVisibility = showGifting ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x84L) != 0) {
        TextBindingAdapter.setGiftArticleText(this.giftArticleFooterContainerText, giftProviderName);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        this.giftFab.setVisibility(giftFabVisibility);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        this.listContainer.setVisibility(listContainerVisibility);
        this.errorView.setVisibility(errorViewVisibility);
        this.progressBar.setVisibility(progressBarVisibility);
    }
    // 0x90 is the retry listener (0x10) or a full invalidation.
    if ((dirtyFlags & 0x90L) != 0) {
        this.llErrorView.setRetryClickListener(retryClickListener);
    }
    // Runs last, so the include binds with the listener just set on it.
    executeBindingsOn(llErrorView);
  }
}
