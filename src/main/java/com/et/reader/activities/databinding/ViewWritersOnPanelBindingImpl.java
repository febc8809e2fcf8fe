/*
 * Keeps viewAllTv's text in step with viewAllText. Six binding slots are mapped: the
 * ConstraintLayout root at 0, viewAllTv at 1, and the four mapped ids at 2 to 5. Bit 0x1 marks a
 * new text and 0x2 marks a full refresh; both are set under the lock and followed by
 * requestRebind. executeBindings then takes and clears the bits and passes the text to
 * TextBindingAdapter.setPreComputedText.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;

public class ViewWritersOnPanelBindingImpl extends ViewWritersOnPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // viewAllTv, in slot 1, is not in this id map; its tag is cleared in the constructor once
        // the mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pagerContainer, 2);
        sViewsWithIds.put(R.id.pagerWriters, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewWritersOnPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewWritersOnPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (RelativeLayout) bindings[2]
            , (ViewPagerWrapContent) bindings[3]
            , (TabLayout) bindings[4]
            , (MontserratSemiBoldTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the text view's tag after mapping, as is done for the root.
        this.viewAllTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces a pending 0x1 with 0x2; either bit passes the 0x3 mask, so the text is
                // still applied again.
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
        // 904 is the same id that setViewAllText passes to notifyPropertyChanged; any other id
        // returns false.
        if (904 == variableId) {
            setViewAllText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewAllText(@Nullable String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(904);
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
            // Copies and clears in one locked step, so a setter that runs during the pass leaves a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewAllText = mViewAllText;
        // Runs when either bit is set. For example, after invalidateAll alone (0x2), a null text
        // is still passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setPreComputedText(this.viewAllTv, viewAllText, null);
        }
    }
}
