/*
 * Binds one item row of a prime home listing to its views. Each setter stores a value, sets its
 * own bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, works out the texts and visibilities from the stored values, and touches only
 * the views whose inputs changed. Bit 0x8000 means "everything" and is part of every mask, so
 * invalidateAll refreshes every view. Bits above 0x8000 are set only inside executeBindings, to
 * record which branch each condition took during that pass.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.models.PrimeHomeListingDivider;

public class ViewPrimeHomeListItemViewBindingImpl extends ViewPrimeHomeListItemViewBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but take no bound values still need a slot in the bindings array:
        // the slug container goes to slot 17 and the barrier to slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_slug_container, 17);
        sViewsWithIds.put(R.id.barrier, 18);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Item divider line, shown only when the type is ITEM_DIVIDER.
     */
    @NonNull
    private final View mboundView13;
    /**
     * Shares its visibility with divider and shadow.
     */
    @NonNull
    private final View mboundView16;
    /**
     * Prime icon beside the slug; its visibility depends on the prime flags and the category
     * together.
     */
    @NonNull
    private final AppCompatImageView mboundView2;

    public ViewPrimeHomeListItemViewBindingImpl(@Nullable DataBindingComponent componentRef, @NonNull View root) {
        // 19 is the total number of binding slots, matching the highest index 18 in sViewsWithIds
        // plus one.
        this(componentRef, root, mapBindings(componentRef, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewPrimeHomeListItemViewBindingImpl(DataBindingComponent componentRef, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to; with none,
        // onFieldChange never has anything to report.
        super(componentRef, root, 0
            , (MontserratBoldTextView) bindings[8]
            , (Barrier) bindings[18]
            , (ImageView) bindings[10]
            , (MontserratMediumTextView) bindings[1]
            , (View) bindings[14]
            , (FaustinaSemiBoldTextView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[17]
            , (MontserratRegularTextView) bindings[9]
            , (View) bindings[15]
            , (LinearLayout) bindings[11]
            , (MontserratSemiBoldTextView) bindings[12]
            );
        // Clears the tags on the bound views, then sets the root tag, so each view is in a known
        // state before the first bind.
        this.audioTv.setTag(null);
        this.bookmarkIv.setTag(null);
        this.categoryTV.setTag(null);
        this.divider.setTag(null);
        this.headingTV.setTag(null);
        this.imageView.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.readTimeWithAuthorNameTV.setTag(null);
        this.shadow.setTag(null);
        this.viewAllContainer.setTag(null);
        this.viewAllTv.setTag(null);
        setRootTag(root);
        // Queues a full bind, so a fresh binding shows its values without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them, but 0x8000 is in every mask
                // executeBindings checks, so every block runs on the next pass.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all means a pass is still owed, including the all-bit from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        else if (471 == variableId) {
            setMinsRead((String) variable);
        }
        else if (881 == variableId) {
            setType((PrimeHomeListingDivider) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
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
        else if (370 == variableId) {
            setIsMarketsTheme((Boolean) variable);
        }
        else if (377 == variableId) {
            setIsPrime((Boolean) variable);
        }
        else if (904 == variableId) {
            setViewAllText((String) variable);
        }
        else if (351 == variableId) {
            setIsFreeRead((Boolean) variable);
        }
        else if (487 == variableId) {
            setNewsClickListener((NewsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // Both null and an unknown id are handled without throwing; only a mismatched type
            // throws.
            return variableSet;
    }

    /**
     * Each setter below follows one pattern: store the value, set its own dirty bit under the
     * lock, notify observers of that id, then request a rebind. Each bit is unique: heading 0x1,
     * isPrimePlus 0x2, isplaying 0x4, category 0x8, minsRead 0x10, type 0x20, imgUrl 0x40,
     * showPrimeIcon 0x80, showBookmarkIcon 0x100, audioText 0x200, isMarketsTheme 0x400, isPrime
     * 0x800, viewAllText 0x1000, isFreeRead 0x2000.
     */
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
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setMinsRead(@Nullable String MinsRead) {
        this.mMinsRead = MinsRead;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(471);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable PrimeHomeListingDivider Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Override
    public void setShowPrimeIcon(@Nullable Boolean ShowPrimeIcon) {
        this.mShowPrimeIcon = ShowPrimeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(717);
        super.requestRebind();
    }
    @Override
    public void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsMarketsTheme(@Nullable Boolean IsMarketsTheme) {
        this.mIsMarketsTheme = IsMarketsTheme;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }
    @Override
    public void setIsPrime(@Nullable Boolean IsPrime) {
        this.mIsPrime = IsPrime;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }
    @Override
    public void setViewAllText(@Nullable String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }
    @Override
    public void setIsFreeRead(@Nullable Boolean IsFreeRead) {
        this.mIsFreeRead = IsFreeRead;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }
    /**
     * Stores the listener only: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setNewsClickListener(@Nullable NewsClickListener NewsClickListener) {
        this.mNewsClickListener = NewsClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and clears them inside the lock. A setter that runs during the pass then
        // marks new bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every field into a local so the whole pass works from one snapshot of the values.
        java.lang.String heading = mHeading;
        java.lang.Boolean isPrimePlus = mIsPrimePlus;
        java.lang.Boolean isplaying = mIsplaying;
        java.lang.String category = mCategory;
        java.lang.String minsRead = mMinsRead;
        com.et.reader.models.PrimeHomeListingDivider type = mType;
        java.lang.String imgUrl = mImgUrl;
        java.lang.Boolean showPrimeIcon = mShowPrimeIcon;
        java.lang.Boolean showBookmarkIcon = mShowBookmarkIcon;
        java.lang.String audioText = mAudioText;
        java.lang.Boolean isMarketsTheme = mIsMarketsTheme;
        java.lang.Boolean isPrime = mIsPrime;
        java.lang.String viewAllText = mViewAllText;
        java.lang.Boolean isFreeRead = mIsFreeRead;

        // Starts at 0, which is View.VISIBLE; it is switched to GONE only when the slug prime icon
        // must be hidden.
        int mboundView2Visibility = 0;

        boolean showPrimeIconUnboxed = false;
        // 0x8081 covers showPrimeIcon (0x80), heading (0x1) and the all-bit. safeUnbox turns a
        // null Boolean into false.
        if ((dirtyFlags & 0x8081L) != 0) {
            showPrimeIconUnboxed = ViewDataBinding.safeUnbox(showPrimeIcon);
        }

        boolean isPrimePlusUnboxed = false;
        int imageView3Visibility = 0;
        if ((dirtyFlags & 0x8002L) != 0) {
            isPrimePlusUnboxed = ViewDataBinding.safeUnbox(isPrimePlus);
            if ((dirtyFlags & 0x8002L) != 0) {
                if (isPrimePlusUnboxed) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            // Example: isPrimePlus null unboxes to false, so imageView3 becomes GONE.
            imageView3Visibility = isPrimePlusUnboxed ? View.VISIBLE : View.GONE;
        }

        boolean isplayingUnboxed = false;
        int audioTvVisibility = 0;
        // isplaying is unboxed whenever isplaying or audioText changed, because setBriefLabelText
        // needs both values. Visibility depends only on the text, so it is computed under the
        // narrower 0x8200 mask.
        if ((dirtyFlags & 0x8204L) != 0) {
            isplayingUnboxed = ViewDataBinding.safeUnbox(isplaying);
            if ((dirtyFlags & 0x8200L) != 0) {
                boolean audioTextEmpty = TextUtils.isEmpty(audioText);
                if ((dirtyFlags & 0x8200L) != 0) {
                    dirtyFlags |= !audioTextEmpty ? 0x800000000L : 0x400000000L;
                }
                audioTvVisibility = !audioTextEmpty ? View.VISIBLE : View.GONE;
            }
        }

        boolean categoryNotEmpty = false;
        int categoryTVVisibility = 0;
        if ((dirtyFlags & 0x8008L) != 0) {
            boolean categoryEmpty = TextUtils.isEmpty(category);
            if ((dirtyFlags & 0x8008L) != 0) {
                if (categoryEmpty) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // categoryNotEmpty is kept for the slug margin calls and for the slug prime icon check
            // further down.
            categoryNotEmpty = !categoryEmpty;
            categoryTVVisibility = categoryEmpty ? View.GONE : View.VISIBLE;
        }

        int readTimeVisibility = 0;
        if ((dirtyFlags & 0x8010L) != 0) {
            boolean minsReadEmpty = TextUtils.isEmpty(minsRead);
            if ((dirtyFlags & 0x8010L) != 0) {
                dirtyFlags |= !minsReadEmpty ? 0x2000000L : 0x1000000L;
            }
            // An empty read time uses INVISIBLE instead of GONE, so the view keeps its space in
            // the layout.
            readTimeVisibility = !minsReadEmpty ? View.VISIBLE : View.INVISIBLE;
        }

        boolean isSectionDivider = false;
        boolean isViewAllSectionDivider = false;
        int mboundView13Visibility = 0;
        int viewAllContainerVisibility = 0;
        if ((dirtyFlags & 0x8020L) != 0) {
            // A null type matches none of the three constants, so every divider view ends up GONE.
            boolean isItemDivider = type == PrimeHomeListingDivider.ITEM_DIVIDER;
            isViewAllSectionDivider = type == PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
            isSectionDivider = type == PrimeHomeListingDivider.SECTION_DIVIDER;
            if ((dirtyFlags & 0x8020L) != 0) {
                dirtyFlags |= isItemDivider ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x8020L) != 0) {
                dirtyFlags |= isViewAllSectionDivider ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags & 0x8020L) != 0) {
                dirtyFlags |= isSectionDivider ? 0x2000000000L : 0x1000000000L;
            }
            mboundView13Visibility = isItemDivider ? View.VISIBLE : View.GONE;
            viewAllContainerVisibility = isViewAllSectionDivider ? View.VISIBLE : View.GONE;
        }

        int imageViewVisibility = 0;
        if ((dirtyFlags & 0x8040L) != 0) {
            boolean imgUrlEmpty = TextUtils.isEmpty(imgUrl);
            if ((dirtyFlags & 0x8040L) != 0) {
                dirtyFlags |= !imgUrlEmpty ? 0x800000L : 0x400000L;
            }
            imageViewVisibility = !imgUrlEmpty ? View.VISIBLE : View.GONE;
        }

        int bookmarkIvVisibility = 0;
        if ((dirtyFlags & 0x8100L) != 0) {
            // Comparing with true after safeUnbox means a null showBookmarkIcon hides the
            // bookmark.
            boolean showBookmark = true == ViewDataBinding.safeUnbox(showBookmarkIcon);
            if ((dirtyFlags & 0x8100L) != 0) {
                dirtyFlags |= showBookmark ? 0x20000L : 0x10000L;
            }
            bookmarkIvVisibility = showBookmark ? View.VISIBLE : View.GONE;
        }

        // Unboxed only when the theme bit or the all-bit is set; otherwise the false result is
        // never used, because the background call below runs under the same mask.
        boolean isMarketsThemeUnboxed = (dirtyFlags & 0x8400L) != 0 ? ViewDataBinding.safeUnbox(isMarketsTheme) : false;

        boolean isPrimeUnboxed = false;
        int imageView4Visibility = 0;
        // 0x880A covers isPrime (0x800), category (0x8), isPrimePlus (0x2) and the all-bit: every
        // input to the slug prime icon decision.
        if ((dirtyFlags & 0x880AL) != 0) {
            isPrimeUnboxed = ViewDataBinding.safeUnbox(isPrime);
            if ((dirtyFlags & 0x880AL) != 0) {
                if (isPrimeUnboxed) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x8800L) != 0) {
                dirtyFlags |= isPrimeUnboxed ? 0x8000000L : 0x4000000L;
            }
            // Without the isPrime bit this stays 0. That is harmless, because imageView4 is
            // written only under the same 0x8800 mask.
            imageView4Visibility = (dirtyFlags & 0x8800L) != 0 ? (isPrimeUnboxed ? View.VISIBLE : View.GONE) : 0;
        }

        int imageView5Visibility = 0;
        // 0xA000 is isFreeRead (0x2000) plus the all-bit.
        if ((dirtyFlags & 0xA000L) != 0) {
            boolean isFreeReadUnboxed = ViewDataBinding.safeUnbox(isFreeRead);
            if ((dirtyFlags & 0xA000L) != 0) {
                dirtyFlags |= isFreeReadUnboxed ? 0x200000000L : 0x100000000L;
            }
            imageView5Visibility = isFreeReadUnboxed ? View.VISIBLE : View.GONE;
        }

        // Bit 0x100000 means isPrime came out false. isPrimePlus is unboxed again here because the
        // earlier block skips it when only isPrime or category changed, and the prime-or-plus
        // check below needs its real value instead of the false default.
        if ((dirtyFlags & 0x100000L) != 0) {
            isPrimePlusUnboxed = ViewDataBinding.safeUnbox(isPrimePlus);
            if ((dirtyFlags & 0x8002L) != 0) {
                if (isPrimePlusUnboxed) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        }

        int sectionDividerVisibility = 0;
        // Divider, mboundView16 and shadow share this one visibility. Example: for
        // VIEW_ALL_SECTION_DIVIDER all three show and viewAllContainer shows too, while
        // mboundView13 stays GONE.
        if ((dirtyFlags & 0x8020L) != 0) {
            // the divider views show for both section and view-all section dividers
            boolean showSectionDivider = isSectionDivider ? true : isViewAllSectionDivider;
            if ((dirtyFlags & 0x8020L) != 0) {
                dirtyFlags |= showSectionDivider ? 0x80000000000L : 0x40000000000L;
            }
            sectionDividerVisibility = showSectionDivider ? View.VISIBLE : View.GONE;
        }

        boolean isPrimeOrPrimePlus = false;
        if ((dirtyFlags & 0x880AL) != 0) {
            // isPrimePlusUnboxed is only consulted when isPrime is false, which is the case the
            // unboxing at 457 covers.
            isPrimeOrPrimePlus = isPrimeUnboxed ? true : isPrimePlusUnboxed;
            if ((dirtyFlags & 0x880AL) != 0) {
                dirtyFlags |= isPrimeOrPrimePlus ? 0x80000000L : 0x40000000L;
            }
        }

        // Bit 0x80000000 means the item is prime or prime-plus. The category is checked again
        // because categoryNotEmpty is set only when the category bit is dirty, and a pass caused
        // only by a prime flag change would otherwise see it as false.
        if ((dirtyFlags & 0x80000000L) != 0) {
            boolean categoryEmpty = TextUtils.isEmpty(category);
            if ((dirtyFlags & 0x8008L) != 0) {
                if (categoryEmpty) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            categoryNotEmpty = !categoryEmpty;
        }

        if ((dirtyFlags & 0x880AL) != 0) {
            // Example: isPrime false, isPrimePlus true and category "Tech" keep mboundView2
            // VISIBLE; the same flags with an empty or null category hide it.
            boolean showSlugPrimeIcon = isPrimeOrPrimePlus ? categoryNotEmpty : false;
            if ((dirtyFlags & 0x880AL) != 0) {
                dirtyFlags |= showSlugPrimeIcon ? 0x20000000L : 0x10000000L;
            }
            if (!showSlugPrimeIcon) {
                mboundView2Visibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x8200L) != 0) {
            this.audioTv.setVisibility(audioTvVisibility);
            TextBindingAdapter.setPreComputedText(this.audioTv, audioText, null);
        }
        // Runs after the setPreComputedText call above whenever audioText changed, and also on its
        // own when only isplaying changed.
        if ((dirtyFlags & 0x8204L) != 0) {
            TextBindingAdapter.setBriefLabelText(this.audioTv, isplayingUnboxed, audioText);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            this.bookmarkIv.setVisibility(bookmarkIvVisibility);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            this.categoryTV.setVisibility(categoryTVVisibility);
            TextBindingAdapter.setPreComputedText(this.categoryTV, category, null);
            // All three prime icons next to the slug get their margins from whether a category is
            // shown, so they move together when the category text appears or goes.
            ImageDataBindingAdapter.setPrimeIconSLugMargins(this.imageView3, categoryNotEmpty);
            ImageDataBindingAdapter.setPrimeIconSLugMargins(this.imageView4, categoryNotEmpty);
            ImageDataBindingAdapter.setPrimeIconSLugMargins(this.mboundView2, categoryNotEmpty);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            this.divider.setVisibility(sectionDividerVisibility);
            ImageDataBindingAdapter.setBriefLabelImage(this.divider, type);
            this.mboundView13.setVisibility(mboundView13Visibility);
            this.mboundView16.setVisibility(sectionDividerVisibility);
            this.shadow.setVisibility(sectionDividerVisibility);
            this.viewAllContainer.setVisibility(viewAllContainerVisibility);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            TextBindingAdapter.setHeadlineTextWithPrimeIcon(this.headingTV, heading, showPrimeIconUnboxed);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            // Loads the image at a fixed 100dp by 75dp, read from dimension resources on every
            // pass where imgUrl or the all-bit is set. An empty URL hides the view but still
            // passes the value to the adapter.
            ImageDataBindingAdapter.bindImageWithDimensions(this.imageView, imgUrl,
                    this.imageView.getResources().getDimension(R.dimen.dimen_100dp),
                    this.imageView.getResources().getDimension(R.dimen.dimen_75dp));
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            this.imageView3.setVisibility(imageView3Visibility);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            this.imageView4.setVisibility(imageView4Visibility);
        }
        if ((dirtyFlags & 0xA000L) != 0) {
            this.imageView5.setVisibility(imageView5Visibility);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            // The root layout's background follows the markets theme flag; a null flag unboxes to
            // false.
            ImageDataBindingAdapter.setMarketsThemeNewsItemBackground(this.mboundView0, isMarketsThemeUnboxed);
        }
        if ((dirtyFlags & 0x880AL) != 0) {
            // Written whenever any prime flag or the category changed, since each of them can
            // change the result of the slug icon check.
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.readTimeWithAuthorNameTV.setVisibility(readTimeVisibility);
            TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, minsRead, null);
        }
        // 0x9000 is viewAllText (0x1000) plus the all-bit. The text is set even while
        // viewAllContainer is GONE, so it is already in place when the type later becomes
        // VIEW_ALL_SECTION_DIVIDER.
        if ((dirtyFlags & 0x9000L) != 0) {
            TextBindingAdapter.setPreComputedText(this.viewAllTv, viewAllText, null);
        }
    }
}
