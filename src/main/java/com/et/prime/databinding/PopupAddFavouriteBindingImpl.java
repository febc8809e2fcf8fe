/*
 * Implements the favourites popup binding by tracking which bound variables changed in a bit mask
 * and applying only the affected view updates in executeBindings. Each setter stores its value,
 * sets its bit under the object lock and requests a rebind; invalidateAll instead sets the single
 * bit that marks everything stale. executeBindings snapshots and clears the mask and copies the
 * fields to locals. It then uses the fetch status to switch visibility among the error view,
 * progress view and inner layout, and hands the adapter, item list and listener to
 * MyLibraryBindingAdapter for the recycler view. The included error and progress bindings are
 * invalidated, checked and executed along with this one.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.model.pojo.Category;
import com.et.prime.view.dataBindingAdapters.MyLibraryBindingAdapter;

public class PopupAddFavouriteBindingImpl extends PopupAddFavouriteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root and inner layout sit at 0 and 1 and the recycler view at 2,
        // while the error and progress layouts included under the root at slot 0 land in slots 3
        // and 4, which the private constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error", "layout_progress"},
            new int[] {3, 4},
            new int[] {com.et.prime.R.layout.layout_error, com.et.prime.R.layout.layout_progress});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings
     * pass; bits 0x4 to 0x80 follow the six variables and 0x100 means everything is stale.
     */
    private long mDirtyFlags = -1L;

    public PopupAddFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of five, which the private constructor
        // below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupAddFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: one slot each for the included progress (0) and error (1)
        // bindings watched by onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.et.prime.databinding.LayoutErrorBinding) bindings[3]
            , (com.et.prime.databinding.LayoutProgressBinding) bindings[4]
            );
        this.favRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x100 bit alone matches every mask tested in
                // executeBindings, so no other bit is needed.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so their own views are reapplied in the same
        // pass.
        layoutError.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.favouriteItemsAdapter == variableId) {
            setFavouriteItemsAdapter((com.et.prime.view.dataBindingAdapters.MyLibraryBindingAdapter.FavouriteItemsAdapter) variable);
        }
        else if (BR.retryHandler == variableId) {
            setRetryHandler((com.et.prime.view.dataBindingAdapters.RetryHandler) variable);
        }
        else if (BR.favouriteItems == variableId) {
            setFavouriteItems((com.et.prime.model.feed.FavouriteItemsFeed) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((java.lang.String) variable);
        }
        else if (BR.fetchStatus == variableId) {
            // The value is unboxed to int, so passing null for fetchStatus throws
            // NullPointerException.
            setFetchStatus((java.lang.Integer) variable);
        }
        else if (BR.onFavouriteChangeListener == variableId) {
            setOnFavouriteChangeListener((com.et.prime.view.fragment.listener.OnFavouriteChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavouriteItemsAdapter(com.et.prime.view.dataBindingAdapters.MyLibraryBindingAdapter.FavouriteItemsAdapter FavouriteItemsAdapter) {
        this.mFavouriteItemsAdapter = FavouriteItemsAdapter;
        synchronized(this) {
            // Setting the bit under the lock lets several setter calls made before the next pass
            // be applied together, each only once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.favouriteItemsAdapter);
        super.requestRebind();
    }
    @Override
    public void setRetryHandler(com.et.prime.view.dataBindingAdapters.RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setFavouriteItems(com.et.prime.model.feed.FavouriteItemsFeed FavouriteItems) {
        this.mFavouriteItems = FavouriteItems;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.favouriteItems);
        super.requestRebind();
    }
    @Override
    public void setErrorString(java.lang.String errorString) {
        this.mErrorString = errorString;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int fetchStatus) {
        // Bit 0x40 triggers only the visibility block; the recycler view is not rebound when only
        // the status changes.
        this.mFetchStatus = fetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    @Override
    public void setOnFavouriteChangeListener(com.et.prime.view.fragment.listener.OnFavouriteChangeListener OnFavouriteChangeListener) {
        this.mOnFavouriteChangeListener = OnFavouriteChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onFavouriteChangeListener);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the included bindings so they observe the same lifecycle as the popup.
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress binding and 1 the error binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.et.prime.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.et.prime.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.et.prime.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        // Only a change of all fields marks this binding dirty and returns true to request a
        // rebind; a single field change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.et.prime.databinding.LayoutProgressBinding LayoutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets its bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.view.dataBindingAdapters.MyLibraryBindingAdapter.FavouriteItemsAdapter favouriteItemsAdapter = mFavouriteItemsAdapter;
        com.et.prime.view.dataBindingAdapters.RetryHandler retryHandler = mRetryHandler;
        com.et.prime.model.feed.FavouriteItemsFeed favouriteItems = mFavouriteItems;
        java.lang.String errorString = mErrorString;
        int fetchStatus = mFetchStatus;
        com.et.prime.view.fragment.listener.OnFavouriteChangeListener onFavouriteChangeListener = mOnFavouriteChangeListener;
        java.util.ArrayList<Category> favouriteItemsFavouriteItemsArrayList = null;
        boolean fetchStatusEqualsTwo = false;
        boolean fetchStatusEqualsZero = false;
        boolean fetchStatusEqualsOne = false;
        int fetchStatusEqualsTwoViewGONE = 0;
        int fetchStatusEqualsZeroViewGONE = 0;
        int fetchStatusEqualsOneViewGONE = 0;

        // 0x194 covers the adapter, the item feed, the listener or full invalidation; a null feed
        // leaves the list null, and that null is still passed on.
        if (((dirtyFlags & 0x194L) != 0)) {

                if (favouriteItems != null) {
                    // read favouriteItems.favouriteItemsArrayList
                    favouriteItemsFavouriteItemsArrayList = favouriteItems.getFavouriteItemsArrayList();
                }
        }


        // Example: after setFetchStatus(2) the mask is 0x40, which matches 0x140, so
        // fetchStatusEqualsTwo is true; only the error root becomes VISIBLE, and the progress root
        // and inner layout become GONE. Because 0x40 & 0x194 is zero, the recycler view is
        // untouched. A status other than 0, 1 or 2 hides all three.
        if ((dirtyFlags & 0x140L) != 0) {

                    // read fetchStatus == 1
                    fetchStatusEqualsOne = fetchStatus == 1;

                    // read fetchStatus == 2
                    fetchStatusEqualsTwo = fetchStatus == 2;

                    // read fetchStatus == 0
                    fetchStatusEqualsZero = fetchStatus == 0;

            if((dirtyFlags & 0x140L) != 0) {
                if(fetchStatusEqualsOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(fetchStatusEqualsTwo) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(fetchStatusEqualsZero) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }

                    // status 2 shows the error view, 1 the list, 0 the progress view
                    fetchStatusEqualsTwoViewGONE = ((fetchStatusEqualsTwo) ? (View.VISIBLE) : (View.GONE));
                    fetchStatusEqualsOneViewGONE = ((fetchStatusEqualsOne) ? (View.VISIBLE) : (View.GONE));
                    fetchStatusEqualsZeroViewGONE = ((fetchStatusEqualsZero) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x194L) != 0) {

            // The adapter, list and listener are always passed together, so a change to any one of
            // them re-sends all three.
            MyLibraryBindingAdapter.bindFavouriteItemInRecyclerView(this.favRecyclerView, favouriteItemsAdapter, favouriteItemsFavouriteItemsArrayList, onFavouriteChangeListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                    this.layoutError.getRoot().setVisibility(fetchStatusEqualsTwoViewGONE);
                    this.layoutProgress.getRoot().setVisibility(fetchStatusEqualsZeroViewGONE);
                    this.mboundView1.setVisibility(fetchStatusEqualsOneViewGONE);
        }
        // errorString (0x20) and retryHandler (0x8) are pushed into the included error binding,
        // which applies them when it is executed below.
        if ((dirtyFlags & 0x120L) != 0) {

                    this.layoutError.setErrorString(errorString);
        }
        if ((dirtyFlags & 0x108L) != 0) {

                    this.layoutError.setRetryHandler(retryHandler);
        }
        // Runs the included bindings after the values above are pushed into them, so those values
        // take effect in this same pass.
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutProgress);
    }

}
