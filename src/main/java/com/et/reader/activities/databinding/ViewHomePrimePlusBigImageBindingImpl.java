/*
 * Binds thirteen variables (text, image url, list type, divider colour and several prime,
 * free-read and bookmark flags) to the views of one layout. Each setter stores its value, sets one
 * bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes
 * and clears those bits, works out visibilities from the stored values, and writes only the views
 * whose inputs changed. setVariable routes numeric variable ids to the same setters. Bit 0x2000,
 * set by invalidateAll from the constructor, is part of every mask tested, so the first pass
 * writes every view. Null Booleans count as false and null strings as empty throughout.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.printEdition.view.BindingAdapterForXmlKt;
import com.et.reader.views.item.BaseItemView;

/**
 * Besides the views the superclass exposes, holds the root layout and the slug icon at index 4,
 * and keeps all pending-change state in mDirtyFlags.
 */
public class ViewHomePrimePlusBigImageBindingImpl extends ViewHomePrimePlusBigImageBinding  {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 12 and 13, so the image
        // container and slug container still reach the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 12);
        sViewsWithIds.put(R.id.ll_slug_container, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slug icon: its visibility depends on isPrime, isPrimePlus and category together, and its
     * margins on whether category is empty.
     */
    @NonNull
    private final AppCompatImageView mboundView4;
    // one bit per variable (0x1 - 0x1000), 0x2000 rebinds everything, higher bits mark derived values
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewHomePrimePlusBigImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills a 14-slot array, one slot per view index 0 to 13,
        // which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewHomePrimePlusBigImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (com.et.fonts.FaustinaMediumTextView) bindings[2]
            , (android.view.View) bindings[11]
            , (com.et.fonts.FaustinaBoldTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.bigImageView.setTag(null);
        this.bookmarkIv.setTag(null);
        this.categoryTV.setTag(null);
        this.count.setTag(null);
        this.divider.setTag(null);
        this.headingTV.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.readTimeWithAuthorNameTV.setTag(null);
        // Ties the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so until setters run, the views
        // show the states derived from null values (for example, every flag-driven icon GONE).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-rebind bit alone is enough, because every mask
                // tested in executeBindings includes 0x2000.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones starting value; only
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller can tell this layout does not declare that
        // variable; a value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (379 == variableId) {
            setIsPrimePlus((java.lang.Boolean) variable);
        }
        else if (257 == variableId) {
            setHeadline((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (471 == variableId) {
            setMinsRead((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setDividerColor((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setAuthorName((java.lang.String) variable);
        }
        else if (444 == variableId) {
            setListType((com.et.reader.views.item.BaseItemView.LIST_TYPE) variable);
        }
        else if (311 == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (717 == variableId) {
            setShowPrimeIcon((java.lang.Boolean) variable);
        }
        else if (656 == variableId) {
            setShowBookmarkIcon((java.lang.Boolean) variable);
        }
        else if (301 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (377 == variableId) {
            setIsPrime((java.lang.Boolean) variable);
        }
        else if (351 == variableId) {
            setIsFreeRead((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPrimePlus(@Nullable java.lang.Boolean IsPrimePlus) {
        // The field is written before its bit is set; because executeBindings clears the bits
        // before reading fields, a value set during a pass still leaves its bit set for the next
        // pass.
        this.mIsPrimePlus = IsPrimePlus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, then schedules a pass
        // instead of binding now, so several setters called in a row share one executeBindings.
        notifyPropertyChanged(379);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable java.lang.String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setMinsRead(@Nullable java.lang.String MinsRead) {
        this.mMinsRead = MinsRead;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(471);
        super.requestRebind();
    }
    @Override
    public void setDividerColor(@Nullable java.lang.String DividerColor) {
        this.mDividerColor = DividerColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setAuthorName(@Nullable java.lang.String AuthorName) {
        this.mAuthorName = AuthorName;
    }
    @Override
    public void setListType(@Nullable com.et.reader.views.item.BaseItemView.LIST_TYPE ListType) {
        this.mListType = ListType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(444);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }
    @Override
    public void setShowPrimeIcon(@Nullable java.lang.Boolean ShowPrimeIcon) {
        this.mShowPrimeIcon = ShowPrimeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(717);
        super.requestRebind();
    }
    @Override
    public void setShowBookmarkIcon(@Nullable java.lang.Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setIsPrime(@Nullable java.lang.Boolean IsPrime) {
        this.mIsPrime = IsPrime;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }
    @Override
    public void setIsFreeRead(@Nullable java.lang.Boolean IsFreeRead) {
        this.mIsFreeRead = IsFreeRead;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; the rest of the method works on the local copy, into
        // which it also ORs bits for derived values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every computation in this pass sees the same
        // values even if a setter runs meanwhile.
        java.lang.Boolean isPrimePlus = mIsPrimePlus;
        java.lang.String headline = mHeadline;
        java.lang.String category = mCategory;
        java.lang.String minsRead = mMinsRead;
        java.lang.String dividerColor = mDividerColor;
        com.et.reader.views.item.BaseItemView.LIST_TYPE listType = mListType;
        java.lang.String index = mIndex;
        java.lang.Boolean showPrimeIcon = mShowPrimeIcon;
        java.lang.Boolean showBookmarkIcon = mShowBookmarkIcon;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean isPrime = mIsPrime;
        java.lang.Boolean isFreeRead = mIsFreeRead;
        boolean isPrimePlusValue = false;
        int imageView3Visibility = 0;
        boolean showPrimeIconValue = false;
        boolean categoryNotEmpty = false;
        int categoryVisibility = 0;
        int readTimeVisibility = 0;
        int countVisibility = 0;
        int bookmarkVisibility = 0;
        int bigImageVisibility = 0;
        boolean isPrimeValue = false;
        int imageView4Visibility = 0;
        int imageView5Visibility = 0;
        int slugIconVisibility = 0;

        // Runs when isPrimePlus changed or on a full rebind; safeUnbox turns null into false, so
        // imageView3 is GONE unless the flag is TRUE.
        if ((dirtyFlags & 0x2001L) != 0) {
            isPrimePlusValue = ViewDataBinding.safeUnbox(isPrimePlus);
            if ((dirtyFlags & 0x2001L) != 0) {
                if (isPrimePlusValue) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            imageView3Visibility = isPrimePlusValue ? View.VISIBLE : View.GONE;
        }
        // The headline adapter needs both headline (0x2) and showPrimeIcon (0x100), so a change to
        // either re-reads the flag here.
        if ((dirtyFlags & 0x2102L) != 0) {
            showPrimeIconValue = ViewDataBinding.safeUnbox(showPrimeIcon);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // isEmpty treats null and "" alike: category "Markets" gives categoryNotEmpty true and
            // categoryTV VISIBLE, while null gives GONE.
            boolean categoryIsEmpty = TextUtils.isEmpty(category);
            if ((dirtyFlags & 0x2004L) != 0) {
                if (categoryIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            categoryNotEmpty = !categoryIsEmpty;
            categoryVisibility = categoryIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            boolean minsReadIsEmpty = TextUtils.isEmpty(minsRead);
            if ((dirtyFlags & 0x2008L) != 0) {
                if (!minsReadIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Read time is shown only for a non-empty minsRead; null or "" hides it.
            readTimeVisibility = !minsReadIsEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            boolean indexIsEmpty = TextUtils.isEmpty(index);
            if ((dirtyFlags & 0x2080L) != 0) {
                if (!indexIsEmpty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // The position counter is hidden when index is null or "".
            countVisibility = !indexIsEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // Comparing the unboxed value with true means a null showBookmarkIcon hides the
            // bookmark icon.
            boolean bookmarkIconTrue = (true) == ViewDataBinding.safeUnbox(showBookmarkIcon);
            if ((dirtyFlags & 0x2200L) != 0) {
                if (bookmarkIconTrue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            bookmarkVisibility = bookmarkIconTrue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            boolean imageUrlIsEmpty = TextUtils.isEmpty(imageUrl);
            if ((dirtyFlags & 0x2400L) != 0) {
                if (!imageUrlIsEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // A null or empty url hides the big image, yet the image adapter below is still called
            // with that url.
            bigImageVisibility = !imageUrlIsEmpty ? View.VISIBLE : View.GONE;
        }
        // Mask 0x2805 covers isPrime, category and isPrimePlus, the three inputs of the slug icon,
        // whereas imageView4 depends on isPrime alone (0x2800).
        if ((dirtyFlags & 0x2805L) != 0) {
            isPrimeValue = ViewDataBinding.safeUnbox(isPrime);
            if ((dirtyFlags & 0x2805L) != 0) {
                if (isPrimeValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x2800L) != 0) {
                if (isPrimeValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // When only category or isPrimePlus changed, this yields 0, but imageView4 is written
            // only under 0x2800, so that value is not applied.
            imageView4Visibility = (dirtyFlags & 0x2800L) != 0 ? (isPrimeValue ? View.VISIBLE : View.GONE) : 0;
        }
        // Mask 0x3000 is isFreeRead plus full rebind; imageView5 tracks that flag alone.
        if ((dirtyFlags & 0x3000L) != 0) {
            boolean isFreeReadValue = ViewDataBinding.safeUnbox(isFreeRead);
            if ((dirtyFlags & 0x3000L) != 0) {
                if (isFreeReadValue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            imageView5Visibility = isFreeReadValue ? View.VISIBLE : View.GONE;
        }
        // isPrimePlus is only needed again when isPrime is false
        if ((dirtyFlags & 0x100000L) != 0) {
            // Bit 0x100000 is set above when isPrime is false. isPrimePlusValue was read only
            // under 0x2001, so if for example only category changed it is still the default false
            // here and must be read again.
            isPrimePlusValue = ViewDataBinding.safeUnbox(isPrimePlus);
            if ((dirtyFlags & 0x2001L) != 0) {
                if (isPrimePlusValue) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        // Acts as a short-circuit OR: isPrime true makes the combined flag true without consulting
        // isPrimePlus, which is why isPrimePlus is re-read only when isPrime is false.
        if ((dirtyFlags & 0x2805L) != 0) {
            // from here on isPrimePlusValue means "prime or prime plus"
            if (isPrimeValue) {
                    isPrimePlusValue = true;
            }
            if ((dirtyFlags & 0x2805L) != 0) {
                if (isPrimePlusValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        else {
            // No slug input changed, so the combined flag is not used this pass; false keeps it
            // defined.
            isPrimePlusValue = false;
        }
        // Bit 0x8000000 means prime-or-prime-plus is true. categoryNotEmpty was computed only
        // under 0x2004, so when for example only isPrime changed it must be computed here before
        // the slug decision.
        if ((dirtyFlags & 0x8000000L) != 0) {
            boolean categoryIsEmpty = TextUtils.isEmpty(category);
            if ((dirtyFlags & 0x2004L) != 0) {
                if (categoryIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            categoryNotEmpty = !categoryIsEmpty;
        }
        if ((dirtyFlags & 0x2805L) != 0) {
            // The slug icon appears only for prime or prime-plus items that have a category.
            // Example: isPrime false, isPrimePlus true, category "Markets" gives VISIBLE; isPrime
            // true with a null category gives GONE.
            boolean showSlugIcon = isPrimePlusValue ? categoryNotEmpty : false;
            if ((dirtyFlags & 0x2805L) != 0) {
                if (showSlugIcon) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            slugIconVisibility = showSlugIcon ? View.VISIBLE : View.GONE;
        }
        // Each group below writes its views only when one of its input bits is set, so views whose
        // inputs did not change keep their state between passes.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.bigImageView.setVisibility(bigImageVisibility);
            ImageDataBindingAdapter.bindImage4x3(this.bigImageView, imageUrl);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.bookmarkIv.setVisibility(bookmarkVisibility);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.categoryTV.setVisibility(categoryVisibility);
            TextBindingAdapter.setPreComputedText(categoryTV, category, null);
            // The three prime icons get margins chosen by whether a category is present, so they
            // are adjusted again whenever category changes.
            ImageDataBindingAdapter.setPrimeIconSLugMargins(this.imageView3, categoryNotEmpty);
            ImageDataBindingAdapter.setPrimeIconSLugMargins(this.imageView4, categoryNotEmpty);
            ImageDataBindingAdapter.setPrimeIconSLugMargins(this.mboundView4, categoryNotEmpty);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.count.setVisibility(countVisibility);
            TextBindingAdapter.setPreComputedText(count, index, null);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            BindingAdapterForXmlKt.setDividerBackgroundColor(this.divider, dividerColor);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            // showPrimeIconValue keeps its default false unless 0x2102 was set, and that is
            // exactly when this call runs.
            TextBindingAdapter.setHeadlineTextWithPrimeIconLarge(this.headingTV, headline, showPrimeIconValue);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            this.imageView3.setVisibility(imageView3Visibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.imageView4.setVisibility(imageView4Visibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.imageView5.setVisibility(imageView5Visibility);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // List type affects only the root layout, through its margins.
            ImageDataBindingAdapter.setMarginsForListType(this.mboundView0, listType);
        }
        if ((dirtyFlags & 0x2805L) != 0) {
            // Applies the combined prime/category result computed above to the slug icon.
            this.mboundView4.setVisibility(slugIconVisibility);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.readTimeWithAuthorNameTV.setVisibility(readTimeVisibility);
            // minsRead fills the read-time view, which is hidden above when the text is empty.
            TextBindingAdapter.setPreComputedText(readTimeWithAuthorNameTV, minsRead, null);
        }
    }
}
