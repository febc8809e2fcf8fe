/*
 * Concrete binding for the create-passkey layout. It maps the root ScrollView and the two text
 * views found by id into slots, then has nothing to bind, because the layout declares no variables
 * and observes no fields. Its binding pass only clears the dirty bit that invalidateAll set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public class FragmentCreatePasskeyBindingImpl extends FragmentCreatePasskeyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 1 and 2, which the constructor casts to the learn-more text and the
        // create button; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_learn_more, 1);
        sViewsWithIds.put(R.id.btn_create_passkey, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
        public FragmentCreatePasskeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
        private FragmentCreatePasskeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // localFieldCount 0: there are no observable fields, so onFieldChange always returns
            // false.
            super(bindingComponent, root, 0
                , (MontserratBoldTextView) bindings[2]
                , (MontserratMediumTextView) bindings[1]
                );
            this.mboundView0 = (ScrollView) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
