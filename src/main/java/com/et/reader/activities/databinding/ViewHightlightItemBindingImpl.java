/*
 * Binds the highlight item layout, a ConstraintLayout root with an image in slot 1 and a
 * description text in slot 2. Both child views are placed by id through sViewsWithIds. No view
 * takes an expression, so executeBindings does nothing but clear the dirty flags.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class ViewHightlightItemBindingImpl extends ViewHightlightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both children are listed because neither has a bound expression, so mapBindings can only
        // find them by id.
        ViewHightlightItemBindingImpl.sViewsWithIds.put(R.id.img, 1);
        ViewHightlightItemBindingImpl.sViewsWithIds.put(R.id.description, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ViewHightlightItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots: 0 is the root, 1 img and 2 description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                ViewHightlightItemBindingImpl.sIncludes, ViewHightlightItemBindingImpl.sViewsWithIds));
    }

    private ViewHightlightItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The super constructor takes description before img, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0, (MontserratRegularTextView)bindings[2], (AppCompatImageView)bindings[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        // Sets mDirtyFlags to 1, so hasPendingBindings reports true until the first
        // executeBindings runs.
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flag under the lock is what makes
            // hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
