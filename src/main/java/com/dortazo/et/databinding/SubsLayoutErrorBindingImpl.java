/*
 * Binds the error layout: shows the error string in tvError and routes taps on btnRetry to the
 * current RetryHandler. Setters store a variable, set its bit in mDirtyFlags (retry handler 0x1,
 * error string 0x2) and request a rebind. executeBindings clears the flags and updates only the
 * affected views. The click listener is built once in the constructor and attached only on a full
 * refresh (0x4). It reads mRetryHandler at tap time, so swapping the handler changes nothing on
 * screen.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.dortazo.et.BR;
import com.dortazo.et.generated.callback.OnClickListener;
import com.dortazo.et.view.databindingadapter.RetryHandler;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubsLayoutErrorBindingImpl extends SubsLayoutErrorBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Constructed with this instance as its listener and source id 1. It is the only click
     * callback, so _internalCallbackOnClick does not check sourceId.
     */
    private final android.view.View.OnClickListener callback2;
    // views
    private final LinearLayout mboundView0;

    public SubsLayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the LinearLayout root at 0, tvError at 1 and btnRetry at 2, all found by
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubsLayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MontserratSemiBoldTextView) bindings[2]
                , (FaustinaBoldTextView) bindings[1]
        );
        this.btnRetry.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        this.callback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full refresh; it is the only bit that attaches the click listener.
            mDirtyFlags = 0x4L;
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
        // Unmatched ids return false; a value of the wrong type throws ClassCastException.
        if (BR.retryHandler == variableId) {
            setRetryHandler((RetryHandler) variable);
        } else if (BR.errorString == variableId) {
            setErrorString((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRetryHandler(RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized (this) {
            // No mask in executeBindings tests 0x1 alone, so a new handler only schedules an empty
            // pass. It takes effect through the read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }

    @Override
    public void setErrorString(String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent setter's bit for the next pass.
            mDirtyFlags = 0;
        }
        String errorString = mErrorString;

        // Attached only on a full refresh: the listener object never changes, so re-attaching on
        // each text update would do no work.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnRetry.setOnClickListener(callback2);
        }
        // 0x6 is error string or full refresh. For example, after setErrorString("x") the flags
        // are 0x2, so the text updates and the listener step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvError, errorString);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RetryHandler retryHandler = mRetryHandler;
        // The handler is copied to a local first, so a concurrent setRetryHandler(null) between
        // the check and the call cannot cause a NullPointerException. With no handler, a tap does
        // nothing.
        boolean javaLangObjectNullBoolean = (retryHandler) != (null);

        if (javaLangObjectNullBoolean) {
            retryHandler.onRetry();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
}
