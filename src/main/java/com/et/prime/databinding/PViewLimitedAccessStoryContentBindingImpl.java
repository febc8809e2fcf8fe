/*
 * Fills a story layout from a News object, an author string and a message-config map, and routes
 * taps on its two arrow images to an arrow listener. Each tracked setter stores its value, sets a
 * dirty bit under the object's lock and requests a rebind. executeBindings then takes and clears
 * those bits, reads the stored values, and updates only the views whose group of bits is set. A
 * full invalidation sets bit 0x80, and every group mask includes that bit, so the first pass after
 * construction writes every view and attaches the click callbacks. Clicks arrive through
 * _internalCallbackOnClick with source id 1 or 2, and the listener is read at tap time.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter;
import com.et.prime.view.dataBindingAdapters.NewsDetailBinding;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.html.HtmlBindingAdapter;

/**
 * Implements the generated click Listener, so both arrow callbacks funnel into one method keyed by
 * a source id.
 */
public class PViewLimitedAccessStoryContentBindingImpl extends PViewLimitedAccessStoryContentBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by id to their slot in the bindings array; slots 20 to 25 come after the
     * views placed in slots 0 to 19.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_circle1, 20);
        sViewsWithIds.put(R.id.iv_circle2, 21);
        sViewsWithIds.put(R.id.blurUp, 22);
        sViewsWithIds.put(R.id.tv_mid, 23);
        sViewsWithIds.put(R.id.line_bottom, 24);
        sViewsWithIds.put(R.id.div2, 25);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These text views show the archived header (13), the archived quarterly text (14) and the
     * not-signed-in title (16), all taken from the message config.
     */
    private final com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView mboundView13;
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView14;
    private final com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView mboundView16;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Left-arrow (source id 1) and right-arrow (source id 2) callbacks; both are created once in
     * the constructor and attached in executeBindings when bit 0x80 is set.
     */
    private final android.view.View.OnClickListener mCallback14;

    public PViewLimitedAccessStoryContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 26 slots, indices 0 to 25, which covers slot 25, the highest one
        // used in sViewsWithIds; the filled array then goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PViewLimitedAccessStoryContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local-field count of 0, which matches onFieldChange tracking no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (com.et.prime.view.widget.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.et.prime.view.fragment.homepage.WrapContentHeightViewPager) bindings[18]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (com.et.prime.view.widget.ArialCustomBoldTextView) bindings[8]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[5]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[6]
            , (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[2]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[3]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[1]
            );
        // Resets each bound view's tag to null once mapBindings has placed that view in the array.
        this.dividerSummary.setTag(null);
        this.ivLeft.setTag(null);
        this.ivNewsDetail.setTag(null);
        this.ivRight.setTag(null);
        this.layBottom.setTag(null);
        this.llNewsHighlights.setTag(null);
        this.llNewsHighlightsContainer.setTag(null);
        // Views with no field in the base class are cast from their slots and kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.primeHomeViewpager.setTag(null);
        this.tvCommentsCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvMinutesToRead.setTag(null);
        this.tvNewsAuthor.setTag(null);
        this.tvNewsDate.setTag(null);
        this.tvNewsDetailTitle.setTag(null);
        this.tvNewsSummary.setTag(null);
        this.tvPrimaryTag.setTag(null);
        // Tags the root view with this binding so that a later lookup on the root returns this
        // object.
        setRootTag(root);

        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on; changing one
        // without the other breaks the matching arrow.
        mCallback13 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        // Comes last because it sets bit 0x80 and schedules the first pass, and that pass attaches
        // the callbacks created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80 is part of every mask executeBindings tests
                // (0x84, 0xa0, 0xc0, 0x80), so this one bit refreshes every view; for example,
                // 0x80 & 0xa0 = 0x80, which is non-zero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches on the BR id. An unknown id leaves the binding unchanged and returns false. A
        // value of the wrong type fails with ClassCastException at the cast, and a null isLoggedIn
        // fails when it is unboxed.
        boolean variableSet = true;
        if (BR.baseFragment == variableId) {
            setBaseFragment((com.et.prime.view.fragment.common.BaseFragment) variable);
        }
        else if (BR.leftArrowClickListner == variableId) {
            setLeftArrowClickListner((com.et.prime.view.fragment.homepage.ArrowClickListener) variable);
        }
        else if (BR.authors == variableId) {
            setAuthors((java.lang.String) variable);
        }
        else if (BR.isLoggedIn == variableId) {
            setIsLoggedIn((boolean) variable);
        }
        else if (BR.subsCribeNowClickListner == variableId) {
            setSubsCribeNowClickListner((com.et.prime.view.fragment.listener.SubscribeClickListener) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        }
        else if (BR.newsDetailData == variableId) {
            setNewsDetailData((com.et.prime.model.pojo.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFragment(com.et.prime.view.fragment.common.BaseFragment BaseFragment) {
        // Only stores the value: it sets no dirty bit and requests no rebind, so no view changes;
        // setIsLoggedIn and setSubsCribeNowClickListner behave the same way.
        this.mBaseFragment = BaseFragment;
    }
    @Override
    public void setLeftArrowClickListner(com.et.prime.view.fragment.homepage.ArrowClickListener LeftArrowClickListner) {
        this.mLeftArrowClickListner = LeftArrowClickListner;
        synchronized(this) {
            // Bit 0x2 is in none of executeBindings' masks, so this rebind updates no view; the
            // click handler picks up the new listener when the next tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftArrowClickListner);
        super.requestRebind();
    }
    @Override
    public void setAuthors(java.lang.String Authors) {
        this.mAuthors = Authors;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x84, which reruns only the author text and its
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.authors);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
    }
    @Override
    public void setSubsCribeNowClickListner(com.et.prime.view.fragment.listener.SubscribeClickListener SubsCribeNowClickListner) {
        this.mSubsCribeNowClickListner = SubsCribeNowClickListner;
    }
    @Override
    public void setMessageConfig(java.util.HashMap<java.lang.String,java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            // Bit 0x20 falls inside mask 0xa0, which reruns the three config-driven texts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }
    @Override
    public void setNewsDetailData(com.et.prime.model.pojo.News NewsDetailData) {
        this.mNewsDetailData = NewsDetailData;
        synchronized(this) {
            // Bit 0x40 falls inside mask 0xc0, which reruns every view fed from the story.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.newsDetailData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together under the lock; a setter that runs during this pass
        // sets its bit again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        com.et.prime.view.fragment.homepage.ArrowClickListener leftArrowClickListner = mLeftArrowClickListner;
        java.lang.String authors = mAuthors;
        java.util.HashMap<java.lang.String,java.lang.String> messageConfig = mMessageConfig;
        com.et.prime.model.pojo.News newsDetailData = mNewsDetailData;
        java.lang.String messageConfigArticleArchivedHeader = null;
        java.lang.String archivedQuarterlyText = null;
        java.lang.String messageConfigArticleArchivedQuarterly = null;
        java.lang.String archivedHeaderText = null;
        java.lang.String messageConfigContributorNotSignInTitle = null;
        int authorsVisibility = 0;
        int primaryTagVisibility = 0;
        int summaryVisibility = 0;
        java.lang.String newsDetailDataContributorCommentUrl = null;
        java.lang.String newsDetailDataImage = null;
        java.lang.String newsDetailDataPublishTime = null;
        java.lang.String newsDetailDataContent = null;
        java.util.List<com.et.prime.model.pojo.Highlights> newsDetailDataListOfHighlights = null;
        java.lang.String newsDetailDataTitle = null;
        java.lang.String newsDetailDataSynopsis = null;
        java.lang.String newsDetailDataMsid = null;
        java.lang.String newsDetailDataImgType = null;
        java.lang.String newsDetailDataPrimaryTag = null;
        java.lang.String newsDetailDataMinutesToRead = null;
        java.lang.String newsDetailDataCommentCount = null;
        java.lang.String newsDetailDataContent2 = null;
        boolean newsDetailDataPrimaryTagEmpty = false;
        boolean newsDetailDataSynopsisEmpty = false;
        boolean messageConfigArticleArchivedQuarterlyEmpty = false;
        boolean messageConfigArticleArchivedHeaderEmpty = false;

        if ((dirtyFlags & 0x84L) != 0) {
            // read com.et.prime.PrimeUtil.checkNullString(authors)
            boolean authorsCheckNullString = PrimeUtil.checkNullString(authors);
            if((dirtyFlags & 0x84L) != 0) {
                if(authorsCheckNullString) {
                        // These extra bits go only into the local copy, marking which side of the
                        // condition was taken; they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            authorsVisibility = ((authorsCheckNullString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {


            // With no config map, all three strings stay null. isEmpty then counts both archived
            // texts as empty, so they fall back to bundled strings, while the not-signed-in title
            // gets null text.
            if (messageConfig != null) {
                // read messageConfig.get("article_archived_quarterly")
                messageConfigArticleArchivedQuarterly = messageConfig.get("article_archived_quarterly");
                // read messageConfig.get("contributor_not_sign_in_title")
                messageConfigContributorNotSignInTitle = messageConfig.get("contributor_not_sign_in_title");
                // read messageConfig.get("article_archived_header")
                messageConfigArticleArchivedHeader = messageConfig.get("article_archived_header");
            }


            // read android.text.TextUtils.isEmpty(messageConfigArticleArchivedQuarterly)
            messageConfigArticleArchivedQuarterlyEmpty = android.text.TextUtils.isEmpty(messageConfigArticleArchivedQuarterly);
            // read android.text.TextUtils.isEmpty(messageConfigArticleArchivedHeader)
            messageConfigArticleArchivedHeaderEmpty = android.text.TextUtils.isEmpty(messageConfigArticleArchivedHeader);
            if((dirtyFlags & 0xa0L) != 0) {
                if(messageConfigArticleArchivedQuarterlyEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(messageConfigArticleArchivedHeaderEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {


            // With no story, every value stays null: the synopsis and primary tag count as empty
            // and are hidden, and the image, HTML and text adapters all receive nulls.
            if (newsDetailData != null) {
                // read newsDetailData.getContributorCommentUrl()
                newsDetailDataContributorCommentUrl = newsDetailData.getContributorCommentUrl();
                // read newsDetailData.getImage()
                newsDetailDataImage = newsDetailData.getImage();
                // read newsDetailData.getPublishTime()
                newsDetailDataPublishTime = newsDetailData.getPublishTime();
                // read newsDetailData.getContent()
                newsDetailDataContent = newsDetailData.getContent();
                // read newsDetailData.getListOfHighlights()
                newsDetailDataListOfHighlights = newsDetailData.getListOfHighlights();
                // read newsDetailData.getTitle()
                newsDetailDataTitle = newsDetailData.getTitle();
                // read newsDetailData.getSynopsis()
                newsDetailDataSynopsis = newsDetailData.getSynopsis();
                // read newsDetailData.getMsid()
                newsDetailDataMsid = newsDetailData.getMsid();
                // read newsDetailData.getImgType()
                newsDetailDataImgType = newsDetailData.getImgType();
                // read newsDetailData.getPrimaryTag()
                newsDetailDataPrimaryTag = newsDetailData.getPrimaryTag();
                // read newsDetailData.getMinutesToRead()
                newsDetailDataMinutesToRead = newsDetailData.getMinutesToRead();
                // read newsDetailData.getCommentCount()
                newsDetailDataCommentCount = newsDetailData.getCommentCount();
                // read newsDetailData.getContent2()
                newsDetailDataContent2 = newsDetailData.getContent2();
            }


            // read android.text.TextUtils.isEmpty(newsDetailDataSynopsis)
            newsDetailDataSynopsisEmpty = android.text.TextUtils.isEmpty(newsDetailDataSynopsis);
            // read android.text.TextUtils.isEmpty(newsDetailDataPrimaryTag)
            newsDetailDataPrimaryTagEmpty = android.text.TextUtils.isEmpty(newsDetailDataPrimaryTag);
            if((dirtyFlags & 0xc0L) != 0) {
                if(newsDetailDataSynopsisEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(newsDetailDataPrimaryTagEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read android.text.TextUtils.isEmpty(newsDetailDataPrimaryTag) ? View.GONE : View.VISIBLE
                primaryTagVisibility = ((newsDetailDataPrimaryTagEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read android.text.TextUtils.isEmpty(newsDetailDataSynopsis) ? View.GONE : View.VISIBLE
                summaryVisibility = ((newsDetailDataSynopsisEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // fall back to the bundled strings when the config has no text
            archivedQuarterlyText = ((messageConfigArticleArchivedQuarterlyEmpty) ? (mboundView14.getResources().getString(R.string.article_archived_quarterly)) : (messageConfigArticleArchivedQuarterly));
            // The header fallback is looked up through mboundView13's resources, the same view
            // that displays it.
            archivedHeaderText = ((messageConfigArticleArchivedHeaderEmpty) ? (mboundView13.getResources().getString(R.string.article_archived_header)) : (messageConfigArticleArchivedHeader));
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // The summary divider shares the summary's visibility, so both disappear together when
            // the synopsis is empty.
            this.dividerSummary.setVisibility(summaryVisibility);
            ImageDataBindingAdapter.loadImageWithType(this.ivNewsDetail, newsDetailDataImage, newsDetailDataImgType);
            // layBottom receives getContent2() and tvContent receives getContent(); both calls
            // share the same msid and highlights list.
            HtmlBindingAdapter.loadHtml(this.layBottom, newsDetailDataContent2, newsDetailDataMsid, newsDetailDataListOfHighlights);
            // These two helpers take the whole News object, null included, rather than single
            // fields.
            NewsDetailBinding.setStoryHighlights(this.llNewsHighlights, newsDetailData);
            NewsDetailBinding.setStoryHighlightsVisibility(this.llNewsHighlightsContainer, newsDetailData);
            // Hands the pager, both arrows and div2 to one adapter, together with the contributor
            // comment URL.
            NewsDetailBinding.contributorIncludeBinding(this.primeHomeViewpager, newsDetailDataContributorCommentUrl, this.ivLeft, this.ivRight, this.div2);
            TextViewBindingAdapter.setCommentCount(this.tvCommentsCount, newsDetailDataCommentCount);
            HtmlBindingAdapter.loadHtml(this.tvContent, newsDetailDataContent, newsDetailDataMsid, newsDetailDataListOfHighlights);
            TextViewBindingAdapter.setMinutesToRead(this.tvMinutesToRead, newsDetailDataMinutesToRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDate, newsDetailDataPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDetailTitle, newsDetailDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsSummary, newsDetailDataSynopsis);
            this.tvNewsSummary.setVisibility(summaryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimaryTag, newsDetailDataPrimaryTag);
            this.tvPrimaryTag.setVisibility(primaryTagVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full invalidation. The callbacks are final and look up the
            // listener when tapped, so setting a new listener needs no reattachment.
            this.ivLeft.setOnClickListener(mCallback13);
            this.ivRight.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, archivedHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, archivedQuarterlyText);
            // Unlike the two archived texts, the not-signed-in title has no bundled fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, messageConfigContributorNotSignInTitle);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The author text is set even when the author line is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsAuthor, authors);
            this.tvNewsAuthor.setVisibility(authorsVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // leftArrowClickListner
        com.et.prime.view.fragment.homepage.ArrowClickListener leftArrowClickListner = mLeftArrowClickListner;
        // leftArrowClickListner != null
        boolean leftArrowClickListnerJavaLangObjectNull = false;



        // Source id 1 is the left arrow and 2 is the right arrow; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // leftArrowClickListner != null
                leftArrowClickListnerJavaLangObjectNull = (leftArrowClickListner) != (null);
                // If no listener has been set, the tap is ignored.
                if (leftArrowClickListnerJavaLangObjectNull) {


                    // Passes the pager and the opposite arrow, ivRight, along with the tapped
                    // view.
                    leftArrowClickListner.onLeftArrowClick(callbackArg_0, this.primeHomeViewpager, this.ivRight);
                }
                break;
            }
            case 2: {
                // leftArrowClickListner != null
                leftArrowClickListnerJavaLangObjectNull = (leftArrowClickListner) != (null);
                if (leftArrowClickListnerJavaLangObjectNull) {


                    // Both arrows use the same listener object; a right tap passes ivLeft as the
                    // opposite arrow.
                    leftArrowClickListner.onRightArrowClick(callbackArg_0, this.primeHomeViewpager, this.ivLeft);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
