/*
 * Maps a ViewTemplate value to the View that renders it in a feed listing. Most kinds of view are
 * built at most once per TemplateUtil and that same instance is handed back on later calls, while
 * a few kinds are rebuilt on every call. getItemViewByTemplate walks a long if-else chain in which
 * the first matching template wins. Some branches also depend on remote config, the prime payment
 * mode or ad eligibility checks, and anything left unmatched gets a shared NullItemView. The ad
 * branches read state set through the setters: setAdManager and setCounterIsToBeReset drive the
 * COLUMBIA view, setDfpAdUtil and setHomeListing shape the two DfpAdView instances, and
 * setCustomAdUtil feeds the CustomAdView. Call those setters before the matching template is
 * requested, because the views pick up these helpers only when they are handed out.
 */
package com.et.reader.util;

import android.content.Context;
import android.view.View;

import com.et.reader.feed.RootFeedManager;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.market.views.HomeMarketAnalystRecView;
import com.et.reader.market.views.HomeMarketBenchMarkView;
import com.et.reader.market.views.HomeMarketDashboardView;
import com.et.reader.market.views.HomeMarketExpertView;
import com.et.reader.market.views.HomeMarketGptView;
import com.et.reader.market.views.HomeMarketLiveStreamingView;
import com.et.reader.market.views.HomeMarketRecosView;
import com.et.reader.market.views.HomeMarketScreenerView;
import com.et.reader.market.views.HomeMarketTabListView;
import com.et.reader.market.views.HomeMarketTopNewsView;
import com.et.reader.market.views.HomeMarketTradingView;
import com.et.reader.market.views.HomeMenuSectionView;
import com.et.reader.market.views.HomeTopMarketBannerView;
import com.et.reader.market.views.IntelligentInvestingWidgetView;
import com.et.reader.market.views.NewsItemCommonView;
import com.et.reader.prime.widget.PrimeWidgetETHomeVerticalView;
import com.et.reader.prime.widget.PrimeWidgetSlideView;
import com.et.reader.primehome.view.HomeAlphaTradesView;
import com.et.reader.primehome.view.HomeComplementaryBenefitView;
import com.et.reader.primehome.view.HomeCryptoWidgetView;
import com.et.reader.primehome.view.HomePrimeNewsItemView;
import com.et.reader.primehome.view.MarketPaidNewsItemView;
import com.et.reader.primehome.view.MarketsHomeWidgetItemView;
import com.et.reader.primehome.view.MoreUpdatesItemView;
import com.et.reader.primehome.view.NewHomeLiveStreamingView;
import com.et.reader.primehome.view.PaidNewsItemView;
import com.et.reader.primehome.view.PrimeLiveBlogItemView;
import com.et.reader.primehome.view.TabbedSectionItemView;
import com.et.reader.primehome.view.primeWidget.PrimeHomePageItemView;
import com.et.reader.printEdition.view.BigImageSynopsisNewsItemView;
import com.et.reader.printEdition.view.PrintEditionWidget;
import com.et.reader.quickReads.QuickReadEntryView;
import com.et.reader.views.CryptoMarketsWidgetView;
import com.et.reader.views.CryptoPagerWidgetItemView;
import com.et.reader.views.DisclaimerItemView;
import com.et.reader.views.ExploreCourseView;
import com.et.reader.views.ForYouNewsFeedWidget;
import com.et.reader.views.Home52WeeksLowView;
import unnamed.MarketSectionView;
import com.et.reader.views.HomeForexItemView;
import com.et.reader.views.HomeGainersItemView;
import com.et.reader.views.HomeIndiciesItemView;
import com.et.reader.views.LiveTvAutoPlayView;
import com.et.reader.views.MarketsWidgetView;
import com.et.reader.views.MediaWireBlogFeedView;
import com.et.reader.views.MediaWireFeedView;
import com.et.reader.views.MediawireNewsItem;
import com.et.reader.views.NewsLetterHomeWidgetView;
import com.et.reader.views.NewsLetterSectionWidgetView;
import com.et.reader.views.OnboardForYouItemView;
import com.et.reader.views.PrimeRetargetItemView;
import com.et.reader.views.PrintEditionPrimeHomeItemView;
import com.et.reader.views.PromotionalWidgetView;
import com.et.reader.views.StockTalkLiveExpertView;
import com.et.reader.views.aiBytz.AIBytzWidgetView;
import com.et.reader.views.item.AllStoryItemView;
import com.et.reader.views.item.BigImageNewsItemViewNew;
import com.et.reader.views.item.BigImagePodCastItemView;
import com.et.reader.views.item.BookmarkMyETNewsItemView;
import com.et.reader.views.item.BookmarkNewsItemView;
import com.et.reader.views.item.BookmarkSlideShowItemView;
import com.et.reader.views.item.BriefWidgetView;
import com.et.reader.views.item.ColombiaAllAdView;
import com.et.reader.views.item.DfpAdView;
import com.et.reader.views.item.ETPrimePayUBannerItemView;
import com.et.reader.views.item.ETPrimeStartYourTrialItemView;
import com.et.reader.views.item.ETQuickReadEntryWidgetItemView;
import com.et.reader.views.item.HeroLiveBlogItemView;
import com.et.reader.views.item.HeroTextNewsItemView;
import unnamed.MarketsDataWidget;
import unnamed.EtMarketsWidget;
import com.et.reader.views.item.HomeLiveBlogNewItemView;
import com.et.reader.views.item.HomeLiveCommentaryView;
import com.et.reader.views.item.HomeLiveTVItemView;
import com.et.reader.views.item.HomePodCastItemView;
import com.et.reader.views.item.HomePrimeDealsItemView;
import com.et.reader.views.item.ImageBannerView;
import com.et.reader.views.item.MoreAppsItemView;
import com.et.reader.views.item.MorningEveningBriefItemView;
import com.et.reader.views.item.MultiMediaView;
import com.et.reader.views.item.NewsItemViewNew;
import com.et.reader.views.item.NewsletterWidgetItemView;
import com.et.reader.views.item.NotificationHubArticleItemView;
import com.et.reader.views.item.NotificationHubBriefItemView;
import com.et.reader.views.item.NotificationHubItemView;
import com.et.reader.views.item.NullItemView;
import com.et.reader.views.item.OpinionBlogView;
import com.et.reader.views.item.OpinionHeroLayout2TextItemView;
import com.et.reader.views.item.OpinionHeroLayout3TextItemView;
import com.et.reader.views.item.OpinionHeroTextItemView;
import com.et.reader.views.item.OpinionNormalItemView;
import com.et.reader.views.item.PanacheView;
import com.et.reader.views.item.PartnerView;
import com.et.reader.views.item.PodcastWidgetView;
import com.et.reader.views.item.PrimeGrpSubscriptionItemView;
import com.et.reader.views.item.PrimeLiveTvRadioWidget;
import com.et.reader.views.item.PrimeMorningEveningBreifItem;
import com.et.reader.views.item.PrimeNewsItemView;
import com.et.reader.views.item.PrimeStockScreenerView;
import com.et.reader.views.item.PrimeVideoItemView;
import com.et.reader.views.item.PrintEditionHeaderItemView;
import com.et.reader.views.item.SectionHeaderItemViewNew;
import com.et.reader.views.item.ShowcaseHeaderItemView;
import com.et.reader.views.item.ShowcaseItemView;
import com.et.reader.views.item.SlideItemView;
import com.et.reader.views.item.SlideshowGroupItemView;
import com.et.reader.views.item.TabbedHeaderItemView;
import com.et.reader.views.item.TextWithCtaListItemView;
import com.et.reader.views.item.TopMutualFundPagerView;
import com.et.reader.views.item.VideoItemView;
import com.et.reader.views.item.market.CustomAdView;
import com.et.reader.views.item.market.IFrameItemView;
import com.et.reader.views.item.prime.home.PrimePlusBigImageItemView;
import com.et.reader.views.item.prime.home.PrimePlusBigImageWithThemeItemView;
import com.et.reader.views.item.prime.home.PrimePlusImageHeaderItemView;
import com.et.reader.views.item.story.GreentoonsItemView;
import com.et.reader.views.item.story.PrimeBigBullView;
import com.et.reader.views.item.story.PrimeEPaperView;
import com.et.reader.views.item.story.PrimeEsteemedReadersView;
import com.et.reader.views.item.story.PrimeHeader;
import com.et.reader.views.item.story.PrimeHeaderWithViewAll;
import com.et.reader.views.item.story.PrimeSectionNewsHeadingLeftAlignedView;
import com.et.reader.views.item.story.PrimeSectionNewsHeadingView;
import com.et.reader.views.item.story.PrimeStockReportPlusView;
import com.et.reader.views.item.story.PrimeTopNewsHeroView;
import com.et.reader.views.item.story.PrimeTopNewsNormalView;
import com.et.reader.views.item.story.PrimeTopNewsNormalWithThemeView;
import com.et.reader.views.item.story.PrimeTopNewsPanacheView;
import com.et.reader.views.item.story.PrimeTopNewsSmallView;
import com.et.reader.views.item.story.PrimeViewAllCTA;
import com.et.reader.views.item.story.PrimeWealthEditionView;
import com.et.reader.views.item.story.primeTopCategories.PrimeTopCategoriesView;
import com.et.reader.views.item.story.primeWritersOnPanel.PrimeWritersOnPanelView;
import com.et.reader.views.liveStream.LiveStreamingView;
import com.et.reader.views.masterClass.MasterClassWidgetView;
import com.et.reader.views.webstory.WebStoriesView;
import com.ixvevel.colombia.android.service.ColombiaAdManager;

import static com.et.reader.util.ViewTemplate.*;

/**
 * Each instance keeps its own cache of views, one field per template branch, all built with the
 * Context given at construction. Two TemplateUtil objects therefore never hand out the same view
 * object, while two calls on one instance for the same cached template always do.
 */
public class TemplateUtil {

    /**
     * Nineteen templates listed for callers to check against. As an instance field, each
     * TemplateUtil carries its own array. final fixes only the reference, so a holder of the
     * instance can still reassign its elements.
     */
    public final ViewTemplate[] SUPPORTED_TEMPLATE_CONTINUOUS = {ViewTemplate.NEWS,ViewTemplate.BRIEF,ViewTemplate.SECTIONHEADER,ViewTemplate.SHOWCASEHEADER,ViewTemplate.TABBEDHEADER,ViewTemplate.BIGIMAGE, ViewTemplate.SHOWCASE,
            ViewTemplate.NOTIFICATION, ViewTemplate.VIDEO, ViewTemplate.SLIDE, ViewTemplate.MULTIMEDIA, ViewTemplate.MOREAPPS,ViewTemplate.ETMARKETS, ViewTemplate.PANACHE, ViewTemplate.PARTNER, ViewTemplate.LIVEBLOG,ViewTemplate.COLUMBIA,ViewTemplate.MREC,ViewTemplate.IFRAME};
    /**
     * Ad manager given to each newly built COLUMBIA view. It is null until setAdManager runs, so a
     * COLUMBIA view built before that receives null. setAdManager destroys the manager it
     * replaces.
     */
    private ColombiaAdManager adManager = null;
    /**
     * Shared by both DfpAdView instances, the MREC one and the AD_MREC_PRIME one, and handed to
     * them again on every request through setAdViewProperties. Swapping it therefore reaches a
     * cached view the next time its template is asked for.
     */
    private DfpAdUtil dfpAdUtil=null;
    /**
     * Pushed into the CustomAdView on every CUSTOMAD request, so that view gets null if
     * setCustomAdUtil was never called.
     */
    private CustomAdUtil customAdUtil=null;

    /**
     * Receives COLUMBIA ad results. Only two constructors set it. The relay built in
     * getItemViewByTemplate checks it for null on each callback, so with the other constructors
     * those results are simply dropped.
     */
    private OnAdProcessListner mOnAdProcessListner;
    /**
     * One-shot flag. When true, the next COLUMBIA request builds a new ad view and passes the flag
     * into it, then clears the flag, so later requests reuse that view until the flag is set
     * again. It starts false, so the first COLUMBIA view is built only because the cache field is
     * still null.
     */
    private boolean counterIsToBeReset;
    /**
     * These three cache fields are typed with their concrete view classes rather than View, but
     * they are filled lazily in the same way as the View fields declared after
     * getItemViewByTemplate.
     */
    private BigImagePodCastItemView mBigImagePodCastItemView;
    private HomePodCastItemView mHomePodCastItemView;
    /**
     * Decides which remote config key controls MREC backfill in setAdViewProperties. It starts
     * false, so the other-listing key applies until setHomeListing(true) is called.
     */
    private boolean isHomeListing;
    private PodcastWidgetView mPodcastWidgetView;
    /**
     * For listings that carry ads but no click handling. onClickListener stays null here, so any
     * bookmark view built by this instance is given a null listener.
     */
    public TemplateUtil(Context ctx, OnAdProcessListner onAdProcessListner) {
        mContext = ctx;
        mOnAdProcessListner = onAdProcessListner;
    }

    /**
     * For listings with click handling but no ad callbacks. COLUMBIA results are then dropped by
     * the null checks inside the relay listener.
     */
    public TemplateUtil(Context ctx, View.OnClickListener onClickListener) {
        mContext = ctx;
        this.onClickListener = onClickListener;
    }

    /**
     * Supplies both collaborators. Use it when one listing shows bookmark items and also reports
     * COLUMBIA ad outcomes.
     */
    public TemplateUtil(Context ctx, View.OnClickListener onClickListener, OnAdProcessListner onAdProcessListner) {
        mContext = ctx;
        mOnAdProcessListner = onAdProcessListner;
        this.onClickListener = onClickListener;
    }

    /**
     * Bare form with no click listener and no ad callback. Bookmark views get a null listener, and
     * COLUMBIA results are not reported to anyone.
     */
    public TemplateUtil(Context ctx) {
        mContext = ctx;
    }

    /**
     * The second argument is ignored. The result depends only on the template and this instance's
     * cached state, so passing different objects for the same template returns the same view.
     */
    public View getItemViewByTemplate(ViewTemplate template, Object object) {
        return getItemViewByTemplate(template);
    }

    /**
     * Templates are compared with == and the first matching branch returns. Most branches build
     * their view once with mContext, store it in a field and return that field afterwards.
     * TABBEDHEADER, FOREX and FIFTY_TWO_WEEKS get a new view on every call, and COLUMBIA is
     * rebuilt after a reset. QUICK_READS_ENTRY, PAYU_BANNER, PRIME_WINBACK and HOME_PRIME_WINBACK
     * can return null, so callers must handle null. When the same instance is returned, a caller
     * that adds it to a layout must first detach it from any earlier parent, because Android lets
     * a View have only one parent.
     */
    public View getItemViewByTemplate(ViewTemplate template) {

        // This is the usual branch shape: build on the first request, then return the cached
        // instance. Two BIGIMAGE requests yield the very same BigImageNewsItemViewNew object.
        if (template == BIGIMAGE) {
            if (mBigImageNewsItemView == null) {
                mBigImageNewsItemView = new BigImageNewsItemViewNew(mContext);
            }
            return mBigImageNewsItemView;
        } else if (template == LIVE_STREAM && RootFeedManager.getInstance().isAthenaEnabled()) {
            if (liveStreamView == null) {
                liveStreamView = new LiveStreamingView(mContext);
            }
            return liveStreamView;
        } else if (template == BIGIMAGE_SYNOPSIS) {
            if (mBigImageNewsItemSynopsisView == null) {
                mBigImageNewsItemSynopsisView = new BigImageSynopsisNewsItemView(mContext);
            }
            return mBigImageNewsItemSynopsisView;
        } else if (template == SECTIONHEADER) {
            if (mSectionHeaderItemView == null) {
                mSectionHeaderItemView = new SectionHeaderItemViewNew(mContext);
            }
            return mSectionHeaderItemView;
        } else if(template == COLUMBIA){
            if(mColumbiaAdView==null || counterIsToBeReset){
                // The anonymous listener adapts ColombiaAllAdView's own callback type to this
                // class's OnAdProcessListner. It reads mOnAdProcessListner when each callback
                // fires, not when the view is built.
                mColumbiaAdView=new ColombiaAllAdView(mContext,this.adManager,this.counterIsToBeReset, new ColombiaAllAdView.OnAdProcessListner() {
                    @Override
                    public void onAdFailed() {
                        // This null check is needed because the click-only constructor and the
                        // bare constructor leave mOnAdProcessListner unset.
                        if(mOnAdProcessListner != null)
                            mOnAdProcessListner.onAdFailed();
                    }

                    @Override
                    public void onAdSuccess(int Position) {
                        // The position reported by the ad view is passed through unchanged to the
                        // outer listener.
                        if(mOnAdProcessListner != null)
                            mOnAdProcessListner.onAdSuccess(Position);
                    }
                });
            }
            // This also runs right after a rebuild. On a reset, the fresh view therefore gets the
            // manager and the flag both through its constructor and through these setters. On a
            // reset where no rebuild was needed, only these setters apply.
            if(counterIsToBeReset) {
                ((ColombiaAllAdView) mColumbiaAdView).setColumbiaAdManager(this.adManager);
                ((ColombiaAllAdView) mColumbiaAdView).setBooleanReset(counterIsToBeReset);
                // Clearing the flag here makes a reset apply to exactly one request. If it stayed
                // true, every COLUMBIA request would build a new ad view.
                counterIsToBeReset = false;
            }
            return mColumbiaAdView;
        } else if(template == MREC && Utils.shouldAddMrecAdForFreeUser()){
            if(mDfpAdView==null){
                mDfpAdView=new DfpAdView(mContext);
            }
            setAdViewProperties(mDfpAdView);
            return mDfpAdView;
        }else if(template == AD_MREC_PRIME && Utils.shouldAddMrecAdForPrimeUser()){
            if(mDfpAdViewPrime==null){
                mDfpAdViewPrime=new DfpAdView(mContext);
            }
            setAdViewProperties(mDfpAdViewPrime);
            return mDfpAdViewPrime;
        } else if(template == CUSTOMAD){
            if(mCustomAdView==null){
                mCustomAdView=new CustomAdView(mContext);
            }
            ((CustomAdView) mCustomAdView).setCustomAdUtil(customAdUtil);
            return mCustomAdView;
        } else if (template == SHOWCASE) {
            if (mShowcaseItemView == null) {
                mShowcaseItemView = new ShowcaseItemView(mContext);
            }
            return mShowcaseItemView;
        } else if(template == QUICK_READS_ENTRY){
            if(RemoteConfigHelper.getInstance().getStringValue("quick_reads_template_type").equals("0"))
                return null;
            if(mQuickReadEntryPointView ==null){
                mQuickReadEntryPointView = new QuickReadEntryView(mContext);
            }
            return mQuickReadEntryPointView;
        }else if (template == SHOWCASEHEADER) {
            if (mShowcaseHeaderItemView == null) {
                mShowcaseHeaderItemView = new ShowcaseHeaderItemView(mContext);
            }
            return mShowcaseHeaderItemView;
        } else if (template == TABBEDHEADER) {
            mTabbedHeaderItemView = new TabbedHeaderItemView(mContext);
            return mTabbedHeaderItemView;
        } else if (template == NOTIFICATION) {
            if (mNotificationHubItemView == null) {
                mNotificationHubItemView = new NotificationHubItemView(mContext);
            }
            return mNotificationHubItemView;
        } else if (template == NOTIFICATION_BRIEF) {
            if (mNotificationHubBriefItemView == null) {
                mNotificationHubBriefItemView = new NotificationHubBriefItemView(mContext);
            }
            return mNotificationHubBriefItemView;
        } else if (template == NOTIFICATION_ARTICLE) {
            if (mNotificationHubArticleItemView == null) {
                mNotificationHubArticleItemView = new NotificationHubArticleItemView(mContext);
            }
            return mNotificationHubArticleItemView;
        }  else if (template == BOOKMARKS_NEWS) {
            if (mBookmarkNewsItemView == null) {
                mBookmarkNewsItemView = new BookmarkNewsItemView(mContext, onClickListener);
            }
            return mBookmarkNewsItemView;
        } else if (template == BOOKMARKS_SLIDESHOW) {
            if (mBookmarkSlideShowItemView == null) {
                mBookmarkSlideShowItemView = new BookmarkSlideShowItemView(mContext, onClickListener);
            }
            return mBookmarkSlideShowItemView;
        } else if (template == BOOKMARKS_MY_ET_NEWS) {
            if (mBookmarkMyETNewsItemView == null) {
                mBookmarkMyETNewsItemView = new BookmarkMyETNewsItemView(mContext, onClickListener);
            }
            return mBookmarkMyETNewsItemView;
        } else if (template == VIDEO) {
            if (mVideoItemView == null) {
                mVideoItemView = new VideoItemView(mContext);
            }
            return mVideoItemView;
        } else if (template == SLIDE) {
            if (mSlideItemView == null) {
                mSlideItemView = new SlideItemView(mContext);
            }
            return mSlideItemView;
        } else if (template == SLIDESHOWGROUP) {
            if (mSlideshowGroupItemView == null) {
                mSlideshowGroupItemView = new SlideshowGroupItemView(mContext);
            }
            return mSlideshowGroupItemView;
        } else if (template == ViewTemplate.MULTIMEDIA) {
            if (mMultiMediaView == null) {
                mMultiMediaView = new MultiMediaView(mContext);
            }
            return mMultiMediaView;
        } else if (template == PRIME_HOME_VIDEO) {
            if (mPrimeVideoView == null) {
                mPrimeVideoView = new PrimeVideoItemView(mContext);
            }
            return mPrimeVideoView;
        } else if (template == PARTNER) {
            if (mPartnerView == null) {
                mPartnerView = new PartnerView(mContext);
            }
            return mPartnerView;
        } else if (template == OPINION_HERO_NEWS_ITEM) {
            if (mOpinionHeroTextItemView == null) {
                mOpinionHeroTextItemView = new OpinionHeroTextItemView(mContext);
            }
            return mOpinionHeroTextItemView;
        } else if (template == OPINION_HERO_LAYOUT_2_NEWS_ITEM) {
            if (mOpinionHeroLayout2TextItemView == null) {
                mOpinionHeroLayout2TextItemView = new OpinionHeroLayout2TextItemView(mContext);
            }
            return mOpinionHeroLayout2TextItemView;
        } else if (template == OPINION_HERO_LAYOUT_3_NEWS_ITEM) {
            if (mOpinionHeroLayout3TextItemView == null) {
                mOpinionHeroLayout3TextItemView = new OpinionHeroLayout3TextItemView(mContext);
            }
            return mOpinionHeroLayout3TextItemView;
        } else if (template == OPINION_NORMAL_NEWS_ITEM) {
            if (mOpinionNormalItemView == null) {
                mOpinionNormalItemView = new OpinionNormalItemView(mContext);
            }
            return mOpinionNormalItemView;
        } else if (template == OPINION_BLOG) {
            if (mOpinionBlogView == null) {
                mOpinionBlogView = new OpinionBlogView(mContext);
            }
            return mOpinionBlogView;
        } else if (template == PANACHE) {
            if (mPanacheView == null) {
                mPanacheView = new PanacheView(mContext);
            }
            return mPanacheView;
        } else if (template == MOREAPPS || template==RECOMMENDED_APPS) {
            if (mMoreAppsItemView == null) {
                mMoreAppsItemView = new MoreAppsItemView(mContext);
            }
            return mMoreAppsItemView;
        } else if (template == TOPMUTUALFUNDS) {
            if (mTopMutualFundsView == null) {
                mTopMutualFundsView = new TopMutualFundPagerView(mContext);
            }
            return mTopMutualFundsView;
        } else if (template == PRIME_DEALS_BANNER_TYPE) {
            if (mPrimeDealsHomeView == null) {
                mPrimeDealsHomeView = new HomePrimeDealsItemView(mContext);
            }
            return mPrimeDealsHomeView;
        } else if (template == ETMARKETS) {
            if (mHomeETMarketsView == null) {
                mHomeETMarketsView = new EtMarketsWidget(mContext);
            }
            return mHomeETMarketsView;
        } else if (template == BENCHMARKS) {
            if (mHomeETMarketsDataView == null) {
                mHomeETMarketsDataView = new MarketsDataWidget(mContext);
            }
            return mHomeETMarketsDataView;
        } else if (template == ET_AUDIO) {
            if (mHomeLiveCommentaryView == null) {
                mHomeLiveCommentaryView = new HomeLiveCommentaryView(mContext);
            }
            return mHomeLiveCommentaryView;
        }  else if (template == ET_LIVE_TV) {
            if (mHomeLiveTVItemView == null) {
                mHomeLiveTVItemView = new HomeLiveTVItemView(mContext);
            }
            return mHomeLiveTVItemView;
        } else if (template == ET_PRIME_LIVE_TV) {
            if (mPrimeHomeLiveTVItemView == null) {
                mPrimeHomeLiveTVItemView = new PrimeLiveTvRadioWidget(mContext);
            }
            return mPrimeHomeLiveTVItemView;
       } else if (template == LIVEBLOG) {
            if (mLiveblogItemView == null) {
                mLiveblogItemView = new HomeLiveBlogNewItemView(mContext);
            }
            return mLiveblogItemView;
        }else if (template == IFRAME) {
            if (mIFrameItemView == null) {
                mIFrameItemView = new IFrameItemView(mContext);
            }
            return mIFrameItemView;
        }else if (template == PODCAST_WIDGET) {
            if (mPodcastWidgetView == null) {
               mPodcastWidgetView =new PodcastWidgetView(mContext);
            }
            return mPodcastWidgetView ;

        }else if (template == PODCAST) {
            if (mHomePodCastItemView == null) {
                mHomePodCastItemView = new HomePodCastItemView(mContext);
            }
            return mHomePodCastItemView;

        }else if (template == MEDIAWIRE) {
            if (mMediaWireFeedView == null) {
                mMediaWireFeedView = new MediaWireFeedView(mContext);
            }
            return mMediaWireFeedView;

        } else if (template == MEDIAWIRE_NEWS) {
            if (mMediawireNewsItem == null) {
                mMediawireNewsItem = new MediawireNewsItem(mContext);
            }
            return mMediawireNewsItem;

        } else if (template == MEDIAWIRE_BLOG) {
            if (mMediaWireBlogFeedView == null) {
                mMediaWireBlogFeedView = new MediaWireBlogFeedView(mContext);
            }
            return mMediaWireBlogFeedView;

        }else if(template == CRYPTO_WIDGET){
            if (mCryptoMarketsWidgetView == null) {
                mCryptoMarketsWidgetView = new CryptoMarketsWidgetView(mContext);
            }
            return mCryptoMarketsWidgetView;

        }else if(template == PROMO_WIDGET){
            if (mPromotionalWidgetView == null) {
                mPromotionalWidgetView = new PromotionalWidgetView(mContext);
            }
            return mPromotionalWidgetView;

        }
        else if(template == NEWSITEM_WIDGET){
            if (newsItemCommonView == null) {
                newsItemCommonView = new NewsItemCommonView(mContext);
            }
            return newsItemCommonView;

        }else if(template == PRIME_BANNER_SYFT){
            if (mPrimeBannerSyftView == null) {
                mPrimeBannerSyftView = new ETPrimeStartYourTrialItemView(mContext);
            }
            return mPrimeBannerSyftView;

        }else if(template == PRIME_WINBACK || template == HOME_PRIME_WINBACK){
            return null;
        }else if(template == QUICK_READ_ENTRY_WIDGET){
            if (mETQuickReadEntryWidget == null) {
                mETQuickReadEntryWidget = new ETQuickReadEntryWidgetItemView(mContext);
            }
            return mETQuickReadEntryWidget;

        }else if(template == PRIME_RETARGET){
            if (mPrimeRetargetView == null) {
                mPrimeRetargetView = new PrimeRetargetItemView(mContext);
            }
            return mPrimeRetargetView;

        }else if(template == PAYU_BANNER){
            if(PrimeHelper.getInstance().paymentModeGooglePlayOnly()) {
                return null;
            }else {
                if (mPrimePayUBannerView == null) {
                    mPrimePayUBannerView = new ETPrimePayUBannerItemView(mContext);
                }
                return mPrimePayUBannerView;
            }
        } else if(template == BANNER_CAROUSEL){
            if (mCryptoPagerWidgetItemView == null) {
                mCryptoPagerWidgetItemView = new CryptoPagerWidgetItemView(mContext);
            }
            return mCryptoPagerWidgetItemView;

        }else if(template == MORNING_EVENING_BRIEF){
            if (mMorningEveningBriefItemView == null) {
                mMorningEveningBriefItemView = new MorningEveningBriefItemView(mContext);
            }
            return mMorningEveningBriefItemView;
        }else if (template == PRIME_MORNING_EVENING_BRIEF){
            if (mPrimeMorningEveningBriefItemView == null) {
                mPrimeMorningEveningBriefItemView = new PrimeMorningEveningBreifItem(mContext);
            }
            return mPrimeMorningEveningBriefItemView;
        } else if(template == BIGIMAGEPODCAST){
            if(mBigImagePodCastItemView==null){
                mBigImagePodCastItemView = new BigImagePodCastItemView(mContext);
            }
            return mBigImagePodCastItemView;
        }else if (template == ETPRIME){
            if (mNewsPrimeItemView == null){
                mNewsPrimeItemView = new PrimeNewsItemView(mContext);
            }
            return mNewsPrimeItemView;
        }else if(template == PRIME_WIDGET){
            if (mPrimeHomeWidgetItemView == null) {
                mPrimeHomeWidgetItemView = new PrimeWidgetETHomeVerticalView(mContext);
            }
            return mPrimeHomeWidgetItemView;

        } else if (template == PRIME_PLUS_IMAGE_HEADER) {
            if (mPrimePlusImageHeaderItemView == null) {
                mPrimePlusImageHeaderItemView = new PrimePlusImageHeaderItemView(mContext);
            }
            return mPrimePlusImageHeaderItemView;

        } else if (template == PRIME_PLUS_BIG_IMAGE) {
            if (mPrimePlusBigImageItemView == null) {
                mPrimePlusBigImageItemView = new PrimePlusBigImageItemView(mContext);
            }
            return mPrimePlusBigImageItemView;

        }else if(template == PRIME_WIDGET_SLIDE){
            if (mPrimeSlideWidgetItemView == null) {
                mPrimeSlideWidgetItemView = new PrimeWidgetSlideView(mContext);
            }
            return mPrimeSlideWidgetItemView;

        }else if (template == NEWS) {
            if (mNewsItemView == null) {
                mNewsItemView = new NewsItemViewNew(mContext);
            }
            return mNewsItemView;
        } else if (template == HERO_TEXT_NEWS) {
            if (mHeroTextNewsItemView == null) {
                mHeroTextNewsItemView = new HeroTextNewsItemView(mContext);
            }
            return mHeroTextNewsItemView;
        } else if (template == HERO_LIVE_BLOG) {
            if (mHeroLiveBlogItemView == null) {
                mHeroLiveBlogItemView = new HeroLiveBlogItemView(mContext);
            }
            return mHeroLiveBlogItemView;
        } else if (template == STOCK_SCREENER) {
            if (mStockScreenerItemView == null) {
                mStockScreenerItemView = new PrimeStockScreenerView(mContext);
            }
            return mStockScreenerItemView;
        } else if (template == MARKETS_WIDGET) {
            if (mMarketsWidgetView == null) {
                mMarketsWidgetView = new MarketsWidgetView(mContext);
            }
            return mMarketsWidgetView;
        } else if (template == PRIME_PLUS_HERO_TOP_NEWS) {
            if (mPrimeTopNewsHeroView == null) {
                mPrimeTopNewsHeroView = new PrimeTopNewsHeroView(mContext);
            }
            return mPrimeTopNewsHeroView;
        } else if (template == PRIME_PLUS_NORMAL_TOP_NEWS) {
            if (mPrimeTopNewsNormalView == null) {
                mPrimeTopNewsNormalView = new PrimeTopNewsNormalView(mContext);
            }
            return mPrimeTopNewsNormalView;
        }else if (template == PRIME_GROUP_SUBSCRIPTION_ITEM_VIEW){
            if (mPrimeGroupSubscriptionItemView == null) {
                mPrimeGroupSubscriptionItemView = new PrimeGrpSubscriptionItemView(mContext);
            }
            return mPrimeGroupSubscriptionItemView;
        } else if (template == PRIME_PLUS_SMALL_TOP_NEWS) {
            if (mPrimeTopNewsSmallView == null) {
                mPrimeTopNewsSmallView = new PrimeTopNewsSmallView(mContext);
            }
            return mPrimeTopNewsSmallView;
        } else if (template == PRIME_PLUS_PANACHE_TOP_NEWS) {
            if (mPrimeTopNewsPanachelView == null) {
                mPrimeTopNewsPanachelView = new PrimeTopNewsPanacheView(mContext);
            }
            return mPrimeTopNewsPanachelView;
        } else if (template == PRIME_LISTING_SECTION_NEWS_HEADING) {
            if (mPrimeSectionNewsHeadingView == null) {
                mPrimeSectionNewsHeadingView = new PrimeSectionNewsHeadingView(mContext);
            }
            return mPrimeSectionNewsHeadingView;
        } else if (template == PRIME_LISTING_SECTION_NEWS_LEFT_ALIGNED_HEADING) {
            if (mPrimeSectionNewsHeadingLeftAlignedView == null) {
                mPrimeSectionNewsHeadingLeftAlignedView = new PrimeSectionNewsHeadingLeftAlignedView(mContext);
            }
            return mPrimeSectionNewsHeadingLeftAlignedView;
        } else if (template == PRIME_LISTING_ESTEEMED_READERS) {
            if (mPrimeListingEsteemedReadersView== null) {
                mPrimeListingEsteemedReadersView = new PrimeEsteemedReadersView(mContext);
            }
            return mPrimeListingEsteemedReadersView;
        }else if (template == PRIME_LISTING_TOP_CATEGORIES) {
            if (mPrimeListingTopCategoriesView == null) {
                mPrimeListingTopCategoriesView = new PrimeTopCategoriesView(mContext);
            }
            return mPrimeListingTopCategoriesView;
        }else if (template == PRIME_WRITERS_ON_PANEL) {
            if (mPrimeListingWritersOnPanelView== null) {
                mPrimeListingWritersOnPanelView = new PrimeWritersOnPanelView(mContext);
            }
            return mPrimeListingWritersOnPanelView;
        }else if (template == PRIME_PLUS_BIG_THEME_IMAGE) {
            if (mPrimeListingBigIMageWithThemeView== null) {
                mPrimeListingBigIMageWithThemeView = new PrimePlusBigImageWithThemeItemView(mContext);
            }
            return mPrimeListingBigIMageWithThemeView;
        }else if (template == PRIME_PLUS_NORMAL_TOP_NEWS_WITH_THEME) {
            if (mPrimeTopNewsNormalWithThemeView== null) {
                mPrimeTopNewsNormalWithThemeView = new PrimeTopNewsNormalWithThemeView(mContext);
            }
            return mPrimeTopNewsNormalWithThemeView;
        }

          else if (template == FOR_YOU) {
            if (mHomeOnBoardForYou == null) {
                mHomeOnBoardForYou = new OnboardForYouItemView(mContext, OnboardForYouItemView.OnboardFoYouVarient.HOME_TAB);
            }
            return mHomeOnBoardForYou;
        } else if (template == FOREX) {
            homeForexItemView = new HomeForexItemView(mContext);
            return homeForexItemView;
        } else if (template == NEWSLETTER_WIDGET) {
            if (mHomeNewsLetterWidget == null) {
                mHomeNewsLetterWidget = new NewsLetterHomeWidgetView(mContext);
            }
            return mHomeNewsLetterWidget;
        } else if (template == INDICES) {
            if (homeIndiciesItemView == null) {
                homeIndiciesItemView = new HomeIndiciesItemView(mContext);
            }
            return homeIndiciesItemView;
        } else if (template == STOCK) {
            if (homeGainersItemView == null) {
                homeGainersItemView = new HomeGainersItemView(mContext);
            }
            return homeGainersItemView;
        } else if (template == COMMODITY) {
            if (homeCommodityMCXItemView == null) {
                homeCommodityMCXItemView = new MarketSectionView(mContext);
            }
            return homeCommodityMCXItemView;
        } else if (template == FIFTY_TWO_WEEKS) {
            home52WeeksLowView = new Home52WeeksLowView(mContext);
            return home52WeeksLowView;
        }else if (template == NEWSLETTER_WIDGET_SECTION) {
            if (mSectionNewsLetterWidget == null) {
                mSectionNewsLetterWidget = new NewsLetterSectionWidgetView(mContext);
            }
            return mSectionNewsLetterWidget;
        }else if (template == FOR_YOU_NEWS_WIDGET) {
            if (mHomeNewsForYou == null) {
                mHomeNewsForYou = new ForYouNewsFeedWidget(mContext);
            }
            return mHomeNewsForYou;
        }else if (template == TEXT_CTA) {
            if (mTextCtaItemView == null) {
                mTextCtaItemView = new TextWithCtaListItemView(mContext);
            }
            return mTextCtaItemView;
        }else if (template == NEWSLETTER_TRUSTEDWIDGET) {
            if (mNewsletterTrustedWidget == null) {
                mNewsletterTrustedWidget = new NewsletterWidgetItemView(mContext);
            }
            return mNewsletterTrustedWidget;
        }else if (template == VIEW_ALL) {
            if (mViewAllView == null) {
                mViewAllView = new AllStoryItemView(mContext);
            }
            return mViewAllView;
        }else if (template == EPAPER_PAGE){
            if (mPrintEditionHeaderItemView == null) {
                mPrintEditionHeaderItemView = new PrintEditionHeaderItemView(mContext);
            }
            return mPrintEditionHeaderItemView;
        }
        else if (template == GREEN_TOONS){
            if (mGreenToonsItemView == null) {
                mGreenToonsItemView = new GreentoonsItemView(mContext);
            }
            return mGreenToonsItemView;
        }else if (template == PRINT_EDITION_WIDGET){
            if (mPrintEditionWidget == null){
                mPrintEditionWidget = new PrintEditionWidget(mContext, PrintEditionWidget.WidgetPosition.LISTING);
            }
            return mPrintEditionWidget;
        }else if (template == PRINT_EDITION_PRIME_HOME_WIDGET){
            if (mPrintEditionPrimeWidget == null){
                mPrintEditionPrimeWidget = new PrintEditionPrimeHomeItemView(mContext);
            }
            return mPrintEditionPrimeWidget;
        } else if (template == HOME_PRIME_WIDGET){
            if (mPrimeHomePageItemView == null){
                mPrimeHomePageItemView = new PrimeHomePageItemView(mContext);
            }
            return mPrimeHomePageItemView;
        }
        else if (template == HOME_COMPLIMENTARY_WIDGET){
            if (mPrimeHomeCompBenefit == null){
                mPrimeHomeCompBenefit = new HomeComplementaryBenefitView(mContext);
            }

            return mPrimeHomeCompBenefit;
        }
        else if (template == PAID_NEWS){
            if (mPaidNewsView == null){
                mPaidNewsView = new PaidNewsItemView(mContext);
            }

            return mPaidNewsView;
        }
        else if (template == HOME_EXPLORE){
            if (mHomeExploreView == null){
                mHomeExploreView = new TabbedSectionItemView(mContext);
            }
            return mHomeExploreView;
        }
        else if (template == HOME_CRYPTO_WIDGET){
            if (mHomeCryptoWidgetView == null){
                mHomeCryptoWidgetView = new HomeCryptoWidgetView(mContext);
            }

            return mHomeCryptoWidgetView;
        }
        else if (template == HOME_INDUSTRY){
            if (mHomeIndustryView == null){
                mHomeIndustryView = new TabbedSectionItemView(mContext);
            }
            return mHomeIndustryView;
        }
        else if (template == PRIME_NEWS_ITEM){
            if (mHomePrimeNewsItemView == null){
                mHomePrimeNewsItemView = new HomePrimeNewsItemView(mContext);
            }
            return mHomePrimeNewsItemView;
        }else if (template == PRIME_LIVE_BLOG){
            if(mPrimeLiveBlogItemView == null){
                mPrimeLiveBlogItemView = new PrimeLiveBlogItemView(mContext);
            }
            return mPrimeLiveBlogItemView;
        }else if (template == HOME_MARKET_PAID_NEWS){
            if (mHomeMarketPaidNewsView == null){
                mHomeMarketPaidNewsView = new MarketPaidNewsItemView(mContext);
            }
            return mHomeMarketPaidNewsView;
        }else if (template == HOME_ALPHA_TRADES){
            if (mHomeAlphaTradesView == null){
                mHomeAlphaTradesView = new HomeAlphaTradesView(mContext);
            }
            return mHomeAlphaTradesView;
        }
        else if (template == HOME_MARKET_GPT_VIEW){
            if (mHomeMarketGptView == null){
                mHomeMarketGptView = new HomeMarketGptView(mContext);
            }
            return mHomeMarketGptView;
        }
        else if (template == HOME_LIVE_STREAMING){
            if (mHomeLiveStreamingView == null){
                mHomeLiveStreamingView = new NewHomeLiveStreamingView(mContext);
            }
            return mHomeLiveStreamingView;
        }
        else if (template == MORE_UPDATES){
            if (mMoreUpdatesView == null){
                mMoreUpdatesView = new MoreUpdatesItemView(mContext);
            }
            return mMoreUpdatesView;
        }
        else if (template == HOME_MARKETS_WIDGET){
            if (mHomeMarketsWidgetView == null){
                mHomeMarketsWidgetView = new MarketsHomeWidgetItemView(mContext);
            }
            return mHomeMarketsWidgetView;
        }
        else if (template == LIVETV_WIDGET){
            if (liveTvAutoPlayView == null){
                liveTvAutoPlayView = new LiveTvAutoPlayView(mContext);
            }
            return liveTvAutoPlayView;
        }
        else if (template == BRIEF_HOME){
            if (mBriefHomeItemView == null){
                mBriefHomeItemView = new BriefWidgetView(mContext);
            }
            return mBriefHomeItemView;
        }
        else if (template == HOME_TOP_MENU){
            if (homeMenuSectionView == null){
                homeMenuSectionView = new HomeMenuSectionView(mContext);
            }
            return homeMenuSectionView;
        }
        else if (template == TOP_NEWS){
            if (marketTopNewsView == null){
                marketTopNewsView = new HomeMarketTopNewsView(mContext);
            }
            return marketTopNewsView;
        }
        else if (template == TOP_MARKET_BANNER_VIEW){
            if (mTopMarketBanerView == null){
                mTopMarketBanerView = new HomeTopMarketBannerView(mContext);
            }
            return mTopMarketBanerView;
        }
        else if (template == HOMEBENCHMARK){
            if (mHomeBenchMark == null){
                mHomeBenchMark = new HomeMarketBenchMarkView(mContext);
            }
            return mHomeBenchMark;
        }
        else if (template == MARKET_DASHBOARD){
            if (mMarketDashboardView == null){
                mMarketDashboardView = new HomeMarketDashboardView(mContext);
            }
            return mMarketDashboardView;
        }
        else if (template == TRADING_VIEW_V3){
            if (mTradingView == null){
                mTradingView = new HomeMarketTradingView(mContext);
            }
            return mTradingView;
        }
        else if (template == RECOS_VIEW_V3){
            if (mRecosView == null){
                mRecosView = new HomeMarketRecosView(mContext);
            }
            return mRecosView;
        }
        else if (template == LIVE_STREAM_V3){
            if (mHomeLiveStreaming == null){
                mHomeLiveStreaming = new HomeMarketLiveStreamingView(mContext);
            }
            return mHomeLiveStreaming;
        }
        else if (template == SCREENER_VIEW_V3){
            if (mScreenerView == null){
                mScreenerView = new HomeMarketScreenerView(mContext);
            }
            return mScreenerView;
        }
        else if (template == ANALYST_REC_V3){
            if (mAnalystRecView == null){
                mAnalystRecView = new HomeMarketAnalystRecView(mContext);
            }
            return mAnalystRecView;
        }
        else if (template == EXPERT_VIEW_V3){
            if (mExpertView == null){
                mExpertView = new HomeMarketExpertView(mContext);
            }
            return mExpertView;
        }
        else if (template == COMMODITY_V3){
            if (mCommodityView == null){
                mCommodityView = new HomeMarketTabListView(mContext, (COMMODITY_V3));
            }
            return mCommodityView;
        }
        else if (template == TECHNICAL_SIGNAL){
            if (mTechnicalSignalView == null){
                mTechnicalSignalView = new HomeMarketTabListView(mContext, (TECHNICAL_SIGNAL));
            }
            return mTechnicalSignalView;
        }
        else if (template == MUTUAL_FUNDS){
            if (mHomeMutualFundView == null){
                mHomeMutualFundView = new HomeMarketTabListView(mContext, (MUTUAL_FUNDS));
            }
            return mHomeMutualFundView;
        }
        else if (template == IPOS){
            if (mMarketIpoView == null){
                mMarketIpoView = new HomeMarketTabListView(mContext, (IPOS));
            }
            return mMarketIpoView;
        }
        else if (template == IMAGE_BANNER){
            if (mImageBanner == null){
                mImageBanner = new ImageBannerView(mContext);
            }
            return mImageBanner;
        }
        else if (template == WEB_STORIES){
            if (mWebStoriesView == null){
                mWebStoriesView = new WebStoriesView(mContext);
            }
            return mWebStoriesView;
        }
        else if (template == PRIME_INVESTMENT){
            if (mPrimeInvestmentView == null){
                mPrimeInvestmentView = new PrimeHeaderWithViewAll(mContext);
            }
            return mPrimeInvestmentView;
        }
        else if (template == PRIME_EXCLUSIVES){
            if (mPrimeExclusivesView == null){
                mPrimeExclusivesView = new PrimeHeader(mContext);
            }
            return mPrimeExclusivesView;
        }
        else if (template == PRIME_HEADER){
            if (mPrimeHeader == null){
                mPrimeHeader = new PrimeHeader(mContext);
            }
            return mPrimeHeader;
        }
        else if (template == PRIME_VIEW_ALL){
            if (mPrimeViewAllCTA == null){
                mPrimeViewAllCTA = new PrimeViewAllCTA(mContext);
            }
            return mPrimeViewAllCTA;
        }
        else if (template == STOCK_REPORT_PLUS){
            if (mPrimeStockReportPlusView == null){
                mPrimeStockReportPlusView = new PrimeStockReportPlusView(mContext);
            }
            return mPrimeStockReportPlusView;
        }
        else if (template == PRIME_E_PAPER){
            if (mPrimeEPaperView == null) {
                mPrimeEPaperView = new PrimeEPaperView(mContext);
            }
            return mPrimeEPaperView;
        }
        else if (template == PRIME_WEALTH_EDITION){
            if (mPrimeWealthEditionView == null){
                mPrimeWealthEditionView = new PrimeWealthEditionView(mContext);
            }
            return mPrimeWealthEditionView;
        }
        else if (template == STOCK_TALK_WIDGET){
            if (mPrimeStockTalkLiveExpertView == null) {
                mPrimeStockTalkLiveExpertView = new StockTalkLiveExpertView(mContext);
            }
            return mPrimeStockTalkLiveExpertView;
        }
        else if (template == SHARK_PORT_FOLIO){
            if (mPrimeBigBullView == null) {
                mPrimeBigBullView = new PrimeBigBullView(mContext);
            }
            return mPrimeBigBullView;
        }
        else if (template == MASTER_CLASS_WIDGET) {
            if (mMasterClassView == null) {
                mMasterClassView = new MasterClassWidgetView(mContext);
            }
            return mMasterClassView;
        }
        else if (template == INTELLIGENT_INVESTING_WIDGET) {
            if (mIntelligentInvestingView == null) {
                mIntelligentInvestingView = new IntelligentInvestingWidgetView(mContext);
            }
            return mIntelligentInvestingView;
        }
        else if (template == AI_BYTZ_WIDGET) {
            if (mAIBytzView == null) {
                mAIBytzView = new AIBytzWidgetView(mContext);
            }
            return mAIBytzView;
        }
        else if (template == COURSE_WIDGET) {
            if (mexploreCourseView == null) {
                mexploreCourseView = new ExploreCourseView(mContext);
            }
            return mexploreCourseView;
        }
        else if (template == DISCLAIMER_VIEW) {
            if (mDisclaimerItemView == null) {
                mDisclaimerItemView = new DisclaimerItemView(mContext);
            }
            return mDisclaimerItemView;
        }
        else {
            if (mNullItemView == null) {
                mNullItemView = new NullItemView(mContext);
            }
            return mNullItemView;
        }
    }

    /**
     * Cache fields for getItemViewByTemplate, one per template branch, typed as View so each can
     * hold whichever class that branch builds. All start null. Most are filled once and then
     * reused.
     */
    private View mOpinionBlogView;
    private View mOpinionHeroTextItemView;
    private View mOpinionHeroLayout2TextItemView;
    private View mOpinionHeroLayout3TextItemView;
    private View mOpinionNormalItemView;
    private View mNewsItemView;
    private View mHeroTextNewsItemView;
    private View mHeroLiveBlogItemView;
    private View mMarketsWidgetView;
    private View mImageBanner;
    private View mMediaWireFeedView;
    private View newsItemCommonView;
    private View mBigImageNewsItemSynopsisView;
    private View mStockScreenerItemView;
    private View mMediawireNewsItem;
    private View mMediaWireBlogFeedView;
    private View homeCommodityMCXItemView;
    /**
     * Overwritten on every FIFTY_TWO_WEEKS request, so it holds only the newest view.
     */
    private View home52WeeksLowView;
    private View mTextCtaItemView;
    private View mShowcaseHeaderItemView;
    private View mPrintEditionHeaderItemView;
    private View mSectionNewsLetterWidget;
    /**
     * Overwritten on every TABBEDHEADER request, so it holds only the newest header.
     */
    private View mTabbedHeaderItemView;
    private View mPrintEditionWidget;
    private View mAIBytzView;
    private View mMasterClassView;
    private View mIntelligentInvestingView;
    private View mPrintEditionPrimeWidget;
    private View mHomeCryptoWidgetView;
    private View mHomePrimeNewsItemView;
    private View mPrimeLiveBlogItemView;
    private View mMoreUpdatesView;
    private View mHomeMarketPaidNewsView;
    private View mGreenToonsItemView;
    /**
     * Kept apart from mHomeExploreView even though both hold a TabbedSectionItemView.
     */
    private View mHomeIndustryView;
    private View mPrimeHomePageItemView;
    private View mPrimeHomeCompBenefit;
    private View mPaidNewsView;
    private View mHomeExploreView;
    private View mHomeMarketGptView;
    private View mHomeAlphaTradesView;
    private View mHomeLiveStreamingView;
    private View mHomeMarketsWidgetView;
    private View mLiveblogItemView;
    private View mIFrameItemView;
    private View mBigImageNewsItemView;
    private View mSectionHeaderItemView;
    private View mShowcaseItemView;
    private View mQuickReadEntryPointView;
    private View mNotificationHubItemView;
    private View mNotificationHubBriefItemView;
    private View mNotificationHubArticleItemView;
    private View mBookmarkNewsItemView;
    private View mBookmarkSlideShowItemView;
    private View mBookmarkMyETNewsItemView;
    private View mVideoItemView;
    private View mSlideItemView;
    private View mSlideshowGroupItemView;
    private View mMultiMediaView;
    private View mPrimeVideoView;
    private View mPartnerView;
    private View mMoreAppsItemView;
    private View mTopMutualFundsView;
    private View mPrimeDealsHomeView;
    private View mHomeETMarketsView;
    private View mHomeETMarketsDataView;
    private View mHomeLiveCommentaryView;
    private View mHomeLiveTVItemView;
    private View mPrimeHomeLiveTVItemView;
    private View mHomeBenchMark;
    private View mPanacheView;
    /**
     * Replaced when a COLUMBIA reset is pending. getItemViewByTemplate casts it to
     * ColombiaAllAdView to apply the reset setters.
     */
    private View mColumbiaAdView;
    private View mAnalystRecView;
    private View mExpertView;
    private View mScreenerView;
    private View mRecosView;
    private View mTradingView;
    private View mMarketDashboardView;
    private View mTopMarketBanerView;
    private View mHomeNewsForYou;
    private View mNewsletterTrustedWidget;
    private View mHomeOnBoardForYou;
    private View homeMenuSectionView;
    private View homeIndiciesItemView;
    private View homeGainersItemView;
    private View mHomeNewsLetterWidget;
    /**
     * Overwritten on every FOREX request, so it holds only the newest view.
     */
    private View homeForexItemView;
    private View marketTopNewsView;
    private View mexploreCourseView;
    private View mDisclaimerItemView;
    private View mCryptoPagerWidgetItemView;
    private View mNewsPrimeItemView;
    private View mPrimeHomeWidgetItemView;
    private View mPrimeGroupSubscriptionItemView;
    private View mPrimeRetargetView;
    private View mETQuickReadEntryWidget;
    private View mPrimePayUBannerView;
    private View mMorningEveningBriefItemView;
    private View mPrimeMorningEveningBriefItemView;
    private View mPrimeSlideWidgetItemView;
    private View mPrimePlusImageHeaderItemView;
    private View mPrimePlusBigImageItemView;
    private View mPrimeTopNewsHeroView;
    private View mPrimeTopNewsNormalView;
    private View mPrimeTopNewsSmallView;
    private View mPrimeTopNewsPanachelView;
    private View mPrimeTopNewsNormalWithThemeView;
    private View mPrimeStockTalkLiveExpertView;
    private View mPrimeExclusivesView;
    private View mPrimeInvestmentView;
    private View mPrimeSectionNewsHeadingView;
    private View mPrimeSectionNewsHeadingLeftAlignedView;
    private View mPrimeBigBullView;
    private View mPrimeViewAllCTA;
    private View mPrimeEPaperView;
    private View mPrimeWealthEditionView;
    private View mPrimeListingWritersOnPanelView;
    private View mPrimeListingTopCategoriesView;
    private View mPrimeStockReportPlusView;
    private View mPrimeListingEsteemedReadersView;
    private View mPrimeListingBigIMageWithThemeView;
    private View mPrimeBannerSyftView;
    private View mCryptoMarketsWidgetView;
    /**
     * The four HomeMarketTabListView fields are each built with a different template value.
     */
    private View mCommodityView;
    private View mTechnicalSignalView;
    private View mHomeMutualFundView;
    private View mMarketIpoView;
    private View mHomeLiveStreaming;
    private View mWebStoriesView;
    private View mPromotionalWidgetView;
    private View mViewAllView;
    private View mPrimeHeader;
    /**
     * Shared fallback view, returned for every unmatched template.
     */
    private View mNullItemView;
    private View liveStreamView;
    private View liveTvAutoPlayView;
    private View mBriefHomeItemView;

    /**
     * Callback for COLUMBIA ad outcomes, reached through the relay built in getItemViewByTemplate.
     * onAdSuccess receives the position reported by the ad view.
     */
    public interface OnAdProcessListner {
        void onAdSuccess(int adPostion);
        void onAdFailed();
    }

    /**
     * Read by setAdViewProperties to pick the backfill config key.
     */
    public boolean isHomeListing() {
        return isHomeListing;
    }

    /**
     * Every view is built with this Context and cached, so the views live as long as this
     * TemplateUtil does and keep the Context referenced.
     */
    private Context mContext;
    /**
     * Set only by two constructors and passed to bookmark views when they are first built.
     */
    private View.OnClickListener onClickListener;
    /**
     * The DfpAdView for the MREC template. It gets its properties from setAdViewProperties on
     * every request.
     */
    private View mDfpAdView;
    /**
     * A separate DfpAdView for AD_MREC_PRIME, so the free and prime slots never share an instance.
     */
    private View mDfpAdViewPrime;
    /**
     * Receives customAdUtil on every CUSTOMAD request.
     */
    private View mCustomAdView;

    /**
     * Resets the outgoing helper before replacing it. The cached DfpAdViews keep the old helper
     * until their template is next requested, when setAdViewProperties hands them the new one.
     * Passing the instance already held resets it and then keeps it.
     */
    public void setDfpAdUtil(DfpAdUtil dfpAdUtil) {
        if(this.dfpAdUtil!=null){
            this.dfpAdUtil.reset();
        }
        this.dfpAdUtil = dfpAdUtil;

    }

    /**
     * Same pattern as setDfpAdUtil. The outgoing helper is reset, and the CustomAdView picks up
     * the new one on its next CUSTOMAD request.
     */
    public void setCustomAdUtil(CustomAdUtil customAdUtil) {
        if(this.customAdUtil!=null){
            this.customAdUtil.reset();
        }
        this.customAdUtil = customAdUtil;

    }

    /**
     * Affects only MREC backfill, and only from the next MREC or AD_MREC_PRIME request on.
     */
    public void setHomeListing(boolean homeListing) {
        this.isHomeListing = homeListing;
    }
    /**
     * Casts to DfpAdView, so only the two DFP fields may be passed in. It hands over the current
     * dfpAdUtil, then sets backfill from a remote config boolean that defaults to false. Home
     * listings read can_backfill_homelisting_mrec_enabled, and other listings read
     * can_backfill_otherlisting_mrec_enabled. Example: after setHomeListing(true), with that key
     * absent, backfill is off.
     */
    private void setAdViewProperties(View mDfpAdView){
        ((DfpAdView)mDfpAdView).setDfpAdUtil(this.dfpAdUtil);
        if (isHomeListing()) {
            ((DfpAdView) mDfpAdView).setBackFillEnabled(RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_homelisting_mrec_enabled", false));
        } else {
            ((DfpAdView) mDfpAdView).setBackFillEnabled(RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_otherlisting_mrec_enabled", false));
        }
    }
    /**
     * Destroys the previous manager before storing the new one. An existing COLUMBIA view is not
     * given the new manager until setCounterIsToBeReset(true) is called and COLUMBIA is requested
     * again.
     */
    public void setAdManager(ColombiaAdManager adManager) {
        if(this.adManager != null) {
            this.adManager.destroy();
        }
        this.adManager = adManager;

    }
    /**
     * Arms or disarms the one-shot COLUMBIA rebuild. Setting it back to false before the next
     * COLUMBIA request cancels a pending reset.
     */
    public void setCounterIsToBeReset(boolean counterIsToBeReset) {
        this.counterIsToBeReset=counterIsToBeReset;
    }
}
