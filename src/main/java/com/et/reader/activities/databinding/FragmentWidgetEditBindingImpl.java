/*
 * Concrete binding for fragment_widget_edit that turns four state values into view updates: three
 * Booleans set the visibility of the progress bar, the no-internet layout and the actions card,
 * and a duration string sets the filter text. Each setter stores its value, sets a bit in a shared
 * dirty mask under the object's lock, notifies observers and requests a rebind. executeBindings
 * later takes and clears the mask and updates only the views whose bits are set. The included
 * no-internet layout is tracked as local field 0, so its changes, lifecycle owner and pending
 * state flow through this binding.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.search.databinding.LayoutNoInternetBinding;

public class FragmentWidgetEditBindingImpl extends FragmentWidgetEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: 0 to 3 are tagged views, 4 is the included layout placed
        // under the root at slot 0, and 5 to 7 are found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_internet"},
            new int[] {4},
            new int[] {com.et.reader.activities.R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.cl_actions, 5);
        sViewsWithIds.put(com.et.reader.activities.R.id.search_add, 6);
        sViewsWithIds.put(com.et.reader.activities.R.id.rv_list, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentWidgetEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eight-slot array using the
        // include and id tables above; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWidgetEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included no-internet binding is the one
        // child being observed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.et.search.databinding.LayoutNoInternetBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.layoutActions.setTag(null);
        // Registers the included binding as a child of this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.layoutNoInternet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x22, 0x24, 0x28,
                // 0x30), so this single bit forces all four updates; the child is invalidated as
                // well.
                mDirtyFlags = 0x20L;
        }
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout also counts as pending here.
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes a generic variable to its typed setter; an unknown id returns false, and
        // a value of the wrong type fails the cast with a ClassCastException.
        if (720 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (159 == variableId) {
            setDuration((String) variable);
        }
        else if (704 == variableId) {
            setShowNoInternet((Boolean) variable);
        }
        else if (671 == variableId) {
            setShowData((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // Example: bit 0x2 is matched by mask 0x22 in executeBindings, which updates only the
            // progress bar's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }

    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setShowNoInternet(@Nullable Boolean ShowNoInternet) {
        this.mShowNoInternet = ShowNoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(704);
        super.requestRebind();
    }

    @Override
    public void setShowData(@Nullable Boolean ShowData) {
        this.mShowData = ShowData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(671);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutNoInternet((com.et.search.databinding.LayoutNoInternetBinding) object, fieldId);
    }
    private boolean onChangeLayoutNoInternet(LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        // A field id of 0 from the child sets bit 0x1, which keeps hasPendingBindings true until
        // the next pass clears the mask.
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
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and is applied by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.String duration = mDuration;
        java.lang.Boolean showNoInternet = mShowNoInternet;
        java.lang.Boolean showData = mShowData;
        int showDataViewVISIBLEViewGONE = 0;
        int showProgressViewVISIBLEViewGONE = 0;
        int showNoInternetViewVISIBLEViewGONE = 0;

        // safeUnbox turns null into false, so a null flag hides its view with GONE rather than
        // throwing; for example, setShowProgress(null) sets 0x2 and the progress bar becomes GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                // read showProgress.booleanValue()? View.VISIBLE : View.GONE
                showProgressViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(showProgress)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read showNoInternet.booleanValue()? View.VISIBLE : View.GONE
                showNoInternetViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(showNoInternet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read showData.booleanValue()? View.VISIBLE : View.GONE
                showDataViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(showData)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutActions.setVisibility(showDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutNoInternet.getRoot().setVisibility(showNoInternetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.progressBar.setVisibility(showProgressViewVISIBLEViewGONE);
        }
        // The duration bit 0x4, or the full-refresh bit 0x20, passes the string, which may be
        // null, to the filter text view through the adapter.
        if ((dirtyFlags & 0x24L) != 0) {

            TextBindingAdapter.setPreComputedText(this.tvFilter, duration, null);
        }
        // Runs any pending bindings of the included layout after this layout's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(layoutNoInternet);
    }
    /**
     * Starts with every bit set, so a rebind before any setter has run refreshes all views.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoInternet
        flag 1 (0x2L): showProgress
        flag 2 (0x4L): duration
        flag 3 (0x8L): showNoInternet
        flag 4 (0x10L): showData
        flag 5 (0x20L): null
    flag mapping end*/
}
