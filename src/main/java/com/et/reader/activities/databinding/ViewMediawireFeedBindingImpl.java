/*
 * Concrete binding for the mediawire feed layout: it resolves the root LinearLayout and the four
 * id-bearing views into an array, passes them to the base constructor and keeps a single dirty
 * bit. The layout binds no variables and observes no fields, so setVariable stores nothing and
 * executeBindings only clears the bit. The typed view references are all that callers get from
 * this class.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public class ViewMediawireFeedBindingImpl extends ViewMediawireFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot in the bindings array that mapBindings fills for that id, and it
        // must match the index cast in the private constructor; for example, headerTv lands in
        // slot 1 and is cast to MontserratBoldTextView, while slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTv, 1);
        sViewsWithIds.put(R.id.hScrollView, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.middleDiv, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewMediawireFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root in slot 0 plus the four ids mapped in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMediawireFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (CustomHScrollView) bindings[2]
            , (MontserratBoldTextView) bindings[1]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared so that setRootTag can store this binding on the root
        // in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit here; setting it marks a full refresh even though
                // executeBindings has no views to update.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the same lock that hasPendingBindings uses makes that method
        // report false once this has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
