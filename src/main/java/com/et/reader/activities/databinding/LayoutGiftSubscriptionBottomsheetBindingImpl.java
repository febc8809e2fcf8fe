/*
 * Binds the gift-subscription bottom sheet layout. Each of the five variables is stored by a typed
 * setter or setVariable, which marks a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later turns those dirty bits into view updates. fetchStatus picks which of the progress bar,
 * status container and included error layout is visible. layoutType picks which included gift
 * panel is visible, and isFullScreenView toggles spaceView. Invalidation, lifecycle owner, pending
 * checks and execution are each forwarded to the three included bindings.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class LayoutGiftSubscriptionBottomsheetBindingImpl extends LayoutGiftSubscriptionBottomsheetBinding {

    /**
     * Describes the eight binding slots that mapBindings fills: the view in slot 1 holds the
     * included error layout, placed in slot 7, and the view in slot 3 holds the two gift panels,
     * placed in slots 5 and 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"et_error_layout"},
            new int[] {7},
            new int[] {R.layout.et_error_layout});
        sIncludes.setIncludes(3, 
            new String[] {"layout_gift_subs_available", "layout_gift_subs_exhausted"},
            new int[] {5, 6},
            new int[] {R.layout.layout_gift_subs_available,
                R.layout.layout_gift_subs_exhausted});
        // No views are located by resource id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout statusContainer;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    /**
     * Maps the inflated view tree into an eight-slot array once, then hands the array to the
     * private constructor, which casts each slot to its view or binding type.
     */
    public LayoutGiftSubscriptionBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutGiftSubscriptionBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields this binding observes: the three included bindings,
        // numbered 0 to 2 in onFieldChange. Slots 5 to 7 are the included bindings, and slot 2
        // becomes spaceView.
        super(bindingComponent, root, 3
            , (com.et.reader.activities.databinding.LayoutGiftSubsAvailableBinding) bindings[5]
            , (com.et.reader.activities.databinding.LayoutGiftSubsExhaustedBinding) bindings[6]
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[7]
            , (View) bindings[2]
            );
        // Registers each included binding as contained by this one, so a rebind it requests is
        // routed through this binding's pass.
        setContainedBinding(this.clGiftSubsAvailable);
        setContainedBinding(this.clGiftSubsExhausted);
        setContainedBinding(this.errorLayout);
        // Each captured view has its tag cleared, as spaceView does below, while setRootTag stores
        // this binding as the root's tag.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.statusContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.statusContainer.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.spaceView.setTag(null);
        setRootTag(root);
        // Starts with every view group dirty, so the first executeBindings applies all five
        // variables even if none is ever set; unset ones read as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit. Every mask tested in executeBindings (0x110,
                // 0x140, 0x180, 0x108, 0x120) includes it, so this one bit refreshes all views.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty state and must be invalidated separately.
        clGiftSubsAvailable.invalidateAll();
        clGiftSubsExhausted.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use; after that, any included
            // binding with pending work also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clGiftSubsAvailable.hasPendingBindings()) {
            return true;
        }
        if (clGiftSubsExhausted.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; each id matches the one that setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (186 == variableId) {
            setErrorType((String) variable);
        }
        else if (439 == variableId) {
            setLayoutType((Integer) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (356 == variableId) {
            setIsFullScreenView((Boolean) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorType(@Nullable String ErrorType) {
        // The field is written before the lock is taken, so only the dirty bit is guarded. The
        // other four setters follow the same steps with their own bit and id.
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this property, then schedules a rebind; several setter calls
        // before the next pass are applied together in one executeBindings.
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setLayoutType(@Nullable Integer LayoutType) {
        this.mLayoutType = LayoutType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(439);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setIsFullScreenView(@Nullable Boolean IsFullScreenView) {
        this.mIsFullScreenView = IsFullScreenView;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(@Nullable Integer FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding so their lifecycle-aware observers use the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        clGiftSubsAvailable.setLifecycleOwner(lifecycleOwner);
        clGiftSubsExhausted.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 stand for errorLayout, clGiftSubsAvailable and
        // clGiftSubsExhausted; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeClGiftSubsAvailable((com.et.reader.activities.databinding.LayoutGiftSubsAvailableBinding) object, fieldId);
            case 2 :
                return onChangeClGiftSubsExhausted((com.et.reader.activities.databinding.LayoutGiftSubsExhaustedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.et.reader.activities.databinding.EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only fieldId 0 sets this binding's bit for the included layout; any other field change
        // returns false and leaves the flags untouched. The two handlers below follow the same
        // rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClGiftSubsAvailable(com.et.reader.activities.databinding.LayoutGiftSubsAvailableBinding ClGiftSubsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClGiftSubsExhausted(com.et.reader.activities.databinding.LayoutGiftSubsExhaustedBinding ClGiftSubsExhausted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setter that runs during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once after the snapshot, so every update below uses one consistent
        // set of values.
        java.lang.String errorType = mErrorType;
        java.lang.Integer layoutType = mLayoutType;
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        java.lang.Boolean isFullScreenView = mIsFullScreenView;
        java.lang.Integer fetchStatus = mFetchStatus;
        int clGiftSubsExhaustedVisibility = 0;
        boolean layoutTypeInt2 = false;
        boolean layoutTypeInt1 = false;
        int clGiftSubsAvailableVisibility = 0;
        boolean isFullScreenViewSafeUnboxIsFullScreenView = false;
        int spaceViewVisibility = 0;
        boolean fetchStatusInt1 = false;
        int progressBarVisibility = 0;
        boolean fetchStatusInt2 = false;
        int statusContainerVisibility = 0;
        boolean fetchStatusInt0 = false;
        int errorLayoutVisibility = 0;

        // Mask 0x110 is layoutType's bit plus invalidate-all. safeUnbox turns a null Integer into
        // 0, so a null layoutType, like any value other than 1 or 2, hides both gift panels.
        // Example: after setLayoutType(2) only 0x10 is dirty, so layoutTypeInt2 is true, the
        // exhausted panel gets VISIBLE and the available panel gets GONE.
        if ((dirtyFlags & 0x110L) != 0) {

                // read layoutType == 2
                layoutTypeInt2 = (ViewDataBinding.safeUnbox(layoutType)) == (2);
                // read layoutType == 1
                layoutTypeInt1 = (ViewDataBinding.safeUnbox(layoutType)) == (1);
            if((dirtyFlags & 0x110L) != 0) {
                if(layoutTypeInt2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x110L) != 0) {
                if(layoutTypeInt1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read layoutType == 2 ? View.VISIBLE : View.GONE
                clGiftSubsExhaustedVisibility = ((layoutTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read layoutType == 1 ? View.VISIBLE : View.GONE
                clGiftSubsAvailableVisibility = ((layoutTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x140 covers isFullScreenView; a null Boolean unboxes to false, so spaceView is
        // GONE unless the value is true.
        if ((dirtyFlags & 0x140L) != 0) {

                // read ViewDataBinding.safeUnbox(isFullScreenView)
                isFullScreenViewSafeUnboxIsFullScreenView = ViewDataBinding.safeUnbox(isFullScreenView);
            if((dirtyFlags & 0x140L) != 0) {
                if(isFullScreenViewSafeUnboxIsFullScreenView) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read ViewDataBinding.safeUnbox(isFullScreenView) ? View.VISIBLE : View.GONE
                spaceViewVisibility = ((isFullScreenViewSafeUnboxIsFullScreenView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x180 covers fetchStatus. Only one of 0, 1 and 2 can match, so at most one of
        // progress bar, status container and error layout is shown; null unboxes to 0 and shows
        // the progress bar. Example: setFetchStatus(2) sets 0x80, and 0x80 & 0x180 is nonzero, so
        // errorLayout becomes VISIBLE and the other two GONE; a value such as 3 hides all three.
        if ((dirtyFlags & 0x180L) != 0) {

                // read fetchStatus == 1
                fetchStatusInt1 = (ViewDataBinding.safeUnbox(fetchStatus)) == (1);
                // read fetchStatus == 2
                fetchStatusInt2 = (ViewDataBinding.safeUnbox(fetchStatus)) == (2);
                // read fetchStatus == 0
                fetchStatusInt0 = (ViewDataBinding.safeUnbox(fetchStatus)) == (0);
            if((dirtyFlags & 0x180L) != 0) {
                if(fetchStatusInt1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(fetchStatusInt2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(fetchStatusInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read fetchStatus == 1 ? View.VISIBLE : View.GONE
                statusContainerVisibility = ((fetchStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fetchStatus == 2 ? View.VISIBLE : View.GONE
                errorLayoutVisibility = ((fetchStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fetchStatus == 0 ? View.VISIBLE : View.GONE
                progressBarVisibility = ((fetchStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when their group's mask is dirty, so untouched groups keep their
        // current visibility. An included layout's visibility is set on its root view.
        if ((dirtyFlags & 0x110L) != 0) {
            this.clGiftSubsAvailable.getRoot().setVisibility(clGiftSubsAvailableVisibility);
            this.clGiftSubsExhausted.getRoot().setVisibility(clGiftSubsExhaustedVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.spaceView.setVisibility(spaceViewVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
            this.statusContainer.setVisibility(statusContainerVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // errorType and retryClickListener go to the included error layout's own setters, which
        // mark it dirty there; masks 0x108 and 0x120 pair each variable's bit with invalidate-all.
        if ((dirtyFlags & 0x108L) != 0) {
            this.errorLayout.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // Runs the included bindings last, so values forwarded just above take effect in this same
        // pass.
        ViewDataBinding.executeBindingsOn(clGiftSubsAvailable);
        ViewDataBinding.executeBindingsOn(clGiftSubsExhausted);
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): clGiftSubsAvailable
        flag 2 (0x4L): clGiftSubsExhausted
        flag 3 (0x8L): errorType
        flag 4 (0x10L): layoutType
        flag 5 (0x20L): retryClickListener
        flag 6 (0x40L): isFullScreenView
        flag 7 (0x80L): fetchStatus
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): layoutType == 2 (false)
        flag 10 (0x400L): layoutType == 2 (true)
        flag 11 (0x800L): fetchStatus == 0 (false)
        flag 12 (0x1000L): fetchStatus == 0 (true)
        flag 13 (0x2000L): isFullScreenView (false)
        flag 14 (0x4000L): isFullScreenView (true)
        flag 15 (0x8000L): fetchStatus == 2 (false)
        flag 16 (0x10000L): fetchStatus == 2 (true)
        flag 17 (0x20000L): fetchStatus == 1 (false)
        flag 18 (0x40000L): fetchStatus == 1 (true)
        flag 19 (0x80000L): layoutType == 1 (false)
        flag 20 (0x100000L): layoutType == 1 (true)
    flag mapping end*/
}
