/*
 * Binds the error layout's message text and retry click. Each setter records a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. The retry button clicks through one listener created
 * in the constructor, which routes to _internalCallbackOnClick and reads the handler at click
 * time, so replacing the handler needs no view update.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.et.prime.BR;

public class LayoutErrorBindingImpl extends LayoutErrorBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks the retry handler, 0x2 the error string and 0x4 a full refresh. Starting at -1
     * sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;

    public LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's three bound views into a slot array: slot 0 is the root, 1 the
        // text view and 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view; setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.btnRetry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, keeping only the full-refresh
                // bit, which both branches of executeBindings test.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.retryHandler == variableId) {
            setRetryHandler((com.et.prime.view.dataBindingAdapters.RetryHandler) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryHandler(com.et.prime.view.dataBindingAdapters.RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings, so the rebind changes no view; the
            // new handler takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setErrorString(String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorString);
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
        // localize variables for thread safety
        // retryHandler
        com.et.prime.view.dataBindingAdapters.RetryHandler retryHandler = mRetryHandler;
        // errorString
        java.lang.String errorString = mErrorString;
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnRetry.setOnClickListener(mCallback23);
        }
        // 0x6 covers a new error string (0x2) or a full refresh (0x4). After only setErrorString
        // the flags are 0x2, so the text is updated while the listener branch, which needs 0x4, is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, errorString);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // retryHandler != null
        boolean retryHandlerJavaLangObjectNull = false;
        // retryHandler
        com.et.prime.view.dataBindingAdapters.RetryHandler retryHandler = mRetryHandler;



        // With a null handler, a retry click does nothing.
        retryHandlerJavaLangObjectNull = (retryHandler) != (null);
        if (retryHandlerJavaLangObjectNull) {


            retryHandler.onRetry();
        }
    }
}
