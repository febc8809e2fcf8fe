/*
 * Renders a news item into its layout: the item's headline, image, author name and author
 * designation fill four views, and isBottom controls the divider line. setItem and setIsBottom
 * each record a dirty bit and request a rebind. executeBindings takes and clears the bits under
 * the lock, reads the item only when its bit or the full-refresh bit is set, and writes just the
 * affected views. No observable fields are tracked, so changes inside an item show only after a
 * setter or invalidateAll runs again.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.dataBindingAdapter.ImageBindingHelper;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class HomeTabNewsItemBindingImpl extends HomeTabNewsItemBinding {

    /**
     * No included layouts and no extra id-only views are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public HomeTabNewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: the root at 0, the title at 1, the image at 2, the author at 3, the
        // designation at 4 and the divider at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeTabNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.reader.library.CircularImageViewNew) bindings[2]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[1]
            );
        this.authorDesign.setTag(null);
        this.dividerLine.setTag(null);
        this.expertParentView.setTag(null);
        this.newsAuthor.setTag(null);
        this.newsImage.setTag(null);
        this.newsTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both view masks in executeBindings (0x5 and 0x6)
                // include it.
                mDirtyFlags = 0x4L;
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
        // Any id other than these two returns false, so the caller knows the variable does not
        // belong to this layout.
        if (398 == variableId) {
            setItem((com.et.reader.models.NewsItem) variable);
        }
        else if (331 == variableId) {
            setIsBottom((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.et.reader.models.NewsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    @Override
    public void setIsBottom(@Nullable java.lang.Boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(331);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: with no observed fields, no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so updates arriving during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.et.reader.models.NewsItem item = mItem;
        java.lang.String itemHl = null;
        java.lang.String itemIm = null;
        java.lang.String itemAuthorDesignation = null;
        java.lang.String itemAuthorName = null;
        // isBottom
        java.lang.Boolean isBottom = mIsBottom;
        // isBottom ? View.GONE : View.VISIBLE
        int isBottomViewGONEViewVISIBLE = 0;

        // Runs for the item bit 0x1 or the full-refresh bit 0x4. With a null item, all four
        // strings stay null and are still passed to the views as null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.hl
                    itemHl = item.getHl();
                    // read item.im
                    itemIm = item.getIm();
                    // read item.authorDesignation
                    itemAuthorDesignation = item.getAuthorDesignation();
                    // read item.authorName
                    itemAuthorName = item.getAuthorName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null isBottom into false. So true gives GONE, while false or null
            // gives VISIBLE.
            boolean isBottomUnboxed = ViewDataBinding.safeUnbox(isBottom);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isBottomUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read isBottom ? View.GONE : View.VISIBLE
            isBottomViewGONEViewVISIBLE = ((isBottomUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setPreComputedText(this.authorDesign, itemAuthorDesignation, null);
            TextBindingAdapter.setPreComputedText(this.newsAuthor, itemAuthorName, null);
            // The im value goes to the image helper unchanged.
            ImageBindingHelper.setNewsImage(this.newsImage, itemIm);
            TextBindingAdapter.setPreComputedText(this.newsTitle, itemHl, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the divider depends on isBottom, so an item change alone leaves its visibility
            // as it is.
            this.dividerLine.setVisibility(isBottomViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isBottom
        flag 2 (0x4L): null
        flag 3 (0x8L): isBottom ? View.GONE : View.VISIBLE
        flag 4 (0x10L): isBottom ? View.GONE : View.VISIBLE
    flag mapping end*/
}
