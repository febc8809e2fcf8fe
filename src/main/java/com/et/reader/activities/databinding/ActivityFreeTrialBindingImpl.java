/*
 * Drives the free-trial screen from two flags. setLoading and setSuccess store their value, set
 * dirty bit 0x1 or 0x2, notify listeners and request a rebind. invalidateAll sets bit 0x8, and
 * both masks used in executeBindings (0x9 and 0xa) include it, so a full invalidation reapplies
 * everything. Null Booleans count as false. Loading swaps the progress bar with the content panel.
 * Success chooses the heading, the button label, the banner visibility and the skip link
 * visibility.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ActivityFreeTrialBindingImpl extends ActivityFreeTrialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Three views with ids but no expressions take slots 8 to
        // 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.scroll_view, 8);
        sViewsWithIds.put(com.et.reader.activities.R.id.container_1, 9);
        sViewsWithIds.put(com.et.reader.activities.R.id.banner2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityFreeTrialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 and 1 are the two ConstraintLayouts, 2 to 7 are the bound views, and 8
        // to 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFreeTrialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.et.fonts.MontserratExtraBoldTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.et.fonts.MontserratExtraBoldTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            );
        this.banner.setTag(null);
        this.buttonContinueReading.setTag(null);
        this.headingTv.setTag(null);
        this.listProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.skipObFreetrial.setTag(null);
        this.subHeadingTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones passed to notifyPropertyChanged in the setters. An unknown id
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        if (447 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (826 == variableId) {
            setSuccess((Boolean) variable);
        }
        else if (32 == variableId) {
            setBannerHeading((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 is read through mask 0x9 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(447);
        // The rebind is scheduled, not run here, so several setter calls can be applied in one
        // pass.
        super.requestRebind();
    }
    public void setSuccess(@Nullable Boolean Success) {
        this.mSuccess = Success;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(826);
        super.requestRebind();
    }
    public void setBannerHeading(@Nullable String BannerHeading) {
        this.mBannerHeading = BannerHeading;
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
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken. A setter that runs after the snapshot sets
        // its bit again, so the next pass sees the new value.
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean success = mSuccess;
        int loadingViewLoad = 0;
        int loadingViewVISIBLE = 0;
        int successViewVISIBLESUCCESSINVISIBLE = 0;
        int successViewVISIBLESUCCESSGONE = 0;
        java.lang.String successViewIsSuccessTrueStringViewButtonContinueReadingStringViewExplorePlans = null;
        java.lang.String successStringViewIsSuccessTrueStringViewForSucesstrueStringViewAlreadyUsedFtarial = null;

        // 0x9 means the loading bit 0x1 or the full-invalidation bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // a null value counts as false
                boolean loadingValue = ViewDataBinding.safeUnbox(loading);
                // If loading is true, the content panel is GONE and the progress bar VISIBLE. If
                // it is false or null, the reverse applies.
                loadingViewLoad = ((loadingValue) ? (View.GONE) : (View.VISIBLE));
                loadingViewVISIBLE = ((loadingValue) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xa means the success bit 0x2 or the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                // a null value counts as false
                boolean successValue = ViewDataBinding.safeUnbox(success);
                // On failure the banner becomes INVISIBLE rather than GONE, so its space is kept.
                // The skip link shows only when success is false or null.
                successViewVISIBLESUCCESSINVISIBLE = ((successValue) ? (View.VISIBLE) : (View.INVISIBLE));
                successViewVISIBLESUCCESSGONE = ((successValue) ? (View.GONE) : (View.VISIBLE));
                successStringViewIsSuccessTrueStringViewForSucesstrueStringViewAlreadyUsedFtarial = ((successValue) ? (headingTv.getResources().getString(R.string.congratulations_you_get_15_days_of_free_access_to_et_prime)) : (headingTv.getResources().getString(R.string.you_have_already_used_your_free_trial_for_etprime)));
                successViewIsSuccessTrueStringViewButtonContinueReadingStringViewExplorePlans = ((successValue) ? (buttonContinueReading.getResources().getString(R.string.continue_reading)) : (buttonContinueReading.getResources().getString(R.string.explore_plans)));
        }
        // The same mask is tested again, so the views are only written when the values above were
        // computed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.banner.setVisibility(successViewVISIBLESUCCESSINVISIBLE);
            TextBindingAdapter.setPreComputedText(this.buttonContinueReading, successViewIsSuccessTrueStringViewButtonContinueReadingStringViewExplorePlans, null);
            TextBindingAdapter.setPreComputedText(this.headingTv, successStringViewIsSuccessTrueStringViewForSucesstrueStringViewAlreadyUsedFtarial, null);
            this.skipObFreetrial.setVisibility(successViewVISIBLESUCCESSGONE);
        }
        // The loading values are applied only under the mask that computed them.
        if ((dirtyFlags & 0x9L) != 0) {

            this.listProgressBar.setVisibility(loadingViewVISIBLE);
            this.mboundView1.setVisibility(loadingViewLoad);
        }
        // The subheading depends on no variable, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            TextBindingAdapter.setSlideCaption(this.subHeadingTv, subHeadingTv.getResources().getString(R.string.enjoy_these_benefits_as_an_et_prime_member));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
