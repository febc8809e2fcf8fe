/*
 * Binds a News item and an author string to the views of a large news card, and forwards clicks on
 * the card to a ListItemClickListener. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * then updates only the views whose inputs changed. Position, GAEvents, the listener and the news
 * list are never drawn; the click callback reads them only when the card is clicked.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;

/**
 * Implements OnClickListener.Listener so that mCallback, created with source id 1, routes card
 * clicks back into _internalCallbackOnClick.
 */
public class ListItemTodaysNewsLargeBindingImpl extends ListItemTodaysNewsLargeBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so the layout has no included layouts and no views found by id alone,
     * and every bound view comes from the array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    private final com.et.prime.view.widget.MerriWRegularCustomTextView tvContent;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public ListItemTodaysNewsLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven is the number of bound views. In the filled array, index 0 is the root
        // FrameLayout, indexes 1 to 5 go to the superclass fields and index 6 is tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemTodaysNewsLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.et.prime.view.widget.RoundedImageView) bindings[2]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[5]
            , (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[4]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[3]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.cvNewsBig.setTag(null);
        this.ivNewsBig.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent = (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[6];
        this.tvContent.setTag(null);
        this.tvAuthorName1.setTag(null);
        this.tvNewsBig.setTag(null);
        this.tvTage1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // click listener. This also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x40 alone is enough because every view block in
                // executeBindings tests a mask that includes 0x40: 0x40, 0x41 or 0x60.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll means executeBindings has not run since
            // that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.newsItem == variableId) {
            setNewsItem((com.et.prime.model.pojo.News) variable);
        }
        else if (BR.position == variableId) {
            // The Integer is unboxed when it is passed to setPosition(int).
            setPosition((java.lang.Integer) variable);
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
            // mDirtyFlags bits: 0x1 newsItem, 0x2 position, 0x4 gaEvents, 0x8
            // listItemClickListener, 0x10 newsArrayList, 0x20 author, 0x40 full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first and executeBindings is scheduled after. Setters called in a
        // row only OR in their bits, so one later pass handles all of them.
        notifyPropertyChanged(BR.newsItem);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only the click callback reads position, so this bit alone triggers no view update in
            // executeBindings.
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
            // The flags are read and cleared in one locked step, so a setter that runs during this
            // pass sets its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view block in this pass works from the
        // same values.
        com.et.prime.model.pojo.News newsItem = mNewsItem;
        int position = mPosition;
        com.et.prime.model.pojo.GAEvents gaEvents = mGaEvents;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
        java.lang.String primaryTag = null;
        java.lang.String type = null;
        java.lang.String image = null;
        java.lang.String content = null;
        boolean authorListAndroidTextTextUtilsIsEmptyBigAuthorAuthor = false;
        java.lang.String author = mAuthor;
        int bigAuthorAndroidVISIBLEBigAuthorAuthorAndroidGONE = 0;
        java.lang.String title = null;
        int primaryTagAndroidVISIBLEPrimaryTagAndroidGONE = 0;
        boolean primaryTagAuthorListAndroidTextTextUtilsIsEmptyBigAuthorAuthor = false;

        // Mask 0x41 means newsItem changed or a full rebind is due. For example, after only
        // setNewsItem, dirtyFlags is 0x1: this block and the one at the setText calls run, while
        // both author blocks (mask 0x60) are skipped.
        if ((dirtyFlags & 0x41L) != 0) {



                // A null newsItem leaves every string null, so the texts are cleared, the image
                // adapter gets null values and the tag view is hidden.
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
                primaryTagAuthorListAndroidTextTextUtilsIsEmptyBigAuthorAuthor = android.text.TextUtils.isEmpty(primaryTag);
            if((dirtyFlags & 0x41L) != 0) {
                if(primaryTagAuthorListAndroidTextTextUtilsIsEmptyBigAuthorAuthor) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(newsItem.primaryTag) ? View.GONE : View.VISIBLE
                primaryTagAndroidVISIBLEPrimaryTagAndroidGONE = ((primaryTagAuthorListAndroidTextTextUtilsIsEmptyBigAuthorAuthor) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x60 means author changed or a full rebind is due, so a change to newsItem alone
        // never touches the author view.
        if ((dirtyFlags & 0x60L) != 0) {



                // read TextUtils.isEmpty(author)
                authorListAndroidTextTextUtilsIsEmptyBigAuthorAuthor = android.text.TextUtils.isEmpty(author);
            if((dirtyFlags & 0x60L) != 0) {
                if(authorListAndroidTextTextUtilsIsEmptyBigAuthorAuthor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(author) ? View.GONE : View.VISIBLE
                bigAuthorAndroidVISIBLEBigAuthorAuthorAndroidGONE = ((authorListAndroidTextTextUtilsIsEmptyBigAuthorAuthor) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is attached only on a full rebind and not on each variable change, because
        // the callback reads the current fields when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cvNewsBig.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The image value and imgType go to the adapter together, and both are null when
            // newsItem is null.
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadImageWithType(this.ivNewsBig, image, type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsBig, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTage1, primaryTag);
            // TextUtils.isEmpty is true for both null and "". A missing primary tag therefore
            // gives View.GONE and removes tvTage1 from the layout, while any other tag shows it.
            this.tvTage1.setVisibility(primaryTagAndroidVISIBLEPrimaryTagAndroidGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName1, author);
            // An empty or null author hides tvAuthorName1 with View.GONE. Otherwise the view is
            // shown with the author text.
            this.tvAuthorName1.setVisibility(bigAuthorAndroidVISIBLEBigAuthorAuthorAndroidGONE);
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
