/*
 * Shows the user's saved articles and slideshows as a recycler list headed by one ad row, and lets
 * the user open, multi-select or remove them. initView must run first, since it builds the lists,
 * adapter container and item factory that later steps use, and it then calls populateData. For
 * verified mobile-only users whose saved stories are switched off, populateData shows an email
 * prompt instead of loading. Otherwise the first bookmark emission from the view model builds the
 * rows. Offline database changes, deletions and select-mode toggles refill the same adapter
 * parameter list through notifyBookmarkView, and state is shared through arrList, isSelect and
 * selectedIds.
 */
package com.et.reader.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingUtil;
import com.et.markets.traderecos.adapter.MultiItemRowAdapter;
import com.et.markets.traderecos.adapter.AdapterParam;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewListBookmarkBinding;
import com.et.reader.bookmarks.BookmarkViewModel;
import com.et.reader.bookmarks.managers.BookmarkManager;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.interfaces.OnToggleChangeListener;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.models.PropertiesModel;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowItems;
import com.et.reader.util.Segement;
import com.et.reader.util.TemplateUtil;
import com.et.reader.util.Utils;
import com.et.reader.util.ViewTemplate;
import com.et.reader.views.item.AdItemView;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BookmarkMyETNewsItemView;
import com.et.reader.views.item.BookmarkSlideShowItemView;
import com.obbenor.recyclerview.MultiItemRecycleView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class BookmarkListView extends BaseView {

    protected ViewGroup mListContainer;
    protected AdapterParam mAdapterParam;
    protected MultiItemRowAdapter mMultiItemRowAdapter;
    protected MultiItemRecycleView mMultiItemListView;
    /**
     * Row list handed to the adapter; every rebuild clears and refills it in place, ad row first.
     */
    protected ArrayList<AdapterParam> mArrListAdapterParam;

    private TemplateUtil mTemplateUtil;
    private BookmarkManager mBookmarkManager = null;
    private ArrayList<BusinessObject> arrList;
    /**
     * News items added during the last rebuild, in list order; cleared on each rebuild and read by
     * getNewsList.
     */
    private ArrayList<BusinessObject> mArrListNewsBusinessObject = null;
    private ArrayList<BusinessObject> mArrListSlideShowBusinessObject = null;
    protected ViewListBookmarkBinding viewListBookmarkBinding = null;
    private Disposable subscribe;
    private LottieAnimationView progressBar = null;
    private AdItemView adItemView;
    private OnToggleChangeListener toggleChangeListener;
    /**
     * True while the list is in multi-select mode; taps then toggle ids instead of opening items.
     */
    private boolean isSelect = false;
    /**
     * Ids of items picked in select mode; emptied whenever select mode is turned off.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Passed to the empty-state layout each time showNoDataFound runs, so set it before data
     * loads.
     */
    private boolean hideRetryCta = false;
    private OnRetryPageRefreshListener onRetryPageRefreshListener;
    private BookmarkViewModel bookmarkViewModel;
    private LifecycleOwner lifecycleOwner;
    private BookmarkMyETNewsItemView mBookmarkMyETNewsItemView;
    private BookmarkSlideShowItemView mBookmarkSlideShowItemView;

    public BookmarkListView(Context context, OnToggleChangeListener onToggleChangeListener) {
        this(context, null, onToggleChangeListener);
    }

    public BookmarkListView(Context context, AttributeSet attrs, OnToggleChangeListener onToggleChangeListener) {
        this(context, attrs, 0, onToggleChangeListener);
    }

    public BookmarkListView(Context context, AttributeSet attrs,
                            int defStyle, OnToggleChangeListener onToggleChangeListener) {
        super(context, attrs, defStyle);
        // The layout is attached to this view at once (attach flag true), so binding fields are
        // usable before initView.
        viewListBookmarkBinding = (ViewListBookmarkBinding) DataBindingUtil.inflate(mInflater, R.layout.view_list_bookmark,
                this, true);
        toggleChangeListener = onToggleChangeListener;
    }

    /**
     * Empties the rows and refreshes the adapter if one exists; before initView the list is null
     * and nothing happens.
     */
    private void clearBookmarkView() {
        if (mArrListAdapterParam != null) {
            mArrListAdapterParam.clear();
            notifyAdapter();
        }
    }

    /**
     * Uses the current section item or a new one, and fills an empty header or footer ad from the
     * feed manager's defaults, so the ad row always has ad values to show.
     */
    private SectionItem getFinalSectionItem() {
        SectionItem sectionItem = getSectionItem();
        if (sectionItem == null)
            sectionItem = new SectionItem();

        if (TextUtils.isEmpty(sectionItem.getHeaderAd())) {
            sectionItem.setHeaderAd(RootFeedManager.getInstance().getDefaultHeaderAd());
        }

        if (TextUtils.isEmpty(sectionItem.getFooterAd())) {
            sectionItem.setFooterAd(RootFeedManager.getInstance().getDefaultFooterAd());
        }
        return sectionItem;
    }

    /**
     * Builds an item view for the template, marks it as a bookmark row and gives it the navigation
     * control so taps can navigate.
     */
    private BaseItemView getItemView(ViewTemplate template) {
        BaseItemView baseItemView = (BaseItemView) mTemplateUtil.getItemViewByTemplate(template);
        baseItemView.listType = BaseItemView.LIST_TYPE.BOOKMARK;
        baseItemView.setNavigationControl(mNavigationControl);
        return baseItemView;
    }

    /**
     * Creates the adapter over mArrListAdapterParam and shows the recycler's view as the only
     * child of the container.
     */
    private void initMultiListAdapter() {
        mMultiItemRowAdapter = new MultiItemRowAdapter();
        mMultiItemRowAdapter.setAdapterParams(mArrListAdapterParam);
        mMultiItemListView.setAdapter(mMultiItemRowAdapter);

        if (mListContainer != null) {
            // Clearing first keeps a second call from stacking two lists in the container.
            mListContainer.removeAllViews();
            mListContainer.addView(mMultiItemListView.getPopulatedView());
        }
    }

    /**
     * Loads bookmarks once through the view model, then, when a lifecycle owner is set, keeps the
     * list in step with the offline bookmark store.
     */
    private void initializeList() {
        viewListBookmarkBinding.setShowProgress(true);
        bookmarkViewModel.fetchBookmarks(mContext);
        subscribe = bookmarkViewModel.getBookmarkObservable().distinctUntilChanged().subscribe(bookmarks -> {
            arrList = bookmarks;
            populateList();
            notifyBookmarkView();
            viewListBookmarkBinding.setShowProgress(false);

            // Only the first distinct emission is used; later updates come through the offline
            // observer below or through refreshView.
            subscribe.dispose();
        }, Throwable::printStackTrace);

        // Without a lifecycle owner, database changes are not observed and the list updates only
        // on first load.
        if (lifecycleOwner != null) {
            BookmarkManager.getInstance().fetchBookmarksOffline().observe(lifecycleOwner, bookmarkBOList -> {
                // Changes that arrive before the first load has created the adapter are ignored.
                if (mMultiItemRowAdapter != null) {
                    mBookmarkManager.getBookmarksFromDb(bookmarks -> {
                        // getHandler returns null while the view is detached; then the refresh is
                        // dropped, otherwise refreshView runs on the UI thread.
                        if (getHandler() != null) {
                            getHandler().post(() -> refreshView(bookmarks, false));
                        }
                    });
                }
            });
        }
    }

    /**
     * Needs initView and an existing adapter, since it dereferences both lists and the adapter.
     */
    private void notifyBookmarkView() {
        mArrListAdapterParam.clear();
        mArrListNewsBusinessObject.clear();
        prepareAdapterParams();
        mMultiItemRowAdapter.notifyDatahasChanged();
    }

    private void populateList() {
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter();
        } else {
            mMultiItemRowAdapter.notifyDatahasChanged();
        }
    }

    /**
     * Row order is the ad row, then one row per NewsItem or SlideshowItems in arrList; other types
     * are skipped. For example, arrList of [news, slideshow] yields three rows.
     */
    private void prepareAdapterParams() {
        // The empty state is switched on first and switched off below only when there are items,
        // so an empty or null arrList leaves it showing with just the ad row.
        showNoDataFound();
        setAdAdapterParam(true);
        if (arrList != null && arrList.size() > 0) {
            viewListBookmarkBinding.setNoDataFound(false);
            for (BusinessObject p_businessObject : arrList) {
                if (p_businessObject instanceof NewsItem) {
                    NewsItem newsItem = (NewsItem) p_businessObject;

                    // Articles with the slide template, matched without regard to case, get the
                    // slide layout; all other news items get the bookmark news layout.
                    if ("slide".equalsIgnoreCase(newsItem.getTemplate())) {
                        mArrListNewsBusinessObject.add(p_businessObject);
                        BaseItemView itemView = getItemView(ViewTemplate.SLIDE);
                        itemView.setTag(onClickListener);
                        mAdapterParam = new AdapterParam(newsItem, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    } else {
                        // One cached news view is created once and receives the growing news list
                        // and the selection state; each row still gets its own new item view.
                        if (mBookmarkMyETNewsItemView == null)
                            mBookmarkMyETNewsItemView = (BookmarkMyETNewsItemView) getItemView(ViewTemplate.BOOKMARKS_MY_ET_NEWS);
                        mArrListNewsBusinessObject.add(p_businessObject);
                        mBookmarkMyETNewsItemView.setNewsList(mArrListNewsBusinessObject, isSelect, selectedIds);
                        mAdapterParam = new AdapterParam(p_businessObject, getItemView(ViewTemplate.BOOKMARKS_MY_ET_NEWS));
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                } else if (p_businessObject instanceof SlideshowItems) {
                    // Same pattern for slideshows: the cached view takes the select state, and the
                    // row gets a fresh view.
                    if (mBookmarkSlideShowItemView == null)
                        mBookmarkSlideShowItemView = (BookmarkSlideShowItemView) getItemView(ViewTemplate.BOOKMARKS_SLIDESHOW);
                    mBookmarkSlideShowItemView.toggleSelectOption(isSelect, selectedIds);
                    mAdapterParam = new AdapterParam(p_businessObject, getItemView(ViewTemplate.BOOKMARKS_SLIDESHOW));
                    mAdapterParam.setNumOfColumn(1);
                    mArrListAdapterParam.add(mAdapterParam);
                }
            }
        }
    }

    /**
     * Order matters: the lists and the template util must exist before populateData, which may
     * rebuild rows at once.
     */
    public void initView() {
        mBookmarkManager = BookmarkManager.getInstance();
        mMultiItemListView = new MultiItemRecycleView(mContext);
        mMultiItemListView.setTmpPullRefreshEnabled(false);
        mListContainer = viewListBookmarkBinding.listContainer;
        progressBar = viewListBookmarkBinding.listProgressBar;
        // Picks the loader animation that matches night or day mode.
        String json = Utils.isNightMode(mContext) ? "anim/" + "loader_dark_mode.json" : "anim/" + "loader_light_mode.json";
        progressBar.setAnimation(json);
        mTemplateUtil = new TemplateUtil(mContext, onClickListener);
        mArrListAdapterParam = new ArrayList<>();
        mArrListNewsBusinessObject = new ArrayList<>();
        populateData();
    }

    public void notifyAdapter() {
        if (mMultiItemRowAdapter != null) {
            mMultiItemRowAdapter.notifyDatahasChanged();
        }
    }

    /**
     * On view click listener
     */
    public OnClickListener onClickListener = view -> {
        // Every tapped view carries its item under the business_object tag key, and the view id
        // decides the action.
        switch (view.getId()) {
            case R.id.main_container:
            case R.id.main_view_container:
                NewsItem selectedItem = (NewsItem) view.getTag(R.string.business_object);
                String id = selectedItem.getId();

                // In select mode, a tap adds the id or removes it if present, then rebuilds the
                // rows so the check state is redrawn.
                if (isSelect) {
                    if (selectedIds.contains(id)) {
                        selectedIds.remove(id);
                    } else {
                        selectedIds.add(id);
                    }
                    notifyBookmarkView();
                } else {
                    ((BaseActivity) mContext).launchStoryPage(selectedItem, mNavigationControl, true);

                    // Topic and company stay null when the article has no tags; they feed the read
                    // analytics event.
                    String topic = null;
                    String company = null;
                    if (selectedItem.getTags() != null) {
                        topic = selectedItem.getTags().getTopic();
                        company = selectedItem.getTags().getCompany();
                    }
                    PropertiesModel propertiesModel = new PropertiesModel(
                            "An Article",
                            mNavigationControl != null ? mNavigationControl.getParentSection() : null,
                            selectedItem.getId(), topic, company);
                    Segement.updateReadEvent("BookMark", propertiesModel);
                }

                break;
            case R.id.rl_bookmark_slide_show:
                SlideshowItems selectedSlide = (SlideshowItems) view.getTag(R.string.business_object);
                String id1 = selectedSlide.getId();

                if (isSelect) {
                    if (selectedIds.contains(id1)) {
                        selectedIds.remove(id1);
                    } else {
                        selectedIds.add(id1);
                    }
                    notifyBookmarkView();
                } else {
                    ShowCaseFragment showCaseFragment = new ShowCaseFragment();
                    // The slideshow is handed to a new showcase fragment through the shared
                    // navigation control before the fragment is shown.
                    mNavigationControl.setBusinessObjectId(id1);
                    mNavigationControl.setBusinessObject(selectedSlide);
                    showCaseFragment.setNavigationControl(this.mNavigationControl);
                    showCaseFragment.setSectionItem(getSectionItem());
                    showCaseFragment.slideshowItems = selectedSlide;


                    ((BaseActivity) mContext).changeFragment(showCaseFragment);
                    Segement.updateReadEvent("BookMark", new PropertiesModel("A Slideshow", mNavigationControl != null ? mNavigationControl.getParentSection() : null, selectedSlide.getId()));
                }

                break;

            case R.id.feed_bookmark:
            case R.id.bookmark_iv:
                // Removing a bookmark needs a connection; offline taps only show a toast.
                if (!Utils.hasInternetAccess(mContext)) {
                    Toast.makeText(mContext, mContext.getString(R.string.no_internet_connection_found), Toast.LENGTH_SHORT).show();
                    return;
                }
                Object object = view.getTag(R.string.business_object);
                BusinessObject businessObject = null;
                if (object instanceof NewsItem) {
                    businessObject = (NewsItem) object;
                } else if (object instanceof SlideshowItems) {
                    businessObject = (SlideshowItems) object;
                }
                if (businessObject != null) {
                    // On success the list is reloaded from the database and refreshed on the UI
                    // thread with isReset true, which shows the removed snackbar.
                    mBookmarkManager.deleteBookmark(businessObject, success -> {
                        if (success) {
                            mBookmarkManager.getBookmarksFromDb(bookmarks -> {
                                if (getHandler() != null)
                                    getHandler().post(() -> {
                                        refreshView(bookmarks, true);
                                    });
                            });
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.someting_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            // The bookmark case has no break and falls into default, which only breaks.
            default:
                break;
        }
    };

    /**
     * Returns only the news items from the last rebuild, in list order; before the first rebuild
     * it is empty.
     */
    public ArrayList<NewsItem> getNewsList() {
        ArrayList<NewsItem> newsItems = new ArrayList<>();
        for (BusinessObject businessObject : mArrListNewsBusinessObject) {
            if (businessObject instanceof NewsItem) {
                newsItems.add((NewsItem) businessObject);
            }
        }
        return newsItems;
    }

    public void populateData() {

        // Verified mobile-only users with saved stories switched off get the email prompt and an
        // empty list instead of a fetch.
        if (Utils.verifiedMobileOnlyUser() && RootFeedManager.getInstance().getMobileLoggedInUserSwitch() != null && !RootFeedManager.getInstance().getMobileLoggedInUserSwitch().isSavedStoriesEnabled) {
            clearBookmarkView();
            viewListBookmarkBinding.setShowEmailReq(true);
            viewListBookmarkBinding.setNoDataFound(false);
        } else {
            initializeList();
        }
    }

    /**
     * Swaps in the new bookmarks, leaves select mode and rebuilds the rows; a null list leaves
     * everything unchanged.
     */
    private void refreshView(ArrayList<BusinessObject> newObj, boolean isReset) {

        if (Utils.verifiedMobileOnlyUser() && RootFeedManager.getInstance().getMobileLoggedInUserSwitch() != null && !RootFeedManager.getInstance().getMobileLoggedInUserSwitch().isSavedStoriesEnabled) {
            return;
        }

        if (newObj != null) {
            arrList = newObj;

            if (isReset) {
                ((BaseActivity) mContext).showSnackBar(mContext.getString(R.string.article_removed_from_bookmarks));
            }
            // Turning select mode off rebuilds the rows when there are items; for an empty list
            // the check below rebuilds, so the empty state shows.
            toggleSelectOption(false);
            toggleChangeListener.onToggle(false);
            if (arrList == null || arrList.size() == 0) {
                notifyBookmarkView();
            }
        }
    }

    /**
     * Adds the single reused ad view as a full-width row, asking it to reload its ad when the flag
     * is true.
     */
    private void setAdAdapterParam(boolean p_refresh_ad) {
        if (adItemView == null) {
            adItemView = new AdItemView(mContext);
        }
        adItemView.setRefreshAdView(p_refresh_ad);
        adItemView.setGamAds(RootFeedManager.getInstance().getDefaultGAMAds());
        // This local variable hides the field of the same name, so the field keeps its last item
        // row.
        AdapterParam mAdapterParam = new AdapterParam(getFinalSectionItem(), adItemView);
        mAdapterParam.setNumOfColumn(1);
        mArrListAdapterParam.add((mAdapterParam));
    }


    /**
     * Sets up the no-data layout's message, button and retry listener and shows it;
     * prepareAdapterParams hides it again when there are items.
     */
    private void showNoDataFound() {
        Resources res = mContext.getResources();
        String emptyBookmarkStr = res.getString(R.string.bookmark_empty_string);
        String error_button_text = res.getString(R.string.back_to_my_feed);
        viewListBookmarkBinding.setErrorType("no_data");
        viewListBookmarkBinding.llNoDataFound.setToHideHeader(true);
        viewListBookmarkBinding.llNoDataFound.setErrorButtonText(error_button_text);
        viewListBookmarkBinding.llNoDataFound.setErrorDescMessage(emptyBookmarkStr);
        viewListBookmarkBinding.llNoDataFound.setToHideRetryButton(hideRetryCta);
        viewListBookmarkBinding.llNoDataFound.setRetryClickListener(onRetryPageRefreshListener);
        viewListBookmarkBinding.setNoDataFound(true);
    }


    /**
     * Entering select mode keeps the current picks; leaving it clears them. Rows are rebuilt only
     * when items exist.
     */
    public void toggleSelectOption(boolean toggle) {
        this.isSelect = toggle;
        if (!toggle) {
            selectedIds.clear();
        }
        if (arrList != null && arrList.size() > 0) {
            notifyBookmarkView();
        } else {
            // With no items there is nothing to select, so the listener is always told the toggle
            // is off.
            toggleChangeListener.onToggle(false);
        }
    }

    public void setOnRetryPageRefreshListener(OnRetryPageRefreshListener onRetryPageRefreshListener) {
        this.onRetryPageRefreshListener = onRetryPageRefreshListener;
    }

    public void setHideRetryCta(boolean hideRetryCta) {
        this.hideRetryCta = hideRetryCta;
    }

    public BookmarkViewModel getBookmarkViewModel() {
        return bookmarkViewModel;
    }

    public void setBookmarkViewModel(BookmarkViewModel bookmarkViewModel) {
        this.bookmarkViewModel = bookmarkViewModel;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
