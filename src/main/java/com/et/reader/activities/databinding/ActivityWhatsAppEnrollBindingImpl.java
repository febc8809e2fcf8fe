/*
 * Binds four nullable Boolean flags to the visibility of the enroll screen's fragment container,
 * progress bar, error panel and top header, and drives an included error layout binding. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of those bits, clears them and touches only the views whose bits are set.
 * Bit 0x20 is the all-dirty bit set by invalidateAll, so every view mask also includes it. The
 * included error layout is local field 0; its changes set bit 0x1, and its own bindings run at the
 * end of every pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class ActivityWhatsAppEnrollBindingImpl extends ActivityWhatsAppEnrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots in all; slot 2 (rlErrorView) contains the included error_layout, whose
        // binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"error_layout"},
            new int[] {5},
            new int[] {R.layout.error_layout});
        // Views located by id rather than by binding tag take the slots after the tagged ones:
        // ivBackBtn 6, ivClose 7, ivErrorClose 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackBtn, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.ivErrorClose, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityWhatsAppEnrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-element array indexed by those
        // slot numbers; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWhatsAppEnrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the included error binding,
        // which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.et.reader.activities.databinding.ErrorLayoutBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // the tag slot free for other code.
        this.fragmentContainerEnroll.setTag(null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.llErrorView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rlErrorView.setTag(null);
        this.rlTopHeader.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first executeBindings pass sets all four visibilities even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 overlaps every mask tested in executeBindings (0x22, 0x24, 0x28, 0x30), so
                // the next pass rewrites all four views; the child is invalidated too.
                mDirtyFlags = 0x20L;
        }
        llErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work can sit in this binding or in the included layout, so both are checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a non-Boolean value for a known id throws ClassCastException at the
        // cast.
        if (694 == variableId) {
            setShowLoader((Boolean) variable);
        }
        else if (680 == variableId) {
            setShowErrorView((Boolean) variable);
        }
        else if (274 == variableId) {
            setHideUI((Boolean) variable);
        }
        else if (266 == variableId) {
            setHideHeaderView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which executeBindings tests with mask 0x22 to update only the progress bar;
     * the three setters below use 0x4, 0x8 and 0x10 the same way.
     */
    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(694);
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
    public void setHideUI(@Nullable Boolean HideUI) {
        this.mHideUI = HideUI;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    @Override
    public void setHideHeaderView(@Nullable Boolean HideHeaderView) {
        this.mHideHeaderView = HideHeaderView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error layout; any other field id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlErrorView((com.et.reader.activities.databinding.ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlErrorView(ErrorLayoutBinding LlErrorView, int fieldId) {
        // Only field id 0 from the child sets bit 0x1; returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner as this
        // screen.
        llErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoader = mShowLoader;
        java.lang.Boolean showErrorView = mShowErrorView;
        java.lang.Boolean hideUI = mHideUI;
        java.lang.Boolean hideHeaderView = mHideHeaderView;
        int showErrorViewViewGONEViewVISIBLE = 0;
        int showLoaderIntViewVISIBLEViewGONE = 0;
        int hideUIViewGONEViewVISIBLE = 0;
        int hideHeaderViewViewGONEViewVISIBLE = 0;
        boolean hideUIInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideHeaderView = false;
        boolean showErrorViewInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideUI = false;
        boolean showLoaderInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowErrorView = false;

        // Example: after setShowLoader(true) alone, dirtyFlags is 0x2, 0x2 & 0x22 is nonzero,
        // safeUnbox gives true and the progress bar becomes VISIBLE; a null loader unboxes to
        // false and gives GONE.
        if ((dirtyFlags & 0x22L) != 0) {

            showLoaderInt1 = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
            if((dirtyFlags & 0x22L) != 0) {
                if(showLoaderInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader) ? View.VISIBLE : View.GONE
            showLoaderIntViewVISIBLEViewGONE = ((showLoaderInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The error panel uses positive logic: true shows it, while false or null hides it.
        if ((dirtyFlags & 0x24L) != 0) {

            showErrorViewInt0 = androidx.databinding.ViewDataBinding.safeUnbox(showErrorView);
            if((dirtyFlags & 0x24L) != 0) {
                if(showErrorViewInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showErrorView)
                androidxDatabindingViewDataBindingSafeUnboxShowErrorView = androidx.databinding.ViewDataBinding.safeUnbox(showErrorView);
            // read androidx.databinding.ViewDataBinding.safeUnbox(showErrorView) ? View.VISIBLE : View.GONE
            showErrorViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowErrorView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // hideUI is inverted: true gives GONE, while false or null leaves the fragment container
        // VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {

            hideUIInt0 = androidx.databinding.ViewDataBinding.safeUnbox(hideUI);
            if((dirtyFlags & 0x28L) != 0) {
                if(!hideUIInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hideUI)
                androidxDatabindingViewDataBindingSafeUnboxHideUI = androidx.databinding.ViewDataBinding.safeUnbox(hideUI);
            // read androidx.databinding.ViewDataBinding.safeUnbox(hideUI) ? View.GONE : View.VISIBLE
            hideUIViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHideUI) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The header uses the same inverted rule, so a null hideHeaderView keeps rlTopHeader
        // visible.
        if ((dirtyFlags & 0x30L) != 0) {

            hideHeaderView = androidx.databinding.ViewDataBinding.safeUnbox(hideHeaderView);
            if((dirtyFlags & 0x30L) != 0) {
                if(hideHeaderView) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hideHeaderView)
                androidxDatabindingViewDataBindingSafeUnboxHideHeaderView = androidx.databinding.ViewDataBinding.safeUnbox(hideHeaderView);
            // read androidx.databinding.ViewDataBinding.safeUnbox(hideHeaderView) ? View.GONE : View.VISIBLE
            hideHeaderViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHideHeaderView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // View writes come after all values are computed and use the same masks, so a view is
        // touched only when its own variable or the all-dirty bit is set.
        if ((dirtyFlags & 0x28L) != 0) {

            this.fragmentContainerEnroll.setVisibility(hideUIViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.progressBar.setVisibility(showLoaderIntViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.rlErrorView.setVisibility(showErrorViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.rlTopHeader.setVisibility(hideHeaderViewViewGONEViewVISIBLE);
        }
        // Runs the included error layout's pending bindings last, after its parent panel's
        // visibility has been set.
        ViewDataBinding.executeBindingsOn(llErrorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
