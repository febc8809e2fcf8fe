/*
 * Binds one search-result row. A News item's image, image type and title go to a rounded image
 * view and a text view, and a click on the row's root layout is passed to a ListItemClickListener
 * together with the News list and the position. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and updates only the views whose bits are set. The click path reads the listener, list and
 * position when the click happens, so later setter calls change what a click reports without any
 * rebind.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;

public class ListItemSearchBindingImpl extends ListItemSearchBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback90;

    public ListItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views into the array: index 0 is the root RelativeLayout, 1
        // is the image view and 2 is the title text view, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.prime.view.widget.RoundedImageView) bindings[1]
            , (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[2]
            );
        // Tags are cleared on each mapped view, and setRootTag then marks root as belonging to
        // this binding.
        this.ivNewsCategories.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleNews.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x10. That bit both installs the click listener and, through the 0x12
        // mask, forces the image and title to be read on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so pending variable bits are dropped. A full
                // pass still follows because 0x10 falls inside every mask that executeBindings
                // tests.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id not matched below makes this return false, so a caller can tell the variable was
        // not taken.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.newsList == variableId) {
            setNewsList((com.et.prime.model.pojo.News) variable);
        }
        else if (BR.listItemClickListener == variableId) {
            setListItemClickListener((com.et.prime.view.fragment.homepage.ListItemClickListener) variable);
        }
        else if (BR.newsArrayList == variableId) {
            setNewsArrayList((java.util.ArrayList<com.et.prime.model.pojo.News>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is tested by no branch of executeBindings. A new position reaches the
            // listener only when the click callback reads mPosition.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setNewsList(com.et.prime.model.pojo.News NewsList) {
        this.mNewsList = NewsList;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x12 mask, so a new News item refreshes both the image and
            // the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newsList);
        super.requestRebind();
    }
    @Override
    public void setListItemClickListener(com.et.prime.view.fragment.homepage.ListItemClickListener ListItemClickListener) {
        this.mListItemClickListener = ListItemClickListener;
        synchronized(this) {
            // Bit 0x4 is tested by no binding branch either; the listener is read fresh on each
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setNewsArrayList(java.util.ArrayList<com.et.prime.model.pojo.News> NewsArrayList) {
        this.mNewsArrayList = NewsArrayList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newsArrayList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.et.prime.model.pojo.News newsList = mNewsList;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
        java.lang.String newsListImage = null;
        java.lang.String newsListImgType = null;
        java.lang.String newsListTitle = null;

        // Mask 0x12 is newsList (0x2) or the full-invalidate bit (0x10). For example, after only
        // setNewsList, 0x2 & 0x12 = 0x2, so the views update; after only setPosition, 0x1 & 0x12 =
        // 0, so nothing is read.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null News all three strings stay null, and those nulls are passed on to
                // the image adapter and to setText.
                if (newsList != null) {
                    // read newsList.image
                    newsListImage = newsList.getImage();
                    // read newsList.imgType
                    newsListImgType = newsList.getImgType();
                    // read newsList.title
                    newsListTitle = newsList.getTitle();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadImageWithType(this.ivNewsCategories, newsListImage, newsListImgType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleNews, newsListTitle);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback90);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listItemClickListener != null
        boolean listItemClickListenerJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // listItemClickListener
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        // newsArrayList
        java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;



        // A null listener makes the click do nothing. The position and list are passed as they
        // are, even when null.
        listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
        if (listItemClickListenerJavaLangObjectNull) {




            // callbackArg_0 is the clicked view, the row's root layout that mCallback90 was set
            // on.
            listItemClickListener.onNewsItemClick(callbackArg_0, newsArrayList, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): newsList
        flag 2 (0x4L): listItemClickListener
        flag 3 (0x8L): newsArrayList
        flag 4 (0x10L): null
    flag mapping end*/
}
