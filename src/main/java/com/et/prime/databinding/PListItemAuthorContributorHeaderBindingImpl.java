/*
 * Concrete binding for the contributor header: one text view at the layout root shows the header
 * and the email together. Each setter stores its value, sets its dirty bit and schedules a rebind.
 * executeBindings later takes and clears the bits under the lock. If any bit is set, it passes
 * both strings to the app's bindTextAndUnderLineBoldText adapter.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;

public class PListItemAuthorContributorHeaderBindingImpl extends PListItemAuthorContributorHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final com.et.prime.view.widget.MerriWRegularCustomTextView mboundView0;

    /**
     * Bits: 0x1 email, 0x2 header, 0x4 full invalidation. The field starts at -1 (all bits set),
     * so the first pass always binds.
     */
    private long mDirtyFlags = -1L;
    public PListItemAuthorContributorHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is the only bound view, so the bindings array has one slot and the root sits at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PListItemAuthorContributorHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        
        this.mboundView0 = (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[0];
        // Clears the tag that the binding runtime used to locate this view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, since bit 0x4 alone already triggers
                // every binding in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.email == variableId) {
            setEmail((String) variable);
        }
        else if (BR.header == variableId) {
            setHeader((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(String Email) {
        this.mEmail = Email;
        synchronized(this) {
            // Flags change only under this object's lock, which matches the locked read-and-clear
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }
    @Override
    public void setHeader(String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step. A setter that runs during the
            // pass therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        java.lang.String header = mHeader;

        // 0x7 is the union of all three bits. A change to either string, or invalidateAll,
        // rewrites the text, and both strings are always passed together.
        if ((dirtyFlags & 0x7L) != 0) {
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindTextAndUnderLineBoldText(this.mboundView0, header, email);
        }
    }
}
