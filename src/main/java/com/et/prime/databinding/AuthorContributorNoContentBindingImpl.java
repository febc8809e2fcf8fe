/*
 * Shows the "author_no_content" entry of a string map in the layout's single text view.
 * setMessageConfig sets dirty bit 0x1 and invalidateAll sets bit 0x2, and either bit makes
 * executeBindings read the entry and set the text. The map is read only during a rebind, so edits
 * to its contents after it is set show only when another rebind runs.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView;

import java.util.HashMap;

public class AuthorContributorNoContentBindingImpl extends AuthorContributorNoContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are mapped by id and nothing is included; both slots come from the root and the
        // text view.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final MerriWSansExtraBoldCustomTextView mboundView1;
    private long mDirtyFlags = -1L;

    public AuthorContributorNoContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setMessageConfig(HashMap<String, String> messageConfig) {
        this.mMessageConfig = messageConfig;
        // This is the same lock executeBindings uses, so a change made during a rebind sets a bit
        // for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.messageConfig == variableId) {
            // The cast accepts any HashMap and throws ClassCastException for other types; null is
            // stored and leads executeBindings to pass a null text.
            setMessageConfig((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.HashMap<java.lang.String, java.lang.String> messageConfig = mMessageConfig;
        java.lang.String messageConfigGetAuthorNoContentMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null map and a missing key both leave the text null.
            if (messageConfig != null) {
                // read messageConfig["author_no_content"]
                messageConfigGetAuthorNoContentMessage = messageConfig.get("author_no_content");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageConfigGetAuthorNoContentMessage);
        }
    }

    private AuthorContributorNoContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first rebind to set the text even if no map is ever supplied, in which case
        // the text is set from null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
