/*
 * Binds one highlights list entry. Each setter stores its variable, sets its bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and pushes values into the views. Only a news item change or a full invalidation (bits 0x4 and
 * 0x40) refreshes the image, title, count text and the two visibility states; the other variables
 * are read only when a tap arrives. Two OnClickListener callbacks, ids 1 and 2, route taps on the
 * root layout and on the count text through _internalCallbackOnClick to the item and
 * see-highlights listeners.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.generated.callback.OnClickListener;

public class ListItemHighlightsBindingImpl extends ListItemHighlightsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the highlights container is located by its id, landing in slot 5 of the six-slot
        // bindings array; the other views are found through layout tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.highlights_item_container, 5);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Card whose visibility follows totalHighlights; it has no public field, so only
     * executeBindings changes it.
     */
    private final CardView mboundView4;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * mCallback8 (source id 1) and this one (source id 2) are created once in the constructor and
     * set on the views during a full pass; each reads the current variables at tap time, not at
     * bind time.
     */
    private final View.OnClickListener mCallback9;

    public ListItemHighlightsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-element array from the inflated tree, indexed 0 to 5 in the
        // order the private constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemHighlightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no bound variable is watched for inner changes, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.et.prime.view.widget.RoundedImageView) bindings[1]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[3]
            , (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[2]
            );
        // Clearing the tags used for mapping frees each view's tag slot; setRootTag then links the
        // root to this binding so bind(view) can find it again.
        this.ivNewsCategories.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvHighlightCount.setTag(null);
        this.tvTitleNews.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 2);
        // Must follow the callback creation, because the pass it schedules attaches mCallback8 and
        // mCallback9 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just bit 0x40, which matches both masks
                // tested in executeBindings, so the next pass rebinds every view and reattaches
                // the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit means a pass is still owed, including bits set by setters while
            // the previous pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so a generic caller can tell the
        // variable was not taken; a known id with a value of the wrong class fails the cast.
        boolean variableSet = true;
        if (BR.highlightFragment == variableId) {
            setHighlightFragment((com.et.prime.view.fragment.HighlightsFragment) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.newsList == variableId) {
            setNewsList((com.et.prime.model.pojo.News) variable);
        }
        else if (BR.listItemClickListener == variableId) {
            setListItemClickListener((com.et.prime.view.fragment.homepage.ListItemClickListener) variable);
        }
        else if (BR.myLibClickListener == variableId) {
            setMyLibClickListener((com.et.prime.view.fragment.listener.MyLibClickListener) variable);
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
    public void setHighlightFragment(com.et.prime.view.fragment.HighlightsFragment HighlightFragment) {
        // Storing the field before setting the bit means the pass that bit triggers reads the new
        // value; notifyPropertyChanged informs any observers of this binding before the rebind is
        // scheduled.
        this.mHighlightFragment = HighlightFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.highlightFragment);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setNewsList(com.et.prime.model.pojo.News NewsList) {
        this.mNewsList = NewsList;
        synchronized(this) {
            // Bit 0x4 is the only variable bit that executeBindings tests, so replacing the news
            // item is what redraws the row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newsList);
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
    public void setMyLibClickListener(com.et.prime.view.fragment.listener.MyLibClickListener MyLibClickListener) {
        this.mMyLibClickListener = MyLibClickListener;
        synchronized(this) {
            // A new listener takes effect on the next tap, since the click handler reads
            // mMyLibClickListener directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.myLibClickListener);
        super.requestRebind();
    }
    @Override
    public void setNewsArrayList(java.util.ArrayList<com.et.prime.model.pojo.News> NewsArrayList) {
        this.mNewsArrayList = NewsArrayList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.newsArrayList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing bound here is an observable field registered with this binding, so no inner
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock is held while taking and clearing the bits, so a setter that runs during this
        // pass leaves its bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.view.fragment.HighlightsFragment highlightFragment = mHighlightFragment;
        java.lang.Integer position = mPosition;
        com.et.prime.model.pojo.News newsList = mNewsList;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        com.et.prime.view.fragment.listener.MyLibClickListener myLibClickListener = mMyLibClickListener;
        java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
        java.lang.String newsListGetImage = null;
        java.util.List<com.et.prime.model.pojo.Highlights> newsListGetListOfHighlights = null;
        java.lang.String newsListImgType = null;
        java.lang.String newsListGetTitle = null;
        java.lang.String tvHighlightCountAndroidStringSeeHighlightsCountTvHighlighNewsListListOfHighlightsSize = null;
        int newsListListOfHighlightsSize = 0;
        int newsListGetTotalHighlights = 0;
        int tvHighlightCountViewGONETvHighlightCountViewVISIBLE = 0;
        int mboundView4ViewGONEMboundView4ViewVISIBLE = 0;

        // Runs when the news item changed or on a full invalidation. With a null newsList every
        // read below keeps its default, so the title and image get null, the count is 0, and both
        // the count text and the card become GONE.
        if ((dirtyFlags & 0x44L) != 0) {

                if (newsList != null) {
                    // read newsList.image
                    newsListGetImage = newsList.getImage();
                    // read newsList.listOfHighlights
                    newsListGetListOfHighlights = newsList.getListOfHighlights();
                    // read newsList.imgType
                    newsListImgType = newsList.getImgType();
                    // read newsList.title
                    newsListGetTitle = newsList.getTitle();
                    // read newsList.totalHighlights
                    newsListGetTotalHighlights = newsList.getTotalHighlights();
                }
                // A null highlights list is treated as size 0.
                if(newsListGetListOfHighlights != null) {
                    // read newsList.listOfHighlights.size()
                    newsListListOfHighlightsSize = newsListGetListOfHighlights.size();
                }
                // For example, totalHighlights 3 makes the card VISIBLE, while 0 or a negative
                // value hides it with GONE.
                boolean newsListGetTotalHighlights0 = newsListGetTotalHighlights > 0;
                if((dirtyFlags & 0x44L) != 0) {
                    if(newsListGetTotalHighlights0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The count text uses the list size, not totalHighlights, so the two can differ.
                // For example, a list of 2 with totalHighlights 5 shows the card, and the text is
                // formatted from 2.
                boolean newsListListOfHighlightsSize0 = newsListListOfHighlightsSize > 0;

                // read @string/see_highlights_count(newsList.listOfHighlights.size())
                tvHighlightCountAndroidStringSeeHighlightsCountTvHighlighNewsListListOfHighlightsSize = tvHighlightCount.getResources().getString(R.string.see_highlights_count, newsListListOfHighlightsSize);
                // read newsList.totalHighlights>0 ? View.VISIBLE : View.GONE
                mboundView4ViewGONEMboundView4ViewVISIBLE = newsListGetTotalHighlights0 ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x44L) != 0) {
                    if(newsListListOfHighlightsSize0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read newsList.listOfHighlights.size() > 0 ? View.VISIBLE : View.GONE
                tvHighlightCountViewGONETvHighlightCountViewVISIBLE = newsListListOfHighlightsSize0 ? View.VISIBLE : View.GONE;
        }
        // The image value and its type go to loadImageWithType even when null; the count text is
        // set even when its view is hidden.
        if ((dirtyFlags & 0x44L) != 0) {
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadImageWithType(this.ivNewsCategories, newsListGetImage, newsListImgType);
            this.mboundView4.setVisibility(mboundView4ViewGONEMboundView4ViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvHighlightCount, tvHighlightCountAndroidStringSeeHighlightsCountTvHighlighNewsListListOfHighlightsSize);
            this.tvHighlightCount.setVisibility(tvHighlightCountViewGONETvHighlightCountViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvTitleNews, newsListGetTitle);
        }
        // Listeners are attached only when bit 0x40 is set, which happens through invalidateAll,
        // first called from the constructor.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
            this.tvHighlightCount.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the root
        // layout and 2 for the count text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listItemClickListener
                com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
                // position
                java.lang.Integer position = mPosition;
                // newsArrayList
                java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList = mNewsArrayList;
                // listItemClickListener != null
                boolean listItemClickListenerJavaLangObjectNull = false;

                // With no listener the tap does nothing. Otherwise it forwards the tapped view,
                // the whole list and this row's position, unboxed with intValue.
                listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
                if (listItemClickListenerJavaLangObjectNull) {
                    listItemClickListener.onNewsItemClick(callbackArg_0, newsArrayList, position.intValue());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // myLibClickListener
                com.et.prime.view.fragment.listener.MyLibClickListener myLibClickListener = mMyLibClickListener;
                // newsList
                com.et.prime.model.pojo.News newsList = mNewsList;
                // highlightFragment
                com.et.prime.view.fragment.HighlightsFragment highlightFragment = mHighlightFragment;
                // myLibClickListener != null
                boolean myLibClickListenerJavaLangObjectNull = false;

                // Hands over the tapped view and this row's highlights container, together with
                // the position, news item and fragment as they stand at tap time.
                myLibClickListenerJavaLangObjectNull = (myLibClickListener) != (null);
                if (myLibClickListenerJavaLangObjectNull) {
                    myLibClickListener.onSeeHighlightsClick(callbackArg_0, highlightsItemContainer, position, newsList, highlightFragment);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlightFragment
        flag 1 (0x2L): position
        flag 2 (0x4L): newsList
        flag 3 (0x8L): listItemClickListener
        flag 4 (0x10L): myLibClickListener
        flag 5 (0x20L): newsArrayList
        flag 6 (0x40L): null
        flag 7 (0x80L): newsList.listOfHighlights.size() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): newsList.listOfHighlights.size() > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): newsList.totalHighlights>0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): newsList.totalHighlights>0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
