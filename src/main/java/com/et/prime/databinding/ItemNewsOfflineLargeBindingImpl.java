/*
 * Fills one offline news row from a News object and an authors string, and turns a click on the
 * row into a ListItemClickListener.onDBNewsItemClick call. Each setter stores its variable, ORs
 * its bit into mDirtyFlags and requests a rebind. executeBindings swaps the flags out under the
 * object lock and refreshes only the views whose inputs changed. The constructor's invalidateAll
 * sets 0x20, which every mask in executeBindings contains, so the first pass writes all views and
 * attaches the row listener. The click handler reads position, the listener and the news list at
 * click time, so changes to them need no rebind to take effect.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;

public class ItemNewsOfflineLargeBindingImpl extends ItemNewsOfflineLargeBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_circle goes to slot 6, which is passed on as ivCircle; mapBindings finds the other
        // views through their tags.
        sViewsWithIds.put(R.id.iv_circle, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback82;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemNewsOfflineLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 7 slots, indexes 0 to 6: the root layout, five bound views, and iv_circle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewsOfflineLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.et.prime.view.widget.RoundedImageView) bindings[1]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[3]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[5]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[4]
            , (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[2]
            );
        // These tags are cleared once mapBindings has used them to locate the views.
        this.ivNewsCategories.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvCommentsCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitleNews.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // This must run after the callback exists, because the first pass attaches it to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20 alone, which every branch mask in
                // executeBindings includes.
                mDirtyFlags = 0x20L;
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

    /**
     * Unknown ids return false. This row has no saveClickListener, gaEvents, lastread or
     * saveFeatureToBeShown, so those ids also return false here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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

    /**
     * Dirty bits: 0x1 position, 0x2 newsList, 0x4 listItemClickListener, 0x8 authors, 0x10
     * newsArrayList, 0x20 full rebind. No view reads position, newsArrayList or
     * listItemClickListener while binding; they feed only the click handler. Even so, each of
     * these setters still requests a rebind.
     */
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setNewsList(com.et.prime.model.pojo.News NewsList) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock keeps any bits set by setters during this
        // pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.Integer position = mPosition;
        final com.et.prime.model.pojo.News newsList = mNewsList;
        final com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        final java.lang.String authors = mAuthors;
        final java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
        // Computed Variables read
        java.lang.String newsListImage = null;
        java.lang.String newsListPublishTime = null;
        java.lang.String newsListImgType = null;
        java.lang.String newsListTitle = null;
        java.lang.String newsListCommentCount = null;
        boolean textUtilsIsEmptyAuthors = false;

        // 0x22 means newsList changed (0x2) or a full rebind. With a null newsList, every string
        // stays null and the views receive null.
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
        // 0x28 means authors changed (0x8) or a full rebind; null and "" both count as empty.
        if ((dirtyFlags & 0x28L) != 0) {
            // read TextUtils.isEmpty(authors)
            textUtilsIsEmptyAuthors = android.text.TextUtils.isEmpty(authors);
            if(dirtyFlags != 0) {
                if(textUtilsIsEmptyAuthors) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // apply values to views
        if ((dirtyFlags & 0x22L) != 0) {
            // News values are read only when setNewsList or invalidateAll runs, so editing a News
            // object that is already bound shows nothing until one of those is called.
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadImageWithType(this.ivNewsCategories, newsListImage, newsListImgType);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setCommentCountOnHomeListing(this.tvCommentsCount, newsListCommentCount, this.ivCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, newsListPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleNews, newsListTitle);
        }
        // The row listener is attached only on a full rebind. Later changes to
        // listItemClickListener still take effect, because the callback reads the field at click
        // time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, authors);
            // For example, authors "" sets tvAuthor to GONE so it takes no space, while any
            // non-empty text shows it.
            this.tvAuthor.setVisibility((textUtilsIsEmptyAuthors) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // position
            java.lang.Integer position = mPosition;
            // listItemClickListener
            com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
            // newsArrayList
            java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;


            boolean listItemClickListenerJavaLangObjectNull = false;

            // If no listener is set, the click does nothing.
            listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
            if (listItemClickListenerJavaLangObjectNull) {



                // position is passed boxed, so a null position reaches the listener as null rather
                // than failing here.
                listItemClickListener.onDBNewsItemClick((callbackArg_0), newsArrayList, position);
            }
    }
}
