/*
 * Binds the watchlist main screen: a root ConstraintLayout holding a FrameLayout container, a
 * ProgressBar and an included error layout. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes and
 * clears those bits and writes only the views whose inputs changed. A non-null errorType shows the
 * error layout and hides the container, while loading controls only the progress bar. The included
 * error binding receives the error type, retry listener and lifecycle owner, and its own pending
 * work runs at the end of each pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentWatchlistMainBindingImpl extends FragmentWatchlistMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the error layout included inside the view at slot 0 is placed in
        // slot 3. With sViewsWithIds null, every view is found through its binding tag rather than
        // its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"et_error_layout"},
            new int[] {3},
            new int[] {R.layout.et_error_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentWatchlistMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the four-slot array that the private
        // constructor unpacks: 0 root, 1 container, 2 progress bar, 3 included error binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWatchlistMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included error binding becomes that
        // field, with local id 0, once setContainedBinding registers it below.
        super(bindingComponent, root, 1
            , (EtErrorLayoutBinding) bindings[3]
            , (ProgressBar) bindings[2]
            , (FrameLayout) bindings[1]
            );
        setContainedBinding(this.errorView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that were used to locate these views.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.watchlistContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings (0x12,
                // 0x14, 0x18) includes it, so all views are written on the next pass. The included
                // binding is invalidated as well so that it refreshes too.
                mDirtyFlags = 0x10L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout counts as pending here, since executeBindings
        // runs it through executeBindingsOn.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout; a value of the wrong type makes its cast throw.
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (186 == variableId) {
            setErrorType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit map: 0x1 error binding, 0x2 loading, 0x4 retry listener, 0x8 errorType, 0x10
            // full refresh. notifyPropertyChanged uses the same id that setVariable maps to this
            // setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included error binding observes with the same lifecycle.
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(EtErrorLayoutBinding ErrorView, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // None of the masks in executeBindings contains this bit; the included layout
                    // is brought up to date by executeBindingsOn instead.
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
            // Snapshot and clear under the lock, so setters called during binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        java.lang.String errorType = mErrorType;

        int loadingProgressVisibleGone = 0;
        int viewVisibleGoneViewGone = 0;
        boolean errorTypeNotNull = false;
        int loadingWatchlistContainerGoneWatchlistContainer = 0;

        // Example: after setLoading(true) the snapshot is 0x2, which passes 0x12, so the bar
        // becomes VISIBLE. A null loading unboxes to false and gives GONE.
        if ((dirtyFlags & 0x12L) != 0) {


                    // read loading
                    boolean loadingJavaLangBooleanFalse = false;
                    loadingJavaLangBooleanFalse = ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x12L) != 0) {
                    if(loadingJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read loading ? View.VISIBLE : View.GONE
                    loadingProgressVisibleGone = ((loadingJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when errorType or the full-refresh bit is set. errorType "x" makes the error root
        // VISIBLE and the container GONE; null gives the reverse, so exactly one of the two is
        // shown.
        if ((dirtyFlags & 0x18L) != 0) {



                // read errorType != null
                errorTypeNotNull = (errorType) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(errorTypeNotNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read errorType != null ? View.VISIBLE : View.GONE
                viewVisibleGoneViewGone = ((errorTypeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read errorType != null ? View.GONE : View.VISIBLE
                loadingWatchlistContainerGoneWatchlistContainer = ((errorTypeNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.errorView.getRoot().setVisibility(viewVisibleGoneViewGone);
            this.errorView.setErrorType(errorType);
            this.watchlistContainer.setVisibility(loadingWatchlistContainerGoneWatchlistContainer);
        }
        // The listener is reset on the included binding only when it changed or on a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            this.errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.progressBar.setVisibility(loadingProgressVisibleGone);
        }
        // Runs the included error binding's pending bindings, including the values just passed to
        // it, within this same pass.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
