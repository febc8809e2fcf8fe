/*
 * Fills the subscribed benefits layout from five values: header, subheader, username line, footer
 * text and a list of benefit entries. Each setter stores its value, ORs one bit into mDirtyFlags
 * under the object lock, notifies property observers and requests a rebind. executeBindings takes
 * and clears the bits in one locked step and calls one project adapter for each changed value. Bit
 * 0x20 stands for a full refresh and is part of every mask, so the first pass after construction
 * writes all five views. The separator, divider and shadow are found by id only and are never
 * written.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewStockReportSubscribedBenefitsItemBindingImpl extends ViewStockReportSubscribedBenefitsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views have ids but no bindings; mapping them to slots 6 to 8 lets the
     * constructor pass them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stock_report_separator, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.shadow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewStockReportSubscribedBenefitsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 is the root, 1 to 5 are the bound views, and 6 to 8 are the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewStockReportSubscribedBenefitsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, the header is slot 1 but the fourth
        // argument, and the username view is slot 4 but the last argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the five bound views have their tags cleared; the id-only views in
        // slots 6 to 8 are left as they are.
        this.mboundView0.setTag(null);
        this.stockReportBenefitContainer.setTag(null);
        this.stockReportBenefitHeader.setTag(null);
        this.stockReportBenefitSubHeader.setTag(null);
        this.stockReportTnc.setTag(null);
        this.stockReportUsernameBenefit.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit, so the first pass runs
        // all five adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x20 on its own already matches
                // every mask in executeBindings.
                mDirtyFlags = 0x20L;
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

    /**
     * Ids map to setters by value: 244 header, 808 subheader, 893 username line, 807 footer, 37
     * benefits. An unknown id returns false. The List cast checks only that the value is a List,
     * so wrong element types are not caught here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (244 == variableId) {
            setHeader((String) variable);
        }
        else if (808 == variableId) {
            setSubHeader((String) variable);
        }
        else if (893 == variableId) {
            setUserNameBenefit((String) variable);
        }
        else if (807 == variableId) {
            setSubFooterText((String) variable);
        }
        else if (37 == variableId) {
            setBenefits((java.util.List<com.et.reader.models.StockReportSectionData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        // Sets bit 0x1. Observers of id 244 are told before the view changes, since the write
        // happens only in executeBindings.
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setSubHeader(@Nullable String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(808);
        super.requestRebind();
    }
    @Override
    public void setUserNameBenefit(@Nullable String UserNameBenefit) {
        this.mUserNameBenefit = UserNameBenefit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(893);
        super.requestRebind();
    }
    @Override
    public void setSubFooterText(@Nullable String SubFooterText) {
        this.mSubFooterText = SubFooterText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(807);
        super.requestRebind();
    }
    /**
     * Stores the caller's list reference. Later changes to that list raise no bit, so the
     * container is updated only when this setter or invalidateAll runs.
     */
    @Override
    public void setBenefits(@Nullable java.util.List<com.et.reader.models.StockReportSectionData> Benefits) {
        this.mBenefits = Benefits;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // A setter that runs at the same time either lands in this snapshot or sets bits that
        // trigger the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        java.lang.String subHeader = mSubHeader;
        java.lang.String userNameBenefit = mUserNameBenefit;
        java.lang.String subFooterText = mSubFooterText;
        java.util.List<com.et.reader.models.StockReportSectionData> benefits = mBenefits;

        // 0x30 is the benefits bit 0x10 plus the full-refresh bit 0x20. Example: setHeader then
        // setBenefits before a frame leaves 0x11, so only the container and header adapters run,
        // because 0x11 ANDed with 0x22, 0x28 and 0x24 is zero in each case.
        if ((dirtyFlags & 0x30L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setStockReportsData(this.stockReportBenefitContainer, benefits);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.stockReportBenefitHeader, header, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.stockReportBenefitSubHeader, subHeader, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The footer text is bit 0x8 and goes to the terms view as clickable HTML; the
            // username line (bit 0x4) uses a different adapter below.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setHtmlClickable(this.stockReportTnc, subFooterText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.stockReportUsernameBenefit, userNameBenefit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
