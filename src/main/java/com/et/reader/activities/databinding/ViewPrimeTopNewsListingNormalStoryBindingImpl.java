/*
 * Turns the twelve bindable values of the story row into view state. Each setter stores its value,
 * sets its own bit in mDirtyFlags under a lock, notifies listeners and requests a rebind.
 * executeBindings then takes and clears those bits and, for each group of views, recomputes and
 * applies state only when a bit feeding that group is set. Bit 0x1000, set by invalidateAll and
 * present in every mask, forces a full pass, which the constructor starts once after locating the
 * views. Visibility comes from null-safe unboxed flags and from whether strings are empty, and the
 * slug prime icon combines the prime flags with the category.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewPrimeTopNewsListingNormalStoryBindingImpl extends ViewPrimeTopNewsListingNormalStoryBinding {

  /**
   * This layout has no included sub-layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives the three views reached only by id (slug container, divider, shadow) slots 12 to 14 of
   * the bindings array; slots 0 to 11 hold the twelve bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_slug_container, 12);
    sViewsWithIds.put(R.id.divider, 13);
    sViewsWithIds.put(R.id.shadow, 14);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView2;

  public ViewPrimeTopNewsListingNormalStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 15-entry array from the view tree. The private constructor casts entries
    // by fixed index, so indexes and layout must agree.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ViewPrimeTopNewsListingNormalStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing observable is bound, which matches onFieldChange never
    // handling an id.
    super(bindingComponent, root, 0
      , (com.et.fonts.MontserratBoldTextView) bindings[9]
      , (android.widget.ImageView) bindings[11]
      , (com.et.fonts.MontserratMediumTextView) bindings[1]
      , (android.view.View) bindings[13]
      , (com.et.fonts.FaustinaSemiBoldTextView) bindings[6]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[12]
      , (com.et.fonts.MontserratRegularTextView) bindings[10]
      , (android.view.View) bindings[14]
      , (com.et.fonts.FaustinaRegularTextView) bindings[7]
      );
    // Resets the tag of every bound view after mapping; divider, shadow and the slug container are
    // left untouched.
    this.audioTv.setTag(null);
    this.bookmarkIv.setTag(null);
    this.categoryTV.setTag(null);
    this.headingTV.setTag(null);
    this.imageView.setTag(null);
    this.imageView3.setTag(null);
    this.imageView4.setTag(null);
    this.imageView5.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.readTimeWithAuthorNameTV.setTag(null);
    this.synopsisTv.setTag(null);
    // Ties the root view to this binding so the binding can be found from the root later.
    setRootTag(root);
    // Marks everything dirty so the first pass applies every value, including unset ones. A null
    // flag unboxes to false and hides its view, and a null string hides its text view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough because 0x1000 appears in every mask that
        // executeBindings checks.
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one the corresponding setter passes to notifyPropertyChanged, for
    // example 255 for setHeading. An unknown id returns false, and a value of the wrong type fails
    // at the cast.
    if (255 == variableId) {
      setHeading((String) variable);
    }
    else if (379 == variableId) {
      setIsPrimePlus((Boolean) variable);
    }
    else if (397 == variableId) {
      setIsplaying((Boolean) variable);
    }
    else if (67 == variableId) {
      setCategory((String) variable);
    }
    else if (717 == variableId) {
      setShowPrimeIcon((Boolean) variable);
    }
    else if (656 == variableId) {
      setShowBookmarkIcon((Boolean) variable);
    }
    else if (21 == variableId) {
      setAudioText((String) variable);
    }
    else if (377 == variableId) {
      setIsPrime((Boolean) variable);
    }
    else if (351 == variableId) {
      setIsFreeRead((Boolean) variable);
    }
    else if (885 == variableId) {
      setUrl((String) variable);
    }
    else if (834 == variableId) {
      setSynopsis((String) variable);
    }
    else if (579 == variableId) {
      setReadTimeWithAuthorNameText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAudioText(@Nullable String AudioText) {
    // Bits per variable: heading 0x1, prime plus 0x2, playing 0x4, category 0x8, prime icon 0x10,
    // bookmark 0x20, audio text 0x40, prime 0x80, free read 0x100, URL 0x200, synopsis 0x400 and
    // read-time text 0x800.
    this.mAudioText = AudioText;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    // Views do not change here; they change only when the rebind requested next runs
    // executeBindings.
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setCategory(@Nullable String Category) {
    this.mCategory = Category;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setHeading(@Nullable String Heading) {
    this.mHeading = Heading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(255);
    super.requestRebind();
  }
  @Override
  public void setIsFreeRead(@Nullable Boolean IsFreeRead) {
    this.mIsFreeRead = IsFreeRead;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(351);
    super.requestRebind();
  }
  @Override
  public void setIsPrime(@Nullable Boolean IsPrime) {
    this.mIsPrime = IsPrime;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(377);
    super.requestRebind();
  }
  @Override
  public void setIsPrimePlus(@Nullable Boolean IsPrimePlus) {
    this.mIsPrimePlus = IsPrimePlus;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(379);
    super.requestRebind();
  }
  @Override
  public void setIsplaying(@Nullable Boolean Isplaying) {
    this.mIsplaying = Isplaying;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(397);
    super.requestRebind();
  }
  @Override
  public void setReadTimeWithAuthorNameText(@Nullable String ReadTimeWithAuthorNameText) {
    this.mReadTimeWithAuthorNameText = ReadTimeWithAuthorNameText;
    synchronized(this) {
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(579);
    super.requestRebind();
  }
  @Override
  public void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon) {
    this.mShowBookmarkIcon = ShowBookmarkIcon;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(656);
    super.requestRebind();
  }
  @Override
  public void setShowPrimeIcon(@Nullable Boolean ShowPrimeIcon) {
    this.mShowPrimeIcon = ShowPrimeIcon;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(717);
    super.requestRebind();
  }
  @Override
  public void setSynopsis(@Nullable String Synopsis) {
    this.mSynopsis = Synopsis;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(834);
    super.requestRebind();
  }
  @Override
  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(885);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    switch (localFieldId) {
        default: 
            return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears under the lock, so a setter called during this pass sets bits in the
    // cleared field and gets its own pass instead of being erased.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Local copies fix every value for the whole pass even if a setter runs meanwhile.
    java.lang.String mHeading = this.mHeading;
    java.lang.Boolean mIsPrimePlus = this.mIsPrimePlus;
    java.lang.Boolean mIsplaying = this.mIsplaying;
    java.lang.String mCategory = this.mCategory;
    java.lang.Boolean mShowPrimeIcon = this.mShowPrimeIcon;
    java.lang.Boolean mShowBookmarkIcon = this.mShowBookmarkIcon;
    java.lang.String mAudioText = this.mAudioText;
    java.lang.Boolean mIsPrime = this.mIsPrime;
    java.lang.Boolean mIsFreeRead = this.mIsFreeRead;
    java.lang.String mUrl = this.mUrl;
    java.lang.String mSynopsis = this.mSynopsis;
    java.lang.String mReadTimeWithAuthorNameText = this.mReadTimeWithAuthorNameText;
    // 0 equals View.VISIBLE, so the slug icon stays visible unless the combined check below sets
    // GONE.
    int mboundView2AndroidVISIBILITYGONEShowPrimeIc = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxMShowPrimeIcon = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxMIsPrimePlus = false;
    int androidxDatabindingViewDataBindingSafeUnboxMIsPrimePlusVISIBLEGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxMIsplaying = false;
    int textViewAudioTVAndroidVISIBILITYGONEAudioT = 0;
    boolean textViewCategoryTVAndroidIsEmptyCategory = false;
    int textViewCategoryTVAndroidVISIBILITYGONECategory = 0;
    float headingTVPaddingTop = 0f;
    int androidxDatabindingViewDataBindingSafeUnboxMShowBookmarkIconVISIBLEGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxMIsPrime = false;
    int androidxDatabindingViewDataBindingSafeUnboxMIsPrimeVISIBLEGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxMIsFreeReadVISIBLEGONE = 0;
    int imageViewAndroidVISIBILITYGONEUrl = 0;
    boolean isPrimeOrPrimePlus = false;

    // Mask covers heading, prime icon and the full-rebind bit, because the headline adapter needs
    // both values.
    if ((dirtyFlags & 0x1011L) != 0) {
        // safeUnbox turns null into false.
        androidxDatabindingViewDataBindingSafeUnboxMShowPrimeIcon = androidx.databinding.ViewDataBinding.safeUnbox(mShowPrimeIcon);
    }
    if ((dirtyFlags & 0x1002L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxMIsPrimePlus = androidx.databinding.ViewDataBinding.safeUnbox(mIsPrimePlus);
        if((dirtyFlags & 0x1002L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxMIsPrimePlus) {
                    // Bits above 0x1000 only record which branch a value took; within this method,
                    // only 0x20000 and 0x10000000 are tested later.
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
        }

        androidxDatabindingViewDataBindingSafeUnboxMIsPrimePlusVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxMIsPrimePlus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Covers playing or audio text, but only the audio-text bit recomputes visibility, so toggling
    // playing alone leaves audioTv's visibility as it was.
    if ((dirtyFlags & 0x1044L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxMIsplaying = androidx.databinding.ViewDataBinding.safeUnbox(mIsplaying);
        if ((dirtyFlags & 0x1040L) != 0) {
            boolean textViewAudioTVAndroidIsEmptyAudioText = !TextUtils.isEmpty(mAudioText);
            if((dirtyFlags & 0x1040L) != 0) {
                if(textViewAudioTVAndroidIsEmptyAudioText) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

            textViewAudioTVAndroidVISIBILITYGONEAudioT = ((textViewAudioTVAndroidIsEmptyAudioText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0x1008L) != 0) {
        // TextUtils.isEmpty is true for both null and "", and either hides categoryTV.
        boolean categoryEmpty = TextUtils.isEmpty(mCategory);
        if((dirtyFlags & 0x1008L) != 0) {
            if(categoryEmpty) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        textViewCategoryTVAndroidIsEmptyCategory = !categoryEmpty;
        textViewCategoryTVAndroidVISIBILITYGONECategory = ((categoryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        if((dirtyFlags & 0x1008L) != 0) {
            if(!categoryEmpty) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }

        // Heading top padding uses the 6dp resource when a category shows and the 18dp resource
        // when it is hidden; for example, a null category gives 18dp.
        headingTVPaddingTop = headingTV.getResources().getDimension(!categoryEmpty ? R.dimen.dimen_6dp : R.dimen.dimen_18dp);
    }
    if ((dirtyFlags & 0x1020L) != 0) {
        boolean showBookmarkIcon = androidx.databinding.ViewDataBinding.safeUnbox(mShowBookmarkIcon);
        if((dirtyFlags & 0x1020L) != 0) {
            if(showBookmarkIcon) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

        androidxDatabindingViewDataBindingSafeUnboxMShowBookmarkIconVISIBLEGONE = ((showBookmarkIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask covers prime plus, category or prime, because all three feed the slug icon decision.
    if ((dirtyFlags & 0x108aL) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxMIsPrime = androidx.databinding.ViewDataBinding.safeUnbox(mIsPrime);
        if((dirtyFlags & 0x108aL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxMIsPrime) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    // 0x20000 marks "not prime" and is read by the prime-plus block below.
                    dirtyFlags |= 0x20000L;
            }
        }
        // Only the prime bit itself drives imageView4's visibility.
        if((dirtyFlags & 0x1080L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxMIsPrime) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }

            androidxDatabindingViewDataBindingSafeUnboxMIsPrimeVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxMIsPrime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0x1100L) != 0) {
        boolean isFreeRead = androidx.databinding.ViewDataBinding.safeUnbox(mIsFreeRead);
        if((dirtyFlags & 0x1100L) != 0) {
            if(isFreeRead) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }

        androidxDatabindingViewDataBindingSafeUnboxMIsFreeReadVISIBLEGONE = ((isFreeRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x1200L) != 0) {
        // A null or empty URL hides imageView, although bindImage is still called with that URL.
        boolean textViewUrlAndroidIsEmptyUrl = !TextUtils.isEmpty(mUrl);
        if((dirtyFlags & 0x1200L) != 0) {
            if(textViewUrlAndroidIsEmptyUrl) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }

        imageViewAndroidVISIBILITYGONEUrl = ((textViewUrlAndroidIsEmptyUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The OR below needs a current prime-plus value, but the earlier prime-plus block runs only
    // when its own bit is set. For example, setIsPrime(false) alone gives dirty 0x80, skips that
    // block, and this one supplies the stored prime-plus value.
    if ((dirtyFlags & 0x20000L) != 0) {
        // not prime: prime plus decides instead
        androidxDatabindingViewDataBindingSafeUnboxMIsPrimePlus = androidx.databinding.ViewDataBinding.safeUnbox(mIsPrimePlus);
        if((dirtyFlags & 0x1002L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxMIsPrimePlus) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
        }
    }
    if ((dirtyFlags & 0x108aL) != 0) {
        // Short-circuits: when prime is true, prime plus is not consulted.
        isPrimeOrPrimePlus = androidxDatabindingViewDataBindingSafeUnboxMIsPrime || androidxDatabindingViewDataBindingSafeUnboxMIsPrimePlus;
        if((dirtyFlags & 0x108aL) != 0) {
            if(isPrimeOrPrimePlus) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
    }
    // Recomputes whether the category has text, because when only a prime bit changed the category
    // block was skipped and the value would still be its default false. For example,
    // setIsPrime(true) alone with category "Markets" gives true here.
    if ((dirtyFlags & 0x10000000L) != 0) {
        boolean categoryEmpty = TextUtils.isEmpty(mCategory);
        if((dirtyFlags & 0x1008L) != 0) {
            if(categoryEmpty) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        textViewCategoryTVAndroidIsEmptyCategory = !categoryEmpty;
        if((dirtyFlags & 0x1008L) != 0) {
            if(!categoryEmpty) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
    }
    if ((dirtyFlags & 0x108aL) != 0) {
        // the slug prime icon shows only for prime or prime plus stories that have a category
        boolean showSlugPrimeIcon = isPrimeOrPrimePlus ? textViewCategoryTVAndroidIsEmptyCategory : false;
        if((dirtyFlags & 0x108aL) != 0) {
            if(showSlugPrimeIcon) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        // For example, prime true with category "" gives false here, so the slug icon becomes
        // GONE.
        if (!showSlugPrimeIcon) {
            mboundView2AndroidVISIBILITYGONEShowPrimeIc = android.view.View.GONE;
        }
    }

    // Runs only when the audio text changed, so visibility and text stay in step.
    if ((dirtyFlags & 0x1040L) != 0) {
        this.audioTv.setVisibility(textViewAudioTVAndroidVISIBILITYGONEAudioT);
        TextBindingAdapter.setPreComputedText(this.audioTv, mAudioText, null);
    }
    if ((dirtyFlags & 0x1044L) != 0) {
        // Runs after setPreComputedText when the audio text changed, and on its own when only the
        // playing flag changed.
        TextBindingAdapter.setBriefLabelText(this.audioTv, androidxDatabindingViewDataBindingSafeUnboxMIsplaying, mAudioText);
    }
    if ((dirtyFlags & 0x1020L) != 0) {
        this.bookmarkIv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMShowBookmarkIconVISIBLEGONE);
    }
    if ((dirtyFlags & 0x1008L) != 0) {
        // A category change also resets the heading padding and the three slug icon margins, all
        // from the same emptiness check.
        this.categoryTV.setVisibility(textViewCategoryTVAndroidVISIBILITYGONECategory);
        TextBindingAdapter.setPreComputedText(this.categoryTV, mCategory, null);
        ViewBindingAdapter.setPaddingTop(this.headingTV, headingTVPaddingTop);
        ImageDataBindingAdapter.setPrimeIconSLugMargins(this.imageView3, textViewCategoryTVAndroidIsEmptyCategory);
        ImageDataBindingAdapter.setPrimeIconSLugMargins(this.imageView4, textViewCategoryTVAndroidIsEmptyCategory);
        ImageDataBindingAdapter.setPrimeIconSLugMargins(this.mboundView2, textViewCategoryTVAndroidIsEmptyCategory);
    }
    if ((dirtyFlags & 0x1011L) != 0) {
        TextBindingAdapter.setHeadlineTextWithPrimeIcon(this.headingTV, mHeading, androidxDatabindingViewDataBindingSafeUnboxMShowPrimeIcon);
    }
    if ((dirtyFlags & 0x1200L) != 0) {
        this.imageView.setVisibility(imageViewAndroidVISIBILITYGONEUrl);
        ImageDataBindingAdapter.bindImage(this.imageView, mUrl);
    }
    // Each badge follows only its own flag, and a null flag hides it.
    if ((dirtyFlags & 0x1002L) != 0) {
        this.imageView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsPrimePlusVISIBLEGONE);
    }
    if ((dirtyFlags & 0x1080L) != 0) {
        this.imageView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsPrimeVISIBLEGONE);
    }
    if ((dirtyFlags & 0x1100L) != 0) {
        this.imageView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsFreeReadVISIBLEGONE);
    }
    if ((dirtyFlags & 0x108aL) != 0) {
        // Uses the combined prime-or-prime-plus and category result, so this runs when any of
        // those three bits is set.
        this.mboundView2.setVisibility(mboundView2AndroidVISIBILITYGONEShowPrimeIc);
    }
    if ((dirtyFlags & 0x1800L) != 0) {
        // Text views without a visibility rule simply receive the new string, null included.
        TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, mReadTimeWithAuthorNameText, null);
    }
    if ((dirtyFlags & 0x1400L) != 0) {
        TextBindingAdapter.setPreComputedText(this.synopsisTv, mSynopsis, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
