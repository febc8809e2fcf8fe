/*
 * Implements the story pager binding with one dirty bit per variable and 0x40 for full
 * invalidation. A setter stores its value, raises its bit and requests a rebind. executeBindings
 * takes and clears the bits, then recomputes only the outputs whose inputs changed: bookmark
 * visibility, category text and visibility, headline, prime icon and image. The prime icon depends
 * on category and both prime flags together, so a change to any of the three recomputes it.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

public class ItemStoryPagerStoriesBindingImpl extends ItemStoryPagerStoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only ivShare and ivGift are found by id, in slots 6 and 7 of the eight-slot array; slots
        // 0 to 5 hold the six views whose tags the constructor clears.
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.ivGift, 7);
    }

    public ItemStoryPagerStoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStoryPagerStoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. ivGift and ivShare are the only views
        // left without a setTag(null) below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.bookmarkIv.setTag(null);
        this.categoryTV.setTag(null);
        this.headlineTv.setTag(null);
        this.imageView3.setTag(null);
        this.imgView.setTag(null);
        this.relativeLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask executeBindings tests, so this single bit refreshes
                // every bound view.
                mDirtyFlags = 0x40L;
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
        // Each recognised id calls the setter that notifies with the same id. Any other id returns
        // false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (656 == variableId) {
            setShowBookmarkIcon((Boolean) variable);
        }
        else if (379 == variableId) {
            setIsPrimePlus((Boolean) variable);
        }
        else if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (377 == variableId) {
            setIsPrime((Boolean) variable);
        }
        else if (67 == variableId) {
            setCategory((String) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit map used throughout: 0x1 showBookmarkIcon, 0x2 isPrimePlus, 0x4 headline, 0x8 isPrime,
     * 0x10 category, 0x20 imgUrl.
     */
    @Override
    public void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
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
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setIsPrime(@Nullable Boolean IsPrime) {
        this.mIsPrime = IsPrime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the bits are cleared. A setter that races with this pass
        // raises a new bit and triggers another pass.
        Boolean showBookmarkIcon = mShowBookmarkIcon;
        Boolean isPrimePlus = mIsPrimePlus;
        String headline = mHeadline;
        Boolean isPrime = mIsPrime;
        String category = mCategory;
        String imgUrl = mImgUrl;
        int javaLangObjectNullShowBookmarkIconViewVISIBLEViewGONE = 0;
        boolean javaLangObjectNullIsPrimePlus = false;
        boolean javaLangObjectNullIsPrime = false;
        int javaStringIsEmptyCategoryViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x41L) != 0) {

                // A null showBookmarkIcon unboxes to false, so the bookmark shows only when the
                // flag is explicitly true.
                boolean javaLangObjectNullShowBookmarkIcon = ViewDataBinding.safeUnbox(showBookmarkIcon);
                if ((dirtyFlags & 0x41L) != 0) {
                    if(javaLangObjectNullShowBookmarkIcon) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read JavaLangObjectNull(showBookmarkIcon) ? View.VISIBLE : View.GONE
                javaLangObjectNullShowBookmarkIconViewVISIBLEViewGONE = javaLangObjectNullShowBookmarkIcon ? View.VISIBLE : View.GONE;
        }
        // 0x5a combines category (0x10), isPrime (0x8), isPrimePlus (0x2) and full invalidation.
        // Both flags are unboxed whenever any of these changes, because setPrimeIconVisibility
        // takes all three.
        if ((dirtyFlags & 0x5aL) != 0) {

                // read JavaLangObjectNull(isPrimePlus)
                javaLangObjectNullIsPrimePlus = ViewDataBinding.safeUnbox(isPrimePlus);
                // read JavaLangObjectNull(isPrime)
                javaLangObjectNullIsPrime = ViewDataBinding.safeUnbox(isPrime);
            // This block is nested because 0x50 lies within 0x5a: category visibility is needed
            // only when category is dirty or everything is.
            if ((dirtyFlags & 0x50L) != 0) {

                    // read JavaStringIsEmpty(category)
                    boolean javaStringIsEmptyCategory = TextUtils.isEmpty(category);
                if((dirtyFlags & 0x50L) != 0) {
                    if(javaStringIsEmptyCategory) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read JavaStringIsEmpty(category) ? View.GONE : View.VISIBLE
                    javaStringIsEmptyCategoryViewGONEViewVISIBLE = javaStringIsEmptyCategory ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.bookmarkIv.setVisibility(javaLangObjectNullShowBookmarkIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.categoryTV.setVisibility(javaStringIsEmptyCategoryViewGONEViewVISIBLE);
            // The text is set even when the view is hidden, so categoryTV never keeps a previous
            // category.
            TextBindingAdapter.setPreComputedText(this.categoryTV, category, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextBindingAdapter.setPreComputedText(this.headlineTv, headline, null);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

            // Example: calling only setIsPrime(true) leaves 0x8. Since 0x8 & 0x5a is nonzero, the
            // icon is recomputed with the current category and isPrimePlus; since 0x8 & 0x50 is
            // zero, categoryTV is untouched.
            TextBindingHelper.setPrimeIconVisibility(this.imageView3, category, javaLangObjectNullIsPrime, javaLangObjectNullIsPrimePlus);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Only an imgUrl change (0x20) or full invalidation reloads the image.
            ImageDataBindingAdapter.bindImage(this.imgView, imgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
