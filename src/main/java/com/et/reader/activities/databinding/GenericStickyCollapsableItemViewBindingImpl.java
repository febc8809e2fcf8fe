/*
 * Concrete binding for the sticky collapsable item layout, with no bound variables. A static table
 * maps sixteen view ids to array slots, and the constructor pulls the seventeen views from that
 * array into the superclass fields. The dirty-flag methods only record that a pass is pending,
 * since executeBindings writes to no view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public class GenericStickyCollapsableItemViewBindingImpl extends GenericStickyCollapsableItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 are fixed by this table. Slot 0 is the root, which is located through its
        // binding tag instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_image, 1);
        sViewsWithIds.put(R.id.expandedContainer, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvOffer, 4);
        sViewsWithIds.put(R.id.cta, 5);
        sViewsWithIds.put(R.id.ivVideoShadow, 6);
        sViewsWithIds.put(R.id.flVideoContainer, 7);
        sViewsWithIds.put(R.id.flThumbnailContainer, 8);
        sViewsWithIds.put(R.id.ivVideoThumbnail, 9);
        sViewsWithIds.put(R.id.ivPlayButton, 10);
        sViewsWithIds.put(R.id.cardVideoContainer, 11);
        sViewsWithIds.put(R.id.videoSurfaceView, 12);
        sViewsWithIds.put(R.id.ivPlayButton_video, 13);
        sViewsWithIds.put(R.id.collapsedContainer, 14);
        sViewsWithIds.put(R.id.tvTitleCollapsed, 15);
        sViewsWithIds.put(R.id.ctaCollapsed, 16);
    }
    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GenericStickyCollapsableItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers slot 0 plus the sixteen ids above, matching the highest index,
        // 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GenericStickyCollapsableItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. For example, cardVideoContainer
        // is second but comes from slot 11, and videoSurfaceView is last but comes from slot 12.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (CardView) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[14]
            , (MontserratBoldTextView) bindings[5]
            , (MontserratBoldTextView) bindings[16]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (MontserratBoldTextView) bindings[4]
            , (MontserratBoldTextView) bindings[3]
            , (MontserratBoldTextView) bindings[15]
            , (PlayerView) bindings[12]
            );
        // Only the root's tag is cleared, because it alone was found by tag.
        this.clParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; a full invalidation and a pending pass mean the same
                // thing here.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole effect of this pass. hasPendingBindings then returns
        // false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
