/*
 * Implements the plan-assistance bottom-sheet binding by turning the showLoader Boolean into the
 * visibility of an inner LinearLayout. setShowLoader raises bit 0x1, invalidateAll sets 0x2, and
 * both request a rebind. executeBindings takes and clears those flags under the object lock. It
 * then unboxes the value with null read as false and sets the layout to VISIBLE or GONE. The
 * progress bar itself is only exposed as a field and is not written by the binding pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class PlanAssistanceBottomSheetFragmentBindingImpl extends PlanAssistanceBottomSheetFragmentBinding  {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take slots 2 to 4, after the root FrameLayout in slot
        // 0 and the bound LinearLayout in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.progress_loader, 3);
        sViewsWithIds.put(R.id.close_cta, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 holds the LinearLayout whose visibility follows showLoader.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PlanAssistanceBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array while walking the inflated tree once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlanAssistanceBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Tags are cleared only on the root and the bound layout, the two views that carry
        // expression markers.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Guarantees the first pass sets the layout's visibility even if showLoader is never set,
        // and null resolves to GONE.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright. Either bit leads to the same visibility update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids other than 618 return false. A non-Boolean value for id 618 fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 618 is the binding id of the "showLoader" variable
        if (618 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is raised, so the next pass reads the new value.
     */
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(618);
        super.requestRebind();
    }

    /**
     * With no observable fields, this never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping to 0 under the lock means a setter call during this pass re-marks the binding
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoader = mShowLoader;
        int ShowViewShowLoader = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read showLoader
                boolean ShowViewShowLoaderBoolean = false;


                // safeUnbox maps null to false, so a missing value hides the layout rather than
                // throwing.
                ShowViewShowLoaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 only record in the local copy which branch was taken. They are
                // never written back to mDirtyFlags.
                if(ShowViewShowLoaderBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // showLoader ? View.VISIBLE : View.GONE
                ShowViewShowLoader = (ShowViewShowLoaderBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setShowLoader(true) gives flags 0x1, which passes the mask, and the
            // layout becomes VISIBLE. setShowLoader(null) gives GONE.
            this.mboundView1.setVisibility(ShowViewShowLoader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoader
        flag 1 (0x2L): null
    flag mapping end*/
}
