/*
 * Fills the small image card from a WealthEdData item: the image view gets the image string from
 * the item's editions, and the text view gets the editions title. setItem sets a dirty bit and
 * requests a rebind. executeBindings takes the bits and, if the item changed or everything was
 * invalidated, reads item then editions null-safely and hands both values to the project's binding
 * adapters. No fields are observed, so only setItem or invalidateAll cause work.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.edition.model.WealthEdData;

public class WealthEdSmallImageBindingImpl extends WealthEdSmallImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no views located only by id, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.et.fonts.MontserratMediumTextView mboundView2;

    public WealthEdSmallImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card (also the root), 1 is the image, and 2 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WealthEdSmallImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imageCard.setTag(null);
        this.imageContainer.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratMediumTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; together with the item bit 0x1 it makes up the
                // 0x3 mask used in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 398 selects setItem; a value that is not a WealthEdData throws ClassCastException,
        // and any other id returns false.
        if (398 == variableId) {
            setItem((WealthEdData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WealthEdData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit under the lock, then notifies and requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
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
            // Taking and clearing the flags together keeps a concurrent setItem from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEditionsIm = null;
        com.et.reader.edition.model.Editions itemEditions = null;
        java.lang.String itemEditionsTitle = null;
        com.et.reader.edition.model.WealthEdData item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item or null editions leaves both strings null, and null is still passed
                // on. For example, setItem(null) sends a null image and a null title to the
                // adapters.
                if (item != null) {
                    // read item.editions
                    itemEditions = item.getEditions();
                }
                if (itemEditions != null) {
                    // read item.editions.im
                    itemEditionsIm = itemEditions.getIm();
                    // read item.editions.title
                    itemEditionsTitle = itemEditions.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imageContainer, itemEditionsIm);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, itemEditionsTitle, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
