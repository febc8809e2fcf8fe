/*
 * Implements the popular-news card binding. Setters store a value, set one bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and refreshes only
 * the views tied to changed inputs. The news item drives the image, date, tag label and title, the
 * author drives the author line, and an empty tag or author hides its view. Position, listener and
 * list change no view; the card's click callback reads them at click time and passes the clicked
 * view, the list and the position to ListItemClickListener.onNewsItemClick.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;

public class ItemPopularHNewsBindingImpl extends ItemPopularHNewsBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ivCircle is located by its id, at slot 7 of the eight-slot bindings array; the other
     * seven views fill slots 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_circle, 7);
    }
    private final android.widget.FrameLayout mboundView0;
    /**
     * Made once with this binding and source id 1, and attached to cvNewsBig on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback5;

    public ItemPopularHNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPopularHNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.et.prime.view.widget.RoundedImageView) bindings[2]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[5]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[6]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[3]
            , (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[4]
            );
        // The tag is cleared on each bound view except ivCircle, which is mapped by id instead.
        this.cvNewsBig.setTag(null);
        this.ivNewsBig.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsAuthor.setTag(null);
        this.tvNewsDate.setTag(null);
        this.tvTage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallback5 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit before the
        // first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Returns false for ids this layout does not declare. position must be an Integer, since a
     * null cannot be unboxed to int and throws. The list cast checks only for ArrayList, not the
     * element type.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.newsItem == variableId) {
            setNewsItem((com.et.prime.model.pojo.News) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.listItemClickListener == variableId) {
            setListItemClickListener((com.et.prime.view.fragment.homepage.ListItemClickListener) variable);
        }
        else if (BR.newsArrayList == variableId) {
            setNewsArrayList((java.util.ArrayList<com.et.prime.model.pojo.News>) variable);
        }
        else if (BR.author == variableId) {
            setAuthor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores, marks its bit under the lock, notifies observers and then schedules a
     * rebind. Bits 0x2, 0x4 and 0x8 never select a view update, because those values are read only
     * on click.
     */
    public void setNewsItem(com.et.prime.model.pojo.News NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsItem);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setListItemClickListener(com.et.prime.view.fragment.homepage.ListItemClickListener ListItemClickListener) {
        this.mListItemClickListener = ListItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listItemClickListener);
        super.requestRebind();
    }
    public void setNewsArrayList(java.util.ArrayList<com.et.prime.model.pojo.News> NewsArrayList) {
        this.mNewsArrayList = NewsArrayList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newsArrayList);
        super.requestRebind();
    }
    public void setAuthor(java.lang.String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.author);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter running during binding
        // marks a new bit and starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageTagText = null;
        int newsImageVisibilityViewINVISIBLEViewGONE = 0;
        java.lang.String imageTagTagsGetImage = null;
        boolean newsImageVisibilityImageTagTextViewGONE = false;
        java.lang.String imageTagTagsType = null;
        com.et.prime.model.pojo.News newsItem = mNewsItem;
        int position = mPosition;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
        java.lang.String author = mAuthor;
        java.lang.String tagsGetPublishTime = null;
        java.lang.String newsItemTitle = null;

        // Mask 0x21 is the news item's bit plus the full-rebind bit. A null news item leaves every
        // derived string null, which clears the date, tag and title texts and hides the tag.
        if ((dirtyFlags & 0x21L) != 0) {

                if (newsItem != null) {
                    tagsGetPublishTime = newsItem.getPublishTime();
                    imageTagTagsGetImage = newsItem.getImage();
                    imageTagText = newsItem.getPrimaryTag();
                    imageTagTagsType = newsItem.getImgType();
                    newsItemTitle = newsItem.getTitle();
                }

                // Example: a primary tag of null or "" gives true here, so the tag view becomes
                // GONE; any non-empty tag gives false and VISIBLE.
                newsImageVisibilityImageTagTextViewGONE = android.text.TextUtils.isEmpty(imageTagText);
            if((dirtyFlags & 0x21L) != 0) {
                if(newsImageVisibilityImageTagTextViewGONE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // the tag label is hidden when the item has no primary tag
                newsImageVisibilityViewINVISIBLEViewGONE = ((newsImageVisibilityImageTagTextViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        boolean authorEmpty = false;
        int authorVisibility = 0;

        // Mask 0x30 is the author's bit plus the full-rebind bit. A null or empty author makes
        // tvNewsAuthor GONE, so it takes no space in the card.
        if ((dirtyFlags & 0x30L) != 0) {

                authorEmpty = android.text.TextUtils.isEmpty(author);
            if((dirtyFlags & 0x30L) != 0) {
                if(authorEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                authorVisibility = (authorEmpty ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x21L) != 0) {

            // The image URL and image type come from the same news item and go to
            // ImageDataBindingAdapter.loadImageWithType together.
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadImageWithType(this.ivNewsBig, imageTagTagsGetImage, imageTagTagsType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDate, tagsGetPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTage, imageTagText);
            this.tvTage.setVisibility(newsImageVisibilityViewINVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemTitle);
        }
        // Only a full rebind attaches the click callback; mCallback5 is final, so there is nothing
        // to re-attach later.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cvNewsBig.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsAuthor, author);
            this.tvNewsAuthor.setVisibility(authorVisibility);
        }
    }
    /**
     * Reads position, listener and list when the click happens, so values set after the last
     * rebind still reach the listener. It passes them as they are, and does nothing when the
     * listener is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        int position = mPosition;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
        boolean listItemClickListenerJavaLangObjectNull = false;

        listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
        if (listItemClickListenerJavaLangObjectNull) {

            listItemClickListener.onNewsItemClick(callbackArg_0, newsArrayList, position);
        }
    }
    // one bit per variable; 0x20 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
