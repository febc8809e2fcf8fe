/*
 * Turns two flags into visibilities for three views: progressBar shows when showProgress is true,
 * layoutNoInternet when showNoInternet is true, and continer only when neither is. The setters
 * record which flag changed in mDirtyFlags and request a rebind. executeBindings swaps the flags
 * out under the lock, unboxes the Booleans with null read as false, and updates only the views
 * whose inputs changed. Because continer depends on both flags, a change to either one recomputes
 * it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class ViewMarketsHomeFeedBindingImpl extends ViewMarketsHomeFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are located by id: the three no-internet children go
        // to slots 4, 5 and 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_error_heading, 4);
        sViewsWithIds.put(R.id.tv_no_internet, 5);
        sViewsWithIds.put(R.id.button_try_again, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 is showProgress, 0x2 is showNoInternet and 0x4 is a full refresh. Higher bits are
     * set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewMarketsHomeFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: 0 is the root, 1 the progress bar, 2 the no-internet layout, 3 the
        // container, and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMarketsHomeFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[1]
            , (MontserratBoldTextView) bindings[4]
            , (MontserratRegularTextView) bindings[5]
            );
        // Only views found by binding tag have their tags cleared; the id-mapped views at slots 4
        // to 6 are left as they are.
        this.continer.setTag(null);
        this.layoutNoInternet.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass sets all three views. With both
        // flags still null, the progress bar and the no-internet block become GONE and the
        // container VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Unknown ids return
        // false and leave the state untouched.
        if (720 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (704 == variableId) {
            setShowNoInternet((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNoInternet(@Nullable Boolean ShowNoInternet) {
        this.mShowNoInternet = ShowNoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(704);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        // The lock guards only the flag update; the field write and the rebind request happen
        // outside it.
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.Boolean showNoInternet = mShowNoInternet;

        int androidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowNoInternetViewVISIBLEViewGONE = 0;
        int showProgressOrShowNoInternetViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowProgress = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowNoInternet = false;

        // This block runs for any change, because continer needs showProgress even when only
        // showNoInternet changed.
        if ((dirtyFlags & 0x7L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxShowProgress = ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowProgress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowProgress) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // For example, showProgress true gives VISIBLE, and false or null gives GONE.
                androidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowProgress) ? View.VISIBLE : View.GONE);
        }
        // showNoInternet is unboxed here only when it or the full-refresh bit changed; otherwise
        // it keeps its false default until the 0x200 branch below.
        if ((dirtyFlags & 0x6L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxShowNoInternet = ViewDataBinding.safeUnbox(showNoInternet);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowNoInternet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                androidxDatabindingViewDataBindingSafeUnboxShowNoInternetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowNoInternet) ? View.VISIBLE : View.GONE);
        }
        // showNoInternet is only needed for the container when showProgress is false
        if((dirtyFlags & 0x200L) != 0) {
                // For example, suppose only showProgress changed, to false (dirty 0x1), while
                // showNoInternet stays true. The block above was skipped and 0x200 was set, so
                // this line reads true, and the container below becomes GONE rather than VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxShowNoInternet = ViewDataBinding.safeUnbox(showNoInternet);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowNoInternet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read showProgress ? true : showNoInternet
                boolean showProgressOrShowNoInternet = androidxDatabindingViewDataBindingSafeUnboxShowProgress ? true : androidxDatabindingViewDataBindingSafeUnboxShowNoInternet;
            if((dirtyFlags & 0x7L) != 0) {
                if(showProgressOrShowNoInternet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // The mapping is inverted, so the container is hidden when either flag is true.
                // For example, both flags false gives VISIBLE.
                showProgressOrShowNoInternetViewGONEViewVISIBLE = ((showProgressOrShowNoInternet) ? View.GONE : View.VISIBLE);
        }

        // Each view is written only when one of its input bits is set: the container on 0x7, the
        // no-internet block on 0x6, and the progress bar on 0x5.
        if ((dirtyFlags & 0x7L) != 0) {
            this.continer.setVisibility(showProgressOrShowNoInternetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutNoInternet.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowNoInternetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE);
        }
    }
}
