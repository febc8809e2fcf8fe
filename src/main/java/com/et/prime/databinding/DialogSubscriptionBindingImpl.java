/*
 * Implements the subscription dialog binding with a three-bit dirty mask. The setters record a
 * change and request a rebind, and executeBindings pushes the message text and, on a full rebind,
 * attaches the click callbacks. All three text buttons route through _internalCallbackOnClick to
 * the single clickListener variable and pass along the tapped view, so the listener has to tell
 * the buttons apart by that view. The callback reads the field at click time, so a new listener
 * takes effect without reattaching anything.
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;

public class DialogSubscriptionBindingImpl extends DialogSubscriptionBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null because nothing is included and no view is located only by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * The message text view has no public field; it is reached only through this reference and is
     * filled from noSubscriptionText.
     */
    private final com.et.prime.view.widget.MerriWBoldCustomTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Source ids: 1 is tvLoginOtherEmail, 2 is tvBecomeMember and 3 is tvOk, as wired in
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback19;

    public DialogSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the bindings array: slot 0 is the root FrameLayout, 1 the message
        // view, 2 tvLoginOtherEmail, 3 tvBecomeMember and 4 tvOk. The constructor's super
        // arguments therefore take slots 3, 2 and 4 in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[3]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[2]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBecomeMember.setTag(null);
        this.tvLoginOtherEmail.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.et.prime.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is the only bit that attaches the three
                // callbacks, and it also sits inside the 0x6 text mask.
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
        // An unknown id returns false, and a value of the wrong type throws ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.noSubscriptionText == variableId) {
            setNoSubscriptionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bits: 0x1 clickListener, 0x2 noSubscriptionText, 0x4 full rebind. The 0x1 bit
            // matches no mask in executeBindings, so a listener change leads only to a pass that
            // updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setNoSubscriptionText(String NoSubscriptionText) {
        this.mNoSubscriptionText = NoSubscriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noSubscriptionText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The three cases do the same thing: each takes a snapshot of mClickListener, skips the
        // call when it is null, and passes the clicked view through.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under one lock, so a setter that runs during the pass
            // sets a new bit and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String noSubscriptionText = mNoSubscriptionText;
        // 0x6 is the text bit plus the full-rebind bit. setNoSubscriptionText alone gives 0x2, and
        // 0x2 & 0x6 = 0x2, so the text is set. A later setClickListener alone gives 0x1, which
        // matches neither mask.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noSubscriptionText);
        }
        // The callbacks are attached only on a full rebind, which the constructor triggers,
        // because the callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvBecomeMember.setOnClickListener(mCallback18);
            this.tvLoginOtherEmail.setOnClickListener(mCallback17);
            this.tvOk.setOnClickListener(mCallback19);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
