/*
 * Implements the no-internet binding. It attaches one generated click listener to the retry button
 * and writes the error message into the text view. setErrorMessage and setRetryHandler record
 * dirty bits and request a rebind. executeBindings sets the text when the message or a full rebind
 * is dirty, and attaches the listener only on a full rebind. A click arrives in
 * _internalCallbackOnClick, which calls onRetry on whichever handler is current at that moment.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.bookmarks.RetryHandler;

/**
 * BindingImpl implementation for layout_no_internet_new.xml.
 */
public class LayoutNoInternetNewBindingImpl extends LayoutNoInternetNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id. mapBindings fills the three slots on its own: root at 0, text
     * view at 1, button at 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback106;
    // dirty flag: 0x1 retryHandler, 0x2 errorMessage, 0x4 rebind everything
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutNoInternetNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutNoInternetNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (FaustinaRegularTextView) bindings[1]
        );
        this.buttonTryAgain.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoInternet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 1);
        // The listener is created before invalidateAll, so the first full rebind has mCallback106
        // to attach. Its source id, 1, is what reaches _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (604 == variableId) {
            setRetryHandler((RetryHandler) variable);
        } else if (181 == variableId) {
            setErrorMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setRetryHandler(@Nullable RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(604);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMessage = mErrorMessage;
        // The listener is set only on a full rebind (0x4). Because it reads mRetryHandler at click
        // time, a new handler (bit 0x1) needs no rebinding of the button.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonTryAgain.setOnClickListener(mCallback106);
        }
        // 0x6 is errorMessage (0x2) plus full rebind (0x4). A setRetryHandler call alone leaves
        // the flags at 0x1 and updates no view.
        if ((dirtyFlags & 0x6L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvNoInternet, errorMessage, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the handler field at click time; with no handler set, the click is ignored.
        // sourceId is not checked because only one callback, id 1, is created.
        RetryHandler retryHandler = mRetryHandler;
        // retryHandler != null
        boolean retryHandlerJavaLangObjectNull = false;


        retryHandlerJavaLangObjectNull = (retryHandler) != (null);
        if (retryHandlerJavaLangObjectNull) {


            retryHandler.onRetry();
        }
    }
}
