/*
 * Concrete binding for the board-meetings screen that locates the root, progress bar, list,
 * refresh container and two included error layouts. It keeps a dirty-bit mask under its own
 * monitor: the setters that matter set a bit and request a rebind. executeBindings then snapshots
 * and clears the mask and updates only the views whose bits are set. The fetch state drives the
 * visibility of the progress bar and of llNoInternet's root, and errorType and the retry listener
 * are pushed into llNoInternet. Both includes are invalidated, checked, given a lifecycle owner
 * and executed together with this binding.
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

public class CorporateActionsBoardMeetingsLayoutBindingImpl extends CorporateActionsBoardMeetingsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; setIncludes(0, ...) records that the root in slot 0 contains two
        // et_error_layout includes whose bindings go to slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"et_error_layout", "et_error_layout"},
            new int[] {2,3},
            new int[] {com.et.reader.activities.R.layout.et_error_layout,
                com.et.reader.activities.R.layout.et_error_layout});
        // Only the list and refresh container are found by ID; slots 0 (root) and 1 (progressBar)
        // carry binding expressions and are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.recyclerVIew, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CorporateActionsBoardMeetingsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CorporateActionsBoardMeetingsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields; as onFieldChange shows, id 0 is noRecommendation and id 1 is
        // llNoInternet.
        super(bindingComponent, root, 2
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[2]
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Links the included binding to this parent; the same is done for noRecommendation below.
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root and progressBar are cleared once mapping has used them.
        this.mboundView0.setTag(null);
        setContainedBinding(this.noRecommendation);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the all-values bit: every mask tested in executeBindings (0x300, 0x280,
                // 0x210) includes it, and it replaces the field's all-ones start value.
                mDirtyFlags = 0x200L;
        }
        llNoInternet.invalidateAll();
        noRecommendation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in either include also counts, because their work runs inside this
        // binding's executeBindings.
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        if (noRecommendation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches ids to the setters below, and unknown ids return false. For id 201 the value
        // is cast to Integer and unboxed, so passing null there throws a NullPointerException.
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (207 == variableId) {
            setFilterListener((android.view.View.OnClickListener) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (817 == variableId) {
            setSubTitle((String) variable);
        }
        else if (206 == variableId) {
            setFilter((String) variable);
        }
        else if (186 == variableId) {
            setErrorType((String) variable);
        }
        else if (201 == variableId) {
            setFetchState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        // Only stores the value: no dirty bit, no rebind, and executeBindings never reads it;
        // setFilterListener, setSubTitle and setFilter work the same way.
        this.mHeading = Heading;
    }
    @Override
    public void setFilterListener(@Nullable android.view.View.OnClickListener FilterListener) {
        this.mFilterListener = FilterListener;
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            // Bit 0x10 matches the 0x210 mask, so the next pass calls
            // llNoInternet.setRetryClickListener.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this property, then requestRebind schedules executeBindings.
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
    }
    @Override
    public void setFilter(@Nullable String Filter) {
        this.mFilter = Filter;
    }
    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            // Bit 0x80 matches the 0x280 mask, which pushes errorType into llNoInternet.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setFetchState(int FetchState) {
        this.mFetchState = FetchState;
        synchronized(this) {
            // Bit 0x100 joins 0x200 in the 0x300 mask, so a new fetch state recomputes both
            // visibilities.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layouts observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
        noRecommendation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoRecommendation((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLlNoInternet((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoRecommendation(com.et.reader.activities.databinding.EtErrorLayoutBinding NoRecommendation, int fieldId) {
        // Only fieldId 0 sets a bit (0x1 here, 0x2 for llNoInternet) and returns true; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.et.reader.activities.databinding.EtErrorLayoutBinding LlNoInternet, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a bit set by a setter during this pass
            // requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        java.lang.String errorType = mErrorType;
        int fetchState = mFetchState;
        // Both start at 0, but they are applied only when the 0x300 mask matches, after being
        // recomputed.
        int progressBarVISIBILITYProgressBarGONE = 0;
        int llNoInternetViewVISIBILITYLlNoInternetViewGONE = 0;
        java.lang.Boolean fetchStateInt0 = false;
        java.lang.Boolean fetchStateInt2 = false;

        // Worked example: setFetchState(2) sets 0x100, and 0x100 & 0x300 is nonzero.
        // fetchStateInt2 is then true, so llNoInternet's root becomes VISIBLE and progressBar
        // GONE. A fetch state of 1 makes both GONE.
        if ((dirtyFlags & 0x300L) != 0) {
            // read (fetchState == 0)
            fetchStateInt0 = (fetchState) == (0);
            // read (fetchState == 2)
            fetchStateInt2 = (fetchState) == (2);
            if((dirtyFlags & 0x300L) != 0) {
                if(fetchStateInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x300L) != 0) {
                if(fetchStateInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read (fetchState == 0) ? View.VISIBLE : View.GONE
                progressBarVISIBILITYProgressBarGONE = ((fetchStateInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (fetchState == 2) ? View.VISIBLE : View.GONE
                llNoInternetViewVISIBILITYLlNoInternetViewGONE = ((fetchStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x300L) != 0) {
            this.llNoInternet.getRoot().setVisibility(llNoInternetViewVISIBILITYLlNoInternetViewGONE);
            this.progressBar.setVisibility(progressBarVISIBILITYProgressBarGONE);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Only llNoInternet receives errorType and the retry listener; noRecommendation
            // receives neither.
            this.llNoInternet.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        // Runs after the values above are pushed, so the includes render them in this same pass.
        executeBindingsOn(llNoInternet);
        executeBindingsOn(noRecommendation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
