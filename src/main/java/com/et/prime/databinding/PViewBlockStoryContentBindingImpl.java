/*
 * Binds a story page layout to thirteen variables. The News object fills the title, date, tag,
 * image, HTML content, highlights and contributor pager, a string map fills the subscription-pitch
 * texts, and the login, gift, banner and listener values are passed on to two included child
 * bindings. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, recomputes only the groups whose bit or the
 * full-invalidate bit 0x8000 is set, applies them, and then runs both children. Clicks on four
 * views go through one numbered callback dispatcher, which reads the current listener fields at
 * click time.
 */
package com.et.prime.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.PrimeUtil;
import com.et.prime.model.pojo.Highlights;
import com.et.prime.model.pojo.News;
import com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter;
import com.et.prime.view.dataBindingAdapters.NewsDetailBinding;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.homepage.ArrowClickListener;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.et.prime.view.html.HtmlBindingAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Implements the callback Listener so that the four numbered OnClickListener objects below can
 * route every click back into _internalCallbackOnClick along with their source id.
 */
public class PViewBlockStoryContentBindingImpl extends PViewBlockStoryContentBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the bindings array receive included child layouts rather
     * than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 34 slots, indexes 0 to 33, and every cast in the private
        // constructor reads one of them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Both included layouts sit inside the view at index 13, the FrameLayout passed first to
        // super. Their bindings land in slots 27 and 28, which is why bindings[27] is cast to the
        // gifting binding and bindings[28] to the logout-user binding below.
        sIncludes.setIncludes(13, new String[]{"view_prime_block_gifting", "p_view_block_story_logout_user"},
                new int[]{27, 28}, new int[]{com.et.prime.R.layout.view_prime_block_gifting, com.et.prime.R.layout.p_view_block_story_logout_user});
        // Views that have an id but no binding expression are found by id and placed in slots 29
        // to 33. They are handed to super but never have their tags cleared or values bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.et.prime.R.id.iv_circle1, 29);
        sViewsWithIds.put(com.et.prime.R.id.iv_circle2, 30);
        sViewsWithIds.put(com.et.prime.R.id.blurUp, 31);
        sViewsWithIds.put(com.et.prime.R.id.line_bottom, 32);
        sViewsWithIds.put(com.et.prime.R.id.div2, 33);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have expressions but are not exposed by the base class. Slots 14 to 21 and 23
     * take texts from messageConfig, and slot 16 also takes visibility and clickability from
     * isLoggedIn.
     */
    @NonNull
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView14;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView mboundView15;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView16;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView17;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView18;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView19;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView20;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView21;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView mboundView23;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback wraps this binding with a fixed source id: 1 for mboundView15, 2 for
     * mboundView16, 3 for ivLeft and 4 for ivRight. They are created once, so the same instances
     * are reattached on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view once and fills a 34-slot array using the include and id
     * tables above. The private constructor then picks individual views out of that array by slot.
     */
    public PViewBlockStoryContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private PViewBlockStoryContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. These are the two included bindings, which
        // report changes through onFieldChange with ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (com.et.prime.view.widget.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.et.prime.view.fragment.homepage.WrapContentHeightViewPager) bindings[25]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.et.prime.databinding.PViewBlockStoryLogoutUserBinding) bindings[28]
            , (com.et.prime.view.widget.ArialCustomBoldTextView) bindings[8]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[5]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[6]
            , (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[2]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[3]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[1]
            , (com.et.prime.databinding.ViewPrimeBlockGiftingBinding) bindings[27]
            );
        // Once mapBindings has found each bound view, its tag is set to null, leaving the view's
        // tag empty for other code.
        this.blockContainerBetweenContent.setTag(null);
        this.dividerSummary.setTag(null);
        this.ivLeft.setTag(null);
        this.ivNewsDetail.setTag(null);
        this.ivRight.setTag(null);
        this.layBottom.setTag(null);
        this.llNewsHighlights.setTag(null);
        this.llNewsHighlightsContainer.setTag(null);
        // The root RelativeLayout is held only so its tag can be cleared. No expression in
        // executeBindings writes to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.primeHomeViewpager.setTag(null);
        this.tvCommentsCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvMinutesToRead.setTag(null);
        this.tvNewsAuthor.setTag(null);
        this.tvNewsDate.setTag(null);
        this.tvNewsDetailTitle.setTag(null);
        this.tvNewsSummary.setTag(null);
        this.tvPrimaryTag.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.et.prime.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.et.prime.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1 in mDirtyFlags with just the full-invalidate bit. Every group
        // test in executeBindings includes that bit, so the first pass binds everything and
        // attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so any pending variable bits are dropped. That is
                // harmless because 0x8000 alone already forces every group to run.
                mDirtyFlags = 0x8000L;
        }
        // The children are invalidated too, so executeBindingsOn at the end of the next pass
        // rebinds all of their views as well.
        viewGiftingBlock.invalidateAll();
        tvMid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the same lock the setters use. It reports pending work
            // when either this binding or either child still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewGiftingBlock.hasPendingBindings()) {
            return true;
        }
        if (tvMid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an unknown id without
     * changing any state. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.baseFragment == variableId) {
            setBaseFragment((com.et.prime.view.fragment.common.BaseFragment) variable);
        }
        else if (BR.giftedStoryDeeplinkTranscode == variableId) {
            setGiftedStoryDeeplinkTranscode((java.lang.String) variable);
        }
        else if (BR.isLoggedIn == variableId) {
            setIsLoggedIn((java.lang.Boolean) variable);
        }
        else if (BR.subsCribeNowClickListner == variableId) {
            setSubsCribeNowClickListner((com.et.prime.view.fragment.listener.SubscribeClickListener) variable);
        }
        else if (BR.newsDetailData == variableId) {
            setNewsDetailData((com.et.prime.model.pojo.News) variable);
        }
        else if (BR.bannerHeaderText == variableId) {
            setBannerHeaderText((java.lang.String) variable);
        }
        else if (BR.bannerUrl == variableId) {
            setBannerUrl((java.lang.String) variable);
        }
        else if (BR.leftArrowClickListner == variableId) {
            setLeftArrowClickListner((com.et.prime.view.fragment.homepage.ArrowClickListener) variable);
        }
        else if (BR.isDealActive == variableId) {
            setIsDealActive((java.lang.Boolean) variable);
        }
        else if (BR.authors == variableId) {
            setAuthors((java.lang.String) variable);
        }
        else if (BR.bannerSubHeaderText == variableId) {
            setBannerSubHeaderText((java.lang.String) variable);
        }
        else if (BR.tncUrl == variableId) {
            setTncUrl((java.lang.String) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to both children so that any observation they do
        // follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewGiftingBlock.setLifecycleOwner(lifecycleOwner);
        tvMid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is tvMid and 1 is viewGiftingBlock. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTvMid((com.et.prime.databinding.PViewBlockStoryLogoutUserBinding) object, fieldId);
            case 1 :
                return onChangeViewGiftingBlock((com.et.prime.databinding.ViewPrimeBlockGiftingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMid(com.et.prime.databinding.PViewBlockStoryLogoutUserBinding TvMid, int fieldId) {
        // Only a whole-object change notification marks this binding dirty. Returning true tells
        // the base class that a rebind is needed, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is not tested by any group in executeBindings. It keeps
                    // hasPendingBindings true until the next pass clears it, and that pass re-runs
                    // tvMid at the end anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewGiftingBlock(com.et.prime.databinding.ViewPrimeBlockGiftingBinding ViewGiftingBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 plays the same role for viewGiftingBlock that bit 0x1 plays for
                    // tvMid.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every setter follows the same steps: store the field, OR in its own bit under the lock,
     * notify observers, request a rebind. The bits run from 0x4 for baseFragment to 0x4000 for
     * messageConfig, one per variable. There is no equality check, so setting the same value again
     * still rebinds its group.
     */
    @Override
    public void setBaseFragment(@Nullable com.et.prime.view.fragment.common.BaseFragment BaseFragment) {
        this.mBaseFragment = BaseFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifying the property id lets anything observing this binding see that the value
        // changed.
        notifyPropertyChanged(BR.baseFragment);
        // The rebind is deferred by the base class, so several setters called in a row are applied
        // together in one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setGiftedStoryDeeplinkTranscode(@Nullable java.lang.String GiftedStoryDeeplinkTranscode) {
        this.mGiftedStoryDeeplinkTranscode = GiftedStoryDeeplinkTranscode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.giftedStoryDeeplinkTranscode);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLoggedIn);
        super.requestRebind();
    }
    @Override
    public void setSubsCribeNowClickListner(@Nullable com.et.prime.view.fragment.listener.SubscribeClickListener SubsCribeNowClickListner) {
        this.mSubsCribeNowClickListner = SubsCribeNowClickListner;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subsCribeNowClickListner);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives the largest group: every News-derived view, plus passing the News object on
     * to tvMid.
     */
    @Override
    public void setNewsDetailData(@Nullable com.et.prime.model.pojo.News NewsDetailData) {
        this.mNewsDetailData = NewsDetailData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.newsDetailData);
        super.requestRebind();
    }
    @Override
    public void setBannerHeaderText(@Nullable java.lang.String BannerHeaderText) {
        this.mBannerHeaderText = BannerHeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bannerHeaderText);
        super.requestRebind();
    }
    @Override
    public void setBannerUrl(@Nullable java.lang.String BannerUrl) {
        this.mBannerUrl = BannerUrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.bannerUrl);
        super.requestRebind();
    }
    @Override
    public void setLeftArrowClickListner(@Nullable com.et.prime.view.fragment.homepage.ArrowClickListener LeftArrowClickListner) {
        // Bit 0x200 is never tested in executeBindings. The arrow callbacks read
        // mLeftArrowClickListner when the click happens, so a new listener takes effect without
        // any view being rebound.
        this.mLeftArrowClickListner = LeftArrowClickListner;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.leftArrowClickListner);
        super.requestRebind();
    }
    @Override
    public void setIsDealActive(boolean IsDealActive) {
        this.mIsDealActive = IsDealActive;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isDealActive);
        super.requestRebind();
    }
    @Override
    public void setAuthors(@Nullable java.lang.String Authors) {
        this.mAuthors = Authors;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.authors);
        super.requestRebind();
    }
    @Override
    public void setBannerSubHeaderText(@Nullable java.lang.String BannerSubHeaderText) {
        this.mBannerSubHeaderText = BannerSubHeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.bannerSubHeaderText);
        super.requestRebind();
    }
    @Override
    public void setTncUrl(@Nullable java.lang.String TncUrl) {
        this.mTncUrl = TncUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.tncUrl);
        super.requestRebind();
    }
    /**
     * The whole map is kept by reference, and its values are looked up by key only during
     * executeBindings.
     */
    @Override
    public void setMessageConfig(@Nullable java.util.HashMap<java.lang.String, java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }

    /**
     * Applies pending changes in one pass. It takes the dirty bits, copies every variable to a
     * local, computes each group's values under that group's mask, applies them under the same
     * masks, and runs both children last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and requests another pass instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals gives the pass one consistent set of values even if a
        // setter changes a field while views are being updated.
        BaseFragment baseFragment = mBaseFragment;
        String giftedStoryDeeplinkTranscode = mGiftedStoryDeeplinkTranscode;
        boolean isLoggedIn = mIsLoggedIn;
        SubscribeClickListener subsCribeNowClickListner = mSubsCribeNowClickListner;
        News newsDetailData = mNewsDetailData;
        String bannerHeaderText = mBannerHeaderText;
        String bannerUrl = mBannerUrl;
        ArrowClickListener leftArrowClickListner = mLeftArrowClickListner;
        boolean isDealActive = mIsDealActive;
        String authors = mAuthors;
        String bannerSubHeaderText = mBannerSubHeaderText;
        String tncUrl = mTncUrl;
        HashMap<String, String> messageConfig = mMessageConfig;

        // The defaults of 0 are only placeholders. Each apply block below is guarded by the same
        // mask as its compute block, so a default is never written to a view.
        int tvMidVisibility = 0;
        int viewGiftingBlockVisibility = 0;
        // Mask 0x8008 is the full-invalidate bit plus the gifted-story bit. For example, "abc"
        // hides tvMid and shows the gifting block, while null or "" does the opposite, because
        // TextUtils.isEmpty treats both as empty.
        if ((dirtyFlags & 0x8008L) != 0) {
            // the gifting block replaces the logout banner when a gifted story is opened
            boolean hasGiftedStory = !TextUtils.isEmpty(giftedStoryDeeplinkTranscode);
            if ((dirtyFlags & 0x8008L) != 0) {
                if (hasGiftedStory) {
                    dirtyFlags |= 0x80000L | 0x800000L;
                }
                else {
                    dirtyFlags |= 0x40000L | 0x400000L;
                }
            }
            tvMidVisibility = hasGiftedStory ? View.GONE : View.VISIBLE;
            viewGiftingBlockVisibility = hasGiftedStory ? View.VISIBLE : View.GONE;
        }

        int mboundView16Visibility = 0;
        boolean mboundView16Clickable = false;
        // Mask 0x8010 covers isLoggedIn. For example, true makes view 16 GONE and not clickable,
        // and false makes it VISIBLE and clickable.
        if ((dirtyFlags & 0x8010L) != 0) {
            if ((dirtyFlags & 0x8010L) != 0) {
                dirtyFlags |= isLoggedIn ? 0x2000000L : 0x1000000L;
            }
            mboundView16Visibility = isLoggedIn ? View.GONE : View.VISIBLE;
            mboundView16Clickable = !isLoggedIn;
        }

        // These locals stay null unless the News group runs with a non-null News object.
        String mNewsDetailDataContributorCommentUrl = null;
        String mNewsDetailDataImage = null;
        String mNewsDetailDataSynopsis = null;
        String mNewsDetailDataCommentCount = null;
        String mNewsDetailDataContent2 = null;
        String mNewsDetailDataPublishTime = null;
        String mNewsDetailDataContent = null;
        List<Highlights> mNewsDetailDataListOfHighlights = null;
        String mNewsDetailDataTitle = null;
        String mNewsDetailDataMsid = null;
        String mNewsDetailDataImgType = null;
        String mNewsDetailDataPrimaryTag = null;
        String mNewsDetailDataMinutesToRead = null;
        int tvNewsSummaryVisibility = 0;
        int tvPrimaryTagVisibility = 0;
        // Mask 0x8040 covers newsDetailData. All thirteen fields are read together, so changing
        // the News object refreshes every view derived from it.
        if ((dirtyFlags & 0x8040L) != 0) {
            // A null News object leaves every extracted field null. The empty checks below then
            // hide the summary, its divider and the tag, and every adapter receives null.
            if (newsDetailData != null) {
                mNewsDetailDataContributorCommentUrl = newsDetailData.getContributorCommentUrl();
                mNewsDetailDataImage = newsDetailData.getImage();
                mNewsDetailDataSynopsis = newsDetailData.getSynopsis();
                mNewsDetailDataCommentCount = newsDetailData.getCommentCount();
                mNewsDetailDataContent2 = newsDetailData.getContent2();
                mNewsDetailDataPublishTime = newsDetailData.getPublishTime();
                mNewsDetailDataContent = newsDetailData.getContent();
                mNewsDetailDataListOfHighlights = newsDetailData.getListOfHighlights();
                mNewsDetailDataTitle = newsDetailData.getTitle();
                mNewsDetailDataMsid = newsDetailData.getMsid();
                mNewsDetailDataImgType = newsDetailData.getImgType();
                mNewsDetailDataPrimaryTag = newsDetailData.getPrimaryTag();
                mNewsDetailDataMinutesToRead = newsDetailData.getMinutesToRead();
            }
            // TextUtils.isEmpty is true for both null and "", so a missing synopsis or tag counts
            // as empty.
            boolean synopsisEmpty = TextUtils.isEmpty(mNewsDetailDataSynopsis);
            boolean primaryTagEmpty = TextUtils.isEmpty(mNewsDetailDataPrimaryTag);
            if ((dirtyFlags & 0x8040L) != 0) {
                dirtyFlags |= synopsisEmpty ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x8040L) != 0) {
                dirtyFlags |= primaryTagEmpty ? 0x20000L : 0x10000L;
            }
            // For example, a primary tag of "Markets" gives VISIBLE, while a null synopsis gives
            // GONE for both the summary and its divider.
            tvPrimaryTagVisibility = primaryTagEmpty ? View.GONE : View.VISIBLE;
            tvNewsSummaryVisibility = synopsisEmpty ? View.GONE : View.VISIBLE;
        }

        int tvNewsAuthorVisibility = 0;
        if ((dirtyFlags & 0x8800L) != 0) {
            // The author view's visibility follows whatever PrimeUtil.checkNullString returns for
            // authors: true shows it and false hides it.
            boolean hasAuthors = PrimeUtil.checkNullString(authors);
            if ((dirtyFlags & 0x8800L) != 0) {
                dirtyFlags |= hasAuthors ? 0x200000L : 0x100000L;
            }
            tvNewsAuthorVisibility = hasAuthors ? View.VISIBLE : View.GONE;
        }

        // These texts stay null unless the messageConfig group runs with a non-null map.
        String titleAndSubtitle = null;
        String mMessageConfigBlockStoryFreeUserStartTrial = null;
        String mMessageConfigBlockStoryAlreadySubscriber = null;
        String mMessageConfigBlockStoryAlreadySubscriberSignin = null;
        String mMessageConfigBlockStoryWhySubscriber = null;
        String mMessageConfigBlockStoryExclusiveBold = null;
        String mMessageConfigBlockStoryExclusiveNormal = null;
        String mMessageConfigBlockStoryInsightfulBold = null;
        String mMessageConfigBlockStoryInsightfulNormal = null;
        String mMessageConfigBlockStoryReadingBold = null;
        String mMessageConfigBlockStoryReadingNormal = null;
        String mMessageConfigBlockStoryAccessBold = null;
        String mMessageConfigBlockStoryAccessNormal = null;
        String mMessageConfigContributorNotSignInTitle = null;
        // Mask 0xc000 is the full-invalidate bit plus the messageConfig bit.
        if ((dirtyFlags & 0xc000L) != 0) {
            String mMessageConfigBlockStorySubtitle = null;
            String mMessageConfigBlockStoryTitle = null;
            // A null map leaves every text null. A key that is absent from the map also yields
            // null, because HashMap.get returns null for a missing key.
            if (messageConfig != null) {
                mMessageConfigBlockStorySubtitle = messageConfig.get("block_story_subtitle");
                mMessageConfigBlockStoryInsightfulBold = messageConfig.get("block_story_insightful_bold");
                mMessageConfigBlockStoryAlreadySubscriber = messageConfig.get("block_story_already_subscriber");
                mMessageConfigBlockStoryReadingNormal = messageConfig.get("block_story_reading_normal");
                mMessageConfigContributorNotSignInTitle = messageConfig.get("contributor_not_sign_in_title");
                mMessageConfigBlockStoryReadingBold = messageConfig.get("block_story_reading_bold");
                mMessageConfigBlockStoryTitle = messageConfig.get("block_story_title");
                mMessageConfigBlockStoryExclusiveNormal = messageConfig.get("block_story_exclusive_normal");
                mMessageConfigBlockStoryExclusiveBold = messageConfig.get("block_story_exclusive_bold");
                mMessageConfigBlockStoryWhySubscriber = messageConfig.get("block_story_why_subscriber");
                mMessageConfigBlockStoryAccessBold = messageConfig.get("block_story_access_bold");
                mMessageConfigBlockStoryFreeUserStartTrial = messageConfig.get("block_story_free_user_start_trial");
                mMessageConfigBlockStoryInsightfulNormal = messageConfig.get("block_story_insightful_normal");
                mMessageConfigBlockStoryAlreadySubscriberSignin = messageConfig.get("block_story_already_subscriber_signin");
                mMessageConfigBlockStoryAccessNormal = messageConfig.get("block_story_access_normal");
            }
            // Puts the title and subtitle on two lines of one text view. For example, a title of
            // "A" and a subtitle of "B" give "A\nB".
            titleAndSubtitle = (mMessageConfigBlockStoryTitle + "\n") + mMessageConfigBlockStorySubtitle;
        }

        // batch finished
        if ((dirtyFlags & 0x8040L) != 0) {
            // The divider takes the summary's visibility so that it disappears together with the
            // summary.
            this.dividerSummary.setVisibility(tvNewsSummaryVisibility);
            // The image adapter receives both the image URL and the image type taken from the News
            // object.
            ImageDataBindingAdapter.loadImageWithType(this.ivNewsDetail, mNewsDetailDataImage, mNewsDetailDataImgType);
            // Both halves of the story body, content2 here and content for tvContent below, are
            // loaded with the same msid and highlights list.
            HtmlBindingAdapter.loadHtml(this.layBottom, mNewsDetailDataContent2, mNewsDetailDataMsid, mNewsDetailDataListOfHighlights);
            // The highlight adapters receive the whole News object, which may be null, rather than
            // individual fields.
            NewsDetailBinding.setStoryHighlights(this.llNewsHighlights, newsDetailData);
            NewsDetailBinding.setStoryHighlightsVisibility(this.llNewsHighlightsContainer, newsDetailData);
            // The contributor pager adapter is given the comment URL together with both arrow
            // views and div2, so it can act on the views around the pager as well.
            NewsDetailBinding.contributorIncludeBinding(this.primeHomeViewpager, mNewsDetailDataContributorCommentUrl, this.ivLeft, this.ivRight, this.div2);
            TextViewBindingAdapter.setCommentCount(this.tvCommentsCount, mNewsDetailDataCommentCount);
            HtmlBindingAdapter.loadHtml(this.tvContent, mNewsDetailDataContent, mNewsDetailDataMsid, mNewsDetailDataListOfHighlights);
            // The child receives the News object here, and executeBindingsOn at the end makes it
            // render in this same pass.
            this.tvMid.setNewsDetailData(newsDetailData);
            TextViewBindingAdapter.setMinutesToRead(this.tvMinutesToRead, mNewsDetailDataMinutesToRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDate, mNewsDetailDataPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDetailTitle, mNewsDetailDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsSummary, mNewsDetailDataSynopsis);
            this.tvNewsSummary.setVisibility(tvNewsSummaryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimaryTag, mNewsDetailDataPrimaryTag);
            this.tvPrimaryTag.setVisibility(tvPrimaryTagVisibility);
        }
        // The click callbacks are attached only on a full invalidate. The callback objects never
        // change, and they read their listeners at click time.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.ivLeft.setOnClickListener(mCallback3);
            this.ivRight.setOnClickListener(mCallback4);
            this.mboundView15.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // View 14 shows the combined title and subtitle built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, titleAndSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mMessageConfigBlockStoryFreeUserStartTrial);
            // Passes the two already-subscriber texts and a fixed colour string to the app's
            // bindAlreadySub adapter.
            TextViewBindingAdapter.bindAlreadySub(this.mboundView16, mMessageConfigBlockStoryAlreadySubscriber, mMessageConfigBlockStoryAlreadySubscriberSignin, "#222426");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, mMessageConfigBlockStoryWhySubscriber);
            // Each of rows 18 to 21 gets a bold text and a normal text from paired keys in the
            // message map.
            TextViewBindingAdapter.boldAndnormal(this.mboundView18, mMessageConfigBlockStoryExclusiveBold, mMessageConfigBlockStoryExclusiveNormal);
            TextViewBindingAdapter.boldAndnormal(this.mboundView19, mMessageConfigBlockStoryInsightfulBold, mMessageConfigBlockStoryInsightfulNormal);
            TextViewBindingAdapter.boldAndnormal(this.mboundView20, mMessageConfigBlockStoryReadingBold, mMessageConfigBlockStoryReadingNormal);
            TextViewBindingAdapter.boldAndnormal(this.mboundView21, mMessageConfigBlockStoryAccessBold, mMessageConfigBlockStoryAccessNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, mMessageConfigContributorNotSignInTitle);
            // Both children receive the whole map so that each can look up its own keys.
            this.tvMid.setMessageConfig(messageConfig);
            this.viewGiftingBlock.setMessageConfig(messageConfig);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.mboundView16.setVisibility(mboundView16Visibility);
            // The androidx setOnClick adapter sets the listener and the clickable flag together. A
            // logged-in user therefore gets a hidden view that also ignores clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView16, mCallback2, mboundView16Clickable);
            this.tvMid.setIsLoggedIn(isLoggedIn);
            this.viewGiftingBlock.setIsLoggedIn(isLoggedIn);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            // Visibility is set on each child's root view, because the child bindings are not
            // views themselves.
            this.tvMid.getRoot().setVisibility(tvMidVisibility);
            this.viewGiftingBlock.getRoot().setVisibility(viewGiftingBlockVisibility);
            // Only the gifting child receives the gifted-story string, while tvMid is only shown
            // or hidden.
            this.viewGiftingBlock.setGiftedStoryDeeplinkTranscode(giftedStoryDeeplinkTranscode);
        }
        // The banner texts, banner URL, deal flag and tncUrl each have their own mask and go to
        // tvMid only.
        if ((dirtyFlags & 0x8080L) != 0) {
            this.tvMid.setBannerHeaderText(bannerHeaderText);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            this.tvMid.setBannerSubHeaderText(bannerSubHeaderText);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            this.tvMid.setBannerUrl(bannerUrl);
        }
        // Mask 0x8004 covers baseFragment, which both children receive, as they also do the
        // subscribe listener under 0x8020.
        if ((dirtyFlags & 0x8004L) != 0) {
            this.tvMid.setBaseFragment(baseFragment);
            this.viewGiftingBlock.setBaseFragment(baseFragment);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.tvMid.setIsDealActive(isDealActive);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            this.tvMid.setSubsCribeNowClickListner(subsCribeNowClickListner);
            this.viewGiftingBlock.setSubsCribeNowClickListner(subsCribeNowClickListner);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            this.tvMid.setTncUrl(tncUrl);
        }
        // Mask 0x8800 covers authors. The text and the visibility computed above are applied
        // together.
        if ((dirtyFlags & 0x8800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsAuthor, authors);
            this.tvNewsAuthor.setVisibility(tvNewsAuthorVisibility);
        }
        // The children run after all of their variables have been set above, so their changes
        // appear in this pass rather than waiting for another one.
        executeBindingsOn(viewGiftingBlock);
        executeBindingsOn(tvMid);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from whichever numbered OnClickListener fired. Any id outside 1 to 4 does
        // nothing.
        switch(sourceId) {
            // Id 1 is the listener on mboundView15. It passes the clicked view, the fragment, the
            // News object and true to onSubscribeNow.
            case 1: {
                // localize variables for thread safety
                // subsCribeNowClickListner
                com.et.prime.view.fragment.listener.SubscribeClickListener subsCribeNowClickListner = mSubsCribeNowClickListner;
                // newsDetailData
                com.et.prime.model.pojo.News newsDetailData = mNewsDetailData;
                // baseFragment
                com.et.prime.view.fragment.common.BaseFragment baseFragment = mBaseFragment;
                // subsCribeNowClickListner != null
                boolean subsCribeNowClickListnerJavaLangObjectNull = false;
                // Each case reads its listener into a local and silently ignores the click when
                // that listener is null.
                subsCribeNowClickListnerJavaLangObjectNull = (subsCribeNowClickListner) != (null);
                if (subsCribeNowClickListnerJavaLangObjectNull) {
                    subsCribeNowClickListner.onSubscribeNow(callbackArg_0, baseFragment, newsDetailData, true);
                }
                break;
            }
            // Id 2 is the listener on mboundView16, which is only clickable while isLoggedIn is
            // false. It calls onSignin with the clicked view.
            case 2: {
                // localize variables for thread safety
                // subsCribeNowClickListner != null
                boolean subsCribeNowClickListnerJavaLangObjectNull = false;
                // subsCribeNowClickListner
                com.et.prime.view.fragment.listener.SubscribeClickListener subsCribeNowClickListner = mSubsCribeNowClickListner;

                subsCribeNowClickListnerJavaLangObjectNull = (subsCribeNowClickListner) != (null);
                if (subsCribeNowClickListnerJavaLangObjectNull) {
                    subsCribeNowClickListner.onSignin(callbackArg_0);
                }
                break;
            }
            // Id 3 is the listener on ivLeft. onLeftArrowClick receives the contributor pager and
            // the opposite arrow, ivRight.
            case 3: {
                // localize variables for thread safety
                // leftArrowClickListner != null
                boolean leftArrowClickListnerJavaLangObjectNull = false;
                // leftArrowClickListner
                com.et.prime.view.fragment.homepage.ArrowClickListener leftArrowClickListner = mLeftArrowClickListner;
                // ivRight
                android.widget.ImageView ivRight = this.ivRight;

                leftArrowClickListnerJavaLangObjectNull = (leftArrowClickListner) != (null);
                if (leftArrowClickListnerJavaLangObjectNull) {
                    // callback
                    leftArrowClickListner.onLeftArrowClick(callbackArg_0, primeHomeViewpager, ivRight);
                }
                break;
            }
            // Id 4 is the listener on ivRight. It uses the same listener field as id 3 but calls
            // onRightArrowClick, passing the pager and ivLeft as the opposite arrow.
            case 4: {
                // localize variables for thread safety
                // leftArrowClickListner != null
                boolean leftArrowClickListnerJavaLangObjectNull = false;
                // leftArrowClickListner
                com.et.prime.view.fragment.homepage.ArrowClickListener leftArrowClickListner = mLeftArrowClickListner;
                // ivLeft
                android.widget.ImageView ivLeft = this.ivLeft;

                leftArrowClickListnerJavaLangObjectNull = (leftArrowClickListner) != (null);
                if (leftArrowClickListnerJavaLangObjectNull) {
                    // callback
                    leftArrowClickListner.onRightArrowClick(callbackArg_0, primeHomeViewpager, ivLeft);
                }
                break;
            }
        }
    }
}
