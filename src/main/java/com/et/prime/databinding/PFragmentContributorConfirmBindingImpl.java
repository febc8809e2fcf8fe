/*
 * Shows a waiting title and message taken from a string map, and wires one clickable text view to
 * BecomContributorClickListener.gotoHome. Setters store a value, set a dirty bit (0x1 for the
 * click listener, 0x2 for the message map) and request a rebind, while invalidateAll sets 0x4.
 * executeBindings refreshes the two texts when mask 0x6 matches, and attaches the click callback
 * and back drawable only on a full refresh. Clicks go through mCallback48 into
 * _internalCallbackOnClick, which reads the current listener when the click happens.
 */
package com.et.prime.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;

public class PFragmentContributorConfirmBindingImpl extends PFragmentContributorConfirmBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.et.prime.view.widget.MerriWBoldCustomTextView mboundView1;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView2;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView3;
    /**
     * The single click callback, with source id 1. It forwards each click to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public PFragmentContributorConfirmBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root RelativeLayout at index 0 and three text views at
        // indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PFragmentContributorConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so it already exists when the first executeBindings
        // attaches it to mboundView3.
        mCallback48 = new com.et.prime.generated.callback.OnClickListener(this, 1);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.et.prime.view.fragment.listener.BecomContributorClickListener) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which neither mask in executeBindings tests, so no view is updated. The new
     * listener still takes effect because clicks read mClickListener at the moment they happen.
     */
    @Override
    public void setClickListener(@Nullable com.et.prime.view.fragment.listener.BecomContributorClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(@Nullable java.util.HashMap<String,String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.view.fragment.listener.BecomContributorClickListener clickListener = mClickListener;
        java.lang.String msgConfigMessageConfigBecomeContributorWaitingTitle = null;
        java.lang.String msgConfigMessageConfigBecomeContributorWaitingMsg = null;
        java.util.HashMap<String,String> messageConfig = mMessageConfig;

        // HashMap.get returns null for a missing key. Example: after setMessageConfig the flags
        // are 0x2, and 0x2 & 0x6 = 2, so both texts refresh. 0x2 & 0x4 = 0, so the listener and
        // drawable step is skipped. A null map leaves both texts null.
        if (((dirtyFlags & 0x6L) != 0) && (messageConfig != null)) {
                // read messageConfig["become_contributor_waiting_title"]
                msgConfigMessageConfigBecomeContributorWaitingTitle = messageConfig.get("become_contributor_waiting_title");
                // read messageConfig["become_contributor_waiting_msg"]
                msgConfigMessageConfigBecomeContributorWaitingMsg = messageConfig.get("become_contributor_waiting_msg");
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, msgConfigMessageConfigBecomeContributorWaitingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, msgConfigMessageConfigBecomeContributorWaitingMsg);
        }
        // Runs only on a full refresh (bit 0x4), such as the one scheduled at construction. The
        // listener and drawable are therefore set then, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback48);
            // The back drawable is the first of four compound drawable arguments, and the other
            // three are null.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView3, getDrawableFromResource(this.mboundView3, R.drawable.ic_confirm_back), null, null, null);
        }
    }
    /**
     * sourceId is not checked because mCallback48 is the only callback. If no listener is set, the
     * click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        com.et.prime.view.fragment.listener.BecomContributorClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.gotoHome(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
