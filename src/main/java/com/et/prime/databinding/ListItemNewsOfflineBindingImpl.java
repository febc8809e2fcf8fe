/*
 * Binds an offline news row: a News supplies the image, title, date and comment count, and an
 * authors string fills the author line and decides whether it is shown. Setters record a bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then rewrites
 * only the views tied to them. A single click listener on the row root hands the view, the current
 * list and the position to the item listener.
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;

public class ListItemNewsOfflineBindingImpl extends ListItemNewsOfflineBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_circle is mapped by id to slot 6, which becomes the ivCircle field.
        sViewsWithIds.put(com.et.prime.R.id.iv_circle, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback69;

    public ListItemNewsOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, indexes 0 to 6, which match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemNewsOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are used, which is why onFieldChange is empty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.et.prime.view.widget.RoundedImageView) bindings[1]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[3]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[5]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[4]
            , (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[2]
            );
        this.ivNewsCategories.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvCommentsCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitleNews.setTag(null);
        // Links this binding to the root view so that it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // This call runs after the listener exists, because the full rebind it marks is the pass
        // that attaches mCallback69.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings (0x22, 0x28, 0x20), so one pass
                // rewrites every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even bits for variables that no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variables this layout lacks, such as saveClickListener or gaEvents, fall through to
        // false.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.newsList == variableId) {
            setNewsList((com.et.prime.model.pojo.News) variable);
        }
        else if (BR.listItemClickListener == variableId) {
            setListItemClickListener((com.et.prime.view.fragment.homepage.ListItemClickListener) variable);
        }
        else if (BR.authors == variableId) {
            setAuthors((java.lang.String) variable);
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
        // No mask in executeBindings includes 0x1, so a new position reaches the row only through
        // the click handler. listItemClickListener (0x4) and newsArrayList (0x10) behave the same
        // way.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setNewsList(com.et.prime.model.pojo.News NewsList) {
        // Bit 0x2 makes the 0x22 block reread the News getters on the next pass.
        this.mNewsList = NewsList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newsList);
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
    public void setAuthors(java.lang.String Authors) {
        // Bit 0x8 reruns the 0x28 block for the author text and its visibility.
        this.mAuthors = Authors;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.authors);
        super.requestRebind();
    }
    @Override
    public void setNewsArrayList(java.util.ArrayList<com.et.prime.model.pojo.News> NewsArrayList) {
        this.mNewsArrayList = NewsArrayList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.newsArrayList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set by a setter after this point
        // start a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.et.prime.model.pojo.News newsList = mNewsList;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        java.lang.String authors = mAuthors;
        java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
        java.lang.String newsListImage = null;
        boolean authorsEmpty = false;
        int authorsViewVISIBLEViewGONE = 0;
        java.lang.String newsListPublishTime = null;
        java.lang.String newsListImgType = null;
        java.lang.String newsListTitle = null;
        java.lang.String newsListCommentCount = null;

        // If newsList is null, all derived strings stay null, so the image, date, title and
        // comment count are bound with null.
        if ((dirtyFlags & 0x22L) != 0) {



                if (newsList != null) {
                    // read newsList.image
                    newsListImage = newsList.getImage();
                    // read newsList.publishTime
                    newsListPublishTime = newsList.getPublishTime();
                    // read newsList.imgType
                    newsListImgType = newsList.getImgType();
                    // read newsList.title
                    newsListTitle = newsList.getTitle();
                    // read newsList.commentCount
                    newsListCommentCount = newsList.getCommentCount();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {


                // read TextUtils.isEmpty(authors)
                authorsEmpty = android.text.TextUtils.isEmpty(authors);
            // Records in the local copy whether the GONE (0x40) or VISIBLE (0x80) branch applies.
            if((dirtyFlags & 0x28L) != 0) {
                if(authorsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(authors) ? View.GONE : View.VISIBLE
                authorsViewVISIBLEViewGONE = ((authorsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // ivCircle goes to the comment-count adapter together with the count string.
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadImageWithType(this.ivNewsCategories, newsListImage, newsListImgType);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setCommentCountOnHomeListing(this.tvCommentsCount, newsListCommentCount, this.ivCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, newsListPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleNews, newsListTitle);
        }
        // The listener is attached only on a full rebind; the handler reads the fields live when
        // clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback69);
        }
        // For example, null authors gives empty text and tvAuthor GONE, while a non-empty string
        // gives that text and VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, authors);
            this.tvAuthor.setVisibility(authorsViewVISIBLEViewGONE);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // listItemClickListener
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        // newsArrayList
        java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;


        // listItemClickListener != null
        boolean listItemClickListenerJavaLangObjectNull = false;



        // If no item listener is set, the tap is dropped.
        listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
        if (listItemClickListenerJavaLangObjectNull) {






            // No GAEvents is passed here. The call receives the clicked view, the whole list and
            // this row's position, which is null if setPosition was never called.
            listItemClickListener.onDBNewsItemClick(callbackArg_0, newsArrayList, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): newsList
        flag 2 (0x4L): listItemClickListener
        flag 3 (0x8L): authors
        flag 4 (0x10L): newsArrayList
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): TextUtils.isEmpty(authors) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(authors) ? View.GONE : View.VISIBLE
    */
}
