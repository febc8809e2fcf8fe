/*
 * Binds a section header row: a single String heading, stored by setHeading or setVariable, is
 * marked dirty and pushed into the bold text view on the next executeBindings pass. Dirty bits are
 * kept under the instance lock. Bit 0x1 means the heading changed and bit 0x2 means a full
 * refresh, and either one triggers the text update. The divider is looked up by id but is not
 * bound to any value.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewPrimeListingSectionHeaderItemViewBindingImpl extends ViewPrimeListingSectionHeaderItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding tag, so it is found by id and stored in slot 2 of the
        // three-slot array. Slots 0 and 1 hold the tagged root and text view.
        sViewsWithIds.put(R.id.divider, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final MontserratBoldTextView mboundView1;

    public ViewPrimeListingSectionHeaderItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot index, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPrimeListingSectionHeaderItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MontserratBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the text view receives the heading (null until set) before
        // the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the full-refresh
                // bit; 0x2 still falls inside the 0x3 mask checked in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 255 is the id for heading; any other id is reported as not set. A non-null value that is
        // not a String fails the cast with ClassCastException.
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            // OR-ing keeps a pending full refresh. For example, flags 0x2 become 0x3, which still
            // causes only one text update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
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
            // Copying and clearing under one lock means that a setter running after this point
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mHeading = this.mHeading;

        // True for 0x1 (heading set) or 0x2 (full refresh); with both bits clear, the text view is
        // not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView1, mHeading, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heading
        flag 1 (0x2L): null
    flag mapping end*/
}
