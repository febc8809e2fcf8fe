/*
 * Drives the search screen's section visibility and error text from two values, fetchStatus and
 * errorString. Each setter sets a dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits, shows one of three views based on fetchStatus and passes errorString to
 * tvNoContent. There are no includes and no observed fields, so pending state lives only in this
 * binding's bits.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class StockReportSearchFragmentBindingImpl extends StockReportSearchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by id fill slots 5 to 13; slots 0 to 4 hold the root and the four views
     * whose visibility or text is bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Bits: 0x1 errorString, 0x2 fetchStatus, 0x4 full rebind; read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.et_suggestions, 9);
        sViewsWithIds.put(R.id.tv_sugg1, 10);
        sViewsWithIds.put(R.id.tv_sugg2, 11);
        sViewsWithIds.put(R.id.tv_sugg3, 12);
        sViewsWithIds.put(R.id.tv_sugg4, 13);
    }

    public StockReportSearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root, the four bound views and the nine id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private StockReportSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[6], (com.et.fonts.MontserratMediumTextInputEditText) bindings[8], (com.et.fonts.MontserratRegularTextView) bindings[9], (android.widget.LinearLayout) bindings[2], (android.widget.ProgressBar) bindings[1], (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[5], (com.et.fonts.MontserratRegularTextView) bindings[4], (com.et.fonts.MontserratRegularTextView) bindings[10], (com.et.fonts.MontserratRegularTextView) bindings[11], (com.et.fonts.MontserratRegularTextView) bindings[12], (com.et.fonts.MontserratRegularTextView) bindings[13]);
        // Every bit is set until invalidateAll below replaces the flags with the full-rebind bit
        // and schedules the first pass.
        this.mDirtyFlags = -1;
        this.llContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.tvNoContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets new bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorString = mErrorString;
        int fetchStatus = mFetchStatus;
        int llContainerVisibility = 0;
        int mboundView3Visibility = 0;
        int progressBarVisibility = 0;
        boolean fetchStatusEquals3 = false;
        boolean fetchStatusEquals1 = false;
        boolean fetchStatusEquals2 = false;

        // 0x6 means fetchStatus changed or a full rebind. Status 3 shows only progressBar, 1 only
        // llContainer and 2 only mboundView3; any other value, such as 0, hides all three. These
        // codes differ from the PDF screen's, where 0 shows the no-internet view.
        if ((dirtyFlags & 0x6L) != 0) {
            fetchStatusEquals3 = (fetchStatus) == (3 );
            fetchStatusEquals1 = (fetchStatus) == (1);
            fetchStatusEquals2 = (fetchStatus) == (2 );

            if ((dirtyFlags & 0x6L) != 0) {
                if (fetchStatusEquals3) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (fetchStatusEquals1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (fetchStatusEquals2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            progressBarVisibility = (fetchStatusEquals3) ? android.view.View.VISIBLE : android.view.View.GONE;
            llContainerVisibility = (fetchStatusEquals1) ? android.view.View.VISIBLE : android.view.View.GONE;
            mboundView3Visibility = (fetchStatusEquals2) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // All three visibilities are set together, so no stale section stays visible after a
        // status change.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llContainer.setVisibility(llContainerVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // 0x5 means errorString changed or a full rebind; the string goes to the adapter as is,
        // including null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvNoContent, errorString, null);
        }
    }

    /**
     * Only this binding's own bits count, because there are no included bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x4 is in both masks used by executeBindings, so a full rebind refreshes both visibility and
     * text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No field is observed, so every change notification is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Bit 0x1; only tvNoContent depends on this value.
     */
    @Override
    public void setErrorString(@Nullable java.lang.String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    /**
     * Bit 0x2; drives the three visibilities in executeBindings.
     */
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    /**
     * An unknown id returns false. A wrong type throws ClassCastException, and a null value for id
     * 202 throws NullPointerException when it is unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (183 == variableId) {
            setErrorString((java.lang.String) variable);
        } else if (202 == variableId) {
            setFetchStatus((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
