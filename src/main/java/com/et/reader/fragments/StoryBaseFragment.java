/*
 * Builds an article screen as a list of item views, one list entry for each piece of the story
 * body or widget, and is extended by concrete story fragments. onCreateView inflates the subclass
 * layout. onViewCreated restores saved state, resolves the shared StoryFragmentHelper and view
 * models, and then runs prepareData, which creates the recycler, picks the article and starts
 * fetchStory and fetchComments. Story HTML passed to bindStory is split by HtmlStringParser, and
 * each tag is routed to an add or bind method that appends a StoryAdapterParam to
 * adapterParamsArrayList without notifying the adapter. Widgets that load over the network use
 * LiveData observers that remove themselves after one callback, together with a trailing loader
 * entry. Parent MixedStoryFragment and StoryPageFragmentNew instances supply the pager list,
 * comment counts and scroll state.
 */
package com.et.reader.fragments;

import com.obbenor.recyclerview.MultiListInterfaces;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.et.reader.activities.R;
import com.et.reader.analytics.StoryAnalytics;
import com.et.reader.application.ETApplication;
import com.et.reader.cube.CubeManager;
import com.et.reader.feed.HtmlStringParser;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.helper.StoryFragmentHelper;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.interfaces.OnShareImageBitmapListener;
import com.et.reader.manager.AdManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.CommentListModel;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MoreOnCategoryResponse;
import com.et.reader.models.NewsItem;
import com.et.reader.models.PopularStoriesResponse;
import com.et.reader.models.adaptivepaywall.AdaptivePaywallResponse;
import com.et.reader.printEdition.view.PrintEditionWidget;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utils;
import com.et.reader.viewmodel.NewsLetterItemViewModel;
import com.et.reader.viewmodel.StoryItemsViewModel;
import com.et.reader.views.CryptoPagerWidgetItemView;
import com.et.reader.views.item.BaseRecyclerItemView;
import com.et.reader.views.item.LoadMoreView;
import com.et.reader.views.item.story.BaseStoryItemView;
import com.et.reader.views.item.story.DropCapStoryTextItemView;
import com.et.reader.views.item.story.MoreStoriesWidgetItemView;
import com.et.reader.views.item.story.PdfFrameItemView;
import com.et.reader.views.item.story.PopularStoriesItemView;
import com.et.reader.views.item.story.PrimeStockReportsBenefitsItemView;
import com.et.reader.views.item.story.StoryColumbiaItemView;
import com.et.reader.views.item.story.StoryCommentCollapsedView;
import com.et.reader.views.item.story.StoryCommentItemView;
import com.et.reader.views.item.story.StoryCompanyWidgetItemView;
import com.et.reader.views.item.story.StoryContentBehindSignInItemView;
import com.et.reader.views.item.story.StoryDataWrapperIframeItemView;
import com.et.reader.views.item.story.StoryDidYouKnowItemView;
import com.et.reader.views.item.story.StoryIframeItemView;
import com.et.reader.views.item.story.StoryImageItemView;
import com.et.reader.views.item.story.StoryInstagramIframeItemView;
import com.et.reader.views.item.story.StoryMobileFrameItemView;
import com.et.reader.views.item.story.StoryMoreFromPartnersItemView;
import com.et.reader.views.item.story.StoryMoreFromWebCarouselItemView;
import com.et.reader.views.item.story.StoryMoreFromWebItemView;
import com.et.reader.views.item.story.StoryMrecItemView;
import com.et.reader.views.item.story.StoryMutualFundWidgetItemView;
import com.et.reader.views.item.story.StoryPodcastItemView;
import com.et.reader.views.item.story.StoryPrimeWidgetItemView;
import com.et.reader.views.item.story.StoryQuoteBackgroundItemTextView;
import com.et.reader.views.item.story.StoryQuoteBoldItemTextView;
import com.et.reader.views.item.story.StoryQuoteItemTextView;
import com.et.reader.views.item.story.StoryReadMoreItemView;
import com.et.reader.views.item.story.StoryRelSlideShowItemView;
import com.et.reader.views.item.story.StoryRelatedNewsItemView;
import com.et.reader.views.item.story.StorySlideShowItemView;
import com.et.reader.views.item.story.StorySpotlightItemView;
import com.et.reader.views.item.story.StoryTableItemView;
import com.et.reader.views.item.story.StoryTextItemView;
import com.et.reader.views.item.story.StoryVideoItemView;
import com.et.reader.views.item.story.TwitterOembedItemView;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.et.reader.views.liveStream.LiveStreamingView;
import com.et.reader.widget.NestedScrollableHost;
import com.google.android.gms.common.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.stream.Collectors;

import com.obbenor.recyclerview.StoryAdapter;
import com.obbenor.recyclerview.MultiItemRecycleView;
import com.obbenor.recyclerview.StoryFooterAdProvider;
import com.obbenor.recyclerview.StoryAdapterParam;

/**
 * K is the data-binding type that onCreateView inflates from getLayoutId and stores in
 * dataBinding.
 */
public abstract class StoryBaseFragment<K extends ViewDataBinding> extends NewsBaseFragment implements StoryFooterAdProvider, MultiListInterfaces.OnPullToRefreshListener {
    public K dataBinding;
    public NewsItem newsItem;
    public NewsLetterItemViewModel newsLetterItemViewModel;
    public OnShareImageBitmapListener onShareImageBitmapListener;
    /**
     * Always the entry most recently appended by addToAdapterList. showLoading sets loading flags
     * on this entry, not on the loader entry it creates, and does not reassign the field.
     */
    public StoryAdapterParam mAdapterParam;
    /**
     * Ordered backing list for the adapter, where list order is display order. Entries are
     * appended by addToAdapterList and showLoading, and removed by hideLoading and
     * removeItemFromAdapterList.
     */
    public ArrayList<StoryAdapterParam> adapterParamsArrayList;
    public MultiItemRecycleView multiItemRecycleView;
    public StoryAdapter adapter;
    /**
     * Set in prepareData from the StoryPageFragmentNew ancestor's getmDustUrl, or to an empty
     * string when that ancestor is null. It is then used together with the article id to look up a
     * cached item.
     */
    public String dustUrl;
    /**
     * Mirrors the last value passed to setUserVisibleHint. fetchComments reads it to decide
     * whether to push the comment count to the parent.
     */
    public boolean visibleToUser;
    public StoryItemsViewModel storyItemsViewModel;
    public StoryItemClickListener storyItemClickListener;
    public boolean isDataLoaded = false;
    public String lastSavedFontType;
    /**
     * Stays -1 until setNewsFragmentPosition is called or a saved value is restored. Position 0 is
     * treated specially by initStoryViews, onPulltoRefreshCalled,
     * setListPositionAfterArticleChange, shouldFetchNextStories and updateListWithNextStories.
     */
    public int newsFragmentPosition = -1;
    /**
     * Reset to false on every onPause.
     */
    public boolean isEventAlreadyLogged = false;
    private StoryFragmentHelper storyFragmentHelper;
    private MoreOnCategoryResponse moreOnCategoryResponse;
    /**
     * Set after the first drop-cap paragraph is added. From then on, addTextView adds nothing more
     * while drop-cap support is on.
     */
    private boolean hasFirstParaHandled = false;
    private PopularStoriesResponse popularStoriesResponse;
    /**
     * Stays 0 until a comment feed reports a non-zero total. A later total of zero does not
     * overwrite it.
     */
    private int commentCount = 0;
    /**
     * Saved under "show_next_story" and restored in onViewCreated.
     */
    private boolean shouldShowNextStoryView = false;
    /**
     * Kept as a field so that onPause and onDestroyView can stop its refreshing. Each
     * bindAthenaLiveWidget call replaces it.
     */
    private LiveStreamingView liveStreamingView;
    /**
     * Created in onCreateView. The popular-stories and more-on-category observers use it to append
     * their section entries.
     */
    private StoryBaseFragmentHelper helper;
    /**
     * Forwards retry taps to the subclass's onRetryClicked.
     */
    public OnRetryPageRefreshListener onRetryPageRefreshListener = new OnRetryPageRefreshListener() {
        @Override
        public void onRetryClick(View view) {
            onRetryClicked();
        }
    };

    private void addCompanyWidgetView() {
        // The company tag is split on commas and the resulting array becomes the item's data. For
        // example, "A,B" gives ["A","B"]. Values are not trimmed, so "A, B" gives ["A"," B"].
        if (Utils.isNotNull(newsItem) && Utils.isNotNull(newsItem.getTags())) {
            String company = newsItem.getTags().getCompany();
            if (!TextUtils.isEmpty(company)) {
                String[] companyArray = company.split(",");
                BaseStoryItemView baseCompanyItemView = new StoryCompanyWidgetItemView(mContext, newsItem);
                baseCompanyItemView.setViewModel(storyItemsViewModel);
                baseCompanyItemView.setStoryItemClickListener(storyItemClickListener);
                addToAdapterList(baseCompanyItemView, companyArray);
            }
        }
    }

    private void addMoreStoriesWidgetView(String data, String url) {
        if (isFragmentActive()) {
            // The callback removes this more-stories entry when its images fail to load.
            // getViewLifecycleOwner is only reached after the active check.
            final BaseStoryItemView[] moreStoriesHolder = new BaseStoryItemView[1];
            BaseStoryItemView baseStoryItemView = new MoreStoriesWidgetItemView(mContext, newsItem, getViewLifecycleOwner(),
                    newsItem.getSectionName(), (imagesLoaded) -> {
                if (!imagesLoaded) {
                    List<StoryAdapterParam> result = adapterParamsArrayList.stream()
                            .filter(param -> param.getView() == moreStoriesHolder[0]).collect(Collectors.toList());
                    removeItemFromAdapterList(result);
                }
            });
            // The holder is filled right after construction and before the entry is added, so by
            // the time the callback runs it can find this exact view by identity (==) among the
            // list entries.
            moreStoriesHolder[0] = baseStoryItemView;
            baseStoryItemView.setViewModel(storyItemsViewModel);
            baseStoryItemView.setStoryItemClickListener(storyItemClickListener);
            // The item view reads the heading and URL under the keys "DATA_HEADING" and
            // "DATA_URL".
            Map<String, String> params = new HashMap<>();
            params.put("DATA_HEADING", data);
            params.put("DATA_URL", url);
            addToAdapterList(baseStoryItemView, params);
        }
    }

    private void addMutualFundWidgetView() {
        // Subscribed users never get this widget, whatever the tags say.
        if (PrimeHelper.getInstance().isUserSubscribed()) {
            return;
        }

        if (Utils.isNotNull(newsItem) && Utils.isNotNull(newsItem.getTags())) {
            String mfAPi = newsItem.getTags().getMf_api();
            String mfId = newsItem.getTags().getMf();
            if (!TextUtils.isEmpty(mfAPi) && !TextUtils.isEmpty(mfId)) {
                // The widget data is the two tag values joined with no separator. For example, an
                // api value "X?id=" and an id "7" give "X?id=7". Both must be non-empty.
                String data = mfAPi + mfId;
                BaseStoryItemView mfItemView = new StoryMutualFundWidgetItemView(mContext, null);
                mfItemView.setStoryItemClickListener(storyItemClickListener);
                mfItemView.setViewModel(storyItemsViewModel);
                addToAdapterList(mfItemView, data);
            }
        }
    }

    private void addPopularSectionStories(String heading, String ids) {
        // getViewLifecycleOwner needs a live view, so nothing is added while the fragment is
        // inactive.
        if (isFragmentActive()) {
            BaseStoryItemView popularStoriesItemView =
                    new PopularStoriesItemView(mContext, newsItem, getViewLifecycleOwner(), newsItem.getSectionName());
            popularStoriesItemView.setViewModel(storyItemsViewModel);
            popularStoriesItemView.setStoryItemClickListener(storyItemClickListener);
            // Passed to PopularStoriesItemView as a map under "DATA_HEADING" and "DATA_IDS".
            Map<String, String> params = new HashMap<>();
            params.put("DATA_HEADING", heading);
            params.put("DATA_IDS", ids);
            addToAdapterList(popularStoriesItemView, params);
        }
    }

    /**
     * Reached from the popular-stories observer, so the more-on-category request always starts
     * after the popular-stories callback.
     */
    private void bindMoreOnCategory() {
        fetchMoreOnCategory();
    }

    private void fetchMoreOnCategory() {
        // showLoading appends a loader entry at the end of the list. The observer's hideLoading
        // removes the last entry, expecting it to be that loader.
        showLoading();
        // The section id and the current article id are appended. For example, secId "12" and id
        // "34" add "12&excludeid=34" after the feed base.
        String moreOnCatUrl = RootFeedManager.getInstance().getMoreOnCategory() + newsItem.getSecId() + "&excludeid=" + newsItem.getId();
        // The request is sent before the active check. Only the observer depends on that check.
        storyItemsViewModel.fetchMoreOnCategory(moreOnCatUrl);
        if (isFragmentActive()) {
            storyItemsViewModel.getMoreOnCategoryResponseLiveData().observe(getViewLifecycleOwner(), new Observer<MoreOnCategoryResponse>() {
                @Override
                public void onChanged(@Nullable MoreOnCategoryResponse response) {
                    hideLoading();
                    if (Utils.isNotNull(response)) {
                        ArrayList<NewsItem> moreOnCategoryList = response.getNewsItemList();

                        if (!CollectionUtils.isEmpty(moreOnCategoryList)) {
                            // Leave out the article currently shown
                            List<NewsItem> mergedList = moreOnCategoryList.stream()
                                    .filter(item -> !TextUtils.isEmpty(item.getId()) && !item.getId().equals(newsItem.getId()))
                                    .collect(Collectors.toList());
                            // The section is added and the response kept only when at least one
                            // other article remains after filtering.
                            if (Utils.isNotNull(mergedList) && !CollectionUtils.isEmpty(mergedList)) {
                                moreOnCategoryResponse = response;
                                // The heading is the more_on_category string formatted with the
                                // section name. The response's getSu value is passed along, where
                                // the popular section passes an empty string.
                                helper.handleSectionNews(String.format(mContext.getString(R.string.more_on_category), newsItem.getSection_name()),
                                        adapterParamsArrayList, new ArrayList<>(mergedList), moreOnCategoryResponse.getSu());
                                // A full refresh follows because handleSectionNews may append
                                // several entries at once.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // The observer removes itself after the first value, so a later emission
                    // cannot add the section a second time.
                    storyItemsViewModel.getMoreOnCategoryResponseLiveData().removeObserver(this);
                }
            });
        }
    }

    private void fetchPopularStories() {
        showLoading();
        // The user id stored in settings under "prefernce_uuid" is appended to the
        // popular-with-readers base.
        String popularWithReadersApiUrl = RootFeedManager.getInstance().getPopularWithReadersApi()
                + Utils.getUserSettingsPreferences(mContext, "prefernce_uuid");
        storyItemsViewModel.fetchPopularStories(popularWithReadersApiUrl);
        if (isFragmentActive()) {
            storyItemsViewModel.getPopularWithReadersLiveData().observe(getViewLifecycleOwner(), new Observer<PopularStoriesResponse>() {
                @Override
                public void onChanged(@Nullable PopularStoriesResponse response) {
                    hideLoading();
                    // A null response or an empty recommendation list adds nothing, but the loader
                    // is still removed and the chain still continues.
                    if (Utils.isNotNull(response) && !CollectionUtils.isEmpty(response.getRecosList())) {
                        popularStoriesResponse = response;
                        // The current article id is passed to the conversion along with the
                        // recommendations.
                        ArrayList<NewsItem> popularStoriesResponseList = new ArrayList<>(
                                helper.convertToNewsItems(popularStoriesResponse.getRecosList(), newsItem.getId()));
                        helper.handleSectionNews(mContext.getString(R.string.popular_with_readers_normal), adapterParamsArrayList,
                                popularStoriesResponseList, "");
                        adapter.notifyDataSetChanged();
                    }
                    // More-on-category is fetched whatever this result was, so its section is
                    // appended after the popular section.
                    bindMoreOnCategory();
                    // One-shot observer, removed after the first value, as in fetchMoreOnCategory.
                    storyItemsViewModel.getPopularWithReadersLiveData().removeObserver(this);
                }
            });
        }
    }

    /**
     * Precondition: the loader from showLoading is still the last entry. Any entry appended after
     * it would be removed instead. For example, [text, image, loader] becomes [text, image].
     */
    private void hideLoading() {
        if (adapterParamsArrayList != null) {
            adapterParamsArrayList.remove(adapterParamsArrayList.size() - 1);
        }
        // adapter must already be assigned. The null check above guards only the list.
        adapter.notifyDataSetChanged();
    }

    private void initStoryViews() {
        // The recycler is built from its own layout and not from dataBinding.
        multiItemRecycleView = new MultiItemRecycleView(mContext, R.layout.view_story_multi_item_recycleview);
        NestedScrollableHost nestedScrollableHost = multiItemRecycleView.getRootView().findViewById(R.id.host);
        // The host receives whatever storyFragmentHelper holds at this moment. That is what
        // onViewCreated resolved from a StoryPageFragmentNew grandparent or what
        // setStoryFragmentHelper set, and it can be null.
        nestedScrollableHost.setHelper(storyFragmentHelper);
        // This fragment is the footer ad provider, and isFooterAdCall returns false.
        multiItemRecycleView.setFooterAdProvider(this);

        // getListContainer must return the subclass's container by the time onViewCreated runs.
        getListContainer().addView(multiItemRecycleView.getView());
        // Only the fragment at pager position 0 is marked as the first item.
        multiItemRecycleView.setFirstItem(newsFragmentPosition == 0);
    }

    private boolean isFragmentActive() {
        // Active means added, not being removed, not detached, attached to an activity and holding
        // a view. Any one failure makes it inactive.
        return !(isRemoving() || getActivity() == null || isDetached() || !isAdded() || getView() == null);
    }

    private void prepareData() {
        initStoryViews();
        Fragment parentFragment = getParentFragment();
        // Inside a MixedStoryFragment, the URL comes from the grandparent, otherwise from the
        // parent. A non-null ancestor is cast to StoryPageFragmentNew, so it must be one.
        if (parentFragment instanceof MixedStoryFragment) {
            dustUrl = parentFragment.getParentFragment() != null ? ((StoryPageFragmentNew) parentFragment.getParentFragment()).getmDustUrl() : "";
        } else {
            dustUrl = getParentFragment() != null ? ((StoryPageFragmentNew) getParentFragment()).getmDustUrl() : "";
        }

        if (Utils.isNotNull(newsItem)) {
            // Prime and prime-plus articles keep the item they were given. Others are replaced by
            // the cached item for (dustUrl, id) when the cache returns a NewsItem, and kept
            // otherwise.
            if (!newsItem.isPrimeArticle() && !newsItem.isPrimePlusArticle()) {
                BusinessObject businessObject = ETApplication.getInstance().getNewsItem(dustUrl, newsItem.getId());
                if (businessObject instanceof NewsItem) {
                    this.newsItem = (NewsItem) businessObject;
                }
            }
            // Both calls read newsItem, so the cache swap above must happen first.
            fetchStory();
            fetchComments();
        } else if (Utils.isNotNull(parentFragment)) {
            if (parentFragment instanceof StoryPageFragmentNew) {
                ((StoryPageFragmentNew) getParentFragment()).refreshPager();
            } else if (parentFragment instanceof MixedStoryFragment) {
                Fragment externalParentFragment = parentFragment.getParentFragment();
                if (externalParentFragment instanceof StoryPageFragmentNew) {
                    ((StoryPageFragmentNew) externalParentFragment).refreshPager();
                }
            }
        }
    }

    /**
     * Only the first entry of result is removed, located with indexOf in the live list. Callers
     * filter by the item-view instance, so the entry of the view that reported failure is the one
     * dropped.
     */
    private void removeItemFromAdapterList(List<StoryAdapterParam> result) {
        // An empty result removes nothing and sends no notification.
        if (result.size() > 0) {
            int pos = adapterParamsArrayList.indexOf(result.get(0));
            adapterParamsArrayList.remove(pos);
            adapter.notifyItemRemoved(pos);
        }
    }

    // An empty user type means the widget is shown to everyone
    private boolean shouldAddWidget(String moreStoryUser) {

        if (TextUtils.isEmpty(moreStoryUser)) {
            return true;
        }

        // "paid" (in any letter case) shows the widget only to a logged-in, subscribed user. A
        // logged-in user without a subscription gets false.
        if (moreStoryUser.equalsIgnoreCase("paid")) {
            return Utils.isUserLoggedIn() && PrimeHelper.getInstance().isUserSubscribed();
        }
        if (moreStoryUser.equalsIgnoreCase("free")) {
            // "free" is the inverse of "paid": anyone who is not both logged in and subscribed
            // sees it.
            return !(Utils.isUserLoggedIn() && PrimeHelper.getInstance().isUserSubscribed());
        }
        // Any other non-empty value hides the widget.
        return false;
    }

    private void showLoading() {
        LoadMoreView loadMoreView = new LoadMoreView(mContext);
        // The loader entry carries the text "Loading ..." as its data and a LoadMoreView as its
        // view.
        StoryAdapterParam storyAdapterParam = new StoryAdapterParam("Loading ...", loadMoreView);
        mAdapterParam.setLoading(true);
        mAdapterParam.setViewType(1);
        // Appended last, which is the position hideLoading removes.
        adapterParamsArrayList.add(storyAdapterParam);
        adapter.notifyDataSetChanged();
    }

    public void addAudioItemView(String str) {
        // The subclass decides whether audio embeds appear at all. When they do not, no analytics
        // are recorded either.
        if (!isAudioItemEnabled()) {
            return;
        }
        // Embed ids are recorded for analytics before the item is added.
        StoryAnalytics.setAudioEmbedIdsForAnalytics(str, newsItem);
        BaseStoryItemView baseStoryItemView = new StoryPodcastItemView(mContext, newsItem);
        baseStoryItemView.setStoryItemClickListener(storyItemClickListener);
        addToAdapterList(baseStoryItemView, str);
    }

    public void addContentBehindSignInView(String paramString) {
        BaseStoryItemView baseStoryItemView = new StoryContentBehindSignInItemView(mContext, newsItem);
        baseStoryItemView.setStoryItemClickListener(storyItemClickListener);
        addToAdapterList(baseStoryItemView, paramString);
    }

    public void addDataWrapperIFrameView(String paramString) {
        // Built without a NewsItem. The tag string passed as data is all the item gets.
        BaseStoryItemView baseStoryItemView = new StoryDataWrapperIframeItemView(mContext, (NewsItem) null);
        baseStoryItemView.setViewModel(storyItemsViewModel);
        addToAdapterList(baseStoryItemView, paramString);
    }

    public void addDidYouKnowWidgetStoryItemView(String text, String link) {
        BaseStoryItemView baseStoryItemView = new StoryDidYouKnowItemView(mContext, newsItem);
        baseStoryItemView.setViewModel(storyItemsViewModel);
        baseStoryItemView.setStoryItemClickListener(storyItemClickListener);
        Map<String, String> textAndLinkMap = new HashMap<>();
        textAndLinkMap.put("DATA_TEXT", text);
        textAndLinkMap.put("DATA_LINK", link);
        addToAdapterList(baseStoryItemView, textAndLinkMap);
    }

    public void addIFrameView(String imgStr) {
        // The src is read from the innermost parsed element, see getAtrribute.
        String src = getAtrribute(imgStr, "src");
        if (Utils.isNotNull(src)) {
            // A source containing "iframe_migads.cms" is dropped unless AdManager enables that
            // source. Every other iframe is always added.
            if (src.contains("iframe_migads.cms")
                    && !AdManager.getInstance().mgIdAdEnabled(src)) {
                return;
            }
        }
        BaseStoryItemView baseStoryItemView = new StoryIframeItemView(mContext, (NewsItem) null);
        addToAdapterList(baseStoryItemView, imgStr);
    }

    public void addImageView(String imgStr) {
        BaseStoryItemView baseStoryItemView = new StoryImageItemView(mContext, newsItem);
        baseStoryItemView.setStoryItemClickListener(storyItemClickListener);
        addToAdapterList(baseStoryItemView, imgStr);
    }

    public void addInstagramIFrameView(String paramString) {
        BaseStoryItemView baseStoryItemView = new StoryInstagramIframeItemView(mContext, (NewsItem) null);
        baseStoryItemView.setViewModel(storyItemsViewModel);
        addToAdapterList(baseStoryItemView, paramString);
    }

    public void addMobileFrameView(String mobilefrmString) {
        BaseStoryItemView baseStoryItemView = new StoryMobileFrameItemView(mContext, (NewsItem) null);
        addToAdapterList(baseStoryItemView, mobilefrmString);
    }

    public void addPdfIFrameView(String paramString) {
        BaseStoryItemView baseStoryItemView = new PdfFrameItemView(mContext, (NewsItem) null);
        addToAdapterList(baseStoryItemView, paramString);
    }

    public void addQuoteBgTextView(String paramString) {
        BaseStoryItemView baseStoryItemView = new StoryQuoteBackgroundItemTextView(mContext, newsItem);
        addToAdapterList(baseStoryItemView, paramString);
    }

    public void addQuoteBoldTextView(String paramString) {
        BaseStoryItemView baseStoryItemView = new StoryQuoteBoldItemTextView(mContext, newsItem);
        addToAdapterList(baseStoryItemView, paramString);
    }

    public void addQuoteTextView(String paramString) {
        BaseStoryItemView baseStoryItemView = new StoryQuoteItemTextView(mContext, newsItem);
        addToAdapterList(baseStoryItemView, paramString);
    }

    public void addSlideShow(String paramString) {
        BaseStoryItemView baseStoryItemView = new StorySlideShowItemView(mContext, newsItem);
        baseStoryItemView.setViewModel(storyItemsViewModel);
        baseStoryItemView.setStoryItemClickListener(storyItemClickListener);
        addToAdapterList(baseStoryItemView, paramString);
    }

    public void addTableView(String paramString) {
        BaseStoryItemView baseStoryItemView = new StoryTableItemView(mContext, (NewsItem) null);
        addToAdapterList(baseStoryItemView, paramString);
    }

    public void addTextView(String paramString) {
        // With drop-cap support on, only the first text fragment becomes an item, a
        // DropCapStoryTextItemView. Later fragments add nothing here.
        if (shouldSupportDropCapTextView()) {
            if (!hasFirstParaHandled) {
                BaseStoryItemView baseStoryItemView = new DropCapStoryTextItemView(mContext, newsItem);
                addToAdapterList(baseStoryItemView, paramString);
                hasFirstParaHandled = true;
            }
        } else if (!"</em>".equalsIgnoreCase(paramString)) {
            BaseStoryItemView baseStoryItemView = new StoryTextItemView(mContext, newsItem);
            addToAdapterList(baseStoryItemView, paramString);
        }
    }

    public void addToAdapterList(BaseRecyclerItemView itemView, Object object) {
        // Only appends and records the entry as mAdapterParam. Callers or later code must notify
        // the adapter.
        mAdapterParam = new StoryAdapterParam(object, itemView);
        adapterParamsArrayList.add(mAdapterParam);
    }

    public void addTwitterView(String paramString) {
        // Only the tag's id attribute is stored as data. For example, "<twitter id='5'>" stores
        // "5", and an empty id adds nothing.
        String str = getAtrribute(paramString, "id");
        if (!TextUtils.isEmpty(str)) {
            BaseStoryItemView baseStoryItemView = new TwitterOembedItemView(mContext);
            baseStoryItemView.setViewModel(storyItemsViewModel);
            addToAdapterList(baseStoryItemView, str);
        }
    }

    public void addVideoView(String paramString) {
        StoryAnalytics.setVideoEmbedIdsForAnalytics(paramString, newsItem);
        BaseStoryItemView baseStoryItemView = new StoryVideoItemView(mContext, newsItem);
        baseStoryItemView.setStoryItemClickListener(storyItemClickListener);
        addToAdapterList(baseStoryItemView, paramString);
    }

    public void addWidgetView(String string) {
        // Jsoup returns an empty string for a missing attribute, so a widget without a type
        // matches no branch and adds nothing. The same holds for unknown types.
        String type = getAtrribute(string, "type");
        if (type.equalsIgnoreCase("rel_company")) {
            addCompanyWidgetView();
        } else if (type.equalsIgnoreCase("mf")) {
            addMutualFundWidgetView();
        } else if (type.equalsIgnoreCase("instagram")) {
            String instagramURl = getAtrribute(string, "cmsdata-url");
            if (!TextUtils.isEmpty(instagramURl)) {
                bindInstagramPost(instagramURl);
            }
        } else if (type.equalsIgnoreCase("datawrapper")) {
            String dataWrapperURl = getAtrribute(string, "cmsdata-src");
            if (!TextUtils.isEmpty(dataWrapperURl)) {
                bindDataWrapperItem(dataWrapperURl);
            }
        } else if (type.equalsIgnoreCase("crypto")) {
            String text = getAtrribute(string, "cmsdata-text");
            String link = getAtrribute(string, "cmsdata-link");
            if (!TextUtils.isEmpty(text)) {
                addDidYouKnowWidgetStoryItemView(text, link);
            }
        } else if (type.equalsIgnoreCase("more_stories")) {
            // The remote-config flag "enable_more_story_widget" must be on before the widget's
            // attributes are read.
            if (!RemoteConfigHelper.getInstance().getBooleanValue("enable_more_story_widget")) {
                return;
            }
            String head = getAtrribute(string, "title");
            String urls = getAtrribute(string, "cmsdata-url");
            String userType = getAtrribute(string, "cmsdata-user");

            // A URL is required, and the "cmsdata-user" value must pass shouldAddWidget. An empty
            // user value always passes.
            if (TextUtils.isEmpty(urls) || !shouldAddWidget(userType)) {
                return;
            }

            addMoreStoriesWidgetView(head, urls);

        } else if (type.equalsIgnoreCase("popular_widget")) {
            String heading = getAtrribute(string, "cmsdata-head");
            String ids = getAtrribute(string, "cmsdata-ids");
            String userType = getAtrribute(string, "cmsdata-user");

            // Needs both a heading and ids, plus the same user-type check as more_stories.
            if (TextUtils.isEmpty(heading) || TextUtils.isEmpty(ids) || !shouldAddWidget(userType)) {
                return;
            }

            addPopularSectionStories(heading, ids);

        } else if (type.equalsIgnoreCase("pdf")) {
            String pdfUrl = getAtrribute(string, "cmsdata-src");
            if (!TextUtils.isEmpty(pdfUrl)) {
                bindPdfItem(pdfUrl);
            }
        }
    }

    public void bindAthenaLiveWidget() {
        // The view refreshes itself, so onPause and onDestroyView stop it through this field.
        liveStreamingView = new LiveStreamingView(mContext);
        liveStreamingView.isfromHomePage(false);
        addToAdapterList(liveStreamingView, newsItem);
    }

    public void bindCollapsedCommentsView() {
        StoryCommentCollapsedView storyCommentCollapsedView = new StoryCommentCollapsedView(mContext, newsItem);
        storyCommentCollapsedView.setStoryItemClickListener(storyItemClickListener);
        storyCommentCollapsedView.setViewModel(storyItemsViewModel);
        addToAdapterList(storyCommentCollapsedView, newsItem);
    }

    public void bindCommentsView() {
        StoryCommentItemView storyCommentItemView = new StoryCommentItemView(mContext, newsItem);
        // Uses the same count that fetchComments sends as the page size.
        storyCommentItemView.setItemsCount(getCommentItemsCountToBeShown());
        storyCommentItemView.setStoryItemClickListener(storyItemClickListener);
        storyCommentItemView.setViewModel(storyItemsViewModel);
        addToAdapterList(storyCommentItemView, newsItem);
        // The newsletter hook always runs right after the comments entry is appended. It is empty
        // in this class.
        bindNewsLetter();
    }

    public void bindCryptoWidget() {
        // Added only when the article has crypto details that ask for the widget.
        if (Utils.isNotNull(newsItem) && Utils.isNotNull(newsItem.getCryptoDetails()) && newsItem.getCryptoDetails().showCryptoWidget()) {

            BaseRecyclerItemView view = new CryptoPagerWidgetItemView(mContext);
            addToAdapterList(view, newsItem);
        }
    }

    public void bindDataWrapperItem(String dataWrapperURl) {
        addDataWrapperIFrameView(dataWrapperURl);
    }

    public void bindInstagramPost(String instagramURL) {
        addInstagramIFrameView(instagramURL);
    }

    public void bindMoreFromPartnersView() {
        // When ad feed items exist, their show-more-from-web flag must be "1". When they are null,
        // this check is passed.
        if (RootFeedManager.getInstance().getAdFeedItems() != null && !"1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().getShowMoreFromWebAds())) {
            return;
        }

        // Articles marked no-ad and subscribed or ad-free users get no partner widget.
        if (isAdDisabled()) {
            return;
        }

        BaseStoryItemView storyMoreFromPartnersItemView = new StoryMoreFromPartnersItemView(mContext, newsItem);
        storyMoreFromPartnersItemView.setStoryItemClickListener(storyItemClickListener);
        storyMoreFromPartnersItemView.setViewModel(storyItemsViewModel);
        addToAdapterList(storyMoreFromPartnersItemView, newsItem);
    }

    public void bindMoreFromWebAndAroundWeb() {
        if (RootFeedManager.getInstance().getAdFeedItems() != null && !"1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().getShowMoreFromWebAds())) {
            return;
        }
        if (isAdDisabled()) {
            return;
        }
        // The Columbia flag must be on, the article must have a getWu value and the location must
        // not be EU. Any failure skips the widget.
        if (!RootFeedManager.getInstance().isColumbiaAdEnabled() || TextUtils.isEmpty(newsItem.getWu()) || RootFeedManager.getInstance().isLocationFromEU()) {
            return;
        }

        BaseStoryItemView storyMoreFromWebItemView = new StoryMoreFromWebItemView(mContext, newsItem);
        storyMoreFromWebItemView.setStoryItemClickListener(storyItemClickListener);
        addToAdapterList(storyMoreFromWebItemView, newsItem);
    }

    public void bindMoreFromWebCarouselView() {
        // This path does not check the ad-feed show flag. Only the ad and Columbia/EU checks
        // apply.
        if (isAdDisabled()) {
            return;
        }
        if (!RootFeedManager.getInstance().isColumbiaAdEnabled() || TextUtils.isEmpty(newsItem.getWu()) || RootFeedManager.getInstance().isLocationFromEU()) {
            return;
        }

        BaseStoryItemView storyMoreFromWebCarouselItemView = new StoryMoreFromWebCarouselItemView(mContext, newsItem);
        storyMoreFromWebCarouselItemView.setStoryItemClickListener(storyItemClickListener);
        addToAdapterList(storyMoreFromWebCarouselItemView, newsItem);

    }

    public void bindPdfItem(String pdfUrl) {
        addPdfIFrameView(pdfUrl);
    }

    public void bindPopularWithReaders() {
        fetchPopularStories();
    }

    public void bindPrimeWidget() {

        // The remote-config key "show_report_on_article" (default false) swaps the prime widget
        // for the stock-report widget.
        if (RemoteConfigHelper.getInstance().getBooleanValue("show_report_on_article", false)) {
            bindStockReportWidget();
        } else {
            BaseStoryItemView storyPrimeWidgetItemView = new StoryPrimeWidgetItemView(mContext, newsItem);
            storyPrimeWidgetItemView.setViewModel(storyItemsViewModel);
            storyPrimeWidgetItemView.setStoryItemClickListener(storyItemClickListener);
            addToAdapterList(storyPrimeWidgetItemView, newsItem);

        }
    }

    public void bindPrintEditionWidgetView() {
        CheckFeedItems.PrintEditionWidgetFeed printEditionWidgetFeed = RootFeedManager.getInstance().printEditionWidgetFeed();
        // A missing feed or an empty flag adds nothing. Only the value "1" (in any case) adds the
        // widget.
        if (printEditionWidgetFeed == null || TextUtils.isEmpty(printEditionWidgetFeed.showWidgetInArticleShow)) {
            return;
        }

        if (printEditionWidgetFeed.showWidgetInArticleShow.equalsIgnoreCase("1")) {
            PrintEditionWidget printEditionWidgetInArticleShow = new PrintEditionWidget(mContext, PrintEditionWidget.WidgetPosition.ARTICLESHOW);
            // The article's getWu value is given to the widget as its page URI.
            printEditionWidgetInArticleShow.setArticleShowPageUri(newsItem.getWu());
            addToAdapterList(printEditionWidgetInArticleShow, printEditionWidgetFeed);
        }
    }

    public void bindReadMoreView() {
        BaseStoryItemView baseStoryItemView = new StoryReadMoreItemView(mContext, newsItem);
        baseStoryItemView.setStoryItemClickListener(storyItemClickListener);
        baseStoryItemView.setViewModel(storyItemsViewModel);
        addToAdapterList(baseStoryItemView, newsItem);
    }

    public void bindRelSlideShow() {
        if (Utils.isNotNull(newsItem) && Utils.isNotNull(newsItem.getRelatedSlideshow())) {
            BaseStoryItemView baseRecyclerItemView = new StoryRelSlideShowItemView(mContext, newsItem);
            baseRecyclerItemView.setViewModel(storyItemsViewModel);
            baseRecyclerItemView.setStoryItemClickListener(storyItemClickListener);
            addToAdapterList(baseRecyclerItemView, newsItem);
        }
    }

    public void bindRelatedNews() {
        BaseStoryItemView baseStoryItemView = new StoryRelatedNewsItemView(mContext, newsItem);
        baseStoryItemView.setStoryItemClickListener(storyItemClickListener);
        baseStoryItemView.setViewModel(storyItemsViewModel);
        addToAdapterList(baseStoryItemView, newsItem);
    }

    public void bindSpotlightView() {
        // Added only when the spotlight list is non-null and has at least one element.
        if ((Utils.isNotNull(newsItem.getSpotlight()) && newsItem.getSpotlight().size() > 0)) {
            BaseStoryItemView storySpotlightItemView = new StorySpotlightItemView(mContext, newsItem);
            storySpotlightItemView.setStoryItemClickListener(storyItemClickListener);
            addToAdapterList(storySpotlightItemView, newsItem);
        }
    }

    public void bindStockReportWidget() {
        BaseStoryItemView primeStockReportsBenefitsItemView = new PrimeStockReportsBenefitsItemView(mContext, newsItem);
        primeStockReportsBenefitsItemView.setViewModel(storyItemsViewModel);
        primeStockReportsBenefitsItemView.setStoryItemClickListener(storyItemClickListener);
        addToAdapterList(primeStockReportsBenefitsItemView, newsItem);
    }

    public void bindStory(String htmlStoryBody, boolean shouldShowReadMore, String... num) {
        // An empty or null body produces no items and no read-more callback.
        if (TextUtils.isEmpty(htmlStoryBody)) {
            return;
        }
        HtmlStringParser htmlStringParser = HtmlStringParser.getInstance();
        // The parser is a shared singleton, so the navigation control is set again on every call.
        htmlStringParser.setNavigationControl(navigationControl);
        // Newlines become "<br />" before parsing. num is forwarded unchanged, and list handling
        // uses it to pass tag names.
        htmlStringParser.getHtmlStoryView(0, htmlStoryBody.replaceAll("\n", "<br />"),
                new HtmlStringParser.OnTagEncounteredListener() {

                    @Override
                    public void onTagEncountered(String tag) {
                        // A tag goes to the first branch whose substring it contains, so order
                        // matters. For example, a fragment containing both "<ol" and "<img" is
                        // handled as an ordered list. A tag matching none of the branches adds
                        // nothing.
                        if (tag.contains("<ol")) {
                            getOrderedListViewForString(tag);
                        } else if (tag.contains("<img") && tag.contains("src")) {
                            addImageView(tag);
                        } else if (tag.contains("<video")) {
                            addVideoView(tag);
                        } else if (tag.contains("<twitter")) {
                            addTwitterView(tag);
                        } else if (tag.contains("<mobileframe")) {
                            addMobileFrameView(tag);
                        } else if (tag.contains("<iframe")) {
                            addIFrameView(tag);
                        } else if (tag.contains("<quote")) {
                            handleQuote(tag);
                        } else if (tag.contains("<slideshow")) {
                            addSlideShow(tag);
                        } else if (tag.contains("<widget")) {
                            addWidgetView(tag);
                        } else if (tag.contains("<ul")) {
                            getUnorderedListViewForString(tag);
                        } else if (tag.contains("<table")) {
                            addTableView(tag);
                        } else if (tag.contains("<audio")) {
                            addAudioItemView(tag);
                        } else if (tag.contains("<ad")) {
                            handleAdItemView(tag);
                        }
                    }

                    @Override
                    public void onTextCompleted() {
                        // Read-more data is appended only after all tags and text have been
                        // routed, and only when the caller asked for it. List items call bindStory
                        // with false.
                        if (shouldShowReadMore) {
                            addReadMoreDataOnParsingCompletion();
                        }
                    }

                    @Override
                    public void onTextEncountered(String tag) {
                        // Plain text goes through addTextView, where the drop-cap and "</em>"
                        // rules apply.
                        addTextView(tag);
                    }

                }, num);

    }

    /**
     * Called at the end of parsing when bindStory was asked to show read-more.
     */
    public abstract void addReadMoreDataOnParsingCompletion();

    /**
     * Layout that onCreateView inflates into dataBinding.
     */
    public abstract int getLayoutId();

    /**
     * Called by prepareData after newsItem has been resolved.
     */
    public abstract void fetchStory();

    public void fetchComments() {
        // Without an article id, no request is made and no observer is added.
        if (newsItem == null || newsItem.getId() == null) {
            return;
        }

        Fragment parentFragment = getParentFragment();
        // The placeholders in the comment feed template are replaced with the article id, page 1,
        // the article's comment channel name and getCommentItemsCountToBeShown as the size.
        String commentUrl = "http://comments.example/mobile/comment/feed?msid={msid}&appkey={appkey}&sortcriteria=CREATIONDATE&order=asc&size={size}&pagenum={pageNum}"
                .replace("{msid}", newsItem.getId())
                .replace("{pageNum}", Integer.toString(1))
                .replace("{appkey}", newsItem.getCommentChannelName())
                .replace("{size}", Integer.toString(getCommentItemsCountToBeShown()));
        // The request is sent before the active check. Only the observer depends on that check.
        storyItemsViewModel.fetchComments(commentUrl);
        if (isFragmentActive()) {
            storyItemsViewModel.getCommentsMutableLiveData().observe(getViewLifecycleOwner(), new Observer<CommentListModel>() {
                @Override
                public void onChanged(CommentListModel commentListModel) {
                    if (Utils.isNotNull(commentListModel) && Utils.isNotNull(commentListModel.getPg()) && Utils.isNotNull(commentListModel.getPg().getTr())
                            && !TextUtils.isEmpty(commentListModel.getPg().getTr())) {
                        // The total comes from getPg().getTr() as a decimal string. Null parts or
                        // an empty string skip the update.
                        int totalCount = Integer.parseInt(commentListModel.getPg().getTr());
                        // A total of zero leaves commentCount at its previous value and notifies
                        // nobody.
                        if (totalCount != 0) {
                            commentCount = totalCount;
                            // While visible, the count is pushed to the parent when it is a
                            // StoryPageFragmentNew. parentFragment was captured
                            // before the request, so the parent at fetch time is the one updated.
                            if (visibleToUser && parentFragment instanceof StoryPageFragmentNew) {
                                ((StoryPageFragmentNew) parentFragment).setCommentCount(commentCount);
                            }
                            // Inside a MixedStoryFragment, the shared helper receives the count
                            // only when this fragment's position is the pager's current item
                            // according to isFragmentSetAsCurrentVisibleItem.
                            if (parentFragment instanceof MixedStoryFragment) {
                                if (storyFragmentHelper.isFragmentSetAsCurrentVisibleItem(newsFragmentPosition,
                                        ((MixedStoryFragment) parentFragment).getNewsAdapterPosition())) {
                                    storyFragmentHelper.setCommentsCount(commentCount);
                                }
                            }
                        }
                    }
                    // One-shot observer, removed after the first value whether or not a count was
                    // applied.
                    storyItemsViewModel.getCommentsMutableLiveData().removeObserver(this);
                }
            });
        }
    }

    public void fetchNextStories(String nextArticleUrl) {
        // The given article path is appended to a fixed base URL.
        String url = "https://news.example/" + nextArticleUrl;
        storyItemsViewModel.fetchNextStories(url);
        // Observes only when nobody is actively observing, so repeated calls do not stack
        // observers on this LiveData.
        if (!storyItemsViewModel.nextStoriesMutableLiveData.hasActiveObservers()) {
            // Observed with the fragment itself as owner and never removed here, so each new value
            // until the fragment is destroyed updates the list.
            storyItemsViewModel.nextStoriesMutableLiveData.observe(StoryBaseFragment.this, new Observer<NewsItem>() {
                @Override
                public void onChanged(NewsItem nextStoriesNewsItem) {
                    // Stops the pull-to-refresh indicator on every value, including null ones.
                    multiItemRecycleView.stopRefresh();
                    if (Utils.isNotNull(nextStoriesNewsItem)) {
                        updateListWithNextStories(nextStoriesNewsItem.getNextArticlesArray());
                    }
                }
            });
        }
    }

    public void bindNextStoryView() {
    }

    /**
     * Gates addAudioItemView: when false, audio tags add nothing.
     */
    public abstract boolean isAudioItemEnabled();

    public void bindNewsLetter() {
    }

    /**
     * When true, addTextView keeps only the first text fragment, as a drop-cap item.
     */
    public abstract boolean shouldSupportDropCapTextView();

    public abstract void refreshArticle();

    /**
     * Container into which initStoryViews adds the recycler view.
     */
    public abstract ViewGroup getListContainer();

    /**
     * Invoked by onRetryPageRefreshListener.
     */
    public abstract void onRetryClicked();

    public ArrayList<StoryAdapterParam> getAdapterParamsArrayList() {
        return adapterParamsArrayList;
    }

    // Reads the attribute from the last (innermost) element of the parsed fragment
    public String getAtrribute(String requeredString, String atribute) {
        // Jsoup wraps the fragment in html, head and body, and getAllElements lists them in
        // document order. For example, "<img src='a.jpg'>" yields root, html, head, body, img, so
        // the last is img and "src" gives "a.jpg". A missing attribute gives an empty string.
        Document documentHtml = Jsoup.parse(requeredString);
        Elements allElements = documentHtml.getAllElements();
        Element itemDom = allElements.get(allElements.size() - 1);
        return itemDom.attr(atribute);
    }

    /**
     * Skipped whenever AdManager reports mgid ads enabled for an empty source string. When no
     * native ad arrives, this Columbia entry is removed.
     */
    public void getColumbiaAdItemView(String adUrl) {
        if (AdManager.getInstance().mgIdAdEnabled("")) {
            return;
        }

        // The holder lets the callback refer to the view created in the same expression, which a
        // plain local variable cannot do.
        final BaseStoryItemView[] columbiaHolder = new BaseStoryItemView[1];
        BaseStoryItemView storyColumbiaItemView = new StoryColumbiaItemView(mContext, newsItem, (isNativeAdExist) -> {
            if (!isNativeAdExist) {
                List<StoryAdapterParam> result = adapterParamsArrayList.stream()
                        .filter(param -> param.getView() == columbiaHolder[0]).collect(Collectors.toList());
                removeItemFromAdapterList(result);
            }
        });
        columbiaHolder[0] = storyColumbiaItemView;
        storyColumbiaItemView.setStoryItemClickListener(storyItemClickListener);
        addToAdapterList(storyColumbiaItemView, adUrl);
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Used both as the comment feed page size and as the comments item count.
     */
    public abstract int getCommentItemsCountToBeShown();

    /**
     * Mutates and returns the same item. Adaptive fields are copied only when the article id is in
     * the parent's adaptive map.
     */
    public NewsItem getConvertedNewsItemWithAdaptivePaywallAnalytics(NewsItem item) {
        // Outside a MixedStoryFragment inside a StoryPageFragmentNew, the item comes back
        // untouched, without even the last-clicked source.
        if (getParentStoryFragment() == null || item == null) {
            return item;
        }
        String lastClickedSource = getParentStoryFragment().getLastClickedSource();
        HashMap<String, com.et.reader.models.adaptivepaywall.NewsItem> listAdaptiveArticle = getParentStoryFragment().getHmAdaptiveNewsItem();
        if (listAdaptiveArticle != null && !listAdaptiveArticle.isEmpty()) {
            // Looked up by the item's id. No entry means none of the adaptive or user-profile
            // fields below are set.
            com.et.reader.models.adaptivepaywall.NewsItem adaptiveNewsItem = listAdaptiveArticle.get(item.getId());
            AdaptivePaywallResponse.UserProofileDTO adaptiveUserProfile = getParentStoryFragment().getAdaptiveUserProfile();
            if (Utils.isNotNull(item.getAnalytics())) {
                if (adaptiveNewsItem != null) {
                    item.getAnalytics().setAdaptiveLengthOfArticle(adaptiveNewsItem.getLengthOfArticle());
                    item.getAnalytics().setAdaptivePaywalHitStatus(adaptiveNewsItem.isPaywalHitStatus());
                    item.getAnalytics().setAdaptiveProbabilityPercentage(adaptiveNewsItem.getProbabilityPercentage());
                    item.getAnalytics().setAdaptiveScore(adaptiveNewsItem.getScore());
                    item.getAnalytics().setAdaptiveScoreMoreThanThreshold(adaptiveNewsItem.isScoreMoreThanThreshold());
                    item.getAnalytics().setAdaptiveResponseSource(adaptiveNewsItem.getResponseSource());
                    item.getAnalytics().setMlScore(adaptiveNewsItem.getMlScore());
                    item.getAnalytics().setMlStatus(adaptiveNewsItem.getMlStatus());
                    item.getAnalytics().setMlThresholdValue(adaptiveNewsItem.getMlThreshold());
                    item.getAnalytics().setAdaptiveStatus(adaptiveNewsItem.getAdaptiveStatus());
                    // User-profile values are copied only when both the adaptive entry and the
                    // profile exist.
                    if (adaptiveUserProfile != null) {
                        item.getAnalytics().setAdaptivePaidArticlesReadLifeTime(adaptiveUserProfile.getPaidArticlesReadLifeTime());
                        item.getAnalytics().setAdaptiveBureauArticlesReadLifeTime(adaptiveUserProfile.getBureauArticlesReadLifeTime());
                        item.getAnalytics().setAdaptiveFreeArticlesReadLifeTime(adaptiveUserProfile.getFreeArticlesReadLifeTime());
                        item.getAnalytics().setAdaptiveDaysActiveLifeTime(adaptiveUserProfile.getDaysActiveLifeTime());
                        item.getAnalytics().setAdaptiveHitsPaywall(adaptiveUserProfile.getHitsPaywall());
                    }
                }
                // Set to "true" or "false" whenever the map is non-empty and analytics exist, even
                // when this article has no entry.
                item.getAnalytics().setAdaptiveEligibilityPaywallRule(String.valueOf(item.isAdaptivePaywallArticle()));
            }
        }

        if (Utils.isNotNull(item.getAnalytics())) {
            // Applied whenever the parent story fragment was found and analytics exist, even with
            // an empty adaptive map.
            item.getAnalytics().setLastClickedSource(lastClickedSource);
        }
        return item;
    }

    public NewsItem getCurrentNewsItem() {
        // Returns null while isDataLoaded is false, even when newsItem is set.
        if (isDataLoaded) {
            return newsItem;
        }
        return null;
    }

    public Bitmap getLeadImageBitmap() {
        // onShareImageBitmapListener must be set before this is called.
        return onShareImageBitmapListener.getLeadImageBitmap();
    }

    /**
     * Skipped in CCPA locations. When the MREC reports that it failed to load, its own
     * entry is removed from the list.
     */
    public void getMrecAdItemView(String data) {
        if (RootFeedManager.getInstance().isCcpaLocation()) {
            return;
        }

        // Same identity-holder pattern as the Columbia ad. A failed MREC removes only its own
        // entry.
        final BaseStoryItemView[] mrecHolder = new BaseStoryItemView[1];
        BaseStoryItemView storyMrecItemView = new StoryMrecItemView(mContext, newsItem, (imagesLoaded) -> {
            if (!imagesLoaded) {
                List<StoryAdapterParam> result = adapterParamsArrayList.stream()
                        .filter(param -> param.getView() == mrecHolder[0]).collect(Collectors.toList());
                removeItemFromAdapterList(result);
            }
        });
        mrecHolder[0] = storyMrecItemView;
        storyMrecItemView.setStoryItemClickListener(storyItemClickListener);
        addToAdapterList(storyMrecItemView, data);
    }

    public MultiItemRecycleView getMultiItemRecycleView() {
        return multiItemRecycleView;
    }

    public NewsItem getNewsItem() {
        return newsItem;
    }

    public void getOrderedListViewForString(String orderedListHtml) {
        // The list tags are stripped and the rest is split on "<li>". For example,
        // "<ol><li>A</li><li>B</li></ol>" becomes "<li>A<li>B", which splits into ["", "A", "B"].
        orderedListHtml = orderedListHtml.replaceAll("<ol>", "");
        orderedListHtml = orderedListHtml.replaceAll("</ol>", "");
        orderedListHtml = orderedListHtml.replaceAll("</li>", "");
        String[] lstItmes = orderedListHtml.split("<li>");
        if (lstItmes.length > 1) {
            // Index 0 is whatever preceded the first "<li>" and is skipped. A list with no "<li>"
            // adds nothing.
            for (int i = 1; i < lstItmes.length; i++) {
                // Every embedded-content branch makes the same call. The item is numbered, for
                // example "<strong>1. </strong>A<br />", and parsed again with a tag list that
                // includes "ul" but not "ol".
                if (lstItmes[i].contains("<table")) {
                    bindStory("<strong>" + i + ". </strong>" + lstItmes[i] + "<br />", false, "img", "video",
                            "twitter", "mobileframe", "table", "iframe",
                            "ul", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<img") && lstItmes[i].contains("src")) {
                    bindStory("<strong>" + i + ". </strong>" + lstItmes[i] + "<br />", false, "img", "video",
                            "twitter", "mobileframe", "table", "iframe",
                            "ul", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<video")) {
                    bindStory("<strong>" + i + ". </strong>" + lstItmes[i] + "<br />", false, "img", "video",
                            "twitter", "mobileframe", "table", "iframe",
                            "ul", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<twitter")) {
                    bindStory("<strong>" + i + ". </strong>" + lstItmes[i] + "<br />", false, "img", "video",
                            "twitter", "mobileframe", "table", "iframe",
                            "ul", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<iframe")) {
                    bindStory("<strong>" + i + ". </strong>" + lstItmes[i] + "<br />", false, "img", "video",
                            "twitter", "mobileframe", "table", "iframe",
                            "ul", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<mobileframe")) {
                    bindStory("<strong>" + i + ". </strong>" + lstItmes[i] + "<br />", false, "img", "video",
                            "twitter", "mobileframe", "table", "iframe",
                            "ul", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<ad")) {
                    bindStory("<strong>" + i + ". </strong>" + lstItmes[i] + "<br />", false, "img", "video",
                            "twitter", "mobileframe", "table", "iframe",
                            "ul", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<ul")) {
                    bindStory("<strong>" + i + ". </strong>" + lstItmes[i] + "<br />", false, "img", "video",
                            "twitter", "mobileframe", "table", "iframe",
                            "ul", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<quote")) {
                    bindStory("<strong>" + i + ". </strong>" + lstItmes[i] + "<br />", false, "img", "video",
                            "twitter", "mobileframe", "table", "iframe",
                            "ul", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<slideshow")) {
                    bindStory("<strong>" + i + ". </strong>" + lstItmes[i] + "<br />", false, "img", "video",
                            "twitter", "mobileframe", "table", "iframe",
                            "ul", "slideshow", "quote", "audio", "ad", "widget");
                } else {
                    // Items with none of the checked tags become plain numbered text items. An
                    // item containing a nested "<ol" also lands here.
                    addTextView("<strong>" + i + ". </strong>" + lstItmes[i] + "<br />");
                }
            }
        }
    }

    public StoryPageFragmentNew getParentStoryFragment() {
        // Returns a StoryPageFragmentNew only as the grandparent through a MixedStoryFragment. A
        // directly parented fragment gets null.
        if (getParentFragment() instanceof MixedStoryFragment) {
            MixedStoryFragment fragment = (MixedStoryFragment) getParentFragment();
            if (fragment.getParentFragment() instanceof StoryPageFragmentNew) {
                return (StoryPageFragmentNew) fragment.getParentFragment();
            }
        }
        return null;
    }

    public StoryFragmentHelper getStoryFragmentHelper() {
        return storyFragmentHelper;
    }

    public Map<String, String> getStoryWidgetGaDimension() {
        return GADimensions.getArticleShowPageWidgetGADimension(newsItem);
    }

    public Map<String, String> getStoryWidgetGaDimensionForSubscription() {
        return GADimensions.getArticleShowPageWidgetGADimensionForSubscription(newsItem);
    }

    public void getUnorderedListViewForString(String ListHtml) {
        ListHtml = ListHtml.replaceAll("<ul>", "");
        ListHtml = ListHtml.replaceAll("</ul>", "");
        ListHtml = ListHtml.replaceAll("</li>", "");
        // Same splitting as the ordered list. For example, "<ul><li>A</li></ul>" gives ["", "A"],
        // and only index 1 onward is used.
        String[] lstItmes = ListHtml.split("<li>");
        if (lstItmes.length > 1) {
            for (int i = 1; i < lstItmes.length; i++) {
                if (lstItmes[i].contains("<table")) {
                    // Items are prefixed with a red bullet instead of a number, and the tag list
                    // passed on includes "ol" but not "ul". Every embedded-content branch makes
                    // this same call.
                    bindStory("<font color='red'>◦</font>  " + lstItmes[i] + "<br />",
                            false, "img", "video", "twitter", "mobileframe", "table", "iframe",
                            "ol", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<img") && lstItmes[i].contains("src")) {
                    bindStory("<font color='red'>◦</font>  " + lstItmes[i] + "<br />",
                            false, "img", "video", "twitter", "mobileframe", "table", "iframe",
                            "ol", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<video")) {
                    bindStory("<font color='red'>◦</font>  " + lstItmes[i] + "<br />",
                            false, "img", "video", "twitter", "mobileframe", "table", "iframe",
                            "ol", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<twitter")) {
                    bindStory("<font color='red'>◦</font>  " + lstItmes[i] + "<br />",
                            false, "img", "video", "twitter", "mobileframe", "table", "iframe",
                            "ol", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<iframe")) {
                    bindStory("<font color='red'>◦</font>  " + lstItmes[i] + "<br />",
                            false, "img", "video", "twitter", "mobileframe", "table", "iframe",
                            "ol", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<mobileframe")) {
                    bindStory("<font color='red'>◦</font>  " + lstItmes[i] + "<br />",
                            false, "img", "video", "twitter", "mobileframe", "table", "iframe",
                            "ol", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<ad")) {
                    bindStory("<font color='red'>◦</font>  " + lstItmes[i] + "<br />",
                            false, "img", "video", "twitter", "mobileframe", "table", "iframe",
                            "ol", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<ol")) {
                    bindStory("<font color='red'>◦</font>  " + lstItmes[i] + "<br />",
                            false, "img", "video", "twitter", "mobileframe", "table", "iframe",
                            "ol", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<quote")) {
                    bindStory("<font color='red'>◦</font>  " + lstItmes[i] + "<br />",
                            false, "img", "video", "twitter", "mobileframe", "table", "iframe",
                            "ol", "slideshow", "quote", "audio", "ad", "widget");
                } else if (lstItmes[i].contains("<slideshow")) {
                    bindStory("<font color='red'>◦</font>  " + lstItmes[i] + "<br />",
                            false, "img", "video", "twitter", "mobileframe", "table", "iframe",
                            "ol", "slideshow", "quote", "audio", "ad", "widget");
                } else {
                    // Items with no checked tag become bullet text items. A nested "<ul" lands
                    // here.
                    addTextView("<font color='red'>◦</font>  " + lstItmes[i] + "<br />");
                }
            }
        }
    }

    public void handleAdItemView(String tag) {
        // Ad tags add nothing for no-ad articles or subscribed or ad-free users.
        if (isAdDisabled()) {
            return;
        }
        String type = getAtrribute(tag, "type");
        // The type attribute selects the slot: "mrec" or "col", in any case. Other types are
        // dropped.
        if (type.equalsIgnoreCase("mrec")) {
            getMrecAdItemView(tag);
        } else if (type.equalsIgnoreCase("col")) {
            getColumbiaAdItemView(tag);
        }
    }

    public void handleQuote(String quote) {
        String type = getAtrribute(quote, "data-type");
        // A quote without data-type is treated as "quote_bg". Any other unrecognised type adds
        // nothing.
        if (TextUtils.isEmpty(type))
            type = "quote_bg";
        if ("quote_bold".equalsIgnoreCase(type)) {
            addQuoteBoldTextView(quote);
        } else if ("quote_border".equalsIgnoreCase(type)) {
            addQuoteTextView(quote);
        } else if ("quote_bg".equalsIgnoreCase(type)) {
            addQuoteBgTextView(quote);
        }
    }

    public boolean isAdDisabled() {
        // An article marked "1" in getNoad disables ads by itself. Otherwise ads are off for
        // subscribed or ad-free users.
        if (newsItem != null && !TextUtils.isEmpty(newsItem.getNoad())) {
            if ("1".equalsIgnoreCase(newsItem.getNoad())) {
                return true;
            }
        }
        return PrimeHelper.getInstance().isUserSubscribed() || PrimeHelper.getInstance().isAdFreeUser();
    }

    public boolean isNextStoryScrollEnabled() {
        // Outside a MixedStoryFragment, this is always false.
        if (getParentFragment() instanceof MixedStoryFragment) {
            MixedStoryFragment fragment = (MixedStoryFragment) getParentFragment();
            return fragment.isVerticalScrollEnabled();
        }
        return false;
    }

    public boolean isShouldShowNextStoryView() {
        return shouldShowNextStoryView;
    }

    @Override
    public boolean isFooterAdCall() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The helper is created before the binding, so it exists by the time onViewCreated
        // triggers the widget fetches.
        helper = new StoryBaseFragmentHelper(mContext, navigationControl);
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // When inflation gives no binding, the superclass's view is returned, and
        // super.onCreateView runs a second time for it.
        return dataBinding != null ? dataBinding.getRoot() : super.onCreateView(inflater,
                container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the live widget's refreshing when the view goes away, as onPause does.
        if (liveStreamingView != null) {
            liveStreamingView.stopRefreshingView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (liveStreamingView != null) {
            liveStreamingView.stopRefreshingView();
        }
        // Cleared on every pause.
        isEventAlreadyLogged = false;
    }

    @Override
    public void onPulltoRefreshCalled() {
        if (getParentFragment() instanceof MixedStoryFragment) {
            ArrayList<NewsItem> pagerList = ((MixedStoryFragment) getParentFragment()).getPagerList();
            // At position 0 the pager list is reset to just this article. For example, [A,B,C]
            // becomes [A]. Other positions append their article to the existing list.
            if (pagerList != null && newsFragmentPosition == 0) {
                pagerList.clear();
            }
            if (pagerList != null) {
                pagerList.add(newsItem);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (Utils.isNotNull(newsItem)) {
            // The keys match those read in onViewCreated. The article is written only when it is
            // non-null.
            outState.putSerializable("news_item", newsItem);
        }
        outState.putBoolean("show_next_story", shouldShowNextStoryView);
        outState.putInt("news_fragment_position", newsFragmentPosition);
        super.onSaveInstanceState(outState);
    }

    /**
     * Order matters here. newsItem and the position are restored first, then storyFragmentHelper
     * is resolved. Only after that are the view models and click listener built and prepareData
     * run. initStoryViews hands storyFragmentHelper to NestedScrollableHost, and the click listener is
     * built from newsItem, so both must be ready by then.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restored values overwrite anything set through the setters before recreation.
        if (savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable("news_item");
            if (serializable instanceof NewsItem) {
                newsItem = (NewsItem) serializable;
            }
            newsFragmentPosition = savedInstanceState.getInt("news_fragment_position");
            shouldShowNextStoryView = savedInstanceState.getBoolean("show_next_story");
        }
        // The helper comes from the StoryPageFragmentNew grandparent only. Otherwise any value
        // given through setStoryFragmentHelper stays.
        if (getParentFragment() instanceof MixedStoryFragment) {
            MixedStoryFragment mixedStoryFragment = (MixedStoryFragment) getParentFragment();
            if (mixedStoryFragment.getParentFragment() instanceof StoryPageFragmentNew) {
                storyFragmentHelper = ((StoryPageFragmentNew) mixedStoryFragment.getParentFragment()).getHelper();
            }
        }
        // Both view models are scoped to this fragment.
        storyItemsViewModel = new ViewModelProvider(this).get(StoryItemsViewModel.class);
        newsLetterItemViewModel = new ViewModelProvider(this).get(NewsLetterItemViewModel.class);
        // The click listener receives newsItem as it stands before prepareData may swap in the
        // cached copy.
        storyItemClickListener = new StoryItemClickListener(newsItem, navigationControl, sectionItem);
        // Must come last: prepareData uses the helper, the view models and the click listener set
        // up above.
        prepareData();

    }

    public void refreshArticleAfterDelay() {
        final Handler handler = new Handler(Looper.getMainLooper());
        // Refreshes the whole adapter once, 3000 ms later, on the main thread if adapter is
        // non-null at that time. The posted task is not tied to the fragment lifecycle.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }, 3000);
    }

    public void refreshView() {
        if (adapter != null && multiItemRecycleView != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setListPositionAfterArticleChange() {
        if (getParentFragment() instanceof MixedStoryFragment) {
            MixedStoryFragment fragment = (MixedStoryFragment) getParentFragment();
            // Nothing scrolls when this fragment is at the pager's previous position.
            if (newsFragmentPosition == fragment.getPagerPreviousPosition()
                    || newsFragmentPosition == fragment.getPagerPreviousPosition()) {
                return;
            }
            // Position 0 reached from a later page scrolls to the last entry. A higher position
            // than before, such as 2 to 3, scrolls to the top. A lower one, such as 3 to 2,
            // scrolls to the last entry. The layout manager is cast to LinearLayoutManager.
            if (newsFragmentPosition == 0) {
                if (fragment.getPagerPreviousPosition() > 0) {
                    if (multiItemRecycleView.getRecyclerView().getLayoutManager() != null) {
                        ((LinearLayoutManager) multiItemRecycleView.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(adapterParamsArrayList.size() - 1, 0);
                    }
                }
            } else if (newsFragmentPosition > fragment.getPagerPreviousPosition()) {
                if (multiItemRecycleView.getRecyclerView().getLayoutManager() != null) {
                    ((LinearLayoutManager) multiItemRecycleView.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(0, 0);
                }
            } else {
                if (multiItemRecycleView.getRecyclerView().getLayoutManager() != null) {
                    ((LinearLayoutManager) multiItemRecycleView.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(adapterParamsArrayList.size() - 1, 0);
                }
            }
        }
    }

    public void setNewsFragmentPosition(int newsFragmentPosition) {
        this.newsFragmentPosition = newsFragmentPosition;
    }

    public void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
    }

    public void setShouldShowNextStoryView(boolean shouldShowNextStoryView) {
        this.shouldShowNextStoryView = shouldShowNextStoryView;
    }

    public void setStoryFragmentHelper(StoryFragmentHelper storyFragmentHelper) {
        this.storyFragmentHelper = storyFragmentHelper;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The cached flag is read later by fetchComments.
        visibleToUser = isVisibleToUser;
    }

    public boolean shouldFetchNextStories() {
        boolean shouldFetch = false;
        if (getParentFragment() instanceof MixedStoryFragment) {
            MixedStoryFragment parentFragment = ((MixedStoryFragment) getParentFragment());
            // True only with vertical scrolling enabled, a pager list of exactly one article and
            // this fragment at position 0.
            if (parentFragment.isVerticalScrollEnabled() && parentFragment.getPagerList() != null && parentFragment.getPagerList().size() == 1
                    && newsFragmentPosition == 0) {
                shouldFetch = true;
            }
        }
        return shouldFetch;
    }

    public boolean shouldShowCubeAd() {
        return CubeManager.INSTANCE.isCubeShown(mContext);
    }

    public void updateListWithNextStories(ArrayList<NewsItem> updatedList) {
        if (Utils.isNotNull(updatedList) && !updatedList.isEmpty()) {
            // Only the fragment at position 0 inside a MixedStoryFragment forwards non-empty
            // results to the parent's updateList.
            if (newsFragmentPosition == 0 && getParentFragment() instanceof MixedStoryFragment) {
                ((MixedStoryFragment) getParentFragment()).updateList(updatedList);
            }
        }
    }

    public void updatePagerListItem() {
        if (getParentFragment() instanceof MixedStoryFragment) {
            MixedStoryFragment fragment = (MixedStoryFragment) getParentFragment();
            // Replaces this fragment's slot in the parent's pager list when the position is below
            // the list size.
            if (fragment.getPagerList() != null && newsFragmentPosition < fragment.getPagerList().size()) {
                fragment.getPagerList().set(newsFragmentPosition, newsItem);
            }
        }
    }

    /**
     * Empty hook in this class.
     */
    public void dismissRating() {

    }

    /**
     * Empty hook in this class.
     */
    public void handleArticleRatingAndAnalytics() {

    }

    /**
     * Subclasses supply the article rating view.
     */
    public abstract void bindArticleRatingView();
}
