/*
 * Implements the binding for activity_ob_data_collection. The constructor places the views in
 * slots; each setter stores a value, sets its bit in mDirtyFlags and requests a rebind;
 * executeBindings later reads those bits to decide which views to update. mDirtyFlags is shared by
 * the setters and executeBindings and is read or written only under the object's lock. The load
 * state chooses which of the content, the progress bar and the included no-internet layout is
 * visible, while the toolbar, close icon, back row and bottom container follow the Boolean and
 * Integer values. The included no-internet binding receives the error message and retry handler,
 * and it is invalidated, bound and given the lifecycle owner together with this one.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.OBDCActivity;
import com.et.reader.activities.R;
import com.et.reader.bookmarks.RetryHandler;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ActivityObDataCollectionBindingImpl extends ActivityObDataCollectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen binding slots. Slot 12 receives the binding for the included layout_no_internet_new,
    // which is nested in the root at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"layout_no_internet_new"},
        new int[] {12},
        new int[] {R.layout.layout_no_internet_new});
    // Views that have no bound expression are found by id and placed in slots 13 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backIcon, 13);
    sViewsWithIds.put(R.id.toolbar_title, 14);
    sViewsWithIds.put(R.id.no_thanks_button, 15);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  @Nullable
  private final LayoutNoInternetNewBinding noInternetBinding;

  @NonNull
  private final ProgressBar progressBar;

  @NonNull
  private final LinearLayout bottomContainer;

  /**
   * Bits 0x1 to 0x200 mark the variables dirty in setter order: desc, retryHandler, buttonText,
   * state, currentItem, shouldHideBackButton, showNothing, showToolbar, errorMessage, title. Bit
   * 0x400 means everything is dirty. The initial -1 is replaced by 0x400 in the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityObDataCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills an array of 16 views or included bindings,
    // indexed by the slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityObDataCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked, which is why onFieldChange
    // never reacts.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (com.et.fonts.MontserratSemiBoldTextView) bindings[8]
        , (com.et.fonts.MontserratSemiBoldTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (com.et.fonts.MontserratRegularTextView) bindings[15]
        , (com.google.android.material.tabs.TabLayout) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.et.fonts.MontserratBoldTextView) bindings[14]
        , (com.et.fonts.FaustinaRegularTextView) bindings[4]
        , (com.et.fonts.FaustinaBoldTextView) bindings[3]
        , (com.et.reader.prime.widget.NonScrollableViewPager) bindings[5]
        );
    // Clears the tag that each bound view carried from the layout, now that mapBindings has placed
    // the view in its slot.
    this.buttonBack.setTag(null);
    this.buttonSubmit.setTag(null);
    this.ivClose.setTag(null);
    this.llBack.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.noInternetBinding = (com.et.reader.activities.databinding.LayoutNoInternetNewBinding) bindings[12];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.noInternetBinding);
    this.progressBar = (android.widget.ProgressBar) bindings[11];
    this.progressBar.setTag(null);
    this.bottomContainer = (android.widget.LinearLayout) bindings[9];
    this.bottomContainer.setTag(null);
    this.tabLayout.setTag(null);
    this.toolBar.setTag(null);
    this.tvDescription.setTag(null);
    this.tvTitle.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // Makes the first bind pass set every view from the initial null values.
    invalidateAll();
  }

  /**
   * Replaces all pending bits with 0x400, which every mask in executeBindings includes, then
   * invalidates the included binding and schedules a pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1024L;
    }
    noInternetBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Pending work exists if any bit is set here or if the included binding has pending changes of
   * its own.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (noInternetBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Routes a generic variable id to its typed setter, using the same ids each setter passes to
   * notifyPropertyChanged. An unknown id returns false and changes nothing; a value of the wrong
   * type fails in the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (123 == variableId) {
      setDesc((String) variable);
    }
    else if (534 == variableId) {
      setRetryHandler((RetryHandler) variable);
    }
    else if (50 == variableId) {
      setButtonText((String) variable);
    }
    else if (682 == variableId) {
      setState((OBDCActivity.LoadState) variable);
    }
    else if (103 == variableId) {
      setCurrentItem((Integer) variable);
    }
    else if (576 == variableId) {
      setShouldHideBackButton((Boolean) variable);
    }
    else if (618 == variableId) {
      setShowNothing((Boolean) variable);
    }
    else if (654 == variableId) {
      setShowToolbar((Boolean) variable);
    }
    else if (158 == variableId) {
      setErrorMessage((String) variable);
    }
    else if (751 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter follows the same order: store the value, set its dirty bit under the lock, notify
   * listeners of the property, then schedule a rebind. Several setters called together therefore
   * share one pass.
   */
  @Override
  public void setDesc(@Nullable String Desc) {
    this.mDesc = Desc;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }
  @Override
  public void setRetryHandler(@Nullable RetryHandler RetryHandler) {
    this.mRetryHandler = RetryHandler;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(534);
    super.requestRebind();
  }
  @Override
  public void setButtonText(@Nullable String ButtonText) {
    this.mButtonText = ButtonText;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable OBDCActivity.LoadState State) {
    this.mState = State;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(682);
    super.requestRebind();
  }
  @Override
  public void setCurrentItem(@Nullable Integer CurrentItem) {
    this.mCurrentItem = CurrentItem;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }
  @Override
  public void setShouldHideBackButton(@Nullable Boolean ShouldHideBackButton) {
    this.mShouldHideBackButton = ShouldHideBackButton;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(576);
    super.requestRebind();
  }
  @Override
  public void setShowNothing(@Nullable Boolean ShowNothing) {
    this.mShowNothing = ShowNothing;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(618);
    super.requestRebind();
  }
  @Override
  public void setShowToolbar(@Nullable Boolean ShowToolbar) {
    this.mShowToolbar = ShowToolbar;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(654);
    super.requestRebind();
  }
  @Override
  public void setErrorMessage(@Nullable String ErrorMessage) {
    this.mErrorMessage = ErrorMessage;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(751);
    super.requestRebind();
  }

  /**
   * The included binding gets the same owner, so both bind on the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    noInternetBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * No observable fields are registered, so there is nothing to react to.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock. A setter that runs during this pass sets fresh
    // bits and schedules another pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The values are read after the flags were cleared, so a concurrent setter may already show
    // here; its bit still triggers a further pass.
    java.lang.String desc = mDesc;
    com.et.reader.bookmarks.RetryHandler retryHandler = mRetryHandler;
    java.lang.String buttonText = mButtonText;
    com.et.reader.activities.OBDCActivity.LoadState state = mState;
    java.lang.Integer currentItem = mCurrentItem;
    java.lang.Boolean shouldHideBackButton = mShouldHideBackButton;
    java.lang.Boolean showNothing = mShowNothing;
    java.lang.Boolean showToolbar = mShowToolbar;
    java.lang.String errorMessage = mErrorMessage;
    java.lang.String title = mTitle;
    boolean stateSuccess = false;
    boolean stateFailed = false;
    boolean stateLoading = false;
    int stateSuccessVisibility = 0;
    int stateFailedVisibility = 0;
    int stateLoadingVisibility = 0;
    boolean shouldHideBackButtonRead = false;
    int shouldHideBackButtonVisibility = 0;
    boolean showToolbarRead = false;
    boolean notShowToolbar = false;
    boolean currentItemPositive = false;
    int currentItemVisibility = 0;
    boolean notShowNothing = false;
    boolean toolbarShown = false;
    boolean closeShown = false;
    int toolbarVisibility = 0;
    int closeVisibility = 0;
    int backVisibility = 0;

    // Mask 0x408 covers state and invalidate-all. Each state flag is true only for its own
    // constant, so a null state leaves all three false and every state-driven view GONE.
    if ((dirtyFlags & 0x408L) != 0) {

        // read state == Success
        stateSuccess = (state) == (com.et.reader.activities.OBDCActivity.LoadState.Success);
        // read state == Failed
        stateFailed = (state) == (com.et.reader.activities.OBDCActivity.LoadState.Failed);
        // read state == Loading
        stateLoading = (state) == (com.et.reader.activities.OBDCActivity.LoadState.Loading);
        if((dirtyFlags & 0x408L) != 0) {
            if(stateSuccess) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        if((dirtyFlags & 0x408L) != 0) {
            if(stateFailed) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x408L) != 0) {
            if(stateLoading) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }

        // read state == Success ? View.VISIBLE : View.GONE
        stateSuccessVisibility = ((stateSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read state == Failed ? View.VISIBLE : View.GONE
        stateFailedVisibility = ((stateFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read state == Loading ? View.VISIBLE : View.GONE
        stateLoadingVisibility = ((stateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0x430 covers shouldHideBackButton, currentItem and invalidate-all. A null Boolean
    // unboxes to false.
    if ((dirtyFlags & 0x430L) != 0) {

            // read safeUnbox(shouldHideBackButton)
            shouldHideBackButtonRead = androidx.databinding.ViewDataBinding.safeUnbox(shouldHideBackButton);
        if((dirtyFlags & 0x420L) != 0) {
            if(shouldHideBackButtonRead) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        // Bit 0x20000000 is set only when the back button is not hidden, and only then is
        // currentItem evaluated below.
        if((dirtyFlags & 0x430L) != 0) {
            if(shouldHideBackButtonRead) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }

        if((dirtyFlags & 0x420L) != 0) {
            // read safeUnbox(shouldHideBackButton) ? View.VISIBLE : View.GONE
            shouldHideBackButtonVisibility = ((shouldHideBackButtonRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Mask 0x4c0 covers showNothing, showToolbar and invalidate-all. Exactly one of bit 0x1000
    // (toolbar on) and bit 0x10000 (toolbar off) is set here, and either one makes the step at
    // 0x11000 read showNothing.
    if ((dirtyFlags & 0x4c0L) != 0) {

        // read safeUnbox(showToolbar)
        showToolbarRead = androidx.databinding.ViewDataBinding.safeUnbox(showToolbar);
        if((dirtyFlags & 0x4c0L) != 0) {
            if(showToolbarRead) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // read !safeUnbox(showToolbar)
        notShowToolbar = !showToolbarRead;
        if((dirtyFlags & 0x4c0L) != 0) {
            if(notShowToolbar) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
    }
    // Example: currentItem 2 gives VISIBLE, while currentItem 0, a negative value or null gives
    // GONE.
    if ((dirtyFlags & 0x20000000L) != 0) {

            // read safeUnbox(currentItem) > 0
            currentItemPositive = (androidx.databinding.ViewDataBinding.safeUnbox(currentItem)) > (0);
        if((dirtyFlags & 0x20000000L) != 0) {
            if(currentItemPositive) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }

        // read safeUnbox(currentItem) > 0 ? View.VISIBLE : View.GONE
        currentItemVisibility = ((currentItemPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x11000L) != 0) {

            // read !safeUnbox(showNothing)
            notShowNothing = !androidx.databinding.ViewDataBinding.safeUnbox(showNothing);
    }
    // toolbarShown is showToolbar and not showNothing; closeShown is not showToolbar and not
    // showNothing. Example: showToolbar true with showNothing false shows the toolbar and hides
    // the close icon, while showNothing true hides both whatever showToolbar is.
    if ((dirtyFlags & 0x4c0L) != 0) {

        // read safeUnbox(showToolbar) ? !safeUnbox(showNothing) : false
        toolbarShown = ((showToolbarRead) ? (notShowNothing) : (false));
        // read !safeUnbox(showToolbar) ? !safeUnbox(showNothing) : false
        closeShown = ((notShowToolbar) ? (notShowNothing) : (false));
        if((dirtyFlags & 0x4c0L) != 0) {
            if(toolbarShown) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
        if((dirtyFlags & 0x4c0L) != 0) {
            if(closeShown) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }

        // These use INVISIBLE rather than GONE, so a hidden toolbar or close icon still keeps its
        // space.
        toolbarVisibility = ((toolbarShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        closeVisibility = ((closeShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // Example: shouldHideBackButton true gives INVISIBLE whatever currentItem is. false with
    // currentItem 3 gives VISIBLE, and false with currentItem 0 gives GONE.
    if ((dirtyFlags & 0x430L) != 0) {

        // read safeUnbox(shouldHideBackButton) ? View.INVISIBLE : safeUnbox(currentItem) > 0 ? View.VISIBLE : View.GONE
        backVisibility = ((shouldHideBackButtonRead) ? (android.view.View.INVISIBLE) : (currentItemVisibility));
    }
    // On Success the tabs, pager, title and both buttons show; Failed shows only the included
    // no-internet root; Loading shows only the progress bar.
    if ((dirtyFlags & 0x408L) != 0) {

        this.buttonBack.setVisibility(stateSuccessVisibility);
        this.buttonSubmit.setVisibility(stateSuccessVisibility);
        this.noInternetBinding.getRoot().setVisibility(stateFailedVisibility);
        this.progressBar.setVisibility(stateLoadingVisibility);
        this.tabLayout.setVisibility(stateSuccessVisibility);
        this.tvTitle.setVisibility(stateSuccessVisibility);
        this.viewPager.setVisibility(stateSuccessVisibility);
    }
    // Text goes through TextBindingAdapter.setPreComputedText rather than setText. Each text view
    // is updated only when its own bit or 0x400 is set.
    if ((dirtyFlags & 0x404L) != 0) {

        TextBindingAdapter.setPreComputedText(this.buttonSubmit, buttonText, null);
    }
    if ((dirtyFlags & 0x4c0L) != 0) {

        this.ivClose.setVisibility(closeVisibility);
        this.toolBar.setVisibility(toolbarVisibility);
    }
    if ((dirtyFlags & 0x430L) != 0) {

        // llBack follows the back rule above, independently of the state that drives buttonBack.
        this.llBack.setVisibility(backVisibility);
    }
    if ((dirtyFlags & 0x500L) != 0) {

        // Forwarded to the included binding only when the error message or everything is dirty.
        this.noInternetBinding.setErrorMessage(errorMessage);
    }
    if ((dirtyFlags & 0x402L) != 0) {

        this.noInternetBinding.setRetryHandler(retryHandler);
    }
    if ((dirtyFlags & 0x420L) != 0) {

        // The bottom container is VISIBLE only when shouldHideBackButton is true, and GONE
        // otherwise, including when the value is null.
        this.bottomContainer.setVisibility(shouldHideBackButtonVisibility);
    }
    if ((dirtyFlags & 0x401L) != 0) {

        TextBindingAdapter.setPreComputedText(this.tvDescription, desc, null);
    }
    if ((dirtyFlags & 0x600L) != 0) {

        TextBindingAdapter.setPreComputedText(this.tvTitle, title, null);
    }
    // Runs the included binding's pending pass after the values above were forwarded, so it shows
    // them in this same pass.
    executeBindingsOn(noInternetBinding);
  }
}
