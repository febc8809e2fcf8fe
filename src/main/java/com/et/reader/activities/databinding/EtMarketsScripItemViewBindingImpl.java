/*
 * Implements the scrip item binding by finding the root plus ten views by id and handing them to
 * the parent constructor. setVariable routes three variable ids to setters that only assign the
 * parent's fields. executeBindings clears the dirty mask and writes to no view, so
 * hasPendingBindings turns false after one pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class EtMarketsScripItemViewBindingImpl extends EtMarketsScripItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, which needs no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.benchmark_marker, 2);
        sViewsWithIds.put(R.id.advDecProgBar, 3);
        sViewsWithIds.put(R.id.advancesValue, 4);
        sViewsWithIds.put(R.id.declineValue, 5);
        sViewsWithIds.put(R.id.advDecProgGroup, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.currentValue, 8);
        sViewsWithIds.put(R.id.changeContainer, 9);
        sViewsWithIds.put(R.id.change, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public EtMarketsScripItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EtMarketsScripItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent constructor's order. For example, slot 3 becomes
        // advDecProgBar, slot 10 becomes change and slot 1 becomes name.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.et.fonts.MontserratBoldTextView) bindings[8]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            );
        // The root is kept privately; its mapping tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x8L;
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
        // Ids 479, 389 and 501 route to setName, setIsUp and setNoChange. A value of the wrong
        // type throws ClassCastException from the cast, and any other id returns false.
        if (479 == variableId) {
            setName((String) variable);
        }
        else if (389 == variableId) {
            setIsUp((Boolean) variable);
        }
        else if (501 == variableId) {
            setNoChange((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // Assigns the field only; no dirty bit is set and no rebind is requested.
        this.mName = Name;
    }
    @Override
    public void setIsUp(@Nullable Boolean IsUp) {
        this.mIsUp = IsUp;
    }
    @Override
    public void setNoChange(@Nullable Boolean NoChange) {
        this.mNoChange = NoChange;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the lock so the reset does not interleave with invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
