/*
 * Turns network results for one commodity page into rows of the owner's list, and the branch
 * chosen at construction picks the data stream: 0 is the header model, 1 is watch items, 2 is the
 * calendar, and any other value is precious metals. On the first Success for a stream, invoke
 * creates any row delegates the owner lacks, appends ListEntry rows to owner.sectionItems and
 * hands the list to owner.scrollHelper. Later successes swap the model inside the existing row and
 * notify the adapter. Loading changes nothing, while Error, NoContent and NoInternet show a
 * message. The owner's fields are the only shared state, so each branch checks them before
 * creating anything.
 */
package unnamed;

import com.et.networking.NetworkState;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.CommodityCalendarItemModel;
import com.et.reader.models.CommodityHeaderItemModel;
import com.et.reader.models.CommodityPreciousMetalModel;
import com.et.reader.models.CommodityWatchItemModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommodityStateObserver implements Function1 {
    public final CommodityWatchlistView owner;
    /**
     * Fixed at construction; it selects the switch case in invoke, so one class serves all four
     * data streams.
     */
    public final int branch;

    public CommodityStateObserver(CommodityWatchlistView owner, int branch) {
        this.branch=branch;
        this.owner=owner;
    }

    @Override
    public final Object invoke(Object state) {
        // The cast assumes every value passed in is a NetworkState; any other type throws
        // ClassCastException.
        NetworkState resource = (NetworkState) state;
        switch (this.branch) {
            case 0:
                // Loading changes nothing, and the break still returns Unit.
                if (resource instanceof NetworkState.Loading) {
                    break;
                }
                if (resource instanceof NetworkState.Success) {
                    ((BaseActivity) this.owner.activity).hideLoader();
                    // Pagination is optional: section tracking and stopping the refresh indicator
                    // happen only when the owner has a recycler view.
                    if (this.owner.pagination != null) {
                        this.owner.trackSectionView();
                        MultiItemRecyclerView recyclerView = this.owner.pagination;
                        if (recyclerView != null) {
                            recyclerView.stopRefreshing();
                        }
                    }

                    // Success carries the header model; a null payload takes the status-message
                    // path below.
                    CommodityHeaderItemModel headerModel = (CommodityHeaderItemModel) ((NetworkState.Success) resource).getData();
                    if (headerModel != null) {
                        // A null footerItem means the rows have not been built yet, so this is the
                        // first non-null success.
                        if (this.owner.footerItem == null) {
                            // The adapter is created once and kept in loaderJob, so a rebuilt row
                            // reuses it along with its navigation control.
                            if (this.owner.loaderJob == null) {
                                this.owner.loaderJob = new MarketItemAdapter(this.owner.activity, 3);
                                this.owner.loaderJob.setNavigationControl(this.owner.navigationControl);
                            }

                            this.owner.footerItem = new ListEntry(headerModel, this.owner.loaderJob);
                            // Each row in this branch gets refCount 1 before it joins
                            // sectionItems.
                            this.owner.footerItem.refCount = 1;
                            this.owner.sectionItems.add(this.owner.footerItem);
                            // A Load More row follows the header row, so the first success grows
                            // the list by two entries.
                            LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(this.owner.activity);
                            ListEntry loadMoreItem = new ListEntry("Load More", loadMoreAdapter);
                            loadMoreItem.refCount = 1;
                            this.owner.sectionItems.add(loadMoreItem);
                            // setItems plus refreshAll redraws the whole list after rows are
                            // added; in-place updates below use notifyDataSetChanged only.
                            this.owner.scrollHelper.setItems(this.owner.sectionItems);
                            this.owner.scrollHelper.refreshAll();
                        }
                        else {
                            // Later successes find the existing row and replace its target; if the
                            // row is no longer in sectionItems, indexOf gives -1 and nothing is
                            // updated.
                            int index = this.owner.sectionItems.indexOf(this.owner.footerItem);
                            if (index >= 0) {
                                ListEntry item = (ListEntry) StringConcatUtils.getListItem(index, this.owner.sectionItems);
                                item.target = headerModel;
                                this.owner.scrollHelper.notifyDataSetChanged();
                            }
                        }
                    }
                    else {
                        // A Success with no data shows the status message with false, while
                        // failures pass true.
                        this.owner.showStatusMessage(false);
                    }
                }
                else if (!(resource instanceof NetworkState.Error) && !(resource instanceof NetworkState.NoContent) && !(resource instanceof NetworkState.NoInternet)) {
                    // States other than Loading, Success, Error, NoContent and NoInternet end
                    // here, and invoke returns null instead of Unit.
                    Assertions.noWhenBranchMatched();
                    return null;
                }
                else {
                    // Failures stop the refresh indicator, show the status message with true and
                    // hide the loader; rows already built stay in place.
                    MultiItemRecyclerView recyclerView = this.owner.pagination;
                    if (recyclerView != null) {
                        recyclerView.stopRefreshing();
                    }

                    this.owner.showStatusMessage(true);
                    ((BaseActivity) this.owner.activity).hideLoader();
                }

                break;
            case 1:
                if (resource instanceof NetworkState.Loading) {
                    break;
                }
                if (resource instanceof NetworkState.Success) {
                    ((BaseActivity) this.owner.activity).hideLoader();
                    CommodityWatchItemModel body = (CommodityWatchItemModel) ((NetworkState.Success) resource).getData();
                    // When a load was in progress, the loading state is cleared whether or not
                    // data came back.
                    if (this.owner.isLoading) {
                        this.owner.resetLoadingState();
                    }

                    if (body != null) {
                        // A null adSectionItem means the watch rows do not exist yet; the first
                        // success appends a header row and then a watch-item row.
                        if (this.owner.adSectionItem == null) {
                            // The header delegate and the watch delegate are each built only once
                            // and cached on the owner, so later rebuilds reuse them.
                            if (this.owner.tabListener == null) {
                                TabListener2 statsHeader = new TabListener2(this.owner.activity, 0);
                                statsHeader.layoutResId = R.layout.view_commodity_watch_item_header;
                                statsHeader.listener = new FilterListener(statsHeader, 5);
                                statsHeader.owner = this.owner;
                                this.owner.tabListener = statsHeader;
                            }

                            if (this.owner.tabSelector == null) {
                                CommodityWatchDelegate watchDelegate = new CommodityWatchDelegate(this.owner.activity, 0);
                                watchDelegate.itemType = R.layout.view_commodity_watch_item;
                                watchDelegate.getResources().getStringArray(R.array.stats_array)[0].toLowerCase();
                                this.owner.tabSelector = watchDelegate;
                                watchDelegate.setNavigationControl(this.owner.navigationControl);
                            }

                            // headerItem is a single field that each branch overwrites with the
                            // header-type row it appended last.
                            this.owner.headerItem = new DetailsListItem(new BusinessObject(), this.owner.tabListener);
                            this.owner.headerItem.refCount = 1;
                            this.owner.sectionItems.add(this.owner.headerItem);
                            this.owner.adSectionItem = new ListEntry(body, this.owner.tabSelector);
                            this.owner.headerItem.refCount = 1;
                            this.owner.sectionItems.add(this.owner.adSectionItem);
                            // Stats changes on the header are routed to a LoadMoreController2
                            // bound to the owner.
                            this.owner.tabListener.setOnStatsChangedListener(new LoadMoreController2(this.owner));
                            this.owner.scrollHelper.setItems(this.owner.sectionItems);
                            this.owner.scrollHelper.notifyDataSetChanged();
                        }
                        else {
                            int index = this.owner.sectionItems.indexOf(this.owner.adSectionItem);
                            // The update needs an index above zero, so the row must sit after at
                            // least one other entry; otherwise the new body is not stored.
                            if (index > 0) {
                                ArrayList items = this.owner.sectionItems;
                                if (items != null) {
                                    ListEntry item = (ListEntry) items.get(index);
                                    if (item != null) {
                                        item.target = body;
                                    }
                                }

                                androidx.recyclerview.widget.d adapter = this.owner.scrollHelper;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                else if (!(resource instanceof NetworkState.Error) && !(resource instanceof NetworkState.NoContent) && !(resource instanceof NetworkState.NoInternet)) {
                    Assertions.noWhenBranchMatched();
                    return null;
                }
                else {
                    // Errors show the message; only during a load do they also reset the loading
                    // state and call checkLoadMore on the recycler view.
                    this.owner.showErrorMessage();
                    if (this.owner.isLoading) {
                        this.owner.resetLoadingState();
                        MultiItemRecyclerView recyclerView = this.owner.pagination;
                        if (recyclerView != null) {
                            recyclerView.checkLoadMore();
                        }
                    }
                }

                break;
            case 2:
                if (resource instanceof NetworkState.Loading) {
                    break;
                }
                if (resource instanceof NetworkState.Success) {
                    ((BaseActivity) this.owner.activity).hideLoader();
                    CommodityCalendarItemModel calendar = (CommodityCalendarItemModel) ((NetworkState.Success) resource).getData();
                    if (this.owner.isLoading) {
                        this.owner.resetLoadingState();
                    }

                    if (calendar != null) {
                        // A null chartItem means the calendar rows do not exist; the first success
                        // appends four rows in order: chart header, calendar, divider and footer.
                        if (this.owner.chartItem == null) {
                            // Each delegate is created only when the owner lacks it.
                            // dividerDelegate is shared with the precious-metals branch, so
                            // whichever branch succeeds first creates it.
                            if (this.owner.chartHeader == null) {
                                CommodityChartHeaderDelegate chartHeader = new CommodityChartHeaderDelegate(this.owner.activity, 0);
                                chartHeader.layoutResId = R.layout.view_commodity_chart_header;
                                chartHeader.selectedPosition = 0;
                                this.owner.chartHeader = chartHeader;
                                // Value changes on the chart header go to a LoadMoreController2
                                // bound to the owner, the same way the watch header's stats
                                // changes do.
                                chartHeader.setOnValueChangedListener(new LoadMoreController2(this.owner));
                            }

                            if (this.owner.dividerDelegate == null) {
                                this.owner.dividerDelegate = new DividerDelegate(this.owner.activity, 0);
                            }

                            if (this.owner.chartFooter == null) {
                                this.owner.chartFooter = new CommodityChartFooterDelegate(this.owner.activity);
                            }

                            if (this.owner.chartAdapter == null) {
                                MarketItemAdapter chartAdapter = new MarketItemAdapter(this.owner.activity, 0, 1);
                                chartAdapter.layoutResId = R.layout.view_commodity_chart_item;
                                this.owner.chartAdapter = chartAdapter;
                            }

                            this.owner.headerItem = new DetailsListItem(new BusinessObject(), this.owner.chartHeader);
                            this.owner.headerItem.refCount = 1;
                            this.owner.sectionItems.add(this.owner.headerItem);
                            this.owner.chartItem = new ListEntry(calendar, this.owner.chartAdapter);
                            this.owner.chartItem.refCount = 1;
                            this.owner.sectionItems.add(this.owner.chartItem);
                            // headerItem is reassigned for the divider row and then the footer
                            // row, so after this block it refers to the footer entry.
                            this.owner.headerItem = new DetailsListItem(new BusinessObject(), this.owner.dividerDelegate);
                            this.owner.headerItem.refCount = 1;
                            this.owner.sectionItems.add(this.owner.headerItem);
                            this.owner.headerItem = new ListEntry(new BusinessObject(), this.owner.chartFooter);
                            this.owner.headerItem.refCount = 1;
                            this.owner.sectionItems.add(this.owner.headerItem);
                            this.owner.scrollHelper.setItems(this.owner.sectionItems);
                            this.owner.scrollHelper.refreshAll();
                        }
                        else {
                            // As in branch 1, the new calendar replaces the row's target only when
                            // the index is above zero.
                            int index = this.owner.sectionItems.indexOf(this.owner.chartItem);
                            if (index > 0) {
                                ListEntry item = (ListEntry) StringConcatUtils.getListItem(index, this.owner.sectionItems);
                                item.target = calendar;
                                this.owner.scrollHelper.notifyDataSetChanged();
                            }
                        }
                    }
                }
                else if (!(resource instanceof NetworkState.Error) && !(resource instanceof NetworkState.NoContent) && !(resource instanceof NetworkState.NoInternet)) {
                    Assertions.noWhenBranchMatched();
                    return null;
                }
                else {
                    this.owner.showErrorMessage();
                    if (this.owner.isLoading) {
                        this.owner.resetLoadingState();
                        MultiItemRecyclerView recyclerView = this.owner.pagination;
                        if (recyclerView != null) {
                            recyclerView.checkLoadMore();
                        }
                    }
                }

                break;
            default:
                if (resource instanceof NetworkState.Loading) {
                    break;
                }
                if (resource instanceof NetworkState.Success) {
                    ((BaseActivity) this.owner.activity).hideLoader();
                    CommodityPreciousMetalModel metals = (CommodityPreciousMetalModel) ((NetworkState.Success) resource).getData();
                    // Unlike the other branches, the loading state is reset on every success, not
                    // only when isLoading is set.
                    this.owner.resetLoadingState();
                    if (metals != null) {
                        // A null preciousMetalDelegate means the rows do not exist: the first
                        // success appends a divider row and a metals row, and later successes skip
                        // the appends.
                        if (this.owner.preciousMetalDelegate == null) {
                            this.owner.preciousMetalDelegate = new PreciousMetalDelegate(this.owner.activity);
                            if (this.owner.dividerDelegate == null) {
                                this.owner.dividerDelegate = new DividerDelegate(this.owner.activity, 0);
                            }

                            this.owner.headerItem = new DetailsListItem(new BusinessObject(), this.owner.dividerDelegate);
                            this.owner.headerItem.refCount = 1;
                            this.owner.sectionItems.add(this.owner.headerItem);
                            this.owner.headerItem = new ListEntry(metals, this.owner.preciousMetalDelegate);
                            this.owner.headerItem.refCount = 1;
                            this.owner.sectionItems.add(this.owner.headerItem);
                        }

                        // The list is reset and fully refreshed on every non-null success, even
                        // when no rows were added.
                        this.owner.scrollHelper.setItems(this.owner.sectionItems);
                        this.owner.scrollHelper.refreshAll();
                    }
                }
                else if (!(resource instanceof NetworkState.Error) && !(resource instanceof NetworkState.NoContent) && !(resource instanceof NetworkState.NoInternet)) {
                    Assertions.noWhenBranchMatched();
                    return null;
                }
                else {
                    // Failure handling matches branches 1 and 2.
                    this.owner.showErrorMessage();
                    if (this.owner.isLoading) {
                        this.owner.resetLoadingState();
                        MultiItemRecyclerView recyclerView = this.owner.pagination;
                        if (recyclerView != null) {
                            recyclerView.checkLoadMore();
                        }
                    }
                }

                break;
        }
        // Every handled state, including Loading, ends with Unit.
        return Unit.INSTANCE;
    }
}
