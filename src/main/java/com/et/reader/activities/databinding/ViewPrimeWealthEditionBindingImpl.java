/*
 * Binds a prime wealth edition widget: a header and a "view all" text are filled from a NewsItems
 * object, and an included error layout gets the retry listener, an error type and a visibility
 * derived from fetchStatus. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits and writes only the
 * views whose masks match. The included error binding is invalidated, checked for pending work and
 * given the lifecycle owner together with this one, and it runs its own bindings after this one
 * has pushed values into it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.models.NewsItems;

public class ViewPrimeWealthEditionBindingImpl extends ViewPrimeWealthEditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings gets six slots. Index 0 is the root container, 1 and 2 are the header and
        // CTA text views, 3 is the included et_error_layout, and 4 and 5 are views found only by
        // id (cb_list, divider) that receive no bound values.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"et_error_layout"},
            new int[] {3},
            new int[] {com.et.reader.activities.R.layout.et_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.cb_list, 4);
        sViewsWithIds.put(com.et.reader.activities.R.id.divider, 5);
    }

    public ViewPrimeWealthEditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPrimeWealthEditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, localFieldId 0, which
        // setContainedBinding below fills with the error layout binding.
        super(bindingComponent, root, 1
            , (com.et.reader.library.controls.CustomHScrollView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            );
        // Clears the layout tags that were used to find these views while mapping.
        this.header.setTag(null);
        this.primeWealthEditionContainer.setTag(null);
        this.viewAllCta.setTag(null);
        // Registers the included binding so its change notifications reach onFieldChange as local
        // field 0.
        setContainedBinding(this.errorLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x20. Every mask tested in executeBindings (0x30,
                // 0x24, 0x22, 0x28) contains 0x20, so a full invalidation runs every branch.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so both bindings refresh on the next pass.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included error layout still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Maps a variable id to its typed setter. It returns false for any other id so the
            // caller can tell the variable does not belong to this layout.
            if (603 == variableId) {
                setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
            }
            else if (202 == variableId) {
                // setFetchStatus takes a primitive int, so a null value passed for id 202 throws
                // NullPointerException while unboxing.
                setFetchStatus((java.lang.Integer) variable);
            }
            else if (186 == variableId) {
                setErrorType((java.lang.String) variable);
            }
            else if (120 == variableId) {
                setData((com.et.reader.models.NewsItems) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener) {
        // Setter bits are 0x2 retry listener, 0x4 fetch status, 0x8 error type and 0x10 data. The
        // value is stored before the bit is set so the next executeBindings reads it.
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
    public void setData(@Nullable NewsItems Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layout follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.et.reader.activities.databinding.EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only a whole-object change (fieldId 0) of the error layout marks bit 0x1 and is reported
        // as relevant. Other field ids return false.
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
        // Copying and clearing under the lock means that a setter called during this pass marks
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        java.lang.String errorType = mErrorType;
        com.et.reader.models.NewsItems data = mData;
        java.lang.String dataCtaText = null;
        boolean showErrorLayout = false;
        java.lang.String dataSectionName = null;
        int errorLayoutVisibility = 0;

        // Example: if only setData was called, the flags are 0x10, so this branch runs and the
        // 0x24, 0x22 and 0x28 branches do not. Only the header and CTA text are rewritten. With
        // null data both strings stay null and are still passed to the text adapter.
        if ((dirtyFlags & 0x30L) != 0) {
                if (data != null) {
                    // read data.getSectionName()
                    dataSectionName = data.getSectionName();
                    // read data.getCtaText()
                    dataCtaText = data.getCtaText();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // the error layout is shown only while fetchStatus == 2
                showErrorLayout = (fetchStatus) == (2);
            if((dirtyFlags & 0x24L) != 0) {
                if(showErrorLayout) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // fetchStatus 2 gives VISIBLE. Any other value, including the default 0, gives
                // GONE.
                errorLayoutVisibility = (showErrorLayout) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x22L) != 0) {
                // These calls only set variables on the included binding. It applies them when
                // executeBindingsOn runs at the end.
                this.errorLayout.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.errorLayout.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.header, dataSectionName, null);
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewAllCta, dataCtaText, null);
        }
        // Runs the included layout's pending bindings after this pass has handed it the listener,
        // visibility and error type.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
