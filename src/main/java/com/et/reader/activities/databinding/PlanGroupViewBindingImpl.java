/*
 * Pushes a nudge flag, a tab flag and two strings into the plan_group_view views. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object's lock, notifies listeners with
 * the same id that setVariable accepts, and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, and updates only the view groups whose bits are set. The
 * nudge flag shows or hides the spacer, an image and the offer text together. The tab flag drives
 * the tab layout and its spacer, and an empty auto-renew string hides its own text view.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class PlanGroupViewBindingImpl extends PlanGroupViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the pager is found by id, and it lands at index 7 of the bindings array. The other
        // indexes come from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView6;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * single invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public PlanGroupViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 8 because the private constructor reads indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlanGroupViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange has nothing to react to
        // and returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.containerSpace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.et.fonts.MontserratRegularTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.planOfferText.setTag(null);
        this.tabLayout.setTag(null);
        this.tabSpace.setTag(null);
        // Clears the tags left on the located views once each view is held in a field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10 (0x11, 0x12, 0x14, 0x18), so this
                // one bit forces all four view groups to rebind.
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
        // An unknown id returns false, so the caller learns that this layout has no such variable.
        // A value of the wrong type fails at the cast.
        if (445 == variableId) {
            setNudgeVisibility((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setAutoRenewText((java.lang.String) variable);
        }
        else if (444 == variableId) {
            setNudgeText((java.lang.String) variable);
        }
        else if (741 == variableId) {
            setTabVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoRenewText(@Nullable java.lang.String AutoRenewText) {
        this.mAutoRenewText = AutoRenewText;
        synchronized(this) {
            // Only the 0x12 block reacts to this bit, so setting the auto-renew text leaves the
            // other view groups untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setNudgeText(@Nullable java.lang.String NudgeText) {
        this.mNudgeText = NudgeText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(444);
        super.requestRebind();
    }
    @Override
    public void setNudgeVisibility(@Nullable java.lang.Boolean NudgeVisibility) {
        this.mNudgeVisibility = NudgeVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }
    @Override
    public void setTabVisibility(@Nullable java.lang.Boolean TabVisibility) {
        this.mTabVisibility = TabVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(741);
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
            // The snapshot and the reset happen under the same lock, so a setter that runs during
            // binding sets a bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean nudgeVisibility = mNudgeVisibility;
        java.lang.String autoRenewText = mAutoRenewText;
        boolean nudgeVisibilityBoolean = false;
        java.lang.String nudgeText = mNudgeText;
        java.lang.Boolean tabVisibility = mTabVisibility;
        int containerSpaceVISIBILITYContainerSpaceGONEViewVISIBLEViewGONE = 0;
        int nudgeVisibilityViewVISIBLEViewGONE = 0;
        boolean androidTextTextUtilsIsEmptyAutoRenewText = false;
        int AutoRenewTextViewGONEViewVISIBLE = 0;
        int tabLayoutVisibility = 0;
        boolean tabVisibilityBoolean = false;
        int tabSpaceVisibility = 0;

        // safeUnbox turns a null Boolean into false, so an unset nudge flag hides the views.
        if ((dirtyFlags & 0x11L) != 0) {
            // read nudgeVisibility
            nudgeVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(nudgeVisibility);
            if((dirtyFlags & 0x11L) != 0) {
                if(nudgeVisibilityBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Both values are equal: true gives VISIBLE and false gives GONE. For example,
                // setNudgeVisibility(null) leads to GONE for the spacer, the image and the offer
                // text.
                containerSpaceVISIBILITYContainerSpaceGONEViewVISIBLEViewGONE = ((nudgeVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                nudgeVisibilityViewVISIBLEViewGONE = ((nudgeVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // TextUtils.isEmpty is true for both null and "", so either one hides the auto-renew view.
        // Any non-empty string shows it.
        if ((dirtyFlags & 0x12L) != 0) {

                // read android.text.TextUtils.isEmpty(autoRenewText)
                androidTextTextUtilsIsEmptyAutoRenewText = android.text.TextUtils.isEmpty(autoRenewText);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidTextTextUtilsIsEmptyAutoRenewText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The ternary is inverted compared with the flag blocks: an empty string gives
                // GONE.
                AutoRenewTextViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyAutoRenewText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null tab flag unboxes to false, which hides both the tab layout and the tab spacer.
        if ((dirtyFlags & 0x18L) != 0) {
            // read tabVisibility
            tabVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(tabVisibility);
            if((dirtyFlags & 0x18L) != 0) {
                if(tabVisibilityBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                tabLayoutVisibility = ((tabVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read tabVisibility ? View.VISIBLE : View.GONE
                tabSpaceVisibility = ((tabVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes are gated by the same masks, so a view changes only when its source value or
        // the invalidate bit is set.
        if ((dirtyFlags & 0x11L) != 0) {
            this.containerSpace.setVisibility(containerSpaceVISIBILITYContainerSpaceGONEViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(nudgeVisibilityViewVISIBLEViewGONE);
            this.planOfferText.setVisibility(nudgeVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Visibility and text for the auto-renew view change together under one check, so they
            // cannot drift apart.
            this.mboundView6.setVisibility(AutoRenewTextViewGONEViewVISIBLE);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText (this.mboundView6, autoRenewText, null);
        }
        // The nudge text has no visibility rule of its own. Its view is shown or hidden by the
        // nudge flag block above.
        if ((dirtyFlags & 0x14L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText (this.planOfferText, nudgeText, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tabLayout.setVisibility(tabLayoutVisibility);
            this.tabSpace.setVisibility(tabSpaceVisibility);
        }
    }
    /* flag mapping
        0x1L: nudgeVisibility
        0x2L: autoRenewText
        0x4L: nudgeText
        0x8L: tabVisibility
        0x10L: invalidateAll
    */
}
