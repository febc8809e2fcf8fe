/*
 * Binds a card holding a headline text view and a news item container, handing both to the base
 * class as public fields. With no data variables, executeBindings only clears the dirty flag that
 * the constructor's invalidateAll set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public class ItemViewNewsAnalysisBindingImpl extends ItemViewNewsAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The headline lands in slot 1 and the container in slot 2, the indices the private
        // constructor casts back; slot 0 is the root card.
        sViewsWithIds.put(R.id.headline, 1);
        sViewsWithIds.put(R.id.news_item_container, 2);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    private long mDirtyFlags = -1L;

    public ItemViewNewsAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root card, the headline and the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewNewsAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratBoldTextView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The tag is cleared once the card is held in its field.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the root can later be mapped back to it.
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
            // Any nonzero flag means the rebind requested by invalidateAll has not yet run
            // executeBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
