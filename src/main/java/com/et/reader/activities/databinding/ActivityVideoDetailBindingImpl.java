/*
 * Binds the video detail screen's layout to four nullable Boolean variables and turns each one
 * into the visibility of one or more views. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later copies and clears
 * those flags, recomputes only the visibilities whose masks match, applies them, then runs the
 * included error layout's own bindings. Bit 0x20 means everything is stale, so invalidateAll
 * forces every branch to run. A null Boolean unboxes as false, so an unset variable gives the
 * false-side visibility.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the array that mapBindings fills. The include is registered under
        // slot 0, the root ConstraintLayout, and its binding lands in slot 6 with layout
        // error_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"error_layout"},
            new int[] {6},
            new int[] {R.layout.error_layout});
        // These four ids have no expressions; their views fill slots 7 to 10 in the order put
        // here, and the constructor casts them in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 7);
        sViewsWithIds.put(R.id.titleTextView, 8);
        sViewsWithIds.put(R.id.llParentRemoveAd, 9);
        sViewsWithIds.put(R.id.recyclerViewVideos, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills the 11-slot array, which the private constructor then
     * unpacks.
     */
    public ActivityVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is llErrorView, handled as
        // local field 0 in onFieldChange. Slot indexes must match sIncludes and sViewsWithIds
        // above, or the casts fail or wire the wrong view.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.et.reader.activities.databinding.ErrorLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (com.et.reader.videoShowRevamp.view.PlayerRecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.et.fonts.MontserratBoldTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // These calls clear the tags that mapBindings used to locate the views; the root
        // ConstraintLayout in slot 0 gets the same treatment below.
        this.appbar.setTag(null);
        // Marks the included error binding as contained by this one.
        setContainedBinding(this.llErrorView);
        this.llFullScreenPlayer.setTag(null);
        this.llParentAdBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.swiperefresh.setTag(null);
        setRootTag(root);
        // Starts with every binding stale, so the first executeBindings applies all visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x22, 0x24, 0x28, 0x30, 0x34) contains
                // 0x20, so each branch runs. Assigning instead of ORing replaces the initial
                // all-ones value.
                mDirtyFlags = 0x20L;
        }
        // The included error layout is invalidated as well, because its bindings are executed from
        // this binding's executeBindings.
        llErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if any local bit is set or if the included error
            // layout still has work to do.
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
        // Each id routes to its typed setter, and an unknown id returns false. A known id given a
        // non-Boolean value throws ClassCastException at the cast.
        if (650 == variableId) {
            setShowAdLayout((Boolean) variable);
        }
        else if (221 == variableId) {
            setFullScreenLoaded((Boolean) variable);
        }
        else if (694 == variableId) {
            setShowLoader((Boolean) variable);
        }
        else if (680 == variableId) {
            setShowErrorView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAdLayout(@Nullable Boolean ShowAdLayout) {
        this.mShowAdLayout = ShowAdLayout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(650);
        super.requestRebind();
    }
    @Override
    public void setFullScreenLoaded(@Nullable Boolean FullScreenLoaded) {
        this.mFullScreenLoaded = FullScreenLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(694);
        super.requestRebind();
    }
    @Override
    public void setShowErrorView(@Nullable Boolean ShowErrorView) {
        this.mShowErrorView = ShowErrorView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(680);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlErrorView((com.et.reader.activities.databinding.ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlErrorView(com.et.reader.activities.databinding.ErrorLayoutBinding LlErrorView, int fieldId) {
        // Only field id 0 of the included binding counts. It sets 0x1, which keeps
        // hasPendingBindings true until executeBindings clears it, although no visibility mask
        // below tests that bit.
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
        // Flags are copied and zeroed in one locked step. A setter that runs during the rest of
        // this method therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showAdLayout = mShowAdLayout;
        boolean showAdLayoutValue = false;
        int llParentAdBottomVisibility = 0;
        java.lang.Boolean fullScreenLoaded = mFullScreenLoaded;
        boolean fullScreenLoadedValue = false;
        int appbarVisibility = 0;
        int llFullScreenPlayerVisibility = 0;
        java.lang.Boolean showLoader = mShowLoader;
        boolean showLoaderValue = false;
        int progressBarVisibility = 0;
        java.lang.Boolean showErrorView = mShowErrorView;
        boolean showErrorViewValue = false;
        int llErrorViewVisibility = 0;
        boolean hideSwipeRefresh = false;
        int swiperefreshVisibility = 0;

        // 0x22 is showAdLayout's bit or the all-stale bit. Bits set from here on in the local
        // dirtyFlags (0x40 and higher) exist only for this call, and only 0x40 is tested again
        // below.
        if ((dirtyFlags & 0x22L) != 0) {

                    // read safeUnbox(showAdLayout)
                    showAdLayoutValue = androidx.databinding.ViewDataBinding.safeUnbox(showAdLayout);

                if((dirtyFlags & 0x22L) != 0) {
                    if(showAdLayoutValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read safeUnbox(showAdLayout) ? View.VISIBLE : View.GONE
                    llParentAdBottomVisibility = ((showAdLayoutValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // fullScreenLoaded sets the app bar and the full-screen player to opposite states, and
        // together with showErrorView it decides the swipe refresh. For example, true gives appbar
        // GONE and llFullScreenPlayer VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {

                    // read safeUnbox(fullScreenLoaded)
                    fullScreenLoadedValue = androidx.databinding.ViewDataBinding.safeUnbox(fullScreenLoaded);

                if((dirtyFlags & 0x34L) != 0) {
                    if(fullScreenLoadedValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // This inner mask, 0x24, leaves out showErrorView's bit, so a change to
                // showErrorView alone does not reapply the app bar or player visibility.
                if((dirtyFlags & 0x24L) != 0) {
                    if((dirtyFlags & 0x24L) != 0) {
                        if(fullScreenLoadedValue) {
                                dirtyFlags |= 0x1100L;
                        }
                        else {
                                dirtyFlags |= 0x2200L;
                        }
                    }

                    // read safeUnbox(fullScreenLoaded) ? View.GONE : View.VISIBLE
                    appbarVisibility = ((fullScreenLoadedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read safeUnbox(fullScreenLoaded) ? View.VISIBLE : View.GONE
                    llFullScreenPlayerVisibility = ((fullScreenLoadedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // A null or false showLoader hides the progress bar; true shows it.
        if ((dirtyFlags & 0x28L) != 0) {

                    // read safeUnbox(showLoader)
                    showLoaderValue = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);

                if((dirtyFlags & 0x28L) != 0) {
                    if(showLoaderValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read safeUnbox(showLoader) ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((showLoaderValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showErrorView toggles the root view of the included error layout.
        if ((dirtyFlags & 0x30L) != 0) {

                    // read safeUnbox(showErrorView)
                    showErrorViewValue = androidx.databinding.ViewDataBinding.safeUnbox(showErrorView);

                if((dirtyFlags & 0x30L) != 0) {
                    if(showErrorViewValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read safeUnbox(showErrorView) ? View.VISIBLE : View.GONE
                    llErrorViewVisibility = ((showErrorViewValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // set when fullScreenLoaded is false; showErrorView then decides the swipe refresh visibility
        if ((dirtyFlags & 0x40L) != 0) {

                // read safeUnbox(showErrorView)
                showErrorViewValue = androidx.databinding.ViewDataBinding.safeUnbox(showErrorView);
            if((dirtyFlags & 0x30L) != 0) {
                if(showErrorViewValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // If only fullScreenLoaded changed, the 0x30 block was skipped, so showErrorViewValue here
        // comes from the re-read above; without that re-read the error state would count as false.
        // Example: fullScreenLoaded false and showErrorView true give hideSwipeRefresh true, so
        // the swipe refresh is GONE while the error shows. fullScreenLoaded true hides it whatever
        // the error state.
        if ((dirtyFlags & 0x34L) != 0) {

                // read safeUnbox(fullScreenLoaded) ? true : safeUnbox(showErrorView)
                hideSwipeRefresh = ((fullScreenLoadedValue) ? (true) : (showErrorViewValue));
            if((dirtyFlags & 0x34L) != 0) {
                if(hideSwipeRefresh) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read (safeUnbox(fullScreenLoaded) ? true : safeUnbox(showErrorView)) ? View.GONE : View.VISIBLE
                swiperefreshVisibility = ((hideSwipeRefresh) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A view is touched only when its mask matches, so visibilities that did not change are
        // left as they are.
        if ((dirtyFlags & 0x24L) != 0) {

            this.appbar.setVisibility(appbarVisibility);
            this.llFullScreenPlayer.setVisibility(llFullScreenPlayerVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.llErrorView.getRoot().setVisibility(llErrorViewVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.llParentAdBottom.setVisibility(llParentAdBottomVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.swiperefresh.setVisibility(swiperefreshVisibility);
        }
        // Runs the included error layout's bindings on every pass, after this layout's own
        // visibilities have been applied.
        executeBindingsOn(llErrorView);
    }
    /**
     * Starts as all ones, so the binding reads as pending until the constructor's invalidateAll
     * replaces the value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
