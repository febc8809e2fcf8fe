/*
 * Implements the benefits item binding: setters store each value, set one dirty bit and schedule a
 * rebind. executeBindings then writes only the changed values into the header, sub-header,
 * benefits container and footer views. The footer gets one click listener, made in the constructor
 * with source id 1 and attached on a full pass. On click, _internalCallbackOnClick reads the
 * current sample report id and click listener and forwards the view and the id. Because those two
 * values are read at click time, changing them needs no view update, and executeBindings never
 * checks their bits.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.StockReportClickListener;
import com.et.reader.models.StockReportSectionData;

import java.util.List;

public class ViewStockReportBenefitsItemBindingImpl extends ViewStockReportBenefitsItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickCallback;

    public ViewStockReportBenefitsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 and the four bound views at indices 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewStockReportBenefitsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (MontserratRegularTextView) bindings[1]
                , (MontserratBoldTextView) bindings[2]
                , (MontserratMediumTextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stockReportBenefitContainer.setTag(null);
        this.stockReportBenefitHeader.setTag(null);
        this.stockReportBenefitSubHeader.setTag(null);
        this.stockReportBenefitViewReport.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, present in every mask below, so the first pass
                // fills all views and attaches the click listener.
                mDirtyFlags = 0x40L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so there is nothing observable to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a wrong-typed value for a known id throws from the cast,
        // and the List cast is unchecked, so element types are not verified here.
        boolean variableSet = true;
        if (619 == variableId) {
            setSampleReportId((String) variable);
        }
        else if (244 == variableId) {
            setHeader((String) variable);
        }
        else if (808 == variableId) {
            setSubHeader((String) variable);
        }
        else if (215 == variableId) {
            setFooterText((String) variable);
        }
        else if (37 == variableId) {
            setBenefits((List<StockReportSectionData>) variable);
        }
        else if (790 == variableId) {
            setStockReportClickListener((StockReportClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSampleReportId(@Nullable String SampleReportId) {
        this.mSampleReportId = SampleReportId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Every setter keeps the same sequence: store, set its bit under the lock, notify,
        // schedule a rebind. Bits 0x1 and 0x20 still mark the binding as pending even though no
        // view depends on them.
        notifyPropertyChanged(619);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setSubHeader(@Nullable String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(808);
        super.requestRebind();
    }
    @Override
    public void setFooterText(@Nullable String FooterText) {
        this.mFooterText = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setBenefits(@Nullable List<StockReportSectionData> Benefits) {
        this.mBenefits = Benefits;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setStockReportClickListener(@Nullable StockReportClickListener StockReportClickListener) {
        this.mStockReportClickListener = StockReportClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(790);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String header = mHeader;
        String subHeader = mSubHeader;
        String footerText = mFooterText;
        List<StockReportSectionData> benefits = mBenefits;
        // Each mask pairs one value's bit with 0x40; e.g. after only setHeader the flags are 0x2,
        // so dirtyFlagsAndheader is 0x2 and only the header text is rewritten.
        long dirtyFlagsAndheader = dirtyFlags & 0x42L;
        long dirtyFlagsAndsubHeader = dirtyFlags & 0x44L;
        long dirtyFlagsAndfooterText = dirtyFlags & 0x48L;

        if ((dirtyFlags & 0x50L) != 0) {

            // Runs when the benefits list changes (0x10) or on a full pass; the list is passed as
            // it is, including null.
            TextBindingAdapter.setStockReportsData(this.stockReportBenefitContainer, benefits);
        }
        if ((dirtyFlagsAndheader) != 0) {

            TextBindingAdapter.setPreComputedText(this.stockReportBenefitHeader, header, null);
        }
        if ((dirtyFlagsAndsubHeader) != 0) {

            TextBindingAdapter.setPreComputedText(this.stockReportBenefitSubHeader, subHeader, null);
        }
        if ((dirtyFlagsAndfooterText) != 0) {

            TextBindingAdapter.setSlideCaption(this.stockReportBenefitViewReport, footerText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full pass, since the listener object never changes and reads its
            // data at click time.
            this.stockReportBenefitViewReport.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        String sampleReportId = mSampleReportId;
        StockReportClickListener stockReportClickListener = mStockReportClickListener;
        // With no click listener set, a click does nothing; a null sample report id is still
        // forwarded.
        if (stockReportClickListener != null) {
            stockReportClickListener.openStockReportPDFFragment(view, sampleReportId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): sampleReportId
        flag 1 (0x2L): header
        flag 2 (0x4L): subHeader
        flag 3 (0x8L): footerText
        flag 4 (0x10L): benefits
        flag 5 (0x20L): stockReportClickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
