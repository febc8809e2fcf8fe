/*
 * Drives a search results screen from six variables: a fetch status, an mfs flag, a header text,
 * an error string, a list adapter and a retry handler. Each setter stores its value, sets one bit
 * in mDirtyFlags under the lock and requests a rebind. executeBindings takes and clears those
 * bits, works out from them which values need recomputing and updates only the views that depend
 * on them. Most of the work maps fetchStatus to which single area is visible. Clicks on the
 * try-again button come back through _internalCallbackOnClick to whatever retry handler is stored
 * at that moment.
 */
package com.et.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.search.BR;
import com.et.search.R;

/**
 * Implementing the generated click Listener lets mCallback7 route button clicks back into
 * _internalCallbackOnClick.
 */
public class SearchListLayoutBindingImpl extends SearchListLayoutBinding implements com.et.search.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views have ids but no binding expressions; 10 to 14 are their slots in the
        // bindings array, after the ten tagged views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_suggestions, 10);
        sViewsWithIds.put(R.id.tv_sugg1, 11);
        sViewsWithIds.put(R.id.tv_sugg2, 12);
        sViewsWithIds.put(R.id.tv_sugg3, 13);
        sViewsWithIds.put(R.id.tv_sugg4, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public SearchListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15-slot array is the ten tagged views plus the five id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SearchListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, which is why
        // onFieldChange has nothing to handle; the casts must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The tags that mapBindings used to find each view are cleared once the view is captured.
        this.buttonTryAgain.setTag(null);
        this.heading.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rv.setTag(null);
        this.searchProgressBar.setTag(null);
        this.tvNoContent.setTag(null);
        this.tvNoInternet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.et.search.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting mask with the single full-rebind bit, so the first
        // pass sets every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. It appears in every update mask in executeBindings,
                // and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any setter or invalidateAll has marked work that executeBindings
            // has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that this layout has no such variable.
        // mfs and fetchStatus are unboxed, so they must be passed as non-null Integers.
        boolean variableSet = true;
        if (BR.mfs == variableId) {
            setMfs((int) variable);
        }
        else if (BR.headerText == variableId) {
            setHeaderText((String) variable);
        }
        else if (BR.retryHandler == variableId) {
            setRetryHandler((com.et.search.view.fragment.RetryHandler) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((java.lang.String) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((int) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter bits: 0x1 mfs, 0x2 headerText, 0x4 retryHandler, 0x8 errorString, 0x10 fetchStatus,
     * 0x20 adapter. Each setter writes the field before it sets the bit.
     */
    @Override
    public void setMfs(int Mfs) {
        this.mMfs = Mfs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mfs);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }
    @Override
    public void setRetryHandler(@Nullable com.et.search.view.fragment.RetryHandler RetryHandler) {
        // Bit 0x4 appears in no mask in executeBindings. The handler is only read when the button
        // is clicked, so a new handler takes effect without any view update.
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setErrorString(@Nullable java.lang.String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and gets its own pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading every field once gives the whole pass one consistent set of values.
        int mfs = mMfs;
        java.lang.String headerText = mHeaderText;
        java.lang.String errorString = mErrorString;
        int fetchStatus = mFetchStatus;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        boolean mfsOne = false;
        boolean fetchStatusZero = false;
        boolean fetchStatusOne = false;
        boolean fetchStatusTwo = false;
        boolean fetchStatusThree = false;
        boolean fetchStatusFour = false;
        boolean fetchStatusThreeOrFour = false;
        boolean mfsOneFetchStatusOne = false;
        int fetchStatusZeroViewVISIBLEViewGONE = 0;
        int fetchStatusOneViewVISIBLEViewGONE = 0;
        int fetchStatusTwoViewVISIBLEViewGONE = 0;
        int fetchStatusThreeViewVISIBLEViewGONE = 0;
        int fetchStatusThreeOrFourViewVISIBLEViewGONE = 0;
        int mfsOneFetchStatusOneViewVISIBLEViewGONE = 0;

        // The mask 0x51 covers mfs, fetchStatus and full rebind, because heading visibility
        // depends on both values.
        if ((dirtyFlags & 0x51L) != 0) {
            // read mfs == 1
            mfsOne = (mfs) == (1);


            if ((dirtyFlags & 0x51L) != 0) {
                if(mfsOne) {
                        // Bits above 0x40 live only in the local copy and record which side of
                        // each test was taken. 0x10000 means mfs == 1, so fetchStatus == 1 must
                        // also be known.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Status 0 shows the progress bar, 1 the list, 2 the mboundView7 row, and 3 the retry
        // button together with mboundView4.
        if ((dirtyFlags & 0x50L) != 0) {
            // read fetchStatus == 3, 1, 2 and 0
            fetchStatusThree = (fetchStatus) == (3);
            fetchStatusOne = (fetchStatus) == (1);
            fetchStatusTwo = (fetchStatus) == (2);
            fetchStatusZero = (fetchStatus) == (0);


            if ((dirtyFlags & 0x50L) != 0) {
                if(fetchStatusThree) {
                        // When the status isn't 3, bit 0x80 is set so that fetchStatusFour is
                        // computed further down.
                        dirtyFlags |= 0x40100L;
                }
                else {
                        dirtyFlags |= 0x20080L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if(fetchStatusOne) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if(fetchStatusTwo) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if(fetchStatusZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            fetchStatusThreeViewVISIBLEViewGONE = ((fetchStatusThree) ? (View.VISIBLE) : (View.GONE));
            fetchStatusTwoViewVISIBLEViewGONE = ((fetchStatusTwo) ? (View.VISIBLE) : (View.GONE));
            fetchStatusZeroViewVISIBLEViewGONE = ((fetchStatusZero) ? (View.VISIBLE) : (View.GONE));
            fetchStatusOneViewVISIBLEViewGONE = ((fetchStatusOne) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            // This covers a pass where only mfs changed and the fetchStatus block was skipped.
            // Example: fetchStatus is already 1 and setMfs(1) sets only 0x1. mfsOne then sets
            // 0x10000, fetchStatusOne is recomputed as true, and the heading shows.
            if ((dirtyFlags & 0x10000L) != 0) {
                // read fetchStatus == 1
                fetchStatusOne = (fetchStatus) == (1);
                if ((dirtyFlags & 0x50L) != 0) {
                    if(fetchStatusOne) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Example: setFetchStatus(4) sets 0x10. The status isn't 3, so 0x20080 is set; 0x80
            // makes fetchStatusFour true and mboundView4 becomes visible.
            if ((dirtyFlags & 0x80L) != 0) {
                // read fetchStatus == 4
                fetchStatusFour = (fetchStatus) == (4);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read fetchStatus == 3 || fetchStatus == 4
            fetchStatusThreeOrFour = ((fetchStatusThree) ? (true) : (fetchStatusFour));
            if ((dirtyFlags & 0x50L) != 0) {
                if(fetchStatusThreeOrFour) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            fetchStatusThreeOrFourViewVISIBLEViewGONE = ((fetchStatusThreeOrFour) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // read mfs == 1 && fetchStatus == 1
            mfsOneFetchStatusOne = ((mfsOne) ? (fetchStatusOne) : (false));
            if ((dirtyFlags & 0x51L) != 0) {
                if(mfsOneFetchStatusOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            mfsOneFetchStatusOneViewVISIBLEViewGONE = ((mfsOneFetchStatusOne) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Later passes triggered by setters don't attach the listener again.
            this.buttonTryAgain.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Any status outside 0 to 4, for example 5 or -1, hides all five of these views.
            this.buttonTryAgain.setVisibility(fetchStatusThreeViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(fetchStatusThreeOrFourViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(fetchStatusTwoViewVISIBLEViewGONE);
            this.rv.setVisibility(fetchStatusOneViewVISIBLEViewGONE);
            this.searchProgressBar.setVisibility(fetchStatusZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, headerText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Shown only when mfs is 1 and fetchStatus is 1; a change to either value re-evaluates
            // it.
            this.heading.setVisibility(mfsOneFetchStatusOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // One errorString feeds three views (the icon in mboundView8 and two text views), and
            // all three are redrawn together.
            com.et.search.view.fragment.BaseClassFragment.bindSearchNoContentIconAdapter(this.mboundView8, errorString);
            com.et.search.view.fragment.BaseClassFragment.bindSuggestionTextAdapter(this.tvNoContent, errorString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoInternet, errorString);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The adapter is reapplied only when setAdapter was called or on a full rebind.
            com.et.search.view.fragment.BaseClassFragment.bindListAdapter(this.rv, adapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // retryHandler
        com.et.search.view.fragment.RetryHandler retryHandler = mRetryHandler;

        // With no handler set, a click on the retry button does nothing.
        if (retryHandler != null) {


            // retryHandler.onRetry()
            retryHandler.onRetry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
