/*
 * Binds the stock report detail screen's views to seven variables and switches its panels by fetch
 * status. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later snapshots and clears those bits, updates only the views
 * whose bits are set, and then runs the two included layouts' bindings. Fetch status 0, 1 and 2
 * show the loader, the no-data container and the error layout respectively, and hide the other
 * two. The constructor maps the view tree before any setter can be used, and it ends by
 * invalidating everything so the first pass writes all bound views.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.views.InvestmentDisclaimerView;
import com.google.android.material.textview.MaterialTextView;
import com.obbenor.stickyheaders.CustSwipeToRefreshHRV;

public class StockReportDetailFragmentBindingImpl extends StockReportDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Creates eighteen binding slots. setIncludes(1, ...) nests generic_error_layout inside
        // the view at slot 1 and stores its binding at slot 9. setIncludes(3, ...) does the same
        // for error_view_list_item inside slot 3, storing it at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"generic_error_layout"},
            new int[] {9},
            new int[] {R.layout.generic_error_layout});
        sIncludes.setIncludes(3, 
            new String[] {"error_view_list_item"},
            new int[] {8},
            new int[] {R.layout.error_view_list_item});
        // Views that have ids but no binding tags are found by id and placed in slots 10 to 17.
        // The private constructor then casts those slots into the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_actions, 10);
        sViewsWithIds.put(R.id.tv_sort, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.flDisclaimer, 13);
        sViewsWithIds.put(R.id.rv_list, 14);
        sViewsWithIds.put(R.id.offer_data_icon, 15);
        sViewsWithIds.put(R.id.cta_container, 16);
        sViewsWithIds.put(R.id.arrowIcon, 17);
    }
    /**
     * Slots 1 and 3 are not passed to the superclass constructor, so these fields hold them.
     * noDataContainer's visibility follows fetch status 1.
     */
    @NonNull
    private final ConstraintLayout rootContainer;
    @NonNull
    private final ConstraintLayout noDataContainer;

    /**
     * Passes the owner on to both included bindings, so they share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit map of pending work. 0x1 and 0x2 mark changes inside the error and no-data includes. 0x4
     * through 0x100 mark filterName, errorMessage, dataText, showBottomBlocker,
     * retryClickListener, fetchStatus and ctaText, in that order. The initial -1 is replaced with
     * 0x200 by the constructor's invalidateAll before any binding runs.
     */
    private long mDirtyFlags = -1L;

    // 0x200 marks every binding expression for re-evaluation
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 512L;
        }
        // The included bindings keep their own dirty bits, so they have to be invalidated
        // separately.
        noDataLayout.invalidateAll();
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
        // Pending work in either include also counts, because executeBindings runs their bindings
        // as well.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. An object of the wrong type throws ClassCastException. A null for id 202 throws
     * NullPointerException when it is unboxed for setFetchStatus(int).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (208 == variableId) {
                setFilterName((String) variable);
            }
            else if (181 == variableId) {
                setErrorMessage((String) variable);
            }
            else if (123 == variableId) {
                setDataText((String) variable);
            }
            else if (658 == variableId) {
                setShowBottomBlocker((Boolean) variable);
            }
            else if (603 == variableId) {
                setRetryClickListener((OnRetryPageRefreshListener) variable);
            }
            else if (202 == variableId) {
                setFetchStatus((Integer) variable);
            }
            else if (109 == variableId) {
                setCtaText((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public StockReportDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an 18-slot array from the binding tags,
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StockReportDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[17]
            , (LinearLayout) bindings[16]
            , (MontserratBoldTextView) bindings[7]
            , (View) bindings[12]
            , (GenericErrorLayoutBinding) bindings[9]
            , (InvestmentDisclaimerView) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (LottieAnimationView) bindings[2]
            , (ErrorViewListItemBinding) bindings[8]
            , (AppCompatImageView) bindings[15]
            , (MontserratMediumTextView) bindings[6]
            , (RecyclerView) bindings[14]
            , (CustSwipeToRefreshHRV) bindings[0]
            , (MaterialTextView) bindings[4]
            , (MontserratRegularTextView) bindings[11]
            );
        // Clears the binding marker tag that the layout put on each view once mapping has found
        // it.
        this.ctaValue.setTag(null);
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.errorLayout);
        this.llBottom.setTag(null);
        this.loaderView.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[1];
        this.rootContainer.setTag(null);
        this.noDataContainer = (ConstraintLayout) bindings[3];
        this.noDataContainer.setTag(null);
        setContainedBinding(this.noDataLayout);
        this.offerDataText.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        // Sets 0x200 so the first executeBindings writes all bound views even before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void setFilterName(@Nullable String FilterName) {
        // Stores the value before marking its bit, so an executeBindings that sees the bit also
        // reads the new value. notifyPropertyChanged(208) informs observers, then requestRebind
        // schedules the pass.
        this.mFilterName = FilterName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setDataText(@Nullable String DataText) {
        this.mDataText = DataText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setShowBottomBlocker(@Nullable Boolean ShowBottomBlocker) {
        this.mShowBottomBlocker = ShowBottomBlocker;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(658);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }

    @Override
    public void setFetchStatus(int FetchStatus) {
        // Only status values 0, 1 and 2 show a panel. Any other value, such as 3, hides the
        // loader, the no-data container and the error layout alike.
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is errorLayout and slot 1 is noDataLayout. Any other slot returns false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((GenericErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNoDataLayout((ErrorViewListItemBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 reports a change of the whole included binding
    private boolean onChangeErrorLayout(GenericErrorLayoutBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the error include, but marks bit 0x2.
     */
    private boolean onChangeNoDataLayout(ErrorViewListItemBinding NoDataLayout, int fieldId) {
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
        // Copies and zeroes the flags under the lock. A setter called while views are being
        // written then marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterName = mFilterName;
        String errorMessage = mErrorMessage;
        String dataText = mDataText;
        Boolean showBottomBlocker = mShowBottomBlocker;
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int shrLoaderVis = 0;
        int shrBlockerVis = 0;
        int shrNoDataVis = 0;
        int shrErrorVisibility = 0;
        int fetchStatus = mFetchStatus;
        String ctaText = mCtaText;

        // Mask 0x220 means showBottomBlocker changed or a full rebind is due. safeUnbox turns a
        // null Boolean into false, so a null value hides llBottom.
        if ((dirtyFlags & 0x220L) != 0) {
                    boolean showBottomBlockerValue = ViewDataBinding.safeUnbox(showBottomBlocker);
                    if((dirtyFlags & 0x220L) != 0) {
                        if(showBottomBlockerValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    shrBlockerVis = ((showBottomBlockerValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x280 means fetchStatus changed or a full rebind is due. Example: status 2 gives
        // VISIBLE for the error layout and GONE for the loader and no-data container. Status 1
        // shows only the no-data container.
        if ((dirtyFlags & 0x280L) != 0) {
                    boolean fetchStatusIsEmpty = (fetchStatus) == (1);
                    boolean fetchStatusIsError = (fetchStatus) == (2);
                    boolean fetchStatusIsLoading = (fetchStatus) == (0);
                    if((dirtyFlags & 0x280L) != 0) {
                        if(fetchStatusIsEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x280L) != 0) {
                        if(fetchStatusIsError) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x280L) != 0) {
                        if(fetchStatusIsLoading) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    shrNoDataVis = ((fetchStatusIsEmpty) ? (View.VISIBLE) : (View.GONE));
                    shrErrorVisibility = ((fetchStatusIsError) ? (View.VISIBLE) : (View.GONE));
                    shrLoaderVis = ((fetchStatusIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x300 means ctaText changed or a full rebind is due. The text goes through
        // TextBindingAdapter with a null third argument.
        if ((dirtyFlags & 0x300L) != 0) {
            TextBindingAdapter.setPreComputedText(this.ctaValue, ctaText, null);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            errorLayout.getRoot().setVisibility(shrErrorVisibility);
            loaderView.setVisibility(shrLoaderVis);
            noDataContainer.setVisibility(shrNoDataVis);
        }
        // Mask 0x208 means errorMessage changed or a full rebind is due. Both includes receive the
        // same errorMessage value.
        if ((dirtyFlags & 0x208L) != 0) {
            errorLayout.setErrorMessage(errorMessage);
            noDataLayout.setErrorText(errorMessage);
        }
        // Mask 0x240 means the retry listener changed or a full rebind is due. Only the error
        // include receives the listener.
        if ((dirtyFlags & 0x240L) != 0) {
            errorLayout.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            llBottom.setVisibility(shrBlockerVis);
        }
        // Masks 0x210 and 0x204 cover dataText and filterName, each written through the same
        // TextBindingAdapter call as ctaText.
        if ((dirtyFlags & 0x210L) != 0) {
            TextBindingAdapter.setPreComputedText(this.offerDataText, dataText, null);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvFilter, filterName, null);
        }
        // Runs the includes' own pending bindings after this pass has pushed the message and
        // listener into them, so they apply the new values in this same pass.
        ViewDataBinding.executeBindingsOn(noDataLayout);
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
}
