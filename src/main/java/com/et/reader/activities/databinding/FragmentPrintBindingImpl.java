/*
 * Drives the fragment_print layout by turning four Boolean switches into VISIBLE or GONE on four
 * views, and passes binding work on to two included layouts. Each of those four setters stores its
 * value, ORs one bit into mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later copies and clears the flags, recomputes only the expressions whose bit (or
 * the invalidate-all bit 0x80) is set, applies them, then runs the included bindings. Field
 * changes from the includes set bits 0x1 and 0x2, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into both includes.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class FragmentPrintBindingImpl extends FragmentPrintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The mapped array has six slots: 0 is the root container, 1 and 2 are tagged inner
        // containers, 3 and 4 are the two included layouts under the root, and 5 is the progress
        // bar found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_error_print_edition", "error_layout"}
            , new int[] {3, 4}
            , new int[] {R.layout.layout_error_print_edition,
                R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_progressBar, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[2]
            , (ErrorLayoutBinding) bindings[4]
            , (ProgressBar) bindings[5]
            , (LinearLayout) bindings[0]
            , (LayoutErrorPrintEditionBinding) bindings[3]
            );
        this.customViewContainer.setTag(null);
        // setContainedBinding links each include to this binding as its parent, and the
        // surrounding calls clear the view tags left from mapping.
        setContainedBinding(this.errorLayout);
        this.llPrintContainer.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.peLayoutError);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every visibility, including those whose
        // switch was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because each expression mask in executeBindings
                // includes 0x80, so this one bit refreshes all four views.
                mDirtyFlags = 0x80L;
        }
        peLayoutError.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending work for this binding; these checks run
        // after the binding's own flags are checked.
        if (peLayoutError.hasPendingBindings()) {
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a non-Boolean value for a known id fails the cast
        // with ClassCastException.
        if (720 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (704 == variableId) {
            setShowNoInternet((Boolean) variable);
        }
        else if (718 == variableId) {
            setShowPrintListNews((Boolean) variable);
        }
        else if (502 == variableId) {
            setNoData((Boolean) variable);
        }
        else if (672 == variableId) {
            setShowDate((Boolean) variable);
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
            // Bit 0x4 is the bit that executeBindings tests, through mask 0x84, before it touches
            // the progress container.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this property, then schedules executeBindings instead of running
        // it inline, so several setters in a row lead to one pass.
        notifyPropertyChanged(720);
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
    public void setShowPrintListNews(@Nullable Boolean ShowPrintListNews) {
        this.mShowPrintListNews = ShowPrintListNews;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(718);
        super.requestRebind();
    }

    @Override
    public void setNoData(@Nullable Boolean NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }

    @Override
    public void setShowDate(@Nullable Boolean ShowDate) {
        this.mShowDate = ShowDate;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner as this binding, so they observe with the same
        // lifecycle as their parent.
        peLayoutError.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error include and 1 is the print-edition error include; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangePeLayoutError((LayoutErrorPrintEditionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only field id 0 marks this binding dirty; any other change in the include is ignored
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeLayoutError(LayoutErrorPrintEditionBinding PeLayoutError, int fieldId) {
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
        // Copying and resetting under the lock means that a setter running at the same time lands
        // its bit in the fresh flags and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These fields are read after the lock is released, so they may be newer than the
        // snapshot; a later pass then simply applies the same values again.
        Boolean showProgress = mShowProgress;
        Boolean showNoInternet = mShowNoInternet;
        Boolean showPrintListNews = mShowPrintListNews;
        Boolean noData = mNoData;
        int mboundView1Value = 0;
        int showNoInternetShowViewViewGoneViewVisibleViewGone = 0;
        int showPrintListNewsShowViewViewGoneViewVisibleViewGone = 0;
        int noDataShowViewViewGoneViewVisibleViewGone = 0;

        // Mask 0x84 matches the showProgress bit 0x4 or the invalidate-all bit 0x80. For example,
        // setShowProgress(true) sets 0x4; 0x4 & 0x84 is nonzero, safeUnbox yields true and the
        // value becomes View.VISIBLE. A null or false switch yields View.GONE.
        if ((dirtyFlags & 0x84L) != 0) {
            boolean showProgressShowViewViewGONE = false;
            // read safeUnbox(showProgress)
            showProgressShowViewViewGONE = ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x84L) != 0) {
                if(showProgressShowViewViewGONE) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read safeUnbox(showProgress) ? View.VISIBLE : View.GONE
            mboundView1Value = ((showProgressShowViewViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        // Same pattern for showNoInternet, whose bit 0x8 combined with 0x80 gives mask 0x88; it
        // drives the error include's root view.
        if ((dirtyFlags & 0x88L) != 0) {
            boolean showNoInternetShowViewViewGONE = false;
            // read safeUnbox(showNoInternet)
            showNoInternetShowViewViewGONE = ViewDataBinding.safeUnbox(showNoInternet);
            if((dirtyFlags & 0x88L) != 0) {
                if(showNoInternetShowViewViewGONE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read safeUnbox(showNoInternet) ? View.VISIBLE : View.GONE
            showNoInternetShowViewViewGoneViewVisibleViewGone = ((showNoInternetShowViewViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        // showPrintListNews uses bit 0x10, giving mask 0x90, and drives the custom view container.
        if ((dirtyFlags & 0x90L) != 0) {
            boolean showPrintListNewsShowViewViewGONE = false;
            // read safeUnbox(showPrintListNews)
            showPrintListNewsShowViewViewGONE = ViewDataBinding.safeUnbox(showPrintListNews);
            if((dirtyFlags & 0x90L) != 0) {
                if(showPrintListNewsShowViewViewGONE) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read safeUnbox(showPrintListNews) ? View.VISIBLE : View.GONE
            showPrintListNewsShowViewViewGoneViewVisibleViewGone = ((showPrintListNewsShowViewViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        // noData uses bit 0x20, giving mask 0xa0; a null value unboxes to false and hides the
        // print-edition error include.
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean noDataShowViewViewGONE = false;
            // read safeUnbox(noData)
            noDataShowViewViewGONE = ViewDataBinding.safeUnbox(noData);
            if((dirtyFlags & 0xa0L) != 0) {
                if(noDataShowViewViewGONE) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read safeUnbox(noData) ? View.VISIBLE : View.GONE
            noDataShowViewViewGoneViewVisibleViewGone = ((noDataShowViewViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        // A view is touched only when its mask matched, so a pass triggered by one setter leaves
        // the other three views as they are.
        if ((dirtyFlags & 0x90L) != 0) {
            this.customViewContainer.setVisibility(showPrintListNewsShowViewViewGoneViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.errorLayout.getRoot().setVisibility(showNoInternetShowViewViewGoneViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView1.setVisibility(mboundView1Value);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.peLayoutError.getRoot().setVisibility(noDataShowViewViewGoneViewVisibleViewGone);
        }
        // The includes are bound after this layout's own views have been updated.
        ViewDataBinding.executeBindingsOn(peLayoutError);
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
