/*
 * Shows a slideshow as a scrolling list and pages through it, moving on to the next slideshow once
 * its pages run out. The constructor inflates the layout and adds an ad row, and requestData
 * fetches data through ManagerRepository. On success it adds a header row and one row per slide to
 * the shared mArrListAdapterParam list, which MultiItemRowAdapter renders. During paging a
 * load-more row is added at the end of the list and removed when the response arrives. A forced
 * fetch clears the list and nulls the adapter so that it is rebuilt, and a scroll listener raises
 * the header card's elevation once slides scroll under it.
 */
package com.et.reader.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.adapter.AdapterParam;
import com.et.markets.traderecos.adapter.HeaderAdapterParam;
import com.et.markets.traderecos.adapter.MultiItemRowAdapter;
import com.et.networking.NetworkState;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.application.ETApplication;
import com.et.reader.bookmarks.managers.BookmarkManager;
import com.et.reader.constants.Constants;
import com.et.reader.constants.UrlConstants;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.ibeat.IbeatHelper;
import com.et.reader.manager.Interfaces;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.Ibeat;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowItem;
import com.et.reader.models.SlideshowItemListModel;
import com.et.reader.models.SlideshowItems;
import com.et.reader.prime.widget.PrimeWidgetSlideView;
import com.et.reader.repository.ManagerRepository;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.TemplateUtil;
import com.et.reader.util.Utils;
import com.et.reader.util.ViewTemplate;
import com.et.reader.views.item.AdItemView;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.LoadMoreView;
import com.et.reader.views.item.ShowCaseNextItemView;
import com.et.reader.views.item.ShowcaseHeaderItemView;
import com.et.reader.views.item.ShowcaseItemView;
import com.et.rsm.ReadStoryTracker;
import com.obbenor.recyclerview.MultiItemRecycleView;
import com.obbenor.recyclerview.MultiListInterfaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Holds the fetched slideshow, the total page count and the list of rows, and static helpers let
 * the anonymous listeners below reach that private state.
 */
public class ShowcaseListWrapperView extends BaseView {
    /**
     * Pagination Ui Elements
     */
    protected ViewGroup mListContainer;
    protected TextView tvNoDataFound;
    protected LinearLayout ll_NoDataFound;
    protected ProgressBar list_progressBar;
    /**
     * Created in code rather than inflated; its populated view is put into mListContainer only by
     * initMultiListAdapter.
     */
    protected MultiItemRecycleView mMultiItemListView;
    /**
     * Ordered rows shared with the adapter: after the constructor or a forced fetch, index 0 is
     * the ad row and the header follows it. While a page request is pending, the last entry is a
     * load-more row.
     */
    protected ArrayList<AdapterParam> mArrListAdapterParam;
    /**
     * Scratch holder reassigned every time a row is built, so it only ever refers to the most
     * recently added row.
     */
    protected AdapterParam mAdapterParam;
    protected View viewReference = null;
    protected String mScreenTitle;
    protected SectionItem mSection;
    protected MultiItemRowAdapter mMultiItemRowAdapter;
    protected BusinessObject mBusinessObject;
    protected String mUrl;
    /**
     * Set to true only by the login-refresh listener, when the user turns out to be ad-free.
     */
    public boolean isRefreshBackStackForAdFree = false;
    protected Context mContext;
    protected View dummy_view_select_photos;
    protected LinearLayout ll_somethingWentWrong;
    protected TextView tv_try_again;
    protected TextView tv_textResponse;
    protected TextView tv_oops;
    protected String mSlideName;
    private LinearLayout llNoInternet;
    private TextView tvErrorMessage;
    private Button buttonTryAgain;
    /**
     * Set on every successful response and never cleared in this class.
     */
    protected boolean isRequestDataCompleted;
    /**
     * Measured height of the header card; it stays 0 until the first global layout after a scroll
     * with position 1 first visible.
     */
    private int cardHeight;
    Map<String, String> mapGaDimensions;
    private Ibeat ibeat;
    private ManagerRepository repository;
    /**
     * The no-internet retry button repeats a forced fetch of mUrl, which on success rebuilds every
     * row.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button_try_again:
                    requestDataFromView(ShowcaseListWrapperView.this, mUrl, true, false, false);
                    break;
            }
        }
    };
    /**
     * -1 means unknown. It is set only while still -1, so the first parseable total is kept for
     * the rest of the view's life.
     */
    private int mTotalPages = -1;
    private TemplateUtil mTemplateUtil;
    private Interfaces.OnSlideShowFetechedListener mOnSlideShowFetechedListener;
    /**
     * Replaced by the first news-list element of each non-empty response. Load-more, share,
     * bookmark and analytics all read the current value.
     */
    private SlideshowItems slideshowItems = null;
    private RecyclerView recyclerView;
    private AdItemView adItemView;
    private int mSlideCount = 0;
    /**
     * Keeps the header card flat while it sits above the slides and gives it elevation 4 once
     * slides pass beneath it.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        private LinearLayoutManager layoutManager;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView1, int newState) {
            super.onScrollStateChanged(recyclerView1, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView1, int dx, int dy) {
            super.onScrolled(recyclerView1, dx, dy);

            // Assumes the list uses a LinearLayoutManager; any other manager would make this cast
            // throw.
            layoutManager = (LinearLayoutManager) recyclerView1.getLayoutManager();

            // Get showcase header card view
            CardView cardView = null;
            // Screen position of the header card; it stays {0, 0} when there is no header card.
            int[] location = new int[2];
            BaseItemView headerItemView = getItemView(ViewTemplate.SHOWCASEHEADER);
            if (headerItemView != null && headerItemView instanceof ShowcaseHeaderItemView) {
                cardView = ((ShowcaseHeaderItemView) headerItemView).getCardView();
                if (cardView != null)
                    cardView.getLocationOnScreen(location);
            }


            // Screen position of the slide view; it stays {0, 0} when the template lookup gives no
            // ShowcaseItemView.
            int[] location1 = new int[2];

            // Get showcase slide
            BaseItemView slideItemView = getItemView(ViewTemplate.fromValue("Slide"));
            if (slideItemView != null && slideItemView instanceof ShowcaseItemView) {
                View itemView = ((ShowcaseItemView) slideItemView).getItemView();
                if (itemView != null)
                    itemView.getLocationOnScreen(location1);
            }


            if (cardView != null) {
                // Position 1 is the row after index 0. Being first visible, it is the
                // partial-overlap case where measured heights decide the elevation.
                if (layoutManager.findFirstVisibleItemPosition() == 1) {
                    final CardView view = cardView;
                    // A one-shot listener is added on each such scroll. It removes itself after
                    // its first callback and stores the card's height for the comparison below.
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    if (viewTreeObserver != null)
                        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // A dead observer can no longer remove listeners, so the view's
                                // current one is used.
                                (viewTreeObserver.isAlive() ? viewTreeObserver : view.getViewTreeObserver()).removeOnGlobalLayoutListener(this);
                                setCardHeight(ShowcaseListWrapperView.this, view.getHeight());
                            }
                        });

                    // Elevates when the slide's top is above the card's bottom edge. For example,
                    // card top 200 and height 150 give a limit of 350, so a slide at 300 gets
                    // elevation 4 and one at 400 gets 0. Before the first measurement the height
                    // is 0, so the limit is the card's top.
                    if (location1[1] < location[1] + getCardHeight(ShowcaseListWrapperView.this))
                        cardView.setCardElevation(4);
                    else {
                        cardView.setCardElevation(0);
                        cardView.setMaxCardElevation(0);
                    }
                } else if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    cardView.setCardElevation(4);
                } else {
                    cardView.setCardElevation(0);
                    cardView.setMaxCardElevation(0);
                }
            }
        }
    };

    /**
     * After login, the list reloads through pull-to-refresh, and for ad-free users the footer ad
     * is hidden as well.
     */
    private Interfaces.OnPageRefreshAfterLoginListener pageRefreshAfterLoginListener = new Interfaces.OnPageRefreshAfterLoginListener() {
        @Override
        public void onPageRefreshAfterLogin() {
            onPullToRefresh();
            if (PrimeHelper.getInstance().isAdFreeUser()) {
                isRefreshBackStackForAdFree = true;
                ((ETActivity) mContext).hideFooterAd();
            }
        }
    };
    private BusinessObject cachedObject;

    /**
     * Sets only the context. The layout, views, TemplateUtil and row list stay unset, so the list
     * methods depend on the three-argument constructor.
     */
    public ShowcaseListWrapperView(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * A non-null section gives the screen title and default URL. The ad row is added before any
     * fetch, and then the login popup and campaign helper run.
     */
    public ShowcaseListWrapperView(Context context, SectionItem section, Class<?> modelClassName) {
        super(context);
        if (section != null) {
            setSection(section);
            mUrl = section.getDefaultUrl();
        }

        mContext = context;
        mTemplateUtil = new TemplateUtil(context);
        // Inflated with attachToRoot true, so the layout becomes this view's child and
        // viewReference is the root passed to inflate.
        viewReference = mInflater.inflate(R.layout.view_wrapper_multi_list, this, true);
        mListContainer = viewReference.findViewById(R.id.list_container);

        tvNoDataFound = viewReference.findViewById(R.id.tvNoDataFound);
        ll_NoDataFound = viewReference.findViewById(R.id.ll_NoDataFound);
        list_progressBar = viewReference.findViewById(R.id.list_progressBar);
        mMultiItemListView = new MultiItemRecycleView(mContext);

        dummy_view_select_photos = viewReference.findViewById(R.id.dummy_view_select_photos);
        ll_somethingWentWrong = viewReference.findViewById(R.id.ll_somethingWentWrong);
        ll_somethingWentWrong.setVisibility(View.GONE);
        tv_try_again = viewReference.findViewById(R.id.tv_try_again);
        tv_textResponse = viewReference.findViewById(R.id.tv_textResponse);
        tv_oops = viewReference.findViewById(R.id.tv_textResponse);
        llNoInternet = viewReference.findViewById(R.id.layout_no_internet);
        llNoInternet.setVisibility(View.GONE);
        tvErrorMessage = viewReference.findViewById(R.id.tv_no_internet);
        TextView[] textViews = new TextView[]{tvErrorMessage};
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, textViews);
        buttonTryAgain = viewReference.findViewById(R.id.button_try_again);
        buttonTryAgain.setOnClickListener(onClickListener);

        Utils.setFonts(mContext, tv_try_again);
        Utils.setFonts(mContext, tv_oops);
        Utils.setFonts(mContext, tv_textResponse);
        tv_try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestDataFromView(ShowcaseListWrapperView.this, mUrl, true, false, false);
            }
        });

        mArrListAdapterParam = new ArrayList<>();
        // Putting the ad row in first keeps it at index 0, ahead of the header that the first
        // successful response adds.
        setAdAdapterParam(true);

        // check google plus login
        mapGaDimensions = GADimensions.getLoginFlowGADimension(" GPlus Popup", "Slide Show");
        TILSDKSSOManager.getInstance().showGpluPopup(list_progressBar, mContext, pageRefreshAfterLoginListener, "slideshow", mapGaDimensions);
        SeldeLixHelper.getInstance().handleSeldeLixCustomCampaign(mContext, "Slideshow", "Slideshow");
    }

    /**
     * Appends a divider row marking where the next slideshow starts; requestData calls it just
     * before that slideshow's header. The popup and campaign calls then repeat for the new
     * slideshow.
     */
    private void addNextSlideView() {
        ShowCaseNextItemView showCaseNextItemView = new ShowCaseNextItemView(mContext);
        mAdapterParam = new AdapterParam(null, showCaseNextItemView);
        mAdapterParam.setNumOfColumn(1);
        mArrListAdapterParam.add(mAdapterParam);

        // check google plus login
        TILSDKSSOManager.getInstance().showGpluPopup(list_progressBar, mContext, pageRefreshAfterLoginListener, "slideshow", mapGaDimensions);
        SeldeLixHelper.getInstance().handleSeldeLixCustomCampaign(mContext, "Slideshow", "Slideshow");
    }

    /**
     * Does nothing for null or non-SlideshowItems input, so no header row is added in that case.
     */
    private void addSlideshowHeader(BusinessObject businessObject) {

        if (businessObject == null) {
            return;
        }

        if (businessObject instanceof SlideshowItems) {

            BaseItemView headerItemView = getItemView(ViewTemplate.SHOWCASEHEADER);
            headerItemView.setNavigationControl(mNavigationControl);
            try {
                // mSlideCount becomes the server's total image count. If that count does not
                // parse, it becomes 0, and the slide name is not updated because it is read after
                // the parse.
                mSlideCount = Integer.parseInt(((SlideshowItems) businessObject).getTotalImages());
                mSlideName = ((SlideshowItems) businessObject).getSlideName();
            } catch (Exception e) {
                mSlideCount = 0;
            }

            mAdapterParam = new HeaderAdapterParam(businessObject, headerItemView);
            // getNumColumn ignores its argument, so every header spans one column.
            mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
            mArrListAdapterParam.add(mAdapterParam);
        }
    }

    /**
     * Builds a new adapter each time it is called. requestData nulls the adapter on a forced
     * fetch, so populateListView ends up here again.
     */
    private void initMultiListAdapter() {

        mMultiItemRowAdapter = new MultiItemRowAdapter();

        recyclerView = mMultiItemListView.getListView();
        recyclerView.addOnScrollListener(onScrollListener);

        mMultiItemListView.setOnLoadMoreListner(new MultiListInterfaces.MultiListLoadMoreListner() {
            @Override
            public void loadMoreData(int pageNumberToBeLoaded) {
                // Chooses what to load. With mTotalPages 3, pages 2 and 3 use mUrl with a page
                // suffix, and page 4 opens the next slideshow with loadFirstSlide true. If there
                // is no next slideshow, the load-more listener is removed. While mTotalPages is
                // -1, only the next-slideshow branch can apply.
                if (getTotalPages(ShowcaseListWrapperView.this) >= pageNumberToBeLoaded) {
                    String tmp_url = UrlConstants.appendPaginationUrl(mUrl,
                            pageNumberToBeLoaded);
                    onPagination(tmp_url, false);
                } else if (!TextUtils.isEmpty(getSlideshowItems(ShowcaseListWrapperView.this).getNextSlide())) {
                    onPagination(getSlideshowItems(ShowcaseListWrapperView.this).getNextSlide(), true);
                } else {
                    mMultiItemListView.removeLoadMoreListener();
                }
            }
        });

        mMultiItemListView.setTmpPullRefreshEnabled(false);
        mMultiItemListView.setPullToRefreshListener(new MultiListInterfaces.OnPullToRefreshListener() {

            @Override
            public void onPulltoRefreshCalled() {
                onPullToRefresh();
            }
        });


        // The adapter is given the same list object, so rows added later appear after the notify
        // calls without being set again.
        mMultiItemRowAdapter.setAdapterParams(mArrListAdapterParam);
        mMultiItemListView.setAdapter(mMultiItemRowAdapter, true);

        //set view to main container
        if (mListContainer != null) {
            // Clearing the container first makes a rebuild replace the old list view instead of
            // stacking a second one.
            mListContainer.removeAllViews();
            mListContainer.addView(mMultiItemListView.getPopulatedView());
        }
    }

    /**
     * this method will return item view
     *
     * @param viewTemplate
     * @return
     */
    public BaseItemView getItemView(ViewTemplate viewTemplate) {
        return (BaseItemView) mTemplateUtil.getItemViewByTemplate(viewTemplate);
    }

    public int getNumColumn(int position) {
        return 1;
    }

    @Override
    public String getScreenTitle() {
        return mScreenTitle;
    }

    public SectionItem getSection() {
        return mSection;
    }

    /**
     * The section must be non-null, because its name is read for the screen title.
     */
    public void setSection(SectionItem section) {
        this.mSection = section;
        this.mScreenTitle = section.getName();
    }

    public View getView() {
        return viewReference;
    }

    public void hideNoDataFound() {
        if (ll_NoDataFound != null) {
            ll_NoDataFound.setVisibility(View.GONE);

        }
    }

    /**
     * Hide progress bar
     */
    public void hideProgessBar() {
        if (list_progressBar != null)
            list_progressBar.setVisibility(View.GONE);
    }

    public void initView() {
        // First load: not forced and not paged. The last flag only matters together with paging,
        // so this is a plain load.
        requestDataFromView(this, mUrl, false, false, true);
    }

    /**
     * The load-more row is added and shown before the request starts, and the request runs 10 ms
     * later. requestData removes that row only if it is still the last entry.
     */
    public void onPagination(String tmp_url, boolean loadFirstSlide) {

        // Add load more loader
        AdapterParam adapterParam = getLoadMoreAdapterParam(mContext);
        mArrListAdapterParam.add(adapterParam);
        mMultiItemRowAdapter.notifyDatahasChanged();

        postDelayed(new Runnable() {
            @Override
            public void run() {
                requestDataFromView(ShowcaseListWrapperView.this, tmp_url, false, true, loadFirstSlide);
            }
        }, 10);
    }

    public void onPullToRefresh() {
        // Pagination is reset before the forced fetch of mUrl, which on success clears all rows
        // and rebuilds them from the first page.
        mMultiItemListView.resetPagination();
        requestDataFromView(this, mUrl, true, false, false);
    }

    /**
     * Stores the object for analytics, then adds its rows. The adapter is built if none exists
     * (first load or after a forced fetch); otherwise the adapter is notified.
     */
    public void populateListView(BusinessObject businessObject) {

        mBusinessObject = businessObject;

        prepareAdapterParams(businessObject);

        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter();
        } else {
            mMultiItemRowAdapter.notifyDatahasChanged();
        }
    }

    /**
     * Adds the new slides and then notifies from position, the index where the removed load-more
     * row was. For example, with rows 0 to 9 and the loader at 10, oldPosition is 10; five new
     * slides make the size 15, so the call is (10, 14).
     */
    public void populateListViewForPagination(BusinessObject businessObject, int position) {
        prepareAdapterParams(businessObject);
        mMultiItemRowAdapter.notifyItemRangeHasChanged(position, mArrListAdapterParam.size() - 1);
    }

    /**
     * Tracks analytics first, which needs mBusinessObject and slideshowItems to be non-null. After
     * that, each list item becomes one row chosen by its template string.
     */
    public void prepareAdapterParams(BusinessObject businessObject) {

        //Analytics

        trackAnalytics();

        // A null or empty list adds no rows, but the analytics above have already been recorded.
        List list = businessObject.getArrlistItem();

        // If the row list is missing, it is recreated with the ad row so that the ad stays at
        // index 0.
        if (mArrListAdapterParam == null) {
            mArrListAdapterParam = new ArrayList<>();
            setAdAdapterParam(true);
        }

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {

                BaseItemView itemView = null;
                // Every element is cast to SlideshowItem, and the holder below is cast to
                // SlideshowItems for the prime and slide branches.
                SlideshowItem item = (SlideshowItem) list.get(i);

                if ("prime".equalsIgnoreCase(item.getTemplate())) {
                    itemView = getItemView(ViewTemplate.fromValue("slide/prime-widget"));

                    // The prime widget is told the slideshow URL and the item's index. The row is
                    // added only when the lookup returns a PrimeWidgetSlideView; otherwise the
                    // item is skipped.
                    if (itemView != null && itemView instanceof PrimeWidgetSlideView) {
                        ((PrimeWidgetSlideView) itemView).setSlideGroupId(((SlideshowItems) businessObject).getWebUrl(), i);
                        mAdapterParam = new AdapterParam(list.get(i), itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                } else if ("mrec".equalsIgnoreCase(item.getTemplate())) {
                    // The mrec row is added without a type check, so it goes in whatever the
                    // template lookup returns.
                    itemView = getItemView(ViewTemplate.fromValue("mrec"));
                    mAdapterParam = new AdapterParam(item, itemView);
                    mAdapterParam.setNumOfColumn(1);
                    mArrListAdapterParam.add(mAdapterParam);
                } else {
                    itemView = getItemView(ViewTemplate.fromValue("Slide"));

                    // A slide row is added only for a ShowcaseItemView; any other result drops the
                    // item.
                    if (itemView != null && itemView instanceof ShowcaseItemView) {
                        ((ShowcaseItemView) itemView).setSlideURL(((SlideshowItems) businessObject).wu);
                        mAdapterParam = new AdapterParam(list.get(i), itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                // Navigation control is set on any non-null view, even a prime view that failed
                // its type check and was not added.
                if (itemView != null) {
                    itemView.setNavigationControl(mNavigationControl);
                }
            }
        }
    }

    public void setOnSlideShowFetechedListener(Interfaces.OnSlideShowFetechedListener OnSlideShowFetechedListener) {
        mOnSlideShowFetechedListener = OnSlideShowFetechedListener;
    }

    /**
     * Accepts a slideshow supplied from outside and fills the list at once, without any network
     * request.
     */
    public void setSlideshowItems(SlideshowItems items) {
        this.slideshowItems = items;

        populateSlideShowItems();
    }

    private void populateSlideShowItems() {
        hideProgessBar();
        // The list size is only a first value, because addSlideshowHeader then replaces it with
        // the parsed total image count, or with 0 if that count does not parse.
        mSlideCount = slideshowItems.getArrlistItem().size();
        addSlideshowHeader(slideshowItems);
        populateListView(slideshowItems);

        // The listener hears about success only after the header and slide rows have been added.
        if (mOnSlideShowFetechedListener != null) {
            mOnSlideShowFetechedListener.onSlideShowFetchedSuccess(slideshowItems);
        }
    }

    /**
     * this method loads data from API
     *
     * @param url
     * @param forceFetch
     */
    private void requestData(final String url, final boolean forceFetch, final boolean isPagination, final boolean isItemIsSlide) {
        // Error panes from an earlier attempt are hidden before each request.
        ll_somethingWentWrong.setVisibility(View.GONE);
        llNoInternet.setVisibility(View.GONE);

        initRepository();

        // Paged requests skip the full-screen progress bar, because the load-more row already
        // shows progress.
        if (!isPagination)
            showProgessBar();
        repository.getShowCaseListItemData(url, networkState -> {
            if (networkState instanceof NetworkState.Success) {
                SlideshowItemListModel slideshowItemListModel = networkState.getData();
                hideProgessBar();
                isRequestDataCompleted = true;
                // Stays 0 when the last row is not a load-more row, for example on a first load or
                // a refresh.
                int oldPosition = 0;
                //Removing the Loader
                if (!mArrListAdapterParam.isEmpty()) {
                    // Only a trailing load-more row is removed, so a response that arrives with no
                    // loader pending leaves the content rows alone.
                    if (mArrListAdapterParam.get(mArrListAdapterParam.size() - 1).isLoadMore()) {
                        oldPosition = mArrListAdapterParam.size() - 1;
                        mArrListAdapterParam.remove(mArrListAdapterParam.size() - 1);
                        mMultiItemListView.removeFooterLoader();
                    }
                }

                // slideshowItems is replaced only when the news list is non-empty. An empty or
                // null response keeps the previous slideshowItems: a refresh shows them again,
                // while a page fetch takes the empty-page path below.
                if (slideshowItemListModel != null && slideshowItemListModel.getNewsList() != null && !slideshowItemListModel.getNewsList().isEmpty()) {
                    ibeat = slideshowItemListModel.getIbeat();
                    if (ibeat != null)
                        getIbeatMutableLiveData().postValue(ibeat);
                    slideshowItems = slideshowItemListModel.getNewsList().get(0);
                }

                // A load that is not paged goes ahead whenever some slideshow is held, even if it
                // is an old one. A paged load needs a fresh, non-empty list, so an empty page
                // falls through to the else branch.
                if (slideshowItems != null && (!isPagination || (slideshowItemListModel != null && slideshowItemListModel.getNewsList() != null && !slideshowItemListModel.getNewsList().isEmpty()))) {
                    if (isPagination) {
                        mMultiItemListView.removeFooterLoader();
                    }

                    // A forced fetch drops every entry and nulls the adapter, then adds the ad
                    // entry back at index 0. populateListView then rebuilds the adapter through
                    // initMultiListAdapter, and the header follows the ad entry.
                    if (forceFetch) {
                        mArrListAdapterParam.clear();
                        mMultiItemRowAdapter = null;
                        setAdAdapterParam(true);
                    }

                    // Runs only while the total is unknown, so only the first parseable response
                    // sets it.
                    if (mTotalPages == -1) {
                        setTotalPages(slideshowItemListModel);
                    }

                    // Next-slideshow path: an analytics event, a divider row, the new header, then
                    // its slides, all notified from oldPosition.
                    if (isPagination && isItemIsSlide) {
                        AnalyticsTracker.getInstance().trackEvent("General", "Next Slideshow", "Next Slideshow", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                        addNextSlideView();
                        addSlideshowHeader(slideshowItems);
                        populateListViewForPagination(slideshowItems, oldPosition);
                    } else if (isPagination) { // will trigger only in case of pagination
                        populateListViewForPagination(slideshowItems, oldPosition);
                    } else {
                        addSlideshowHeader(slideshowItems);
                        populateListView(slideshowItems);
                    }

                    // Ends the pull-to-refresh indicator only for forced fetches, which is what
                    // pull-to-refresh starts.
                    if (forceFetch && mMultiItemListView != null) {
                        mMultiItemListView.pullToRefreshComplete();
                    }
                } else {
                    if (isPagination) {
                        ll_somethingWentWrong.setVisibility(View.GONE);
                        // The load-more row removed above is dropped from the adapter too.
                        mMultiItemRowAdapter.notifyDatahasChanged();
                    } else {
                        // With the connection up, an empty first load shows "No content available"
                        // with no retry button.
                        showErrorView(false);

                    }
                }
            } else if (networkState instanceof NetworkState.Error) {
                // The pull-to-refresh indicator is also stopped when a forced fetch fails.
                if (forceFetch) {
                    if (mMultiItemListView != null) {
                        mMultiItemListView.pullToRefreshComplete();
                    }
                }

                hideProgessBar();

                if (isPagination) {
                    // Drops the last entry, which onPagination added as the load-more row.
                    if (!mArrListAdapterParam.isEmpty()) {
                        mArrListAdapterParam.remove(mArrListAdapterParam.size() - 1);
                        mMultiItemListView.removeFooterLoader();
                    }

                    // Pagination is reset for the failed page after 100 ms, so that scrolling can
                    // ask for it again.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMultiItemListView.resetPaginationForFail();
                        }
                    }, 100);
                    mMultiItemRowAdapter.notifyDatahasChanged();
                }

                // The full-screen error shows only when no adapter exists and the load is not
                // paged. When content is already shown, a snackbar is used instead and the rows
                // stay.
                if (mMultiItemRowAdapter == null && !isPagination) {
                    showErrorView(true);
                } else {
                    ll_somethingWentWrong.setVisibility(View.GONE);
                    showErrorMessageSnackbar();
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * An empty or non-numeric total leaves mTotalPages at -1. For example, "4" sets 4, while "abc"
     * keeps -1, so load-more skips page URLs and goes straight to the next slideshow.
     */
    private void setTotalPages(BusinessObject businessObject) {
        if (!(businessObject instanceof SlideshowItemListModel)) {
            return;
        }

        if (businessObject instanceof SlideshowItemListModel
                && ((SlideshowItemListModel) businessObject).getPagination() != null
                && !TextUtils.isEmpty(((SlideshowItemListModel) businessObject).getPagination()
                .getTotalPages())) {
            try {
                mTotalPages = Integer
                        .parseInt(((SlideshowItemListModel) businessObject).getPagination()
                                .getTotalPages());
            } catch (NumberFormatException ignored) {
            }
        }
    }


    /**
     * Add ad view to the adapter params
     */
    private void setAdAdapterParam(boolean isAdFetchAllowed) {
        // One AdItemView is created once and reused for every rebuild of the rows; only its
        // refresh flag is set again each time.
        if (adItemView == null) {
            adItemView = new AdItemView(mContext);
        }

        adItemView.setRefreshAdView(isAdFetchAllowed);
        AdItemView managerNewsAd = adItemView;
        // The ad row carries the section as its data and always spans one column.
        AdapterParam adAdapterParam = new HeaderAdapterParam(getSection(), managerNewsAd);
        adAdapterParam.setNumOfColumn(1);
        mArrListAdapterParam.add(adAdapterParam);
    }

    private void setNewData() {
        mArrListAdapterParam.clear();
        mMultiItemRowAdapter = null;
        if (cachedObject != null)
            populateListView(cachedObject);
    }


    /**
     * Show error message
     */
    private void showErrorMessageSnackbar() {

        // Chooses the message by connectivity at the moment of failure. The context must be a
        // BaseActivity, or the cast throws.
        if (!Utils.hasInternetAccess(mContext))
            ((BaseActivity) mContext).showSnackBar(mContext.getString(R.string.no_internet_connection_found));
        else
            ((BaseActivity) mContext).showSnackBar("Oops, something went wrong. Please try after sometime.");
    }

    /**
     * Three states: offline shows retry and an alert icon, an online server error shows retry and
     * an alert, and online with no content hides retry and shows the no-content icon.
     */
    private void showErrorView(boolean isServerError) {
        hideProgessBar();
        ((BaseActivity) mContext).hideProgressBar();
        llNoInternet.setVisibility(View.VISIBLE);
        if (!Utils.hasInternetAccess(mContext)) {
            buttonTryAgain.setVisibility(View.VISIBLE);
            tvErrorMessage.setText(R.string.no_internet_connection);
            tvErrorMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
        } else {
            if (isServerError) {
                buttonTryAgain.setVisibility(View.VISIBLE);
                tvErrorMessage.setText("Oops, something went wrong. Please try after sometime.");
                tvErrorMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
            } else {
                buttonTryAgain.setVisibility(View.GONE);
                tvErrorMessage.setText("No content available");
                tvErrorMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0);
            }
        }
    }

    /**
     * Show progress bar
     */
    public void showProgessBar() {
        if (list_progressBar != null)
            list_progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * During paging, mBusinessObject still holds the object from the last populateListView call,
     * so that object's id is the one recorded as read.
     */
    private void trackAnalytics() {

        // For reading analytics
        ReadStoryTracker.getInstance(ETApplication.getInstance()).addReadStory(mBusinessObject.getId());

        //For IBeat
        IbeatHelper.getInstance().startActivityTracker(slideshowItems.getWebUrl(), IbeatHelper.IbeatContentType.SlideShow);
    }

    /**
     * Show no data found
     *
     * @param msg
     */
    public void showNoDataFound(String msg) {
        if (ll_NoDataFound != null) {
            ll_NoDataFound.setVisibility(View.VISIBLE);
            tvNoDataFound.setText(msg);
            Utils.setFonts(mContext, tvNoDataFound);
        }
    }

    private void initRepository() {

        // Created on the first request and reused by every later request.
        if (repository == null) {
            repository = new ManagerRepository();
        }
    }

    /**
     * share slide-show items
     */
    public void shareShowCaseItem() {
        // Does nothing until a slideshow is loaded. The slide name is the subject, and the name
        // plus URL go through the footer helper. Any exception while building or starting the
        // chooser is swallowed.
        if (slideshowItems != null) {
            try {
                if (mContext instanceof BaseActivity && mNavigationControl != null) {
                    ((BaseActivity) mContext).sendLotameEvents("ua", "share:examplenews/" + mNavigationControl.getParentSection());
                }
                final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, slideshowItems.getSlideName());
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, Utils.getFooterShareText(slideshowItems.getSlideName() + "\n" + slideshowItems.getWebUrl(), true));
                mContext.startActivity(Intent.createChooser(shareIntent, null));
            } catch (Exception e) {
            }
        }
    }

    /**
     * updates the bookmark status of the slideshow and the bookmark menu icon
     *
     * @param mBookmarkManager
     * @param bookmarkMenuItem
     */
    public void updateBookmarkStatus(BookmarkManager mBookmarkManager, final MenuItem bookmarkMenuItem) {

        // The bookmark check runs asynchronously, and the toggle reverses the stored state. The
        // snackbar and menu icon change at once, without waiting for the add or delete result.
        if (slideshowItems != null && mBookmarkManager != null) {

            mBookmarkManager.isBookmarked(slideshowItems, isBookMarked -> {
                if (isBookMarked) {
                    mBookmarkManager.deleteBookmark(slideshowItems, isBookmarkDeleted -> {
                    });
                    ((BaseActivity) mContext).showSnackBar("Slideshow removed from bookmarks");

                    if (bookmarkMenuItem != null) {
                        bookmarkMenuItem.setIcon(R.drawable.ic_action_bookmark);
                    }

                } else {
                    // bookmark
                    AnalyticsTracker.getInstance().trackEvent("General",
                            "Click", "Bookmarks", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                    mBookmarkManager.addBookmark(slideshowItems, isBookmarkSuccess -> {
                    });
                    ((BaseActivity) mContext).showSnackBar("Slideshow saved for later");
                    if (mContext instanceof BaseActivity && mNavigationControl != null) {
                        ((BaseActivity) mContext).sendLotameEvents("ua", "bkm:examplenews/" + mNavigationControl.getParentSection());
                    }
                    if (bookmarkMenuItem != null) {
                        bookmarkMenuItem.setIcon(R.drawable.ic_bookmarked_white);
                    }
                }
            });
        }
    }

    /**
     * updates the bookmark status at header of ShowcaseHeaderItemView
     */
    public void updateBookmarkAtHeaderItemView(SlideshowItems slideshowItems, ImageView img_collapsed_bookmark) {
        // Changes the header's bookmark only when the template lookup returns a
        // ShowcaseHeaderItemView.
        BaseItemView baseItemView = getItemView(ViewTemplate.SHOWCASEHEADER);

        if (baseItemView instanceof ShowcaseHeaderItemView) {
            ((ShowcaseHeaderItemView) baseItemView).bookmarkItem(slideshowItems, img_collapsed_bookmark);
        }
    }

    /**
     * Static accessor so that the anonymous load-more listener can read the private slideshow.
     */
    public static SlideshowItems getSlideshowItems(ShowcaseListWrapperView showcaseListWrapperView) {
        return showcaseListWrapperView.slideshowItems;
    }

    /**
     * Static accessor for the page total; it returns -1 while the total is unknown.
     */
    public static int getTotalPages(ShowcaseListWrapperView showcaseListWrapperView) {
        return showcaseListWrapperView.mTotalPages;
    }

    /**
     * get loader item view
     *
     * @param context
     * @return
     */
    public static AdapterParam getLoadMoreAdapterParam(Context context) {
        // Add load more loader
        LoadMoreView loadMoreView = new LoadMoreView(context);
        AdapterParam loadMoreParam = new AdapterParam("Load More", loadMoreView);
        loadMoreParam.setIsLoadMore(true);
        loadMoreParam.setNumOfColumn(1);
        return loadMoreParam;
    }

    public static int getCardHeight(ShowcaseListWrapperView showcaseListWrapperView) {
        return showcaseListWrapperView.cardHeight;
    }

    /**
     * Called from the header card's global-layout callback with the card's measured height.
     */
    public static void setCardHeight(ShowcaseListWrapperView showcaseListWrapperView, int cardHeight) {
        showcaseListWrapperView.cardHeight = cardHeight;
    }

    /**
     * All fetches go through this entry point, from the retry buttons, initView, pagination and
     * pull-to-refresh.
     */
    public static void requestDataFromView(ShowcaseListWrapperView showcaseListWrapperView, String url, boolean forceFetch, boolean isPagination, boolean itemIsSlide) {
        showcaseListWrapperView.requestData(url, forceFetch, isPagination, itemIsSlide);
    }
}
