/*
 * Binds a benefit list, a title, a subtitle and a CTA text onto a paywall blocker layout. Each
 * setter stores its value, sets one dirty bit, notifies the change and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and rebinds only the views whose
 * own bit, or the full-refresh bit 0x10, is set. The CTA view is hidden with GONE whenever its
 * text is null or empty.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

import java.util.List;

public class EpaperUpgradePaywallBlockerBindingImpl extends EpaperUpgradePaywallBlockerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The background view has an id but no expression. It gets slot 5 of the bindings array
        // and is handed to the parent constructor, but executeBindings never touches it.
        sViewsWithIds.put(R.id.bg_blocker, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpaperUpgradePaywallBlockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots from the root: slot 0 is the root ConstraintLayout, slots 1 to
        // 4 are the container and text views, and slot 5 is the id-only background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EpaperUpgradePaywallBlockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            );
        this.benefitsContainer.setTag(null);
        this.epaperCta.setTag(null);
        this.epaperHeader.setTag(null);
        this.epaperSubtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings (0x11, 0x18, 0x12, 0x14) includes it, so all four views rebind.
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
        // The ids 35, 852, 828 and 109 match the ones each setter passes to notifyPropertyChanged.
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (35 == variableId) {
            setBenefitList((List<java.lang.String>) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (828 == variableId) {
            setSubtitle((String) variable);
        }
        else if (109 == variableId) {
            setCtaText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefitList(@Nullable List<java.lang.String> BenefitList) {
        this.mBenefitList = BenefitList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(828);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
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
            // Copying and clearing the bits under one lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> benefitList = mBenefitList;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.String ctaText = mCtaText;
        int ctaTextVisibility = 0;

        // Example: setCtaText("") after the first bind leaves dirtyFlags at 0x8. 0x8 & 0x18 is
        // nonzero and isEmpty is true, so the CTA is hidden with GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean ctaTextEmpty = TextUtils.isEmpty(ctaText);
            if ((dirtyFlags & 0x18L) != 0) {
                if (ctaTextEmpty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
                    // read TextUtils.isEmpty(CtaText) ? View.GONE : View.VISIBLE
            ctaTextVisibility = ctaTextEmpty ? View.GONE : View.VISIBLE;
        }
        // Example: if only setTitle ran, dirtyFlags is 0x2. It fails the 0x11, 0x18 and 0x14
        // tests, so only the header text is rebound.
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindingHelper.bindBlockerBenefits(this.benefitsContainer, benefitList);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.epaperCta.setVisibility(ctaTextVisibility);
            // ctaText may be null here. The same value decided the visibility above, so a null CTA
            // is both GONE and given null text.
            TextBindingAdapter.setPreComputedText(this.epaperCta, ctaText, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.setPreComputedText(this.epaperHeader, title, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingAdapter.setPreComputedText(this.epaperSubtitle, subtitle, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BenefitList
        flag 1 (0x2L): Title
        flag 2 (0x4L): Subtitle
        flag 3 (0x8L): CtaText
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(CtaText) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(CtaText) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
