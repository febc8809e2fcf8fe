/*
 * Binds the container_collections_view layout. Views with ids go into fixed slots and are handed
 * to the parent's fields, and the heading text is the only bound value. setContainerHeading sets
 * bit 0x1 and requests a rebind. executeBindings clears the mask under the lock and writes the
 * heading when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ContainerCollectionsViewBindingImpl extends ContainerCollectionsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 (root and heading)
        // are not listed here and are found by binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_divider, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.shadow, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.container_collections, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;

    public ContainerCollectionsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the heading, and 2 to 6 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContainerCollectionsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters, not the slot numbers: container
        // is slot 5 and shadow is slot 4, so swapping two casts would store the wrong view or fail
        // the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Only the root and heading tags are cleared, because the other views were located by id.
        this.textHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything, so the first pass writes the heading even if it was never
                // set.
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
        // Any id other than 88 returns false; a non-String value throws ClassCastException.
        if (88 == variableId) {
            setContainerHeading((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainerHeading(@Nullable String ContainerHeading) {
        // The value is stored before the bit, so the pass that sees 0x1 reads this value.
        this.mContainerHeading = ContainerHeading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step lets a concurrent setter set a new bit
            // instead of having it wiped.
            mDirtyFlags = 0;
        }
        java.lang.String containerHeading = mContainerHeading;

        // 0x3 is heading 0x1 plus all 0x2, so either a heading change or invalidateAll triggers
        // the write; with neither set, mask & 0x3 is 0 and the view is left as is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setPreComputedText(this.textHeading, containerHeading, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ContainerHeading
        flag 1 (0x2L): null
    flag mapping end*/
}
