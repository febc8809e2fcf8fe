/*
 * Implements the settings binding by mapping the inflated views into the parent's fields, with the
 * generic error layout kept as a nested binding, and pushing three variables into that nested
 * binding and the views. Each setter stores its value, ORs in a dirty bit, notifies listeners and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock, and it
 * updates only the views whose bit, or the full-invalidate bit 0x10, is set. The showErrorView
 * value swaps visibility between the error layout's root and the content ConstraintLayout. The
 * nested binding is always executed last, so it applies the message and listener it was just
 * given.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentScripViewSettingsBindingImpl extends FragmentScripViewSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots: 0 for the FrameLayout root, 1 for the content
        // ConstraintLayout, 2 for the included error binding, and 3 to 7 for the views with ids
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The error layout is included under slot 0 and lands in slot 2 as a
        // GenericErrorLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {2},
            new int[] {R.layout.generic_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_views, 3);
        sViewsWithIds.put(R.id.divider_bottom, 4);
        sViewsWithIds.put(R.id.btn_update, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.data_group, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentScripViewSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentScripViewSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the included error binding, which onFieldChange handles as field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.view.View) bindings[4]
            , (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding with this one, so it is treated as a child for
        // pending-binding work.
        setContainedBinding(this.layoutNoInternet);
        setRootTag(root);
        // Runs last so the first binding pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the parent also invalidates the child, so both do a full update on the next
        // pass.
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
        // Pending work in the included layout also counts as pending here.
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a known id given a value of the wrong
        // type throws ClassCastException at the cast.
        if (602 == variableId) {
            setRetryClick((OnRetryPageRefreshListener) variable);
        }
        else if (680 == variableId) {
            setShowErrorView((Boolean) variable);
        }
        else if (184 == variableId) {
            setErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryClick(@Nullable OnRetryPageRefreshListener RetryClick) {
        this.mRetryClick = RetryClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(602);
        super.requestRebind();
    }
    @Override
    public void setShowErrorView(@Nullable Boolean ShowErrorView) {
        this.mShowErrorView = ShowErrorView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(680);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding as well, so its observations follow the same
        // lifecycle.
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoInternet((com.et.reader.activities.databinding.GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.et.reader.activities.databinding.GenericErrorLayoutBinding LayoutNoInternet, int fieldId) {
        // Field id 0 means any property of the included binding changed; other ids are ignored
        // here.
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
        synchronized(this) {
            // Copying the flags and then zeroing them under the lock means bits set by setters
            // during this pass stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnRetryPageRefreshListener retryClick = mRetryClick;
        Boolean showErrorView = mShowErrorView;
        String errorText = mErrorText;

        boolean androidxDatabindingViewDataBindingSafeUnboxShowErrorView0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowErrorView0GoneVisibleViewGONEVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowErrorView0VisibleViewGONEGONEVISIBLE = 0;

        // The mask 0x14 is the showErrorView bit 0x4 plus the full-invalidate bit 0x10. For
        // example, after setShowErrorView(true) the mask hits and safeUnbox gives true, so the
        // error root becomes VISIBLE and the content becomes GONE. A null value unboxes to false
        // and gives the reverse.
        if ((dirtyFlags & 0x14L) != 0) {
            // read safeUnbox(showErrorView)
            androidxDatabindingViewDataBindingSafeUnboxShowErrorView0 = ViewDataBinding.safeUnbox(showErrorView);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowErrorView0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read (safeUnbox(showErrorView)) ? (View.VISIBLE) : (View.GONE)
                androidxDatabindingViewDataBindingSafeUnboxShowErrorView0GoneVisibleViewGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowErrorView0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (safeUnbox(showErrorView)) ? (View.GONE) : (View.VISIBLE)
            androidxDatabindingViewDataBindingSafeUnboxShowErrorView0VisibleViewGONEGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowErrorView0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutNoInternet.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowErrorView0GoneVisibleViewGONEVISIBLE);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowErrorView0VisibleViewGONEGONEVISIBLE);
        }
        // The mask 0x18 pairs the errorText bit 0x8 with 0x10, and 0x12 below does the same for
        // retryClick's bit 0x2.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutNoInternet.setErrorMessage(errorText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutNoInternet.setRetryClickListener(retryClick);
        }
        // Runs the included binding's own pending updates after its variables were set above.
        ViewDataBinding.executeBindingsOn(layoutNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoInternet
        flag 1 (0x2L): retryClick
        flag 2 (0x4L): showErrorView
        flag 3 (0x8L): errorText
        flag 4 (0x10L): null
        flag 5 (0x20L): false
        flag 6 (0x40L): true
        flag 7 (0x80L): false
        flag 8 (0x100L): true
    flag mapping end*/
}
