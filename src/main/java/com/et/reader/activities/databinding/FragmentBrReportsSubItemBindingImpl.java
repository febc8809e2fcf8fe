/*
 * Maps the views of fragment_br_reports_sub_item into the base class fields and coordinates its
 * two included bindings. It has no bindable properties of its own, so executeBindings only clears
 * mDirtyFlags and executes the included bindings. The dirty bits still matter, because
 * hasPendingBindings reports them. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * handle this binding first and then consult both children.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class FragmentBrReportsSubItemBindingImpl extends FragmentBrReportsSubItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses the same slot layout as the recommendations sub-item: 0 is the root, 1 and 2 are
        // the included error and no-connection layouts, and 3 to 5 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"reports_items_error_view", "br_company_reports_no_internet_connection"},
            new int[] {1, 2},
            new int[] {R.layout.reports_items_error_view,
                R.layout.br_company_reports_no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBrReportsSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBrReportsSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings, which onFieldChange tells
        // apart as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.et.reader.activities.databinding.BrCompanyReportsNoInternetConnectionBinding) bindings[2]
            , (com.et.reader.activities.databinding.ReportsItemsErrorViewBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noRecommendation);
        setRootTag(root);
        // Starts the first bind, so both included bindings are executed once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full invalidation; any non-zero value keeps
                // hasPendingBindings true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x4L;
        }
        noRecommendation.invalidateAll();
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first under the lock; the children are queried outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noRecommendation.hasPendingBindings()) {
            return true;
        }
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both included bindings the same owner, so their observers follow this binding's
        // lifecycle owner.
        noRecommendation.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoRecommendation((com.et.reader.activities.databinding.ReportsItemsErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeLlNoInternet((com.et.reader.activities.databinding.BrCompanyReportsNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoRecommendation(com.et.reader.activities.databinding.ReportsItemsErrorViewBinding NoRecommendation, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids return false and leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.et.reader.activities.databinding.BrCompanyReportsNoInternetConnectionBinding LlNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no values to read, resets the flags and then executes both included bindings, even
        // when only one of them changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(noRecommendation);
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noRecommendation
        flag 1 (0x2L): llNoInternet
        flag 2 (0x4L): null
    flag mapping end*/
}
