/*
 * Concrete live-stream row binding. It maps six views, hands five to the parent and keeps the root
 * ConstraintLayout. setType and invalidateAll set bits in a dirty-flag word and request a rebind.
 * executeBindings takes and clears those bits under a lock. It then shows the divider container
 * when the type equals ITEM_DIVIDER and hides it otherwise.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public class NewViewLiveStreamItemBindingImpl extends NewViewLiveStreamItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // dividerContainer, in slot 1, is not listed here. Like the root in slot 0, it is mapped
        // without an id entry.
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.stream_list, 3);
        sViewsWithIds.put(R.id.view_all_container, 4);
        sViewsWithIds.put(R.id.view_print_edition_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewViewLiveStreamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewViewLiveStreamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.et.reader.library.controls.CustomHScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[5]
            );
        // Tags on the divider container and the root are cleared once both are held in fields.
        this.dividerContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh and overwrites other bits, so the next pass
                // rereads mType.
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
        // Any other id returns false, which marks it as not a variable of this layout.
        if (881 == variableId) {
            setType((com.et.reader.models.PrimeHomeListingDivider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable PrimeHomeListingDivider Type) {
        this.mType = Type;
        synchronized(this) {
            // 0x1 records a type change. It is ORed in, so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(881);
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
            // The flags are read and cleared under the lock, so a setType call made during the
            // pass leaves a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.models.PrimeHomeListingDivider type = mType;
        boolean typeEqualsITEMDIVIDER = false;
        int typeEqualsITEMDIVIDERViewVISIBLEViewGONE = 0;

        // The mask 0x3 covers both bits. For example, setType(ITEM_DIVIDER) sets 0x1, the
        // comparison is true and the container becomes VISIBLE. setType(null) or any other value
        // gives GONE, which also removes the container's space from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

                // read type == PrimeHomeListingDivider.ITEM_DIVIDER
                typeEqualsITEMDIVIDER = (type) == (com.et.reader.models.PrimeHomeListingDivider.ITEM_DIVIDER);
            if((dirtyFlags & 0x3L) != 0) {
                if(typeEqualsITEMDIVIDER) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read type == PrimeHomeListingDivider.ITEM_DIVIDER ? View.VISIBLE : View.GONE
                typeEqualsITEMDIVIDERViewVISIBLEViewGONE = ((typeEqualsITEMDIVIDER) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.dividerContainer.setVisibility(typeEqualsITEMDIVIDERViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
