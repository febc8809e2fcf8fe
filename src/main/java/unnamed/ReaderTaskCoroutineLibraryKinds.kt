/*
 * ReaderTaskCoroutineLibraryKinds: the kinds 0, 1, 2, 3, 5, 6, 7 of ReaderTaskCoroutine, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ReaderTaskCoroutine; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.viewmodel.WhatsAppEnrollViewModel


import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.articleShow.model.state.ArticleState
import com.et.reader.models.BusinessObject
import com.et.reader.models.MutualFundSchemesObject
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.models.SingleNewsItem
import com.et.reader.models.SlideshowItems
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one of several unrelated suspend bodies picked by taskId. The receiver, payload, extra and
 * flag are read with a different meaning and cast in each body, and a wrong type throws
 * ClassCastException.
 */
class ReaderTaskCoroutineLibraryKinds(
    private val taskId: Int,
    var receiver: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val flag: Boolean,
) : suspend (Any?) -> Any? {

    // The task id selects which coroutine body runs.
    override suspend fun invoke(scope: Any?): Any? = when (taskId) {
        0 -> loadStory()
        1 -> loadBusinessObject()
        2 -> loadSectionItem()
        3 -> runInvalidationTransaction(scope)
        5 -> requestPortfolioAlt()
        6 -> requestPortfolioAltTwo()
        7 -> emitLiveValue()
        else -> fetchOtpStatus()
    }

    /**
     * Fetching is skipped unless flag forces it or the current story is empty. Loading is set to
     * true only after the fetch returns, and a null item or null newsItem only raises
     * storyLoadFailed.
     */
    private suspend fun loadStory(): Any? {
        val article = receiver as ArticleState
        val p = payload as ArticleStoryViewModel
        val skip = !flag && !article.newsItem.story.isNullOrEmpty()
        if (skip) return Unit
        val item = p.repository.fetchStory(extra as String, true) as SingleNewsItem?
        p.loading.value = true
        if (item != null && item.newsItem != null) {
            p.currentNewsItem = item.newsItem
            // The fetched item keeps the hero topic, adaptive paywall flag and prime flag of the
            // item it replaces, and is then published to three live values.
            p.currentNewsItem!!.heroTopic = article.newsItem.heroTopic
            p.currentNewsItem!!.isAdaptivePaywallArticle = article.newsItem.isAdaptivePaywallArticle
            p.currentNewsItem!!.isPrime = article.newsItem.isPrime
            article.newsItem = p.currentNewsItem
            p.newsItemState.value = p.currentNewsItem
            p.newsItemUpdate.value = p.currentNewsItem
            p.newsItemEvent.value = p.currentNewsItem
        } else {
            p.storyLoadFailed.value = true
        }
        return Unit
    }

    /**
     * Only a NewsItem or SlideshowItems goes through the check on the manager's dispatcher. A
     * match runs the slide-group task with the slideGrpId-or-id rule and then callback block 3 on
     * Main. Null, other types or no match run block 4.
     */
    private suspend fun loadBusinessObject(): Any? {
        val callback = extra as ResultStatusCallback
        val manager = payload as BookmarkManager
        val bs = receiver as BusinessObject?
        if (bs != null && (bs is NewsItem || bs is SlideshowItems)) {
            manager.currentItem = bs
            val list = um1.b(bs)
            val found = withContext(manager.dispatcherProvider.dispatcher, BookmarkCheckTask(list, manager, 0, null)) as Boolean
            if (found) {
                val slideGrpId = if (bs is NewsItem && !bs.slideGrpId.isNullOrEmpty()) bs.slideGrpId else bs.id
                val repository = manager.repository()
                withContext(repository.dispatcherProvider.dispatcher, SlideGroupTask(repository, slideGrpId, null, 13))
                withContext(Dispatchers.Main, MainCallbackBlock(callback, null, 3))
                return Unit
            }
        }
        withContext(Dispatchers.Main, MainCallbackBlock(callback, null, 4))
        return Unit
    }

    /**
     * When flag is false and cached schemes exist, they are reused; an empty cached list gives
     * no-data without fetching. Otherwise the schemes are fetched and kept only when non-empty.
     * Any exception also maps to the no-data error.
     */
    private suspend fun loadSectionItem(): Any? {
        val section = receiver as SectionItem
        val items = if (!flag && section.data is MutualFundSchemesObject) {
            (section.data as MutualFundSchemesObject).arrlistItem
        } else null

        return if (items != null) {
            if (!items.isEmpty()) {
                SingleValueState(section)
            } else {
                ErrorResult(AppContextHolder.get().getString(R.string.no_data_found))
            }
        } else {
            val p = payload as ApiClientProvider
            try {
                val result = p.apiClient.fetchMutualFundSchemes(extra as String) as MutualFundSchemesObject
                val arrlistItem = result.arrlistItem
                if (arrlistItem != null && !arrlistItem.isEmpty()) {
                    section.data = result
                    SingleValueState(section)
                } else {
                    ErrorResult(AppContextHolder.get().getString(R.string.no_data_found))
                }
            } catch (e: Exception) {
                ErrorResult(AppContextHolder.get().getString(R.string.no_data_found))
            }
        }
    }

    // Clears the tables inside a transaction, then checkpoints and vacuums once no transaction is open.
    private suspend fun runInvalidationTransaction(scope: Any?): Any? {
        val connection = scope as p2d
        val database = payload as vqa
        if (!connection.a()) {
            database.invalidationTracker.c()
        }
        connection.b(o2d.IMMEDIATE, uqa(flag, extra as Array<String>, null))
        // The checkpoint and VACUUM steps are skipped whenever this check passes after the
        // transaction block.
        if (connection.a()) return Unit
        // SQLite cannot run VACUUM inside an open transaction, so these two statements come only
        // after the transaction block has returned.
        aw.k(connection, "PRAGMA wal_checkpoint(FULL)")
        aw.k(connection, "VACUUM")
        val tracker = database.invalidationTracker
        tracker.c.e(tracker.f, tracker.g)
        return Unit
    }

    /**
     * With no internet it posts NoOpConfig, and an empty s posts the generic error. Otherwise it
     * optionally posts DefaultSectionConfig first and then the IO result. In that case p must be
     * non-null.
     */
    private suspend fun requestPortfolio(s: String?, f: Boolean, p: SpRequestBody?): Any? {
        with(receiver as SharkPortfolioViewModel) {
            val loading = this.loading
            if (!com.et.reader.util.Utils.hasInternetAccess(AppContextHolder.get().applicationContext)) {
                loading.postValue(NoOpConfig())
            } else if (TextUtils.isEmpty(s)) {
                loading.postValue(ErrorResult(AppContextHolder.get().applicationContext.getString(R.string.something_went_wrong)))
            } else {
                if (f) loading.postValue(DefaultSectionConfig())
                loading.postValue(withContext(Dispatchers.IO) { actionHandler.getDataList(s, p!!) })
            }
        }
        return Unit
    }

    /**
     * Same checks and order as requestPortfolio, for the listing view model, using request task
     * kind 17.
     */
    private suspend fun requestPortfolioAlt(): Any? {
        val s = extra as String?
        val f = flag
        val p = payload as SpRequestBody?
        val holder = receiver as SharkPortfolioListingViewModel
        if (!com.et.reader.util.Utils.hasInternetAccess(AppContextHolder.get())) {
            holder.loadingState.postValue(NoOpConfig())
        } else if (TextUtils.isEmpty(s)) {
            holder.loadingState.postValue(ErrorResult(AppContextHolder.get().getString(R.string.something_went_wrong)))
        } else {
            if (f) holder.loadingState.postValue(DefaultSectionConfig())
            holder.loadingState.postValue(withContext(Dispatchers.IO, PortfolioRequestTask(holder.repository, s, p, null, 17)))
        }
        return Unit
    }

    /**
     * Same checks and order again, for the detail view model, using request task kind 18.
     */
    private suspend fun requestPortfolioAltTwo(): Any? {
        val s = extra as String?
        val f = flag
        val p = payload as SpRequestBody?
        val holder = receiver as SharkPortfolioDetailViewModel
        if (!com.et.reader.util.Utils.hasInternetAccess(AppContextHolder.get())) {
            holder.loadingState.postValue(NoOpConfig())
        } else if (TextUtils.isEmpty(s)) {
            holder.loadingState.postValue(ErrorResult(AppContextHolder.get().getString(R.string.something_went_wrong)))
        } else {
            if (f) holder.loadingState.postValue(DefaultSectionConfig())
            holder.loadingState.postValue(withContext(Dispatchers.IO, PortfolioRequestTask(holder.repository, s, p, null, 18)))
        }
        return Unit
    }

    /**
     * Emits only when the state holds a value; flag picks which of two wrappers is sent. The state
     * is then cleared, so each value is emitted at most once.
     */
    private suspend fun emitLiveValue(): Any? {
        val state = payload as wg8
        val stateValue = state.value as tr9?
        if (stateValue != null) {
            val emitter = extra as yf8?
            emitter?.a(if (flag) ur9(stateValue) else sr9(stateValue))
            state.value = null
        }
        return Unit
    }

    /**
     * Default body for every other task id, including 4. The target is stored before the send, and
     * loading is cleared only after the result is published.
     */
    private suspend fun fetchOtpStatus(): Any? {
        val viewModel = payload as WhatsAppEnrollViewModel
        viewModel.otpTarget = extra as String
        val sendOtp = viewModel.otpRepository.sendOtp(extra, flag)
        viewModel.otpResult.value = sendOtp
        viewModel.isLoading.value = false
        return Unit
    }
}
