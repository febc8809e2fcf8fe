/*
 * Drives a dialog layout from three texts (CTA button, header, sub-header) and one nullable
 * Boolean that shows or hides the close button and subscribe link together. Each setter records a
 * value and sets a dirty bit under the lock, then notifies and requests a rebind. executeBindings
 * snapshots and clears the bits and updates only the views tied to set bits. Bit 0x10, set by
 * invalidateAll at the end of construction, is part of every mask, so the first pass writes
 * everything, including the underlined subscribe label taken from a string resource.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewAccessPassDialogBindingImpl extends ViewAccessPassDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The animation view has no binding expression, so it is located by id into slot 6.
        sViewsWithIds.put(R.id.animation_View, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewAccessPassDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five tagged views at 1 to 5, and the animation view at
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAccessPassDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            );
        this.closeButton.setTag(null);
        this.ctaButton.setTag(null);
        this.headerMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subHeaderMessage.setTag(null);
        this.subscribeCta.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone reaches every update block below.
                mDirtyFlags = 0x10L;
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
        // Each known id routes to one setter; a null Boolean is accepted here and later reads as
        // false.
        if (106 == variableId) {
            setCtaButtonText((String) variable);
        }
        else if (743 == variableId) {
            setShowSubscribeText((Boolean) variable);
        }
        else if (250 == variableId) {
            setHeaderMessageText((String) variable);
        }
        else if (809 == variableId) {
            setSubHeaderMessageText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaButtonText(@Nullable String CtaButtonText) {
        this.mCtaButtonText = CtaButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setShowSubscribeText(@Nullable Boolean ShowSubscribeText) {
        this.mShowSubscribeText = ShowSubscribeText;
        synchronized(this) {
            // Only the visibility block (mask 0x12) reacts to this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(743);
        super.requestRebind();
    }
    @Override
    public void setHeaderMessageText(@Nullable String HeaderMessageText) {
        this.mHeaderMessageText = HeaderMessageText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }
    @Override
    public void setSubHeaderMessageText(@Nullable String SubHeaderMessageText) {
        this.mSubHeaderMessageText = SubHeaderMessageText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(809);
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
            // A setter that runs after this locked swap marks a new bit and schedules another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String ctaButtonText = mCtaButtonText;
        java.lang.Boolean showSubscribeText = mShowSubscribeText;
        boolean showSubscribeTextUnboxed = false;
        java.lang.String headerMessageText = mHeaderMessageText;
        java.lang.String subHeaderMessageText = mSubHeaderMessageText;

        if ((dirtyFlags & 0x12L) != 0) {
                // safeUnbox turns a null Boolean into false, so leaving the flag unset hides both
                // views.
                showSubscribeTextUnboxed = ViewDataBinding.safeUnbox(showSubscribeText);
            if((dirtyFlags & 0x12L) != 0) {
                if(showSubscribeTextUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Both views switch together: VISIBLE for true, GONE (taking no layout space) for
            // false or null.
            this.closeButton.setVisibility(((showSubscribeTextUnboxed) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.subscribeCta.setVisibility(((showSubscribeTextUnboxed) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        // 0x11 is the CTA bit 0x1 plus 0x10; for example, if only setHeaderMessageText ran, flags
        // are 0x4, which matches only the 0x14 block, so only the header text is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.ctaButton, ctaButtonText, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headerMessage, headerMessageText, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.subHeaderMessage, subHeaderMessageText, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The label depends on no variable, so it is written only when 0x10 is set, which
            // means on the first pass and after any later invalidateAll.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.bindUnderlineText(this.subscribeCta, this.subscribeCta.getResources().getString(R.string.subscribe_underline));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctaButtonText
        flag 1 (0x2L): showSubscribeText
        flag 2 (0x4L): headerMessageText
        flag 3 (0x8L): subHeaderMessageText
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): showSubscribeText is false
        flag 6 (0x40L): showSubscribeText is true
    flag mapping end*/
}
