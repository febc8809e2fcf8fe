/*
 * Turns six bindable values into view state for the corporate actions layout. Each setter stores
 * its value, ORs a bit into mDirtyFlags under the object's lock, notifies observers of its
 * property id and requests a rebind. executeBindings later takes and clears the flags in one step
 * and updates only the views whose inputs changed. fetchStatus picks which of the progress bar and
 * the included error layout is visible, errorType and the retry listener pass on to that included
 * binding, and the title and filter text go through TextBindingAdapter. The included binding is
 * invalidated, given the lifecycle owner, checked for pending work and executed along with this
 * one.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentCorporateActionsBindingImpl extends FragmentCorporateActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: slot 0, the root, includes et_error_layout into slot 4, and the tab
        // layout and pager are found by id into slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"et_error_layout"},
            new int[] {4},
            new int[] {R.layout.et_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentCorporateActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a seven-element array by those slots;
        // slots 2 and 3 become the title and filter text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCorporateActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed member, llNoInternet, which onFieldChange knows as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Registers the included binding so that its changes are reported back to this one.
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        this.tvFilterIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; 0x80 is part of every mask tested in
                // executeBindings (0x90, 0xa0, 0x82, 0xc0, 0x88), so one full pass updates every
                // view.
                mDirtyFlags = 0x80L;
        }
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has flags set or the included error layout binding still
        // has its own.
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter and returns false for any other id; a
        // value of the wrong type throws ClassCastException, and a null for id 202 throws
        // NullPointerException when unboxed to int.
        if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (207 == variableId) {
            setFilterListener((android.view.View.OnClickListener) variable);
        }
        else if (206 == variableId) {
            setFilter((String) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((Integer) variable);
        }
        else if (186 == variableId) {
            setErrorType((String) variable);
        }
        else if (151 == variableId) {
            setDisplayTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included error layout binding, is observed; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoInternet((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.et.reader.activities.databinding.EtErrorLayoutBinding LlNoInternet, int fieldId) {
        // A field id of 0 marks bit 0x1 and returns true, telling the base class the change needs
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable String Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setFilterListener(@Nullable android.view.View.OnClickListener FilterListener) {
        this.mFilterListener = FilterListener;
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setDisplayTitle(@Nullable String DisplayTitle) {
        this.mDisplayTitle = DisplayTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copy and clear the flags atomically; a setter that runs while this pass is binding marks
        // a new bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once gives the whole pass one consistent set of values even if a
        // setter changes a field meanwhile.
        final com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        final java.lang.String filter = mFilter;
        final int fetchStatus = mFetchStatus;
        final java.lang.String errorType = mErrorType;
        final java.lang.String displayTitle = mDisplayTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxFetchStatusEqual2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFetchStatusEqual0 = false;
        int mboundView0AndroidViewVisibilityInt8OMboundView0M = 0;
        int mboundView1AndroidViewVisibilityInt8OMboundView1AndroidViewVisibilityInt8MboundView0M = 0;

        // Visibility is recomputed only when fetchStatus or invalidate-all is flagged; bits 0x100
        // to 0x800 record which branch was taken, in the local copy only. For example fetchStatus
        // 5 matches neither 0 nor 2, so both the error layout and the progress bar end up GONE.
        if ((dirtyFlags & 0x90L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxFetchStatusEqual2 = (fetchStatus == 2);
                androidxDatabindingViewDataBindingSafeUnboxFetchStatusEqual0 = (fetchStatus == 0);
            if((dirtyFlags & 0x90L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFetchStatusEqual2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFetchStatusEqual0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // fetchStatus == 2 ? View.VISIBLE : View.GONE
                mboundView0AndroidViewVisibilityInt8OMboundView0M = ((androidxDatabindingViewDataBindingSafeUnboxFetchStatusEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // fetchStatus == 0 ? View.VISIBLE : View.GONE
                mboundView1AndroidViewVisibilityInt8OMboundView1AndroidViewVisibilityInt8MboundView0M = ((androidxDatabindingViewDataBindingSafeUnboxFetchStatusEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // fetchStatus 0 shows the progress bar, 1 neither, and 2 (no internet) the error layout.
            this.llNoInternet.getRoot().setVisibility(mboundView0AndroidViewVisibilityInt8OMboundView0M);
            this.mboundView1.setVisibility(mboundView1AndroidViewVisibilityInt8OMboundView1AndroidViewVisibilityInt8MboundView0M);
        }
        // errorType and the retry listener reach the included binding only through its own
        // setters, each when its bit or invalidate-all is set.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.llNoInternet.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Title and filter text are set through TextBindingAdapter with a null third argument,
            // when bit 0x40 or 0x8 respectively, or invalidate-all, is set.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.title, displayTitle, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvFilterIcon, filter, null);
        }
        // Runs the included binding's pending work now, so values handed to it above show in this
        // same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(llNoInternet);
    }
    /* dirty flag bits:
        0x1L: llNoInternet
        0x2L: retryClickListener
        0x8L: filter
        0x10L: fetchStatus
        0x20L: errorType
        0x40L: displayTitle
        0x80L: invalidate all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
