/*
 * Concrete binding for the auto-logout dialog. The constructor maps the inflated tree into a
 * four-slot array, creates two click relays and marks the binding dirty, so the first
 * executeBindings pass attaches the relays. Both relays forward to whatever listener is in
 * mClickListener at click time, so the listener can be swapped without rebinding. mDirtyFlags,
 * guarded by synchronized(this), records pending work, and executeBindings snapshots and clears it
 * before acting on the marked bits.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAutoLogoutSubsFlowBindingImpl extends DialogAutoLogoutSubsFlowBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tvHeading is looked up by id, into slot 3; the views in the other slots have their
        // mapping tags cleared in the constructor.
        sViewsWithIds.put(com.et.reader.activities.R.id.tvHeading, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public DialogAutoLogoutSubsFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array: the root goes in slot 0, tvLoginWithEmail in 1,
        // tvCancelPurchase in 2 and tvHeading in 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAutoLogoutSubsFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags used during mapping on the root and the two clickable views; tvHeading
        // is located by id, so it is not touched here.
        this.mboundView0.setTag(null);
        this.tvCancelPurchase.setTag(null);
        this.tvLoginWithEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
        // Leaves 0x4 set, so the next executeBindings attaches the click relays.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 from setClickListener is replaced by
                // 0x4, the bit that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 routes to setClickListener and 168 to setEmailId; any other id returns false,
        // telling the caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (74 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (168 == variableId) {
            setEmailId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Storing the field is enough for clicks because the relays read mClickListener at click
        // time; the 0x1 flag and rebind request still run so that pending-binding checks see the
        // change.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 74, the same id that setVariable maps to this setter.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setEmailId(@Nullable String EmailId) {
        // Only stores the value, which getEmailId on the base type returns.
        this.mEmailId = EmailId;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (local field count 0), so every change report
        // is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // leaves its flag set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x4, so the relays are attached. A later
        // setClickListener alone leaves only 0x1 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCancelPurchase.setOnClickListener(mCallback90);
            this.tvLoginWithEmail.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Tapping tvLoginWithEmail fires mCallback89 with source id 1, and tapping
        // tvCancelPurchase fires id 2. Both cases pass the clicked view to the current listener.
        switch(sourceId) {
            case 1: {
                boolean clickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener clickListener = mClickListener;



                // A null listener makes the click a no-op instead of throwing.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean clickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
