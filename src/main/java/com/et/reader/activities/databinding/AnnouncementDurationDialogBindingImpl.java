/*
 * Wires a five-view dialog layout into a binding object. mapBindings fills a five-slot array from
 * the root and four ids, and the private constructor casts the slots into the base fields. One
 * string variable, the header, can be set by id through setVariable. invalidateAll sets the dirty
 * flag and requests a rebind, and executeBindings only clears that flag.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

@SuppressWarnings("unchecked")
public class AnnouncementDurationDialogBindingImpl extends AnnouncementDurationDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // duration_header takes slot 1 even though it is the third constructor argument; closeBtn
        // comes from slot 2.
        sViewsWithIds.put(R.id.duration_header, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.duration_radio_group, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AnnouncementDurationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AnnouncementDurationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask keeps hasPendingBindings true until executeBindings resets it
                // to 0.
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
        // Only id 244 is accepted; its value is cast to String and handed to setHeader. A
        // non-String value throws ClassCastException, and any other id returns false.
        if (244 == variableId) {
            setHeader((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        // Stores the value for getHeader to read back. It neither changes mDirtyFlags nor requests
        // a rebind.
        this.mHeader = Header;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending state only; mHeader is not read here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
