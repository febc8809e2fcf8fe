/*
 * Drives a themed home-feed card with a large image: the setters store values and mark bits in a
 * shared dirty-flag word, and executeBindings later turns those bits into view updates. Most
 * setters take the lock, OR in their bit, report the change and request a rebind; executeBindings
 * copies and clears the word under the same lock, derives visibilities, texts and a background
 * colour from the stored values, then writes only the views whose masks match. Bit 0x200, set by
 * invalidateAll, is part of every mask, so a full invalidate refreshes every bound view. The badge
 * view mboundView4 depends on isPrime, isPrimePlus and category together.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.Converters;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewHomePrimePlusBigImageWithThemeBindingImpl extends ViewHomePrimePlusBigImageWithThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are placed by resource id into slots 10 to 13 of the 14-slot bindings array;
        // none of them is touched in executeBindings, they are only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 10);
        sViewsWithIds.put(R.id.ll_slug_container, 11);
        sViewsWithIds.put(R.id.bookmark_iv, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Plain view whose background colour follows isBgGrey.
     */
    @NonNull
    private final View mboundView1;
    /**
     * Badge icon shown only when isPrime or isPrimePlus is true and category is non-empty; it also
     * gets the same slug margins as imageView3 and imageView5.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public ViewHomePrimePlusBigImageWithThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 14 views from the root into an array, then hands it to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewHomePrimePlusBigImageWithThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameter order; a wrong index makes
        // the cast fail at runtime with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (android.view.View) bindings[13]
            , (com.et.fonts.FaustinaBoldTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            );
        // The tags were only needed to locate views while mapping, so they are cleared here.
        this.bigImageView.setTag(null);
        this.categoryTV.setTag(null);
        this.headingTV.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.readTimeWithAuthorNameTV.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x200 set, so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x200 alone is enough because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still shows values from before the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts the value to the type its setter takes, so a value of the wrong type
        // throws ClassCastException; an unknown id returns false so callers can tell the variable
        // does not belong to this layout.
        if (379 == variableId) {
            setIsPrimePlus((Boolean) variable);
        }
        else if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (67 == variableId) {
            setCategory((String) variable);
        }
        else if (471 == variableId) {
            setMinsRead((String) variable);
        }
        else if (26 == variableId) {
            setAuthorName((String) variable);
        }
        else if (329 == variableId) {
            setIsBgGrey((Boolean) variable);
        }
        else if (301 == variableId) {
            setImageUrl((String) variable);
        }
        else if (377 == variableId) {
            setIsPrime((Boolean) variable);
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
    public void setIsPrimePlus(@Nullable Boolean IsPrimePlus) {
        // The field is written before the lock and the flag inside it; executeBindings clears
        // flags before reading fields, so a value set during a pass is picked up again by the
        // rebind requested here.
        this.mIsPrimePlus = IsPrimePlus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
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
    public void setAuthorName(@Nullable String AuthorName) {
        this.mAuthorName = AuthorName;
    }
    @Override
    public void setIsBgGrey(@Nullable Boolean IsBgGrey) {
        this.mIsBgGrey = IsBgGrey;
        synchronized(this) {
            // Bit 0x20 feeds only the background colour of mboundView1.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(301);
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
    public void setIsFreeRead(@Nullable Boolean IsFreeRead) {
        this.mIsFreeRead = IsFreeRead;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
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
            // Copying and zeroing under the lock means changes made while views are updated set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPrimePlus = null;
        java.lang.String headline = null;
        java.lang.String category = null;
        java.lang.String minsRead = null;
        java.lang.Boolean isBgGrey = null;
        java.lang.String imageUrl = null;
        java.lang.Boolean isPrime = null;
        java.lang.Boolean isFreeRead = null;
        boolean isPrimePlusUnboxed = false;
        boolean isPrimeUnboxed = false;
        boolean isPrimeOrPrimePlus = false;
        boolean categoryNotEmpty = false;
        boolean showMboundView4 = false;
        int imageView3Visibility = 0;
        int categoryTVVisibility = 0;
        int readTimeWithAuthorNameTVVisibility = 0;
        int mboundView1BackgroundColor = 0;
        int bigImageViewVisibility = 0;
        int imageView5Visibility = 0;
        int imageView4Visibility = 0;
        int mboundView4Visibility = 0;

        // Each field is read once, so every derived value in this pass comes from the same set of
        // inputs.
        isPrimePlus = mIsPrimePlus;
        headline = mHeadline;
        category = mCategory;
        minsRead = mMinsRead;
        isBgGrey = mIsBgGrey;
        imageUrl = mImageUrl;
        isPrime = mIsPrime;
        isFreeRead = mIsFreeRead;

        // Runs for a changed isPrimePlus or a full invalidate; safeUnbox turns null into false, so
        // a missing flag hides imageView3.
        if ((dirtyFlags & 0x201L) != 0) {
                // read isPrimePlus
                isPrimePlusUnboxed = ViewDataBinding.safeUnbox(isPrimePlus);
            if((dirtyFlags & 0x201L) != 0) {
                if(isPrimePlusUnboxed) {
                        // Bits above 0x200 in the local copy record which branch a condition took;
                        // only 0x4000 and 0x200000 are tested further down, to decide whether
                        // isPrimePlus and category must be read again.
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read isPrimePlus ? VISIBLE : GONE
                imageView3Visibility = ((isPrimePlusUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x204L) != 0) {
                // TextUtils.isEmpty treats null and zero-length text alike, so either hides
                // categoryTV.
                boolean categoryEmpty = TextUtils.isEmpty(category);
            if((dirtyFlags & 0x204L) != 0) {
                if(categoryEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                categoryNotEmpty = !categoryEmpty;
                // read category is empty ? GONE : VISIBLE
                categoryTVVisibility = ((categoryEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x208L) != 0) {
                // minsRead alone decides whether readTimeWithAuthorNameTV is visible and what it
                // shows.
                boolean minsReadEmpty = TextUtils.isEmpty(minsRead);
            if((dirtyFlags & 0x208L) != 0) {
                if(!minsReadEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read minsRead is not empty ? VISIBLE : GONE
                readTimeWithAuthorNameTVVisibility = ((!minsReadEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // isBgGrey true picks color_f6f3f2_332e2d; false or null picks color_FFE9E2_743434, each
        // resolved through mboundView1's context.
        if ((dirtyFlags & 0x220L) != 0) {
                // read isBgGrey
                boolean isBgGreyUnboxed = ViewDataBinding.safeUnbox(isBgGrey);
            if((dirtyFlags & 0x220L) != 0) {
                if(!isBgGreyUnboxed) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read isBgGrey ? @color/color_f6f3f2_332e2d : @color/color_FFE9E2_743434
                mboundView1BackgroundColor = ((isBgGreyUnboxed) ? (getColorFromResource(mboundView1, R.color.color_f6f3f2_332e2d)) : (getColorFromResource(mboundView1, R.color.color_FFE9E2_743434)));
        }
        if ((dirtyFlags & 0x240L) != 0) {
                // The big image is hidden when the URL is null or empty, yet bindImage is still
                // called with that URL below.
                boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if((dirtyFlags & 0x240L) != 0) {
                if(!imageUrlEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read imageUrl is not empty ? VISIBLE : GONE
                bigImageViewVisibility = ((!imageUrlEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x285 covers isPrime, isPrimePlus and category because the badge depends on all
        // three, so isPrime is unboxed even when only category or isPrimePlus changed.
        if ((dirtyFlags & 0x285L) != 0) {
                // read isPrime
                isPrimeUnboxed = ViewDataBinding.safeUnbox(isPrime);
            if((dirtyFlags & 0x285L) != 0) {
                if(isPrimeUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        // Bit 0x4000 marks isPrime as false, the one case where isPrimePlus must
                        // be read before the combined condition.
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(isPrimeUnboxed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // imageView5 depends on isPrime alone, so its visibility is computed only for 0x280
            // even though the block was entered for the wider mask.
            if ((dirtyFlags & 0x280L) != 0) {

                // read isPrime ? VISIBLE : GONE
                imageView5Visibility = ((isPrimeUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // read isFreeRead
                boolean isFreeReadUnboxed = ViewDataBinding.safeUnbox(isFreeRead);
            if((dirtyFlags & 0x300L) != 0) {
                if(isFreeReadUnboxed) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read isFreeRead ? VISIBLE : GONE
                imageView4Visibility = ((isFreeReadUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // isPrime is false, so isPrimePlus decides
        if ((dirtyFlags & 0x4000L) != 0) {
                // read isPrimePlus
                isPrimePlusUnboxed = ViewDataBinding.safeUnbox(isPrimePlus);
            if((dirtyFlags & 0x201L) != 0) {
                if(isPrimePlusUnboxed) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // With isPrime true the result is true and isPrimePlus is not consulted; with isPrime
        // false it equals the isPrimePlus value read just above.
        if ((dirtyFlags & 0x285L) != 0) {
                // read isPrime ? true : isPrimePlus
                isPrimeOrPrimePlus = ((isPrimeUnboxed) ? (true) : (isPrimePlusUnboxed));
            if((dirtyFlags & 0x285L) != 0) {
                if(isPrimeOrPrimePlus) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Bit 0x200000 means the combined prime condition is true, the only case where
        // categoryNotEmpty matters to the badge, so category is checked here even when only
        // isPrime or isPrimePlus changed.
        if ((dirtyFlags & 0x200000L) != 0) {
                boolean categoryEmpty = TextUtils.isEmpty(category);
            if((dirtyFlags & 0x204L) != 0) {
                if(categoryEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                categoryNotEmpty = !categoryEmpty;
        }
        if ((dirtyFlags & 0x285L) != 0) {
                // read (isPrime || isPrimePlus) ? category is not empty : false
                showMboundView4 = ((isPrimeOrPrimePlus) ? (categoryNotEmpty) : (false));
            if((dirtyFlags & 0x285L) != 0) {
                if(showMboundView4) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                mboundView4Visibility = ((showMboundView4) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after all values are derived, each guarded by the mask of inputs
        // it depends on, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x240L) != 0) {

            this.bigImageView.setVisibility(bigImageViewVisibility);
            ImageDataBindingAdapter.bindImage(this.bigImageView, imageUrl);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.categoryTV.setVisibility(categoryTVVisibility);
            // categoryNotEmpty is always computed in this pass when 0x204 matches, since the
            // category block above uses the same mask.
            TextBindingAdapter.setPreComputedText(this.categoryTV, category, null);
            // All three icons get margins from categoryNotEmpty, but only when category changed or
            // a full invalidate is pending; a change to isPrime or isPrimePlus alone leaves
            // margins as they were.
            ImageDataBindingAdapter.setPrimeIconSLugMargins(this.imageView3, categoryNotEmpty);
            ImageDataBindingAdapter.setPrimeIconSLugMargins(this.imageView5, categoryNotEmpty);
            ImageDataBindingAdapter.setPrimeIconSLugMargins(this.mboundView4, categoryNotEmpty);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            TextBindingAdapter.setPreComputedText(this.headingTV, headline, null);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.imageView3.setVisibility(imageView3Visibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.imageView4.setVisibility(imageView4Visibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.imageView5.setVisibility(imageView5Visibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // The resolved colour int is wrapped in a ColorDrawable before being set as the
            // background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(mboundView1BackgroundColor));
        }
        if ((dirtyFlags & 0x285L) != 0) {

            // Uses the wide 0x285 mask because the badge visibility depends on three inputs.
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.readTimeWithAuthorNameTV.setVisibility(readTimeWithAuthorNameTVVisibility);
            // The same minsRead value drives both visibility and text, so an empty value is hidden
            // rather than shown blank.
            TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, minsRead, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPrimePlus
        flag 1 (0x2L): headline
        flag 2 (0x4L): category
        flag 3 (0x8L): minsRead
        flag 4 (0x10L): authorName
        flag 5 (0x20L): isBgGrey
        flag 6 (0x40L): imageUrl
        flag 7 (0x80L): isPrime
        flag 8 (0x100L): isFreeRead
        flag 9 (0x200L): null
    flag mapping end*/
}
