/*
 * Locates the views of the trial offer layout and binds no data. A static table maps twenty view
 * ids to slots 1 to 20. mapBindings fills a 21-slot array with the root ConstraintLayout in slot
 * 0, and the private constructor casts each slot into the base class's view fields. With no
 * variables, the dirty flags track only the initial refresh: invalidateAll sets bit 0x1, and
 * executeBindings clears it without touching any view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class EpaperTrialOfferViewBindingImpl extends EpaperTrialOfferViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Only bit 0x1 is ever set, by invalidateAll; all bits start set until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each entry gives the bindings-array slot for a view id, and these must match the indexes
        // cast in the private constructor. For example, R.id.cta at 16 becomes the cta field.
        sViewsWithIds.put(R.id.bg_image, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivVideoShadow, 4);
        sViewsWithIds.put(R.id.flVideoContainer, 5);
        sViewsWithIds.put(R.id.flThumbnailContainer, 6);
        sViewsWithIds.put(R.id.ivVideoThumbnail, 7);
        sViewsWithIds.put(R.id.ivPlayButton, 8);
        sViewsWithIds.put(R.id.cardVideoContainer, 9);
        sViewsWithIds.put(R.id.videoSurfaceView, 10);
        sViewsWithIds.put(R.id.ivPlayButton_video, 11);
        sViewsWithIds.put(R.id.llTimerContainer, 12);
        sViewsWithIds.put(R.id.tvOfferText, 13);
        sViewsWithIds.put(R.id.tvTimer, 14);
        sViewsWithIds.put(R.id.llCtaContainer, 15);
        sViewsWithIds.put(R.id.cta, 16);
        sViewsWithIds.put(R.id.tvSubCta, 17);
        sViewsWithIds.put(R.id.llTrustContainer, 18);
        sViewsWithIds.put(R.id.ivGreenTick, 19);
        sViewsWithIds.put(R.id.tvTrustText, 20);
    }

    public EpaperTrialOfferViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the twenty id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EpaperTrialOfferViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.et.fonts.MontserratBoldTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[13]
            , (com.et.fonts.MontserratRegularTextView) bindings[17]
            , (com.et.fonts.MontserratBoldTextView) bindings[14]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[20]
            , (in.slike.player.ui.views.PlayerView) bindings[10]
        );
        // Only the root is found through its binding tag, so only its tag is cleared; the
        // id-mapped views are left as they are.
        this.clParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single pending refresh; hasPendingBindings reports true until
                // executeBindings clears it.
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
        // No variables exist; this returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // This layout has no bound expressions; only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
