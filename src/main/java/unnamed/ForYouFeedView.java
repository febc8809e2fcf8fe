/*
 * Shows a paged personalised feed of news items in a recycler list. loadFeed clears the
 * full-screen error, swaps a fresh LiveData into the view model, observes it with a
 * PersonalisationFeedObserver and launches a coroutine for the current page. applyPageInfo and
 * populateFeed take a response and update the view's shared state: the page count, the items list
 * and the adapter. The refreshing flag chooses between replacing the list for a first page and
 * appending a later page, and resetFeed clears the paging state and reloads from page one.
 */
package unnamed;

import com.et.reader.viewmodel.ForYouViewModel;
import com.et.reader.activities.databinding.ViewForYouFeedBinding;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.bookmarks.models.Page;
import com.et.reader.bookmarks.models.PersonalisationFeedResponse;
import com.et.reader.models.NewsItem;
import com.et.reader.models.PrimeHomeListingDivider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class ForYouFeedView extends BaseCustomView implements NavigationParams {
    public ViewForYouFeedBinding binding;
    public MultiTypeAdapter adapter;
    /**
     * When true, populateFeed appends to the existing items instead of rebuilding them, and
     * loadFeed keeps the full-screen progress hidden; resetFeed sets it back to false.
     */
    public boolean refreshing;
    /**
     * Starts at 0 and is only overwritten when a response carries a non-empty total, so an empty
     * total keeps the previous count.
     */
    public int totalPages;
    public final com.et.reader.views.ForYouTopicsView.ReadNowListener emptyStateHandler;
    public final NewsItemClickListener newsClickListener;
    /**
     * Null until a populateFeed call with refreshing false builds it; appends and removals happen
     * on this list in place.
     */
    public ArrayList items;
    public final SynchronizedLazy viewModelLazy;
    /**
     * Page sent with the next loadFeed; starts at 1 and resetFeed puts it back to 1.
     */
    public int pageNumber;
    public final SynchronizedLazy multiItemListLazy;

    public ForYouFeedView(Context context, com.et.reader.views.ForYouTopicsView.ReadNowListener feedEmptyStateHandler) {
        super(context, 0);
        this.emptyStateHandler = feedEmptyStateHandler;
        // The view model and the list view are each built on first access by a ProviderFunction
        // over the context, so constructing this view creates neither.
        this.viewModelLazy = LazyFactory3.lazy(new ProviderFunction(context, 5));
        this.newsClickListener = new NewsItemClickListener(this.context, this.navigationControl);
        this.multiItemListLazy = LazyFactory3.lazy(new ProviderFunction(context, 6));
        this.pageNumber = 1;
    }

    private final MultiItemRecyclerView getMMultiItemListView() {
        return (MultiItemRecyclerView) this.multiItemListLazy.getValue();
    }

    private final ForYouViewModel getViewModel() {
        return (ForYouViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Clears paging state in both the list view and this view before reloading; loadFeed(true)
     * keeps the full-screen progress hidden because it shows only when its argument is false.
     */
    public static void resetFeed(ForYouFeedView forYouFeedView) {
        forYouFeedView.getMMultiItemListView().resetPaging();
        forYouFeedView.refreshing = false;
        forYouFeedView.totalPages = 0;
        forYouFeedView.pageNumber = 1;
        forYouFeedView.loadFeed(true);
    }

    public static final MultiItemRecyclerView accessMultiItemListView(ForYouFeedView forYouFeedView) {
        return forYouFeedView.getMMultiItemListView();
    }

    public static final ForYouViewModel accessViewModel(ForYouFeedView forYouFeedView) {
        return forYouFeedView.getViewModel();
    }

    /**
     * Records the total page count and, when a later page was being loaded, ends the list's
     * load-more state and removes the last entry of items. Example: a total of "12" sets
     * totalPages to 12, while null or "" leaves it unchanged; a non-numeric total makes parseInt
     * throw NumberFormatException. The refreshing flag is not cleared here.
     */
    public static final void applyPageInfo(ForYouFeedView forYouFeedView, PersonalisationFeedResponse response) {
        if (response.getPage() != null) {
            Page page = response.getPage();
            String totalPages = page.getTotalPages();
            if (totalPages != null && totalPages.length() != 0) {
                forYouFeedView.totalPages = Integer.parseInt(page.getTotalPages());
            }
        }
        if (forYouFeedView.refreshing) {
            forYouFeedView.getMMultiItemListView().resetLoadMore();
            ArrayList items = forYouFeedView.items;
            if (items != null) {
                // Drops the trailing load-more entry.
                items.remove(items.size() - 1);
            }
        }
    }

    /**
     * Builds list entries from the response's recommendations. Any item whose id equals "widget"
     * (case-sensitive) becomes a recommendation widget, and every other item becomes a tabbed news
     * row with this view as its click listener. On a first load the items list is replaced; while
     * paging the new entries are appended and position records where they begin. The adapter step
     * then either sets up the list for the first time, notifies an insertion at position, or
     * resets every row.
     */
    public static final void populateFeed(ForYouFeedView forYouFeedView, PersonalisationFeedResponse response) {
        Context context = forYouFeedView.context;
        boolean refreshing = forYouFeedView.refreshing;
        com.et.reader.manager.PersonalizationManager mapperState = com.et.reader.manager.PersonalizationManager.getInstance();
        int position;
        if (!refreshing) {
            // The old list is discarded even when the response has no recommendations, which
            // leaves an empty feed.
            forYouFeedView.items = new ArrayList<>();
            Collection recosList = response.getRecosList();
            if (recosList != null && !recosList.isEmpty()) {
                // getClass() here only forces a NullPointerException if the manager is null; its
                // result is not used.
                mapperState.getClass();
                Iterator iterator = mapperState.convertToNewsItems(response, false).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    NewsItem item = (NewsItem) iterator.next();
                    if (!kotlin.text.StringsKt.equals(item.getId(), "widget", false)) {
                        NewsListItemView itemView = new NewsListItemView(Objects.requireNonNull(context), ListItemStyle.TABBED);
                        itemView.setNavigationControl(forYouFeedView.navigationControl);
                        itemView.setNewItemClickListener(forYouFeedView);
                        // index counts widget entries too, so only the entry at 0 can be marked
                        // first; if that entry is a widget, no news row is marked first.
                        itemView.setFirstView(index == 0);
                        itemView.setDividerType(PrimeHomeListingDivider.ITEM_DIVIDER);
                        ListEntry wrapper = new ListEntry(item, itemView);
                        wrapper.viewType = 1;
                        forYouFeedView.items.add(wrapper);
                    } else {
                        BaseItemView widgetView = new RecommendationWidgetView(context, WidgetSource.FOR_YOU_TAB);
                        widgetView.setNavigationControl(forYouFeedView.navigationControl);
                        ListEntry wrapper = new ListEntry(item, widgetView);
                        wrapper.viewType = 1;
                        forYouFeedView.items.add(wrapper);
                    }
                    index = nextIndex;
                }
            }
            // -1 means no appended range, which sends the adapter step to a full setItems and
            // refreshAll.
            position = -1;
        } else if (forYouFeedView.items != null) {
            Collection recosList = response.getRecosList();
            if (recosList != null && !recosList.isEmpty()) {
                // Taken before appending, so it is the index of the first new entry: with 20
                // entries already present and 10 added, position is 20.
                position = forYouFeedView.items.size();
                mapperState.getClass();
                for (NewsItem item : (ArrayList<NewsItem>) mapperState.convertToNewsItems(response, false)) {
                    if (!kotlin.text.StringsKt.equals(item.getId(), "widget", false)) {
                        NewsListItemView itemView = new NewsListItemView(Objects.requireNonNull(context), ListItemStyle.TABBED);
                        itemView.setNavigationControl(forYouFeedView.navigationControl);
                        itemView.setNewItemClickListener(forYouFeedView);
                        itemView.setDividerType(PrimeHomeListingDivider.ITEM_DIVIDER);
                        ListEntry wrapper = new ListEntry(item, itemView);
                        wrapper.viewType = 1;
                        forYouFeedView.items.add(wrapper);
                        continue;
                    }
                    RecommendationWidgetView widgetView = new RecommendationWidgetView(context, WidgetSource.FOR_YOU_TAB);
                    widgetView.setNavigationControl(forYouFeedView.navigationControl);
                    widgetView.setNewItemClickListener(forYouFeedView);
                    ListEntry wrapper = new ListEntry(item, widgetView);
                    wrapper.viewType = 1;
                    forYouFeedView.items.add(wrapper);
                }
            } else {
                // A page with no recommendations appends nothing, and -1 makes the adapter reset
                // every row instead of notifying an insertion.
                position = -1;
            }
        } else {
            position = -1;
        }
        // The first call creates the adapter, registers this view's paging listener both as
        // load-more listener and item listener, and hands the items to the list. It returns
        // without notifying because setupAdapter receives the new items directly.
        MultiTypeAdapter adapter = forYouFeedView.adapter;
        if (adapter == null) {
            forYouFeedView.adapter = new MultiTypeAdapter();
            forYouFeedView.getMMultiItemListView().setLoadMoreListener(new FeedPagingListener(forYouFeedView));
            forYouFeedView.getMMultiItemListView().itemListener = new FeedPagingListener(forYouFeedView);
            forYouFeedView.adapter.setItems(forYouFeedView.items);
            forYouFeedView.getMMultiItemListView().setupAdapter(forYouFeedView.adapter, false);
            ViewForYouFeedBinding binding = forYouFeedView.binding;
            // The list view is placed in the container, replacing whatever the container held, and
            // the progress is hidden; without a bound container the list is never attached and the
            // progress stays as it was.
            if ((binding != null ? binding.continer : null) != null) {
                if (binding != null) {
                    ViewGroup container = binding.continer;
                    if (container != null) {
                        container.removeAllViews();
                    }
                }
                ViewForYouFeedBinding binding1 = forYouFeedView.binding;
                if (binding1 != null) {
                    ViewGroup container = binding1.continer;
                    if (container != null) {
                        container.addView(forYouFeedView.getMMultiItemListView().rootView);
                    }
                }
                ViewForYouFeedBinding binding2 = forYouFeedView.binding;
                if (binding2 != null) {
                    binding2.setShowProgress(Boolean.FALSE);
                }
            }
            return;
        }
        // Only the start index of the appended block is passed to the adapter.
        if (position != -1) {
            adapter.notifyItemInsertedAt(position);
            return;
        }
        adapter.setItems(forYouFeedView.items);
        forYouFeedView.adapter.refreshAll();
    }

    @Override
    public final void refreshItem(int i) {
        // -1 is ignored; any other index requires populateFeed to have created the adapter first,
        // or this throws NullPointerException.
        if (i != -1) {
            MultiTypeAdapter multiTypeAdapter = this.adapter;
            multiTypeAdapter.refreshItem(i);
        }
    }

    @NotNull
    public final NewsItemClickListener getNewsClickListener() {
        return this.newsClickListener;
    }

    public final void inflateView() {
        // The layout is inflated into this view (attach flag true), and the binding stays null
        // here only if inflation returns none, which leaves Try Again unwired.
        this.binding = (ViewForYouFeedBinding) DataBinderRegistry.inflate(this.inflater, R.layout.view_for_you_feed, this, true, null);
        ViewForYouFeedBinding personalisationFeedViewHolder = this.binding;
        View root = personalisationFeedViewHolder != null ? personalisationFeedViewHolder.buttonTryAgain : null;
        if (root != null) {
            root.setOnClickListener(v -> retryFeed());
        }
    }

    /**
     * Try Again: while paging, the load-more entry the failed page removed is put back first, so
     * the next result drops it rather than a story.
     */
    public final void retryFeed() {
        if (this.refreshing && this.items != null && this.adapter != null) {
            ListEntry loadMoreItem = new ListEntry("Load More", new LoadMoreAdapter(this.context));
            loadMoreItem.viewType = 1;
            this.items.add(loadMoreItem);
            this.adapter.refreshAll();
        }
        loadFeed(false);
    }

    public final void loadFeed(boolean z) {
        ViewForYouFeedBinding personalisationFeedViewHolder = this.binding;
        if (personalisationFeedViewHolder != null) {
            // Example: a first open (z false, refreshing false) shows the full-screen progress;
            // resetFeed (z true) or a page append (refreshing true) keeps it hidden.
            personalisationFeedViewHolder.setShowProgress(Boolean.valueOf(!z && !this.refreshing));
        }
        ViewForYouFeedBinding personalisationFeedViewHolder2 = this.binding;
        if (personalisationFeedViewHolder2 != null) {
            personalisationFeedViewHolder2.setShowNoInternet(Boolean.FALSE);
        }
        PersonalisationFeedObserver personalisationFeedObserver = new PersonalisationFeedObserver(this);
        ForYouViewModel viewModel = getViewModel();
        androidx.lifecycle.LiveData previousFeedData = viewModel.getNewsFeedLiveData();
        // Observers on the previous LiveData are removed before a new one is set, so a response to
        // an earlier request cannot reach this view twice.
        if (previousFeedData != null) {
            previousFeedData.removeObservers((BaseActivity2) this.context);
        }
        viewModel.setNewsFeedLiveData(new androidx.lifecycle.MutableLiveData());
        androidx.lifecycle.LiveData feedData = getViewModel().getNewsFeedLiveData();
        Context context = this.context;
        // The context must be a BaseActivity2, which serves as lifecycle owner; any other context
        // throws ClassCastException here and above.
        feedData.observe((BaseActivity2) context, personalisationFeedObserver);
        ForYouViewModel viewModel1 = getViewModel();
        int pageNumber = this.pageNumber;
        // pageNumber is read at launch time, so changing it afterwards does not alter the request
        // already started.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedLoadLambda(true, pageNumber, viewModel1, null));
    }
}
