/*
 * Binds the e-paper subscribe paywall blocker layout by pushing eight nullable variables into text
 * views, a benefits container and view visibility. The variables are title, subtitle, benefit
 * list, CTA text, offer text, red and black sign-in text, and a login-or-restore flag. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose inputs
 * changed. Bit 0x100 means a full refresh and is part of every block's mask, so the constructor's
 * invalidateAll makes the first pass write every view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class EpaperSubscribePaywallBlockerBindingImpl extends EpaperSubscribePaywallBlockerBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag, each with its slot in the bindings
     * array: bg_blocker goes to slot 8 and trial_info to slot 9, matching the casts in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 through 0x80 each belong to one variable, and 0x100 means refresh
     * everything. It starts with all bits set until the constructor's invalidateAll narrows it to
     * 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.bg_blocker, 8);
        sViewsWithIds.put(R.id.trial_info, 9);
    }

    public EpaperSubscribePaywallBlockerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, seven tag-mapped views at 1 to 7, and the two id-mapped views
        // at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EpaperSubscribePaywallBlockerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[8]
                , (android.widget.FrameLayout) bindings[4]
                , (com.et.fonts.MontserratBoldTextView) bindings[5]
                , (com.et.fonts.MontserratBoldTextView) bindings[1]
                , (com.et.fonts.MontserratMediumTextView) bindings[2]
                , (com.et.fonts.MontserratMediumTextView) bindings[6]
                , (com.et.fonts.MontserratRegularTextView) bindings[7]
                , (com.et.fonts.MontserratMediumTextView) bindings[9]
        );
        // Clears the binding tags of the tag-mapped views once their slots are filled; the
        // id-mapped views at slots 8 and 9 are not touched here.
        this.benefitsContainer.setTag(null);
        this.ctaBorder.setTag(null);
        this.epaperCta.setTag(null);
        this.epaperHeader.setTag(null);
        this.epaperSubtitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offerText.setTag(null);
        this.signInTxt.setTag(null);
        // Marks the root as belonging to this binding, then invalidateAll queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the only bit left is 0x100, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change waits for executeBindings, including the initial full
            // refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the same ids each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (696 == variableId) {
            setShowLoginOrRestoreView((Boolean) variable);
        }
        else if (520 == variableId) {
            setOffers((String) variable);
        }
        else if (828 == variableId) {
            setSubtitle((String) variable);
        }
        else if (35 == variableId) {
            setBenefitList((java.util.List<String>) variable);
        }
        else if (582 == variableId) {
            setRedText((String) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (109 == variableId) {
            setCtaText((String) variable);
        }
        else if (43 == variableId) {
            setBlackText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoginOrRestoreView(@Nullable Boolean ShowLoginOrRestoreView) {
        this.mShowLoginOrRestoreView = ShowLoginOrRestoreView;
        synchronized(this) {
            // The bit is set under the lock so a concurrent executeBindings snapshot cannot drop
            // it; requestRebind then schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(696);
        super.requestRebind();
    }
    @Override
    public void setOffers(@Nullable String Offers) {
        this.mOffers = Offers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(520);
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
    public void setBenefitList(@Nullable java.util.List<String> BenefitList) {
        this.mBenefitList = BenefitList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setRedText(@Nullable String RedText) {
        this.mRedText = RedText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(582);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setBlackText(@Nullable String BlackText) {
        this.mBlackText = BlackText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view in this pass sees the same
        // values.
        java.lang.Boolean showLoginOrRestoreView = mShowLoginOrRestoreView;
        java.lang.String offers = mOffers;
        java.lang.String subtitle = mSubtitle;
        java.util.List<java.lang.String> benefitList = mBenefitList;
        java.lang.String redText = mRedText;
        java.lang.String title = mTitle;
        java.lang.String ctaText = mCtaText;
        java.lang.String blackText = mBlackText;
        int signInTxtandroidVisibilityShowLoginOrRestoreViewViewVISIBLEViewGONE = 0;
        int offerTextandroidVisibilityOffersIsEmptyViewVISIBLEViewGONE = 0;
        int ctaBorderandroidVisibilityCtaTextIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x101L) != 0) {
            // safeUnbox turns a null flag into false, which hides signInTxt. Example:
            // setShowLoginOrRestoreView(true) sets 0x1, this block runs, and the visibility
            // becomes VISIBLE.
            boolean isEmpty = safeUnbox(showLoginOrRestoreView);
            if ((dirtyFlags & 0x101L) != 0) {
                    if (isEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }

                signInTxtandroidVisibilityShowLoginOrRestoreViewViewVISIBLEViewGONE = isEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // TextUtils.isEmpty treats null and "" alike: an empty offer string hides offerText
            // with GONE, and any other text shows it.
            boolean isEmpty = android.text.TextUtils.isEmpty(offers);
            if ((dirtyFlags & 0x102L) != 0) {
                    if (isEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }

                offerTextandroidVisibilityOffersIsEmptyViewVISIBLEViewGONE = isEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Mask 0x140 combines the CtaText bit 0x40 with the full-refresh bit; an empty or null
            // CTA text hides ctaBorder.
            boolean isEmpty = android.text.TextUtils.isEmpty(ctaText);
            if ((dirtyFlags & 0x140L) != 0) {
                    if (isEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }

                ctaBorderandroidVisibilityCtaTextIsEmptyViewGONEViewVISIBLE = isEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Runs when the benefit list changes (0x8) or on a full refresh; a null list is passed
            // straight to the helper.
            com.et.reader.dataBindingAdapter.TextBindingHelper.bindBlockerBenefits(this.benefitsContainer, benefitList);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.ctaBorder.setVisibility(ctaBorderandroidVisibilityCtaTextIsEmptyViewGONEViewVISIBLE);
            // ctaBorder's visibility and epaperCta's text share one mask, so a new CTA text
            // updates both in the same pass.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.epaperCta, ctaText, null);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.epaperHeader, title, null);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.epaperSubtitle, subtitle, null);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.offerText.setVisibility(offerTextandroidVisibilityOffersIsEmptyViewVISIBLEViewGONE);
            // Visibility and styled text for offerText are written together; the text is still
            // passed to the helper when it is empty and the view is GONE.
            com.et.reader.dataBindingAdapter.TextBindingHelper.setBlockerStyledText(this.offerText, offers);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // signInTxt is driven by two separate masks: its visibility by the login flag here,
            // and its text in the block below.
            this.signInTxt.setVisibility(signInTxtandroidVisibilityShowLoginOrRestoreViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Mask 0x190 covers redText (0x10), blackText (0x80) and full refresh, so changing
            // either string re-applies both. Example: setRedText alone leaves 0x10, and 0x10 &
            // 0x190 is nonzero.
            com.et.reader.dataBindingAdapter.TextBindingHelper.bindColoredText(this.signInTxt, blackText, redText);
        }
    }
}
