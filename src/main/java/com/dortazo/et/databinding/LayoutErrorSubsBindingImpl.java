/*
 * Concrete binding for the error layout. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears that mask under the lock and
 * touches only the views whose inputs changed: it sets the retry view's visibility from the
 * boolean and the error view's text from the string. The retry view's click listener is attached
 * once and forwards each click to whatever handler is stored at that moment.
 */
package com.dortazo.et.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;


public class LayoutErrorSubsBindingImpl extends LayoutErrorSubsBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback38;

    public LayoutErrorSubsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the error text at 1 and the retry view at 2. No id
        // map is given, so all three are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutErrorSubsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (com.et.fonts.FaustinaBoldTextView) bindings[1]
            );
        this.btnRetry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId on click; this is the only callback, so the id is never
        // checked.
        mCallback38 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which is part of every mask tested in executeBindings, so the
                // next pass refreshes all views.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false; a value of the wrong type fails with a ClassCastException.
        if (BR.retryHandler == variableId) {
            setRetryHandler((com.dortazo.et.view.databindingadapter.RetryHandler) variable);
        }
        else if (BR.showOnlyErrorMessage == variableId) {
            setShowOnlyErrorMessage((java.lang.Boolean) variable);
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
    public void setRetryHandler(@Nullable com.dortazo.et.view.databindingadapter.RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            // No view depends on this bit alone, because the click callback reads mRetryHandler
            // directly; a rebind is still requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setShowOnlyErrorMessage(@Nullable Boolean showOnlyErrorMessage) {
        this.mShowOnlyErrorMessage = showOnlyErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showOnlyErrorMessage);
        super.requestRebind();
    }
    @Override
    public void setErrorString(@Nullable String errorString) {
        this.mErrorString = errorString;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running meanwhile sets its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxShowOnlyErrorMessage = false;
        java.lang.Boolean showOnlyErrorMessage = mShowOnlyErrorMessage;
        int showOnlyErrorMessageViewGONEViewVISIBLE = 0;
        java.lang.String errorString = mErrorString;

        // 0xa joins the flag bit 0x2 with full invalidation 0x8. Example: after only
        // setShowOnlyErrorMessage(true) the mask is 0x2, 0x2 & 0xa is nonzero, safeUnbox gives
        // true and the retry view gets GONE. A null value unboxes to false, giving VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxShowOnlyErrorMessage = androidx.databinding.ViewDataBinding.safeUnbox(showOnlyErrorMessage);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowOnlyErrorMessage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the retry button is hidden when only the error message is shown
                showOnlyErrorMessageViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowOnlyErrorMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on full invalidation, so the listener is set once after construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnRetry.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnRetry.setVisibility(showOnlyErrorMessageViewGONEViewVISIBLE);
        }
        // 0xc covers the error string bit 0x4 and full invalidation. A mask of 0x1 from
        // setRetryHandler alone skips every branch.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvError, errorString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerIsNotNull;
        // Read at click time; if no handler is set, the click does nothing.
        com.dortazo.et.view.databindingadapter.RetryHandler listener = mRetryHandler;
        listenerIsNotNull = (listener) != (null);
        if (listenerIsNotNull) {
            listener.onRetry();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryHandler
        flag 1 (0x2L): showOnlyErrorMessage
        flag 2 (0x4L): errorString
        flag 3 (0x8L): null
        flag 4 (0x10L): showOnlyErrorMessage is false
        flag 5 (0x20L): showOnlyErrorMessage is true
    flag mapping end*/
}
