/*
 * Binds the podcast activity layout. It locates its views by binding tag or by resource id and
 * holds two included layouts, one for errors and one for progress. The integer fetch status
 * decides which of the two is visible. Each setter stores its variable, sets a bit in mDirtyFlags
 * under the object lock, and requests a rebind. executeBindings later takes and clears those bits
 * and pushes only the changed values into the views and the error include, then runs both
 * includes' own pending bindings. Invalidation and the lifecycle owner are passed down to both
 * includes as well.
 */
package com.talrivo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrivo.BR;
import com.talrivo.R;
import com.talrivo.view.RetryHandler;

public class ActivityPodcastBindingImpl extends ActivityPodcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; slot 1, the FrameLayout, hosts the two includes, which land
        // in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"layout_error_podcast", "layout_progress_podcast"},
            new int[] {2, 3},
            new int[] {R.layout.layout_error_podcast, R.layout.layout_progress_podcast});
        // Views found only by resource id rather than by binding tag fill slots 4 to 6: toolbar,
        // swipe refresh and list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar_podcast, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // all flags set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView1;

    /**
     * Walks the inflated root once to fill the seven-slot array, then hands that array to the
     * private constructor.
     */
    public ActivityPodcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPodcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields; ids 0 and 1 are the two included bindings,
        // matching the cases in onFieldChange. Each array index here must match the slot assigned
        // in the static block.
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[0]
            , (LayoutErrorPodcastBinding) bindings[2]
            , (LayoutProgressPodcastBinding) bindings[3]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (Toolbar) bindings[4]
            );
        // Clears the binding tag that mapBindings used to find this view, now that a reference is
        // held.
        this.coordinator.setTag(null);
        // Registers each include as a contained binding so its changes reach onFieldChange and it
        // is rebound together with this one.
        setContainedBinding(this.layoutErrorPodcast);
        setContainedBinding(this.layoutProgressPodcast);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views reflect the initial, still-null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with the full-rebind bit 0x20, which every mask in
        // executeBindings contains (0x30, 0x28, 0x24).
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutErrorPodcast.invalidateAll();
        layoutProgressPodcast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; the includes are asked next, so
        // a pending bind in either child also counts.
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
        // Unknown ids return false so a caller can tell the variable is not part of this layout; a
        // value of the wrong type makes the cast throw ClassCastException.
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
        // Bit 0x4 makes the next bind pass the handler to the error include; setting it under the
        // lock keeps executeBindings' read-and-clear from dropping it.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setErrorString(@Nullable String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            // Bit 0x8 makes the next bind pass the text to the error include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(@Nullable Integer FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            // Bit 0x10 makes the next bind recompute both include visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so both included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorPodcast.setLifecycleOwner(lifecycleOwner);
        layoutProgressPodcast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in which the includes reach the super constructor;
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorPodcast((LayoutErrorPodcastBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProgressPodcast((LayoutProgressPodcastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorPodcast(LayoutErrorPodcastBinding LayoutErrorPodcast, int fieldId) {
        // Only a whole-object change of the include (BR._all) is recorded; any other field id
        // returns false and is ignored.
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
        // Bits are taken and cleared in one locked step, so a setter that runs during this pass
        // marks a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RetryHandler retryHandler = mRetryHandler;
        String errorString = mErrorString;
        Integer fetchStatus = mFetchStatus;
        int fetchStatusInt0 = 0;
        int errorVisibility = 0;
        boolean fetchStatusEquals2 = false;
        boolean fetchStatusEquals0 = false;
        int progressVisibility = 0;

        // Runs on a status change or a full rebind. A null status counts as 0, so with no status
        // set the progress layout shows and the error layout hides. For example, status 2 gives
        // error VISIBLE and progress GONE, while status 1 hides both.
        if ((dirtyFlags & 0x30L) != 0) {

                // read fetchStatus.intValue(), 0 when null
                fetchStatusInt0 = ViewDataBinding.safeUnbox(fetchStatus);

                // read fetchStatus.intValue() == 2
                fetchStatusEquals2 = (fetchStatusInt0) == (2);
            if((dirtyFlags & 0x30L) != 0) {
                if(fetchStatusEquals2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read fetchStatus.intValue() == 0
                fetchStatusEquals0 = (fetchStatusInt0) == (0);
            if((dirtyFlags & 0x30L) != 0) {
                if(fetchStatusEquals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read fetchStatus.intValue() == 2 ? View.VISIBLE : View.GONE
                errorVisibility = ((fetchStatusEquals2) ? (View.VISIBLE) : (View.GONE));
                // read fetchStatus.intValue() == 0 ? View.VISIBLE : View.GONE
                progressVisibility = ((fetchStatusEquals0) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x30L) != 0) {
                // Only the roots of the two includes change visibility here; the list, toolbar and
                // refresh layout keep what the layout declares.
                this.layoutErrorPodcast.getRoot().setVisibility(errorVisibility);
                this.layoutProgressPodcast.getRoot().setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28 means errorString changed or a full rebind is due; a null string is passed
            // on unchanged.
            this.layoutErrorPodcast.setErrorString(errorString);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Mask 0x24 means retryHandler changed or a full rebind is due.
            this.layoutErrorPodcast.setRetryHandler(retryHandler);
        }
        // The includes run their own pending bindings last, so they apply the values just handed
        // to them in the same pass.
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
    flag mapping end*/
}
