/*
 * Wires ListItemDataSourceFactory into a LivePagedListBuilder to expose a paged list of items,
 * along with the network and initial-load states of whichever data source is current. Both states
 * use switchMap on the data source the factory posts, so when paging creates a new source the
 * observers move to its state channels.
 */
package in.slike.player.ui.models;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import in.til.subscription.lifecycle.BaseViewModel;
import in.til.subscription.lifecycle.LiveDataTransformations;
import in.til.subscription.paging.PagedItemAdapter;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

public class ListItemViewModel extends BaseViewModel {
    private Executor executor;
    public LiveData liveDataSource;
    private LiveData networkState;
    private LiveData initialState;
    public LiveData itemPagedList;
    private ListItemDataSourceFactory itemDataSourceFactory;

    public ListItemViewModel(String url) {
        // Five threads run page fetches off the main thread; the pool is shut down in onCleared.
        executor = Executors.newFixedThreadPool(5);

        itemDataSourceFactory = new ListItemDataSourceFactory(url);
        liveDataSource = itemDataSourceFactory.getItemLiveDataSource();
        networkState = LiveDataTransformations.switchMap(liveDataSource, (Function1<ListItemDataSource, LiveData>) ListItemDataSource::getNetworkState);
        initialState = LiveDataTransformations.switchMap(liveDataSource, (Function1<ListItemDataSource, LiveData>) ListItemDataSource::getInitialLoading);

        // The initial load hint and the page size both equal PAGE_SIZE, so they match the rows=20
        // that the data source puts in every URL.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(ListItemDataSource.PAGE_SIZE)
                .setPageSize(ListItemDataSource.PAGE_SIZE).build();

        itemPagedList = (new LivePagedListBuilder(itemDataSourceFactory, config)).setFetchExecutor(executor).build();
    }

    public LiveData getInitialLoadingState() {
        return initialState;
    }

    public LiveData getLiveData() {
        return itemPagedList;
    }

    public LiveData getNetworkState() {
        return networkState;
    }

    /**
     * Only notifies the adapter; the paged data itself is not changed.
     */
    public void removeItemAt(PagedItemAdapter adapter, int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ((ExecutorService) executor).shutdown();
    }
}
