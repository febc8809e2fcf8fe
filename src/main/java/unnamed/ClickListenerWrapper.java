/*
 * Turns widget data emitted by a shared content view model into bound article-page rows, with one
 * instance per row and registration. onChanged picks a branch by kind and casts the stored owner,
 * companion objects and emitted value to that branch's types. The branch then sets a RecyclerView
 * or CustomHScrollView adapter, fills the binding's texts and counts, or squeezes the row to 1px
 * when there is nothing to show. Each branch detaches from the one LiveData it handles (topics
 * response, eventData, stockData, alertData, articleData or lastData) once it gets a result it
 * accepts, so the caller must register the instance on that same LiveData. Click handlers built
 * here lead to deep links, analytics events, a free trial or the subscription plan page.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryMoreFromPartnerBinding;
import com.et.reader.adapter.CompanyWidgetAdapter;
import com.et.reader.adapter.ImageEmbedNewsListAdapter;
import com.et.reader.adapter.StoryMoreFromPartnersAdapter;
import com.et.reader.adapter.StoryReadMoreAdapter;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.GaModel;
import com.et.reader.base.DataResponse;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.CompanySensexNiftyModel;
import com.et.reader.models.ETPromotionObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MetaDataInfo;
import com.et.reader.models.NewsItem;
import com.et.reader.models.PrimeBenefitsWidgetModel;
import com.et.reader.models.SlideshowItem;
import com.et.reader.models.SlideshowItemListModel;
import com.et.reader.models.SlideshowItems;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.myet.model.response.TopicItem;
import com.et.reader.myet.model.response.TopicsModel;
import com.et.reader.myet.view.adapters.MyETDiscoverTopicsAdapter;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;
import com.et.reader.views.item.story.BenefitsBannerImageView;
import com.et.reader.views.item.story.BenefitsTileGridView;
import com.et.reader.views.item.story.BenefitsTileImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One-shot LiveData observer of the article-page rows: each kind binds the fetched
 * widget data into the row's binding and then detaches itself, so later emissions of the shared
 * LiveData never rebind the row. The constructor takes the row, two role objects (binding and
 * view model, in the order each caller passes them) and the kind.
 * <ul>
 * <li>0: InsightTopicsItem, HeaderTitleBinding, Insight - discover-topics grid</li>
 * <li>2: StoryCompanyWidgetItemView, ContentViewModel, ViewStoryRelatedCompanyBinding - related companies</li>
 * <li>3: MoreFromPartnerStoryItem, binding, ContentViewModel - partner promotions grid</li>
 * <li>4: PrimeBenefitsBanner, PrimeWidgetBinding3, ContentViewModel - benefits carousel</li>
 * <li>5: PrimeBenefitsTileItem, PrimeBenefitsTileBinding, ContentViewModel - benefits tiles</li>
 * <li>6: ReadMoreStoryItem, ReadMoreBinding, ContentViewModel - read-more strip</li>
 * <li>7: StorySlideshowEmbedItem, StorySlideShowBinding, ContentViewModel - embedded slideshow</li>
 * <li>8: RelatedNewsItem, NewsListTemplateBinding, ContentViewModel - related stories</li>
 * </ul>
 */
public final class ClickListenerWrapper implements Observer<Object> {
    /**
     * The row item whose context, news item and listeners the branches read; onChanged casts it to
     * the row type for the current kind.
     */
    public final Object owner;
    /**
     * Binding or view model depending on kind: for kind 2 it is the view model, for kinds 0 and 3
     * to 8 it is the row's binding.
     */
    public final Object first;
    /**
     * The counterpart of first: the Insight for kind 0, the binding for kind 2, and for kinds 3 to
     * 8 the ContentViewModel whose LiveData is detached.
     */
    public final Object second;
    /**
     * Chooses the branch in onChanged; there is no case 1, and every value other than 0 and 2 to 7
     * runs the related-news branch.
     */
    public final int kind;

    /**
     * No argument is checked here; a type that does not match the kind only fails as a
     * ClassCastException at the first emission.
     */
    public ClickListenerWrapper(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The emitted value is cast without checks to the model type of the kind, so each instance
        // must be registered on a LiveData that emits that type; kind 0 receives DataResponse
        // states instead.
        switch (this.kind) {
            case 0:
                onTopics((InsightTopicsItem) this.owner, (HeaderTitleBinding) this.first, (Insight) this.second, value);
                return;
            case 2:
                onRelatedCompanies((com.et.reader.views.item.story.StoryCompanyWidgetItemView) this.owner, (ContentViewModel) this.first, (com.et.reader.activities.databinding.ViewStoryRelatedCompanyBinding) this.second, (CompanySensexNiftyModel) value);
                return;
            case 3:
                onPartnerPromotions((MoreFromPartnerStoryItem) this.owner, (ViewItemStoryMoreFromPartnerBinding) this.first, (ContentViewModel) this.second, (ETPromotionObject) value);
                return;
            case 4:
                // Kinds 4 and 5 detach here rather than in their helper, because initBanner and
                // initTiles are static and return early on empty data; detaching after the call
                // means even a null or empty result removes the observer, so the row is bound at
                // most once.
                ContentViewModel bannerViewModel = (ContentViewModel) this.second;
                initBanner((PrimeBenefitsBanner) this.owner, (PrimeWidgetBinding3) this.first, (PrimeBenefitsWidgetModel) value);
                bannerViewModel.alertData.removeObserver(this);
                return;
            case 5:
                ContentViewModel tileViewModel = (ContentViewModel) this.second;
                initTiles((PrimeBenefitsTileItem) this.owner, (PrimeBenefitsTileBinding) this.first, (PrimeBenefitsWidgetModel) value);
                tileViewModel.alertData.removeObserver(this);
                return;
            case 6:
                onReadMore((ReadMoreStoryItem) this.owner, (ReadMoreBinding) this.first, (ContentViewModel) this.second, (MetaDataInfo) value);
                return;
            case 7:
                onSlideshow((StorySlideshowEmbedItem) this.owner, (StorySlideShowBinding) this.first, (ContentViewModel) this.second, (SlideshowItemListModel) value);
                return;
            default:
                onRelatedNews((RelatedNewsItem) this.owner, (NewsListTemplateBinding) this.first, (ContentViewModel) this.second, (MetaDataInfo) value);
        }
    }

    /**
     * Kind 0: a successful non-empty recommended list shows the header and fills the grid; any
     * other result but Loading keeps it collapsed. The observer stays while loading.
     */
    private void onTopics(InsightTopicsItem item, HeaderTitleBinding binding, Insight insight, Object value) {
        // Only Success or a non-Loading state ends the observation; Loading returns without
        // touching the row, so the next emission can still arrive.
        if (value instanceof DataResponse.Success) {
            TopicsModel topicsModel = (TopicsModel) ((DataResponse.Success) value).getData();
            // Example: a Success holding three recommended topics shows the header and builds the
            // grid; a Success with null data or an empty list hides the root instead, and both
            // then detach.
            if (topicsModel != null && topicsModel.getRecommended() != null && topicsModel.getRecommended().size() > 0) {
                InsightTopicsItem.setRootVisible(binding, true);
                populateTopics(item, binding, topicsModel.getRecommended(), insight);
            } else {
                InsightTopicsItem.setRootVisible(binding, false);
            }
            // The observer is removed from the topics LiveData of the view model that
            // getViewModelFor returns for this item, which has to be the one it was registered on.
            InsightTopicsItem.getViewModelFor(item).getTopicsResponse().removeObserver(this);
        } else if (!(value instanceof DataResponse.Loading)) {
            InsightTopicsItem.setRootVisible(binding, false);
            InsightTopicsItem.getViewModelFor(item).getTopicsResponse().removeObserver(this);
        }
    }

    /**
     * Builds the grid's adapter, touch handling and header text; each call adds another item touch
     * listener, and the observer detaching after a Success keeps this to one call per observer.
     */
    private static void populateTopics(final InsightTopicsItem item, HeaderTitleBinding binding, ArrayList<TopicItem> recommendedList, Insight insight) {
        // Three rows that scroll sideways.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Clicks go back to InsightTopicsItem.onFollowClick together with this adapter, the
        // position and the topic, so the handler has the adapter that shows the topic.
        final MyETDiscoverTopicsAdapter adapter = new MyETDiscoverTopicsAdapter(item.mContext, recommendedList);
        adapter.setClickListener(new MyETDiscoverTopicsAdapter.OnClickListener() {
            @Override
            public void onClick(int position, TopicItem topicItem) {
                InsightTopicsItem.onFollowClick(item, adapter, position, topicItem);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // While the list can still scroll in the drag direction the parent may not intercept; at
        // either edge it gets the gesture back.
        binding.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // X of the last ACTION_DOWN, used to tell the drag direction; it is reset to 0 on
            // ACTION_UP.
            private float startX = 0f;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = e.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        startX = 0f;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: a down at x=300 and a move to x=250 is a leftward drag, so the
                        // check is whether the list can still scroll toward its end; if it can,
                        // the parent is told not to intercept, and at the last column it may take
                        // over. A rightward drag checks the start edge the same way.
                        boolean disallowIntercept = startX > e.getX() ? rv.canScrollHorizontally(1) : rv.canScrollHorizontally(-1);
                        rv.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
                        break;
                }
                // Returning false leaves the events to RecyclerView's own scrolling; this listener
                // only changes whether the parent may intercept.
                return false;
            }

            // RecyclerView routes events here only after onInterceptTouchEvent returns true, which
            // this listener never does.
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        // A null insight leaves the header text null.
        binding.setText(insight != null ? insight.getDpName() : null);
    }

    /**
     * Kind 2: one row per company, NSE first; the NSE/BSE toggle switches the adapter's list. An
     * empty or missing result squeezes the row to 1px.
     */
    private void onRelatedCompanies(com.et.reader.views.item.story.StoryCompanyWidgetItemView item, ContentViewModel viewModel, com.et.reader.activities.databinding.ViewStoryRelatedCompanyBinding binding, CompanySensexNiftyModel model) {
        // A null model, a null list and an empty list all take the collapsed branch, and both
        // branches detach from eventData.
        if (model != null && model.getCompanySensexNiftyItems() != null && model.getCompanySensexNiftyItems().size() > 0) {
            ArrayList<CompanySensexNiftyModel.CompanySensexNiftyItem> companies = model.getCompanySensexNiftyItems();
            // The adapter starts on the NSE list; the selection listener later passes the toggle's
            // index to refreshData to switch exchanges.
            final CompanyWidgetAdapter adapter = new CompanyWidgetAdapter(companies, "NSE", item.getStoryItemClickListener(), item.getGaDimensionForWidget());
            binding.rvSensexNifty.setLayoutManager(com.et.reader.views.item.story.StoryCompanyWidgetItemView.createLayoutManager(item));
            binding.rvSensexNifty.setAdapter(adapter);
            // The company count goes to the binding; the collapsed branch sets it to 0.
            binding.setItemSize(companies.size());
            binding.setSelectionListener(new IndexSelectionListener() {
                @Override
                public void onSelected(int index) {
                    adapter.refreshData(index);
                }
            });
        } else {
            binding.setItemSize(0);
            // Setting the layout height to 1 keeps the row in the list while hiding it; this
            // relies on the root already having layout params.
            binding.getRoot().getLayoutParams().height = 1;
        }
        viewModel.eventData.removeObserver(this);
    }

    /**
     * Kind 3: a two-column grid of partner promotions; only the first non-null result is handled.
     */
    private void onPartnerPromotions(MoreFromPartnerStoryItem item, ViewItemStoryMoreFromPartnerBinding binding, ContentViewModel viewModel, ETPromotionObject etPromotionObject) {
        // A null result returns without detaching, so stockData stays observed until a non-null
        // promotion object arrives; a non-null object with no ETdp items collapses the row and
        // detaches.
        if (etPromotionObject != null) {
            ArrayList<NewsItem> items = etPromotionObject.getETdp();
            if (items != null && items.size() > 0) {
                StoryMoreFromPartnersAdapter adapter = new StoryMoreFromPartnersAdapter(items, item.getStoryItemClickListener(), item.getGaDimensionForWidget());
                binding.setItemSize(items.size());
                // Two columns: five items give three rows, the last holding one card.
                binding.morePartnersRecyclerView.setLayoutManager(new GridLayoutManager(item.mContext, 2));
                binding.morePartnersRecyclerView.setAdapter(adapter);
            } else {
                binding.setItemSize(0);
                binding.getRoot().getLayoutParams().height = 1;
            }
            viewModel.stockData.removeObserver(this);
        }
    }

    /**
     * Kind 4: heading, CTA text (the free-trial text wins while eligible) and one banner per
     * benefit; nothing is bound without benefits.
     */
    private static void initBanner(final PrimeBenefitsBanner item, final PrimeWidgetBinding3 binding, final PrimeBenefitsWidgetModel widgetData) {
        // Returns before any binding when the model or its list is null or the list is empty,
        // leaving heading, subtitle and carousel as they were.
        if (widgetData == null || widgetData.getBenefitsList() == null || widgetData.getBenefitsList().size() <= 0) {
            return;
        }
        String heading = widgetData.getBannerViewHeading();
        if (heading != null && heading.length() != 0) {
            binding.setHeading(heading);
        }
        String ctaText = widgetData.getBannerViewCtaText();
        // The free-trial check comes first, so an eligible user sees the feed's trial CTA even
        // when the model has its own text; otherwise a null or empty model text leaves the
        // subtitle unchanged.
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            binding.setSubtitle(RootFeedManager.getInstance().getFreeTrialCtaText());
        } else if (ctaText != null && ctaText.length() != 0) {
            binding.setSubtitle(ctaText);
        }
        final Context context = item.mContext;
        // The carousel is given the benefit count up front and asks for each view by position; the
        // list is read again from widgetData on every call.
        binding.benefitsList.setViewRecycleListener(widgetData.getBenefitsList().size(), new CustomHScrollView.ViewRecycleListner() {
            @Override
            public View getCompatibleView(final int position, View convertView, ViewGroup parent) {
                final PrimeBenefitsWidgetModel.Benefits benefit = widgetData.getBenefitsList().get(position);
                // In night mode the dark banner variant is used.
                String bannerImageUrl = Utils.isNightMode(context) ? benefit.getBannerImageDark() : benefit.getBannerImage();
                // A new banner view is built for each position, and convertView is not reused.
                View view = new BenefitsBannerImageView(context).getPopulatedView(bannerImageUrl);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing tile name becomes an empty string, so the label ends at the
                        // underscore; the deep link is opened after the event is dispatched.
                        String tileName = benefit.getTileName();
                        AnalyticsTracker2.dispatch(bannerClickGaModel(item.newsItem, tileName != null ? tileName : ""), AnalyticsTarget.GA);
                        DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(context, benefit.getDeeplink());
                    }
                });
                return view;
            }

            @Override
            public int getItemViewType(int position) {
                // All banners share view type 0.
                return 0;
            }
        });
        // Subscribe clicks are tracked by PrimeBenefitsBanner with the same item and binding.
        binding.subscribeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrimeBenefitsBanner.trackPrimeSubscribeClick(item, binding);
            }
        });
    }

    /**
     * For benefitName "Stocks", the label becomes "All benefits on Scroll Carousel_Stocks".
     */
    private static GaModel bannerClickGaModel(NewsItem newsItem, String benefitName) {
        // Category and action are fixed; only the label suffix and the article's widget dimensions
        // vary between clicks.
        GaModel gaModel = new GaModel();
        gaModel.setGaCategory("Prime Distribution - Main Android");
        gaModel.setGaAction("Clicks - Article End - Articleshow");
        gaModel.setGaLabel("All benefits on Scroll Carousel_" + benefitName);
        gaModel.setGaDimension(AppUtils.nonNullPairs(GADimensions.getArticleShowPageWidgetGADimension(newsItem)));
        return gaModel;
    }

    /**
     * Kind 5: page 0 is the subscribe banner, page 1 the grid of all benefits; nothing is bound
     * without benefits.
     */
    private static void initTiles(final PrimeBenefitsTileItem item, PrimeBenefitsTileBinding binding, final PrimeBenefitsWidgetModel widgetData) {
        // Same empty-data rule as the banner: without benefits there is no heading and no pages.
        if (widgetData == null || widgetData.getBenefitsList() == null || widgetData.getBenefitsList().size() <= 0) {
            return;
        }
        String heading = widgetData.getTileViewHeading();
        if (heading != null && heading.length() != 0) {
            binding.setHeading(heading);
        }
        final Context context = item.mContext;
        // Exactly two pages whatever the benefit count; the whole benefits list goes into the
        // single grid page.
        binding.hScrollView.setViewRecycleListener(2, new CustomHScrollView.ViewRecycleListner() {
            @Override
            public View getCompatibleView(int position, View convertView, ViewGroup parent) {
                View view;
                // Only the CTA page gets a click listener; the grid view receives the article's
                // widget dimensions for its own tiles.
                if (position == 0) {
                    view = new BenefitsTileImageView(context).getPopulateView(widgetData.getTileViewCtaBanner());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onTileSubscribeClick(item, context);
                        }
                    });
                } else {
                    view = new BenefitsTileGridView(context).getPopulateView(widgetData.getBenefitsList(), AppUtils.nonNullPairs(GADimensions.getArticleShowPageWidgetGADimension(item.newsItem)));
                }
                return view;
            }

            @Override
            public int getItemViewType(int position) {
                // Both pages report view type 0.
                return 0;
            }
        });
    }

    /**
     * Free-trial users only get a trial started (when hosted by a BaseActivity2); everyone else
     * gets the select_item event and then the plan page.
     */
    private static void onTileSubscribeClick(PrimeBenefitsTileItem item, Context context) {
        // Eligible users skip all analytics and the plan page; if the context is not a
        // BaseActivity2, the click does nothing.
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            BaseActivity2 activity = context instanceof BaseActivity2 ? (BaseActivity2) context : null;
            if (activity != null) {
                activity.generateUserTrial("prime_article", "paywall_blocker_cta", "image", "");
            }
            return;
        }
        NewsItem newsItem = item.newsItem;
        // Print-edition stories use the epaper screen type.
        String screenType = Utility.isPrintEditionNews(newsItem) ? "epaper_digital_view" : "prime_article";
        AnalyticsData analyticsData = new AnalyticsData(screenType, "articleshow", "ET Free");
        // Missing ids, headlines and site sections become empty strings, so the Firebase bundles
        // are built even without a news item.
        String itemId = newsItem != null && newsItem.getId() != null ? newsItem.getId() : "";
        String itemName = newsItem != null && newsItem.getHl() != null ? newsItem.getHl() : "";
        String siteSection = newsItem != null && newsItem.getAnalytics() != null && newsItem.getAnalytics().getSiteSection() != null ? newsItem.getAnalytics().getSiteSection() : "";
        // The view-item-list bundle is nested into the select-item bundle, and that bundle and the
        // GA4 page view are both sent with the event and passed to the plan page.
        Bundle viewItemListBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(itemId, itemName, "product_interventions", "free_article_prime_widget", siteSection);
        // The banner has no text CTA, so "image" stands in as the clicked item name.
        Bundle selectItemBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", "image", "", viewItemListBundle);
        Bundle ga4PageView = FirebaseAnalyticsManager.getInstance().getGa4PageView(screenType, "articleshow", "articleshow", analyticsData);
        GaModel gaModel = new GaModel(FirebaseAnalyticsManager.getInstance().getSelectItemMap(selectItemBundle, ga4PageView));
        // The event is dispatched before the plan page opens.
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
        Map<String, String> dimensions = PrimeBenefitsTileItem.subscribeClickGaDimensionOf(item);
        // The dimensions are copied into a LinkedHashMap that keeps their order; setLastSource and
        // showPlanPage get the copy, and a null source map stays null.
        Map<String, String> gaDimens = dimensions != null ? new LinkedHashMap<>(dimensions) : null;
        // The last source is recorded only when there is at least one dimension, using the story's
        // wu value or an empty string.
        if (gaDimens != null && !gaDimens.isEmpty()) {
            GADimensions.INSTANCE.setLastSource(gaDimens, newsItem != null && newsItem.getWu() != null ? newsItem.getWu() : "");
        }
        SubscriptionPlanHelper.showPlanPage(context, "ETARTICLES", PrimeBenefitsTileItem.gaLabelOf(item), gaDimens, ClickStreamCustomDimension.getCDPDataForSubsCTA("image", "prime_widget", "prime_widget"), selectItemBundle, ga4PageView, false);
    }

    /**
     * Kind 6: a horizontal strip of the metadata's read-more entries; stays attached until a
     * result with a list arrives.
     */
    private void onReadMore(ReadMoreStoryItem item, ReadMoreBinding binding, ContentViewModel viewModel, MetaDataInfo metaDataInfo) {
        // A null result or a null list returns while still observing; an empty list is bound and
        // ends the observation.
        if (metaDataInfo != null && metaDataInfo.getArrlistItem() != null) {
            ArrayList readMoreItems = metaDataInfo.getArrlistItem();
            StoryReadMoreAdapter adapter = new StoryReadMoreAdapter(readMoreItems, item.getStoryItemClickListener(), item.getGaDimensionForWidget());
            LinearLayoutManager layoutManager = new LinearLayoutManager(item.mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            // The binding's position is set to the entry count.
            binding.setPosition(readMoreItems.size());
            binding.recyclerView.setAdapter(adapter);
            viewModel.articleData.removeObserver(this);
        }
    }

    /**
     * Kind 7: binds the first slideshow of the result (name, dateline, slides without "col"/"mrec"
     * templates, share url); without one the row is squeezed to 1px.
     */
    private void onSlideshow(StorySlideshowEmbedItem item, StorySlideShowBinding binding, ContentViewModel viewModel, SlideshowItemListModel model) {
        // A null model, a null list and an empty list collapse the row; in both branches the GA
        // dimensions are bound and lastData is detached.
        if (model != null && model.getNewsList() != null && model.getNewsList().size() > 0) {
            SlideshowItems slideshowItems = model.getNewsList().get(0);
            binding.setHeadline(slideshowItems.getSlideName());
            binding.setSubtitle(slideshowItems.getDateline());
            ArrayList<SlideshowItem> slides = new ArrayList<>();
            if (slideshowItems.getArrlistItem() != null) {
                for (SlideshowItem slideshowItem : slideshowItems.getArrlistItem()) {
                    // Example: templates photo, COL and mrec leave only the photo slide, since
                    // both checks ignore case; a slide with a null template is kept.
                    if (!"col".equalsIgnoreCase(slideshowItem.getTemplate()) && !"mrec".equalsIgnoreCase(slideshowItem.getTemplate())) {
                        slides.add(slideshowItem);
                    }
                }
            }
            binding.setItems(slides);
            // The slideshow's web url is bound as the caption.
            binding.setCaption(slideshowItems.getWebUrl());
        } else {
            binding.getRoot().getLayoutParams().height = 1;
        }
        // Runs for the collapsed row as well.
        binding.setExtras(item.getGaDimensionForWidget());
        viewModel.lastData.removeObserver(this);
    }

    /**
     * Kind 8: the metadata's related stories as a vertical list with dividers; a missing result or
     * list squeezes the row to 1px, an empty list leaves it untouched.
     */
    private void onRelatedNews(RelatedNewsItem item, NewsListTemplateBinding binding, ContentViewModel viewModel, MetaDataInfo metaDataInfo) {
        // Every path, including the untouched empty-list case, detaches from articleData.
        if (metaDataInfo != null && metaDataInfo.getRelatedStories() != null) {
            ArrayList<NewsItem> relatedStories = metaDataInfo.getRelatedStories();
            if (relatedStories.size() > 0) {
                binding.recyclerView.setLayoutManager(RelatedNewsItem.layoutManagerOf(item));
                // A divider decoration is added each time this runs; the detach after the first
                // result keeps it to one per observer.
                binding.recyclerView.addItemDecoration(RelatedNewsItem.decorationOf(item));
                binding.recyclerView.setAdapter(new ImageEmbedNewsListAdapter(relatedStories, item.getStoryItemClickListener(), item.getGaDimensionForWidget()));
                binding.setItemCount(relatedStories.size());
                // Visibility follows the item's needsRefresh flag.
                binding.setVisible(item.needsRefresh);
                String headerName = metaDataInfo.getRelatedStoriesHeaderName();
                // A null or empty header name falls back to the related_news string resource.
                binding.setTitle(headerName != null && headerName.length() != 0 ? headerName : item.mContext.getString(R.string.related_news));
            }
        } else {
            binding.setItemCount(0);
            binding.getRoot().getLayoutParams().height = 1;
        }
        viewModel.articleData.removeObserver(this);
    }
}
