/*
 * Implements the stock report fragment binding. It maps a five-slot view tree with two includes
 * and records which variables changed as bits in mDirtyFlags. Setters mark bits and request a
 * rebind. executeBindings snapshots and clears the bits, writes the affected views, and then runs
 * both includes' bindings. Fetch status 0, 1 or 2 shows the progress include, the content
 * container or the no-internet include respectively and hides the other two. The report list is
 * filled through TextBindingAdapter.setStockReportsData, which receives both the feed and the
 * click listener.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.interfaces.StockReportClickListener;
import com.et.reader.models.StockReportFeed;

public class StockReportFragmentBindingImpl extends StockReportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Creates five slots. Both includes sit inside the root view at slot 0 and receive slots 3
        // and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_sr_plus", "no_internet_layout_new"},
            new int[] {3, 4},
            new int[] {R.layout.layout_progress_sr_plus, R.layout.no_internet_layout_new});
        // No views are looked up by id. Every mapped view is found through its binding tag or as
        // an include.
        sViewsWithIds = null;
    }
    /**
     * Slots 0 and 1 are not passed to the superclass. contentContainer's visibility follows fetch
     * status 1.
     */
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final RelativeLayout contentContainer;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both includes, so they follow this binding's lifecycle.
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
        this.llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit map of pending work. 0x1 and 0x2 mark changes in the progress and no-internet includes.
     * 0x4 is retryClickListener, 0x8 stockReportsData, 0x10 fetchStatus and 0x20
     * stockReportClickListener. The initial -1 is replaced with 0x40 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // 0x40 marks every binding expression for re-evaluation
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 64L;
        }
        // The includes keep their own flags, so they must be invalidated separately.
        layoutProgress.invalidateAll();
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs both of them.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 603, 791, 202 and 790 go to their setters, and any other id returns false. A null for
     * 202 throws NullPointerException on unboxing, and a wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (603 == variableId) {
                setRetryClickListener((OnRetryPageRefreshListener) variable);
            }
            else if (791 == variableId) {
                setStockReportsData((StockReportFeed) variable);
            }
            else if (202 == variableId) {
                setFetchStatus((Integer) variable);
            }
            else if (790 == variableId) {
                setStockReportClickListener((StockReportClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public StockReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots from binding tags and sIncludes, since no ids are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StockReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two includes, matching onFieldChange's cases 0 and
        // 1.
        super(bindingComponent, root, 2
            , (LayoutProgressSrPlusBinding) bindings[3]
            , (NoInternetLayoutNewBinding) bindings[4]
            , (RecyclerView) bindings[2]
            );
        // Makes this binding the container of each include, so their rebind requests go through
        // this binding.
        setContainedBinding(this.layoutProgress);
        setContainedBinding(this.llNoInternet);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentContainer = (RelativeLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.stockReportRecyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x40 so the first pass writes every bound view.
        invalidateAll();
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

    /**
     * Status values outside 0 to 2 hide the progress, no-internet and content views together.
     */
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setStockReportsData(@Nullable StockReportFeed StockReportsData) {
        // The feed and the click listener have separate bits, but either bit triggers the same
        // adapter call with both values.
        this.mStockReportsData = StockReportsData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(791);
        super.requestRebind();
    }

    @Override
    public void setStockReportClickListener(@Nullable StockReportClickListener StockReportClickListener) {
        this.mStockReportClickListener = StockReportClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(790);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is layoutProgress and slot 1 is llNoInternet. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((LayoutProgressSrPlusBinding) object, fieldId);
            case 1 :
                return onChangeLlNoInternet((NoInternetLayoutNewBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 reports a change of the whole included binding
    private boolean onChangeLayoutProgress(LayoutProgressSrPlusBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the progress include, using bit 0x2.
     */
    private boolean onChangeLlNoInternet(NoInternetLayoutNewBinding LlNoInternet, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a setter running during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        StockReportFeed stockReportsData = mStockReportsData;
        int stockReportListVis = 0;
        int fetchStatus = mFetchStatus;
        int llNoInternetVis = 0;
        StockReportClickListener stockReportClickListener = mStockReportClickListener;

        // Mask 0x50 means fetchStatus changed or a full rebind is due. Status 2 makes the
        // no-internet include visible.
        if ((dirtyFlags & 0x50L) != 0) {
                    boolean fetchStatusIsError = (fetchStatus) == (2);
                    if((dirtyFlags & 0x50L) != 0) {
                        if(fetchStatusIsError) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    llNoInternetVis = ((fetchStatusIsError) ? (View.VISIBLE) : (View.GONE));
        }
        // Status 1 makes contentContainer visible. Loading and error statuses hide it.
        if ((dirtyFlags & 0x50L) != 0) {
                boolean fetchStatusIsLoaded = (fetchStatus) == (1);
                if((dirtyFlags & 0x50L) != 0) {
                    if(fetchStatusIsLoaded) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                stockReportListVis = ((fetchStatusIsLoaded) ? (View.VISIBLE) : (View.GONE));
        }
        int loaderVis = 0;
        // Status 0 makes the progress include visible. Any other status hides it.
        if ((dirtyFlags & 0x50L) != 0) {
                    boolean fetchStatusIsLoading = (fetchStatus) == (0);
                    if((dirtyFlags & 0x50L) != 0) {
                        if(fetchStatusIsLoading) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    loaderVis = ((fetchStatusIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: status 0 gives VISIBLE for the progress include and GONE for the no-internet
        // include and the content container.
        if ((dirtyFlags & 0x50L) != 0) {
            this.layoutProgress.getRoot().setVisibility(loaderVis);
            this.llNoInternet.getRoot().setVisibility(llNoInternetVis);
            this.contentContainer.setVisibility(stockReportListVis);
        }
        // Mask 0x44 means the retry listener changed or a full rebind is due.
        if ((dirtyFlags & 0x44L) != 0) {
            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        // Mask 0x68 matches when the feed, the click listener or everything is dirty, so the
        // adapter receives the current feed and listener together. Null values are passed through
        // unchanged.
        if ((dirtyFlags & 0x68L) != 0) {
            TextBindingAdapter.setStockReportsData(this.stockReportRecyclerView, stockReportsData, stockReportClickListener);
        }
        // The includes run their own pending bindings after this pass has pushed the retry
        // listener into llNoInternet.
        ViewDataBinding.executeBindingsOn(layoutProgress);
        ViewDataBinding.executeBindingsOn(llNoInternet);
    }
}
