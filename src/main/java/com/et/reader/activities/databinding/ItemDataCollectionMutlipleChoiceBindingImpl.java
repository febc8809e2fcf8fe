/*
 * Drives the multiple-choice item's visibility from one nullable Integer: type 1 shows one
 * LinearLayout container, type 0 shows a CardView, and any other value hides both. setType stores
 * the value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears those bits under the instance lock, and it applies
 * visibility when either bit is set. The two RecyclerViews are only located by id and passed to
 * the base class; no binding expression writes to them.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemDataCollectionMutlipleChoiceBindingImpl extends ItemDataCollectionMutlipleChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into these array slots: recycler into 3 and recycler_view into 4.
        // Slots 0 to 2 hold the root, the container and the card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;

    public ItemDataCollectionMutlipleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must cover every slot index the private constructor reads, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDataCollectionMutlipleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies visibility even if setType is never
        // called. With type still null it unboxes to 0, so the card shows and the container is
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value.
                // executeBindings treats 0x2 like the 0x1 bit from setType.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. Any other id returns false and leaves mType unchanged, and a
        // non-Integer value throws ClassCastException at the cast.
        if (773 == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable Integer Type) {
        // The field is written before bit 0x1 is set under the lock, so a rebind that sees the bit
        // also reads the new value.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(773);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, and the base was given zero local fields, so no observed field ever
        // triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits in one locked step means a setType call during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        int typeOneVisibility = 0;
        int typeZeroVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null type unboxes to 0, so an unset type counts as type 0. Example: type 1
                // gives VISIBLE for the container and GONE for the card, while type 5 gives GONE
                // for both.
                int typeValue = ViewDataBinding.safeUnbox(type);
                boolean isTypeOne = typeValue == 1;
                boolean isTypeZero = typeValue == 0;
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isTypeOne ? 0x8L : 0x4L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isTypeZero ? 0x20L : 0x10L;
                }
                // type 1 shows the first container, type 0 shows the card
                typeOneVisibility = isTypeOne ? View.VISIBLE : View.GONE;
                typeZeroVisibility = isTypeZero ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(typeOneVisibility);
            this.mboundView2.setVisibility(typeZeroVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
