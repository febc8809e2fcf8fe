/*
 * Binds the podcast details fragment layout: a FrameLayout root holding a RecyclerView and two
 * included layouts, one for errors and one for progress. The integer fetch status chooses which of
 * the three is visible. Setters store a variable, set a dirty bit under the object lock and
 * request a rebind. executeBindings consumes those bits, sets the visibilities, hands the error
 * text and retry handler to the error include, then runs both includes' own pending bindings.
 * Invalidation and the lifecycle owner are passed down to both includes.
 */
package com.talrivo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talrivo.BR;
import com.talrivo.R;
import com.talrivo.view.RetryHandler;

public class FragmentPodcastDetailsBindingImpl extends FragmentPodcastDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root at slot 0 hosts the includes at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_error_podcast", "layout_progress_podcast"},
            new int[] {2, 3},
            new int[] {R.layout.layout_error_podcast, R.layout.layout_progress_podcast});
        // Every bound view here carries a binding tag, so no id lookup table is needed; the
        // RecyclerView ends up in slot 1.
        sViewsWithIds = null;
    }
    // all flags set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentPodcastDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree once into the four-slot array used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, ids 0 and 1, which are the error and progress includes in
        // that order.
        super(bindingComponent, root, 2
            , (LayoutErrorPodcastBinding) bindings[2]
            , (LayoutProgressPodcastBinding) bindings[3]
            , (RecyclerView) bindings[1]
            );
        // Contained bindings report their changes to onFieldChange and are rebound after this one
        // in executeBindings.
        setContainedBinding(this.layoutErrorPodcast);
        setContainedBinding(this.layoutProgressPodcast);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to find these views are cleared once references to the views are held.
        this.rvPodcastDetails.setTag(null);
        setRootTag(root);
        // Queues the first bind; because the status is still null, that bind shows only the
        // progress layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x20, the bit contained in every mask in
                // executeBindings, and invalidates each include too.
                mDirtyFlags = 0x20L;
        }
        layoutErrorPodcast.invalidateAll();
        layoutProgressPodcast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks own bits under the setters' lock first, then either include, since a pending
        // child bind also means work is left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorPodcast.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressPodcast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.retryHandler == variableId) {
            setRetryHandler((RetryHandler) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((String) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryHandler(@Nullable RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            // Bit 0x4 makes the next bind hand the handler to the error include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setErrorString(@Nullable String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            // Bit 0x8 makes the next bind hand the text to the error include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(@Nullable Integer FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            // Bit 0x10 makes the next bind recompute the list, error and progress visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so the included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorPodcast.setLifecycleOwner(lifecycleOwner);
        layoutProgressPodcast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids given to the super constructor; true means a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorPodcast((LayoutErrorPodcastBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProgressPodcast((LayoutProgressPodcastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorPodcast(LayoutErrorPodcastBinding LayoutErrorPodcast, int fieldId) {
        // Only a whole-object change of the include (BR._all) is recorded; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProgressPodcast(LayoutProgressPodcastBinding LayoutProgressPodcast, int fieldId) {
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
        // Taking and clearing the bits in one locked step means a setter racing with this pass
        // marks a new bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RetryHandler retryHandler = mRetryHandler;
        String errorString = mErrorString;
        Integer fetchStatus = mFetchStatus;
        int fetchStatusInt0 = 0;
        int listVisibility = 0;
        int errorVisibility = 0;
        int progressVisibility = 0;
        boolean fetchStatusEquals1 = false;
        boolean fetchStatusEquals2 = false;
        boolean fetchStatusEquals0 = false;

        // Runs on a status change or a full rebind. Status 1 gives list VISIBLE with error and
        // progress GONE. Status 2 shows only the error layout, and status 0 or null shows only
        // progress. A value such as 3 hides all three.
        if ((dirtyFlags & 0x30L) != 0) {

                // read fetchStatus.intValue(), 0 when null
                fetchStatusInt0 = ViewDataBinding.safeUnbox(fetchStatus);

                // read fetchStatus.intValue() == 1
                fetchStatusEquals1 = (fetchStatusInt0) == (1);
                // read fetchStatus.intValue() == 2
                fetchStatusEquals2 = (fetchStatusInt0) == (2);
                // read fetchStatus.intValue() == 0
                fetchStatusEquals0 = (fetchStatusInt0) == (0);
            if((dirtyFlags & 0x30L) != 0) {
                if(fetchStatusEquals1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(fetchStatusEquals2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(fetchStatusEquals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read fetchStatus.intValue() == 1 ? View.VISIBLE : View.GONE
                listVisibility = ((fetchStatusEquals1) ? (View.VISIBLE) : (View.GONE));
                // read fetchStatus.intValue() == 2 ? View.VISIBLE : View.GONE
                errorVisibility = ((fetchStatusEquals2) ? (View.VISIBLE) : (View.GONE));
                // read fetchStatus.intValue() == 0 ? View.VISIBLE : View.GONE
                progressVisibility = ((fetchStatusEquals0) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x30L) != 0) {
                this.layoutErrorPodcast.getRoot().setVisibility(errorVisibility);
                this.layoutProgressPodcast.getRoot().setVisibility(progressVisibility);
                // The list is a view of this layout rather than an include, so its visibility is
                // set on it directly.
                this.rvPodcastDetails.setVisibility(listVisibility);
        }
        // Mask 0x28 means errorString changed or a full rebind is due.
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutErrorPodcast.setErrorString(errorString);
        }
        // Mask 0x24 means retryHandler changed or a full rebind is due.
        if ((dirtyFlags & 0x24L) != 0) {
            this.layoutErrorPodcast.setRetryHandler(retryHandler);
        }
        // The includes bind last, so they apply the values just passed to them in this same pass.
        ViewDataBinding.executeBindingsOn(layoutErrorPodcast);
        ViewDataBinding.executeBindingsOn(layoutProgressPodcast);
    }
    /* flag mapping
        flag 0 (0x1L): layoutErrorPodcast
        flag 1 (0x2L): layoutProgressPodcast
        flag 2 (0x4L): retryHandler
        flag 3 (0x8L): errorString
        flag 4 (0x10L): fetchStatus
        flag 5 (0x20L): null
        flag 6 (0x40L): fetchStatus != 0
        flag 7 (0x80L): fetchStatus == 0
        flag 8 (0x100L): fetchStatus != 2
        flag 9 (0x200L): fetchStatus == 2
        flag 10 (0x400L): fetchStatus != 1
        flag 11 (0x800L): fetchStatus == 1
    flag mapping end*/
}
