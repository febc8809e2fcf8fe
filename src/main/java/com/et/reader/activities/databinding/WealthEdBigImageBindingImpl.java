/*
 * Implements the wealth edition big-image binding. It passes the string at item.editions.im to the
 * image binding adapter for one image view, and shows or hides a second image view from the
 * preview-tag flag. setItem and setShowPreviewTag store their value, set bit 1 or bit 2 in
 * mDirtyFlags and request a rebind. executeBindings copies and clears the mask and updates a view
 * only when its mask overlaps: 0x5 for the image, 0x6 for the visibility. The root and both image
 * views have no public field, so they are held in private mboundView fields filled from the
 * mapBindings array.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class WealthEdBigImageBindingImpl extends WealthEdBigImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The card and the separator are found by id and placed in slots 3 and 4; slots 0 to 2
        // hold the root and the two image views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_card, 3);
        sViewsWithIds.put(R.id.seprator_top, 4);
    }

    public WealthEdBigImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull android.view.View root) {
        // Five slots, matching bindings[0] through bindings[4] used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WealthEdBigImageBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (com.google.android.material.card.MaterialCardView) bindings[3],
                (android.view.View) bindings[4]

        );

        // These views have no field in the base class, so this binding keeps its own references
        // and clears their tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * BINDING_0 (4) is the full-invalidation bit, BINDING_4 (1) the item bit and BINDING_3 (2) the
     * preview-tag bit; BINDING_1 (0) means nothing is pending.
     */
    private static final int BINDING_0 = 4;
    private static final int BINDING_1 = 0;
    private static final int BINDING_3 = 2;
    private static final int BINDING_4 = 1;
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != BINDING_1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies inside both 0x5 and 0x6, so a full invalidation redraws the image and the
            // visibility.
            mDirtyFlags = BINDING_0;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 398 routes to setItem and 716 to setShowPreviewTag; any other id returns false.
        if (398 == variableId) {
            setItem((com.et.reader.edition.model.WealthEdData) variable);
        } else if (716 == variableId) {
            setShowPreviewTag((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.et.reader.edition.model.WealthEdData Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= BINDING_4;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }

    @Override
    public void setShowPreviewTag(@Nullable java.lang.Boolean ShowPreviewTag) {
        this.mShowPreviewTag = ShowPreviewTag;
        synchronized (this) {
            mDirtyFlags |= BINDING_3;
        }
        notifyPropertyChanged(716);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.edition.model.WealthEdData item = mItem;
        boolean showPreviewTag = false;
        java.lang.Boolean showPreviewTag1 = mShowPreviewTag;
        int bigImageViewvisibleflag = 0;
        java.lang.String itemEditionsIm = null;
        com.et.reader.edition.model.Editions itemEditions = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null item or null editions leaves the string null, and bindImage then receives
            // null.
            if (item != null) {
                // read item.editions
                itemEditions = item.getEditions();
            }


            if (itemEditions != null) {
                // read item.editions.im
                itemEditionsIm = itemEditions.getIm();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read showPreviewTag.booleanValue()
            showPreviewTag = safeUnbox(showPreviewTag1);
            if ((dirtyFlags & 0x6L) != 0) {
                if (showPreviewTag) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // For example, setShowPreviewTag(true) gives a copied mask of 0x2. Since 0x2 & 0x6 is
            // non-zero, the view becomes VISIBLE. Because 0x2 & 0x5 is zero, the image is not
            // bound again.
            bigImageViewvisibleflag = showPreviewTag ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.mboundView1, itemEditionsIm);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(bigImageViewvisibleflag);
        }
    }
}
