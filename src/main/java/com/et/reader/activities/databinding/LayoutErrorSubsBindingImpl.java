/*
 * Shows an error message and a retry button, whose visibility and click action come from three
 * bindable values. Setters set a dirty bit and request a rebind: 0x1 for the show-only flag, 0x2
 * for the error text and 0x4 for the retry handler. executeBindings clears the bits under the lock
 * and updates only the affected views, and bit 0x8 stands for a full refresh. The click listener
 * is attached during a full refresh and reads the current retry handler at click time, so changing
 * the handler needs no view update.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.subscription.model.listener.RetryHandler;

public class LayoutErrorSubsBindingImpl extends LayoutErrorSubsBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener instance, built in the constructor with source id 1, whose clicks are
     * routed to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public LayoutErrorSubsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root LinearLayout, 1 the error text and 2 the retry
        // button. No views are found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutErrorSubsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MontserratSemiBoldTextView) bindings[2]
                , (FaustinaBoldTextView) bindings[1]);
        this.btnRetry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit, and only that bit installs the click listener. This
            // method must therefore run from the constructor before the button can respond.
            mDirtyFlags = 8;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (619 == variableId) {
            setShowOnlyErrorMessage((Boolean) variable);
        }
        else if (160 == variableId) {
            setErrorString((String) variable);
        }
        else if (535 == variableId) {
            setRetryHandlerSubs((RetryHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowOnlyErrorMessage(@Nullable Boolean ShowOnlyErrorMessage) {
        this.mShowOnlyErrorMessage = ShowOnlyErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(619);
        super.requestRebind();
    }

    @Override
    public void setErrorString(@Nullable String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setRetryHandlerSubs(@Nullable RetryHandler RetryHandlerSubs) {
        this.mRetryHandlerSubs = RetryHandlerSubs;
        synchronized(this) {
            // No mask in executeBindings reads 0x4, because the click path fetches the handler
            // itself when the button is pressed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(535);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showOnlyErrorMessage = mShowOnlyErrorMessage;
        java.lang.String errorString = mErrorString;
        // 0 is View.VISIBLE, which stays in place when the flag is false or null.
        int btnRetryVisibility = 0;
        long showOnlyErrorMessageFlagSet = dirtyFlags & 0x9L;
        if (showOnlyErrorMessageFlagSet != 0) {
            // A null Boolean unboxes to false, so the button stays visible unless the flag is
            // true. Example: setShowOnlyErrorMessage(true) leaves the flags at 0x1, and 0x1 & 0x9
            // is nonzero, so the button becomes GONE.
            boolean safeShowOnlyErrorMessage = ViewDataBinding.safeUnbox(showOnlyErrorMessage);
            if (showOnlyErrorMessageFlagSet != 0) {
                dirtyFlags |= safeShowOnlyErrorMessage ? 0x20L : 0x10L;
            }
            // the retry button is hidden when only the message is shown
            if (safeShowOnlyErrorMessage) {
                btnRetryVisibility = View.GONE;
            }
        }
        // Mask 0xa is the error-text bit 0x2 plus the full-refresh bit 0x8.
        long errorStringFlagSet = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnRetry.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnRetry.setVisibility(btnRetryVisibility);
        }
        if (errorStringFlagSet != 0) {
            TextBindingAdapter.setPreComputedText(this.tvError, errorString, null);
        }
    }

    /**
     * sourceId is not checked, because the only callback created here uses id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        RetryHandler retryHandlerSubs = mRetryHandlerSubs;

        // The field is read once into a local, so a handler set to null between the check and the
        // call cannot cause a NullPointerException. A null handler makes the click do nothing.
        if (retryHandlerSubs != null) {
            retryHandlerSubs.onRetry();
        }
    }
}
