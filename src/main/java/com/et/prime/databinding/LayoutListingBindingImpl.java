/*
 * Binds the listing layout: a root frame holding a RecyclerView and three includes for the error,
 * progress and not-logged-in views. Each setter records its value, sets one bit in mDirtyFlags
 * under the object's lock, notifies observers and schedules a rebind. executeBindings later takes
 * and clears those bits and pushes only the changed values to the views and includes. The fetch
 * status, together with the login state from PrimeManager, picks which of the four child views is
 * visible. Includes are invalidated, given the lifecycle owner and re-executed along with this
 * binding, so their state follows the parent's.
 */
package com.et.prime.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.PrimeConfig;
import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.SubscribeClickListener;

public class LayoutListingBindingImpl extends LayoutListingBinding  {

    /**
     * Describes the three includes placed inside view 0 (the root frame): the slots 2, 3 and 4
     * they fill and the layout each one inflates. The size 5 matches the slot count passed to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error", "layout_progress", "user_not_login_error"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_error, R.layout.layout_progress, R.layout.user_not_login_error});
        // No views are looked up by id; every view is reached through the slot array.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the not-logged-in include (slot 4); unlike the error and progress includes it has
     * no public field.
     */
    private final com.et.prime.databinding.UserNotLoginErrorBinding mboundView01;
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public LayoutListingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills 5 slots: 0 the frame, 1 the RecyclerView, and 2 to
        // 4 the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked for change callbacks: id 0 is the progress include and id 1
        // the error include, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.et.prime.databinding.LayoutErrorBinding) bindings[2]
            , (com.et.prime.databinding.LayoutProgressBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to find this view during mapping; setRootTag below then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.et.prime.databinding.UserNotLoginErrorBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends construction with everything marked pending, so the first pass sets every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4000. That bit is part of every check in executeBindings, so one
     * bit forces a full pass. The includes are invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        layoutError.invalidateAll();
        layoutProgress.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then each include in turn, and answers true at the
     * first one with work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A wrong type throws ClassCastException, and the boolean and int casts throw
     * NullPointerException on null because they unbox.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.baseFragment == variableId) {
            setBaseFragment((BaseFragment) variable);
        }
        else if (BR.scrollListener == variableId) {
            setScrollListener((RecyclerView.OnScrollListener) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (BR.retryHandler == variableId) {
            setRetryHandler((RetryHandler) variable);
        }
        else if (BR.isShowLoginFlow == variableId) {
            setIsShowLoginFlow((boolean) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((String) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((int) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (BR.isNestedScrollingEnabled == variableId) {
            setIsNestedScrollingEnabled((boolean) variable);
        }
        else if (BR.subscribeNowClickListner == variableId) {
            setSubscribeNowClickListner((SubscribeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its own bit under the lock (0x4
     * here), notify property observers, then request a rebind. The views change only when
     * executeBindings runs.
     */
    @Override
    public void setBaseFragment(BaseFragment BaseFragment) {
        this.mBaseFragment = BaseFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.baseFragment);
        super.requestRebind();
    }
    @Override
    public void setScrollListener(RecyclerView.OnScrollListener ScrollListener) {
        this.mScrollListener = ScrollListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.scrollListener);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    @Override
    public void setRetryHandler(RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setIsShowLoginFlow(boolean IsShowLoginFlow) {
        this.mIsShowLoginFlow = IsShowLoginFlow;
    }
    @Override
    public void setErrorString(String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives the visibility logic in executeBindings, so any change here recomputes
     * which child view shows.
     */
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    @Override
    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setIsNestedScrollingEnabled(boolean IsNestedScrollingEnabled) {
        this.mIsNestedScrollingEnabled = IsNestedScrollingEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.isNestedScrollingEnabled);
        super.requestRebind();
    }
    @Override
    public void setSubscribeNowClickListner(SubscribeClickListener SubscribeNowClickListner) {
        this.mSubscribeNowClickListner = SubscribeNowClickListner;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.subscribeNowClickListner);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every include so their bindings observe with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change callbacks for the two tracked includes; a true result tells the base class
     * the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.et.prime.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.et.prime.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole include (BR._all) counts; any other field id returns false and
     * nothing is scheduled.
     */
    private boolean onChangeLayoutProgress(com.et.prime.databinding.LayoutProgressBinding LayoutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(com.et.prime.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot. The flags are copied and cleared under the lock, and each field is read
     * once into a local, so a setter called during the pass sets fresh bits for the next pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.view.fragment.common.BaseFragment baseFragment = mBaseFragment;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener scrollListener = mScrollListener;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.et.prime.view.dataBindingAdapters.RetryHandler retryHandler = mRetryHandler;
        java.lang.String errorString = mErrorString;
        java.lang.String label = mLabel;
        int fetchStatus = mFetchStatus;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        boolean isNestedScrollingEnabled = mIsNestedScrollingEnabled;
        com.et.prime.view.fragment.listener.SubscribeClickListener subscribeNowClickListner = mSubscribeNowClickListner;
        boolean userLoggedin = false;
        boolean fetchStatusLoading = false;
        boolean fetchStatusError = false;
        boolean fetchStatusList = false;
        boolean notUserLoggedin = false;
        boolean showNotLoggedIn = false;
        int listVisibility = 0;
        int notLoggedInVisibility = 0;
        int errorVisibility = 0;
        int progressVisibility = 0;

        // fetch status 0 shows the progress view, 1 the list, 2 the error view;
        // 3 shows the login prompt when the user is logged out
        if ((dirtyFlags & 0x4400L) != 0) {
            // A null config leaves userLoggedin false, so the user is treated as logged out.
            PrimeConfig primeConfig = PrimeManager.getPrimeConfig();
            if (primeConfig != null)
                userLoggedin = primeConfig.isUserLoggedin();
            fetchStatusList = (fetchStatus) == 1;
            fetchStatusError = (fetchStatus) == 2;
            fetchStatusLoading = (fetchStatus) == 0;
            // These ORs record in the local flags which branch each test took, using bits above
            // the setters' bits. Only the logged-out bit 0x1000000 is read again below.
            if((dirtyFlags & 0x4400L) != 0) { dirtyFlags |= ((fetchStatusList) ? 0x400000L : 0x200000L); }
            if((dirtyFlags & 0x4400L) != 0) { dirtyFlags |= ((fetchStatusError) ? 0x100000L : 0x80000L); }
            if((dirtyFlags & 0x4400L) != 0) { dirtyFlags |= ((fetchStatusLoading) ? 0x40000L : 0x20000L); }
            notUserLoggedin = !userLoggedin;
            // Each visibility is VISIBLE for exactly one status and GONE otherwise. For example,
            // fetchStatus 2 makes the error view VISIBLE while list and progress are GONE, and a
            // value outside 0 to 3 hides all three.
            listVisibility = (fetchStatusList) ? View.VISIBLE : View.GONE;
            errorVisibility = (fetchStatusError) ? View.VISIBLE : View.GONE;
            progressVisibility = (fetchStatusLoading) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x4400L) != 0) { dirtyFlags |= ((notUserLoggedin) ? 0x1000000L : 0x800000L); }
        }
        // Both conditions must hold: the user is logged out (bit 0x1000000) and the status is 3.
        // Status 3 with a logged-in user leaves all four child views GONE.
        if (((dirtyFlags & 0x1000000L) != 0) && ((fetchStatus) == 3)) {
            showNotLoggedIn = true;
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            showNotLoggedIn = ((notUserLoggedin)) && (showNotLoggedIn);
            if((dirtyFlags & 0x4400L) != 0) { dirtyFlags |= ((showNotLoggedIn) ? 0x10000L : 0x8000L); }
            // Example: status 3 and logged out give VISIBLE here, while list, error and progress
            // are all GONE.
            notLoggedInVisibility = ((showNotLoggedIn)) ? View.VISIBLE : View.GONE;
        }
        // Each push below is guarded by its own bit ORed with 0x4000, so it runs after its setter
        // or after invalidateAll: 0x100 for the error string, 0x40 for the retry handler, 0x4 for
        // the fragment.
        if ((dirtyFlags & 0x4100L) != 0) {
            this.layoutError.setErrorString(errorString);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            this.layoutError.setRetryHandler(retryHandler);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            this.mboundView01.setBaseFragment(baseFragment);
        }
        // All four visibilities are applied together from the values computed above, on a status
        // change or a full pass.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.layoutError.getRoot().setVisibility(errorVisibility);
            this.layoutProgress.getRoot().setVisibility(progressVisibility);
            this.mboundView01.getRoot().setVisibility(notLoggedInVisibility);
            this.mboundView1.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // isLoggedIn reaches the include on a full rebind and on every fetchStatus change.
            this.mboundView01.setIsLoggedIn((userLoggedin));
        }
        // The label (0x200) and the subscribe listener (0x2000) go only to the not-logged-in
        // include.
        if ((dirtyFlags & 0x4200L) != 0) {
            this.mboundView01.setLabel(label);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.mboundView01.setSubscribeNowClickListner(subscribeNowClickListner);
        }
        // 0x5838 is 0x4000 plus the bits for adapter, nested scrolling, item decoration, layout
        // manager and scroll listener. A change to any one of them passes all five to
        // bindListAdapter together.
        if ((dirtyFlags & 0x5838L) != 0) {
            com.et.prime.view.fragment.common.BaseListingFragment.bindListAdapter(this.mboundView1, adapter, itemDecoration, scrollListener, layoutManager, isNestedScrollingEnabled);
        }
        // Runs each include's pending bindings now, so the values just set on them reach their
        // views in the same pass.
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutProgress);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
