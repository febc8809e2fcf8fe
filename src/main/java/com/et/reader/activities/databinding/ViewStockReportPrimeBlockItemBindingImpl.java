/*
 * Binds a prime-block card with four views, six bindable values and one click callback. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and pushes only the changed text into the three text views. A
 * click on mboundView2 goes through mCallback3 into _internalCallbackOnClick, which hands the
 * view, GA label and GA dimension to the listener. The GA values and the listener touch no view
 * and are only read at click time, so their dirty bits trigger no binding work.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewStockReportPrimeBlockItemBindingImpl extends ViewStockReportPrimeBlockItemBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no id-looked-up views to place,
     * and it fills the four slots from the layout's tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView1;
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView mboundView2;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewStockReportPrimeBlockItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the array that the private constructor reads as bindings[0] to
        // bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewStockReportPrimeBlockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.fonts.MontserratRegularTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratSemiBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.fonts.MontserratRegularTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x40 so that the first executeBindings applies every binding, including
        // attaching the click listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, because every mask in executeBindings includes
                // 0x40, so this bit alone selects every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the value untouched and returns false. For example, 225 routes to
        // setGaDimension, and the same id is then sent through notifyPropertyChanged.
        boolean variableSet = true;
        if (225 == variableId) {
            setGaDimension((java.lang.String) variable);
        }
        else if (911 == variableId) {
            setViewPlansText((java.lang.String) variable);
        }
        else if (595 == variableId) {
            setReportHeader((java.lang.String) variable);
        }
        else if (856 == variableId) {
            setTncText((java.lang.String) variable);
        }
        else if (226 == variableId) {
            setGaLabel((java.lang.String) variable);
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
    public void setGaDimension(@Nullable java.lang.String GaDimension) {
        // The field is written before the lock is taken. The bit then marks it for the next
        // executeBindings, and the same pattern repeats in every setter below.
        this.mGaDimension = GaDimension;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setViewPlansText(@Nullable java.lang.String ViewPlansText) {
        this.mViewPlansText = ViewPlansText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(911);
        super.requestRebind();
    }
    @Override
    public void setReportHeader(@Nullable java.lang.String ReportHeader) {
        this.mReportHeader = ReportHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(595);
        super.requestRebind();
    }
    @Override
    public void setTncText(@Nullable java.lang.String TncText) {
        this.mTncText = TncText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(856);
        super.requestRebind();
    }
    @Override
    public void setGaLabel(@Nullable java.lang.String GaLabel) {
        // No view shows gaLabel, so its bit 0x10 matches no mask in executeBindings and the value
        // is only read when a click arrives.
        this.mGaLabel = GaLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setStockReportClickListener(@Nullable com.et.reader.interfaces.StockReportClickListener StockReportClickListener) {
        // A new listener needs no rebinding work because mCallback3 reads this field at each
        // click.
        this.mStockReportClickListener = StockReportClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(790);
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
            // The flags are read and cleared under the lock, so a setter that runs during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewPlansText = mViewPlansText;
        java.lang.String reportHeader = mReportHeader;
        java.lang.String tncText = mTncText;
        // The mask 0x44 is reportHeader (0x4) or invalidate-all (0x40). After only
        // setReportHeader, dirtyFlags is 0x4, so this branch runs while 0x4 & 0x42 is 0 and the
        // plans text is skipped.
        if ((dirtyFlags & 0x44L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.mboundView1, reportHeader);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, viewPlansText, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The mask 0x48 is tncText (0x8) or invalidate-all.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setHtmlClickable(this.mboundView3, tncText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // gaLabel
        java.lang.String gaLabel = mGaLabel;
        // gaDimension
        java.lang.String gaDimension = mGaDimension;
        // stockReportClickListener
        com.et.reader.interfaces.StockReportClickListener stockReportClickListener = mStockReportClickListener;


        // A null listener means the click is silently ignored.
        if (stockReportClickListener != null) {
            stockReportClickListener.openPlanPage(callbackArg_0, gaLabel, gaDimension);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gaDimension
        flag 1 (0x2L): viewPlansText
        flag 2 (0x4L): reportHeader
        flag 3 (0x8L): tncText
        flag 4 (0x10L): gaLabel
        flag 5 (0x20L): stockReportClickListener
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
