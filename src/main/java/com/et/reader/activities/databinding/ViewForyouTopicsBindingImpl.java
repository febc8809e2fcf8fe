/*
 * Implements the For You topics binding with a dirty-bit scheme. The constructor maps the layout's
 * 16 views into an array, passes them to the parent, and calls invalidateAll so the first pass
 * binds everything. Each setter stores its value, sets its own bit in mDirtyFlags under the object
 * lock, notifies listeners and requests a rebind. executeBindings takes and clears the bits,
 * computes visibilities, padding and clipping from the current values, and writes only to views
 * whose bits are set. Bit 0x40 comes only from invalidateAll and is part of every mask, so a full
 * rebind touches every view. setVariable routes numeric variable ids to the typed setters.
 */
package com.et.reader.activities.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.ForYouTopicsView;

public class ViewForyouTopicsBindingImpl extends ViewForyouTopicsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists the views located by resource id together with the array slot each one fills:
   * tv_no_internet in slot 13, button_try_again in 14 and continueButton in 15. These are the
   * slots the constructor reads for those three views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_no_internet, 13);
    sViewsWithIds.put(R.id.button_try_again, 14);
    sViewsWithIds.put(R.id.continueButton, 15);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * This view is in slot 11 and has no public field. Its visibility follows the ONBOARDING
   * variant.
   */
  @NonNull
  private final LinearLayout mboundView11;

  public ViewForyouTopicsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 16 covers slots 0 to 15, and every cast in the private constructor must
    // index inside that range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ViewForyouTopicsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because nothing observable is tracked, which is why onFieldChange
    // always returns false. Each cast picks a fixed slot, so reordering these arguments would bind
    // the wrong views to the public fields.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[14]
        , (com.et.fonts.MontserratMediumTextView) bindings[15]
        , (com.et.fonts.MontserratMediumTextView) bindings[4]
        , (com.et.fonts.FaustinaRegularTextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (com.et.fonts.MontserratBoldTextView) bindings[3]
        , (com.et.fonts.FaustinaBoldTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ProgressBar) bindings[8]
        , (com.et.fonts.MontserratMediumTextView) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[13]
        );
    // Clears the tags that mapBindings used to find these views. The three views found by id in
    // slots 13 to 15 are not cleared here.
    this.descTv.setTag(null);
    this.descTv1.setTag(null);
    this.divider.setTag(null);
    this.headerContainer.setTag(null);
    this.headingTv.setTag(null);
    this.headingTv1.setTag(null);
    this.layoutNoInternet.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.progressBar.setTag(null);
    this.skip.setTag(null);
    this.snackBarTopContainer.setTag(null);
    this.topicsRecycler.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil can find it again from that
    // view.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit before
    // the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the value instead of OR-ing it in. No pending bit is lost, because 0x40 matches
      // every mask in executeBindings.
      mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the same lock the setters use, so a bit set by another thread is seen here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (720 == variableId) {
          setShowProgress((Boolean) variable);
      }
      else if (724 == variableId) {
          setShowReadNowAtTop((Boolean) variable);
      }
      else if (704 == variableId) {
          setShowNoInternet((Boolean) variable);
      }
      else if (900 == variableId) {
          setVarient((com.et.reader.views.ForYouTopicsView.ForYouTopicVarient) variable);
      }
      else if (136 == variableId) {
          setDescText((String) variable);
      }
      else if (256 == variableId) {
          setHeadingText((String) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setShowProgress(@Nullable Boolean ShowProgress) {
    this.mShowProgress = ShowProgress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(720);
    super.requestRebind();
  }
  @Override
  public void setShowReadNowAtTop(@Nullable Boolean ShowReadNowAtTop) {
    this.mShowReadNowAtTop = ShowReadNowAtTop;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(724);
    super.requestRebind();
  }
  @Override
  public void setShowNoInternet(@Nullable Boolean ShowNoInternet) {
    this.mShowNoInternet = ShowNoInternet;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(704);
    super.requestRebind();
  }
  @Override
  public void setVarient(@Nullable com.et.reader.views.ForYouTopicsView.ForYouTopicVarient Varient) {
    this.mVarient = Varient;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(900);
    super.requestRebind();
  }
  @Override
  public void setDescText(@Nullable String DescText) {
    this.mDescText = DescText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(136);
    super.requestRebind();
  }
  @Override
  public void setHeadingText(@Nullable String HeadingText) {
    this.mHeadingText = HeadingText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(256);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. A setter that runs while views are being
    // updated sets a fresh bit and asks for another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean showProgress = mShowProgress;
    Boolean showReadNowAtTop = mShowReadNowAtTop;
    Boolean showNoInternet = mShowNoInternet;
    ForYouTopicsView.ForYouTopicVarient varient = mVarient;
    String descText = mDescText;
    String headingText = mHeadingText;
    // Each default is used only when its mask bit is set. In that case it has already been
    // overwritten by the branch that computes it.
    int topicsRecyclerVisibility = 0;
    int progressBarVisibility = 0;
    int readNowVisibility = 0;
    int layoutNoInternetVisibility = 0;
    int dividerVisibility = 0;
    int tabbedVisibility = 0;
    int onboardingVisibility = 0;
    float headerPaddingBottom = 0;
    float recyclerPaddingBottom = 0;
    boolean recyclerClipToPadding = false;

    if ((dirtyFlags & 0x41L) != 0) {
        // A null showProgress unboxes to false, so the list shows and the spinner hides.
        boolean progressShown = ViewDataBinding.safeUnbox(showProgress);
        if ((dirtyFlags & 0x41L) != 0) {
            dirtyFlags |= progressShown ? 0x110000L : 0x88000L;
        }
        // the list is hidden while loading
        topicsRecyclerVisibility = progressShown ? View.GONE : View.VISIBLE;
        progressBarVisibility = progressShown ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x42L) != 0) {
        boolean readNowShown = ViewDataBinding.safeUnbox(showReadNowAtTop);
        if ((dirtyFlags & 0x42L) != 0) {
            dirtyFlags |= readNowShown ? 0x1000000L : 0x800000L;
        }
        readNowVisibility = readNowShown ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x44L) != 0) {
        boolean noInternetShown = ViewDataBinding.safeUnbox(showNoInternet);
        if ((dirtyFlags & 0x44L) != 0) {
            dirtyFlags |= noInternetShown ? 0x100L : 0x80L;
        }
        layoutNoInternetVisibility = noInternetShown ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x48L) != 0) {
        // With a null variant, not-MANAGE_ALL is true and both equality checks are false. The
        // divider shows, the tabbed views hide, the recycler padding is dimen_0dp, the header
        // padding is dimen_25dp, and clipToPadding is true.
        boolean varientNotManageAll = varient != ForYouTopicsView.ForYouTopicVarient.MANAGE_ALL;
        boolean varientTabbed = varient == ForYouTopicsView.ForYouTopicVarient.TABBED;
        boolean varientOnboarding = varient == ForYouTopicsView.ForYouTopicVarient.ONBOARDING;
        if ((dirtyFlags & 0x48L) != 0) {
            dirtyFlags |= varientNotManageAll ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            dirtyFlags |= varientTabbed ? 0x400000L : 0x200000L;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            dirtyFlags |= varientOnboarding ? 0x4045000L : 0x2022800L;
        }
        dividerVisibility = varientNotManageAll ? View.VISIBLE : View.GONE;
        tabbedVisibility = varientTabbed ? View.VISIBLE : View.GONE;
        // ONBOARDING gives the recycler dimen_100dp bottom padding with clipToPadding false. Every
        // other variant gets dimen_0dp with clipping on.
        recyclerPaddingBottom = this.topicsRecycler.getResources().getDimension(varientOnboarding ? R.dimen.dimen_100dp : R.dimen.dimen_0dp);
        headerPaddingBottom = varientOnboarding ? this.headerContainer.getResources().getDimension(R.dimen.dimen_17dp)
                : this.headerContainer.getResources().getDimension(R.dimen.dimen_25dp);
        recyclerClipToPadding = !varientOnboarding;
        onboardingVisibility = varientOnboarding ? View.VISIBLE : View.GONE;
    }

        // Variant changes restyle both headline views through setForYouHeaderByVariant and set the
        // header background. They also switch the tabbed, divider and onboarding visibilities.
        if((dirtyFlags & 0x48L) != 0) {
                TextBindingAdapter.setForYouHeaderByVariant(this.descTv, varient);
                this.descTv1.setVisibility(tabbedVisibility);
                this.divider.setVisibility(dividerVisibility);
                ViewBindingAdapter.setPaddingBottom(this.headerContainer, headerPaddingBottom);
                ImageDataBindingAdapter.setBgManageTopicHeader(this.headerContainer, varient);
                TextBindingAdapter.setForYouHeaderByVariant(this.headingTv, varient);
                this.headingTv1.setVisibility(tabbedVisibility);
                this.mboundView11.setVisibility(onboardingVisibility);
                this.topicsRecycler.setClipToPadding(recyclerClipToPadding);
                ViewBindingAdapter.setPaddingBottom(this.topicsRecycler, recyclerPaddingBottom);
        }
        if((dirtyFlags & 0x50L) != 0) {
                // The same description text goes to the Montserrat and Faustina views. Their
                // visibility is decided separately by the variant.
                TextBindingAdapter.setPreComputedText(this.descTv, descText, null);
                TextBindingAdapter.setPreComputedText(this.descTv1, descText, null);
        }
        if((dirtyFlags & 0x60L) != 0) {
                TextBindingAdapter.setPreComputedText(this.headingTv, headingText, null);
                TextBindingAdapter.setPreComputedText(this.headingTv1, headingText, null);
        }
        if((dirtyFlags & 0x44L) != 0) {
                this.layoutNoInternet.setVisibility(layoutNoInternetVisibility);
        }
        // The spinner and the list always change together, so exactly one of them is visible.
        if((dirtyFlags & 0x41L) != 0) {
                this.progressBar.setVisibility(progressBarVisibility);
                this.topicsRecycler.setVisibility(topicsRecyclerVisibility);
        }
        // No setter sets bit 0x40, so the skip text is set only on a full rebind. That happens on
        // the first pass after construction and after any later invalidateAll. The string resource
        // is parsed as HTML.
        if((dirtyFlags & 0x40L) != 0) {
                TextViewBindingAdapter.setText(this.skip, Html.fromHtml(this.skip.getResources().getString(R.string.skip_for_now)));
        }
        if((dirtyFlags & 0x42L) != 0) {
                this.snackBarTopContainer.setVisibility(readNowVisibility);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showProgress
      flag 1 (0x2L): showReadNowAtTop
      flag 2 (0x4L): showNoInternet
      flag 3 (0x8L): varient
      flag 4 (0x10L): descText
      flag 5 (0x20L): headingText
      flag 6 (0x40L): full rebind
    flag mapping end*/
}
