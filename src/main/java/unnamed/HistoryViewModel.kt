package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import kotlinx.coroutines.plus
import com.et.reader.bookmarks.history.HistoryDataSource
import com.et.reader.bookmarks.models.history.NetworkState
import com.et.reader.models.NewsItem
import com.et.reader.network.ApiClientProvider

/**
 * Reading history of the logged-in user, paged 20 items at a time through HistoryDataSource.
 * items is the paged list; status is the load state posted by the current data source.
 */
class HistoryViewModel : ViewModel() {

    private val dataSource = MutableLiveData<HistoryDataSource>()

    private val factory = object : DataSource.Factory<Int, NewsItem>() {
        override fun create(): DataSource<Int, NewsItem> {
            val source = HistoryDataSource(ApiClientProvider.provideApiService(), viewModelScope + kotlinx.coroutines.Dispatchers.IO)
            dataSource.postValue(source)
            return source
        }
    }

    // The first load is one page too, so page key 1 continues right after it.
    val items: LiveData<PagedList<NewsItem>> = LivePagedListBuilder(
        factory,
        PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()
    ).build()

    val status: LiveData<NetworkState?> = dataSource.switchMap { it.networkState }

    fun retry() {
        dataSource.value?.retry()
    }
}
