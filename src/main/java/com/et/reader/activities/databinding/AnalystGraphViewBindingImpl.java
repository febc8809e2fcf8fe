/*
 * Wires the nineteen views of a chart-style layout into a binding object. mapBindings fills a
 * nineteen-slot array from the root and the ids listed in sViewsWithIds. The private constructor
 * casts those slots into the base class fields and keeps the root in a private field of its own.
 * No variables or observable fields exist, so invalidateAll marks the binding dirty and requests a
 * rebind, hasPendingBindings reports that flag, and executeBindings clears it without touching any
 * view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

@SuppressWarnings("unchecked")
public class AnalystGraphViewBindingImpl extends AnalystGraphViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 18 follow the order listed here (data row, then values row, then head row),
        // not the order of the fields; slot 0 is the root.
        sViewsWithIds.put(R.id.sb_data, 1);
        sViewsWithIds.put(R.id.sb_data_1, 2);
        sViewsWithIds.put(R.id.sb_data_2, 3);
        sViewsWithIds.put(R.id.sb_data_3, 4);
        sViewsWithIds.put(R.id.sb_data_4, 5);
        sViewsWithIds.put(R.id.sb_data_5, 6);
        sViewsWithIds.put(R.id.sb_values, 7);
        sViewsWithIds.put(R.id.sb_value_1, 8);
        sViewsWithIds.put(R.id.sb_value_2, 9);
        sViewsWithIds.put(R.id.sb_value_3, 10);
        sViewsWithIds.put(R.id.sb_value_4, 11);
        sViewsWithIds.put(R.id.sb_value_5, 12);
        sViewsWithIds.put(R.id.sb_head, 13);
        sViewsWithIds.put(R.id.sb_head_1, 14);
        sViewsWithIds.put(R.id.sb_head_2, 15);
        sViewsWithIds.put(R.id.sb_head_3, 16);
        sViewsWithIds.put(R.id.sb_head_4, 17);
        sViewsWithIds.put(R.id.sb_head_5, 18);
    }
    /**
     * The root layout from slot 0. The base class has no field for it, so it is held here, where
     * its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set; invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AnalystGraphViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 covers slot 0 plus the highest index in sViewsWithIds, 18, so every put
        // index fits inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AnalystGraphViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in base-constructor order, so slots are taken out of sequence: for
        // example, sbHead comes from bindings[13], while sbValues, the last argument, comes from
        // bindings[7].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[14]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[15]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[16]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[17]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[18]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[8]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[9]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[10]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[11]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set, so a scheduled rebind sees the dirty
        // state.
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
        // Accepts any id as set and stores nothing, because there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the field count passed above is 0, so no field change
        // ever starts a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is the whole bind; no view values are computed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
