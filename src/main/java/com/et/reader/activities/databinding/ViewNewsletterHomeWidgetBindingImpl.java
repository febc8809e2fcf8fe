/*
 * Applies the section name to the home widget header and keeps the other mapped views as plain
 * references. setSectionName stores the text, sets dirty bit 0x2, notifies observers and requests
 * a rebind. executeBindings then copies and clears the mask under the lock. It sets headerTv's
 * text when bit 0x2 or the all-views bit 0x4 is present.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewNewsletterHomeWidgetBindingImpl extends ViewNewsletterHomeWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and placed in slots 2 to 4 of
        // the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hScrollView, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.middleDiv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll sets the mask
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewNewsletterHomeWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewNewsletterHomeWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.et.reader.library.controls.CustomHScrollView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.headerTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 636 and 881 go to the two setters; any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (636 == variableId) {
            setSectionName((String) variable);
        }
        else if (881 == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void setType(@Nullable Integer Type) {
        // Only stores the value: no dirty bit, notification or rebind follows, so calling it alone
        // changes no view.
        this.mType = Type;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionName = mSectionName;

        // 0x6 combines the section bit 0x2 with the all bit 0x4, so the header text is applied
        // after setSectionName and on the first pass after invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headerTv, sectionName,  null);
        }
    }
}
