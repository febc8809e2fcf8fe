/*
 * Binds a favourites list layout made of a header text, a RecyclerView and a clickable text view
 * to four variables: an adapter, a feed, a click listener and a change listener. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose inputs changed. Bit 0x10
 * means a full refresh and is part of every mask, so invalidateAll redraws everything. Clicks on
 * the text view go through one callback object, which forwards them to whatever click listener is
 * set when the click happens.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;

public class ListFavouritesBindingImpl extends ListFavouritesBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs to be found by id, because all four bound views are found through their layout
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView1;
    private final com.et.prime.view.widget.MerriWBoldCustomTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListFavouritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of bound views, so mapBindings fills bindings[0] to bindings[3], and
        // index 2 is the RecyclerView handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListFavouritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.favRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone passes every mask in
                // executeBindings (0x1b, 0x12 and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout does not declare returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.favouriteItemsAdapter == variableId) {
            setFavouriteItemsAdapter((com.et.prime.view.dataBindingAdapters.MyLibraryBindingAdapter.FavouriteItemsAdapter) variable);
        }
        else if (BR.favouriteItems == variableId) {
            setFavouriteItems((com.et.prime.model.feed.FavouriteItemsFeed) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.et.prime.view.fragment.listener.MyLibClickListener) variable);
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
            // Bit 0x1 is in mask 0x1b but not in 0x12, so a new adapter rebinds the RecyclerView
            // but leaves the header text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favouriteItemsAdapter);
        super.requestRebind();
    }
    @Override
    public void setFavouriteItems(com.et.prime.model.feed.FavouriteItemsFeed FavouriteItems) {
        this.mFavouriteItems = FavouriteItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.favouriteItems);
        super.requestRebind();
    }
    @Override
    public void setClickListener(com.et.prime.view.fragment.listener.MyLibClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, so this rebind changes no view; the click
            // callback reads mClickListener at the moment of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setOnFavouriteChangeListener(com.et.prime.view.fragment.listener.OnFavouriteChangeListener OnFavouriteChangeListener) {
        this.mOnFavouriteChangeListener = OnFavouriteChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onFavouriteChangeListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during binding sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.view.dataBindingAdapters.MyLibraryBindingAdapter.FavouriteItemsAdapter FavouriteItemsAdapter = mFavouriteItemsAdapter;
        com.et.prime.model.feed.FavouriteItemsFeed FavouriteItems = mFavouriteItems;
        java.util.ArrayList favouriteItemsArrayList = null;
        java.lang.String favouriteItemsItemName = null;
        com.et.prime.view.fragment.listener.MyLibClickListener ClickListener = mClickListener;
        com.et.prime.view.fragment.listener.OnFavouriteChangeListener OnFavouriteChangeListener = mOnFavouriteChangeListener;

        // Mask 0x1b covers the adapter, the feed, the change listener and full refresh. For
        // example, after only setFavouriteItems the flags are 0x2, which passes this mask and
        // 0x12, so both the list and the header update. After only setFavouriteItemsAdapter they
        // are 0x1, which passes here but not 0x12, so the item name is not read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (FavouriteItems != null) {
                // read FavouriteItems.favouriteItemsArrayList
                favouriteItemsArrayList = FavouriteItems.getFavouriteItemsArrayList();
                if ((dirtyFlags & 0x12L) != 0) {
                    // read FavouriteItems.itemName
                    favouriteItemsItemName = FavouriteItems.getItemName();
                }
            }
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            // When the feed is null, this receives a null list.
            com.et.prime.view.dataBindingAdapters.MyLibraryBindingAdapter.bindFavouriteItemInRecyclerView(this.favRecyclerView, FavouriteItemsAdapter, favouriteItemsArrayList, OnFavouriteChangeListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            java.lang.String selectYourText = this.mboundView1.getResources().getString(R.string.select_your);
            // The header joins the select_your string resource with the feed's item name; the name
            // is null when the feed is null.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.concatenateText(this.mboundView1, selectYourText, favouriteItemsItemName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The callback object never changes, so it is attached only on a full refresh.
            this.mboundView3.setOnClickListener(mCallback74);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ClickListener != null
        boolean ClickListenerJavaLangObjectNull = false;
        // ClickListener
        com.et.prime.view.fragment.listener.MyLibClickListener ClickListener = mClickListener;

        ClickListenerJavaLangObjectNull = (ClickListener) != (null);
        // The listener is read at click time, so a click with no listener set does nothing;
        // sourceId is not checked.
        if (ClickListenerJavaLangObjectNull) {
            ClickListener.onAddMoreFavouriteItems(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): favouriteItemsAdapter
        flag 1 (0x2L): favouriteItems
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): onFavouriteChangeListener
        flag 4 (0x10L): null
    flag mapping end*/
}
