/*
 * Writes four values onto the shark-portfolio card: a SpannableString into the footer text, a
 * Boolean that shows or hides the whole card, and a click listener and CTA string on the subscribe
 * button. Setters record each change as a bit in mDirtyFlags (0x1 footer, 0x2 visibility, 0x4
 * listener, 0x8 CTA) and request a rebind. executeBindings takes and clears the bits in one locked
 * step and writes only views whose bit or the full-refresh bit 0x10 is set. Since the constructor
 * calls invalidateAll, the first pass writes everything.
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

public class SnackbarSharkPortfolioBindingImpl extends SnackbarSharkPortfolioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The lock icon is placed in slot 3 by id; it has no bound value and keeps its tag.
        sViewsWithIds.put(R.id.lock_icon, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public SnackbarSharkPortfolioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root card, 1 the footer text, 2 the subscribe button
        // and 3 the lock icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnackbarSharkPortfolioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 3 is passed
        // before slot 2.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            );
        this.footerText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeNow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops any pending per-variable bits in favour of 0x10, which
                // each mask in executeBindings contains.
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
        // Ids are checked in turn, and each matches the id its setter notifies. An unmatched id
        // returns false without touching state; a mistyped value throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (214 == variableId) {
            setFooterMsg((android.text.SpannableString) variable);
        }
        else if (682 == variableId) {
            setShowFooter((java.lang.Boolean) variable);
        }
        else if (820 == variableId) {
            setSubscribeListener((android.view.View.OnClickListener) variable);
        }
        else if (109 == variableId) {
            setCtaText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooterMsg(@Nullable android.text.SpannableString FooterMsg) {
        // The value is stored before the bit is raised, so a pass that sees the bit also reads the
        // new value.
        this.mFooterMsg = FooterMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setShowFooter(@Nullable java.lang.Boolean ShowFooter) {
        this.mShowFooter = ShowFooter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(682);
        super.requestRebind();
    }
    @Override
    public void setSubscribeListener(@Nullable android.view.View.OnClickListener SubscribeListener) {
        this.mSubscribeListener = SubscribeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(820);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable java.lang.String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered here, so this never requests a rebind.
        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step means a setter that runs mid-pass raises a
            // new bit that a later pass will handle.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.text.SpannableString footerMsg = mFooterMsg;
        java.lang.Boolean showFooter = mShowFooter;
        android.view.View.OnClickListener subscribeListener = mSubscribeListener;
        java.lang.String ctaText = mCtaText;
        int androidxDatabindingViewDataBindingSafeUnboxShowFooterVi17 = 0;

        if ((dirtyFlags & 0x12L) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {
                    // read safeUnbox(showFooter)
                    boolean showFooter_1 = ViewDataBinding.safeUnbox(showFooter);
                if((dirtyFlags & 0x12L) != 0) {
                    if(showFooter_1) {
                            // The 0x40 and 0x20 bits only record the branch taken; none of the
                            // tests below read them.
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
        // The 0x11 mask is the footer bit or the full refresh. For example, a lone setCtaText
        // leaves 0x8, so only the 0x18 test passes and only the subscribeNow text changes.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, footerMsg);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Set on the root card, so GONE hides the whole snackbar body and frees its space.
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowFooterVi17);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null listener is passed straight through to setOnClickListener.
            this.subscribeNow.setOnClickListener(subscribeListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The CTA uses the app's TextBindingAdapter with a null third argument, while the
            // footer uses the library's TextViewBindingAdapter.
            TextBindingAdapter.setPreComputedText(this.subscribeNow, ctaText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerMsg
        flag 1 (0x2L): showFooter
        flag 2 (0x4L): subscribeListener
        flag 3 (0x8L): ctaText
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): showFooter ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showFooter ? View.VISIBLE : View.GONE
    flag mapping end*/
}
