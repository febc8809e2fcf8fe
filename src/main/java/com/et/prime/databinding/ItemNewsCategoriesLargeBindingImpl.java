/*
 * Fills one news row from a News object, an authors string, a last-read string and a save-feature
 * flag, and turns clicks on the row and on tvSaved into listener calls. Each setter stores its
 * variable, ORs that variable's bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags under the object lock and updates only the views whose input bits are
 * set. The constructor's invalidateAll sets bit 0x200, which every mask in executeBindings
 * includes, so the first pass writes all views and attaches both click listeners. The click
 * handlers read the fields when the click happens, so later setter calls change what the listeners
 * receive without a rebind.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;

public class ItemNewsCategoriesLargeBindingImpl extends ItemNewsCategoriesLargeBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds gives the slot in the bindings array for a view
     * that mapBindings finds by its id rather than by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_circle lands in slot 8, which the private constructor passes on as the first view,
        // ivCircle.
        sViewsWithIds.put(R.id.iv_circle, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Source id 1 (mCallback38) is the row click and id 2 (mCallback39) is the tvSaved click;
     * _internalCallbackOnClick switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback38;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemNewsCategoriesLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 9 slots, indexes 0 to 8: the root layout, seven image and text views, and
        // iv_circle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNewsCategoriesLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The slot order given here must match the
        // parameter order of the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.et.prime.view.widget.RoundedImageView) bindings[1]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[3]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[5]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[4]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[6]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[7]
            , (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[2]
            );
        // These tags are cleared once mapBindings has used them to locate each view.
        this.ivNewsCategories.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvCommentsCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvLastRead.setTag(null);
        this.tvSaved.setTag(null);
        this.tvTitleNews.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // This must run after both callbacks exist, because the first pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: any pending bits are replaced by 0x200
                // alone. That is enough, because every branch mask in executeBindings includes
                // 0x200.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while a setter or invalidateAll has marked work that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an id this row does not use.
     * A value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.saveClickListener == variableId) {
            setSaveClickListener((com.et.prime.view.fragment.listener.SaveClickListener) variable);
        }
        else if (BR.newsList == variableId) {
            setNewsList((com.et.prime.model.pojo.News) variable);
        }
        else if (BR.gaEvents == variableId) {
            setGaEvents((com.et.prime.model.pojo.GAEvents) variable);
        }
        else if (BR.lastread == variableId) {
            setLastread((java.lang.String) variable);
        }
        else if (BR.listItemClickListener == variableId) {
            setListItemClickListener((com.et.prime.view.fragment.homepage.ListItemClickListener) variable);
        }
        else if (BR.authors == variableId) {
            setAuthors((java.lang.String) variable);
        }
        else if (BR.saveFeatureToBeShown == variableId) {
            setSaveFeatureToBeShown((java.lang.Boolean) variable);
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
     * Dirty bits: 0x1 position, 0x2 saveClickListener, 0x4 newsList, 0x8 gaEvents, 0x10 lastread,
     * 0x20 listItemClickListener, 0x40 authors, 0x80 saveFeatureToBeShown, 0x100 newsArrayList,
     * 0x200 full rebind. No view reads position while binding; only the row click handler uses it.
     * Even so, the setter sets bit 0x1 and requests a rebind.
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
    public void setSaveClickListener(com.et.prime.view.fragment.listener.SaveClickListener SaveClickListener) {
        this.mSaveClickListener = SaveClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.saveClickListener);
        super.requestRebind();
    }
    @Override
    public void setNewsList(com.et.prime.model.pojo.News NewsList) {
        this.mNewsList = NewsList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newsList);
        super.requestRebind();
    }
    @Override
    public void setGaEvents(com.et.prime.model.pojo.GAEvents GaEvents) {
        this.mGaEvents = GaEvents;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.gaEvents);
        super.requestRebind();
    }
    @Override
    public void setLastread(java.lang.String Lastread) {
        this.mLastread = Lastread;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.lastread);
        super.requestRebind();
    }
    @Override
    public void setListItemClickListener(com.et.prime.view.fragment.homepage.ListItemClickListener ListItemClickListener) {
        this.mListItemClickListener = ListItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setAuthors(java.lang.String Authors) {
        this.mAuthors = Authors;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.authors);
        super.requestRebind();
    }
    @Override
    public void setSaveFeatureToBeShown(java.lang.Boolean SaveFeatureToBeShown) {
        this.mSaveFeatureToBeShown = SaveFeatureToBeShown;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.saveFeatureToBeShown);
        super.requestRebind();
    }
    @Override
    public void setNewsArrayList(java.util.ArrayList<com.et.prime.model.pojo.News> NewsArrayList) {
        this.mNewsArrayList = NewsArrayList;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.newsArrayList);
        super.requestRebind();
    }

    /**
     * The constructor registers no observable fields, so there is nothing to react to and false is
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the rest of the pass works from one snapshot of
        // each value.
        final java.lang.Integer position = mPosition;
        final com.et.prime.view.fragment.listener.SaveClickListener saveClickListener = mSaveClickListener;
        final com.et.prime.model.pojo.News newsList = mNewsList;
        final com.et.prime.model.pojo.GAEvents gaEvents = mGaEvents;
        final java.lang.String lastread = mLastread;
        final com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        final java.lang.String authors = mAuthors;
        final java.lang.Boolean saveFeatureToBeShown = mSaveFeatureToBeShown;
        final java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
        // Computed Variables read
        java.lang.String newsListImage = null;
        boolean newsListIsSaved = false;
        java.lang.String newsListPublishTime = null;
        java.lang.String newsListImgType = null;
        java.lang.String newsListTitle = null;
        java.lang.String newsListCommentCount = null;
        boolean textUtilsIsEmptyAuthors = false;
        boolean saveFeatureToBeShownBoolean = false;

        // 0x204 means newsList changed (0x4) or a full rebind (0x200). A null newsList leaves the
        // strings null and isSaved false, and those defaults are still pushed to the views.
        if ((dirtyFlags & 0x204L) != 0) {
            if (newsList != null) {
                // read newsList.image
                newsListImage = newsList.getImage();
                // read newsList.isSaved
                newsListIsSaved = newsList.isSaved();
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
        // 0x240 means authors changed (0x40) or a full rebind. TextUtils.isEmpty treats both null
        // and "" as empty.
        if ((dirtyFlags & 0x240L) != 0) {
            // read TextUtils.isEmpty(authors)
            textUtilsIsEmptyAuthors = android.text.TextUtils.isEmpty(authors);
            if(dirtyFlags != 0) {
                if(textUtilsIsEmptyAuthors) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset flag hides tvSaved.
        if ((dirtyFlags & 0x280L) != 0) {
            // read safe_unbox(saveFeatureToBeShown)
            saveFeatureToBeShownBoolean = ViewDataBinding.safeUnbox(saveFeatureToBeShown);
            if(dirtyFlags != 0) {
                if(saveFeatureToBeShownBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // apply values to views
        if ((dirtyFlags & 0x204L) != 0) {
            // All five views are refreshed together from the newsList snapshot. Editing a field of
            // a News object that is already bound shows nothing until setNewsList or invalidateAll
            // runs again.
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadImageWithType(this.ivNewsCategories, newsListImage, newsListImgType);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setCommentCountOnHomeListing(this.tvCommentsCount, newsListCommentCount, this.ivCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, newsListPublishTime);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setSavedArticle(this.tvSaved, newsListIsSaved);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleNews, newsListTitle);
        }
        // Listeners are attached only on a full rebind. Changing a listener variable later needs
        // no reattachment, because the callbacks look up mListItemClickListener and
        // mSaveClickListener at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView0.setOnClickListener(mCallback38);
            this.tvSaved.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, authors);
            // For example, authors null or "" gives GONE, while authors "A" gives VISIBLE with the
            // text "A".
            this.tvAuthor.setVisibility((textUtilsIsEmptyAuthors) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Runs on 0x210, that is, when lastread (0x10) changes or on a full rebind.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.concatenateText(this.tvLastRead, lastread);
        }
        if ((dirtyFlags & 0x280L) != 0) {
                // Runs on 0x280; tvSaved is shown only when the flag unboxes to true.
                this.tvSaved.setVisibility((saveFeatureToBeShownBoolean) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids come from the OnClickListener objects made in the constructor: 1 for the row and
        // 2 for tvSaved. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // gaEvents
                com.et.prime.model.pojo.GAEvents gaEvents = mGaEvents;
                // position
                java.lang.Integer position = mPosition;
                // listItemClickListener
                com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
                // newsArrayList
                java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;


                boolean listItemClickListenerJavaLangObjectNull = false;

                // If no listener is set, the click is dropped with no effect.
                listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
                if (listItemClickListenerJavaLangObjectNull) {




                    // position is unboxed with intValue, so when a listener is set, a click before
                    // setPosition throws NullPointerException. gaEvents and newsArrayList may be
                    // null and are passed as they are.
                    listItemClickListener.onNewsItemClick((callbackArg_0), newsArrayList, ((position).intValue()), gaEvents);
                }
                break;
            }
            case 2: {
                // saveClickListener
                com.et.prime.view.fragment.listener.SaveClickListener saveClickListener = mSaveClickListener;
                // newsList
                com.et.prime.model.pojo.News newsList = mNewsList;


                boolean saveClickListenerJavaLangObjectNull = false;

                saveClickListenerJavaLangObjectNull = (saveClickListener) != (null);
                if (saveClickListenerJavaLangObjectNull) {



                    // newsList is passed as it is, possibly null, together with the clicked view.
                    saveClickListener.onSaveClick((callbackArg_0), newsList);
                }
                break;
            }
        }
    }
}
