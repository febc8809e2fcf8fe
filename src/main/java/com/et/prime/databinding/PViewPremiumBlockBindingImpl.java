/*
 * Binds a news story's fields, an author string, a message map and two click listeners onto a
 * premium-block layout that embeds the included binding tvMid. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings then copies and clears the bits
 * and reruns only the view updates whose mask matches, forwarding shared values into tvMid before
 * running tvMid's own bindings. The two arrow views share one click path in which a source id of 1
 * or 2 picks the left or right callback on the stored arrow listener.
 */
package com.et.prime.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.generated.callback.OnClickListener;

/**
 * Concrete binding for the premium block layout. Variable bits are 0x2 baseFragment, 0x4
 * leftArrowClickListner, 0x8 authors, 0x20 subsCribeNowClickListner, 0x40 messageConfig and 0x80
 * newsDetailData. 0x1 records a change in tvMid, and 0x100 forces every block to run, because each
 * mask tested in executeBindings includes it.
 */
public class PViewPremiumBlockBindingImpl extends PViewPremiumBlockBinding implements OnClickListener.Listener {

    /**
     * Holds one include, p_view_blocked_premium_story_free, which lives inside root slot 0 and is
     * mapped into slot 18 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, so mapBindings can find them and place them
     * in slots 19 to 23.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout and the view in slot 14 are bound here because the base class keeps no field
     * for them.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView mboundView14;
    /**
     * Created once in the constructor and attached to the left and right arrows. They read the
     * arrow listener only at click time, so a new listener needs no re-attachment.
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;

    static {
        // The size 24 matches the slot count given to mapBindings, which covers slots 0 through
        // 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"p_view_blocked_premium_story_free"}, new int[]{18}, new int[]{R.layout.p_view_blocked_premium_story_free});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_circle1, 19);
        sViewsWithIds.put(R.id.iv_circle2, 20);
        sViewsWithIds.put(R.id.blurUp, 21);
        sViewsWithIds.put(R.id.line_bottom, 22);
        sViewsWithIds.put(R.id.div2, 23);
    }

    public PViewPremiumBlockBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps all 24 tagged or id'd views under root into an array, then hands that array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private PViewPremiumBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. onFieldChange treats id 0 as the tvMid include.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[23]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[15]
                , (com.et.prime.view.widget.RoundedImageView) bindings[9]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (com.et.prime.view.fragment.homepage.WrapContentHeightViewPager) bindings[16]
                , (com.et.prime.view.widget.ArialCustomTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (com.et.prime.databinding.PViewBlockedPremiumStoryFreeBinding) bindings[18]
                , (com.et.prime.view.widget.ArialCustomBoldTextView) bindings[8]
                , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[5]
                , (com.et.prime.view.widget.ArialCustomTextView) bindings[6]
                , (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[2]
                , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[3]
                , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to locate each view, now that the views
        // are held in fields.
        this.dividerSummary.setTag(null);
        this.ivLeft.setTag(null);
        this.ivNewsDetail.setTag(null);
        this.ivRight.setTag(null);
        this.layBottom.setTag(null);
        this.llNewsHighlights.setTag(null);
        this.llNewsHighlightsContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.primeHomeViewpager.setTag(null);
        this.tvCommentsCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvMinutesToRead.setTag(null);
        this.tvNewsAuthor.setTag(null);
        this.tvNewsDate.setTag(null);
        this.tvNewsDetailTitle.setTag(null);
        this.tvNewsSummary.setTag(null);
        this.tvPrimaryTag.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        mCallback33 = new OnClickListener(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only the force-all bit. Every block tests 0x100,
                // so the next pass rebinds everything.
                mDirtyFlags = 256L;
        }
        // Resets the include as well, so both bindings redraw fully on the next pass.
        tvMid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means this binding has work queued. Otherwise
            // the include is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvMid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored. A value of the wrong type throws ClassCastException. A null for
        // BR.isLoggedIn fails when it is unboxed to boolean.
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
            setMessageConfig((java.util.HashMap<java.lang.String, java.lang.String>) variable);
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
        // Stores the value first, then marks bit 0x2, then notifies and requests a rebind. The
        // next executeBindings reads the new field once it sees the bit.
        this.mBaseFragment = BaseFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseFragment);
        super.requestRebind();
    }
    @Override
    public void setLeftArrowClickListner(com.et.prime.view.fragment.homepage.ArrowClickListener LeftArrowClickListner) {
        // Bit 0x4 matches no block in executeBindings. The new listener takes effect because the
        // arrow callbacks read mLeftArrowClickListner at click time.
        this.mLeftArrowClickListner = LeftArrowClickListner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.leftArrowClickListner);
        super.requestRebind();
    }
    @Override
    public void setAuthors(java.lang.String Authors) {
        this.mAuthors = Authors;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.authors);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        // Only stores the flag. It marks nothing dirty, requests no rebind, and executeBindings
        // never reads it.
        this.mIsLoggedIn = IsLoggedIn;
    }
    @Override
    public void setSubsCribeNowClickListner(com.et.prime.view.fragment.listener.SubscribeClickListener SubsCribeNowClickListner) {
        this.mSubsCribeNowClickListner = SubsCribeNowClickListner;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subsCribeNowClickListner);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(java.util.HashMap<java.lang.String, java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }
    @Override
    public void setNewsDetailData(com.et.prime.model.pojo.News NewsDetailData) {
        this.mNewsDetailData = NewsDetailData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.newsDetailData);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the include so that its observers follow the same lifecycle.
        tvMid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the tvMid include, is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvMid((com.et.prime.databinding.PViewBlockedPremiumStoryFreeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMid(com.et.prime.databinding.PViewBlockedPremiumStoryFreeBinding TvMid, int fieldId) {
        // Reacts only to a whole-object change of the include. Returning true lets the base class
        // schedule a rebind.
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
        // Copies the bits and clears them under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass, and no update is lost. For example, after only
        // setAuthors the copy is 0x8. The 0x108 block runs, while the 0x180 and 0x140 blocks are
        // skipped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isListNotNull = false;
        java.lang.String newsDetailDataTitle = null;
        // Reads each variable field once into a local, so the whole pass uses one consistent set
        // of values.
        com.et.prime.view.fragment.common.BaseFragment baseFragment = mBaseFragment;
        com.et.prime.view.fragment.homepage.ArrowClickListener leftArrowClickListner = mLeftArrowClickListner;
        int tvNewsAuthorVisibility = 0;
        boolean authorsValid = false;
        boolean newsDetailDataVisibility = false;
        int dividerSummaryVisibility = 0;
        java.lang.String newsDetailDataContributorCommentUrl = null;
        java.lang.String authors = mAuthors;
        com.et.prime.view.fragment.listener.SubscribeClickListener subsCribeNowClickListner = mSubsCribeNowClickListner;
        int tvPrimaryTagVisibility = 0;
        java.util.List<com.et.prime.model.pojo.Highlights> newsDetailDataListOfHighlights = null;
        java.lang.String newsDetailDataSynopsis = null;
        java.lang.String newsDetailDataMsid = null;
        java.lang.String newsDetailDataPrimaryTag = null;
        java.lang.String newsDetailDataMinutesToRead = null;
        java.util.HashMap<java.lang.String, java.lang.String> messageConfig1 = mMessageConfig;
        java.lang.String newsDetailDataCommentCount = null;
        com.et.prime.model.pojo.News newsDetailData = mNewsDetailData;
        java.lang.String contributorNotSignInTitle = null;
        java.lang.String newsDetailDataImgType = null;
        java.lang.String newsDetailDataImage = null;
        java.lang.String newsDetailDataPublishTime = null;
        java.lang.String newsDetailDataContent = null;
        java.lang.String newsDetailDataContent2 = null;

        // Runs when authors changed or on a full rebind.
        if ((dirtyFlags & 0x108L) != 0) {

            // read PrimeUtil.checkNullString(authors)
            authorsValid = PrimeUtil.checkNullString(authors);
            if((dirtyFlags & 0x108L) != 0) {
                if(authorsValid) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // the author line is hidden unless PrimeUtil.checkNullString accepts it
            tvNewsAuthorVisibility = authorsValid ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs when the message map changed or on a full rebind. With a null map, the title stays
        // null and the text is cleared.
        if ((dirtyFlags & 0x140L) != 0) {



            if (messageConfig1 != null) {
                // read messageConfig.get("contributor_not_sign_in_title")
                contributorNotSignInTitle = messageConfig1.get("contributor_not_sign_in_title");
            }
        }
        // Runs when the story changed or on a full rebind. With a null story, every field stays
        // null, and both isEmpty checks below return true.
        if ((dirtyFlags & 0x180L) != 0) {



            if (newsDetailData != null) {
                // read newsDetailData.contributorCommentUrl
                newsDetailDataContributorCommentUrl = newsDetailData.getContributorCommentUrl();
                // read newsDetailData.image
                newsDetailDataImage = newsDetailData.getImage();
                // read newsDetailData.publishTime
                newsDetailDataPublishTime = newsDetailData.getPublishTime();
                // read newsDetailData.content
                newsDetailDataContent = newsDetailData.getContent();
                // read newsDetailData.listOfHighlights
                newsDetailDataListOfHighlights = newsDetailData.getListOfHighlights();
                // read newsDetailData.title
                newsDetailDataTitle = newsDetailData.getTitle();
                // read newsDetailData.synopsis
                newsDetailDataSynopsis = newsDetailData.getSynopsis();
                // read newsDetailData.msid
                newsDetailDataMsid = newsDetailData.getMsid();
                // read newsDetailData.imgType
                newsDetailDataImgType = newsDetailData.getImgType();
                // read newsDetailData.primaryTag
                newsDetailDataPrimaryTag = newsDetailData.getPrimaryTag();
                // read newsDetailData.minutesToRead
                newsDetailDataMinutesToRead = newsDetailData.getMinutesToRead();
                // read newsDetailData.commentCount
                newsDetailDataCommentCount = newsDetailData.getCommentCount();
                // read newsDetailData.content2
                newsDetailDataContent2 = newsDetailData.getContent2();
            }


            // read TextUtils.isEmpty(newsDetailData.synopsis)
            newsDetailDataVisibility = android.text.TextUtils.isEmpty(newsDetailDataSynopsis);
            // read TextUtils.isEmpty(newsDetailData.primaryTag)
            isListNotNull = android.text.TextUtils.isEmpty(newsDetailDataPrimaryTag);
            if((dirtyFlags & 0x180L) != 0) {
                if(newsDetailDataVisibility) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(isListNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read TextUtils.isEmpty(newsDetailData.synopsis) ? View.GONE : View.VISIBLE
            dividerSummaryVisibility = newsDetailDataVisibility ? android.view.View.GONE : android.view.View.VISIBLE;
            // read TextUtils.isEmpty(newsDetailData.primaryTag) ? View.GONE : View.VISIBLE
            tvPrimaryTagVisibility = isListNotNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x180L) != 0) {

            // Applies every story value in one place. dividerSummaryVisibility is shared by the
            // divider and the summary text. Both HTML views receive the same msid and highlight
            // list.
            this.dividerSummary.setVisibility(dividerSummaryVisibility);
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadImageWithType(this.ivNewsDetail, newsDetailDataImage, newsDetailDataImgType);
            com.et.prime.view.html.HtmlBindingAdapter.loadHtml(this.layBottom, newsDetailDataContent2, newsDetailDataMsid, newsDetailDataListOfHighlights);
            com.et.prime.view.dataBindingAdapters.NewsDetailBinding.setStoryHighlights(this.llNewsHighlights, newsDetailData);
            com.et.prime.view.dataBindingAdapters.NewsDetailBinding.setStoryHighlightsVisibility(this.llNewsHighlightsContainer, newsDetailData);
            // Gets the contributor URL together with the pager, both arrows and div2, so it can
            // set up the pager and its surrounding controls as one step.
            com.et.prime.view.dataBindingAdapters.NewsDetailBinding.contributorIncludeBinding(this.primeHomeViewpager, newsDetailDataContributorCommentUrl, this.ivLeft, this.ivRight, this.div2);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setCommentCount(this.tvCommentsCount, newsDetailDataCommentCount);
            com.et.prime.view.html.HtmlBindingAdapter.loadHtml(this.tvContent, newsDetailDataContent, newsDetailDataMsid, newsDetailDataListOfHighlights);
            // Passes the story into the include. Its own bindings run in the executeBindingsOn
            // call at the end of this pass.
            this.tvMid.setNewsDetailData(newsDetailData);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setMinutesToRead(this.tvMinutesToRead, newsDetailDataMinutesToRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDate, newsDetailDataPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDetailTitle, newsDetailDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsSummary, newsDetailDataSynopsis);
            this.tvNewsSummary.setVisibility(dividerSummaryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimaryTag, newsDetailDataPrimaryTag);
            this.tvPrimaryTag.setVisibility(tvPrimaryTagVisibility);
        }
        // Attaches the arrow callbacks only on a full rebind, such as the first pass after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivLeft.setOnClickListener(mCallback32);
            this.ivRight.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, contributorNotSignInTitle);
            // Hands the same message map to the include, so both layouts read texts from one
            // source.
            this.tvMid.setMessageConfig(messageConfig1);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // These forwards run only when their own bit or the force-all bit is set. tvMid keeps
            // the last value it was given.
            this.tvMid.setBaseFragment(baseFragment);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.tvMid.setSubsCribeNowClickListner(subsCribeNowClickListner);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Shows the authors text and applies the visibility computed from
            // PrimeUtil.checkNullString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsAuthor, authors);
            this.tvNewsAuthor.setVisibility(tvNewsAuthorVisibility);
        }
        // Runs last, after all values have been forwarded to tvMid, so the include binds them in
        // this same pass.
        executeBindingsOn(tvMid);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // leftArrowClickListner != null
        boolean leftArrowClickListnerJavaLangObjectNull = false;
        // leftArrowClickListner
        com.et.prime.view.fragment.homepage.ArrowClickListener leftArrowClickListner = mLeftArrowClickListner;



        // Source id 1 comes from mCallback32 on the left arrow, and id 2 from mCallback33 on the
        // right arrow. Both use the single arrow listener and do nothing when it is null. Each
        // passes the pager along with the arrow on the opposite side.
        switch(sourceId) {
            case 1: {
                leftArrowClickListnerJavaLangObjectNull = (leftArrowClickListner) != (null);
                if (leftArrowClickListnerJavaLangObjectNull) {
                    // leftArrowClickListner
                    leftArrowClickListner.onLeftArrowClick(callbackArg_0, this.primeHomeViewpager, this.ivRight);
                }
                break;
            }
            case 2: {
                // leftArrowClickListner != null
                leftArrowClickListnerJavaLangObjectNull = (leftArrowClickListner) != (null);
                if (leftArrowClickListnerJavaLangObjectNull) {
                    // leftArrowClickListner
                    leftArrowClickListner.onRightArrowClick(callbackArg_0, this.primeHomeViewpager, this.ivLeft);
                }
                break;
            }
        }
    }
}
