/*
 * Implements the no-data layout binding. It maps the root ConstraintLayout, a text view and the
 * icon from the inflated tree, and keeps a dirty-flag word that records what must be redrawn.
 * setLayoutText and invalidateAll set bits in that word and request a rebind. executeBindings
 * later takes the bits, clears them under a lock and writes the message. Null or empty text is
 * swapped for the No_Data_Available string resource.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class NewLayoutNoDataAvailableBindingImpl extends NewLayoutNoDataAvailableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon needs an id entry, and it goes to slot 2 of the bindings array. Slots 0
        // and 1 hold the root and the text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratMediumTextView mboundView1;

    public NewLayoutNoDataAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewLayoutNoDataAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.fonts.MontserratMediumTextView) bindings[1];
        this.mboundView1.setTag(null);
        // invalidateAll comes last, so the first rebind runs only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It replaces any earlier bits, including the
                // all-ones start value.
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (438 == variableId) {
            setLayoutText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutText(@Nullable String LayoutText) {
        this.mLayoutText = LayoutText;
        synchronized(this) {
            // Bit 0x1 marks the text as changed. It is ORed in, so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(438);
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
            // The flags are copied and cleared inside the lock. A setter that runs during the pass
            // then leaves a fresh bit for the next pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String layoutText = mLayoutText;
        boolean isLayoutTextEmpty = false;
        java.lang.String stringValueOfMboundView1TextViewResourcesGetStringRString = null;

        // Either bit (0x3 = 0x1 | 0x2) recomputes the text. For example, setLayoutText("") sets
        // 0x1, isEmpty is true, and the view gets the No_Data_Available string.
        // setLayoutText("Offline") shows "Offline" as given.
        if ((dirtyFlags & 0x3L) != 0) {

                isLayoutTextEmpty = android.text.TextUtils.isEmpty(layoutText);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isLayoutTextEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // show the "no data" message when no text is set
                stringValueOfMboundView1TextViewResourcesGetStringRString = ((isLayoutTextEmpty) ? (mboundView1.getResources().getString(R.string.No_Data_Available)) : (layoutText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView1, stringValueOfMboundView1TextViewResourcesGetStringRString, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
