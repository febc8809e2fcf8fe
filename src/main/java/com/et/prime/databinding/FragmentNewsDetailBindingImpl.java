/*
 * Binds a news item, a share link, a title, a fetch status, a next/previous flag and a
 * NewsClickListener to a news-detail layout. That layout holds a root RelativeLayout, four
 * ImageButtons, a text view, a ViewPager and an included progress layout. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, recomputes only the values whose bits are set, and pushes them to the
 * views. Clicks reach _internalCallbackOnClick through listeners tagged 1–5, which read the
 * current fields at click time and forward them to the NewsClickListener.
 */
package com.et.prime.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.generated.callback.OnClickListener;
import com.et.prime.model.pojo.News;
import com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.fragment.listener.NewsClickListener;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;

public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 10 matches the slot count given to mapBindings; slot 0 (the root) includes
        // layout_progress, whose binding lands at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {6},
            new int[] {R.layout.layout_progress});
        // Views that have ids but no expressions: the ViewPager at index 7, the divider at 8 and
        // the footer at 9, the same indices the private constructor casts from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpNewsDetail, 7);
        sViewsWithIds.put(R.id.divider_news, 8);
        sViewsWithIds.put(R.id.rlNewsFooter, 9);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Text view at index 5, which shows the next-story or previous-story label.
     */
    private final MerriWSansBoldCustomTextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 10-slot array by index, and the private constructor then
     * casts each slot to its view type.
     */
    public FragmentNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 is the included progress binding, which onFieldChange later
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (View) bindings[8]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[3]
            , (LayoutProgressBinding) bindings[6]
            , (RelativeLayout) bindings[9]
            , (ViewPager) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ibGiftArticle.setTag(null);
        this.ibSaveStory.setTag(null);
        this.ibShareStory.setTag(null);
        this.ibStoryDownload.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (MerriWSansBoldCustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to root so that a later lookup on the root view finds it.
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 5);
        // The ids passed here are the sourceId values switched on in _internalCallbackOnClick: 1
        // share, 2 save, 3 download, 4 gift, 5 the next/previous text.
        mCallback55 = new OnClickListener(this, 3);
        mCallback56 = new OnClickListener(this, 4);
        mCallback54 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 1);
        // Runs last, so the first binding pass covers every view, including the click listeners,
        // which are attached only when bit 0x80 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80, but every mask tested in executeBindings (0x80, 0x82, 0xa0,
                // 0xc0) contains it, so all blocks run on the next pass.
                mDirtyFlags = 0x80L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any of this binding's bits are set or the included progress layout has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.newsObj == variableId) {
            setNewsObj((News) variable);
        }
        else if (BR.link == variableId) {
            setLink((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((NewsClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((java.lang.Integer) variable);
        }
        else if (BR.isNext == variableId) {
            setIsNext((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsObj(News NewsObj) {
        // Bits used: newsObj 0x2, link 0x4, clickListener 0x8, title 0x10, fetchStatus 0x20,
        // isNext 0x40; executeBindings tests only 0x2, 0x20 and 0x40, because the link, listener
        // and title are read at click time.
        this.mNewsObj = NewsObj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newsObj);
        // Schedules executeBindings rather than updating views here, so several setter calls in a
        // row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setLink(java.lang.String Link) {
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }
    @Override
    public void setClickListener(NewsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    @Override
    public void setIsNext(boolean IsNext) {
        this.mIsNext = IsNext;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isNext);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included layout so that it observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only observed field, the included progress binding.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(LayoutProgressBinding LayoutProgress, int fieldId) {
        // Only a whole-object change marks bit 0x1; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies so that values changed mid-pass do not mix old and new state.
        News newsObj = mNewsObj;
        java.lang.String link = mLink;
        NewsClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;
        int fetchStatus = mFetchStatus;
        boolean isNext = mIsNext;
        boolean ifetchStatusJavaLangIntegerInt0 = false;
        int ViewVISIBLEViewGONE = 0;
        java.lang.String isNextStoryPrimeisNextPrevStory = null;
        Drawable isNextDrawableNewsNextButtonRightCompoundDrawable = null;
        boolean isSaved = false;
        int fetchStatusViewVISIBLEViewGONE = 0;

        // Each mask is its variable's bit plus the full-refresh bit; for example, after
        // setFetchStatus alone the flags are 0x20, so only the progress visibility block runs.
        boolean jobisSaved = (dirtyFlags & 0x82L) != 0;
        boolean jobfetchStatusJavaLangIntegerInt0 = (dirtyFlags & 0xa0L) != 0;
        boolean jobisNext = (dirtyFlags & 0xc0L) != 0;
        if (jobisSaved) {
                // A null newsObj leaves isSaved false, so the save icon shows the unsaved state.
                if(newsObj != null) {
                    isSaved = newsObj.isSaved();
                }
        }
        if (jobfetchStatusJavaLangIntegerInt0) {
                // read fetchStatus == 0
                ifetchStatusJavaLangIntegerInt0 = (fetchStatus) == (0);
            if(jobfetchStatusJavaLangIntegerInt0) {
                    if(ifetchStatusJavaLangIntegerInt0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
             }

                 // val fetchStatus.ViewVISIBLEViewGONE
                fetchStatusViewVISIBLEViewGONE = ((ifetchStatusJavaLangIntegerInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if (jobisNext) {
             if(jobisNext) {
                     if(isNext) {
                         dirtyFlags |= 0x800L;
                         dirtyFlags |= 0x2000L;
                         dirtyFlags |= 0x8000L;
                     } else {
                         dirtyFlags |= 0x400L;
                         dirtyFlags |= 0x1000L;
                         dirtyFlags |= 0x4000L;
                     }
              }

                 // val isNext.ViewVISIBLEViewGONE
             ViewVISIBLEViewGONE = ((isNext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // val isNextStoryPrimeisNextPrevStory
             isNextStoryPrimeisNextPrevStory = ((isNext) ? mboundView5.getResources().getString(R.string.next_story_prime) : mboundView5.getResources().getString(R.string.prev_story));

                // val isNextDrawableNewsNextButtonRightCompoundDrawable
             isNextDrawableNewsNextButtonRightCompoundDrawable = ((isNext) ? getDrawableFromResource(mboundView5, R.drawable.ic_triangle) : null);
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            this.ibGiftArticle.setOnClickListener(mCallback56);
            this.ibSaveStory.setOnClickListener(mCallback54);
            this.ibShareStory.setOnClickListener(mCallback53);
            this.ibStoryDownload.setOnClickListener(mCallback55);
            this.mboundView5.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Both icons depend only on newsObj, so they refresh on its bit or on a full refresh.
            TextViewBindingAdapter.bingGiftIcon(this.ibGiftArticle, newsObj);
            ImageDataBindingAdapter.saveStoryImage(this.ibSaveStory, isSaved);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Visibility is applied to the root of the included layout, hiding the whole progress
            // view.
            this.layoutProgress.getRoot().setVisibility(fetchStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, isNextStoryPrimeisNextPrevStory);
            this.mboundView5.setVisibility(ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView5, null, null, isNextDrawableNewsNextButtonRightCompoundDrawable, null);
        }
        // Runs the included layout's own pending bindings after this binding's views are updated.
        executeBindingsOn(layoutProgress);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies the fields it needs before testing them, and does nothing if
        // clickListener is null; each call passes the clicked view and the ViewPager.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // clickListener
                NewsClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // clickListener != null ? clickListener.onNextNewsClick(vpNewsDetail) : null
                if(clickListenerJavaLangObjectNull) {


                    clickListener.onNextNewsClick(callbackArg_0, vpNewsDetail);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // link
                java.lang.String link = mLink;
                // clickListener
                NewsClickListener clickListener = mClickListener;
                // title
                java.lang.String title = mTitle;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // clickListener != null ? clickListener.onShareClick(link, title, vpNewsDetail) : null
                if(clickListenerJavaLangObjectNull) {





                    clickListener.onShareClick(callbackArg_0, link, title, vpNewsDetail);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                NewsClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // clickListener != null ? clickListener.onDownloadNewsClick(vpNewsDetail) : null
                if(clickListenerJavaLangObjectNull) {


                    clickListener.onDownloadNewsClick(callbackArg_0, vpNewsDetail);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // newsObj
                News newsObj = mNewsObj;
                // clickListener
                NewsClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // newsObj != null
                boolean newsObjJavaLangObjectNull = false;
                // newsObj.getLink()
                java.lang.String newsObjGetLink = null;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // newsObj != null
                newsObjJavaLangObjectNull = (newsObj) != (null);



                // The gift case also needs a non-null newsObj, because it reads the link from it.
                if (((clickListenerJavaLangObjectNull)&&(newsObjJavaLangObjectNull))) {


                    newsObjGetLink = newsObj.getLink();

                    clickListener.onGiftArticleClick(callbackArg_0, vpNewsDetail, newsObjGetLink);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // newsObj
                News newsObj = mNewsObj;
                // clickListener
                NewsClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // clickListener != null ? clickListener.onSaveNewsClick(newsObj) : null
                if(clickListenerJavaLangObjectNull) {


                    // newsObj is passed as is and may be null.
                    clickListener.onSaveNewsClick(callbackArg_0, newsObj);
                }
                break;
            }
        }
    }
}
