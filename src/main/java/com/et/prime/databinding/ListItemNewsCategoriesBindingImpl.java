/*
 * Binds one news row to its views: a News supplies the image, title, date, comment count and saved
 * state, an authors string fills the author line and decides whether it is shown, a last-read
 * string goes to its own label, and a Boolean shows or hides the save control. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and rewrites only the views tied to the bits that are set. Clicks on the row
 * root and on the saved label come back through _internalCallbackOnClick, which reads the current
 * fields and forwards them to whichever listener is set.
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;

/**
 * Supplies the setters and the rebinding pass for ListItemNewsCategoriesBinding, and as the
 * callback Listener it receives the clicks from its two OnClickListener instances.
 */
public class ListItemNewsCategoriesBindingImpl extends ListItemNewsCategoriesBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_circle is mapped by id to slot 8, which the private constructor casts and stores as
        // ivCircle.
        sViewsWithIds.put(com.et.prime.R.id.iv_circle, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback80;
    /**
     * Both callbacks are created once in the constructor: mCallback80 serves the row root and
     * mCallback81 serves the saved label.
     */
    private final android.view.View.OnClickListener mCallback81;

    public ListItemNewsCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, indexes 0 to 8, which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemNewsCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has no cases.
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
        // Clears the tags on the bound views once mapBindings has located them.
        this.ivNewsCategories.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvCommentsCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvLastRead.setTag(null);
        this.tvSaved.setTag(null);
        this.tvTitleNews.setTag(null);
        // Links this binding to the root view so that it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback80 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        // This call must come after the listeners exist, because the full rebind it marks (0x200)
        // is the pass that attaches mCallback80 and mCallback81.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed. 0x200 alone is enough because every mask
                // tested in executeBindings (0x204, 0x240, 0x280, 0x200, 0x210) contains it, so
                // one pass rewrites all the views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits for variables that no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stays true for every id this layout knows. An unknown id yields false, and a known id
        // with a value of the wrong type fails at the cast.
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

    @Override
    public void setPosition(java.lang.Integer Position) {
        // No mask in executeBindings includes 0x1, so this changes no view; the row click reads
        // mPosition when the click happens. The setters for saveClickListener (0x2), gaEvents
        // (0x8), listItemClickListener (0x20) and newsArrayList (0x100) behave the same way.
        this.mPosition = Position;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a set that races with a rebind is picked up in either that pass or the
            // next.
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
        // Bit 0x4 makes the next pass's 0x204 block reread every News getter and rewrite the
        // image, comment count, date, saved state and title.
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
        // Bit 0x10 drives only the last-read label, through the 0x210 block.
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
        // Bit 0x40 reruns the 0x240 block for the author text and its visibility. For example,
        // null authors makes TextUtils.isEmpty true, so the label becomes GONE.
        this.mAuthors = Authors;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.authors);
        super.requestRebind();
    }
    @Override
    public void setSaveFeatureToBeShown(java.lang.Boolean SaveFeatureToBeShown) {
        // Bit 0x80 reruns the 0x280 block. A null Boolean unboxes to false there, so the saved
        // label is hidden.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count is 0 in the constructor), so there is no
        // field change to handle and this returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs after this point sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one snapshot.
        java.lang.Integer position = mPosition;
        com.et.prime.view.fragment.listener.SaveClickListener saveClickListener = mSaveClickListener;
        com.et.prime.model.pojo.News newsList = mNewsList;
        com.et.prime.model.pojo.GAEvents gaEvents = mGaEvents;
        java.lang.String lastread = mLastread;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        java.lang.String authors = mAuthors;
        java.lang.Boolean saveFeatureToBeShown = mSaveFeatureToBeShown;
        java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
        boolean newsListIsSaved = false;
        java.lang.String newsListImage = null;
        boolean authorsEmpty = false;
        int authorsViewVISIBLEViewGONE = 0;
        java.lang.String newsListImgType = null;
        java.lang.String newsListPublishTime = null;
        java.lang.String newsListTitle = null;
        boolean saveFeatureToBeShownSafeUnbox = false;
        int saveFeatureToBeShownViewVISIBLEViewGONE = 0;
        java.lang.String newsListCommentCount = null;

        // 0x204 means newsList changed or a full rebind was requested. If newsList is null, every
        // derived value keeps its default (null text, not saved), and the views are written with
        // those defaults.
        if ((dirtyFlags & 0x204L) != 0) {



                if (newsList != null) {
                    // read newsList.image
                    newsListImage = newsList.getImage();
                    // read newsList.isSaved()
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
        if ((dirtyFlags & 0x240L) != 0) {


                // read TextUtils.isEmpty(authors)
                authorsEmpty = android.text.TextUtils.isEmpty(authors);
            // Records in the local flag copy whether the GONE (0x1000) or VISIBLE (0x2000) branch
            // applies.
            if((dirtyFlags & 0x240L) != 0) {
                if(authorsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read TextUtils.isEmpty(authors) ? View.GONE : View.VISIBLE
                authorsViewVISIBLEViewGONE = ((authorsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x280L) != 0) {


                // read safeUnbox(saveFeatureToBeShown)
                saveFeatureToBeShownSafeUnbox = safeUnbox(saveFeatureToBeShown);
            // Records in the local copy whether the VISIBLE (0x800) or GONE (0x400) branch
            // applies.
            if((dirtyFlags & 0x280L) != 0) {
                if(saveFeatureToBeShownSafeUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(saveFeatureToBeShown) ? View.VISIBLE : View.GONE
                saveFeatureToBeShownViewVISIBLEViewGONE = ((saveFeatureToBeShownSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value has been computed. ivCircle is handed to the
        // comment-count adapter together with the count text.
        if ((dirtyFlags & 0x204L) != 0) {

            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadImageWithType(this.ivNewsCategories, newsListImage, newsListImgType);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setCommentCountOnHomeListing(this.tvCommentsCount, newsListCommentCount, this.ivCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, newsListPublishTime);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setSavedArticle(this.tvSaved, newsListIsSaved);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleNews, newsListTitle);
        }
        // Click listeners are attached only on a full rebind. They read the fields when a click
        // happens, so later variable changes need no reattach.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView0.setOnClickListener(mCallback80);
            this.tvSaved.setOnClickListener(mCallback81);
        }
        // Text and visibility come from the same authors snapshot. For example, null authors gives
        // empty text and GONE.
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, authors);
            this.tvAuthor.setVisibility(authorsViewVISIBLEViewGONE);
        }
        // Runs when lastread changed (0x10) or a full rebind was requested.
        if ((dirtyFlags & 0x210L) != 0) {

            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.concatenateText(this.tvLastRead, lastread);
        }
        // For example, TRUE gives VISIBLE, while FALSE or null gives GONE.
        if ((dirtyFlags & 0x280L) != 0) {

            this.tvSaved.setVisibility(saveFeatureToBeShownViewVISIBLEViewGONE);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // newsList
        com.et.prime.model.pojo.News newsList = mNewsList;
        // newsArrayList
        java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
        // gaEvents
        com.et.prime.model.pojo.GAEvents gaEvents = mGaEvents;
        // saveClickListener
        com.et.prime.view.fragment.listener.SaveClickListener saveClickListener = mSaveClickListener;


        // sourceId 1 is the row root (mCallback80) and 2 is the saved label (mCallback81); any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // listItemClickListener != null
                boolean listItemClickListenerJavaLangObjectNull = false;
                // listItemClickListener
                com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener1 = mListItemClickListener;


                // If no item listener is set, the row click is ignored.
                listItemClickListenerJavaLangObjectNull = (listItemClickListener1) != (null);
                if (listItemClickListenerJavaLangObjectNull) {


                    // Passes the whole list and this row's position, not only the News, together
                    // with gaEvents.
                    listItemClickListener1.onNewsItemClick(callbackArg_0, newsArrayList, position, gaEvents);
                }
                break;
            }
            case 2: {
                // saveClickListener != null
                boolean saveClickListenerJavaLangObjectNull = false;



                // If no save listener is set, a tap on the saved label does nothing.
                saveClickListenerJavaLangObjectNull = (saveClickListener) != (null);
                if (saveClickListenerJavaLangObjectNull) {




                    // Passes only this row's News. tvSaved itself is rewritten only when a later
                    // setNewsList or full rebind runs the 0x204 block.
                    saveClickListener.onSaveClick(callbackArg_0, newsList);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): saveClickListener
        flag 2 (0x4L): newsList
        flag 3 (0x8L): gaEvents
        flag 4 (0x10L): lastread
        flag 5 (0x20L): listItemClickListener
        flag 6 (0x40L): authors
        flag 7 (0x80L): saveFeatureToBeShown
        flag 8 (0x100L): newsArrayList
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): safeUnbox(saveFeatureToBeShown) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): safeUnbox(saveFeatureToBeShown) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): TextUtils.isEmpty(authors) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(authors) ? View.GONE : View.VISIBLE
    */
}
