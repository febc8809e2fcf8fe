/*
 * Fills in the bottom sheet binding. The constructor maps the view tree into a nine-slot array,
 * assigns the view fields, clears the binding tags and calls invalidateAll so that the first pass
 * sets both texts. Each setter stores its value, ORs one bit into mDirtyFlags under the object
 * lock, notifies listeners and requests a rebind. executeBindings then takes a snapshot of the
 * flags, clears them and pushes only the changed strings through
 * TextBindingAdapter.setPreComputedText. mDirtyFlags is the state shared between setters and the
 * binding pass, always guarded by synchronized(this).
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class RadioBottomDialogSheetBindingImpl extends RadioBottomDialogSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array; slots 0, 1 and 2 are not listed, and the
        // constructor reads them as the root, headline and description.
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.bottom_container, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
        sViewsWithIds.put(R.id.btn_reset, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RadioBottomDialogSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is one more than the highest slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RadioBottomDialogSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (MontserratRegularTextView) bindings[8]
            , (MontserratSemiBoldTextView) bindings[7]
            , (FaustinaRegularTextView) bindings[2]
            , (MontserratBoldTextView) bindings[1]
            , (View) bindings[4]
            , (View) bindings[6]
            );
        // Only the tagged views (headline, description, root) have their tags cleared after
        // mapping, so the tags no longer mark them once binding owns them.
        this.description.setTag(null);
        this.headline.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, which falls inside both masks 0x5 and 0x6, so the first executeBindings
        // writes the heading and the summary.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since "invalidate all" already covers any single
                // pending bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable does not belong here; for
        // example, setVariable(88, "Top") routes to setContainerHeading, and a non-String value
        // throws ClassCastException.
        if (89 == variableId) {
            setContainerSummary((String) variable);
        }
        else if (88 == variableId) {
            setContainerHeading((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainerHeading(@Nullable String ContainerHeading) {
        // The field is written before the dirty bit is set, so a binding pass that sees the bit
        // also reads the new value.
        this.mContainerHeading = ContainerHeading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setContainerSummary(@Nullable String ContainerSummary) {
        this.mContainerSummary = ContainerSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a setter that runs during this
        // pass sets a fresh bit and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String containerSummary = mContainerSummary;
        java.lang.String containerHeading = mContainerHeading;

        // Example: only the summary changed, so the flags are 0x1; 0x1 & 0x5 is nonzero but 0x1 &
        // 0x6 is 0, so the headline is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setPreComputedText(this.description, containerSummary, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setPreComputedText(this.headline, containerHeading, null);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerSummary
        flag 1 (0x2L): containerHeading
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
