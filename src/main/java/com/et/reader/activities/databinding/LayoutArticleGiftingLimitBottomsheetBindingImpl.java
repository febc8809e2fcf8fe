/*
 * Binds the gift-limit bottom sheet layout to two variables: a subscription message and a flag
 * that shows or hides the gift subscription block. Each setter stores its value, sets its own
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the lock
 * and updates only the views whose inputs changed. Bit 0x1 tracks the message, 0x2 the flag and
 * 0x4 a full refresh, and every test in executeBindings includes 0x4, so a full refresh updates
 * both views.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class LayoutArticleGiftingLimitBottomsheetBindingImpl extends LayoutArticleGiftingLimitBottomsheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view found only by id to its slot in the bindings array. Slots 0 to 2 hold the
        // views found by tag, which together give the 14 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.ivGiftIcon, 4);
        sViewsWithIds.put(R.id.tvGiftTitle, 5);
        sViewsWithIds.put(R.id.tvLimitReach, 6);
        sViewsWithIds.put(R.id.tvTotalGifitLimit, 7);
        sViewsWithIds.put(R.id.btnOk, 8);
        sViewsWithIds.put(R.id.tvOrText, 9);
        sViewsWithIds.put(R.id.ivDottedLineLeft, 10);
        sViewsWithIds.put(R.id.ivDottedLineRight, 11);
        sViewsWithIds.put(R.id.clGiftSubscriptionMessage, 12);
        sViewsWithIds.put(R.id.ivGiftBottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutArticleGiftingLimitBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-element array, one slot per
        // view, indexed as in sViewsWithIds or by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutArticleGiftingLimitBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[5]
            , (com.et.fonts.MontserratRegularTextView) bindings[6]
            , (com.et.fonts.MontserratMediumTextView) bindings[9]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            );
        // The tag-bound views have their tags cleared once they are mapped, and setRootTag records
        // this binding on the root view.
        this.clGiftStory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGiftSubscription.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views reflect the variables even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 alone already makes executeBindings update both
                // the visibility and the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the views untouched and returns false, so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type makes the cast throw.
        boolean variableSet = true;
        // 236 and 685 are the generated ids of the two layout variables
        if (236 == variableId) {
            setGiftSubscriptionMessage((String) variable);
        }
        else if (685 == variableId) {
            setShowGiftSubscriptionUI((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftSubscriptionMessage(@Nullable String GiftSubscriptionMessage) {
        this.mGiftSubscriptionMessage = GiftSubscriptionMessage;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Override
    public void setShowGiftSubscriptionUI(@Nullable java.lang.Boolean ShowGiftSubscriptionUI) {
        this.mShowGiftSubscriptionUI = ShowGiftSubscriptionUI;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(685);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftSubscriptionMessage = mGiftSubscriptionMessage;
        java.lang.Boolean showGiftSubscriptionUI = mShowGiftSubscriptionUI;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxShowGiftSubscriptionUI = false;
        int ShowGiftSubscriptionUIViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false. For example, a flag that was never set
            // hides the block.
            androidxDatabindingViewDataBindingSafeUnboxShowGiftSubscriptionUI = androidx.databinding.ViewDataBinding.safeUnbox(showGiftSubscriptionUI);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowGiftSubscriptionUI) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // true gives VISIBLE; false or null gives GONE.
                ShowGiftSubscriptionUIViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowGiftSubscriptionUI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the flag (0x2) or a full refresh (0x4) is pending. A change to the message
            // alone (0x1) leaves visibility as it is.
            this.clGiftStory.setVisibility(ShowGiftSubscriptionUIViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on 0x1 or 0x4. The text goes through bindUnderlineText rather than setText, so
            // its styling is whatever that adapter applies.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.bindUnderlineText(this.tvGiftSubscription, giftSubscriptionMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
