/*
 * Hands out the View used to render each WidgetType in a feed, and for most types keeps one
 * instance per type in its public fields so that repeated requests get the same object back.
 * getView walks one if/else chain that compares the requested type by identity. A matching branch
 * builds its view with the factory's context on first use and returns it, either as is or inside a
 * newly created FeedItemViewWrapper. A few types are gated by remote or user configuration: these
 * either return null or fall through, and any type the chain does not match, including null, gets
 * a shared DefaultWidgetView. The ad branches read the ad-manager, ad-helper, reset and listing
 * fields, which callers set before asking, and configureBackfill applies the helper and backfill
 * switch to the two DfpAdDelegate slots on every request for them.
 */
package unnamed;

import com.et.reader.views.item.PrimeStockScreenerView;
import com.et.reader.views.item.OpinionBlogView;
import com.et.reader.primehome.view.HomeAlphaTradesView;
import com.et.reader.util.Utility;
import com.et.reader.views.NewsLetterSectionWidgetView;
import com.et.reader.views.PrimeRetargetItemView;
import com.et.reader.views.MediawireNewsItem;
import com.et.reader.market.views.HomeMarketExpertView;
import com.et.reader.market.views.HomeMarketLiveStreamingView;
import com.et.reader.market.views.HomeMarketRecosView;
import com.et.reader.market.views.HomeMarketScreenerView;
import com.et.reader.market.views.HomeMarketTabListView;
import com.et.reader.market.views.HomeMarketTopNewsView;
import com.et.reader.market.views.HomeMarketTradingView;
import com.et.reader.prime.widget.PrimeWidgetSlideView;
import com.et.reader.primehome.view.NewHomeLiveStreamingView;
import com.et.reader.primehome.view.PaidNewsItemView;
import com.et.reader.primehome.view.PrimeLiveBlogItemView;
import com.et.reader.views.CryptoMarketsWidgetView;
import com.et.reader.views.Home52WeeksLowView;
import com.et.reader.views.HomeForexItemView;
import com.et.reader.views.MarketsWidgetView;
import com.et.reader.views.MediaWireFeedView;
import com.et.reader.views.PromotionalWidgetView;
import com.et.reader.views.StockTalkLiveExpertView;
import com.et.reader.views.item.BookmarkNewsItemView;
import com.et.reader.views.item.BookmarkSlideShowItemView;
import com.et.reader.views.item.ETPrimeStartYourTrialItemView;
import com.et.reader.views.item.ETQuickReadEntryWidgetItemView;
import com.et.reader.views.item.HeroLiveBlogItemView;
import com.et.reader.views.item.ImageBannerView;
import com.et.reader.views.item.MoreAppsItemView;
import com.et.reader.views.item.OpinionHeroLayout2TextItemView;
import com.et.reader.views.item.PodcastWidgetView;
import com.et.reader.views.item.PrimeGrpSubscriptionItemView;
import com.et.reader.views.item.PrimeLiveTvRadioWidget;
import com.et.reader.views.item.ShowcaseHeaderItemView;
import com.et.reader.views.item.TextWithCtaListItemView;
import com.et.reader.views.item.market.IFrameItemView;
import com.et.reader.views.item.prime.home.PrimePlusBigImageItemView;
import com.et.reader.views.item.prime.home.PrimePlusImageHeaderItemView;
import com.et.reader.views.item.story.PrimeSectionNewsHeadingLeftAlignedView;
import com.et.reader.views.item.story.primeTopCategories.PrimeTopCategoriesView;
import com.et.reader.views.item.story.primeWritersOnPanel.PrimeWritersOnPanelView;

import android.content.Context;
import android.view.View;

import com.ixvevel.colombia.android.service.ColombiaAdManager;

import java.util.Objects;

/* Factory that returns view for a given View Type */
public class WidgetViewFactory {
    /**
     * Every view built by getView receives this context. getView reads it once into a local at the
     * start of each call, so replacing it later only affects views that have not been cached yet.
     * Views already built keep the context they were created with, and the wrapper branches reuse
     * that inner context. The no-argument constructor leaves it null.
     */
    public Context context;
    /**
     * Only the two-argument constructor stores this listener. getView never reads it, so with the
     * other constructors it stays null unless a caller assigns it.
     */
    public ItemChangeListener viewLocator;
    /**
     * One-shot flag for the COLUMBIA branch. While it is true, the next COLUMBIA request builds a
     * new ColombiaAdRowAdapter, pushes the current colombiaAdManager and the flag into it, and
     * then clears the flag. The reset therefore applies to exactly one request, and later requests
     * reuse that adapter.
     */
    public boolean pendingColumbiaReset;
    /**
     * The three bookmark views receive this click listener when they are first created. Because
     * those views are cached, a listener assigned after their first request never reaches them;
     * only views not yet built see the new value.
     */
    public View.OnClickListener viewConfig;
    /**
     * Cached adapter for COLUMBIA rows. It is replaced by a new instance on any COLUMBIA request
     * made while pendingColumbiaReset is true, and is kept otherwise.
     */
    public ColombiaAdRowAdapter columbiaAdView;
    /**
     * Cached custom-ad row. The CUSTOMAD branch clears its custom-ad util to null on every
     * request, not only at creation.
     */
    public AdRowDelegate customAdView;
    /**
     * Starts null. The COLUMBIA adapter receives this manager in its constructor and again through
     * a setter on a reset request, so assign it before the COLUMBIA request that should use it.
     */
    public ColombiaAdManager colombiaAdManager = null;
    /**
     * Starts null. configureBackfill copies it into the DfpAdDelegate on every MREC or
     * AD_MREC_PRIME request, so a later assignment reaches ad views that already exist on their
     * next request.
     */
    public com.et.reader.util.DfpAdUtil dfpAdHelper = null;
    /**
     * Both ad slots hold a DfpAdDelegate, but free-user and prime-user requests use separate
     * fields, so each type keeps its own ad view with its own configuration.
     */
    public DfpAdDelegate mrecAdView;
    public DfpAdDelegate primeMrecAdView;

    /**
     * From here down, each field caches the view for one widget type. A field stays null until its
     * type is first requested, then holds that same instance for the life of the factory. Several
     * fields share a class but not a slot, so no type is handed another type's view.
     */
    public MediaWireBlogView mediaWireBlogView;
    public MediaWireFeedView mediaWireView;
    public MediawireNewsItem mediaWireNewsView;
    public SectionHeaderDelegate sectionHeaderView;
    public LiveTvCardDelegate etLiveTvView;

    /**
     * Selects which remote-config switch configureBackfill reads: the home-listing key when true,
     * the other-listing key when false. It is read on each ad request, so changing it between
     * requests changes the backfill setting applied to the cached ad views.
     */
    public boolean homeListingFlag;

    /**
     * Each of these slots is assigned only inside its own branch of getView, so an instance never
     * exists before its type has been asked for at least once.
     */
    public VideoCardAdapter videoView;
    public PrimeStockReportView stockReportPlusView;
    public LiveStreamCardView liveStreamView;
    public SlideItemWidget slideView;
    public PrimeInvestmentViewHolder primeHeaderView;
    public HomeMenuSectionBinder homeTopMenuView;
    public LiveTvAutoplayWidget liveTvWidgetView;
    public PrimeInvestmentViewHolder2 primeViewAllView;
    public HomeMarketTopNewsView topNewsView;
    public SlideshowGroupAdapter slideshowGroupView;
    public PrimeEpaperItem primeEPaperView;
    public HomeBannerView topMarketBannerView;
    public HorizontalSectionAdapterItem multimediaView;
    public PrimeWealthEditionView primeWealthEditionView;
    public com.et.reader.market.views.HomeMarketBenchMarkView homeBenchmarkView;
    public PrimeVideoWidget primeHomeVideoView;
    public StockTalkLiveExpertView stockTalkView;
    public MarketsWidget marketDashboardView;
    public PartnerSectionAdapter partnerView;
    public PrimeBigBullView sharkPortfolioView;
    public HomeMarketRecosView recosV3View;
    public com.et.reader.views.item.PanacheView panacheView;
    public MasterClassWidget masterClassView;
    public HomeMarketTradingView tradingV3View;
    public MoreAppsItemView moreAppsView;
    public SpecialStoriesBinder specialStoriesView;
    public HomeMarketLiveStreamingView liveStreamV3View;
    public TopMutualFundsPagerAdapter topMutualFundsView;
    public AiBytzCardHolder aiBytzView;
    public HomeMarketScreenerView screenerV3View;
    public PrimeDealBannerItem primeDealsBannerView;
    public ExploreCourseView courseView;
    public AnalystRecommendationWidget analystRecV3View;
    public ETPrimeStartYourTrialItemView primeBannerSyftView;
    public HomeMarketExpertView expertV3View;
    public PrimeBannerItemBinder primeFallbackView;
    /**
     * This HomeMarketTabListView is built with the template named MUTUAL_FUNDS. The commodity,
     * technical-signal and IPO slots below hold other instances of the same class, each built with
     * its own template.
     */
    public HomeMarketTabListView mutualFundsV3View;
    /**
     * Returned for BANNER_CAROUSEL. Its class is CryptoMarketsWidgetView, which differs from the
     * CryptoMarketsWidget held in cryptoWidgetView for CRYPTO_WIDGET, so the two types never share
     * a view.
     */
    public CryptoMarketsWidgetView bannerCarouselView;
    public HomeMarketTabListView commodityV3View;
    public EtMarketsWidget etMarketsView;
    public HomeMarketTabListView technicalSignalView;
    public LiveRadioViewHolder etAudioView;
    public HomeMarketTabListView iposView;
    public ImageBannerView imageBannerView;
    public PrimeLiveTvRadioWidget etPrimeLiveTvView;
    public NewsWidgetView newsItemWidgetView;
    public IFrameItemView iframeView;
    /**
     * Fallback returned for any type the chain does not match, and for gated types whose condition
     * is false. It is built once and the same instance is shared by all of those cases.
     */
    public DefaultWidgetView defaultView;
    public PrimeStockScreenerView stockScreenerView;
    public PodcastItemAdapter podcastView;
    public MarketsWidgetView marketsWidgetView;
    public PodcastWidgetView podcastWidgetView;
    public HomeQrCategoriesAdapter quickReadsEntryView;
    public PodcastBigImageItem bigImagePodcastView;
    public PanacheNewsHolder primePanacheTopNewsView;
    public PrimeHeroNewsAdapter primeHeroTopNewsView;
    public PrimeListingSectionHeaderView primeListingHeadingView;
    public PrimeTopNewsStoryBinder primeNormalTopNewsView;
    public NewsItemsBinder esteemedReadersView;
    public PrimeHeroNewsCard primeSmallTopNewsView;
    public PrimeTopCategoriesView topCategoriesView;
    public PrimeNewsAdapter etPrimeView;
    public PrimeRetargetItemView primeRetargetView;
    public PrimeWritersOnPanelView writersOnPanelView;
    public MorningEveningBriefAdapter morningEveningBriefView;
    public TextWithCtaListItemView textCtaView;
    public PrimePlusBigImageCard primeBigThemeImageView;
    public MorningEveningBriefItem primeMorningBriefView;
    public NewsletterTrustedWidgetView newsletterTrustedView;
    public PrimeTopNewsAdapter primeNormalThemeTopNewsView;
    public PrimeWidgetHomeVerticalAdapter primeWidgetView;
    public AllStoryItemView viewAllView;
    public PrimeSectionNewsHeadingLeftAlignedView primeSectionHeadingView;
    public PrimeWidgetSlideView primeWidgetSlideView;
    public PrintNewsHeaderHolder epaperPageView;
    public OnboardForYouWidget forYouView;
    public NewsCardAdapter newsView;
    public GreentoonWidgetHolder greenToonsView;
    public NewsletterHomeWidget newsletterWidgetView;
    public MarketItemAdapter liveBlogView;
    public PrimeHomeItemWidget homePrimeWidgetView;
    public NewsLetterSectionWidgetView newsletterSectionView;
    /**
     * Created with the viewConfig listener that was current at the first BOOKMARKS_NEWS request.
     * Each later request gets a new wrapper around this same view.
     */
    public BookmarkNewsItemView bookmarksNewsView;
    public PrimeBenefitWidget homeComplimentaryView;
    public ForYouNewsWidget forYouNewsView;
    public BookmarksMyEtNewsView bookmarksMyEtNewsView;
    public PrintEditionWidget printEditionWidgetView;
    public BookmarkSlideShowItemView bookmarksSlideshowView;
    public PrintEditionWidgetItem printEditionPrimeView;
    public HeroTextCardItem heroTextNewsView;
    /**
     * Built for HOME_EXPLORE. HOME_INDUSTRY uses the same class through its own homeIndustryView
     * field, so the two sections never share an instance or its state.
     */
    public PrimeHomeTabbedSectionView homeExploreView;
    public ETQuickReadEntryWidgetItemView quickReadEntryWidgetView;
    public HeroLiveBlogItemView heroLiveBlogView;
    public PrimeHomeTabbedSectionView homeIndustryView;
    public OpinionHeroNewsItem opinionHeroNewsView;
    public PrimeGrpSubscriptionItemView primeGroupSubscriptionView;
    public PaidNewsItemView paidNewsView;
    public OpinionHeroLayout2TextItemView opinionHeroLayout2View;
    public QuickReadsWidgetHolder briefHomeView;
    public PrimeNewsItemAdapter primeNewsItemView;
    public com.et.reader.views.item.OpinionHeroLayout3TextItemView opinionHeroLayout3View;
    public BigImageNewsAdapter bigImageView;
    public PrimeLiveBlogItemView primeLiveBlogView;
    public OpinionBlogView opinionBlogView;
    public DisclaimerItem disclaimerView;
    public NewsItemPodcastBinder homeMarketPaidNewsView;
    public com.et.reader.views.item.OpinionNormalItemView opinionNormalNewsView;
    public BigImageSynopsisItem bigImageSynopsisView;
    public CountdownController homeLiveStreamingView;
    public CryptoMarketsWidget cryptoWidgetView;
    public HomeAlphaTradesView homeAlphaTradesView;
    public PromotionalWidgetView promoWidgetView;
    public SlideshowShowcaseAdapter showcaseView;
    public com.et.reader.market.views.HomeMarketGptView homeMarketGptView;
    public MarketIndicesBinder indicesView;
    public ShowcaseHeaderItemView showcaseHeaderView;
    public MarketsWidgetAdapter2 moreUpdatesView;
    public GainersSectionHolder stockView;
    public NotificationHubAdapter notificationView;
    public HomeMarketsWidget homeMarketsWidgetView;
    /**
     * Unlike most slots, this one is overwritten with a new view on every FIFTY_TWO_WEEKS request,
     * so it only holds the most recently built view.
     */
    public Home52WeeksLowView fiftyTwoWeeksView;
    public NotificationBriefBinder notificationBriefView;
    public com.et.reader.primehome.view.HomeCryptoWidgetView homeCryptoWidgetView;
    public MarketSectionView commodityView;
    public NotificationArticleAdapter notificationArticleView;
    public WebStoriesItem webStoriesView;
    /**
     * Overwritten with a new view on every FOREX request, so it only refers to the latest one and
     * is never reused.
     */
    public HomeForexItemView forexView;
    public PrimePlusImageHeaderItemView primePlusImageHeaderView;
    public PrimeInvestmentSectionItem primeInvestmentView;
    public MarketsDataWidget benchmarksView;
    public PrimePlusBigImageItemView primePlusBigImageView;
    /**
     * Same class as primeHeaderView but a separate slot, so PRIME_EXCLUSIVES and PRIME_HEADER each
     * get their own PrimeInvestmentViewHolder.
     */
    public PrimeInvestmentViewHolder primeExclusivesView;

    /**
     * Sets only the context. The listener, the ad fields and the flags keep their defaults (null
     * or false) until a caller assigns them, and every view slot starts empty.
     */
    public WidgetViewFactory(Context context) {
        this.context = context;
    }

    /**
     * Same as the one-argument form, and additionally stores the change listener in viewLocator.
     */
    public WidgetViewFactory(Context context, ItemChangeListener changeListener) {
        this.context = context;
        viewLocator = changeListener;
    }

    /**
     * Leaves context null, and nothing in getView fills it in. Most branches pass it to their view
     * constructor as is, while PRIME_PLUS_SMALL_TOP_NEWS throws NullPointerException on first
     * creation because of its requireNonNull check.
     */
    public WidgetViewFactory() {}

    /**
     * Returns the view for one widget type. For example, the first BIGIMAGE request builds a
     * BigImageNewsAdapter and stores it, and the second returns that same object. A null type
     * fails every comparison and gets the default view. Null is returned for the two winback
     * types, for QUICK_READS_ENTRY when the template value is "0", and for PAYU_BANNER in payment
     * mode one.
     */
    public View getView(WidgetType widgetType) {
        // Captured once per call, so the bookmark branches that build during this call receive the
        // listener assigned at that moment.
        View.OnClickListener action = viewConfig;
        // The local shadows the field, so every constructor in this call gets the same context
        // even if the field is reassigned elsewhere meanwhile.
        Context context = this.context;
        if (widgetType == WidgetType.BIGIMAGE) {
            if (bigImageView == null) {
                bigImageView = new BigImageNewsAdapter(context);
            }
            return bigImageView;
        } else if (widgetType == WidgetType.LIVE_STREAM && FeedConfigRepository.getInstance().isAthenaEnabled()) {
            if (liveStreamView == null) {
                liveStreamView = new LiveStreamCardView(context);
            }
            return liveStreamView;
        } else if (widgetType == WidgetType.BIGIMAGE_SYNOPSIS) {
            if (bigImageSynopsisView == null) {
                bigImageSynopsisView = new BigImageSynopsisItem(context);
            }
            return bigImageSynopsisView;
        } else if (widgetType == WidgetType.SECTIONHEADER) {
            if (sectionHeaderView == null) {
                sectionHeaderView = new SectionHeaderDelegate(context);
            }
            return sectionHeaderView;
        } else if (widgetType == WidgetType.COLUMBIA) {
            // Rebuilds when no adapter exists or a reset is pending. Example: with an adapter
            // already cached and the flag true, a new adapter replaces it, built with the current
            // manager and true. The block below then clears the flag, and the next request returns
            // that new adapter unchanged.
            if (columbiaAdView == null || pendingColumbiaReset) {
                // The callback receives this factory, so the adapter can reach back into it; the
                // second argument is passed as is.
                columbiaAdView = new ColombiaAdRowAdapter(context, colombiaAdManager, pendingColumbiaReset, new ReferrerCallback(this, 6));
            }
            // Runs after the construction step, so the newly built adapter also gets the manager
            // and reset flag through its setters. Clearing the flag last is what stops every later
            // COLUMBIA request from rebuilding the adapter.
            if (pendingColumbiaReset) {
                columbiaAdView.setColumbiaAdManager(colombiaAdManager);
                columbiaAdView.setBooleanReset(pendingColumbiaReset);
                pendingColumbiaReset = false;
            }
            return columbiaAdView;
        } else if (widgetType == WidgetType.MREC && com.et.reader.util.Utils.shouldAddMrecAdForFreeUser()) {
            if (mrecAdView == null) {
                mrecAdView = new DfpAdDelegate(context);
            }
            // Runs on every request, not only at creation, so the dfpAdHelper and homeListingFlag
            // current at this moment override whatever the cached ad view was given before.
            configureBackfill(mrecAdView);
            return mrecAdView;
        } else if (widgetType == WidgetType.AD_MREC_PRIME && com.et.reader.util.Utils.shouldAddMrecAdForPrimeUser()) {
            if (primeMrecAdView == null) {
                primeMrecAdView = new DfpAdDelegate(context);
            }
            configureBackfill(primeMrecAdView);
            return primeMrecAdView;
        } else if (widgetType == WidgetType.CUSTOMAD) {
            if (customAdView == null) {
                customAdView = new AdRowDelegate(context);
            }
            // Cleared on every request, so any util set on the cached row by other code since the
            // last request does not carry over into this one.
            customAdView.setCustomAdUtil(null);
            return customAdView;
        } else if (widgetType == WidgetType.SHOWCASE) {
            if (showcaseView == null) {
                showcaseView = new SlideshowShowcaseAdapter(context);
            }
            return showcaseView;
        } else if (widgetType == WidgetType.QUICK_READS_ENTRY) {
            // The remote string is compared with "0". Exactly "0" returns null and builds nothing.
            // Any other value, such as "1", builds the adapter on the first request and returns
            // the cached one afterwards.
            if (!(com.et.reader.util.RemoteConfigHelper.getInstance().getStringValue("quick_reads_template_type").equals("0"))) {
                if (quickReadsEntryView == null) {
                    quickReadsEntryView = new HomeQrCategoriesAdapter(context);
                }
                return quickReadsEntryView;
            }
            // A caller asking for QUICK_READS_ENTRY must handle null here, because no default view
            // is substituted.
            return null;
        } else if (widgetType == WidgetType.SHOWCASEHEADER) {
            if (showcaseHeaderView == null) {
                showcaseHeaderView = new ShowcaseHeaderItemView(context);
            }
            // A new FeedItemViewWrapper is created on each request around the one cached inner
            // view, using that view's own context. Callers get distinct wrapper objects that all
            // share the same ShowcaseHeaderItemView, and every other wrapped branch below follows
            // the same pattern.
            return new FeedItemViewWrapper(showcaseHeaderView.getContext(), showcaseHeaderView);
        } else if (widgetType == WidgetType.TABBEDHEADER) {
            // Not cached. Each TABBEDHEADER request gets a new item, with position -1, array
            // length 0 and dustUrl null set before it is returned, so no state carries over
            // between requests.
            TabbedHeaderItem tabbedview = new TabbedHeaderItem(context);
            tabbedview.tabbedPosition = -1;
            tabbedview.tabbedArrayLength = 0;
            tabbedview.dustUrl = null;
            return tabbedview;
        } else if (widgetType == WidgetType.NOTIFICATION) {
            if (notificationView == null) {
                notificationView = new NotificationHubAdapter(context);
            }
            return notificationView;
        } else if (widgetType == WidgetType.NOTIFICATION_BRIEF) {
            if (notificationBriefView == null) {
                notificationBriefView = new NotificationBriefBinder(context);
            }
            return notificationBriefView;
        } else if (widgetType == WidgetType.NOTIFICATION_ARTICLE) {
            if (notificationArticleView == null) {
                notificationArticleView = new NotificationArticleAdapter(context);
            }
            return notificationArticleView;
        } else if (widgetType == WidgetType.BOOKMARKS_NEWS) {
            if (bookmarksNewsView == null) {
                // Built with the listener captured at the top of this call. Later changes to
                // viewConfig do not reach this cached view.
                bookmarksNewsView = new BookmarkNewsItemView(context, action);
            }
            return new FeedItemViewWrapper(bookmarksNewsView.getContext(), bookmarksNewsView);
        } else if (widgetType == WidgetType.BOOKMARKS_SLIDESHOW) {
            if (bookmarksSlideshowView == null) {
                bookmarksSlideshowView = new BookmarkSlideShowItemView(context, action);
            }
            return new FeedItemViewWrapper(bookmarksSlideshowView.getContext(), bookmarksSlideshowView);
        } else if (widgetType == WidgetType.BOOKMARKS_MY_ET_NEWS) {
            // Like the other bookmark views it receives the listener at creation, but it is
            // returned directly instead of inside a wrapper.
            if (bookmarksMyEtNewsView == null) {
                bookmarksMyEtNewsView = new BookmarksMyEtNewsView(context, action);
            }
            return bookmarksMyEtNewsView;
        } else if (widgetType == WidgetType.VIDEO) {
            if (videoView == null) {
                videoView = new VideoCardAdapter(context);
            }
            return videoView;
        } else if (widgetType == WidgetType.SLIDE) {
            if (slideView == null) {
                slideView = new SlideItemWidget(context);
            }
            return slideView;
        } else if (widgetType == WidgetType.SLIDESHOWGROUP) {
            if (slideshowGroupView == null) {
                slideshowGroupView = new SlideshowGroupAdapter(context);
            }
            return slideshowGroupView;
        } else if (widgetType == WidgetType.MULTIMEDIA) {
            if (multimediaView == null) {
                multimediaView = new HorizontalSectionAdapterItem(context);
            }
            return multimediaView;
        } else if (widgetType == WidgetType.PRIME_HOME_VIDEO) {
            if (primeHomeVideoView == null) {
                primeHomeVideoView = new PrimeVideoWidget(context);
            }
            return primeHomeVideoView;
        } else if (widgetType == WidgetType.PARTNER) {
            if (partnerView == null) {
                partnerView = new PartnerSectionAdapter(context);
            }
            return partnerView;
        } else if (widgetType == WidgetType.OPINION_HERO_NEWS_ITEM) {
            if (opinionHeroNewsView == null) {
                opinionHeroNewsView = new OpinionHeroNewsItem(context);
            }
            return opinionHeroNewsView;
        } else if (widgetType == WidgetType.OPINION_HERO_LAYOUT_2_NEWS_ITEM) {
            if (opinionHeroLayout2View == null) {
                opinionHeroLayout2View = new OpinionHeroLayout2TextItemView(context);
            }
            return new FeedItemViewWrapper(opinionHeroLayout2View.getContext(), opinionHeroLayout2View);
        } else if (widgetType == WidgetType.OPINION_HERO_LAYOUT_3_NEWS_ITEM) {
            if (opinionHeroLayout3View == null) {
                opinionHeroLayout3View = new com.et.reader.views.item.OpinionHeroLayout3TextItemView(context);
            }
            return new FeedItemViewWrapper(opinionHeroLayout3View.getContext(), opinionHeroLayout3View);
        } else if (widgetType == WidgetType.OPINION_NORMAL_NEWS_ITEM) {
            if (opinionNormalNewsView == null) {
                opinionNormalNewsView = new com.et.reader.views.item.OpinionNormalItemView(context);
            }
            return new FeedItemViewWrapper(opinionNormalNewsView.getContext(), opinionNormalNewsView);
        } else if (widgetType == WidgetType.OPINION_BLOG) {
            if (opinionBlogView == null) {
                opinionBlogView = new OpinionBlogView(context);
            }
            return new FeedItemViewWrapper(opinionBlogView.getContext(), opinionBlogView);
        } else if (widgetType == WidgetType.PANACHE) {
            if (panacheView == null) {
                panacheView = new com.et.reader.views.item.PanacheView(context);
            }
            return new FeedItemViewWrapper(panacheView.getContext(), panacheView);
        } else if (widgetType == WidgetType.MOREAPPS || widgetType == WidgetType.RECOMMENDED_APPS) {
            if (moreAppsView == null) {
                moreAppsView = new MoreAppsItemView(context);
            }
            return new FeedItemViewWrapper(moreAppsView.getContext(), moreAppsView);
        } else if (widgetType == WidgetType.TOPMUTUALFUNDS) {
            if (topMutualFundsView == null) {
                topMutualFundsView = new TopMutualFundsPagerAdapter(context);
            }
            return topMutualFundsView;
        } else if (widgetType == WidgetType.PRIME_DEALS_BANNER_TYPE) {
            if (primeDealsBannerView == null) {
                primeDealsBannerView = new PrimeDealBannerItem(context);
            }
            return primeDealsBannerView;
        } else if (widgetType == WidgetType.ETMARKETS) {
            if (etMarketsView == null) {
                etMarketsView = new EtMarketsWidget(context);
            }
            return new FeedItemViewWrapper(etMarketsView.getContext(), etMarketsView);
        } else if (widgetType == WidgetType.BENCHMARKS) {
            if (benchmarksView == null) {
                benchmarksView = new MarketsDataWidget(context);
            }
            return benchmarksView;
        }else if (widgetType == WidgetType.ET_AUDIO) {
            if (etAudioView == null) {
                etAudioView = new LiveRadioViewHolder(context);
            }
            return etAudioView;
        } else if (widgetType == WidgetType.ET_LIVE_TV) {
            if (etLiveTvView == null) {
                etLiveTvView = new LiveTvCardDelegate(context);
            }
            return etLiveTvView;
        }
          else if (widgetType == WidgetType.ET_PRIME_LIVE_TV) {
            if (etPrimeLiveTvView == null) {
                etPrimeLiveTvView = new PrimeLiveTvRadioWidget(context);
            }
            return new FeedItemViewWrapper(etPrimeLiveTvView.getContext(), etPrimeLiveTvView);
        }else if (widgetType == WidgetType.LIVEBLOG) {
            if (liveBlogView == null) {
                // The second argument is fixed at creation and passed as is; the cached adapter
                // keeps it for every later LIVEBLOG request.
                liveBlogView = new MarketItemAdapter(context, 5);
            }
            return liveBlogView;
        } else if (widgetType == WidgetType.IFRAME) {
            if (iframeView == null) {
                iframeView = new IFrameItemView(context);
            }
            return new FeedItemViewWrapper(iframeView.getContext(), iframeView);
        } else if (widgetType == WidgetType.PODCAST_WIDGET) {
            if (podcastWidgetView == null) {
                podcastWidgetView = new PodcastWidgetView(context);
            }
            return new FeedItemViewWrapper(podcastWidgetView.getContext(), podcastWidgetView);
        } else if (widgetType == WidgetType.PODCAST) {
            if (podcastView == null) {
                podcastView = new PodcastItemAdapter(context);
            }
            return podcastView;
        } else if (widgetType == WidgetType.MEDIAWIRE) {
            if (mediaWireView == null) {
                mediaWireView = new MediaWireFeedView(context);
            }
            return new FeedItemViewWrapper(mediaWireView.getContext(), mediaWireView);
        } else if (widgetType == WidgetType.MEDIAWIRE_NEWS) {
            if (mediaWireNewsView == null) {
                mediaWireNewsView = new MediawireNewsItem(context);
            }
            return new FeedItemViewWrapper(mediaWireNewsView.getContext(), mediaWireNewsView);
        } else if (widgetType == WidgetType.MEDIAWIRE_BLOG) {
            if (mediaWireBlogView == null) {
                mediaWireBlogView = new MediaWireBlogView(context);
            }
            return mediaWireBlogView;
        } else if (widgetType == WidgetType.CRYPTO_WIDGET) {
            if (cryptoWidgetView == null) {
                cryptoWidgetView = new CryptoMarketsWidget(context);
            }
            return cryptoWidgetView;
        } else if (widgetType == WidgetType.PROMO_WIDGET) {
            if (promoWidgetView == null) {
                promoWidgetView = new PromotionalWidgetView(context);
            }
            return new FeedItemViewWrapper(promoWidgetView.getContext(), promoWidgetView);
        }else if (widgetType == WidgetType.NEWSITEM_WIDGET) {
            if (newsItemWidgetView == null) {
                newsItemWidgetView = new NewsWidgetView(context);
            }
            return newsItemWidgetView;
        } else if (widgetType == WidgetType.PRIME_BANNER_SYFT) {
            if (primeBannerSyftView == null) {
                primeBannerSyftView = new ETPrimeStartYourTrialItemView(context);
            }
            return new FeedItemViewWrapper(primeBannerSyftView.getContext(), primeBannerSyftView);
        } else if (widgetType == WidgetType.PRIME_WINBACK || widgetType == WidgetType.HOME_PRIME_WINBACK) {
            // Winback types get no view here
            return null;
        } else if (widgetType == WidgetType.QUICK_READ_ENTRY_WIDGET) {
            if (quickReadEntryWidgetView == null) {
                quickReadEntryWidgetView = new ETQuickReadEntryWidgetItemView(context);
            }
            return new FeedItemViewWrapper(quickReadEntryWidgetView.getContext(), quickReadEntryWidgetView);
        } else if (widgetType == WidgetType.PRIME_RETARGET) {
            if (primeRetargetView == null) {
                primeRetargetView = new PrimeRetargetItemView(context);
            }
            return new FeedItemViewWrapper(primeRetargetView.getContext(), primeRetargetView);
        } else if (widgetType == WidgetType.PAYU_BANNER) {
            Utility.INSTANCE.getClass();
            // When Utility.isPaymentModeOne() is true, no banner is built and null is returned.
            // Otherwise the PrimeBannerItemBinder is created once and then reused.
            if (!Utility.isPaymentModeOne()) {
                if (primeFallbackView == null) {
                    primeFallbackView = new PrimeBannerItemBinder(context);
                }
                return primeFallbackView;
            }
            return null;
        } else if (widgetType == WidgetType.BANNER_CAROUSEL) {
            if (bannerCarouselView == null) {
                bannerCarouselView = new CryptoMarketsWidgetView(context);
            }
            return new FeedItemViewWrapper(bannerCarouselView.getContext(), bannerCarouselView);
        } else if (widgetType == WidgetType.MORNING_EVENING_BRIEF) {
            if (morningEveningBriefView == null) {
                morningEveningBriefView = new MorningEveningBriefAdapter(context);
            }
            return morningEveningBriefView;
        } else if (widgetType == WidgetType.PRIME_MORNING_EVENING_BRIEF) {
            if (primeMorningBriefView == null) {
                primeMorningBriefView = new MorningEveningBriefItem(context);
            }
            return primeMorningBriefView;
        } else if (widgetType == WidgetType.BIGIMAGEPODCAST) {
            if (bigImagePodcastView == null) {
                bigImagePodcastView = new PodcastBigImageItem(context);
            }
            return bigImagePodcastView;
        } else if (widgetType == WidgetType.ETPRIME) {
            if (etPrimeView == null) {
                etPrimeView = new PrimeNewsAdapter(context);
            }
            return etPrimeView;
        } else if (widgetType == WidgetType.PRIME_WIDGET) {
            if (primeWidgetView == null) {
                primeWidgetView = new PrimeWidgetHomeVerticalAdapter(context);
            }
            return primeWidgetView;
        } else if (widgetType == WidgetType.PRIME_PLUS_IMAGE_HEADER) {
            if (primePlusImageHeaderView == null) {
                primePlusImageHeaderView = new PrimePlusImageHeaderItemView(context);
            }
            return new FeedItemViewWrapper(primePlusImageHeaderView.getContext(), primePlusImageHeaderView);
        } else if (widgetType == WidgetType.PRIME_PLUS_BIG_IMAGE) {
            if (primePlusBigImageView == null) {
                primePlusBigImageView = new PrimePlusBigImageItemView(context);
            }
            return new FeedItemViewWrapper(primePlusBigImageView.getContext(), primePlusBigImageView);
        } else if (widgetType == WidgetType.PRIME_WIDGET_SLIDE) {
            if (primeWidgetSlideView == null) {
                primeWidgetSlideView = new PrimeWidgetSlideView(context);
            }
            return new FeedItemViewWrapper(primeWidgetSlideView.getContext(), primeWidgetSlideView);
        } else if (widgetType == WidgetType.NEWS) {
            if (newsView == null) {
                newsView = new NewsCardAdapter(context);
            }
            return newsView;
        } else if (widgetType == WidgetType.HERO_TEXT_NEWS) {
            if (heroTextNewsView == null) {
                heroTextNewsView = new HeroTextCardItem(context);
            }
            return heroTextNewsView;
        } else if (widgetType == WidgetType.HERO_LIVE_BLOG) {
            if (heroLiveBlogView == null) {
                heroLiveBlogView = new HeroLiveBlogItemView(context);
            }
            return new FeedItemViewWrapper(heroLiveBlogView.getContext(), heroLiveBlogView);
        } else if (widgetType == WidgetType.STOCK_SCREENER) {
            // A single-line lazy build that works the same way as the braced branches: created on
            // the first request, then wrapped on every request.
            if (stockScreenerView == null) stockScreenerView = new PrimeStockScreenerView(context);
            return new FeedItemViewWrapper(stockScreenerView.getContext(), stockScreenerView);
        } else if (widgetType == WidgetType.MARKETS_WIDGET) {
            if (marketsWidgetView == null) marketsWidgetView = new MarketsWidgetView(context);
            return new FeedItemViewWrapper(marketsWidgetView.getContext(), marketsWidgetView);
        } else if (widgetType == WidgetType.PRIME_PLUS_HERO_TOP_NEWS) {
            if (primeHeroTopNewsView == null) {
                primeHeroTopNewsView = new PrimeHeroNewsAdapter(context);
            }
            return primeHeroTopNewsView;
        } else if (widgetType == WidgetType.PRIME_PLUS_NORMAL_TOP_NEWS) {
            if (primeNormalTopNewsView == null) {
                primeNormalTopNewsView = new PrimeTopNewsStoryBinder(context);
            }
            return primeNormalTopNewsView;
        } else if (widgetType == WidgetType.PRIME_GROUP_SUBSCRIPTION_ITEM_VIEW) {
            if(primeGroupSubscriptionView == null) {
                primeGroupSubscriptionView = new PrimeGrpSubscriptionItemView(context);
            }
            return new FeedItemViewWrapper(primeGroupSubscriptionView.getContext(), primeGroupSubscriptionView);
        } else if (widgetType == WidgetType.PRIME_PLUS_SMALL_TOP_NEWS) {
            if (primeSmallTopNewsView == null) {
                // requireNonNull makes a null context fail here with NullPointerException on the
                // first request. Position is set to -1 only once, at creation, so later requests
                // return the card with whatever position it has been given since.
                primeSmallTopNewsView = new PrimeHeroNewsCard(Objects.requireNonNull(context));
                primeSmallTopNewsView.position = -1;
            }
            return primeSmallTopNewsView;
        } else if (widgetType == WidgetType.PRIME_PLUS_PANACHE_TOP_NEWS) {
            if (primePanacheTopNewsView == null) {
                primePanacheTopNewsView = new PanacheNewsHolder(context);
            }
            return primePanacheTopNewsView;
        } else if (widgetType == WidgetType.PRIME_LISTING_SECTION_NEWS_HEADING) {
            if (primeListingHeadingView == null) {
                primeListingHeadingView = new PrimeListingSectionHeaderView(context);
            }
            return primeListingHeadingView;
        } else if (widgetType == WidgetType.PRIME_LISTING_SECTION_NEWS_LEFT_ALIGNED_HEADING) {
            if (primeSectionHeadingView == null) {
                primeSectionHeadingView = new PrimeSectionNewsHeadingLeftAlignedView(context);
            }
            return new FeedItemViewWrapper(primeSectionHeadingView.getContext(), primeSectionHeadingView);
        } else if (widgetType == WidgetType.PRIME_LISTING_ESTEEMED_READERS) {
            if (esteemedReadersView == null) {
                esteemedReadersView = new NewsItemsBinder(context);
            }
            return esteemedReadersView;
        } else if (widgetType == WidgetType.PRIME_LISTING_TOP_CATEGORIES) {
            if (topCategoriesView == null) {
                topCategoriesView = new PrimeTopCategoriesView(context);
            }
            return new FeedItemViewWrapper(topCategoriesView.getContext(), topCategoriesView);
        } else if (widgetType == WidgetType.PRIME_WRITERS_ON_PANEL) {
            if (writersOnPanelView == null) {
                writersOnPanelView = new PrimeWritersOnPanelView(context);
            }
            return new FeedItemViewWrapper(writersOnPanelView.getContext(), writersOnPanelView);
        } else if (widgetType == WidgetType.PRIME_PLUS_BIG_THEME_IMAGE) {
            if (primeBigThemeImageView == null) {
                primeBigThemeImageView = new PrimePlusBigImageCard(context);
            }
            return primeBigThemeImageView;
        } else if (widgetType == WidgetType.PRIME_PLUS_NORMAL_TOP_NEWS_WITH_THEME) {
            if (primeNormalThemeTopNewsView == null) {
                primeNormalThemeTopNewsView = new PrimeTopNewsAdapter(context);
            }
            return primeNormalThemeTopNewsView;
        } else if (widgetType == WidgetType.FOR_YOU) {
            if (forYouView == null) {
                // The widget is always built for the home tab, whichever screen first requests
                // FOR_YOU, and the cached instance keeps that tab.
                forYouView = new OnboardForYouWidget(context, NavigationTab.HOME_TAB);
            }
            return forYouView;
        } else if (widgetType == WidgetType.FOREX) {
            // A fresh view is built and wrapped on every FOREX request. Views handed out earlier
            // are no longer referenced by this factory once the field is overwritten.
            forexView = new HomeForexItemView(context);
            return new FeedItemViewWrapper(forexView.getContext(), forexView);
        } else if (widgetType == WidgetType.NEWSLETTER_WIDGET) {
            if (newsletterWidgetView == null){
                newsletterWidgetView = new NewsletterHomeWidget(context);
            }
            return newsletterWidgetView;
        } else if (widgetType == WidgetType.INDICES) {
            if (indicesView == null) {
                indicesView = new MarketIndicesBinder(context);
            }
            return indicesView;
        } else if (widgetType == WidgetType.STOCK) {
            if (stockView == null) {
                stockView = new GainersSectionHolder(context);
            }
            return stockView;
        } else if (widgetType == WidgetType.COMMODITY) {
            if (commodityView == null) {
                commodityView = new MarketSectionView(context);
            }
            return commodityView;
        } else if (widgetType == WidgetType.FIFTY_TWO_WEEKS) {
            // Like FOREX, this branch builds a new view on every request and replaces the field,
            // so no two FIFTY_TWO_WEEKS requests share a view.
            fiftyTwoWeeksView = new Home52WeeksLowView(context);
            return new FeedItemViewWrapper(fiftyTwoWeeksView.getContext(), fiftyTwoWeeksView);
        } else if (widgetType == WidgetType.NEWSLETTER_WIDGET_SECTION) {
            if (newsletterSectionView == null) {
                newsletterSectionView = new NewsLetterSectionWidgetView(context);
            }
            return new FeedItemViewWrapper(newsletterSectionView.getContext(), newsletterSectionView);
        } else if (widgetType == WidgetType.FOR_YOU_NEWS_WIDGET) {
            if (forYouNewsView == null) {
                forYouNewsView = new ForYouNewsWidget(context);
            }
            return forYouNewsView;
        } else if (widgetType == WidgetType.TEXT_CTA) {
            if (textCtaView == null){
                textCtaView = new TextWithCtaListItemView(context);
            }
            return new FeedItemViewWrapper(textCtaView.getContext(), textCtaView);
        } else if (widgetType == WidgetType.NEWSLETTER_TRUSTEDWIDGET) {
            if (newsletterTrustedView == null) {
                newsletterTrustedView = new NewsletterTrustedWidgetView(context);
            }
            return newsletterTrustedView;
        } else if (widgetType == WidgetType.VIEW_ALL) {
            if (viewAllView == null) {
                viewAllView = new AllStoryItemView(context);
            }
            return viewAllView;
        }else if (widgetType == WidgetType.EPAPER_PAGE){
            if (epaperPageView == null) {
                epaperPageView = new PrintNewsHeaderHolder(context);
            }
            return epaperPageView;
        } else if (widgetType == WidgetType.GREEN_TOONS) {
            if(greenToonsView == null ) {
                greenToonsView = new GreentoonWidgetHolder(context);
            }
            return new FeedItemViewWrapper(greenToonsView.getContext(), greenToonsView);
        } else if (widgetType == WidgetType.PRINT_EDITION_WIDGET) {
            if(printEditionWidgetView == null ) {
                // The page type is fixed to LISTING at construction, and the cached widget keeps
                // it for every later request.
                printEditionWidgetView = new PrintEditionWidget(context, PageType.LISTING);
            }
            return printEditionWidgetView;
        } else if(widgetType == WidgetType.PRINT_EDITION_PRIME_HOME_WIDGET) {
            if(printEditionPrimeView == null ) {
                printEditionPrimeView = new PrintEditionWidgetItem(context);
            }
            return printEditionPrimeView;
        } else if (widgetType == WidgetType.HOME_PRIME_WIDGET) {
            if (homePrimeWidgetView == null) {
                homePrimeWidgetView = new PrimeHomeItemWidget(context);
            }
            return homePrimeWidgetView;
        } else if (widgetType == WidgetType.HOME_COMPLIMENTARY_WIDGET) {
            if (homeComplimentaryView == null) {
                homeComplimentaryView = new PrimeBenefitWidget(context);
            }
            return homeComplimentaryView;
        } else if (widgetType == WidgetType.PAID_NEWS) {
            if (paidNewsView == null) {
                paidNewsView = new PaidNewsItemView(context);
            }
            return new FeedItemViewWrapper(paidNewsView.getContext(), paidNewsView);
        } else if (widgetType == WidgetType.HOME_EXPLORE) {
            if (homeExploreView == null) {
                // A separate instance from homeIndustryView, so state set on the explore section
                // does not appear in the industry section.
                homeExploreView = new PrimeHomeTabbedSectionView(context);
            }
            return homeExploreView;
        } else if (widgetType == WidgetType.HOME_CRYPTO_WIDGET) {
            if (homeCryptoWidgetView == null) {
                homeCryptoWidgetView = new com.et.reader.primehome.view.HomeCryptoWidgetView(context);
            }
            return new FeedItemViewWrapper(homeCryptoWidgetView.getContext(), homeCryptoWidgetView);
        } else if (widgetType == WidgetType.HOME_INDUSTRY){
            if (homeIndustryView == null) {
                // A second PrimeHomeTabbedSectionView kept in its own slot, distinct from the one
                // returned for HOME_EXPLORE.
                homeIndustryView = new PrimeHomeTabbedSectionView(context);
            }
            return homeIndustryView;
        } else if (widgetType == WidgetType.PRIME_NEWS_ITEM){
            if (primeNewsItemView == null) {
                primeNewsItemView = new PrimeNewsItemAdapter(context);
            }
            return primeNewsItemView;
        } else if (widgetType == WidgetType.PRIME_LIVE_BLOG){
            if (primeLiveBlogView == null) {
                primeLiveBlogView = new PrimeLiveBlogItemView(context);
            }
            return new FeedItemViewWrapper(primeLiveBlogView.getContext(), primeLiveBlogView);
        } else if (widgetType == WidgetType.HOME_MARKET_PAID_NEWS) {
            if (homeMarketPaidNewsView == null) {
                homeMarketPaidNewsView = new NewsItemPodcastBinder(context);
            }
            return homeMarketPaidNewsView;
        } else if (widgetType == WidgetType.HOME_ALPHA_TRADES) {
            if (homeAlphaTradesView == null) {
                homeAlphaTradesView = new HomeAlphaTradesView(context);
            }
            return new FeedItemViewWrapper(homeAlphaTradesView.getContext(), homeAlphaTradesView);
        } else if (widgetType == WidgetType.HOME_MARKET_GPT_VIEW) {
            if (homeMarketGptView == null) {
                homeMarketGptView = new com.et.reader.market.views.HomeMarketGptView(context);
            }
            return new FeedItemViewWrapper(homeMarketGptView.getContext(), homeMarketGptView);
        } else if (widgetType == WidgetType.HOME_LIVE_STREAMING) {
            if (homeLiveStreamingView == null) {
                homeLiveStreamingView = new CountdownController(context);
            }
            return homeLiveStreamingView;
        } else if (widgetType == WidgetType.MORE_UPDATES) {
            if (moreUpdatesView == null) {
                moreUpdatesView = new MarketsWidgetAdapter2(context);
            }
            return moreUpdatesView;
        } else if (widgetType == WidgetType.HOME_MARKETS_WIDGET) {
            if (homeMarketsWidgetView == null) {
                homeMarketsWidgetView = new HomeMarketsWidget(context);
            }
            return homeMarketsWidgetView;
        } else if (widgetType == WidgetType.LIVETV_WIDGET) {
            if (liveTvWidgetView == null) {
                liveTvWidgetView = new LiveTvAutoplayWidget(context);
            }
            return liveTvWidgetView;
        } else if (widgetType == WidgetType.BRIEF_HOME) {
            if (briefHomeView == null) {
                briefHomeView = new QuickReadsWidgetHolder(context);
            }
            return briefHomeView;
        } else if (widgetType == WidgetType.HOME_TOP_MENU) {
            if (homeTopMenuView == null) {
                homeTopMenuView = new HomeMenuSectionBinder(context);
            }
            return homeTopMenuView;
        } else if (widgetType == WidgetType.TOP_NEWS) {
            if (topNewsView == null) {
                topNewsView = new HomeMarketTopNewsView(context);
            }
            return new FeedItemViewWrapper(topNewsView.getContext(), topNewsView);
        } else if (widgetType == WidgetType.TOP_MARKET_BANNER_VIEW) {
            if (topMarketBannerView == null) {
                topMarketBannerView = new HomeBannerView(context);
            }
            return topMarketBannerView;
        } else if (widgetType == WidgetType.HOMEBENCHMARK) {
            if (homeBenchmarkView == null) {
                homeBenchmarkView = new com.et.reader.market.views.HomeMarketBenchMarkView(context);
            }
            return new FeedItemViewWrapper(homeBenchmarkView.getContext(), homeBenchmarkView);
        } else if (widgetType == WidgetType.MARKET_DASHBOARD) {
            if (marketDashboardView == null) {
                marketDashboardView = new MarketsWidget(context);
            }
            return marketDashboardView;
        } else if(widgetType == WidgetType.TRADING_VIEW_V3) {
            if (tradingV3View == null) {
                tradingV3View = new HomeMarketTradingView(context);
            }
            return new FeedItemViewWrapper(tradingV3View.getContext(), tradingV3View);
        } else if(widgetType == WidgetType.RECOS_VIEW_V3) {
            if (recosV3View == null) {
                recosV3View = new HomeMarketRecosView(context);
            }
            return new FeedItemViewWrapper(recosV3View.getContext(), recosV3View);
        } else if(widgetType == WidgetType.LIVE_STREAM_V3) {
            if (liveStreamV3View == null) {
                liveStreamV3View = new HomeMarketLiveStreamingView(context);
            }
            return new FeedItemViewWrapper(liveStreamV3View.getContext(), liveStreamV3View);
        } else if(widgetType == WidgetType.SCREENER_VIEW_V3) {
            if (screenerV3View == null) {
                screenerV3View = new HomeMarketScreenerView(context);
            }
            return new FeedItemViewWrapper(screenerV3View.getContext(), screenerV3View);
        } else if(widgetType == WidgetType.ANALYST_REC_V3) {
            if (analystRecV3View == null) {
                analystRecV3View = new AnalystRecommendationWidget(context);
            }
            return analystRecV3View;
        } else if(widgetType == WidgetType.EXPERT_VIEW_V3) {
            if (expertV3View == null) {
                expertV3View = new HomeMarketExpertView(context);
            }
            return new FeedItemViewWrapper(expertV3View.getContext(), expertV3View);
        } else if (widgetType == WidgetType.COMMODITY_V3) {
            if (commodityV3View == null) {
                // The four HomeMarketTabListView slots are separate instances, each built with the
                // widget type that requested it. They must not be merged into one field, or a host
                // built for one type would be returned for another.
                commodityV3View = new HomeMarketTabListView(context, com.et.reader.util.ViewTemplate.valueOf(widgetType.name()));
            }
            return new FeedItemViewWrapper(commodityV3View.getContext(), commodityV3View);
        } else if (widgetType == WidgetType.TECHNICAL_SIGNAL) {
            if (technicalSignalView == null) {
                // The template is looked up by the widget type's constant name. TECHNICAL_SIGNAL
                // picks the ViewTemplate named TECHNICAL_SIGNAL, so these names have to exist in
                // both types.
                technicalSignalView = new HomeMarketTabListView(context, com.et.reader.util.ViewTemplate.valueOf(widgetType.name()));
            }
            return new FeedItemViewWrapper(technicalSignalView.getContext(), technicalSignalView);
        } else if (widgetType == WidgetType.MUTUAL_FUNDS) {
            if (mutualFundsV3View == null) {
                // Same name-based lookup: MUTUAL_FUNDS maps to the ViewTemplate of the same name.
                // The instance is built once and then wrapped on each request.
                mutualFundsV3View = new HomeMarketTabListView(context, com.et.reader.util.ViewTemplate.valueOf(widgetType.name()));
            }
            return new FeedItemViewWrapper(mutualFundsV3View.getContext(), mutualFundsV3View);
        } else if (widgetType == WidgetType.IPOS) {
            if (iposView == null) {
                // IPOS maps to the ViewTemplate named IPOS. This is the fourth separate
                // HomeMarketTabListView.
                iposView = new HomeMarketTabListView(context, com.et.reader.util.ViewTemplate.valueOf(widgetType.name()));
            }
            return new FeedItemViewWrapper(iposView.getContext(), iposView);
        } else if (widgetType == WidgetType.IMAGE_BANNER) {
            if (imageBannerView == null) {
                imageBannerView = new ImageBannerView(context);
            }
            return new FeedItemViewWrapper(imageBannerView.getContext(), imageBannerView);
        }  else if (widgetType == WidgetType.WEB_STORIES) {
            if(webStoriesView == null) {
                webStoriesView = new WebStoriesItem(context);
            }
            return webStoriesView;
        } else if (widgetType == WidgetType.PRIME_INVESTMENT) {
            if (primeInvestmentView == null) {
                primeInvestmentView = new PrimeInvestmentSectionItem(context);
            }
            return primeInvestmentView;
        } else if(widgetType == WidgetType.PRIME_EXCLUSIVES) {
            if (primeExclusivesView == null) {
                // PRIME_EXCLUSIVES and PRIME_HEADER both build a PrimeInvestmentViewHolder, but
                // into different fields, so each type keeps its own instance.
                primeExclusivesView = new PrimeInvestmentViewHolder(context);
            }
            return primeExclusivesView;
        } else if(widgetType == WidgetType.PRIME_HEADER) {
            if (primeHeaderView == null) {
                primeHeaderView = new PrimeInvestmentViewHolder(context);
            }
            return primeHeaderView;
        } else if(widgetType == WidgetType.PRIME_VIEW_ALL) {
            if (primeViewAllView == null) {
                // PRIME_VIEW_ALL uses the PrimeInvestmentViewHolder2 class, which differs from the
                // two holders above, in its own slot.
                primeViewAllView = new PrimeInvestmentViewHolder2(context);
            }
            return primeViewAllView;
        } else if (widgetType == WidgetType.STOCK_REPORT_PLUS) {
            if (stockReportPlusView == null) {
                stockReportPlusView = new PrimeStockReportView(context);
            }
            return stockReportPlusView;
        } else if (widgetType == WidgetType.PRIME_E_PAPER){
            if (primeEPaperView == null) primeEPaperView = new PrimeEpaperItem(context);
            return primeEPaperView;
        } else if(widgetType == WidgetType.PRIME_WEALTH_EDITION) {
            if (primeWealthEditionView == null) {
                primeWealthEditionView = new PrimeWealthEditionView(context);
            }
            return primeWealthEditionView;
        } else if (widgetType == WidgetType.STOCK_TALK_WIDGET) {
            // Single-line lazy build: the cached StockTalkLiveExpertView is wrapped anew on each
            // request.
            if (stockTalkView == null) stockTalkView = new StockTalkLiveExpertView(context);
            return new FeedItemViewWrapper(stockTalkView.getContext(), stockTalkView);
        } else if (widgetType == WidgetType.SHARK_PORT_FOLIO) {
            if (sharkPortfolioView == null) sharkPortfolioView = new PrimeBigBullView(context);
            return sharkPortfolioView;
        } else if (widgetType == WidgetType.MASTER_CLASS_WIDGET) {
            if (masterClassView == null) masterClassView = new MasterClassWidget(context);
            return masterClassView;
        } else if (widgetType == WidgetType.SPECIALSTORIES_WIDGET) {
            if (specialStoriesView == null) specialStoriesView = new SpecialStoriesBinder(context);
            return specialStoriesView;
        } else if (widgetType == WidgetType.AI_BYTZ_WIDGET) {
            if (aiBytzView == null) aiBytzView = new AiBytzCardHolder(context);
            return aiBytzView;
        } else if (widgetType == WidgetType.COURSE_WIDGET) {
            if(courseView == null) courseView = new ExploreCourseView(context);
            return courseView;
        } else if (widgetType == WidgetType.DISCLAIMER_VIEW) {
            if (disclaimerView == null) disclaimerView = new DisclaimerItem(context);
            return disclaimerView;
        }

        // Reached by any type without a branch, by a null type, and by LIVE_STREAM, MREC or
        // AD_MREC_PRIME when their checks fail. All of them share this one instance.
        if (defaultView == null) {
            // The second constructor argument is passed as is and fixed for the shared default
            // view.
            defaultView = new DefaultWidgetView(context, 4);
        }
        return defaultView;
    }

    /**
     * Copies the ad helper and the backfill switch onto one ad view. Example: with homeListingFlag
     * true, the key can_backfill_homelisting_mrec_enabled is read, and with false,
     * can_backfill_otherlisting_mrec_enabled is read. Each lookup passes false as its fallback
     * value.
     */
    public final void configureBackfill(DfpAdDelegate adView){
        // The helper is passed even when it is still null, so an ad view requested before
        // dfpAdHelper is assigned gets null until its next request.
        adView.setDfpAdUtil(dfpAdHelper);
        if(homeListingFlag){
            adView.setBackFillEnabled(com.et.reader.util.RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_homelisting_mrec_enabled",false));
        } else {
            adView.setBackFillEnabled(com.et.reader.util.RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_otherlisting_mrec_enabled",false));
        }
    }
}
