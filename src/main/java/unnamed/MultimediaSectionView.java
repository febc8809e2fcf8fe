/*
 * Shows a multimedia section's feed as a list of rows in a recycler view, with an offline/empty
 * card and a progress bar beside it. populateItems rebuilds the row list with an ad row first and
 * then one header row per news item; the first call also creates the adapter and the
 * pull-to-refresh and load-more hooks, and later calls only swap in the new list. retry checks the
 * connection and launches SuspendTask5 with defaultUrl, or else shows the card. loadPageWithUuid
 * launches PageLoadJob once a user UUID is known. Paging state lives in public fields that the
 * callbacks share and that reset() rewinds.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.gamAds.model.GAMAds;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MultimediaSectionView extends BaseLinearLayout implements View.OnClickListener
{
	public static final int DEFAULT_VALUE;
	public final com.et.reader.repository.MultimediaRepository clipState;
	public MultiItemRecyclerView feedLayout;
	public MultiTypeAdapter adapter;
	public SectionItem section;
	/**
	 * Rows backing the adapter: populateItems replaces the list, addFilterEntry appends to it,
	 * reset(true) empties it, and removeLoadingAndNotify drops a trailing loading row.
	 */
	public ArrayList items;
	public String selectedFilter;
	public GAMAds gamAds;
	public TopAdViewBinder adAdapter;
	/**
	 * Incremented for every row added (ad, news item or filter row) and zeroed only by a hard
	 * reset.
	 */
	public int itemCount;
	public ListEntry currentEntry;
	public String sectionTitle;
	public String sectionUrl;
	/** The section's default feed URL with the content-type filter, set beside sectionUrl by the page factory. */
	public String defaultUrl;
	/** Recommendations feed URL for the selected tab (base URL plus its mediatype); set by the tab selector, and to the base URL by the page factory. */
	public String recommendedUrl;
	public boolean loadingMore;
	public String sectionName;
	/**
	 * loadedIndex and pendingIndex start at -1 and -2, and reset() puts both back to those values.
	 */
	public int loadedIndex;
	public int pendingIndex;
	public String contentTypeParam;
	/**
	 * filterEnabled allows the filter row; filterAdded records that it is already in the list, so
	 * the row is appended once per hard reset.
	 */
	public boolean filterEnabled;
	public boolean filterAdded;
	public TextView messageView;
	public Button retryButton;
	public View contentView;
	public ProgressBar progressBar;
	public LinearLayout llNoInternet;
	public ViewGroup container;
	/**
	 * Passed to each MMFilterAdapter built by addFilterEntry; the setter rejects null.
	 */
	public com.et.reader.views.MMHomeView.onMMFilterSelected filterListener;

	static
	{
		DEFAULT_VALUE = 0;
	}

	public MultimediaSectionView(Context context)
	{
		super(context, 0);
		clipState = new com.et.reader.repository.MultimediaRepository();
		this.contentTypeParam = "&contenttype=m";
		// Same starting values that reset() restores.
		this.loadedIndex = -1;
		this.pendingIndex = -2;
		filterListener = new TypedWrapper2(this, 16);
	}

	/**
	 * The append flag is handed unchanged to PageLoadJob or ResultObserver. With a UUID stored
	 * under "prefernce_uuid" the load starts at once; with none stored it runs only after
	 * FetchUUID delivers one, and that fetch happens only when the context is a HostActivity, so
	 * any other context loads nothing.
	 */
	public static final void loadPageWithUuid(MultimediaSectionView view, boolean append)
	{
		SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
		Context context = view.context;
		String tmpUUID = AppUtilities.getUserString(context, "prefernce_uuid");
		if (!TextUtils.isEmpty(tmpUUID))
		{
			// On the main thread, as ResultObserver and DelayedAction launch it: the page changes the list's views
			CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), null, null, new PageLoadJob(view, tmpUUID, append, null, 1), 3);
		}
		else if (context instanceof HostActivity)
		{
			// No stored UUID yet: fetch it first, then load the page
			com.et.reader.util.FetchUUID.getInstance().getUuid((HostActivity) context, (androidx.lifecycle.Observer) new ResultObserver(view, append));
		}
	}

	/**
	 * Appends the filter row after the existing rows and redraws the whole list; for example items
	 * [ad, a, b] with itemCount 3 become [ad, a, b, filter] with itemCount 4.
	 */
	public static final void addFilterEntry(MultimediaSectionView view)
	{
		ArrayList items;
		MultiTypeAdapter adapter;
		if (view.filterEnabled && !view.filterAdded)
		{
			// Set before the row is added, so a second call does nothing until reset(true) clears
			// the flag.
			view.filterAdded = true;
			view.itemCount++;
			MMFilterAdapter filterAdapter = new MMFilterAdapter(view.context);
			filterAdapter.setOnMMFilterSelected(view.filterListener);
			view.currentEntry = new ListEntry(new BusinessObject(), filterAdapter);
			items = view.items;
			// The getClass() calls here and throughout act as null checks: a null field throws
			// NullPointerException at that point.
			items.getClass();
			items.add(view.currentEntry);
			adapter = view.adapter;
			adapter.getClass();
			adapter.setItems(view.items);
			adapter = view.adapter;
			adapter.getClass();
			adapter.refreshAll();
		}
	}

	/**
	 * Reuses one TopAdViewBinder across rebuilds, passes isCacheAvailable to it as its refresh
	 * flag and appends an ad row of view type 1 that carries the section; populateItems calls this
	 * right after creating an empty list, so the ad is row 0.
	 */
	private final void setAdAdapterParam(boolean isCacheAvailable)
	{
		if (this.adAdapter == null)
			this.adAdapter = new TopAdViewBinder(context);
		this.itemCount++;
		TopAdViewBinder adapter = this.adAdapter;
		adapter.getClass();
		adapter.setRefreshAdView(isCacheAvailable);
		adapter = this.adAdapter;
		adapter.getClass();
		adapter.setGamAds(this.gamAds);
		SectionItem item = this.section;
		ListEntry entry = new ListEntry(item, this.adAdapter);
		entry.viewType = 1;
		ArrayList items = this.items;
		items.getClass();
		items.add(entry);
	}

	/**
	 * Maps the filter key to a label and sends one analytics event. For "VIDEOS" the category is
	 * "Multimedia  - " plus the section name, the action "Android - Video - Click" and the label
	 * "Video". An unknown key sends an empty label and leaves selectedFilter unchanged.
	 */
	private final void setGAEventForFilterItem(String selectedItem)
	{
		String filterName;
		SectionItem section = this.section;
		section.getClass();
		String sectionName = StringConcat.concatTwo("Multimedia  - ", section.getName());
		switch (selectedItem)
		{
			case "ALL":
				filterName = "All";
				selectedFilter = "All";
				break;
			case "VIDEOS":
				filterName = "Video";
				selectedFilter = "Video";
				break;
			case "SLIDESHOW":
				filterName = "Slideshow";
				selectedFilter = "Slideshow";
				break;
			case "PODCAST":
				filterName = "Podcast";
				selectedFilter = "Podcast";
				break;
			default:
				filterName = "";
				break;
		}
		String action = StringConcat.concatThree("Android - ", filterName, " - Click");
		AnalyticsTracker2.getInstance().getClass();
		AnalyticsTracker2.track(sectionName, action, filterName, null, AnalyticsTarget.GA_SELDELIX);
	}

	/**
	 * Does nothing while feedLayout is null; enableLoadMore passes force true, while populateItems
	 * and reset pass false.
	 */
	private final void setOnLoadMoreListener(boolean force)
	{
		MultiItemRecyclerView feedLayout = this.feedLayout;
		if (feedLayout != null)
			feedLayout.setLoadMoreListener(new ListLoadCallback(this, force, 1));
	}

	/**
	 * Only NewsItem entries become rows: a big-image item gets a wrapped MMBigImageHeaderItemView,
	 * any other template except "col" gets an MmHeaderBinder, and "col" or null items are skipped.
	 * For example [big, plain, col] gives items [ad, big, plain] and raises itemCount by 3.
	 */
	public static final void populateItems(MultimediaSectionView view, NewsItems newsItems)
	{
		Context context = view.context;
		view.items = new ArrayList();
		view.setAdAdapterParam(true);
		ArrayList<NewsItem> list = newsItems.getArrlistItem();
		if (list != null && list.size() > 0)
		{
			int count = list.size();
			int i = 0;
			while (i < count)
			{
				BaseFeedItemView itemView = null;
				Object newsItem = list.get(i);
				if (newsItem instanceof NewsItem)
				{
					NewsItem item = list.get(i);
					if (item != null)
					{
						if (item.isBigImageEnabled())
						{
							com.et.reader.views.item.MMBigImageHeaderItemView bigImageView = new com.et.reader.views.item.MMBigImageHeaderItemView(context);
							itemView = new FeedItemViewWrapper(context, bigImageView);
							SectionItem sectionItem = view.section;
							sectionItem.getClass();
							bigImageView.setSectionName(sectionItem.getName());
						}
						else if (!"col".equalsIgnoreCase(item.getTemplate()))
						{
							MmHeaderBinder headerView = new MmHeaderBinder(context);
							itemView = headerView;
							SectionItem sectionItem = view.section;
							sectionItem.getClass();
							headerView.setSectionName(sectionItem.getName());
						}
					}
				}
				if (itemView != null)
				{
					itemView.setNavigationControl(view.navigationControl);
					view.currentEntry = new ListEntry(list.get(i), itemView);
					view.currentEntry.viewType = 1;
					ArrayList items = view.items;
					items.getClass();
					items.add(view.currentEntry);
					view.itemCount++;
				}
				i = i + 1;
			}
		}
		MultiTypeAdapter adapter = view.adapter;
		// First call: feedLayout must already be set, since it gets the refresh listener, the
		// load-more listener and the new adapter here.
		if (adapter == null)
		{
			view.adapter = new MultiTypeAdapter();
			MultiItemRecyclerView feedLayout = view.feedLayout;
			feedLayout.getClass();
			// Pull-to-refresh drops all rows and paging, then fetches the section feed again.
			feedLayout.itemListener = new FailureListener() {
				@Override
				public void onRefresh() {
					view.reset(true);
					view.retry();
					if (view.context instanceof com.et.reader.activities.BaseActivity)
						((com.et.reader.activities.BaseActivity) view.context).serveFooterAd(view.section);
				}
			};
			view.setOnLoadMoreListener(false);
			MultiTypeAdapter adapter2 = view.adapter;
			adapter2.getClass();
			adapter2.setItems(view.items);
			MultiItemRecyclerView feedLayout2 = view.feedLayout;
			feedLayout2.getClass();
			feedLayout2.setupAdapter(view.adapter, false);
			ViewGroup container;
			container = view.container;
			// With a container, its children are replaced by the list's root view; without one,
			// nothing is attached here.
			if (container != null)
			{
				container.removeAllViews();
				container = view.container;
				container.getClass();
				MultiItemRecyclerView feedLayout3 = view.feedLayout;
				feedLayout3.getClass();
				container.addView(feedLayout3.rootView);
			}
		}
		else
		{
			adapter.setItems(view.items);
			MultiTypeAdapter adapter3 = view.adapter;
			adapter3.getClass();
			adapter3.refreshAll();
		}
	}

	public static final void trackFilterEvent(MultimediaSectionView view, String filterType)
	{
		view.setGAEventForFilterItem(filterType);
	}

	public static final void enableLoadMore(MultimediaSectionView view)
	{
		view.setOnLoadMoreListener(true);
	}

	/**
	 * Always shows the card. Being offline wins over hasError: offline and error both show the
	 * retry button with the alert icon, while the remaining case hides retry and shows the
	 * no-content icon.
	 */
	public final void showEmptyState(boolean hasError)
	{
		View card = this.llNoInternet;
		card.getClass();
		card.setVisibility(View.VISIBLE);
		SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
		if (!AppUtilities.isNetworkConnected(this.context))
		{
			View retry = this.retryButton;
			retry.getClass();
			retry.setVisibility(View.VISIBLE);
			TextView text = this.messageView;
			text.getClass();
			text.setText(R.string.no_internet_connection);
			text = this.messageView;
			text.getClass();
			text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
		}
		else if (hasError)
		{
			View retry = this.retryButton;
			retry.getClass();
			retry.setVisibility(View.VISIBLE);
			TextView text = this.messageView;
			text.getClass();
			text.setText("Oops, something went wrong. Please try after sometime.");
			text = this.messageView;
			text.getClass();
			text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
		}
		else
		{
			View retry = this.retryButton;
			retry.getClass();
			retry.setVisibility(View.GONE);
			TextView text = this.messageView;
			text.getClass();
			text.setText("No content available");
			text = this.messageView;
			text.getClass();
			text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0);
		}
	}

	public final LinearLayout getLlNoInternet()
	{
		return this.llNoInternet;
	}

	@NotNull
	public final com.et.reader.views.MMHomeView.onMMFilterSelected getMOnMMFilterSelected()
	{
		return this.filterListener;
	}

	@Override
	public final void onClick(View view)
	{
		// Only the try-again button triggers a reload.
		view.getClass();
		if (view.getId() == R.id.button_try_again)
			retry();
	}

	public final void setLlNoInternet(LinearLayout layout)
	{
		this.llNoInternet = layout;
	}

	public final void setMOnMMFilterSelected(com.et.reader.views.MMHomeView.onMMFilterSelected listener)
	{
		listener.getClass();
		this.filterListener = listener;
	}

	public final void hideProgress()
	{
		View progress = this.progressBar;
		progress.getClass();
		progress.setVisibility(View.GONE);
	}

	/**
	 * Offline, it shows the card, stops the pull-to-refresh spinner and hides the progress bar
	 * without starting any request.
	 */
	public final void retry()
	{
		SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
		if (!AppUtilities.isNetworkConnected(this.context)) {
			// Passing false still shows the no-internet text, because showEmptyState checks the
			// connection before hasError.
			showEmptyState(false);
			MultiItemRecyclerView layout = this.feedLayout;
			layout.getClass();
			layout.stopRefreshing();
			hideProgress();
			return;
		}
		View card = llNoInternet;
		card.getClass();
		card.setVisibility(View.GONE);
		// The top rows come from the section's default URL; sectionUrl pages through the rest.
		String url = defaultUrl;
		// If there is no default URL while online, the view falls back to "No content available"
		// and ends the refresh.
		if (url != null && url.length() != 0) {
			CoroutineLauncher.launch(AppScopeHolder.getScope(), null, null, new SuspendTask5(url, this, null, 3), 3);
			return;
		}
		showEmptyState(false);
		MultiItemRecyclerView layout = this.feedLayout;
		layout.getClass();
		layout.stopRefreshing();
		hideProgress();
	}

	/**
	 * Only the last row is inspected, and it is removed only when its callback is a
	 * LoadMoreAdapter; for example [ad, a, loading] becomes [ad, a]. The list is then redrawn and
	 * the layout moves to its next page.
	 */
	public final void removeLoadingAndNotify()
	{
		if (items != null)
		{
			ArrayList items = this.items;
			items.getClass();
			if (items.size() > 0)
			{
				items = this.items;
				items.getClass();
				ArrayList items2 = this.items;
				items2.getClass();
				Object obj = items.get(items2.size() - 1);
				obj.getClass();
				// Drop the trailing loading row, if any
				if (((ListEntry) obj).callback instanceof LoadMoreAdapter)
				{
					items = this.items;
					items.getClass();
					ArrayList itemOffset = this.items;
					itemOffset.getClass();
					items.remove(itemOffset.size() - 1);
				}
			}
		}
		MultiTypeAdapter adapter = this.adapter;
		adapter.getClass();
		adapter.setItems(this.items);
		MultiTypeAdapter adapter2 = this.adapter;
		adapter2.getClass();
		adapter2.refreshAll();
		MultiItemRecyclerView layout = this.feedLayout;
		if (layout != null)
		{
			layout.getClass();
			layout.advancePage();
		}
	}

	/**
	 * A soft reset rewinds paging and the page indexes but keeps the rows; a hard reset also
	 * reinstalls the load-more listener if it is missing, zeroes itemCount, clears filterAdded and
	 * empties the existing list object in place.
	 */
	public final void reset(boolean hardReset)
	{
		MultiItemRecyclerView layout = this.feedLayout;
		layout.getClass();
		layout.resetPaging();
		this.loadedIndex = -1;
		this.pendingIndex = -2;
		this.loadingMore = false;
		if (hardReset)
		{
			MultiItemRecyclerView layout3 = this.feedLayout;
			if (layout3 != null && layout3.loadMoreListener == null)
				setOnLoadMoreListener(false);
			this.itemCount = 0;
			this.filterAdded = false;
			ArrayList items = this.items;
			items.getClass();
			items.clear();
		}
	}
}
