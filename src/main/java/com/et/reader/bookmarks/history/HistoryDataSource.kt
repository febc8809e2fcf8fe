/*
 * Pages reading-history news items forward only, using integer page keys and item offsets into the
 * history repository. Each load runs as a coroutine in the supplied scope under one shared
 * SupervisorJob, so invalidating cancels every running load. Loads post their progress to
 * networkState, and each result is handed to its paging callback on the main dispatcher. A failed
 * load stores a lambda in retry that repeats the same call, and retry() consumes that lambda once.
 */
package com.et.reader.bookmarks.history

import androidx.paging.PageKeyedDataSource
import androidx.lifecycle.MutableLiveData
import com.et.reader.bookmarks.models.history.NetworkState
import com.et.reader.models.NewsItem
import com.et.reader.network.RetrofitApiInterface
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryDataSource(retrofitApiService: RetrofitApiInterface,
                        private val scope : CoroutineScope) : PageKeyedDataSource<Int, NewsItem>() {

    internal val historyRepository = HistoryRespository(retrofitApiService)
    /**
     * Parent job of every launched load; because it is a SupervisorJob, one failing load does not
     * cancel the others.
     */
    private var supervisorJob: CompletableJob = SupervisorJob()

    // keep a function reference for the retry event

    var retry: (() -> Unit)? = null

    val networkState = MutableLiveData<NetworkState?>()

    private val retryExecutor: Executor = Dispatchers.IO.asExecutor()

    // a new handler for every launched load
    private val jobErrorHandler get() = HistoryExceptionHandler()

    //Cancelling all live coroutines
    override fun invalidate() {
        super.invalidate()
        // Only the children are cancelled, so the job stays active and later launches under it
        // still run.
        supervisorJob.let { it.cancelChildren() }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int,
            NewsItem>) {
        val page = params.key
        // Offset is page key times page size, for example key 2 with size 20 starts at item 40.
        val startPosition = params.key * params.requestedLoadSize
        // An empty page with a null next key tells the paging library that there are no further
        // pages.
        if (startPosition < historyRepository.totalCount) {
            networkState.postValue(NetworkState.LOADING)
            scope.launch(context = jobErrorHandler + supervisorJob  ) {
                try {
                    // failed it will throw an exception
                    val response = historyRepository.getHistoryData(startPosition, params.requestedLoadSize, scope)
                    networkState.postValue(NetworkState.LOADED)
                    withContext(Dispatchers.Main) {
                        // The count is checked again after the fetch; if it no longer exceeds the
                        // offset, the fetched items are dropped and paging ends.
                        if (startPosition < historyRepository.totalCount) {
                            callback.onResult(response, page.plus(1))
                        } else {
                            //no more items to load
                            callback.onResult(ArrayList(), null)
                        }
                    }
                } catch (e: Exception) {
                    // Cancellation from invalidate is rethrown so it is neither reported as
                    // FAILED_PAGINATION nor stored as a retry.
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                    // The retry captures the same params and callback, so it requests the same
                    // offset again.
                    this@HistoryDataSource.retry = { loadAfter(params, callback) }
                    // publish the error
                    networkState.postValue(NetworkState.FAILED_PAGINATION)
                    val errorMessage = e.message
                }
            }

        } else {
            //no more items to load
            callback.onResult(ArrayList(), null)
        }
        //no need back load of data
    }

    override fun loadBefore(params: LoadParams<Int>, callback:
    LoadCallback<Int, NewsItem>) {
        //no back loading, do nothing
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, NewsItem>) {
        // update network states.
        networkState.postValue(NetworkState.LOADING)
        scope.launch(context = jobErrorHandler + supervisorJob) {
            try {
                val response = historyRepository.getHistoryData(0, params.requestedLoadSize, scope)
                // A null or empty first page is reported as NO_DATA rather than LOADED.
                if(!response.isNullOrEmpty()){
                    networkState.postValue(NetworkState.LOADED)

                }else{
                    networkState.postValue(NetworkState.NO_DATA)
                }


                withContext(Dispatchers.Main) {
                    // There is no previous key because backward loading is not used, and 1 is the
                    // key passed to the first loadAfter.
                    callback.onResult(response, null, 1)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e.printStackTrace()
                // keep a Refresh state for the UI to take action on
                this@HistoryDataSource.retry = { loadInitial(params, callback) }
                // publish the error
                networkState.postValue(NetworkState.FAILED_INITIAL)
                val errorMessage = e.message
            }
        }
    }

    /**
     * Retries the last failed request.
     */
    fun retry() {
        val prevRetry = retry
        // Clearing the field before invoking means each stored retry runs at most once; a new
        // failure stores a fresh one.
        retry = null
        prevRetry?.let {
            // The lambda runs on an executor backed by Dispatchers.IO, and the load it repeats
            // launches its own coroutine.
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    /**
     * A fresh instance of this handler is created for each launch through the jobErrorHandler
     * getter; it prints the stack trace of an uncaught exception.
     */
    class HistoryExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            val errorMessage = exception.message
            StringBuilder().append("An error happened: ").append(errorMessage)
        }
    }

}
