/*
 * Drives the bookmark list's view visibility from four bound values. Each setter stores its value,
 * sets a dirty bit and requests a rebind; executeBindings later snapshots and clears those bits
 * and applies only the view updates whose bits are set. Bits 0x2, 0x4, 0x8 and 0x10 belong to
 * errorType, showEmailReq, showProgress and noDataFound, bit 0x1 to the included error layout, and
 * bit 0x20 to a full refresh. The included error layout is a nested binding, and this binding
 * forwards invalidation, pending checks, the lifecycle owner and execution to it. While
 * showProgress is true, the list and the error layout are hidden and mboundView1 is shown;
 * otherwise the list and the error layout swap on noDataFound.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class ViewListBookmarkBindingImpl extends ViewListBookmarkBinding  {

    /**
     * Declares one included layout inside the root view (index 0), which fills binding slot 4 of
     * the six slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag; the progress bar fills slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"et_error_layout"},
            new int[] {4},
            new int[] {R.layout.et_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_progressBar, 5);
    }
    /**
     * Bit set of values waiting to be rebound, read and written only under the instance lock; -1
     * marks everything dirty until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Maps the inflated hierarchy into six slots, then hands the array to the private constructor,
     * which casts each slot to its view type.
     */
    public ViewListBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewListBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the included error layout, which onFieldChange watches as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[4]
            );
        this.emailReq.setTag(null);
        this.listContainer.setTag(null);
        // Registers the included binding as contained by this one, so its rebinds are driven from
        // here.
        this.setContainedBinding(this.llNoDataFound);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass apply every view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-refresh bit 0x20; every mask in executeBindings includes it, so all
        // views are recomputed. The included layout is invalidated too, before the rebind is
        // requested.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        llNoDataFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if the included layout still has
        // pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNoDataFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. A value of the wrong type fails the cast with
     * ClassCastException; an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setErrorType((java.lang.String) variable);
        }
        else if (678 == variableId) {
            setShowEmailReq((java.lang.Boolean) variable);
        }
        else if (720 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (503 == variableId) {
            setNoDataFound((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking bit 0x2, notifies observers of id 186 and schedules a
     * rebind; the view only changes later, in executeBindings.
     */
    @Override
    public void setErrorType(@Nullable java.lang.String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setShowEmailReq(@Nullable java.lang.Boolean ShowEmailReq) {
        this.mShowEmailReq = ShowEmailReq;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(678);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches masks 0x28 and 0x38, so one change to showProgress recomputes mboundView1,
     * the list and the error layout together.
     */
    @Override
    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }
    @Override
    public void setNoDataFound(@Nullable java.lang.Boolean NoDataFound) {
        this.mNoDataFound = NoDataFound;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included layout so both bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llNoDataFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included layout, is observed; any other id is ignored and
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLlNoDataFound((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
    }

    // any change of the included error layout marks it dirty
    private boolean onChangeLlNoDataFound(com.et.reader.activities.databinding.EtErrorLayoutBinding noDataFoundLayout, int fieldId) {
        // Only field id 0 counts; any other field id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorType = mErrorType;
        java.lang.Boolean showEmailReq = mShowEmailReq;
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.Boolean noDataFound = mNoDataFound;
        int emailReqVISIBLEViewGONE = 0;
        boolean showProgressValue = false;
        boolean showProgressNegative = false;
        int listContainerVisibilityNoDataFoundViewGONEViewVISIBLE = 0;
        int llNoDataFoundLlNoDataFoundViewVISIBLEViewGONE = 0;
        boolean noDataFoundValue = false;
        boolean showNoDataFound = false;
        int mboundView1ViewVISIBLEViewGONE = 0;
        boolean tmpShowEmailReqGetValue = false;

        // Mask 0x24 matches showEmailReq or a full refresh; safeUnbox turns a null Boolean into
        // false, which hides emailReq.
        if ((dirtyFlags & 0x24L) != 0) {
                    // read showEmailReq.getValue()
                    tmpShowEmailReqGetValue = ViewDataBinding.safeUnbox(showEmailReq);
            // Bits from 0x40 upward are set only on this local copy and record which branch of
            // each choice was taken; they never reach mDirtyFlags.
            if ((dirtyFlags & 0x24L) != 0) {
                if (tmpShowEmailReqGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // read showEmailReq.getValue() ? View.VISIBLE : View.GONE
                    emailReqVISIBLEViewGONE = ((tmpShowEmailReqGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x38 matches showProgress, noDataFound or a full refresh, because the list and
        // error-layout visibilities depend on both values.
        if ((dirtyFlags & 0x38L) != 0) {
                    // read showProgress.getValue()
                    showProgressValue = ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x28l) != 0) {
                if (showProgressValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x38l) != 0) {
                if (showProgressValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                    // read !showProgress.getValue()
                    showProgressNegative = !showProgressValue;
                if((dirtyFlags & 0x38l) != 0) {
                    if (showProgressNegative) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            if ((dirtyFlags & 0x28L) != 0) {
                    // read showProgress.getValue() ? View.VISIBLE : View.GONE
                    mboundView1ViewVISIBLEViewGONE = ((showProgressValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Bits 0x4000 and 0x2000 are set only when showProgress is false, so noDataFound is read
        // only when not loading; while loading, noDataFoundValue stays false at this point.
        if ((dirtyFlags & 0x6000L) != 0) {
                    // read noDataFound.getValue()
                    noDataFoundValue = ViewDataBinding.safeUnbox(noDataFound);
        }

        if ((dirtyFlags & 0x38L) != 0) {
            // the empty view shows only while not loading
            if (showProgressNegative) {
                    showNoDataFound = noDataFoundValue;
            }
            else {
                    showNoDataFound = false;
            }
            // the list is hidden while loading or when empty
            if (showProgressValue) {
                    // noDataFoundValue is reused as the list's hide flag. For example,
                    // showProgress true with noDataFound false hides both the list and the error
                    // layout, while showProgress false with noDataFound true hides the list and
                    // shows the error layout.
                    noDataFoundValue = true;
            }
            if((dirtyFlags & 0x38l) != 0) {
                if (showNoDataFound) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x38l) != 0) {
                if (noDataFoundValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                    llNoDataFoundLlNoDataFoundViewVISIBLEViewGONE = ((showNoDataFound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    listContainerVisibilityNoDataFoundViewGONEViewVISIBLE = ((noDataFoundValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // A view is touched only when its mask matched, so a setter for one value leaves the other
        // views' visibility as last set.
        if ((dirtyFlags & 0x24L) != 0) {
            this.emailReq.setVisibility(emailReqVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.listContainer.setVisibility(listContainerVisibilityNoDataFoundViewGONEViewVISIBLE);
            this.llNoDataFound.getRoot().setVisibility(llNoDataFoundLlNoDataFoundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The error type is handed to the included binding through its own setter.
            this.llNoDataFound.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView1.setVisibility(mboundView1ViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending updates in the same pass, after its visibility and
        // error type have been set above.
        ViewDataBinding.executeBindingsOn(llNoDataFound);
    }
}
