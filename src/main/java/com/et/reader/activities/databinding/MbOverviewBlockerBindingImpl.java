/*
 * Concrete binding for mb_overview_blocker that pushes the four bindable values into the views.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies
 * listeners with the variable's id and requests a rebind. executeBindings later takes and clears
 * the flags in one locked step and updates only the views whose mask intersects them. The
 * constructor maps eight views and marks everything dirty through invalidateAll, so the first pass
 * writes every view. setVariable routes generic ids to the typed setters.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class MbOverviewBlockerBindingImpl extends MbOverviewBlockerBinding {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get fixed slots 6 and 7; slots 0 to 5
        // hold the tagged views bound below, which gives the eight slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_section, 6);
        sViewsWithIds.put(R.id.prime_widget_story_et_prime_logo, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x1 signInText, 0x2 blockerImage, 0x4 blockerData, 0x8 isLoggedIn, 0x10 rebind all
    private long mDirtyFlags = -1;

    public MbOverviewBlockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MbOverviewBlockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // mapBindings found these views through their binding tags; once they are resolved, the
        // tags are cleared.
        this.alreadyMember.setTag(null);
        this.blockerOverviewImg.setTag(null);
        this.ctaButton.setTag(null);
        this.desc.setTag(null);
        this.headerMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every view dirty, so the first executeBindings writes all of them even if no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-all bit and is part of every mask tested in executeBindings,
                // so this bit alone triggers each update.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (761 == variableId) {
            setSignInText((android.text.SpannableString) variable);
        }
        else if (46 == variableId) {
            setBlockerImage((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setBlockerData((com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData) variable);
        }
        else if (368 == variableId) {
            setIsLoggedIn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInText(@Nullable android.text.SpannableString SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            // The lock lets this bit merge with a concurrent executeBindings that snapshots and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(761);
        super.requestRebind();
    }
    @Override
    public void setBlockerImage(@Nullable java.lang.String BlockerImage) {
        this.mBlockerImage = BlockerImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setBlockerData(@Nullable com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData BlockerData) {
        this.mBlockerData = BlockerData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(@Nullable java.lang.Boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(368);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (zero local fields), so changes inside these objects
        // never trigger a rebind by themselves.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a setter that runs after this point sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString signInText = mSignInText;
        java.lang.String blockerImage = mBlockerImage;
        com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData blockerData = mBlockerData;
        java.lang.Boolean isLoggedIn = mIsLoggedIn;
        java.lang.String ctaTextBlockerDataGet = null;
        java.lang.String descBlockerDataGet = null;
        java.lang.String headerMessageBlockerDataGetSubHeader = null;

        // Runs for bit 0x4 or 0x10; with null data the three strings stay null and are still
        // passed to the text adapter below.
        if ((dirtyFlags & 0x14L) != 0 && blockerData != null) {
                    descBlockerDataGet = blockerData.getHeader();
                    headerMessageBlockerDataGetSubHeader = blockerData.getSubHeader();
                    ctaTextBlockerDataGet = blockerData.getCtaText();
        }
        boolean isLoggedInBoolean = false;
        int isLoggedInViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x18L) != 0) {

                    // safeUnbox turns null into false, so an unset flag behaves like logged out:
                    // null gives VISIBLE for the sign-in line, while true gives GONE.
                    isLoggedInBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoggedIn);
                if((dirtyFlags & 0x18L) != 0) {
                    if(isLoggedInBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // the sign-in hint is hidden once the user is logged in
                    isLoggedInViewGONEViewVISIBLE = ((isLoggedInBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alreadyMember, signInText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.alreadyMember.setVisibility(isLoggedInViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.blockerOverviewImg, blockerImage);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // desc receives the header, headerMessage the sub-header and ctaButton the CTA text.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.ctaButton, ctaTextBlockerDataGet, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.desc, descBlockerDataGet, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headerMessage, headerMessageBlockerDataGetSubHeader, null);
        }
    }
}
