/*
 * Binds four values onto a card layout: a click listener, a Spanned message, a Boolean that shows
 * or hides the card, and a CTA string. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and writes only the views whose bit is set. Bit 0x10 means a full
 * refresh and is part of every mask test. The constructor calls invalidateAll, so the first pass
 * writes every bound view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class SnackbarCustomEditionBindingImpl extends SnackbarCustomEditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon is found by id and lands in slot 3 of the bindings array; the constructor
        // clears tags only on slots 0 to 2.
        sViewsWithIds.put(R.id.prime_icon, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public SnackbarCustomEditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 4-element array, one entry per
        // slot 0 to 3, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnackbarCustomEditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each field gets: 1 is joinNow, 2 is message and 3 is the
        // icon. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.joinNow.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a pass; without it no view would be written until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending per-variable bits with
                // the single bit 0x10, which every mask in executeBindings contains, so no view is
                // skipped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from a setter or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the binding id, and each id equals the one its setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing; a value of the
        // wrong type throws at the cast.
        boolean variableSet = true;
        if (549 == variableId) {
            setPlanPageListener((android.view.View.OnClickListener) variable);
        }
        else if (214 == variableId) {
            setFooterMsg((android.text.Spanned) variable);
        }
        else if (682 == variableId) {
            setShowFooter((java.lang.Boolean) variable);
        }
        else if (213 == variableId) {
            setFooterCTA((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanPageListener(@Nullable android.view.View.OnClickListener PlanPageListener) {
        // Every setter follows the same order: store the field, raise its bit under the lock,
        // notify, then request a rebind. A null value is accepted and written through to the view.
        this.mPlanPageListener = PlanPageListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(549);
        super.requestRebind();
    }
    @Override
    public void setFooterMsg(@Nullable android.text.Spanned FooterMsg) {
        this.mFooterMsg = FooterMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setShowFooter(@Nullable java.lang.Boolean ShowFooter) {
        this.mShowFooter = ShowFooter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(682);
        super.requestRebind();
    }
    @Override
    public void setFooterCTA(@Nullable java.lang.String FooterCTA) {
        this.mFooterCTA = FooterCTA;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // With no observable fields registered, this path never triggers a rebind.
        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setter that runs during this
            // pass raises a fresh bit and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener planPageListener = mPlanPageListener;
        android.text.Spanned footerMsg = mFooterMsg;
        java.lang.Boolean showFooter = mShowFooter;
        java.lang.String footerCTA = mFooterCTA;
        // Stays 0 unless bit 0x4 or 0x10 is set, and it is applied only under that same test.
        int androidxDatabindingViewDataBindingSafeUnboxShowFooterVi17 = 0;

        if ((dirtyFlags & 0x14L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {
                    // read safeUnbox(showFooter)
                    boolean showFooter_1 = ViewDataBinding.safeUnbox(showFooter);
                if((dirtyFlags & 0x14L) != 0) {
                    if(showFooter_1) {
                            // The 0x40 and 0x20 bits record which branch was taken; no later test
                            // in this method reads them.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read showFooter ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxShowFooterVi17 = ((showFooter_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The 0x11 mask is the listener bit or the full refresh. For example, after only
        // setFooterCTA the flags are 0x8, so only the 0x18 test passes and only joinNow's text is
        // rewritten.
        if ((dirtyFlags & 0x11L) != 0) {

            this.joinNow.setOnClickListener(planPageListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The CTA text goes through the app's TextBindingAdapter with a null third argument,
            // while the message uses the library's TextViewBindingAdapter.
            TextBindingAdapter.setPreComputedText(this.joinNow, footerCTA, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Visibility is set on the root card, so a false showFooter hides the whole snackbar
            // body, not a single view.
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowFooterVi17);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.message, footerMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planPageListener
        flag 1 (0x2L): footerMsg
        flag 2 (0x4L): showFooter
        flag 3 (0x8L): footerCTA
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): showFooter ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showFooter ? View.VISIBLE : View.GONE
    flag mapping end*/
}
