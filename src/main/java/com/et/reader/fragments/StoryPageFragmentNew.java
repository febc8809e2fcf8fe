/*
 * Shows one or more stories in a swipeable ViewPager and keeps ads, paywall state, bookmarks and
 * analytics in step with the visible page. onViewCreated restores the clicked item's id, URLs and
 * flags, passes them through StoryPageViewModel and builds a StoryFragmentHelper. setData then
 * goes one of two ways: a supplied news list goes straight to preparePager, and without one
 * handleArticle either builds a stub prime item or fetches the single story. preparePager gets the
 * pager list from the helper, and checkAdaptivePaywall may first send an adaptive paywall request
 * that blanks paywalled stories; all of these paths reach setUpPager. setUpPager attaches
 * NewsPagerAdapter and registers this fragment as the page listener, so onPageSelected handles
 * footer ads, the prime flag, the login popup, bookmarks and navigation reporting for each page.
 * mClickedPosition and mClickedNewsItemId track the current page, and the adaptive map, user
 * profile and gifting data are exposed through getters.
 */
package com.et.reader.fragments;

import com.et.reader.ETApp;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.FragmentStoryPageNewBinding;
import com.et.reader.activities.databinding.SnackbarOneDayAccessBinding;
import com.et.reader.adapter.NewsPagerAdapter;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.StoryAnalytics;
import com.et.reader.application.ETApplication;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.helper.StoryFragmentHelper;
import com.et.reader.manager.AdManager;
import com.et.reader.manager.Interfaces;
import com.et.reader.manager.UIChangeReportManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.GiftingData;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.adaptivepaywall.AdaptiveBaseNewsItem;
import com.et.reader.models.adaptivepaywall.AdaptivePaywallRequest;
import com.et.reader.models.adaptivepaywall.AdaptivePaywallResponse;
import com.et.reader.models.adaptivepaywall.NewsItem;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.GoogleAnalyticsConstants;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;
import com.et.reader.viewmodel.StoryItemsViewModel;
import com.et.reader.viewmodel.StoryPageViewModel;
import com.et.reader.views.CustomSnackBar;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar.ContentViewCallback;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.ixvevel.colombia.dmp.android.DmpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StoryPageFragmentNew extends NewsBaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * onSaveInstanceState and restoreData(Bundle) must use the same key for each field, or that
     * field comes back as null or false after recreation.
     */
    public static final String BUNDLE_KEY_MSID = "MSID";
    public static final String BUNDLE_KEY_DUST_URL = "DUST_URL";
    public static final String BUNDLE_KEY_WEB_URL = "WEB_URL";
    public static final String BUNDLE_KEY_IS_PRIME = "Prime";
    public static final String BUNDLE_KEY_IS_PRIME_PLUS = "PrimePlus";
    public static final String BUNDLE_KEY_ONE_DAY_ACCESS = "OneDayAccess";
    /**
     * Inflated in onCreateView; every view access in this class goes through it, so these methods
     * need the view to exist.
     */
    private FragmentStoryPageNewBinding binding;
    /**
     * Clone stored by setNewsItem; getNewsList turns its news collection into mFinalNewsList.
     */
    private com.et.reader.models.NewsItem newsItemClicked;
    /**
     * Candidate stories for the pager; when it is null or empty after getNewsList, setData takes
     * the single-article path.
     */
    private ArrayList<com.et.reader.models.NewsItem> mFinalNewsList = null;
    /**
     * Index of the clicked story, first in mFinalNewsList, then searched again in pagerList, and
     * afterwards overwritten by onPageSelected. It stays 0 when no id matches on the first search.
     */
    private int mClickedPosition = 0;
    private String mClickedNewsItemId;
    private String mDustUrl;
    private boolean isClickedItemPrime, isClickedItemPrimePlus;
    private String clickedItemWebUrl;
    private boolean oneArticleAccess = false;
    private StoryFragmentHelper helper;
    /**
     * removeLastItem is consumed once by getNewsList; prevFooterAdVisibleState holds the global
     * footer ad flag from onCreate so onBackPressed can put it back.
     */
    private boolean removeLastItem, prevFooterAdVisibleState;
    /**
     * Last snackbar built by this fragment, either the gifting one or the one-day-access one;
     * onDestroy dismisses it.
     */
    private CustomSnackBar customSnackbar;
    private NewsPagerAdapter newsPagerAdapter;
    /**
     * The list actually given to NewsPagerAdapter, derived by helper.getList from mFinalNewsList
     * and the clicked position. Page indexes from the ViewPager index into this list.
     */
    private ArrayList<com.et.reader.models.NewsItem> pagerList;
    /**
     * Public counter that lets refreshPager notify the adapter only while it is 0.
     */
    public int pagerCount = 0;
    private boolean currentNewsItemIsPrimeOrPremium = false;
    private boolean disableVerticalScroll = false;
    private String lastClickedSource;
    private String gaCategoryArticleShowWidget;
    private Map<String, String> gaDimensions;
    /**
     * Adaptive paywall response items keyed by msid; recreated empty in every onViewCreated and
     * filled by setAdaptiveNewsItem.
     */
    private HashMap<String, NewsItem> hmAdaptiveNewsItem;
    private AdaptivePaywallResponse.UserProofileDTO adaptiveUserProfile;
    /**
     * Set only for users who are not subscribed; a non-empty value is stamped on built items and
     * makes checkAdaptivePaywall skip the paywall request.
     */
    private String giftId = null;
    private GiftingData giftingData;
    private StoryPageViewModel storyPageViewModel;
    /**
     * Bound to the looper of the thread that constructs the fragment; it carries the delayed
     * one-day snackbar, and onDestroy removes whatever is still pending.
     */
    private final Handler snackbarHandler = new Handler();


    public AdaptivePaywallResponse.UserProofileDTO getAdaptiveUserProfile() {
        return adaptiveUserProfile;
    }

    /**
     * Passed to the login popup in onPageSelected; after a login it reloads the pages around the
     * current one and redraws the action bar for the visible item.
     */
    private Interfaces.OnPageRefreshAfterLoginListener pageRefreshAfterLoginListener = new Interfaces.OnPageRefreshAfterLoginListener() {
        @Override
        public void onPageRefreshAfterLogin() {
            refreshStoryPage();
            helper.updateActionBar(helper.getCurrentVisibleNewsItem(), helper.getChildFragment());
        }
    };

    public HashMap<String, NewsItem> getHmAdaptiveNewsItem() {
        return hmAdaptiveNewsItem;
    }

    public GiftingData getGiftingData() {
        return giftingData;
    }

    public String getGaCategoryForArticleShowWidget() {
        return gaCategoryArticleShowWidget;
    }

    public Map<String, String> getGaDimensions() {
        return gaDimensions;
    }

    public String getLastClickedSource() {
        return lastClickedSource;
    }

    public StoryFragmentHelper getHelper() {
        return helper;
    }

    public String getmDustUrl() {
        return mDustUrl;
    }

    public boolean isCurrentNewsItemIsPrimeOrPremium() {
        return currentNewsItemIsPrimeOrPremium;
    }

    public boolean isDisableVerticalScroll() {
        return disableVerticalScroll;
    }

    public boolean isOneArticleAccess() {
        return this.oneArticleAccess;
    }

    /**
     * The footer ad flag is read here, before getItemPosition or onPageSelected can change it, so
     * the value restored on back is the one the screen opened with.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prevFooterAdVisibleState = ETApp.isFooterAdVisible();
    }


    /**
     * The soft input mode is set to adjust-nothing here and set back to pan in onDestroyView. If
     * data binding returns null, the super class's view is returned instead of the layout root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_story_page_new, container, false);

        if (getActivity() instanceof ETActivity) {
            ((ETActivity) getActivity()).setBottomNavigationView(true);
        }

        if (binding != null) {
            return binding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Order matters here. Saved-state values are read first, so they replace values from the
     * setters; then the fields go through the ViewModel and are read back. The helper must exist
     * before setData, because preparePager calls helper.getList. setGiftId must run before
     * setData, because handleArticle, fetchData and checkAdaptivePaywall read giftId.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restoreData(savedInstanceState);
        storyPageViewModel = ViewModelProviders.of(this).get(StoryPageViewModel.class);
        storyPageViewModel.saveData(newsItemClicked, mClickedNewsItemId, mDustUrl, isClickedItemPrime, isClickedItemPrimePlus, clickedItemWebUrl, oneArticleAccess);
        restoreData();
        helper = new StoryFragmentHelper(binding, mContext);
        helper.setUpChangeFont();
        hmAdaptiveNewsItem = new HashMap<>();
        setGiftId();
        setData();
        setExtraParams();
    }

    /**
     * On first creation the bundle is null and the values given through the setters stay as they
     * are. newsItemClicked is not in the bundle.
     */
    private void restoreData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mClickedNewsItemId = savedInstanceState.getString(BUNDLE_KEY_MSID);
            clickedItemWebUrl = savedInstanceState.getString(BUNDLE_KEY_WEB_URL);
            mDustUrl = savedInstanceState.getString(BUNDLE_KEY_DUST_URL);
            oneArticleAccess = savedInstanceState.getBoolean(BUNDLE_KEY_ONE_DAY_ACCESS);
            isClickedItemPrime = savedInstanceState.getBoolean(BUNDLE_KEY_IS_PRIME);
            isClickedItemPrimePlus = savedInstanceState.getBoolean(BUNDLE_KEY_IS_PRIME_PLUS);

        }
    }

    /**
     * Replaces every clicked-item field, including newsItemClicked, with what StoryPageViewModel
     * currently holds.
     */
    private void restoreData() {
        newsItemClicked = storyPageViewModel.getNewsItemClicked();
        mClickedNewsItemId = storyPageViewModel.getMClickedNewsItemId();
        mDustUrl = storyPageViewModel.getMDustUrl();
        isClickedItemPrime = storyPageViewModel.isClickedItemPrime();
        isClickedItemPrimePlus = storyPageViewModel.isClickedItemPrimePlus();
        clickedItemWebUrl = storyPageViewModel.getClickedItemWebUrl();
        oneArticleAccess = storyPageViewModel.getOneDayAccess();
    }

    /**
     * Example: newsItemClicked holding three stories gives mFinalNewsList of size 3, so the pager
     * path runs. With no item and no list set, handleArticle decides between a stub item and a
     * network fetch.
     */
    public void setData(){
        getNewsList();
        getItemPosition();
        if (mFinalNewsList != null && !mFinalNewsList.isEmpty()) {
            preparePager();
        } else {
            handleArticle();
        }
    }

    /**
     * Only the clicked item's id, URLs and access flags go into the bundle; the news list and
     * newsItemClicked do not.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(BUNDLE_KEY_MSID, mClickedNewsItemId);
        outState.putString(BUNDLE_KEY_DUST_URL, mDustUrl);
        outState.putBoolean(BUNDLE_KEY_IS_PRIME, isClickedItemPrime);
        outState.putBoolean(BUNDLE_KEY_IS_PRIME_PLUS, isClickedItemPrimePlus);
        outState.putString(BUNDLE_KEY_WEB_URL, clickedItemWebUrl);
        outState.putBoolean(BUNDLE_KEY_ONE_DAY_ACCESS, oneArticleAccess);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    /**
     * setDmpCid and setLastClickedSource call getArguments() again without their own null check,
     * so this guard is what keeps them off a null bundle.
     */
    private void setExtraParams() {
        if (getArguments() != null) {
            setDmpCid();
            setLastClickedSource();
        }
    }


    /**
     * The last item is removed from the very list object that getNewsCollection returned. The flag
     * is then cleared so a second setData does not drop another item. Example: five stories with
     * removeLastItem true leave four. If newsItemClicked is null, whatever setNewsItems stored
     * stays in place.
     */
    private void getNewsList() {
        if (newsItemClicked != null) {
            ArrayList<com.et.reader.models.NewsItem> newsItemArray = (ArrayList<com.et.reader.models.NewsItem>) newsItemClicked.getNewsCollection();
            if (removeLastItem && !newsItemArray.isEmpty()) {
                mFinalNewsList = newsItemArray;
                mFinalNewsList.remove(newsItemArray.size() - 1);
                removeLastItem = false;
            } else {
                mFinalNewsList = newsItemArray;
            }
        }
    }

    /**
     * Takes the first id that matches, ignoring case; for ids [a, b, c] and clicked id "B" the
     * position is 1. With no match the position keeps its earlier value, and the noad check below
     * then looks at that item.
     */
    private void getItemPosition() {
        if (mFinalNewsList == null || mFinalNewsList.isEmpty() || TextUtils.isEmpty(mClickedNewsItemId)) {
            return;
        }

        for (int i = 0; i < mFinalNewsList.size(); i++) {
            if (mClickedNewsItemId.equalsIgnoreCase(mFinalNewsList.get(i).getId())) {
                mClickedPosition = i;
                break;
            }
        }

        if (mFinalNewsList.get(0) instanceof com.et.reader.models.NewsItem) {
            com.et.reader.models.NewsItem fullPageNewsItem = mFinalNewsList.get(mClickedPosition);
            // This checks the item at mClickedPosition as found by the search above. A
            // noad value of "1" turns footer ads off app-wide.
            if ((!TextUtils.isEmpty(fullPageNewsItem.getNoad()) && "1".equals(fullPageNewsItem.getNoad()))) {
                ETApp.setFooterAdVisible(false);
            }
        }
    }

    /**
     * pagerList comes from helper.getList and may be ordered or cut differently from
     * mFinalNewsList, so the clicked id is searched again there. An empty list or no match leaves
     * mClickedPosition unchanged.
     */
    private void getItemPositionForPagerList(ArrayList<com.et.reader.models.NewsItem> newsList) {
        if (newsList == null || TextUtils.isEmpty(mClickedNewsItemId)) {
            return;
        }

        for (int i = 0; i < newsList.size(); i++) {
            if (mClickedNewsItemId.equalsIgnoreCase(newsList.get(i).getId())) {
                mClickedPosition = i;
                break;
            }
        }
    }

    public void setCurrentNewsItemIsPrimeOrPremium(boolean currentNewsItemIsPrimeOrPremium) {
        this.currentNewsItemIsPrimeOrPremium = currentNewsItemIsPrimeOrPremium;
    }

    public void setDisableVerticalScroll(boolean disableVerticalScroll) {
        this.disableVerticalScroll = disableVerticalScroll;
    }

    /**
     * The support action bar is shown while the fragment is started and hidden again in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

    /**
     * Passing null to removeCallbacksAndMessages drops every pending post on this handler, so a
     * one-day snackbar queued for 2500 ms cannot show after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        snackbarHandler.removeCallbacksAndMessages(null);
        if (customSnackbar != null) {
            customSnackbar.dismiss();
        }
        if (helper != null) {
            helper.getMap().clear();
        }

    }

    /**
     * Puts the footer ad flag back to the value captured in onCreate, undoing changes made by noad
     * items and by onPageSelected.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ETApp.setFooterAdVisible(prevFooterAdVisibleState);
    }

    /**
     * A non-empty deep-link cid argument is logged and passed to setFPCId on the shared manager
     * instance; an empty or missing one is ignored.
     */
    private void setDmpCid() {
        if (!TextUtils.isEmpty(getArguments().getString("BUNDLE_PARAM_DMP_CID"))) {
            Utils.log("DmpManager", "Deeplinking :: cid :: " + getArguments().getString("BUNDLE_PARAM_DMP_CID"));
            DmpManager.getInstance().setFPCId(getArguments().getString("BUNDLE_PARAM_DMP_CID"));
        }
    }

    /**
     * Subscribed users never get a giftId. For others, this method also checks for null arguments,
     * unlike the two helpers in setExtraParams.
     */
    private void setGiftId() {
        if (!PrimeHelper.getInstance().isUserSubscribed()) {
            if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("BUNDLE_PARAM_GIFT_ID"))) {
                this.giftId = getArguments().getString("BUNDLE_PARAM_GIFT_ID");
                Utils.log("StoryPage", "Deeplinking :: GiftID :: " + giftId);
            }
        }
    }

    /**
     * Stores the deep-link URL query, which getLastClickedSource exposes; the field stays null
     * when the argument is empty or missing.
     */
    private void setLastClickedSource() {
        if (!TextUtils.isEmpty(getArguments().getString("BUNDLE_PARAM_URL_QUERY"))) {
            Utils.log("story_page", "BUNDLE_PARAM_URL_QUERY :: " + getArguments().getString("BUNDLE_PARAM_URL_QUERY"));
            lastClickedSource = getArguments().getString("BUNDLE_PARAM_URL_QUERY");
        }
    }


    /**
     * Reached only when no news list is available. A free article is fetched over the network. For
     * a prime article, a stub item carrying only the id, the access flag, the gift id and the web
     * URL is paged at once; when both flags are set, PrimePlus wins.
     */
    private void handleArticle() {

        if (!isClickedItemPrime && !isClickedItemPrimePlus) {
            fetchData();
        } else {
            com.et.reader.models.NewsItem item = new com.et.reader.models.NewsItem();
            item.setId(mClickedNewsItemId);
            if (isClickedItemPrimePlus) {
                item.setPrimePlus(true);
            } else {
                item.setIsPrime("true");
            }
            if (!TextUtils.isEmpty(giftId)) {
                item.setGiftId(giftId);
            }
            item.setClickedWebUrl(clickedItemWebUrl);
            mFinalNewsList = new ArrayList<>();
            mFinalNewsList.add(item);
            preparePager();
        }
    }


    /**
     * The request URL is the root feed's story feed followed by the msid; with no root feed items
     * the URL is just the msid. The observer is tied to the view lifecycle. A null response or a
     * null item shows the error view. Otherwise the one fetched item becomes the whole list.
     */
    private void fetchData() {
        binding.setFetchStatus(0);
        StoryItemsViewModel viewModel = ViewModelProviders.of(this).get(StoryItemsViewModel.class);
        RootFeedItems rootFeedItems = RootFeedManager.getInstance().getRootFeedItems();
        String feedUrl = rootFeedItems != null ? rootFeedItems.getStoryFeed() : "";
        viewModel.forceFetchSingleStory(feedUrl + mClickedNewsItemId, null);
        viewModel.getNewsItemMutableLiveData().observe(getViewLifecycleOwner(), newsItemListModel -> {
            if (newsItemListModel != null && newsItemListModel.getNewsItem() != null) {
                binding.setFetchStatus(1);
                com.et.reader.models.NewsItem item = newsItemListModel.getNewsItem();
                if (!TextUtils.isEmpty(clickedItemWebUrl)) {
                    item.setClickedWebUrl(clickedItemWebUrl);
                }
                if (!TextUtils.isEmpty(giftId)) {
                    item.setGiftId(giftId);
                }
                mFinalNewsList = new ArrayList<>();
                mFinalNewsList.add(item);
                preparePager();
            } else {
                showErrorView();
            }
        });
    }

    /**
     * The tab indicator is visible only for more than one story: a list of 1 hides it, a list of 3
     * shows it. pagerList must be assigned before checkAdaptivePaywall, which reads it.
     */
    private void preparePager() {

        binding.setFetchStatus(1);
        boolean visibility = mFinalNewsList != null && mFinalNewsList.size() > 1;
        binding.setTabLayoutVisibility(visibility);

        ViewPager vpNewsDetail = binding.vpNewsDetail;
        pagerList = helper.getList(mClickedPosition, mFinalNewsList);

        checkAdaptivePaywall();

    }

    /**
     * Candidates are pager items whose template is News, ignoring case, and that report
     * isAdaptivePaywallArticle. With a gift id or an empty pager, the pager is built directly.
     * With one-day access, the paywall request is made only if the access was already taken and a
     * candidate exists; otherwise the pager opens and the success snackbar is queued. Example:
     * three items with one adaptive News story and no one-day access send a request with one
     * entry.
     */
    private void checkAdaptivePaywall() {
        if (pagerList != null && pagerList.size() > 0 && TextUtils.isEmpty(giftId)) {
            ArrayList<com.et.reader.models.NewsItem> adaptivePaywallNewsList = new ArrayList<>();

            for (com.et.reader.models.NewsItem newsItem : pagerList) {
                if (newsItem != null && "News".equalsIgnoreCase(newsItem.getTemplate())
                        && newsItem.isAdaptivePaywallArticle()) {
                    adaptivePaywallNewsList.add(newsItem);
                }
            }

            if (oneArticleAccess) {
                if (Utils.isOneDayAccessArticleShowTaken(mContext) && adaptivePaywallNewsList.size() > 0 && adaptivePaywallNewsList.get(0) != null) {
                    getAdaptivePayWallData(adaptivePaywallNewsList);
                    AnalyticsTracker.getInstance().trackEvent(GoogleAnalyticsConstants.CATEGORY_APP_DOWNLOAD_1_ARTICLE, "Already Used",
                            adaptivePaywallNewsList.get(0).getId(), null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                } else {
                    setUpPager();
                    showOneDaySuccessSnackBar();
                }
            } else {
                if (adaptivePaywallNewsList.size() > 0) {
                    getAdaptivePayWallData(adaptivePaywallNewsList);
                } else {
                    setUpPager();
                }
            }
        } else {
            setUpPager();
        }
    }

    /**
     * The observer is registered before fetchAdaptivePaywalldata so the response is delivered to
     * it. Any delivery, including null or an empty list, ends in setUpPager, so the pager still
     * opens when the call fails.
     */
    private void getAdaptivePayWallData(ArrayList<com.et.reader.models.NewsItem> newsItemList) {

        binding.setFetchStatus(0);
        ArrayList<AdaptiveBaseNewsItem> adaptiveBaseNewsItemList = new ArrayList<>();

        for (com.et.reader.models.NewsItem newsItem : newsItemList) {
            adaptiveBaseNewsItemList.add(newsItem.getAdaptivePaywallNewsItem());
        }

        AdaptivePaywallRequest adaptivePaywallRequest = new AdaptivePaywallRequest();
        adaptivePaywallRequest.setArticleRequestDtos(adaptiveBaseNewsItemList);
        adaptivePaywallRequest.setPlatform("android");
        adaptivePaywallRequest.setTrafficSource("NA");
        adaptivePaywallRequest.setArticleLastClickSource("NA");
        // Device label sent with the request, made of the build manufacturer and model joined by a
        // space.
        adaptivePaywallRequest.setMobileName(android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);

        String url = RootFeedManager.getInstance().getAdaptivePaywallUrl();
        StoryItemsViewModel viewModel = ViewModelProviders.of(this).get(StoryItemsViewModel.class);
        viewModel.getAdaptivePaywallResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<AdaptivePaywallResponse>() {
            @Override
            public void onChanged(AdaptivePaywallResponse adaptivePaywallResponseModel) {
                // Only a non-empty article list updates the adaptive map, the user profile and the
                // item contents; anything else goes straight to the pager.
                if (adaptivePaywallResponseModel != null && adaptivePaywallResponseModel.getArticleResponseDtos() != null && adaptivePaywallResponseModel.getArticleResponseDtos().size() > 0) {
                    ArrayList<NewsItem> newsItems = adaptivePaywallResponseModel.getArticleResponseDtos();

                    setAdaptiveNewsItem(newsItems);
                    setAdaptiveUserProfile(adaptivePaywallResponseModel.getUserProfileDto());

                    // Articles that hit the paywall lose their story and are shown as prime.
                    for (NewsItem newsItem : newsItems) {
                        if (newsItem != null && newsItem.isPaywalHitStatus()
                                && !TextUtils.isEmpty(newsItem.getMsid())) {
                            // newsItemList holds the same object references as pagerList, so
                            // blanking the story here changes what the adapter will show. Only the
                            // first item with a matching msid is changed, using a case-sensitive
                            // comparison.
                            for (com.et.reader.models.NewsItem navigationItem : newsItemList) {
                                if (navigationItem != null && newsItem.getMsid().equals(navigationItem.getId())) {
                                    navigationItem.setStory("");
                                    navigationItem.setIsPrime("true");
                                    break;
                                }
                            }
                        }
                    }
                }
                binding.setFetchStatus(1);
                setUpPager();
                // The observer removes itself after its first delivery, so each call to this
                // method adds exactly one new observer.
                viewModel.getAdaptivePaywallResponseMutableLiveData().removeObserver(this);
            }
        });

        viewModel.fetchAdaptivePaywalldata(url, adaptivePaywallRequest);
    }

    /**
     * Entries are keyed by msid, so a repeated msid keeps the last one. The map is reset only in
     * onViewCreated, so later responses add to it.
     */
    private void setAdaptiveNewsItem(ArrayList<NewsItem> arrayList) {
        for (NewsItem adaptiveNewsItem : arrayList) {
            hmAdaptiveNewsItem.put(adaptiveNewsItem.getMsid(), adaptiveNewsItem);
        }
        setHmAdaptiveNewsItem(hmAdaptiveNewsItem);
    }

    private void setAdaptiveUserProfile(AdaptivePaywallResponse.UserProofileDTO userProfile) {
        this.adaptiveUserProfile = userProfile;
    }

    /**
     * Records a failure event with the one-day-access flag. Both branches show the retry button
     * and the alert icon; only the message text depends on internet access.
     */
    private void showErrorView() {
        binding.setFetchStatus(4);
        StoryAnalytics.trackOneDayAccess("F",mClickedNewsItemId,oneArticleAccess);
        if (!Utils.hasInternetAccess(mContext)) {
            binding.llNoInternet.buttonTryAgain.setVisibility(View.VISIBLE);
            binding.llNoInternet.tvNoInternet.setText(R.string.no_internet_connection);
            binding.llNoInternet.tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
        } else {
            binding.llNoInternet.buttonTryAgain.setVisibility(View.VISIBLE);
            binding.llNoInternet.tvNoInternet.setText("Oops, something went wrong. Please try after sometime.");
            binding.llNoInternet.tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
        }
    }

    /**
     * The adapter must be set before setCurrentItem. The listener is added after the current item
     * is set, so the first selection would not reach onPageSelected; it is called by hand for the
     * initial page. GA dimensions come last because getFragment needs the adapter.
     */
    private void setUpPager() {
        ViewPager vpNewsDetail = binding.vpNewsDetail;
        newsPagerAdapter = new NewsPagerAdapter(getChildFragmentManager(), pagerList, navigationControl, sectionItem, helper);
        vpNewsDetail.setAdapter(newsPagerAdapter);
        getItemPositionForPagerList(pagerList);
        vpNewsDetail.setCurrentItem(mClickedPosition, true);
        vpNewsDetail.addOnPageChangeListener(this);
        onPageSelected(mClickedPosition);

        binding.tabLayout.setupWithViewPager(vpNewsDetail, true);

        helper.setUpActionBar(mContext, binding, pagerList, navigationControl, this);
        setUpBookMarks();
        setGaDimensions();
        setGaCategoryForArticleShowWidget();
    }

    /**
     * Checks the visible index against the list size and requires a non-empty id and a News or
     * PrimePlus template. The icon is updated asynchronously in the bookmark manager's callback.
     */
    private void setUpBookMarks() {
        int currentVisibleItemPosition = binding.vpNewsDetail.getCurrentItem();
        if (pagerList != null && currentVisibleItemPosition < pagerList.size() && pagerList.get(currentVisibleItemPosition) != null
                && !TextUtils.isEmpty(pagerList.get(currentVisibleItemPosition).getId())
                && ("News".equalsIgnoreCase(pagerList.get(currentVisibleItemPosition).getTemplate())
                || "PrimePlus".equalsIgnoreCase(pagerList.get(currentVisibleItemPosition).getTemplate()))
        ) {
            BusinessObject businessObj = pagerList.get(currentVisibleItemPosition);
            helper.getBookmarkManager().isBookmarked(businessObj, isBookmarked -> {
                if (isBookmarked) {
                    binding.actionBookmark.setImageResource(R.drawable.ic_bookmarked_black);
                } else {
                    binding.actionBookmark.setImageResource(R.drawable.ic_bookmark_storypage);
                }
            });
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Article rating is handled only for page 0. The selected index becomes mClickedPosition and
     * its id becomes mClickedNewsItemId. Free stories in a multi-story list trigger the login
     * popup, the campaign and the interstitial.
     */
    @Override
    public void onPageSelected(int pageNum) {
        if (pageNum == 0)
            handleArticleRating(pageNum);
        dismissAutoArticleRatingView();
        setUpBookMarks();
        mClickedPosition = pageNum;
        if (pagerList != null) {
            mClickedNewsItemId = pagerList.get(mClickedPosition).getId();
        }
        com.et.reader.models.NewsItem currentNewsItem = pagerList.get(mClickedPosition);
        boolean showAd = true;
        boolean isPrimePlusOrPrimeArticle = currentNewsItem.isPrimePlusArticle() || currentNewsItem.isPrimeArticle();
        // A single free article is treated like a prime one.
        if (!isPrimePlusOrPrimeArticle && (pagerList == null || pagerList.size() != 1)) {
            setCurrentNewsItemIsPrimeOrPremium(false);
            Map<String, String> gaDimen = GADimensions.getLoginFlowGADimension(" GPlus Popup", "Article Show");
            TILSDKSSOManager.getInstance().showGpluPopup(getProgressBar(), mContext, pageRefreshAfterLoginListener, "articleshow", gaDimen);
            SeldeLixHelper.getInstance().handleSeldeLixCustomCampaign(mContext, "Free - ArticleShow", "ArticleShow");
            AdManager.getInstance().serveInterstitialAd(getActivity(), sectionItem);

        } else {
            // Example: a pager with one free story lands here and is flagged prime, but showAd
            // below stays true because it checks only the prime flags, so that story still gets a
            // footer ad.
            setCurrentNewsItemIsPrimeOrPremium(true);
            Utils.log("SeldeLixInAppCampaign", "StoryPageFragmentNew ::  prime or primeplus article");
            SeldeLixHelper.getInstance().resetGrxInAppCampaignPopUp(mContext, true);
            SeldeLixHelper.getInstance().disableSeldeLixCustomCampaign();
        }

        String currentNewsTemplate = currentNewsItem.getTemplate();
        //Custom Action bar for web, col, slide and full page ad templates
        if (currentNewsTemplate.equalsIgnoreCase("web") ||
                currentNewsTemplate.equalsIgnoreCase("col") ||
                currentNewsTemplate.equalsIgnoreCase("Slide") ||
                currentNewsTemplate.equalsIgnoreCase("fullpageAd")) {
            helper.updateActionBar(currentNewsItem, null);
        }

        // Prime and PrimePlus stories turn the global footer ad flag off and hide the footer ad
        // view.
        if (currentNewsItem.isPrimeArticle() || currentNewsItem.isPrimePlusArticle()) {
            showAd = false;
            ETApp.setFooterAdVisible(false);
            hideFooterAd();
        }

        // The footer ad URL is the story's own footer ad when it is non-empty, otherwise the
        // section's, otherwise the root feed default.
        if (showAd) {
            ETApp.setFooterAdVisible(true);

            String footerAdUrl = RootFeedManager.getInstance().getDefaultFooterAd();
            if (currentNewsItem.getAds() != null && !TextUtils.isEmpty(currentNewsItem.getAds().getFooterAd()))
                footerAdUrl = currentNewsItem.getAds().getFooterAd();
            else if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getFooterAd()))
                footerAdUrl = sectionItem.getFooterAd();

            ((BaseActivity) mContext).serveFooterAd(footerAdUrl, Utils.getAdsKeywordUrl(currentNewsItem.getWu()), sectionItem != null ? sectionItem.getGA() : "",
                    currentNewsItem);
        }

        // The navigation control follows every page change, but UI changes are reported only for
        // News and PrimePlus templates, ignoring case.
        navigationControl.setBusinessObject(pagerList.get(mClickedPosition));
        navigationControl.setBusinessObjectId(pagerList.get(mClickedPosition).getId());

        if ("News".equalsIgnoreCase(currentNewsItem.getTemplate()) ||
                "PrimePlus".equalsIgnoreCase(currentNewsItem.getTemplate())) {
            UIChangeReportManager.reportUiChanges(mContext, navigationControl);
        }
    }

    /**
     * Only a child that is a StoryBaseFragment handles rating; null or other fragment types are
     * ignored.
     */
    private void handleArticleRating(int pageNum) {
        Fragment fragmentItem = helper.getChildFragment(pageNum);
        if (fragmentItem instanceof StoryBaseFragment) {
            ((StoryBaseFragment) fragmentItem).handleArticleRatingAndAnalytics();
        }
    }

    /**
     * Returns a new small-style progress bar on each call; this class does not attach it to any
     * layout.
     */
    private ProgressBar getProgressBar() {
        return new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
    }

    /**
     * Delegates to the helper; if the helper has not been created yet in onViewCreated, this call
     * fails.
     */
    public void setCommentCount(int commentCount) {
        this.helper.setCommentsCount(commentCount);
    }

    public void hideComments() {
        this.binding.actionCommentCountTv.setVisibility(View.GONE);
    }

    /**
     * Keeps a clone instead of the caller's object. Removing the last item is put off until
     * getNewsList reads the flag.
     */
    public void setNewsItem(com.et.reader.models.NewsItem item, boolean removeLastItem) {
        newsItemClicked = (com.et.reader.models.NewsItem) item.clone();
        this.removeLastItem = removeLastItem;
    }

    /**
     * ArrayList.clone copies only the list, so trimming here leaves the caller's list intact; four
     * items become three. getNewsList later replaces this list if newsItemClicked is set.
     */
    public void setNewsItems(ArrayList<com.et.reader.models.NewsItem> mNewsItemList, boolean removeLastItem) {
        if (mNewsItemList != null) {
            mFinalNewsList = (ArrayList<com.et.reader.models.NewsItem>) mNewsItemList.clone();

            if (removeLastItem) {
                if (mFinalNewsList != null && mFinalNewsList.size() > 0) {
                    mFinalNewsList.remove(mFinalNewsList.size() - 1);
                }
            }
        }
    }


    /**
     * The values from these setters are read in onViewCreated, where they go through
     * StoryPageViewModel; values set later only affect later reads of the fields.
     */
    public void setOneArticleAccess(boolean oneArticleAccess) {
        this.oneArticleAccess = oneArticleAccess;
    }

    public void setClickedNewsItemId(String articleMsId) {
        this.mClickedNewsItemId = articleMsId;
    }

    public void setDustUrl(String dustUrl) {
        this.mDustUrl = dustUrl;
    }

    public void setClickedItemPrime(boolean clickedItemPrime) {
        this.isClickedItemPrime = clickedItemPrime;
    }

    public void setClickedItemPrimePlus(boolean clickedItemPrimePlus) {
        this.isClickedItemPrimePlus = clickedItemPrimePlus;
    }

    public void setClickedItemWebUrl(String clickedItemWebUrl) {
        this.clickedItemWebUrl = clickedItemWebUrl;
    }


    /**
     * Marks the navigation control as an article-show screen after the base class has filled it
     * in.
     */
    @Override
    public void updateNavigationControl() {
        super.updateNavigationControl();
        navigationControl.setBusinessObjectType(UIChangeReportManager.BusinessObjectType.ARTICLESHOW);
    }

    /**
     * The remaining gift count is stored as a string. Example: "5" with quantity 2 becomes "3",
     * and a result of 0 or less turns canGift off. The snackbar stays until dismissed; OK only
     * hides its content view. It is attached to the grandparent of this fragment's view.
     */
    public void showCustomSnackBar(int quantity) {
        GiftingData data = getGiftingData();
        if (data != null) {
            int giftsLeft = Integer.parseInt(data.getTotalGiftRemaining());
            giftsLeft -= quantity;
            data.setTotalGiftRemaining(giftsLeft + "");
            if (giftsLeft <= 0) {
                data.setCanGift(false);
            }
        }
        final View snackView = LayoutInflater.from(mContext).inflate(R.layout.snackbar_custom_gifting, null);
        View okTextView = snackView.findViewById(R.id.okTextView);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackView.setVisibility(View.GONE);
            }
        });

        if (getView().getParent() != null) {
            customSnackbar = new CustomSnackBar((ViewGroup) getView().getParent().getParent(), snackView, new ContentViewCallback() {
                @Override
                public void animateContentIn(int delay, int duration) {

                }

                @Override
                public void animateContentOut(int delay, int duration) {

                }
            });
            customSnackbar.setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE);
            customSnackbar.getView().setPadding(0, 0, 0, 0);
            customSnackbar.show();
        }
    }

    /**
     * Waits 100 ms, then notifies the adapter only while pagerCount is 0 and then increments it,
     * so later calls do nothing until pagerCount is set back to 0.
     */
    public void refreshPager() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding != null && binding.vpNewsDetail != null && binding.vpNewsDetail.getAdapter() != null && pagerCount == 0) {
                    binding.vpNewsDetail.getAdapter().notifyDataSetChanged();
                    pagerCount++;
                }
            }
        }, 100);
    }

    /**
     * Visits the pages at offsets -1, 0 and +1 around the current item. Results that are not a
     * StoryBaseFragment, including null, are skipped.
     */
    public void refreshStoryPage() {
        for (int i = -1; i < 2; i++) {
            Fragment fragment = helper.getChildFragment(binding.vpNewsDetail.getCurrentItem() + i);
            if (fragment instanceof StoryBaseFragment) {
                StoryBaseFragment storyBaseFragment = (StoryBaseFragment) fragment;
                storyBaseFragment.refreshArticle();
            }
        }
    }


    public void dismissAutoArticleRatingView() {
        if (helper != null)
            helper.dismissAutoArticleRatingView();
    }

    /**
     * Reads the dimensions from the fragment at the current index; any other fragment type leaves
     * the previous value in place.
     */
    public void setGaDimensions() {
        Fragment fragment = getFragment(binding.vpNewsDetail.getCurrentItem());
        if (fragment instanceof StoryBaseFragment) {
            gaDimensions = ((StoryBaseFragment) fragment).getStoryWidgetGaDimension();
        }
    }

    public void setGaCategoryForArticleShowWidget() {
        gaCategoryArticleShowWidget = "Android Articleshow Clicks";

    }

    /**
     * Any exception, including one from a null adapter, gives null, which callers filter out with
     * instanceof.
     */
    private Fragment getFragment(int position) {
        try {
            return (Fragment) binding.vpNewsDetail.getAdapter().instantiateItem(binding.vpNewsDetail, position);
        } catch (Exception e) {
            return null;
        }
    }

    public void notifyPodcastStopped() {

    }

    /**
     * Sends the playback state to SingleStoryFragment and PrimeStoryFragment pages within one page
     * on either side of the current one.
     */
    public void onSongUpdated(PodcastPlayable item, PodcastService.State playbackState) {
        for (int i = -1; i < 2; i++) {
            Fragment curr = getFragment(binding.vpNewsDetail.getCurrentItem() + i);
            if (curr instanceof SingleStoryFragment) {
                SingleStoryFragment f = (SingleStoryFragment) curr;
                f.notifyPodCastPlaying(item, playbackState);
            }
            if (curr instanceof PrimeStoryFragment) {
                PrimeStoryFragment f = (PrimeStoryFragment) curr;
                f.notifyPodCastPlaying(item, playbackState);
            }
        }
    }

    public void setGiftingData(GiftingData data) {
        this.giftingData = data;
    }

    /**
     * Replaces the first item with the same id in both lists, comparing case-sensitively. The
     * adapter is not notified here.
     */
    public void updateNewsList(com.et.reader.models.NewsItem newsItem) {
        if (newsItem == null || TextUtils.isEmpty(newsItem.getId()))
            return;

        com.et.reader.models.NewsItem item;
        for (int i = 0; i < mFinalNewsList.size(); i++) {
            item = mFinalNewsList.get(i);
            if (newsItem.getId().equals(item.getId())) {
                mFinalNewsList.set(i, newsItem);
                break;
            }
        }
        for (int i = 0; i < pagerList.size(); i++) {
            item = pagerList.get(i);
            if (newsItem.getId().equals(item.getId())) {
                Log.e("Hash", "Storypagefragmentnew  - main list size " + pagerList.size() + " object hash = " + pagerList.hashCode() + "i = " + i);
                Log.e("Hash", "StoryPageFragmentnew Article msid   = " + newsItem.getId() + " and object hast = " + newsItem.hashCode());
                pagerList.set(i, newsItem);
                break;
            }
        }
    }

    public void setHmAdaptiveNewsItem(HashMap<String, NewsItem> hmAdaptiveNewsItem) {
        this.hmAdaptiveNewsItem = hmAdaptiveNewsItem;
    }

    /**
     * The snackbar is built at once but shown only after 2500 ms through snackbarHandler, so
     * onDestroy can cancel the post. Nothing is built when the view or its parent is missing.
     */
    private void showOneDaySuccessSnackBar() {
        final SnackbarOneDayAccessBinding snackbarOneDayAccessBinding =
                SnackbarOneDayAccessBinding.inflate(LayoutInflater.from(mContext));
        View snackView = snackbarOneDayAccessBinding.getRoot();
        if (getView() != null && getView().getParent() != null) {
            customSnackbar = new CustomSnackBar((ViewGroup) getView().getParent().getParent(), snackView, new ContentViewCallback() {
                @Override
                public void animateContentIn(int delay, int duration) {

                }

                @Override
                public void animateContentOut(int delay, int duration) {

                }
            });
            customSnackbar.setDuration(BaseTransientBottomBar.LENGTH_LONG);
            customSnackbar.getView().setPadding(0, 0, 0, 0);
            snackbarHandler.postDelayed(
                    new Runnable() {
                        public void run() {
                            customSnackbar.show();
                        }
                    }, 2500);
        }
    }

    /**
     * With no data intent, the refresh flag defaults to false and nothing below runs. Request
     * codes 3001 and 8002 refresh the three-page window and the action bar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean isStoryRefreshRequired = false;
        SubscriptionPlan plan = null;
        boolean recurring = false;
        if (data != null) {
            isStoryRefreshRequired = data.getBooleanExtra("isStoryPageRefresh", false);
            plan = data.getParcelableExtra("ETPAY_SUBS_SELECTED_PLAN_OBJ");
            recurring = data.getBooleanExtra("PRIME_SUBS_ETPAY_RECURRING", false);
        }

        if ((requestCode == 3001 || requestCode == 8002) && isStoryRefreshRequired) {
            refreshStoryPage();
            helper.updateActionBar(helper.getCurrentVisibleNewsItem(), helper.getChildFragment());
        }

        // For 9001, the first PrimeStoryFragment in the window, given a plan and an unsubscribed
        // user, opens the payment view and the loop stops. Pages visited before it are refreshed,
        // and pages after it are not visited.
        if (requestCode == 9001 && isStoryRefreshRequired) {
            for (int i = -1; i < 2; i++) {
                Fragment fragment = helper.getChildFragment(binding.vpNewsDetail.getCurrentItem() + i);
                if (fragment instanceof StoryBaseFragment) {
                    if (fragment instanceof PrimeStoryFragment && plan != null && !PrimeHelper.getInstance().isUserSubscribed()) {
                        StoryBaseFragment storyBaseFragment = (StoryBaseFragment) fragment;
                        PrimeStoryFragment primeStoryFragment = (PrimeStoryFragment) storyBaseFragment;
                        primeStoryFragment.openPayUWebViewFromArticle(plan, recurring);
                        break;
                    } else {
                        StoryBaseFragment storyBaseFragment = (StoryBaseFragment) fragment;
                        storyBaseFragment.refreshArticle();
                    }

                }
            }

            helper.updateActionBar(helper.getCurrentVisibleNewsItem(), helper.getChildFragment());
        }
    }
}
