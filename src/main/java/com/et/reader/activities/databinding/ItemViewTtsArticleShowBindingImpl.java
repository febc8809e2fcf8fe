/*
 * Concrete binding for the TTS article-show layout: the root ConstraintLayout is kept privately,
 * and the Lottie view is handed to the parent as playerAnimationView. No variables are bound, so
 * the dirty flag only tracks whether the first binding pass has run.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemViewTtsArticleShowBindingImpl extends ItemViewTtsArticleShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        SparseIntArray dynamicViewsWithIds = new SparseIntArray();
        // Gives the Lottie view slot 1 in the bindings array; slot 0 is the root, which is why
        // mapBindings is told to size the array at 2.
        dynamicViewsWithIds.put(R.id.playerAnimationView, 1);
        sViewsWithIds = dynamicViewsWithIds;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemViewTtsArticleShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemViewTtsArticleShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 matches the slot registered for R.id.playerAnimationView in the static block;
        // changing one without the other would hand the wrong view to the cast.
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports any variable id as accepted, though nothing is stored and no bindable variable
        // exists in this layout.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, because no view receives bound values.
            mDirtyFlags = 0;
        }
    }
}
