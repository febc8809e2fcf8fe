/*
 * Binds one author-article list row: a News item fills an image, a title, a tag and an author
 * line, and a tap on the row is reported to a ListItemClickListener along with the list and the
 * position. Each setter stores its value, ORs a bit into mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes the flags and refreshes only the views whose bits
 * are set. The position, the list and the listener feed only the click callback, which reads them
 * when the tap happens, so changing them updates no view.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.et.prime.BR;
import com.et.prime.PrimeUtil;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.homepage.ListItemClickListener;

/**
 * Also acts as the Listener behind mNewsClickCallback, so row taps arrive in
 * _internalCallbackOnClick.
 */
public class PListItemAuthorArticlesBindingImpl extends PListItemAuthorArticlesBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout includes no other layout and has no views that are
     * located by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListeners for views
    private final android.view.View.OnClickListener mNewsClickCallback;

    public PListItemAuthorArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the size of the array that mapBindings returns: the root at index 0 and four
        // child views at indexes 1 to 4, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PListItemAuthorArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts pick views by array index and throw ClassCastException if the layout
        // holds a different view type there.
        super(bindingComponent, root, 0
            , (com.et.prime.view.widget.RoundedImageView) bindings[3]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[4]
            , (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[2]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[1]
            );
        this.ivNewsSmall.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvNewsSmall.setTag(null);
        this.tvTag.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mNewsClickCallback = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask tested in executeBindings contains
                // it, so all views and the click listener are rebound. It replaces the flags
                // rather than ORing into them, since it already covers every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare and leaves the value unused. A value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.authorArticles == variableId) {
            setAuthorArticles((News) variable);
        }
        else if (BR.listItemClickListener == variableId) {
            setListItemClickListener((ListItemClickListener) variable);
        }
        else if (BR.authorName == variableId) {
            setAuthorName((java.lang.String) variable);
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
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is in none of the masks in executeBindings, because the position is read
            // only when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setAuthorArticles(News AuthorArticles) {
        this.mAuthorArticles = AuthorArticles;
        synchronized(this) {
            // Bit 0x2 drives the image, title and tag views through mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.authorArticles);
        super.requestRebind();
    }
    @Override
    public void setListItemClickListener(ListItemClickListener ListItemClickListener) {
        this.mListItemClickListener = ListItemClickListener;
        synchronized(this) {
            // Bit 0x4 reaches no view; the listener is read at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setAuthorName(java.lang.String AuthorName) {
        this.mAuthorName = AuthorName;
        synchronized(this) {
            // Bit 0x8 drives the author line through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.authorName);
        super.requestRebind();
    }
    @Override
    public void setNewsArrayList(java.util.ArrayList<com.et.prime.model.pojo.News> NewsArrayList) {
        this.mNewsArrayList = NewsArrayList;
        synchronized(this) {
            // Bit 0x10 reaches no view; the list is read at tap time.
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
        // The flags are copied and cleared under the lock, so a setter that runs after this point
        // sets fresh bits and causes another pass instead of being lost. Example: after a full
        // bind, a call to setAuthorName alone leaves 0x8, so only the 0x28 blocks run and the
        // article views are left untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass works from one consistent set of
        // values.
        java.lang.Integer position = mPosition;
        com.et.prime.model.pojo.News authorArticles = mAuthorArticles;
        java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        java.lang.String authorName = mAuthorName;

        java.lang.String authorArticlesPrimaryTag = null;
        java.lang.String authorArticlesTitle = null;
        java.lang.String authorArticlesImgType = null;
        java.lang.String authorArticlesImage = null;
        java.lang.String authorNameString = null;
        int authorNameGoneIfNullStringViewGONEViewVISIBLE = 0;
        int primeUtilCheckNullStringAuthorArticlesPrimaryTagViewGONEViewVISIBLE = 0;
        boolean primeUtilCheckNullStringAuthorName = false;
        boolean primeUtilCheckNullStringAuthorArticlesPrimaryTag = false;

        // A null article leaves all four strings null, and the tag's visibility then depends on
        // what PrimeUtil.checkNullString returns for null.
        if ((dirtyFlags & 0x22L) != 0) {


                if (authorArticles != null) {
                    // read authorArticles.primaryTag
                    authorArticlesPrimaryTag = authorArticles.getPrimaryTag();
                    // read authorArticles.title
                    authorArticlesTitle = authorArticles.getTitle();
                    // read authorArticles.imgType
                    authorArticlesImgType = authorArticles.getImgType();
                    // read authorArticles.image
                    authorArticlesImage = authorArticles.getImage();
                }


                // read PrimeUtil.checkNullString(authorArticles.primaryTag)
                primeUtilCheckNullStringAuthorArticlesPrimaryTag = PrimeUtil.checkNullString(authorArticlesPrimaryTag);
            if((dirtyFlags & 0x22L) != 0) {
                if(primeUtilCheckNullStringAuthorArticlesPrimaryTag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read PrimeUtil.checkNullString(authorArticles.primaryTag) ? View.VISIBLE : View.GONE
                primeUtilCheckNullStringAuthorArticlesPrimaryTagViewGONEViewVISIBLE = ((primeUtilCheckNullStringAuthorArticlesPrimaryTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The author text comes from string concatenation, so a null name gives "By null". Whether
        // the line shows is decided separately: VISIBLE when checkNullString(authorName) is true,
        // GONE when it is false.
        if ((dirtyFlags & 0x28L) != 0) {



                // read PrimeUtil.checkNullString(authorName)
                primeUtilCheckNullStringAuthorName = PrimeUtil.checkNullString(authorName);
                // read ("By ") + (authorName)
                authorNameString = ("By ") + (authorName);
            if((dirtyFlags & 0x28L) != 0) {
                if(primeUtilCheckNullStringAuthorName) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read PrimeUtil.checkNullString(authorName) ? View.VISIBLE : View.GONE
                authorNameGoneIfNullStringViewGONEViewVISIBLE = ((primeUtilCheckNullStringAuthorName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The image is loaded through the app's ImageDataBindingAdapter using both the image and
        // its imgType. The tag view gets its text and its visibility from the same primaryTag.
        if ((dirtyFlags & 0x22L) != 0) {

            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadImageWithType(this.ivNewsSmall, authorArticlesImage, authorArticlesImgType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsSmall, authorArticlesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, authorArticlesPrimaryTag);
            this.tvTag.setVisibility(primeUtilCheckNullStringAuthorArticlesPrimaryTagViewGONEViewVISIBLE);
        }
        // Only a full refresh attaches the row listener, because mNewsClickCallback is final and
        // never changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mNewsClickCallback);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, authorNameString);
            this.tvAuthorName.setVisibility(authorNameGoneIfNullStringViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three values are read at tap time, so the latest setter calls apply even before a
        // rebind has run. sourceId goes unchecked because the row has only callback 1.
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        // listItemClickListener != null
        boolean listItemClickListenerJavaLangObjectNull = false;
        java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
        java.lang.Integer position = mPosition;



        listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
        // With no listener set, the tap is dropped. The list and the position are passed as they
        // are and may be null.
        if (listItemClickListenerJavaLangObjectNull) {




            listItemClickListener.onNewsItemClick(callbackArg_0, newsArrayList, position);
        }
    }

}
