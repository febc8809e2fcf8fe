/*
 * Binds a layout whose root frame holds a content LinearLayout (llParent) and an included generic
 * error layout, and switches between the two from an integer fetch status. The setters for the
 * retry listener, fetch status and error type each store the value, raise one bit in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits and pushes only the
 * affected values into the views. The error type and retry listener are forwarded into the
 * included error binding, and that binding's pending work runs at the end of each pass. Lifecycle
 * owner and invalidation are passed down to it as well.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentGenericWebviewBindingImpl extends FragmentGenericWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots are used: the root frame at 0, llParent at 1, and the included
        // generic_error_layout binding at 2, which is attached under the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {2},
            new int[] {R.layout.generic_error_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout rootFrame;

    public FragmentGenericWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the three-slot array, which
        // the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGenericWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; field 0 is the included error binding
        // registered just below.
        super(bindingComponent, root, 1
            , (GenericErrorLayoutBinding) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // Registers the included binding as local field 0 so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.llNoInternet);
        // Clears the tag the layout used to locate this view, because the reference is now held in
        // a field.
        this.llParent.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets both visibilities, the
        // error message and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask executeBindings tests
                // (0x14, 0x18, 0x12), so this one assignment forces all updates. Assigning rather
                // than OR-ing also replaces the initial all-ones value.
                mDirtyFlags = 0x10L;
        }
        // The included binding's views are not covered by this binding's flags, so it has to be
        // invalidated separately.
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts whether it is here or in the included binding; this binding's own
        // flags are read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; an unknown id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException, and null for id 202 throws
        // NullPointerException when the Integer is unboxed for setFetchStatus(int).
        if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((java.lang.Integer) variable);
        }
        else if (186 == variableId) {
            setErrorType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        // Each setter stores its value before raising its bit (0x2 listener, 0x4 fetch status, 0x8
        // error type), so the pass that requestRebind schedules reads the new value.
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes with the same lifecycle.
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included error binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoInternet((GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(GenericErrorLayoutBinding LlNoInternet, int fieldId) {
        // A fieldId of 0 raises bit 0x1. That bit is in none of the view masks in executeBindings,
        // so the pass it triggers only reruns the included binding at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass raises its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        java.lang.String errorType = mErrorType;
        boolean fetchStatusErrorMessageFrameVisibleInternetEmptyLogin = false;
        int fetchStatusErrorMessageLlParentVisibleInternetVisibleInternetGone = 0;
        int fetchStatusErrorMessageLlParentVisibleInternetVisibleInternetGone1 = 0;
        boolean fetchStatus2ErrorMessageFrameVisibleInternetEmptyLogin = false;

        if((dirtyFlags & 0x14L) != 0) {
            // status 2 shows the error layout, status 1 shows the content
            fetchStatusErrorMessageFrameVisibleInternetEmptyLogin = ((fetchStatus) == (2));
            fetchStatus2ErrorMessageFrameVisibleInternetEmptyLogin = ((fetchStatus) == (1));
            if((dirtyFlags & 0x14L) != 0) {
                if(fetchStatusErrorMessageFrameVisibleInternetEmptyLogin) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(fetchStatus2ErrorMessageFrameVisibleInternetEmptyLogin) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Any other status, such as 0 or 3, leaves both flags false, so both the content and
            // the error layout end up GONE.
            fetchStatusErrorMessageLlParentVisibleInternetVisibleInternetGone = ((fetchStatusErrorMessageFrameVisibleInternetEmptyLogin) ? (View.VISIBLE) : (View.GONE));
            fetchStatusErrorMessageLlParentVisibleInternetVisibleInternetGone1 = ((fetchStatus2ErrorMessageFrameVisibleInternetEmptyLogin) ? (View.VISIBLE) : (View.GONE));
        }
        if((dirtyFlags & 0x14L) != 0) {
            // These run on a fetch status change or after invalidateAll. Example: status 2 makes
            // the error root VISIBLE and llParent GONE, and status 1 does the reverse.
            this.llNoInternet.getRoot().setVisibility(fetchStatusErrorMessageLlParentVisibleInternetVisibleInternetGone);
            this.llParent.setVisibility(fetchStatusErrorMessageLlParentVisibleInternetVisibleInternetGone1);
        }
        if((dirtyFlags & 0x18L) != 0) {

                // The message is forwarded into the included binding, which applies it to its own
                // views when it executes.
                this.llNoInternet.setErrorMessage(errorType);
        }
        if((dirtyFlags & 0x12L) != 0) {

                this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        // Runs the included binding's pending work now, so the forwarded message and listener take
        // effect in the same pass as the visibility change.
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
