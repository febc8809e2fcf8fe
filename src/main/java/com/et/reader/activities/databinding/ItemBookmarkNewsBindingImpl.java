/*
 * Turns ten bookmark-card values into the text, images and visibility of the card's views. Each
 * setter except setType stores its value, ORs one bit into mDirtyFlags under the object lock,
 * notifies listeners and requests a rebind, and invalidateAll sets bit 0x400. executeBindings
 * takes and clears the flags under that lock and recomputes only what depends on a set bit. Bits
 * 0x1 through 0x400 stand for the inputs, and higher bits are added to the local copy to record
 * which way each condition went. The slug icon in mboundView2 shows only when the item is prime or
 * prime-plus and has a non-empty category.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemBookmarkNewsBindingImpl extends ItemBookmarkNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // main_container, ll_slug_container and bookmark_iv carry no bound expressions, so they
        // are located by id into slots 11, 12 and 13. Slots 0 to 10 are found through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 11);
        sViewsWithIds.put(R.id.ll_slug_container, 12);
        sViewsWithIds.put(R.id.bookmark_iv, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemBookmarkNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 through 13, which matches the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, in its parameter order.
        // Slot 13 becomes bookmarkIv, 12 becomes llSlugContainer and 11 becomes mainContainer.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[10]
            );
        // Clears the tag that marked each bound view for mapBindings. The three id-located views
        // keep their tags.
        this.audioTv.setTag(null);
        this.categoryTV.setTag(null);
        this.headingTV.setTag(null);
        this.imageView.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.readTimeWithAuthorNameTV.setTag(null);
        this.viewAllTv.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x400 alone, so the first pass runs every block through the invalidate
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A set bit means executeBindings has not yet consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id maps to one setter. An unknown id changes nothing and returns false, and a value
        // of the wrong type fails on the cast.
        boolean variableSet = true;
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (379 == variableId) {
            setIsPrimePlus((Boolean) variable);
        }
        else if (67 == variableId) {
            setCategory((String) variable);
        }
        else if (471 == variableId) {
            setMinsRead((String) variable);
        }
        else if (881 == variableId) {
            setType((com.et.reader.models.PrimeHomeListingDivider) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else if (21 == variableId) {
            setAudioText((String) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        // The value is stored before its bit is set, so a pass that sees the bit reads the new
        // value.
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
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setMinsRead(@Nullable String MinsRead) {
        this.mMinsRead = MinsRead;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(471);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.et.reader.models.PrimeHomeListingDivider Type) {
        // Only stores the value: no bit is set and no rebind is requested, so no view changes
        // follow from it.
        this.mType = Type;
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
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
    public void setViewAllText(@Nullable String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }
    @Override
    public void setIsFreeRead(@Nullable Boolean IsFreeRead) {
        this.mIsFreeRead = IsFreeRead;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A setter that runs after this point sets its bit
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so every block in this pass works on the same values.
        java.lang.String heading = mHeading;
        java.lang.Boolean isPrimePlus = mIsPrimePlus;
        java.lang.String category = mCategory;
        java.lang.String minsRead = mMinsRead;
        java.lang.String imgUrl = mImgUrl;
        java.lang.String audioText = mAudioText;
        java.lang.Boolean isPrime = mIsPrime;
        java.lang.String viewAllText = mViewAllText;
        java.lang.Boolean isFreeRead = mIsFreeRead;
        boolean isPrimePlusValue = false;
        int imageView3Visibility = 0;
        boolean hasCategory = false;
        int categoryVisibility = 0;
        int imageViewVisibility = 0;
        int audioTvVisibility = 0;
        boolean isPrimeValue = false;
        int imageView4Visibility = 0;
        int imageView5Visibility = 0;
        int mboundView2Visibility = 0;

        if ((dirtyFlags & 0x402L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isPrimePlus hides imageView3.
            isPrimePlusValue = ViewDataBinding.safeUnbox(isPrimePlus);
            if((dirtyFlags & 0x402L) != 0) {
                if(isPrimePlusValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // imageView3Visibility is fixed here, before isPrimePlusValue is reused below for the
            // combined prime test.
            imageView3Visibility = ((isPrimePlusValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x404L) != 0) {
            boolean isCategoryEmpty = TextUtils.isEmpty(category);
            if((dirtyFlags & 0x404L) != 0) {
                if(isCategoryEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            hasCategory = !isCategoryEmpty;
            categoryVisibility = ((isCategoryEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x420L) != 0) {
            boolean isImgUrlEmpty = TextUtils.isEmpty(imgUrl);
            if((dirtyFlags & 0x420L) != 0) {
                if(isImgUrlEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            imageViewVisibility = ((isImgUrlEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x440L) != 0) {
            boolean isAudioTextEmpty = TextUtils.isEmpty(audioText);
            if((dirtyFlags & 0x440L) != 0) {
                if(isAudioTextEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            audioTvVisibility = ((isAudioTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x486 covers the slug icon's inputs: invalidate, isPrime, category and isPrimePlus.
        // isPrimeValue is unboxed for any of them, but imageView4Visibility is needed only when
        // isPrime or invalidate is dirty (0x480).
        if ((dirtyFlags & 0x486L) != 0) {
            isPrimeValue = ViewDataBinding.safeUnbox(isPrime);
            if((dirtyFlags & 0x486L) != 0) {
                if(isPrimeValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(isPrimeValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x480L) != 0) {
                imageView4Visibility = ((isPrimeValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {
            boolean isFreeReadValue = ViewDataBinding.safeUnbox(isFreeRead);
            if((dirtyFlags & 0x600L) != 0) {
                if(isFreeReadValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            imageView5Visibility = ((isFreeReadValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x2000 was set above when isPrime is false. If only isPrime or category changed, the
        // 0x402 block did not run, so isPrimePlus must be unboxed here before the combined test.
        if ((dirtyFlags & 0x2000L) != 0) {
            // isPrimePlus is read again when isPrime is false
            isPrimePlusValue = ViewDataBinding.safeUnbox(isPrimePlus);
            if((dirtyFlags & 0x402L) != 0) {
                if(isPrimePlusValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        if ((dirtyFlags & 0x486L) != 0) {
            // from here on isPrimePlusValue holds isPrime || isPrimePlus
            if(isPrimeValue) {
                    isPrimePlusValue = true;
            }
            if((dirtyFlags & 0x486L) != 0) {
                if(isPrimePlusValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            // Outside the slug icon's inputs the combined value is unused, so it is reset.
            isPrimePlusValue = false;
        }
        // Bit 0x400000 marks the combined test as true. A change to isPrime alone skips the 0x404
        // block and leaves hasCategory false, so category is checked again here. For example,
        // isPrime true with category "Markets" gives hasCategory true.
        if ((dirtyFlags & 0x400000L) != 0) {
            boolean isCategoryEmpty = TextUtils.isEmpty(category);
            if((dirtyFlags & 0x404L) != 0) {
                if(isCategoryEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            hasCategory = !isCategoryEmpty;
        }
        if ((dirtyFlags & 0x486L) != 0) {
            boolean showSlugIcon;
            // Both conditions must hold. For example, isPrime false, isPrimePlus true and an empty
            // category give showSlugIcon false, so the icon is GONE.
            if(isPrimePlusValue) {
                    showSlugIcon = hasCategory;
            }
            else {
                    showSlugIcon = false;
            }
            if((dirtyFlags & 0x486L) != 0) {
                if(showSlugIcon) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            mboundView2Visibility = ((showSlugIcon) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after every value is computed. Each block fires on its own input
        // bit or on the invalidate bit 0x400.
        if ((dirtyFlags & 0x440L) != 0) {
            this.audioTv.setVisibility(audioTvVisibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.audioTv, audioText, null);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.categoryTV.setVisibility(categoryVisibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.categoryTV, category, null);
            // The margins of imageView3, imageView4 and mboundView2 follow hasCategory, so they
            // are redone whenever category changes.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setPrimeIconSLugMargins(this.imageView3, hasCategory);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setPrimeIconSLugMargins(this.imageView4, hasCategory);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setPrimeIconSLugMargins(this.mboundView2, hasCategory);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headingTV, heading, null);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            // The URL is passed to the adapter even when it is empty, and in that case the view is
            // already GONE.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imageView, imgUrl);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.imageView3.setVisibility(imageView3Visibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.imageView4.setVisibility(imageView4Visibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.imageView5.setVisibility(imageView5Visibility);
        }
        if ((dirtyFlags & 0x486L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // minsRead is written as given, and no visibility rule applies to this view.
        if ((dirtyFlags & 0x408L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, minsRead, null);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // 0x500 fires on a viewAllText change (0x100) or on invalidation.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewAllTv, viewAllText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
