/*
 * Implements the print-access binding: it locates nine views once, stores each property a setter
 * receives, and on executeBindings writes only the views whose inputs changed. A long bit set,
 * mDirtyFlags, links the two sides. Each setter ORs in its own bit and requests a rebind,
 * invalidateAll sets bit 0x80, and executeBindings takes and clears the set, then tests masks that
 * each combine property bits with 0x80. Two Booleans control the visibility of signInTxt and
 * tvTitle2, and the strings are written through the text binding adapters.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewItemPrintCompleteAccessViewBindingImpl extends ViewItemPrintCompleteAccessViewBinding  {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only three views are found by id, at slots 6 to 8; slots 1 to 5 are the views that carry
        // binding expressions and are found through their tags.
        sViewsWithIds.put(R.id.ivLock, 6);
        sViewsWithIds.put(R.id.tvTitle3, 7);
        sViewsWithIds.put(R.id.tv_trial, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemPrintCompleteAccessViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root 0, expression views 1 to 5, id views 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewItemPrintCompleteAccessViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the super constructor's parameters: 6 is ivLock, 5 signInTxt, 4
        // tvBtnSubscribe, 3 tvDescription, 1 tvTitle1, 2 tvTitle2, 7 tvTitle3, 8 tvTrial;
        // same-typed neighbors would still compile if swapped.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (com.et.fonts.FaustinaBoldTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.et.fonts.FaustinaBoldTextView) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and on the five expression views are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.signInTxt.setTag(null);
        this.tvBtnSubscribe.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvTitle2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80 alone, so the first executeBindings still
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 belongs to every mask executeBindings tests, so after this call all six
                // view updates run.
                mDirtyFlags = 0x80L;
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
        // Each id is the one its setter passes to notifyPropertyChanged, for example 109 for
        // setCtaText. An unknown id returns false and changes nothing, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (696 == variableId) {
            setShowLoginOrRestoreView((java.lang.Boolean) variable);
        }
        else if (269 == variableId) {
            setHidePrintLogo((java.lang.Boolean) variable);
        }
        else if (253 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (810 == variableId) {
            setSubHeaderText((java.lang.String) variable);
        }
        else if (582 == variableId) {
            setRedText((java.lang.String) variable);
        }
        else if (109 == variableId) {
            setCtaText((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setBlackText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaText(@Nullable java.lang.String CtaText) {
        // The field is written before its bit is set. Setting the same value again still marks
        // 0x20 and schedules a rebind, since there is no equality check.
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setHidePrintLogo(@Nullable java.lang.Boolean HidePrintLogo) {
        // Bit 0x2 feeds mask 0x82, which recomputes and applies the visibility of tvTitle2.
        this.mHidePrintLogo = HidePrintLogo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }
    @Override
    public void setBlackText(@Nullable java.lang.String BlackText) {
        // Bit 0x40 shares mask 0xd0 with redText, so changing either one re-renders signInTxt with
        // both strings.
        this.mBlackText = BlackText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setSubHeaderText(@Nullable java.lang.String SubHeaderText) {
        // Bit 0x8 reaches only tvDescription, through mask 0x88.
        this.mSubHeaderText = SubHeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(810);
        super.requestRebind();
    }
    @Override
    public void setShowLoginOrRestoreView(@Nullable java.lang.Boolean ShowLoginOrRestoreView) {
        // Bit 0x1 feeds mask 0x81, which sets the visibility of signInTxt.
        this.mShowLoginOrRestoreView = ShowLoginOrRestoreView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(696);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(@Nullable java.lang.String HeaderText) {
        // Bit 0x4 reaches only tvTitle1, through mask 0x84.
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setRedText(@Nullable java.lang.String RedText) {
        // Bit 0x10 is the other half of mask 0xd0, rebinding signInTxt together with blackText.
        this.mRedText = RedText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(582);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The local field count passed up is 0, so no observable inside a property is watched and
        // this never asks for a rebind.
        return false;

    }


    @Override
    public void executeBindings() {
        // Flags are taken and cleared in one locked step, so a setter that runs during this pass
        // sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every view in this pass uses the same set of values.
        java.lang.Boolean showLoginOrRestoreView = mShowLoginOrRestoreView;
        java.lang.Boolean hidePrintLogo = mHidePrintLogo;
        java.lang.String headerText = mHeaderText;
        java.lang.String subHeaderText = mSubHeaderText;
        java.lang.String redText = mRedText;
        java.lang.String ctaText = mCtaText;
        java.lang.String blackText = mBlackText;
        int bindingVisibilityMboundView2 = 0;
        int bindingVisibilityTvTitle2 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoginOrRestoreView = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHidePrintLogo = false;

        // Example: after setShowLoginOrRestoreView(null) the flags hold 0x1, so 0x81 matches. The
        // null skips unboxing, the flag stays false and signInTxt gets View.GONE; TRUE would give
        // View.VISIBLE.
        if ((dirtyFlags & 0x81L) != 0) {
                if (showLoginOrRestoreView != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(showLoginOrRestoreView)
                    androidxDatabindingViewDataBindingSafeUnboxShowLoginOrRestoreView = androidx.databinding.ViewDataBinding.safeUnbox(showLoginOrRestoreView);
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLoginOrRestoreView) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoginOrRestoreView) ? View.VISIBLE : View.GONE
                bindingVisibilityMboundView2 = (androidxDatabindingViewDataBindingSafeUnboxShowLoginOrRestoreView) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The logic is inverted here: TRUE hides tvTitle2 with View.GONE, while FALSE or null
        // leaves it View.VISIBLE.
        if ((dirtyFlags & 0x82L) != 0) {
                if (hidePrintLogo != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hidePrintLogo)
                    androidxDatabindingViewDataBindingSafeUnboxHidePrintLogo = androidx.databinding.ViewDataBinding.safeUnbox(hidePrintLogo);
                }
            if((dirtyFlags & 0x82L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHidePrintLogo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hidePrintLogo) ? View.GONE : View.VISIBLE
                bindingVisibilityTvTitle2 = (androidxDatabindingViewDataBindingSafeUnboxHidePrintLogo) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.signInTxt.setVisibility(bindingVisibilityMboundView2);
        }
        // 0xd0 is 0x80 | 0x40 | 0x10, so a full invalidate or a change to either blackText or
        // redText passes both strings to bindColoredText.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingHelper.bindColoredText(this.signInTxt, blackText, redText);
        }
        // 0xa0 is 0x80 | 0x20: ctaText goes to tvBtnSubscribe, with null as the adapter's third
        // argument.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvBtnSubscribe, ctaText, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvDescription, subHeaderText, null);
        }
        // 0x84 is 0x80 | 0x4; headerText goes to tvTitle1.
        if ((dirtyFlags & 0x84L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvTitle1, headerText, null);
        }
        // The value applied is the one computed above under the same 0x82 mask in this pass.
        if ((dirtyFlags & 0x82L) != 0) {

            this.tvTitle2.setVisibility(bindingVisibilityTvTitle2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoginOrRestoreView
        flag 1 (0x2L): hidePrintLogo
        flag 2 (0x4L): headerText
        flag 3 (0x8L): subHeaderText
        flag 4 (0x10L): redText
        flag 5 (0x20L): ctaText
        flag 6 (0x40L): blackText
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(showLoginOrRestoreView) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(showLoginOrRestoreView) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(hidePrintLogo) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(hidePrintLogo) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
