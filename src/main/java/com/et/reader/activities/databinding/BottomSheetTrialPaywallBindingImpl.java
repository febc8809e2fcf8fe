/*
 * Binds the trial paywall bottom sheet layout by finding the root ConstraintLayout and eighteen
 * id-bearing views in one mapBindings pass and passing them to the superclass as fields. It holds
 * no bindable variables and observes nothing, so its dirty-flag cycle only tracks whether a first
 * pass is still pending. executeBindings writes nothing to the views, so callers set all content
 * through the exposed view fields.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public class BottomSheetTrialPaywallBindingImpl extends BottomSheetTrialPaywallBinding {

    /**
     * Null because nothing is included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // has no entry here, giving 19 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_image, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.ivVideoShadow, 4);
        sViewsWithIds.put(R.id.flVideoContainer, 5);
        sViewsWithIds.put(R.id.flThumbnailContainer, 6);
        sViewsWithIds.put(R.id.ivVideoThumbnail, 7);
        sViewsWithIds.put(R.id.ivPlayButton, 8);
        sViewsWithIds.put(R.id.cardVideoContainer, 9);
        sViewsWithIds.put(R.id.videoSurfaceView, 10);
        sViewsWithIds.put(R.id.ivPlayButton_video, 11);
        sViewsWithIds.put(R.id.tvOfferDescription, 12);
        sViewsWithIds.put(R.id.tvTimerLabel, 13);
        sViewsWithIds.put(R.id.tvTimerValue, 14);
        sViewsWithIds.put(R.id.llCtaContainer, 15);
        sViewsWithIds.put(R.id.tvCtaPrimary, 16);
        sViewsWithIds.put(R.id.tvCtaSecondary, 17);
        sViewsWithIds.put(R.id.tvSecondaryLink, 18);
    }

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetTrialPaywallBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // The count of 19 must cover slots 0 to 18, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private BottomSheetTrialPaywallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed; bindings[0] is the root, cast to
        // ConstraintLayout, and the remaining casts follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (CardView) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[7]
                , (LinearLayout) bindings[15]
                , (MontserratBoldTextView) bindings[16]
                , (MontserratRegularTextView) bindings[17]
                , (MontserratBoldTextView) bindings[3]
                , (MontserratRegularTextView) bindings[12]
                , (MontserratRegularTextView) bindings[18]
                , (MontserratBoldTextView) bindings[13]
                , (MontserratBoldTextView) bindings[14]
                , (PlayerView) bindings[10]
        );
        // Clears the root's lookup tag once the view has been mapped and stored.
        this.clParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses, and it just marks a pass as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
