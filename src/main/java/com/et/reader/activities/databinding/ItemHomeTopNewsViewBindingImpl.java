/*
 * Implements the top-news headline binding. The constructor maps the inflated tree, clears the
 * view tags and marks the binding fully dirty, so the first executeBindings sets the heading text.
 * setHeadline records its value, sets bit 0x2 under the lock and requests a rebind.
 * executeBindings swaps out the flags and writes the headline into headingTV when bit 0x2 or the
 * invalidate-all bit 0x4 is set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemHomeTopNewsViewBindingImpl extends ItemHomeTopNewsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the divider has a plain id; it lands in slot 2 of the three-slot array that
        // mapBindings returns.
        sViewsWithIds.put(R.id.divider, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHomeTopNewsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeTopNewsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (FaustinaMediumTextView) bindings[1]
        );
        this.headingTV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough to satisfy the 0x6 mask checked in executeBindings.
            mDirtyFlags = 0x4L;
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
        if (377 == variableId) {
            setIsPrime((Boolean) variable);
        } else if (257 == variableId) {
            setHeadline((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setIsPrime(@Nullable Boolean isPrime) {
        // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mIsPrime.
        this.mIsPrime = isPrime;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headline = mHeadline;

        // Mask 0x6 covers headline (0x2) and invalidate-all (0x4). After the constructor the flags
        // are 0x4, so 0x4 & 0x6 is non-zero and the text is written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setPreComputedText(this.headingTV, headline, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
