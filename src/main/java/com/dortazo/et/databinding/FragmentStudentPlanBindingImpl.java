/*
 * Binds the student plan screen, switching between an included error layout, an included progress
 * layout and a RelativeLayout based on an integer fetch status. Setters store a value, set a bit
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings snapshots and
 * clears the mask, recomputes visibility when the status is dirty and forwards the error text and
 * retry handler to the error layout. The included layouts' own bindings run last. Bits: 0x1
 * progress layout, 0x2 error layout, 0x4 retry handler, 0x8 error string, 0x10 fetch status, 0x20
 * full rebind.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortazo.et.BR;
import com.dortazo.et.R;

public class FragmentStudentPlanBindingImpl extends FragmentStudentPlanBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the error and progress layouts are included in the root at index 0 and
        // stored in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"layout_error_subs", "layout_progress_subs"},
            new int[] {2, 3},
            new int[] {R.layout.layout_error_subs, R.layout.layout_progress_subs});
        // The RecyclerView is found by its id and kept in slot 4; nothing in this class binds
        // values to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentStudentPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStudentPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the included error and progress bindings.
        super(bindingComponent, root, 2
            , (com.dortazo.et.databinding.LayoutErrorSubsBinding) bindings[2]
            , (com.dortazo.et.databinding.LayoutProgressSubsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutProgress);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-rebind bit 0x20 is enough because each mask tested in
                // executeBindings (0x30, 0x28, 0x24) contains it.
                mDirtyFlags = 0x20L;
        }
        layoutError.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; the int cast unboxes, so a null value for fetchStatus throws
        // NullPointerException.
        if (BR.retryHandler == variableId) {
            setRetryHandler((com.dortazo.et.view.databindingadapter.RetryHandler) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((java.lang.String) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryHandler(@Nullable com.dortazo.et.view.databindingadapter.RetryHandler RetryHandler) {
        // Same setter pattern for all three: store, set bit 0x4, 0x8 or 0x10, notify, schedule a
        // rebind.
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setErrorString(@Nullable java.lang.String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Pushes the lifecycle owner to both included layouts as well.
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the progress layout and id 1 the error layout, the reverse of the constructor's
        // argument order.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.dortazo.et.databinding.LayoutProgressSubsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.dortazo.et.databinding.LayoutErrorSubsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.dortazo.et.databinding.LayoutProgressSubsBinding LayoutProgress, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding is recorded.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(com.dortazo.et.databinding.LayoutErrorSubsBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock so setters arriving mid-pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field instance var access
        final com.dortazo.et.view.databindingadapter.RetryHandler mRetryHandler = this.mRetryHandler;
        boolean FetchStatusEQUALSFETCHERROR = false;
        int ViewGONEViewGONE10 = 0;
        final java.lang.String mErrorString = this.mErrorString;
        int FetchStatusEQUALSFETCHPROGRESSJavaLangIntegerTOSTRING = 0;
        boolean FetchStatusEQUALSFETCHPROGRESS = false;
        int ViewGONEViewGONE100 = 0;
        final int mFetchStatus = this.mFetchStatus;
        boolean FetchStatusEQUALSFETCHSUCCESS = false;

        // 0x30 is a fetch status change or a full rebind; otherwise the visibility values stay at
        // their defaults and are not applied.
        if ((dirtyFlags & 0x30L) != 0) {

                // read FetchStatus == 2
                FetchStatusEQUALSFETCHERROR = (mFetchStatus == 2);
                // read FetchStatus == 1
                FetchStatusEQUALSFETCHPROGRESS = (mFetchStatus == 1);
                // read FetchStatus == 0
                FetchStatusEQUALSFETCHSUCCESS = (mFetchStatus == 0);
                // These branches only record, in the local copy of the mask, which side of each
                // status comparison was taken.
                if((dirtyFlags & 0x30L) != 0) {
                    if(FetchStatusEQUALSFETCHERROR) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(FetchStatusEQUALSFETCHPROGRESS) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(FetchStatusEQUALSFETCHSUCCESS) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read FetchStatus == 2 ? View.VISIBLE : View.GONE
                ViewGONEViewGONE10 = ((FetchStatusEQUALSFETCHERROR) ? (View.VISIBLE) : (View.GONE));
                // read FetchStatus == 1 ? View.VISIBLE : View.GONE
                ViewGONEViewGONE100 = ((FetchStatusEQUALSFETCHPROGRESS) ? (View.VISIBLE) : (View.GONE));
                // read FetchStatus == 0 ? View.VISIBLE : View.GONE
                FetchStatusEQUALSFETCHPROGRESSJavaLangIntegerTOSTRING = ((FetchStatusEQUALSFETCHSUCCESS) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x30L) != 0) {
            // Example: status 2 shows the error layout and hides the other two; status 0 shows the
            // progress layout root; status 1 shows the RelativeLayout.
            this.layoutError.getRoot().setVisibility(ViewGONEViewGONE10);
            this.layoutProgress.getRoot().setVisibility(FetchStatusEQUALSFETCHPROGRESSJavaLangIntegerTOSTRING);
            this.mboundView1.setVisibility(ViewGONEViewGONE100);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The error string and handler are forwarded only when their own bit or the
            // full-rebind bit is set, so a status change alone does not re-send them.
            this.layoutError.setErrorString(mErrorString);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.layoutError.setRetryHandler(mRetryHandler);
        }
        // Children are executed after receiving their values so the error layout renders the new
        // text in the same pass.
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
