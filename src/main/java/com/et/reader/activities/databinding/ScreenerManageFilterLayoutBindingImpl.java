/*
 * Implements the manage-filter binding by mapping the inflated layout into a 21-slot array,
 * recording each variable change as a bit in mDirtyFlags, and applying only the changed parts in
 * executeBindings. Setters and the two observed slots (the view model's applied-filter LiveData in
 * slot 0, the nested error binding in slot 1) OR bits into mDirtyFlags under the instance lock,
 * and the setters then request a rebind. executeBindings takes a snapshot of those bits, clears
 * them, works out visibilities and texts, and pushes them to the views and to the nested error
 * binding. invalidateAll sets bit 0x2000, which every mask in executeBindings includes, so a full
 * rebind refreshes every bound view.
 */
package com.et.reader.activities.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.screener.adapter.AddFilterAdapter;
import com.et.reader.screener.adapter.AppliedFilterAdapter;
import com.et.reader.screener.viewmodel.ManageFilterViewModel;
import com.et.reader.screener.viewmodel.NetworkResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class ScreenerManageFilterLayoutBindingImpl extends ScreenerManageFilterLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots in all; slot 6 (boundFrame) holds an include of generic_error_layout
        // whose binding goes into slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(6, 
            new String[] {"generic_error_layout"},
            new int[] {11},
            new int[] {R.layout.generic_error_layout});
        // Views that have ids but no expressions go to slots 12 to 20; the views whose tags the
        // constructor clears sit in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.toolbar_layout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.add_field_txt, 15);
        sViewsWithIds.put(R.id.search_field_container, 16);
        sViewsWithIds.put(R.id.component_tabs, 17);
        sViewsWithIds.put(R.id.add_field_listview, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.stocks_count, 20);
    }
    /**
     * These hold slots 0, 1, 5 and 6, which executeBindings updates but which have no public field
     * in the parent class.
     */
    @NonNull
    private final CoordinatorLayout boundCoordinator;
    @NonNull
    private final ConstraintLayout boundConstraint;
    @NonNull
    private final MontserratSemiBoldTextView boundToolbarTitle;
    @NonNull
    private final FrameLayout boundFrame;

    public ScreenerManageFilterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the array, including the nested binding in
        // slot 11, before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ScreenerManageFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the local field count and matches the two slots handled in onFieldChange;
        // each cast relies on the slot layout set up in the static block.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[18]
            , (MaterialTextView) bindings[15]
            , (AppBarLayout) bindings[12]
            , (RecyclerView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[10]
            , (TabLayout) bindings[17]
            , (View) bindings[19]
            , (LinearLayout) bindings[7]
            , (MaterialTextView) bindings[4]
            , (GenericErrorLayoutBinding) bindings[11]
            , (ProgressBar) bindings[8]
            , (MontserratRegularTextView) bindings[16]
            , (MaterialTextView) bindings[20]
            , (ConstraintLayout) bindings[9]
            , (Toolbar) bindings[14]
            , (CollapsingToolbarLayout) bindings[13]
            );
        // Tags are cleared once mapping is done, so these views no longer carry the tags used to
        // find them.
        this.appliedFilterListview.setTag(null);
        this.appliedFilterTxt.setTag(null);
        this.applyBtn.setTag(null);
        this.frameContainer.setTag(null);
        this.boundCoordinator = (CoordinatorLayout) bindings[0];
        this.boundCoordinator.setTag(null);
        this.boundConstraint = (ConstraintLayout) bindings[1];
        this.boundConstraint.setTag(null);
        this.boundToolbarTitle = (MontserratSemiBoldTextView) bindings[5];
        this.boundToolbarTitle.setTag(null);
        this.boundFrame = (FrameLayout) bindings[6];
        this.boundFrame.setTag(null);
        this.noFilterTxt.setTag(null);
        // Registers the error layout's binding as contained in this one, so its rebinds are driven
        // from here.
        setContainedBinding(this.noInternetContainer);
        this.progressBar.setTag(null);
        this.submitSection.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets off the first full bind; without it no view would get a value until a variable
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2000 alone is enough because every branch mask in
                // executeBindings contains it.
                mDirtyFlags = 0x2000L;
        }
        // The nested binding is invalidated too, so its views are rebound in the same pass through
        // executeBindingsOn.
        noInternetContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when either its own dirty bits or the nested binding still
        // need work.
        if (noInternetContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id returns false, and a value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (366 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (184 == variableId) {
            setErrorText((String) variable);
        }
        else if (599 == variableId) {
            setResponse((NetworkResponse) variable);
        }
        else if (392 == variableId) {
            setIsUserScreener((Boolean) variable);
        }
        else if (602 == variableId) {
            setRetryClick((OnRetryPageRefreshListener) variable);
        }
        else if (19 == variableId) {
            setAppliedHeading((String) variable);
        }
        else if (680 == variableId) {
            setShowErrorView((Boolean) variable);
        }
        else if (860 == variableId) {
            setToolbarText((String) variable);
        }
        else if (908 == variableId) {
            setViewModel((ManageFilterViewModel) variable);
        }
        else if (18 == variableId) {
            setAppliedAdapter((AppliedFilterAdapter) variable);
        }
        else if (6 == variableId) {
            setAddFilterAdapter((AddFilterAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x4 is the one executeBindings tests through its 0x2004 mask to update the
            // progress bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
     * never reads mResponse.
     */
    @Override
    public void setResponse(@Nullable NetworkResponse Response) {
        this.mResponse = Response;
    }
    @Override
    public void setIsUserScreener(@Nullable Boolean IsUserScreener) {
        this.mIsUserScreener = IsUserScreener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(392);
        super.requestRebind();
    }
    @Override
    public void setRetryClick(@Nullable OnRetryPageRefreshListener RetryClick) {
        this.mRetryClick = RetryClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(602);
        super.requestRebind();
    }
    @Override
    public void setAppliedHeading(@Nullable String AppliedHeading) {
        this.mAppliedHeading = AppliedHeading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setShowErrorView(@Nullable Boolean ShowErrorView) {
        this.mShowErrorView = ShowErrorView;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(680);
        super.requestRebind();
    }
    @Override
    public void setToolbarText(@Nullable String ToolbarText) {
        this.mToolbarText = ToolbarText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(860);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ManageFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(908);
        super.requestRebind();
    }
    @Override
    public void setAppliedAdapter(@Nullable AppliedFilterAdapter AppliedAdapter) {
        this.mAppliedAdapter = AppliedAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setAddFilterAdapter(@Nullable AddFilterAdapter AddFilterAdapter) {
        // Like setResponse, only stores the adapter; executeBindings binds only the applied-filter
        // adapter.
        this.mAddFilterAdapter = AddFilterAdapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner; a LiveData registered through
        // updateLiveDataRegistration is observed only while a lifecycle owner is set.
        this.noInternetContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means a dirty bit was set, and the base class then schedules a rebind;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppliedFilters((LiveData) object, fieldId);
            case 1 :
                return onChangeNoInternetContainer((GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppliedFilters(LiveData ViewModelAppliedFilters, int fieldId) {
        // Field id 0 is the change-everything notification; on it the LiveData's bit 0x1 is set,
        // and that bit takes part in the 0x2401 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternetContainer(GenericErrorLayoutBinding NoInternetContainer, int fieldId) {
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
        // Taking the bits and clearing them under the lock means a change that arrives while
        // binding sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every branch in this pass uses the same
        // value.
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String errorText = mErrorText;
        java.lang.Boolean isUserScreener = mIsUserScreener;
        OnRetryPageRefreshListener retryClick = mRetryClick;
        java.lang.String appliedHeading = mAppliedHeading;
        java.lang.Boolean showErrorView = mShowErrorView;
        java.lang.String toolbarText = mToolbarText;
        ManageFilterViewModel viewModel = mViewModel;
        AppliedFilterAdapter appliedAdapter = mAppliedAdapter;
        LiveData viewModelAppliedFilters = null;
        ArrayList viewModelAppliedFiltersGetValue = null;
        int viewModelAppliedFiltersGetValueSize = 0;
        java.lang.String applyBtnText = null;
        int progressBarVisibility = 0;
        int contentVisibility = 0;
        int errorViewVisibility = 0;
        int appliedFilterListVisibility = 0;
        int noFilterTxtVisibility = 0;

        if ((dirtyFlags & 0x2004L) != 0) {
                // A null isLoading unboxes to false, so setIsLoading(null) leaves the progress bar
                // GONE.
                boolean isLoadingUnboxed = safeUnbox(isLoading);
                if((dirtyFlags & 0x2004L) != 0) {
                    if(isLoadingUnboxed) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // isLoading ? View.VISIBLE : View.GONE
                progressBarVisibility = ((isLoadingUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x2020L) != 0) {
                // A null isUserScreener counts as false and selects text_apply; true selects
                // apply_and_save, read from the button's resources.
                boolean isUserScreenerUnboxed = safeUnbox(isUserScreener);
                if((dirtyFlags & 0x2020L) != 0) {
                    if(isUserScreenerUnboxed) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // isUserScreener ? apply_and_save : text_apply
                Resources resources = applyBtn.getResources();
                applyBtnText = ((isUserScreenerUnboxed) ? (resources.getString(R.string.apply_and_save)) : (resources.getString(R.string.text_apply)));
        }
        if ((dirtyFlags & 0x2100L) != 0) {
                // When showErrorView is true, frameContainer, boundConstraint and submitSection
                // are set GONE and the error root VISIBLE; false or null does the reverse.
                boolean showErrorViewUnboxed = safeUnbox(showErrorView);
                if((dirtyFlags & 0x2100L) != 0) {
                    if(showErrorViewUnboxed) {
                            dirtyFlags |= 0xa0000L;
                    }
                    else {
                            dirtyFlags |= 0x50000L;
                    }
                }

                // the content is hidden while the error view is shown
                contentVisibility = ((showErrorViewUnboxed) ? (View.GONE) : (View.VISIBLE));
                errorViewVisibility = ((showErrorViewUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when the LiveData emits (0x1), when the view model changes (0x400) or on a full
        // rebind.
        if ((dirtyFlags & 0x2401L) != 0) {
            if (viewModel != null) {
                viewModelAppliedFilters = viewModel.getAppliedFilters();
            }
            // Moves the slot 0 observer to the current view model's LiveData, or drops it when
            // there is no view model or LiveData.
            updateLiveDataRegistration(0, viewModelAppliedFilters);

            if (viewModelAppliedFilters != null) {
                viewModelAppliedFiltersGetValue = (ArrayList) viewModelAppliedFilters.getValue();
            }
            // A missing view model, LiveData or value leaves the size at 0. Example: an empty or
            // null list shows noFilterTxt and hides the list; a list of 3 shows the list and hides
            // noFilterTxt.
            if (viewModelAppliedFiltersGetValue != null) {
                viewModelAppliedFiltersGetValueSize = viewModelAppliedFiltersGetValue.size();
            }

            // Because a size is never negative, exactly one of these two is true, so exactly one
            // of the two views is shown.
            boolean hasAppliedFilters = viewModelAppliedFiltersGetValueSize > 0;
            boolean noAppliedFilters = viewModelAppliedFiltersGetValueSize == 0;
            if((dirtyFlags & 0x2401L) != 0) {
                if(hasAppliedFilters) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2401L) != 0) {
                if(noAppliedFilters) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            appliedFilterListVisibility = ((hasAppliedFilters) ? (View.VISIBLE) : (View.GONE));
            noFilterTxtVisibility = ((noAppliedFilters) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            this.appliedFilterListview.setVisibility(appliedFilterListVisibility);
            this.noFilterTxt.setVisibility(noFilterTxtVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // The adapter is attached only when it changes (0x800) or on a full rebind, not on
            // every filter update.
            ListingBindingAdapter.bindListAdapter(this.appliedFilterListview, appliedAdapter);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            TextBindingAdapter.setPreComputedText(this.appliedFilterTxt, appliedHeading, null);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            TextBindingAdapter.setPreComputedText(this.applyBtn, applyBtnText, null);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.frameContainer.setVisibility(contentVisibility);
            this.boundConstraint.setVisibility(contentVisibility);
            // The error layout is shown or hidden through its root view, opposite to the content
            // sections.
            this.noInternetContainer.getRoot().setVisibility(errorViewVisibility);
            this.submitSection.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            TextBindingAdapter.setPreComputedText(this.boundToolbarTitle, toolbarText, null);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // The message and the retry listener are handed to the nested binding as its own
            // variables, and it renders them when it executes.
            this.noInternetContainer.setErrorMessage(errorText);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.noInternetContainer.setRetryClickListener(retryClick);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Runs the nested binding's pending work here, so the error layout is updated in the same
        // pass as this one.
        executeBindingsOn(noInternetContainer);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x2000
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
