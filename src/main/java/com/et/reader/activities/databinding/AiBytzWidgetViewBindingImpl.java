/*
 * Wires the views of a nine-view layout into a binding object. The public constructor has
 * ViewDataBinding.mapBindings fill a nine-slot array from the root and the ids in sViewsWithIds,
 * and the private constructor casts each slot into the typed fields of the base class. There are
 * no variables or observed fields, so the dirty-flag cycle is minimal: invalidateAll marks the
 * binding dirty and schedules a rebind, and executeBindings only clears the flag.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

@SuppressWarnings("unchecked")
public class AiBytzWidgetViewBindingImpl extends AiBytzWidgetViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so these run from 1 to 8; for example, generate_btn lands in bindings[7].
        sViewsWithIds.put(R.id.abflAiBytz, 1);
        sViewsWithIds.put(R.id.clAibytz, 2);
        sViewsWithIds.put(R.id.gif_image_icon, 3);
        sViewsWithIds.put(R.id.feature_icon, 4);
        sViewsWithIds.put(R.id.ai_bytz_title, 5);
        sViewsWithIds.put(R.id.ai_bytz_sub_title, 6);
        sViewsWithIds.put(R.id.generate_btn, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1 before any
     * bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AiBytzWidgetViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AiBytzWidgetViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable is tracked. The root
        // ConstraintLayout in slot 0 becomes aiBytzContainer, and the argument order follows the
        // base constructor rather than the slot numbers.
        super(bindingComponent, root, 0
            , (com.et.reader.articleShow.AnimatedBorderFrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.et.fonts.MontserratRegularTextView) bindings[6]
            , (com.et.fonts.MontserratBoldTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the layout tag that was read from the root; setRootTag then links this binding to
        // that root view.
        this.aiBytzContainer.setTag(null);
        setRootTag(root);
        // Leaves a bind pending, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent reset in executeBindings; requestRebind
        // is called outside the lock.
        synchronized(this) {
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
        // Returns true for any id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; there is no variable whose value could be pushed into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
