/*
 * Binds the prime-features item, which wraps an included prime-block binding (mboundView0) and a
 * title text view. Seven values each get their own dirty bit, and 0x80 means a full invalidation.
 * executeBindings forwards six of the values to the included binding, passing footerText on as its
 * tncText, and sets the title on mboundView1. It then runs the included binding's own
 * executeBindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * extend to the included binding.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewStockReportPrimeFeaturesItemBindingImpl extends ViewStockReportPrimeFeaturesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @Nullable
    private final com.et.reader.activities.databinding.ViewStockReportPrimeBlockItemBinding mboundView0;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView1;

    static {
        // There are seven slots: 0 is the root container, 1 is the title view, 2 is the included
        // binding and 3 to 6 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The included layout sits under the view in slot 0, and its binding object is stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_stock_report_prime_block_item"},
            new int[] {2},
            new int[] {R.layout.view_stock_report_prime_block_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are looked up by resource id rather than by tag and go into slots 3 to 6,
        // which the constructor then reads by number.
        sViewsWithIds.put(R.id.why_et_prime_logo, 3);
        sViewsWithIds.put(R.id.prime_benefits_recycler_view, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.shadow, 6);
    }
    public ViewStockReportPrimeFeaturesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewStockReportPrimeFeaturesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass parameter order: 5 divider, 4 recycler view, 0
        // root container, 6 shadow, 3 logo.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Slot 2 holds a binding, not a view, and setContainedBinding links it to this one as a
        // child.
        this.mboundView0 = (com.et.reader.activities.databinding.ViewStockReportPrimeBlockItemBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (com.et.fonts.MontserratRegularTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.readMoreStoryContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit alone selects every branch in executeBindings, and the
                // child is invalidated too so its own views rebind.
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item counts as pending even when only the child has unapplied changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids here are the same ones the block binding uses, such as 911 for viewPlansText.
        // Title (852) and footer (215) exist only on this item.
        if (911 == variableId) {
            setViewPlansText((java.lang.String) variable);
        }
        else if (595 == variableId) {
            setReportHeader((java.lang.String) variable);
        }
        else if (226 == variableId) {
            setGaLabel((java.lang.String) variable);
        }
        else if (225 == variableId) {
            setGaDimension((java.lang.String) variable);
        }
        else if (852 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (215 == variableId) {
            setFooterText((java.lang.String) variable);
        }
        else if (790 == variableId) {
            setStockReportClickListener((com.et.reader.interfaces.StockReportClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewPlansText(@Nullable java.lang.String ViewPlansText) {
        this.mViewPlansText = ViewPlansText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(911);
        super.requestRebind();
    }
    @Override
    public void setReportHeader(@Nullable java.lang.String ReportHeader) {
        this.mReportHeader = ReportHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(595);
        super.requestRebind();
    }
    @Override
    public void setGaLabel(@Nullable java.lang.String GaLabel) {
        this.mGaLabel = GaLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setGaDimension(@Nullable java.lang.String GaDimension) {
        this.mGaDimension = GaDimension;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setFooterText(@Nullable java.lang.String FooterText) {
        // The footer is kept here and reaches the child only during executeBindings, through
        // setTncText.
        this.mFooterText = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setStockReportClickListener(@Nullable com.et.reader.interfaces.StockReportClickListener StockReportClickListener) {
        this.mStockReportClickListener = StockReportClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(790);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner, so both bindings follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // localize variables for thread safety
        java.lang.String viewPlansText = mViewPlansText;
        java.lang.String reportHeader = mReportHeader;
        java.lang.String gaLabel = mGaLabel;
        java.lang.String gaDimension = mGaDimension;
        java.lang.String title = mTitle;
        java.lang.String footerText = mFooterText;
        com.et.reader.interfaces.StockReportClickListener stockReportClickListener = mStockReportClickListener;
        // The mask 0x82 is reportHeader (0x2) or full invalidation. Each forwarded value calls a
        // child setter, which marks the child dirty.
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView0.setReportHeader(reportHeader);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView0.setViewPlansText(viewPlansText);
        }
        // The mask 0xa0 is footerText (0x20) or 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView0.setTncText(footerText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView0.setGaLabel(gaLabel);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView0.setGaDimension(gaDimension);
        }
        // The mask 0xc0 is the listener (0x40) or 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView0.setStockReportClickListener(stockReportClickListener);
        }
        // After only setTitle, dirtyFlags is 0x10. That gives 0x10 & 0x90 nonzero, so the title
        // updates while every other mask gives 0 and the child is left untouched.
        if ((dirtyFlags & 0x90L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView1, title, null);
        }
        // This applies the child's pending changes now, including any just forwarded above,
        // instead of waiting for a separate rebind.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewPlansText
        flag 1 (0x2L): reportHeader
        flag 2 (0x4L): gaLabel
        flag 3 (0x8L): gaDimension
        flag 4 (0x10L): title
        flag 5 (0x20L): footerText
        flag 6 (0x40L): stockReportClickListener
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
