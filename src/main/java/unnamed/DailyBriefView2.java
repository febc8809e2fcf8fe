/*
 * Hosts a vertically paged daily-brief feed inside a custom view. initViews inflates the layout,
 * binds the progress bars, empty-state panel and retry button, then calls loadDailyBrief, which
 * shows a spinner and launches a coroutine task on a main scope for the section. Items live in
 * newsItems, which article opening, analytics, bookmarking and setCurrentItem read by pager
 * position, while fragmentsByPosition maps positions to page views. Static helpers swap a page's
 * play icon and request an ad into an item view, borrowing the host activity's ad manager.
 */
package unnamed;
import com.et.reader.quickReads.revamp.listeners.QRNewsUiListener;
import com.et.reader.analytics.AnalyticsScreenViewModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import kotlinx.coroutines.CoroutineScopeKt;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.Ibeat;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.views.VerticalViewPager;
import com.ixvevel.colombia.android.service.AdSize;
import com.ixvevel.colombia.android.service.Colombia;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.PublisherAdRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class DailyBriefView2 extends BaseCustomView implements BriefViewCallback {

    public static final int INITIAL_PAGE_INDEX = 0;
    public final String sectionName;
    public String sectionId;
    public final String source;
    public int defaultPosition = 1;
    public int initialLoadCount = 2;
    /**
     * Raw list of mixed item types; code here reads index i as pager page i, and only NewsItem
     * entries are opened, tracked or bookmarked.
     */
    public final ArrayList newsItems = new ArrayList<>();
    public View rootView;
    public VerticalViewPager viewPager;
    public ProgressBar progressBar;
    public ProgressBar paginationProgressBar;
    public DailyBriefView sectionHandler;
    public DailyBriefPagerAdapter adapter;
    /**
     * Starts true and is set false each time loadDailyBrief begins a load.
     */
    public boolean isDataLoaded = true;
    public LinearLayout layoutNoInternet;
    public Button buttonTryAgain;
    public TextView tvNoInternet;
    public final Handler handler = new Handler();
    public QRNewsUiListener qrNewsUiListener;
    public boolean isPremiumArticle;
    public boolean isPlaying;
    public int lastPosition;
    public int pendingScrollIndex;
    public boolean isLoading;
    public boolean isStopped;
    public int newsRankTopNews = 1;
    public int scrollPosition;
    public FullStoryPageView currentArticleFragmentId;
    public Ibeat analyticsIbeat;
    public final boolean isDailyBriefEnabled;

    /**
     * Keyed by boxed Integer pager position; setCurrentItem acts only when the value is a
     * FullStoryPageView.
     */
    public final HashMap fragmentsByPosition = new HashMap<>();
    /**
     * Installed as the retry button's click listener in initViews.
     */
    public final ClickDispatcher5 pageChangeListener = new ClickDispatcher5(this, 6);
    public ColombiaAdManager colombiaAdManager;



    /**
     * Only this overload sets sectionId; the other leaves it null.
     */
    public DailyBriefView2(Context mContext, String sectionName, String sectionId, String source, boolean dailyBriefEnabled) {
        super(mContext, 0);
        this.sectionName = sectionName;
        this.sectionId = sectionId;
        this.source = source;
        this.isDailyBriefEnabled = dailyBriefEnabled;
    }

    public DailyBriefView2(Context mContext, String sectionName, String source, boolean dailyBriefEnabled) {
        super(mContext, 0);
        this.sectionName = sectionName;
        this.source = source;
        this.isDailyBriefEnabled = dailyBriefEnabled;
    }

    /**
     * Must run before loadDailyBrief or showEmptyState, which dereference the views bound here; it
     * ends by loading the section named by sectionName, not sectionId.
     */
    public final void initViews() {

        View root = mInflater.inflate(R.layout.view_daily_brief, this, true);
        rootView = root;
        View child = EnumHelpers.requireView(root, R.id.daily_brief_progress_bar);
        progressBar = (ProgressBar) child;
        root = rootView;
        root.getClass();
        // Unlike the neighbouring lookups, this one is not routed through requireView.
        root = root.findViewById(R.id.pagination_progress_bar);
        paginationProgressBar = (ProgressBar) root;
        root = rootView;
        child = EnumHelpers.requireView(root, R.id.layout_no_internet);
        layoutNoInternet = (LinearLayout) child;
        layoutNoInternet.setVisibility(View.GONE);

        root = rootView;
        child = EnumHelpers.requireView(root, R.id.tv_no_internet);
        tvNoInternet = (TextView) child;
        TextView[] views = {tvNoInternet};
        SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
        Constants.Fonts fontStyle = Constants.Fonts.MONTSERRAT_REGULAR;
        AppUtilities.applyFontFamily(mContext, fontStyle, views);
        root = rootView;
        child = EnumHelpers.requireView(root, R.id.button_try_again);
        buttonTryAgain = (Button) child;
        ClickDispatcher5 listener = pageChangeListener;
        Button tryAgain = buttonTryAgain;
        tryAgain.setOnClickListener(listener);
        loadDailyBrief(sectionName, false);

    }

    /**
     * Builds a screen name for the item at position and records a screen view on the activity's
     * current fragment. Example: with no parent section, position 2 and template "news", the name
     * is "dailyBrief/3/news"; a non-empty ga value on the item replaces the whole name.
     */
    public final void trackItemClick(int position, NavigationControl control) {
        String ga = null;
        String screenName;
        String templateSuffix = "";
        String item = "dailyBrief/";
        if (control != null && !TextUtils.isEmpty(navigationControl.getParentSection())) {

            item = CompatHelpers.concatPair(control.getParentSection(), "/");

        }

        BaseFragment fragment = null;
        ArrayList items = newsItems;
        // Stays true unless the item carries its own ga value, and is passed to the common GA
        // dimensions.
        boolean gaMissing = true;
        if (items != null && items.size() > position && items.get(position) != null) {
            if (items.get(position) instanceof NewsItem) {
                Object data = items.get(position);
                NewsItem tempArticle = (NewsItem) data;
                templateSuffix = CompatHelpers.concatTwo("/", tempArticle.getTemplate());
            }

            if (items.get(position) instanceof NewsItem) {
                Object data = items.get(position);
                NewsItem tempArticle = (NewsItem) data;
                if (!TextUtils.isEmpty(tempArticle.getGa())) {
                    ga = tempArticle.getGa();
                    gaMissing = false;
                }
            }
        }
        if (TextUtils.isEmpty(ga)) {
            screenName = item + (position + 1) + templateSuffix;
        } else {
            screenName = ga;
        }
        Context context = mContext;
        context.getClass();
        // mContext must be a BaseActivity2; the cast throws otherwise.
        BaseActivity2 activity = (BaseActivity2) context;
        BaseFragment current = activity.getCurrentFragment();
        if (current != null) {
            // The leading slash is dropped only for the click-stream path; the screen view event
            // keeps the full screenName.
            String path = StringsKt.startsWith(screenName, "/", false) ? screenName.substring(1) : screenName;
            FirebaseAnalyticsManager.getInstance();
            String section = FirebaseAnalyticsManager.getInstance().getSectionName(getSectionItem());
            HashMap params = Utility.buildAnalyticsParamsWithFlag("Quick Reads", "quickreads", path, true, navigationControl.getClickStreamProperties());
            ClickStreamCustomDimension.setCommonProperties(params);
            Map<String, String> commonGADimension = GADimensions.getCommonGADimension(gaMissing, "Brief");
            HashMap contentParams = AnalyticsParams.buildContentParams("quickreads");
            FirebaseAnalyticsManager.getInstance();
            HashMap templateParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("quickreads", section);
            AnalyticsScreenViewModel event = new AnalyticsScreenViewModel(screenName, commonGADimension, contentParams, params, null, templateParams);
            BaseFragment latest = activity.getCurrentFragment();
            if (latest != null) {
                fragment = latest;
            }
            fragment.getClass();
            fragment.trackScreenView(event, AnalyticsTarget.GA_SELDELIX);
        }
    }

    /**
     * Keeps the ad manager taken from the host activity in loadAds: the activity owns and destroys
     * it, and ad callbacks still arriving after this view leaves the window read it.
     */
    @Override
    public final void onDetachedFromWindow() {

        super.onDetachedFromWindow();
    }

    /**
     * Hands ArticleHolderFragment every NewsItem in the feed, except those the filter below drops,
     * along with the tapped item's id and the premium flag. The item at position must be a
     * NewsItem or the cast fails.
     */
    public final void openArticle(int position) {
        ArrayList items = newsItems;
        NewsItem item = (NewsItem) StringConcatUtils.getListItem(position, items);
        navigationControl.setBusinessObject(item);
        navigationControl.setBusinessObjectId(item.getId());
        Context context = mContext;
        context.getClass();
        ActivityBase host = (BaseActivity2) context;
        String id = item.getId();
        NavigationControl control = navigationControl;
        ArrayList articles = new ArrayList<>();
        if (items.size() > 0) {
            int size = items.size();
            for (int index = 0; index < size; index++) {
                Object data = items.get(index);
                // Each entry must be a non-null BusinessObject, or the check or the cast throws.
                data.getClass();
                BusinessObject object = (BusinessObject) data;
                // Sponsored prime slots are not opened as articles
                if (object instanceof NewsItem && !"mrec_prime".equalsIgnoreCase(((NewsItem) object).getTemplate())) {
                    articles.add(object);
                }
            }
        }
        boolean isPremium = isPremiumArticle;
        ArticleHolderFragment fragment = new ArticleHolderFragment();
        fragment.setNavigationControl(control);
        fragment.setClickedNewsItemId(id);
        fragment.setClickedItemPrime(isPremium);
        fragment.setNewsItems(articles);
        ((BaseActivity2) host).changeFragment(fragment);
    }

    /**
     * Moves the pager and, when that position has a FullStoryPageView backed by a NewsItem,
     * triggers its full-story click. Any exception is printed and swallowed, and nothing happens
     * once clearItems has dropped the pager.
     */
    public final void setCurrentItem(int position) {

        HashMap fragments = fragmentsByPosition;
        ArrayList items = newsItems;
        try {
            VerticalViewPager pager = viewPager;
            if (pager != null) {
                pager.getClass();
                pager.setCurrentItem(position);
                // The int key is boxed to Integer, so it matches only Integer-keyed entries.
                if (fragments.get(position) instanceof FullStoryPageView) {
                    items.getClass();
                    if (position < items.size() && items.get(position) instanceof NewsItem) {
                        Object page = fragments.get(position);
                        page.getClass();
                        FullStoryPageView fullStoryPageView = (FullStoryPageView) page;
                        NewsItem newsItem = (NewsItem) items.get(position);
                        newsItem.getClass();
                        fullStoryPageView.handleFullStoryClick(newsItem);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * isPagination chooses the spinner: the full-screen bar when false, the small pagination bar
     * when true. The pager is made visible and the empty panel hidden before either path.
     */
    public final void loadDailyBrief(String section, boolean isPagination) {

        View root = rootView;
        if (root != null) {
            View pager = root.findViewById(R.id.daily_brief_pager);
            if (pager != null) {
                pager.setVisibility(View.VISIBLE);
            }
        }

        LinearLayout noInternet = layoutNoInternet;
        noInternet.getClass();
        noInternet.setVisibility(View.GONE);
        if (!isPagination) {
            ProgressBar bar = progressBar;
            bar.getClass();
            bar.setVisibility(View.VISIBLE);
        } else {
            ProgressBar bar = paginationProgressBar;
            bar.getClass();
            bar.setVisibility(View.VISIBLE);
        }

        isDataLoaded = false;
        // A null or empty section skips the task and goes straight to showEmptyState with no
        // error.
        if (section != null && section.length() != 0) {
            // MainScope dispatches on the main thread, so the task's results are handled on the UI
            // thread.
            CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null, new CoroutineTaskRunner(section, this, null, 0), 3);
        } else {
            showEmptyState(false);
        }

    }

    /**
     * Empties the list and notifies the adapter, then drops the pager reference; setCurrentItem,
     * bookmarkCurrentItem and updatePlayIcon all check viewPager for null and then do nothing.
     */
    public final void clearItems() {

        ArrayList items = newsItems;
        if (items != null) {
            items.clear();
        }

        DailyBriefPagerAdapter pagerAdapter = adapter;
        if (pagerAdapter != null) {
            pagerAdapter.getClass();
            pagerAdapter.notifyDataSetChanged();
        }

        viewPager = (VerticalViewPager) null;
    }

    /**
     * Returns at once while the adapter still has pages, so a failure while content is shown
     * leaves that content in place.
     */
    public final void showEmptyState(boolean hasError) {

        DailyBriefPagerAdapter pagerAdapter = adapter;
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            return;
        }

        View root = rootView;
        root.getClass();
        root.findViewById(R.id.daily_brief_pager).setVisibility(View.GONE);
        View noInternet = layoutNoInternet;
        noInternet.getClass();
        noInternet.setVisibility(View.VISIBLE);
        SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
        boolean connected = AppUtilities.isNetworkConnected(mContext);
        View tryAgain = buttonTryAgain;
        TextView message;
        // Connectivity wins over hasError: offline always shows the no-internet text with retry;
        // online, hasError picks the error text with retry, and otherwise "No content available"
        // shows with retry hidden.
        if (!connected) {
            tryAgain.getClass();
            tryAgain.setVisibility(View.VISIBLE);
            message = tvNoInternet;
            message.getClass();
            message.setText(R.string.no_internet_connection);
            message = tvNoInternet;
            message.getClass();
            message.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
        } else if (hasError) {
            tryAgain.getClass();
            tryAgain.setVisibility(View.VISIBLE);
            message = tvNoInternet;
            message.getClass();
            message.setText("Oops, something went wrong. Please try after sometime.");
            message = tvNoInternet;
            message.getClass();
            message.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
        } else {
            tryAgain.getClass();
            tryAgain.setVisibility(View.GONE);
            message = tvNoInternet;
            message.getClass();
            message.setText("No content available");
            message = tvNoInternet;
            message.getClass();
            message.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0);
        }
    }

    public final int getNewsRankTopNews() {
        return newsRankTopNews;
    }

    public final void setNewsRankTopNews(int newsRankTopNews) {
        this.newsRankTopNews = newsRankTopNews;
    }

    public final void setQrNewsUiListener(QRNewsUiListener listener) {

        listener.getClass();
        qrNewsUiListener = listener;
    }

    /**
     * Looks up the current page's bookmark TextView by its "Bookmark_<position>" tag and does
     * nothing if that page's view is not in the pager. Example: on page 4 it finds "Bookmark_4"
     * and checks the NewsItem at index 4.
     */
    public final void bookmarkCurrentItem() {
        VerticalViewPager pager = viewPager;
        if (pager != null) {
            int currentItem = pager.getCurrentItem();
            View pagerView = viewPager;
            pagerView.getClass();
            TextView bookmarkView = (TextView) pagerView.findViewWithTag("Bookmark_" + currentItem);
            if (bookmarkView != null) {
                NewsItem newsItem = (NewsItem) StringConcatUtils.getListItem(currentItem, newsItems);
                // The icon changes only inside this callback, from the state isBookmarked reports.
                com.et.reader.bookmarks.managers.BookmarkManager.getInstance().isBookmarked(newsItem, isSuccess -> {
                    // Saved and unsaved icons follow the stored state; the view pops either way.
                    bookmarkView.setCompoundDrawablesWithIntrinsicBounds(0, 0, isSuccess ? R.drawable.ic_db_save : R.drawable.ic_db_unsave, 0);
                    bookmarkView.startAnimation(android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.scaleup_animation));
                });
            }
        }

    }

    /**
     * Records the play state even when there is no pager or icon, then swaps the icon tagged
     * "Position_<position>" between stop and play.
     */
    public static final void updatePlayIcon(DailyBriefView2 briefView, int position, boolean isPlaying) {

        briefView.isPlaying = isPlaying;
        View pager = briefView.viewPager;
        if (pager != null) {
            ImageView icon = (ImageView) pager.findViewWithTag("Position_" + position);
            if (icon != null) {
                icon.setImageResource(isPlaying ? R.drawable.ic_stop : R.drawable.ic_play);
            }
        }
    }

    /**
     * Binds an ad item's views, wires its retry button through AdRetryClickListener, and sends one
     * ad request. ProgressBarAdView gets every bound view so it can show either the ad or the
     * error panel. Each lookup is checked with getClass, so a layout missing any of these ids
     * throws NullPointerException.
     */
    public static final void loadAds(final DailyBriefView2 briefView, View itemView, Long adSlotId, String placementId, final String adSizes) {
        View found = itemView.findViewById(R.id.ad_container);
        found.getClass();
        LinearLayout adContainer = (LinearLayout) found;
        found = itemView.findViewById(R.id.frame_ad_container);
        found.getClass();
        FrameLayout frameAdContainer = (FrameLayout) found;
        found = itemView.findViewById(R.id.ad_progress_bar);
        found.getClass();
        ProgressBar adProgressBar = (ProgressBar) found;
        found = itemView.findViewById(R.id.button_try_again);
        found.getClass();
        Button buttonTryAgain = (Button) found;
        found = itemView.findViewById(R.id.layout_no_internet);
        found.getClass();
        LinearLayout linearLayout = (LinearLayout) found;
        found = itemView.findViewById(R.id.tv_no_internet);
        found.getClass();
        TextView tvNoInternet = (TextView) found;
        found = itemView.findViewById(R.id.ad_image_view);
        found.getClass();
        CustomImageView adImageView = (CustomImageView) found;
        found = itemView.findViewById(R.id.ad_tv_title);
        found.getClass();
        TextView adTitle = (TextView) found;
        found = itemView.findViewById(R.id.ad_tv_sponsored);
        found.getClass();
        TextView adSponsored = (TextView) found;
        found = itemView.findViewById(R.id.ad_ctn_button);
        found.getClass();
        Button adBtnSubmit = (Button) found;
        AdRetryClickListener adRetryClickListener = new AdRetryClickListener(briefView, itemView, adSlotId, placementId, adSizes);
        buttonTryAgain.setOnClickListener(adRetryClickListener);

        // Fetched from the host activity only while unset, then reused by later calls on the same
        // view.
        ColombiaAdManager manager = briefView.colombiaAdManager;
        if (manager == null) {
            Context context = briefView.mContext;
            context.getClass();
            briefView.colombiaAdManager = ((BaseActivity2) context).colombiaAdManager;
        }

        // A new random position id from 0 to 999 is drawn for each request.
        int adPosId = (new Random()).nextInt(1000);

        ProgressBarAdView adListener = new ProgressBarAdView(adProgressBar, briefView, frameAdContainer, adContainer, adImageView, adBtnSubmit, adTitle, adSponsored, itemView, linearLayout, buttonTryAgain, tvNoInternet);
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder(adSlotId, adPosId, "brief", adListener);
        if (!TextUtils.isEmpty(placementId)) {
            builder.setPlacementId(placementId);
        }

        if (!TextUtils.isEmpty(adSizes)) {
            // Split "WxH" and drop trailing empty parts
            List parts = new Regex("x").split(adSizes, 0);
            Collection trimmed;
            trim: {
                if (!parts.isEmpty()) {
                    ListIterator iterator = parts.listIterator(parts.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            // After previous() returns the last non-empty part, nextIndex() is
                            // that part's index, so adding one gives the count to keep. Example:
                            // "300x250x" splits to "300", "250" and "", and 2 parts are kept.
                            trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                            break trim;
                        }
                    }
                }
                // Reached when every part is empty, as for "x", which leaves no GAM size on the
                // request.
                trimmed = kotlin.collections.EmptyList.INSTANCE;
            }
            String[] dimensions = (String[]) trimmed.toArray(new String[0]);
            // Only the first two parts are used, so "320x50x10" still becomes a 320 by 50 size.
            if (dimensions.length >= 2 && dimensions[0] != null && dimensions[1] != null) {
                try {
                    AdSize[] sizes = new AdSize[1];
                    int width = Integer.parseInt(dimensions[0]);
                    int height = Integer.parseInt(dimensions[1]);
                    sizes[0] = new AdSize(width, height);
                    builder.setGamAdSizes(sizes);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        PublisherAdRequest adRequest = builder.build();

        ColombiaAdRequest colombiaAdRequest = (new ColombiaAdRequest.Builder(briefView.colombiaAdManager)).addRequest(adRequest).addReferer("https://reader.example/").build();

        try {
            // Exceptions thrown by the load call itself are printed and dropped.
            Colombia.loadAds(colombiaAdRequest);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public final void markStopped() {
        isStopped = true;
    }
}
