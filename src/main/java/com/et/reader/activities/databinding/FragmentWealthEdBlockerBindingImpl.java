/*
 * Binds the wealth blocker layout by keeping one dirty bit per bindable value in mDirtyFlags.
 * executeBindings then applies only the changed values to their views. Each setter stores its
 * value, ORs in its bit under the object lock, notifies with the same id that setVariable
 * dispatches on, and requests a rebind. executeBindings takes a snapshot of the flags and clears
 * them, reads every field, and updates each view whose mask overlaps the snapshot. Bit 0x400 is
 * the full-refresh bit set by invalidateAll and is part of every mask, so the first pass updates
 * every view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

public class FragmentWealthEdBlockerBindingImpl extends FragmentWealthEdBlockerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry ids map to slots 8 to 10 of the bindings array. Slots 0 to 7 are filled
        // by mapBindings without this table, and 11 is the total array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 8);
        sViewsWithIds.put(R.id.background_half_rect, 9);
        sViewsWithIds.put(R.id.tv_trial, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentWealthEdBlockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWealthEdBlockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // alreadyMember is slot 1, backgroundHalfRect is slot 9 and closeBtn is slot 8.
        super(bindingComponent, root, 0
            , (MontserratRegularTextView) bindings[1]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (MontserratRegularTextView) bindings[10]
            , (MontserratSemiBoldTextView) bindings[4]
            , (MontserratMediumTextView) bindings[7]
            , (MontserratMediumTextView) bindings[6]
            , (MontserratBoldTextView) bindings[3]
            );
        // Only views from slots 0 to 7 get setTag(null). The id-mapped closeBtn,
        // backgroundHalfRect and tvTrial keep their tags.
        this.alreadyMember.setTag(null);
        this.bottomBanner.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.topBanner.setTag(null);
        this.txtLine1.setTag(null);
        this.txtLine2.setTag(null);
        this.txtLine3.setTag(null);
        this.viewPlan.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first executeBindings applies every value
        // to its view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are dropped. Because 0x400
                // is part of every mask in executeBindings, this one bit still triggers all the
                // updates.
                mDirtyFlags = 0x400L;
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
        // Returns false for an id not listed here. A listed id carrying the wrong type fails its
        // cast with ClassCastException, while null passes every cast.
        boolean variableSet = true;
        // variable ids are the generated binding-resource ids
        if (761 == variableId) {
            setSignInText((String) variable);
        }
        else if (696 == variableId) {
            setShowLoginOrRestoreView((Boolean) variable);
        }
        else if (32 == variableId) {
            setBannerText((String) variable);
        }
        else if (463 == variableId) {
            setMemberText((String) variable);
        }
        else if (861 == variableId) {
            setTopImageURL((String) variable);
        }
        else if (551 == variableId) {
            setPlanText((String) variable);
        }
        else if (50 == variableId) {
            setBottomImageURL((String) variable);
        }
        else if (549 == variableId) {
            setPlanPageListener((android.view.View.OnClickListener) variable);
        }
        else if (166 == variableId) {
            setEditionText((String) variable);
        }
        else if (109 == variableId) {
            setCtaText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears only in mask 0x404, so changing the banner text redoes just txtLine1.
     */
    @Override
    public void setBannerText(@Nullable String bannerText) {
        this.mBannerText = bannerText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies with the same id that setVariable uses for this value, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Bit 0x40 feeds mask 0x440, which reloads bottomBanner.
     */
    @Override
    public void setBottomImageURL(@Nullable String bottomImageURL) {
        this.mBottomImageURL = bottomImageURL;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Bit 0x200 feeds mask 0x600, which sets the viewPlan label but leaves its click listener
     * alone.
     */
    @Override
    public void setCtaText(@Nullable String ctaText) {
        this.mCtaText = ctaText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * Bit 0x100 feeds mask 0x500, which updates txtLine3.
     */
    @Override
    public void setEditionText(@Nullable String editionText) {
        this.mEditionText = editionText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    /**
     * Bit 0x8 shares mask 0x409 with the sign-in text, so changing either one rebuilds the
     * alreadyMember text from both.
     */
    @Override
    public void setMemberText(@Nullable String memberText) {
        this.mMemberText = memberText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    /**
     * Bit 0x80 feeds mask 0x480, which reattaches the listener on viewPlan.
     */
    @Override
    public void setPlanPageListener(@Nullable View.OnClickListener planPageListener) {
        this.mPlanPageListener = planPageListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(549);
        super.requestRebind();
    }

    /**
     * Bit 0x20 feeds mask 0x420, which updates txtLine2.
     */
    @Override
    public void setPlanText(@Nullable String planText) {
        this.mPlanText = planText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(551);
        super.requestRebind();
    }

    /**
     * Bit 0x2 feeds mask 0x402, which recomputes the visibility of alreadyMember.
     */
    @Override
    public void setShowLoginOrRestoreView(@Nullable Boolean showLoginOrRestoreView) {
        this.mShowLoginOrRestoreView = showLoginOrRestoreView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(696);
        super.requestRebind();
    }

    /**
     * Bit 0x1 is part of mask 0x409 together with the member text.
     */
    @Override
    public void setSignInText(@Nullable String signInText) {
        this.mSignInText = signInText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(761);
        super.requestRebind();
    }

    /**
     * Bit 0x10 feeds mask 0x410, which reloads topBanner.
     */
    @Override
    public void setTopImageURL(@Nullable String topImageURL) {
        this.mTopImageURL = topImageURL;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(861);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets a new bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so all views in this pass use the same read of
        // each value.
        java.lang.String signInText = mSignInText;
        java.lang.Boolean showLoginOrRestoreView = mShowLoginOrRestoreView;
        java.lang.String bannerText = mBannerText;
        java.lang.String memberText = mMemberText;
        java.lang.String topImageURL = mTopImageURL;
        java.lang.String planText = mPlanText;
        java.lang.String bottomImageURL = mBottomImageURL;
        android.view.View.OnClickListener planPageListener = mPlanPageListener;
        java.lang.String editionText = mEditionText;
        java.lang.String ctaText = mCtaText;
        int planTextViewVISIBLEViewGONE = 0;

        // Mask 0x402 is the show-flag bit 0x2 plus the full-refresh bit 0x400.
        if ((dirtyFlags & 0x402L) != 0) {
                boolean showLoginOrRestoreViewJavaLangBooleanFalse = false;
                // safeUnbox turns a null Boolean into false, so an unset flag hides alreadyMember.
                // For example, null gives GONE and TRUE gives VISIBLE.
                showLoginOrRestoreViewJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showLoginOrRestoreView);
            if((dirtyFlags & 0x402L) != 0) {
                if(showLoginOrRestoreViewJavaLangBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // the "already a member" line shows only when the login/restore view is requested
                planTextViewVISIBLEViewGONE = ((showLoginOrRestoreViewJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.alreadyMember.setVisibility(planTextViewVISIBLEViewGONE);
        }
        // Mask 0x409 combines the sign-in text (0x1), the member text (0x8) and the full refresh.
        // The helper receives both strings on every call.
        if ((dirtyFlags & 0x409L) != 0) {
                TextBindingHelper.setSignInMemberText(this.alreadyMember, memberText, signInText);
        }
        if ((dirtyFlags & 0x440L) != 0) {
                // The URL goes to the image adapter as it is, including null.
                ImageDataBindingAdapter.bindImage(this.bottomBanner, bottomImageURL);
        }
        if ((dirtyFlags & 0x410L) != 0) {
                ImageDataBindingAdapter.bindImage(this.topBanner, topImageURL);
        }
        if ((dirtyFlags & 0x404L) != 0) {
                TextBindingAdapter.setPreComputedText(this.txtLine1, bannerText, null);
        }
        if ((dirtyFlags & 0x420L) != 0) {
                TextBindingAdapter.setPreComputedText(this.txtLine2, planText, null);
        }
        if ((dirtyFlags & 0x500L) != 0) {
                TextBindingAdapter.setPreComputedText(this.txtLine3, editionText, null);
        }
        // viewPlan has two separate masks: 0x480 for its click listener and 0x600 for its label.
        // Changing one does not redo the other.
        if ((dirtyFlags & 0x480L) != 0) {
                this.viewPlan.setOnClickListener(planPageListener);
        }
        if ((dirtyFlags & 0x600L) != 0) {
                TextBindingAdapter.setPreComputedText(this.viewPlan, ctaText, null);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
