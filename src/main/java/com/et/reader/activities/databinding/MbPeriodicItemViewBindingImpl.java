/*
 * Implements the item-row binding around one SearchResult. setPeriodicData stores it, sets bit
 * 0x1, notifies observers and requests a rebind; executeBindings later passes it to
 * ImageBindingHelper.setPeriodicData to draw into advanceDeclineLine. Only that view is bound,
 * while the date, guideline and separator are located and exposed but not changed here. The
 * constructor maps the five views, clears lookup tags and calls invalidateAll, so the first pass
 * runs even before data arrives.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.marketMood.data.models.SearchResult;

public class MbPeriodicItemViewBindingImpl extends MbPeriodicItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        // Views found by id fill slots 2 to 4; slot 0 is the root and slot 1 the tagged line view.
        sViewsWithIds.put(R.id.bottom_separator, 4);
    }

    public MbPeriodicItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, line, date, guideline, separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MbPeriodicItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.et.reader.marketMood.views.GenericCustomLine) bindings[1]
                , (android.view.View) bindings[4]
                , (com.et.fonts.MontserratRegularTextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.advanceDeclineLine.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-refresh bit; on its own it passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a SearchResult throws ClassCastException
        // at the cast.
        if (541 == variableId) {
            setPeriodicData((com.et.reader.marketMood.data.models.SearchResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeriodicData(@Nullable SearchResult PeriodicData) {
        this.mPeriodicData = PeriodicData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(541);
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
            // Snapshot and clear under the lock, so a setPeriodicData call during this pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.marketMood.data.models.SearchResult periodicData = mPeriodicData;
        // 0x3 covers both the data bit 0x1 and the refresh bit 0x2, so the helper also runs on the
        // first pass with no data set, and then receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.et.reader.dataBindingAdapter.ImageBindingHelper.setPeriodicData(this.advanceDeclineLine, periodicData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
