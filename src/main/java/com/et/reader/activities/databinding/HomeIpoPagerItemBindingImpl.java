/*
 * Turns the error and loading values into the visibility of the pager item's views. Each setter
 * stores its value, ORs a bit into mDirtyFlags while holding this object's lock, and requests a
 * rebind. executeBindings later takes the flags and clears them, recomputes only the expressions
 * whose inputs are dirty, and pushes the results to the views. It then runs the included error
 * binding's own pending bindings. The progress bar shows while loading, the included error view
 * shows when the error text is not empty, and the list container shows only when neither holds.
 * invalidateAll, which the constructor also calls, forces one full recompute.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class HomeIpoPagerItemBindingImpl extends HomeIpoPagerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root has five binding slots. Slot 1, the ConstraintLayout, includes
        // market_home_error_view, whose binding lands in slot 4. Slots 0, 2 and 3 are the card,
        // the list and the progress bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"market_home_error_view"},
            new int[] {4},
            new int[] {R.layout.market_home_error_view});
        // Null because every bound view is found through its binding tag, and none only through
        // its id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public HomeIpoPagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a five-element array in the slot
        // order set up in sIncludes; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeIpoPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count is the single watched field, the included error
        // binding, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.et.reader.activities.databinding.MarketHomeErrorViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // The binding tags were needed only for mapBindings to find the views, so they are cleared
        // once the references are stored.
        this.cardContainer.setTag(null);
        // Registers the included binding as a child so that changes to it are reported back
        // through onFieldChange.
        setContainedBinding(this.homeErrLayout);
        this.homeTabListView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerView.setTag(null);
        // Links the root view to this binding, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because the full-rebind bit 0x8 already makes every
                // guarded block in executeBindings run.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too; otherwise its views would keep stale values after a full
        // rebind of this binding.
        homeErrLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well, because
        // executeBindings always ends by running the child's bindings.
        if (homeErrLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled, so a caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 449: loading, 174: error
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (174 == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            // Setting the bit under the lock means a setter running while executeBindings copies
            // and clears the flags is not lost; it is either copied in or left set for the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        // Observers of the bindable error property are notified before the rebind is scheduled;
        // the views themselves update only in executeBindings.
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so anything it observes follows the
        // same lifecycle as this one.
        homeErrLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included error binding registered in the constructor; any
                // other id is not watched and yields false.
                return onChangeHomeErrLayout((com.et.reader.activities.databinding.MarketHomeErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeErrLayout(com.et.reader.activities.databinding.MarketHomeErrorViewBinding HomeErrLayout, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marking bit 0x1 keeps hasPendingBindings true, and returning true lets
                    // ViewDataBinding schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step; the work below uses only the local copy,
        // so new changes from setters wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.String error = mError;
        int homeErrLayoutHomeErrLayoutVISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int loadingHomeErrLayoutGONEVISIBLE = 0;
        boolean androidUtilTextUtilsIsEmptyError = false;
        int androidUtilTextUtilsIsEmptyErrorVISIBLEGONE = 0;
        boolean loadingOrErrorPresent = false;

        // Loading is read when loading, error or a full rebind is dirty (0xe), because it feeds
        // both the progress bar (0xa) and the list visibility (0xe); safeUnbox turns a null
        // loading into false.
        if ((dirtyFlags & 0xeL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                    androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                // The 0x10 to 0x80 bits are set only in the local copy and record which way
                // loading went; bit 0x10 (loading false) is tested further down.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
                    loadingHomeErrLayoutGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Error is read only when it or a full rebind is dirty (0xc); TextUtils.isEmpty counts
        // null and a zero-length string alike, so either hides the error view.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read android.text.TextUtils.isEmpty(error)
                    androidUtilTextUtilsIsEmptyError = android.text.TextUtils.isEmpty(error);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidUtilTextUtilsIsEmptyError) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read android.text.TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE
                    androidUtilTextUtilsIsEmptyErrorVISIBLEGONE = ((androidUtilTextUtilsIsEmptyError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // When only loading changed to false, the error block above was skipped, yet the list
        // visibility still depends on error. With setLoading(false) alone, the flags are 0x2, the
        // 0xc block is skipped, 0x10 is set, and error is read here. When loading is true, 0x20 is
        // set instead and error is never needed.
        if ((dirtyFlags & 0x10L) != 0) {
                    // read android.text.TextUtils.isEmpty(error)
                    androidUtilTextUtilsIsEmptyError = android.text.TextUtils.isEmpty(error);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidUtilTextUtilsIsEmptyError) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // Example: loading null and error null give false and empty, so the list is VISIBLE.
        // Loading true gives GONE without looking at error. Loading false with a non-empty error
        // also gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {
                    // read safeUnbox(loading) ? true : !TextUtils.isEmpty(error)
                    loadingOrErrorPresent = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (true) : (!androidUtilTextUtilsIsEmptyError));
                if((dirtyFlags & 0xeL) != 0) {
                    if(loadingOrErrorPresent) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (safeUnbox(loading) ? true : !TextUtils.isEmpty(error)) ? View.GONE : View.VISIBLE
                    homeErrLayoutHomeErrLayoutVISIBLEGONE = ((loadingOrErrorPresent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs only for error or a full rebind, the same inputs as the value computed at the 0xc
        // block, so that value is always fresh here.
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility is set directly on the included root, and setError only queues work in
            // the child. That work runs in the executeBindingsOn call at the end of this method.
            this.homeErrLayout.getRoot().setVisibility(androidUtilTextUtilsIsEmptyErrorVISIBLEGONE);
            this.homeErrLayout.setError(error);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.homeTabListView.setVisibility(homeErrLayoutHomeErrLayoutVISIBLEGONE);
        }
        // Guarded by 0xa, so an error-only change never touches the progress bar.
        if ((dirtyFlags & 0xaL) != 0) {

            this.shimmerView.setVisibility(loadingHomeErrLayoutGONEVISIBLE);
        }
        // Runs the child's pending bindings in this same pass, so the error text just handed to it
        // shows at once.
        androidx.databinding.ViewDataBinding.executeBindingsOn(homeErrLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): homeErrLayout
        flag 1 (0x2L): loading
        flag 2 (0x4L): error
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
