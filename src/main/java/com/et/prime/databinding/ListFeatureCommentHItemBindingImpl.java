/*
 * Binds a comment item layout showing the contributor's image, name and designation, the comment
 * text and the linked news item's title, plus a clickable container. setNewsItem and setComment
 * set bits 0x1 and 0x2, and executeBindings turns those bits into view updates. The GA events and
 * the click listener are read only when the container is clicked. Bit 0x20 means a full refresh
 * and is part of every mask, so invalidateAll rebinds everything.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.generated.callback.OnClickListener;

public class ListFeatureCommentHItemBindingImpl extends ListFeatureCommentHItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tvFull is found by id, and it goes to bindings index 7; the other views are found
     * through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.et.prime.R.id.tvFull, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.et.prime.view.widget.MerriWBoldCustomTextView mboundView2;
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListFeatureCommentHItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: indices 0 to 6 come from tagged views and index 7 is tvFull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListFeatureCommentHItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives bindings 3, 7, 4 and 1 as ivNewsSmall, tvFull, tvNewsSmall and
        // tvStoryLink, matching the order of its parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[7]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[4]
            , (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[1]
            );
        this.ivNewsSmall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // tvFull has no setTag(null) here, because it was found by id rather than by a tag.
        this.tvNewsSmall.setTag(null);
        this.tvStoryLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below (0x21, 0x22 and 0x20), so this one bit forces a full
                // redraw.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.newsItem == variableId) {
            setNewsItem((com.et.prime.model.pojo.News) variable);
        }
        else if (BR.comment == variableId) {
            setComment((com.et.prime.model.pojo.Comment) variable);
        }
        else if (BR.gaEventsReadFullComment == variableId) {
            setGaEventsReadFullComment((com.et.prime.model.pojo.GAEvents) variable);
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
    public void setNewsItem(com.et.prime.model.pojo.News NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsItem);
        super.requestRebind();
    }
    @Override
    public void setComment(com.et.prime.model.pojo.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public void setGaEventsReadFullComment(com.et.prime.model.pojo.GAEvents GaEventsReadFullComment) {
        this.mGaEventsReadFullComment = GaEventsReadFullComment;
        synchronized(this) {
            // Neither this bit 0x4 nor bit 0x8 in setListItemClickListener matches any mask, so
            // these setters change no view; the click callback reads both values at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gaEventsReadFullComment);
        super.requestRebind();
    }
    @Override
    public void setListItemClickListener(com.et.prime.view.fragment.homepage.ListItemClickListener ListItemClickListener) {
        this.mListItemClickListener = ListItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setNewsArrayList(java.util.ArrayList<com.et.prime.model.pojo.News> NewsArrayList) {
        this.mNewsArrayList = NewsArrayList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during binding sets its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.model.pojo.News newsItem = mNewsItem;
        java.lang.String newsItemTitle = null;
        com.et.prime.model.pojo.Comment comment = mComment;
        com.et.prime.model.pojo.GAEvents gaEventsReadFullComment = mGaEventsReadFullComment;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        java.lang.String ContributorDesignation = null;
        java.lang.String ContributorName = null;
        java.lang.String CommentComment = null;
        com.et.prime.model.pojo.Contributor contributor = null;
        java.lang.String contributorImgType = null;
        java.lang.String contributorImage = null;

        // Mask 0x21 is the news item plus full refresh, and a null item leaves the title null.
        if ((dirtyFlags & 0x21L) != 0) {
            if (newsItem != null) {
                // read newsItem.title
                newsItemTitle = newsItem.getTitle();
            }
        }
        // A null comment leaves contributor null, so the comment text and all four contributor
        // strings stay null and the views below are bound with null.
        if ((dirtyFlags & 0x22L) != 0) {
            if (comment != null) {
                // read comment.comment
                CommentComment = comment.getComment();
                // read comment.contributor
                contributor = comment.getContributor();
            }
            if (contributor != null) {
                // read comment.contributor.imgType
                contributorImgType = contributor.getImgType();
                // read comment.contributor.name
                ContributorName = contributor.getName();
                // read comment.contributor.designation
                ContributorDesignation = contributor.getDesignation();
                // read comment.contributor.image
                contributorImage = contributor.getImage();
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // The image address and image type both come from the contributor, and both are null
            // when there is no contributor.
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadCircularImageWithTypo(this.ivNewsSmall, contributorImage, contributorImgType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, CommentComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ContributorDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsSmall, ContributorName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The callback object never changes, so it is attached only on a full refresh.
            this.mboundView6.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The title updates separately from the comment views. After setNewsItem alone the
            // flags are 0x1, which passes 0x21 but not 0x22, so only the title is rebound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoryLink, newsItemTitle);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // newsItem
        com.et.prime.model.pojo.News newsItem = mNewsItem;
        // gaEventsReadFullComment
        com.et.prime.model.pojo.GAEvents gaEventsReadFullComment = mGaEventsReadFullComment;
        // listItemClickListener != null
        boolean listItemClickListenerJavaLangObjectNull = false;
        // listItemClickListener
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;

        listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
        // Passes the clicked view plus the news item and GA events as they are at click time, and
        // either of those may be null. A click with no listener set does nothing.
        if (listItemClickListenerJavaLangObjectNull) {
            listItemClickListener.onSingleNewsItemClick(callbackArg_0, newsItem, gaEventsReadFullComment);
        }
    }
    /* flag mapping
        flag 0 (0x1L): newsItem
        flag 1 (0x2L): comment
        flag 2 (0x4L): gaEventsReadFullComment
        flag 3 (0x8L): listItemClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
