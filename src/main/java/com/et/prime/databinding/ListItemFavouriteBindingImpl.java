/*
 * Binds one Category to the favourite row. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later consumes those bits, copies the category's name,
 * description, story count and followed state into the views and, on a full invalidation, attaches
 * the two click callbacks. Clicks return through _internalCallbackOnClick with source id 1 for the
 * row root and 2 for the favourite icon. The listener fields are read at click time, so changing a
 * listener needs no view work.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.generated.callback.OnClickListener;

public class ListItemFavouriteBindingImpl extends ListItemFavouriteBinding implements OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views mapped only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Story-count label with no public field in the base class, so only executeBindings writes to
     * it.
     */
    private final com.et.prime.view.widget.MerriWBoldCustomTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback15;

    public ListItemFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings returns an array of 5 views indexed 0 to 4, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private ListItemFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange has nothing to observe.
        super(bindingComponent, root, 0
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[2]
            , (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags held the markers mapBindings used to find these views and are cleared once the
        // views are found.
        this.favItemDesc.setTag(null);
        this.favItemName.setTag(null);
        this.isFavImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback16 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10, so the first binding pass fills the texts
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because both data and listener blocks in executeBindings
                // test that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to consult, so any unconsumed dirty bit means a pass is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false and ignores the value for ids this layout does not declare. A value of the
        // wrong type for a known id throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.favouriteItem == variableId) {
            setFavouriteItem((com.et.prime.model.pojo.Category) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.et.prime.view.fragment.listener.MyLibClickListener) variable);
        }
        else if (BR.listItemClickListener == variableId) {
            setListItemClickListener((com.et.prime.view.fragment.homepage.ListItemClickListener) variable);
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
    public void setFavouriteItem(com.et.prime.model.pojo.Category FavouriteItem) {
        this.mFavouriteItem = FavouriteItem;
        synchronized(this) {
            // Bit 0x1 drives the data block in executeBindings, so only a new item causes the
            // texts and icon to be rewritten.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding for BR.favouriteItem are told before the views
        // themselves catch up.
        notifyPropertyChanged(BR.favouriteItem);
        super.requestRebind();
    }
    @Override
    public void setClickListener(com.et.prime.view.fragment.listener.MyLibClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Listener bits are recorded, but executeBindings never tests 0x2, 0x4 or 0x8, so the
            // callbacks pick up the new listener when the next click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setListItemClickListener(com.et.prime.view.fragment.homepage.ListItemClickListener ListItemClickListener) {
        this.mListItemClickListener = ListItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listItemClickListener);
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

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener in the constructor, and ids other
        // than 1 or 2 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // favouriteItem
                com.et.prime.model.pojo.Category favouriteItem = mFavouriteItem;
                // listItemClickListener
                com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
                // listItemClickListener != null
                boolean listItemClickListenerJavaLangObjectNull = false;

                // With no row listener set, a row click is silently dropped. A null favouriteItem
                // is still passed through unchanged.
                listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
                if (listItemClickListenerJavaLangObjectNull) {


                    listItemClickListener.onBrowseCategoriesItemClick(callbackArg_0, favouriteItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // favouriteItem
                com.et.prime.model.pojo.Category favouriteItem = mFavouriteItem;
                // clickListener
                com.et.prime.view.fragment.listener.MyLibClickListener clickListener = mClickListener;
                // onFavouriteChangeListener
                com.et.prime.view.fragment.listener.OnFavouriteChangeListener onFavouriteChangeListener = mOnFavouriteChangeListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // The true argument is one of the two differences from the home-row variant,
                    // which passes false for the same icon click. The change listener may be null
                    // and is passed as it stands.
                    clickListener.toggleCategorySelection(callbackArg_0, favouriteItem, onFavouriteChangeListener, true);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favouriteItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): listItemClickListener
        flag 3 (0x8L): onFavouriteChangeListener
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        com.et.prime.view.fragment.listener.MyLibClickListener clickListener = mClickListener;
        // onFavouriteChangeListener
        com.et.prime.view.fragment.listener.OnFavouriteChangeListener onFavouriteChangeListener = mOnFavouriteChangeListener;
        // favouriteItem.getStoryCount()
        java.lang.String favouriteItemGetStoryCount = null;
        // favouriteItem.isFollowed()
        boolean favouriteItemIsFollowed = false;
        // favouriteItem.getName()
        java.lang.String favouriteItemGetName = null;
        // favouriteItem
        com.et.prime.model.pojo.Category favouriteItem = mFavouriteItem;
        // listItemClickListener
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        // favouriteItem.getDescription()
        java.lang.String favouriteItemGetDescription = null;



        // The mask 0x11 covers a new item (0x1) or a full invalidation (0x10). For example,
        // dirtyFlags 0x1 gives 0x1 & 0x11 = 0x1, so the data is refreshed, while 0x4 gives 0, so
        // it is skipped.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null item the locals keep their defaults, so the texts are set to null
                // and the icon is bound as not followed.
                if (favouriteItem != null) {
                    // read favouriteItem.getStoryCount()
                    favouriteItemGetStoryCount = favouriteItem.getStoryCount();
                    // read favouriteItem.getName()
                    favouriteItemGetName = favouriteItem.getName();
                    // read favouriteItem.isFollowed()
                    favouriteItemIsFollowed = favouriteItem.isFollowed();
                    // read favouriteItem.getDescription()
                    favouriteItemGetDescription = favouriteItem.getDescription();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favItemDesc, favouriteItemGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favItemName, favouriteItemGetName);
            com.et.prime.view.dataBindingAdapters.MyLibraryBindingAdapter.bindIsFavouriteImageView(this.isFavImageView, favouriteItemIsFollowed);
            // Joins the raw story count with the stories string resource; how the two are combined
            // is decided by concatenateText.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.concatenateText(this.mboundView3, favouriteItemGetStoryCount, this.mboundView3.getResources().getString(R.string.stories));
        }
        // Only a full invalidation reattaches the listeners. For example, 0x1 & 0x10 = 0, so a new
        // item leaves the callbacks already in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.isFavImageView.setOnClickListener(mCallback16);
            this.mboundView0.setOnClickListener(mCallback15);
        }
    }
}
