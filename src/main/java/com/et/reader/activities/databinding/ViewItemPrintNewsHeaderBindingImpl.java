/*
 * Binds a header row that shows a position string and a section name in two text views. Each
 * setter stores its value, sets a dirty bit under the object lock, notifies listeners and requests
 * a rebind. executeBindings later takes and clears the bits and pushes only the changed strings
 * through TextBindingAdapter.setPreComputedText. The constructor maps the views and calls
 * invalidateAll, so the first pass writes both text views even if no setter was called.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ViewItemPrintNewsHeaderBindingImpl extends ViewItemPrintNewsHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression, so it is found by its id and stored in slot 3 of
        // the bindings array; slots 0 to 2 are filled from the other views.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemPrintNewsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 4-slot array: 0 is the root layout, 1 and 2
        // are the two text views, and 3 is the divider. The private constructor unpacks these
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemPrintNewsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to find these views during mapping, so they are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.tvHeaderNo.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        // This must run after the view fields are assigned, because a rebind reads tvHeaderNo and
        // tvHeaderTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is assigned rather than OR-ed because it alone
                // makes both masks (0x5 and 0x6) in executeBindings match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts at -1, so every bit is set before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 558 is the id mapped to position and 636 the id mapped to sectionName. Any other id
        // returns false and changes nothing. A value that is not a String throws
        // ClassCastException at the cast.
        if (558 == variableId) {
            setPosition((String) variable);
        }
        else if (636 == variableId) {
            setSectionName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 marks position as changed. Setting it under the lock keeps it from racing
            // with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }
    @Override
    public void setSectionName(@Nullable String SectionName) {
        this.mSectionName = SectionName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(636);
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
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass then sets a bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String position = mPosition;
        java.lang.String sectionName = mSectionName;

        // 0x5 is the position bit plus the invalidate-all bit. For example, if only setSectionName
        // ran, the flags are 0x2: this test fails and only the title is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvHeaderNo, position, null);
        }
        // 0x6 is the section-name bit plus the invalidate-all bit. A null section name is passed
        // on as is.
        if ((dirtyFlags & 0x6L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvHeaderTitle, sectionName, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): sectionName
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
