/*
 * Binds a News item and an author string to the views of a small news row, and sends clicks on the
 * row's LinearLayout to a ListItemClickListener. Setters store values, set bits in mDirtyFlags and
 * request a rebind. executeBindings clears those bits under the lock, then refreshes the image,
 * texts and tag (on newsItem changes) or the author view (on author changes). Position, GAEvents,
 * the listener and the list are used only by the click callback, which reads them at click time.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;

/**
 * Acts as the Listener for mCallback, so row clicks arrive in _internalCallbackOnClick with source
 * id 1.
 */
public class ListItemTodaysNewsSmallBindingImpl extends ListItemTodaysNewsSmallBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, every view comes from the seven-entry array
     * that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.LinearLayout layoutNewsSmall;
    private final com.et.prime.view.widget.MerriWRegularCustomTextView tvContent;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public ListItemTodaysNewsSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // In the array, index 0 is the root FrameLayout, 1 is layoutNewsSmall and 6 is tvContent.
        // Indexes 2 to 5 go to the superclass views in the order tvTage, tvNewsSmall, ivNewsSmall,
        // tvAuthorName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemTodaysNewsSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange has nothing to track and returns
        // false.
        super(bindingComponent, root, 0
            , (com.et.prime.view.widget.RoundedImageView) bindings[4]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[5]
            , (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[3]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[2]
            );
        // Each captured view has its tag cleared once it is held in a field.
        this.ivNewsSmall.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutNewsSmall = (android.widget.LinearLayout) bindings[1];
        this.layoutNewsSmall.setTag(null);
        this.tvContent = (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[6];
        this.tvContent.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvNewsSmall.setTag(null);
        this.tvTage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit makes the first pass fill all views and attach the click listener,
        // replacing the all-ones starting flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask that executeBindings tests, so this single bit
                // refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids leave the binding unchanged and return false.
        boolean variableSet = true;
        if (BR.newsItem == variableId) {
            setNewsItem((com.et.prime.model.pojo.News) variable);
        }
        else if (BR.position == variableId) {
            // Casting the Object to int unboxes it as an Integer, so any other type throws
            // ClassCastException.
            setPosition((int) variable);
        }
        else if (BR.gaEvents == variableId) {
            setGaEvents((com.et.prime.model.pojo.GAEvents) variable);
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

    @Override
    public void setNewsItem(com.et.prime.model.pojo.News NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            // Bits: 0x1 newsItem, 0x2 position, 0x4 gaEvents, 0x8 listener, 0x10 newsArrayList,
            // 0x20 author, 0x40 full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Each setter only ORs in its bit before scheduling, so several setters in a row lead to
        // one executeBindings pass.
        notifyPropertyChanged(BR.newsItem);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No view block tests 0x2, 0x4, 0x8 or 0x10; those values matter only when the row is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setGaEvents(com.et.prime.model.pojo.GAEvents GaEvents) {
        this.mGaEvents = GaEvents;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gaEvents);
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
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.newsArrayList);
        super.requestRebind();
    }
    @Override
    public void setAuthor(java.lang.String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        synchronized(this) {
            // Read and clear happen together under the lock, so a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give this pass one fixed set of values even if a setter runs meanwhile.
        com.et.prime.model.pojo.News newsItem = mNewsItem;
        int position = mPosition;
        com.et.prime.model.pojo.GAEvents gaEvents = mGaEvents;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
        java.lang.String primaryTag = null;
        int tvTageizEmptyNewsItemPrimaryTagGONEVISIBLE = 0;
        java.lang.String content = null;
        boolean authorizEmptyAuthor = false;
        int authorizEmptyAuthorVISIBLEGONE = 0;
        java.lang.String author = mAuthor;
        java.lang.String title = null;
        boolean tvTageizEmptyNewsItemPrimaryTag = false;
        java.lang.String type = null;
        java.lang.String image = null;

        // Example: after setAuthor only, dirtyFlags is 0x20, so this block and the image and text
        // updates are skipped while the author blocks run.
        if ((dirtyFlags & 0x41L) != 0) {



                // With a null newsItem every string stays null, which clears the texts and hides
                // the tag.
                if (newsItem != null) {
                    // read newsItem.primaryTag
                    primaryTag = newsItem.getPrimaryTag();
                    // read newsItem.imgType
                    type = newsItem.getImgType();
                    // read newsItem.image
                    image = newsItem.getImage();
                    // read newsItem.content
                    content = newsItem.getContent();
                    // read newsItem.title
                    title = newsItem.getTitle();
                }


                // read TextUtils.isEmpty(newsItem.primaryTag)
                tvTageizEmptyNewsItemPrimaryTag = android.text.TextUtils.isEmpty(primaryTag);
            if((dirtyFlags & 0x41L) != 0) {
                if(tvTageizEmptyNewsItemPrimaryTag) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(newsItem.primaryTag) ? View.GONE : View.VISIBLE
                tvTageizEmptyNewsItemPrimaryTagGONEVISIBLE = ((tvTageizEmptyNewsItemPrimaryTag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x60 means author changed or a full rebind is due.
        if ((dirtyFlags & 0x60L) != 0) {



                // read TextUtils.isEmpty(author)
                authorizEmptyAuthor = android.text.TextUtils.isEmpty(author);
            if((dirtyFlags & 0x60L) != 0) {
                if(authorizEmptyAuthor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(author) ? View.GONE : View.VISIBLE
                authorizEmptyAuthorVISIBLEGONE = ((authorizEmptyAuthor) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Title, content and tag are redrawn together whenever newsItem changes, even if only one
        // of them differs.
        if ((dirtyFlags & 0x41L) != 0) {

            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadImageWithType(this.ivNewsSmall, image, type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsSmall, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTage, primaryTag);
            // TextUtils.isEmpty treats null and "" alike, so either one gives View.GONE for
            // tvTage.
            this.tvTage.setVisibility(tvTageizEmptyNewsItemPrimaryTagGONEVISIBLE);
        }
        // The click listener is set only on a full rebind, since the callback reads the current
        // fields itself.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutNewsSmall.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, author);
            // A null or empty author gives View.GONE. Otherwise tvAuthorName is shown with the
            // text.
            this.tvAuthorName.setVisibility(authorizEmptyAuthorVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.et.prime.model.pojo.GAEvents gaEvents = mGaEvents;
        int position = mPosition;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
        // listItemClickListener != null
        boolean listItemClickListenerJavaLangObjectNull = false;
        // listItemClickListener != null
        listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
        if (listItemClickListenerJavaLangObjectNull) {


            listItemClickListener.onNewsItemClick(callbackArg_0, newsArrayList, position, gaEvents);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
