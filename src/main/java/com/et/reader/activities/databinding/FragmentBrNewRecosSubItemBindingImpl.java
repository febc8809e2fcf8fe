/*
 * Maps the views of fragment_br_new_recos_sub_item into the base class fields and drives the
 * visibility of the included no-recommendation view from a nullable Boolean. Changes are tracked
 * as bits in mDirtyFlags: the setter and invalidateAll set bits and call requestRebind. Later,
 * executeBindings reads and clears those bits under the object lock, applies the visibility if bit
 * 0x4 or 0x8 is set, and then executes both included bindings. The included bindings are
 * registered as contained children, so invalidation, pending checks and the lifecycle owner reach
 * them too.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class FragmentBrNewRecosSubItemBindingImpl extends FragmentBrNewRecosSubItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 0 is the root, 1 and 2 are the included layouts, and 3 to 5 are
        // views looked up by id; the constructor casts bindings[] by these same indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"br_no_recommendation_found", "layout_company_no_internet_connection"},
            new int[] {1, 2},
            new int[] {R.layout.br_no_recommendation_found,
                R.layout.layout_company_no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBrNewRecosSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBrNewRecosSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) bindings[2]
            , (com.et.reader.activities.databinding.BrNoRecommendationFoundBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view after mapBindings has used it; setRootTag below then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.noRecommendation);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the visibility is applied even
        // if the setter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing: 0x8 alone is enough because executeBindings tests
                // 0xc, which covers both this bit and the property bit 0x4.
                mDirtyFlags = 0x8L;
        }
        noRecommendation.invalidateAll();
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
        // 267 is the same id that setHideNoRecommendationView passes to notifyPropertyChanged; any
        // other id returns false, so callers can tell it was not consumed.
        if (267 == variableId) {
            setHideNoRecommendationView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideNoRecommendationView(@Nullable Boolean HideNoRecommendationView) {
        this.mHideNoRecommendationView = HideNoRecommendationView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noRecommendation.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoRecommendation((com.et.reader.activities.databinding.BrNoRecommendationFoundBinding) object, fieldId);
            case 1 :
                return onChangeLlNoInternet((com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoRecommendation(com.et.reader.activities.databinding.BrNoRecommendationFoundBinding NoRecommendation, int fieldId) {
        // Only field id 0 from the included binding sets bit 0x1; other ids return false.
        // executeBindings does not test this bit, because it executes the included bindings on
        // every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding LlNoInternet, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter call that lands during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideNoRecommendationView = mHideNoRecommendationView;
        int hideNoRecommendationViewNoRecommendationFoundVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xcL) != 0) {

                // Worked cases: TRUE gives View.GONE and FALSE gives View.VISIBLE. With null, the
                // value stays at 0, which equals View.VISIBLE, so a null property shows the view.
                if (hideNoRecommendationView != null) {
                    // read hideNoRecommendationView.booleanValue() ? View.GONE : View.VISIBLE
                    hideNoRecommendationViewNoRecommendationFoundVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(hideNoRecommendationView)) ? (View.GONE) : (View.VISIBLE);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.noRecommendation.getRoot().setVisibility(hideNoRecommendationViewNoRecommendationFoundVISIBLEViewGONE);
        }
        executeBindingsOn(noRecommendation);
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noRecommendation
        flag 1 (0x2L): llNoInternet
        flag 2 (0x4L): hideNoRecommendationView
        flag 3 (0x8L): null
    flag mapping end*/
}
