package com.et.reader.primehome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.market.views.livestream.LiveStreamParams
import com.et.market.views.livestream.LiveStreamRepository
import com.et.reader.ETApp
import com.et.reader.models.BreakingNewsModel
import com.et.reader.models.ComplimentaryWidget
import com.et.reader.models.MarketStatusResponse
import com.et.reader.primehome.MarketsHomeWidgetItemRepository
import com.et.reader.primehome.model.repository.HomePageRepository
import com.et.reader.views.liveStream.LiveStreamDataResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shared by the subscriber home widgets of one activity: breaking news, the live streams strip and
 * the complimentary benefits card. Each stream can be reset so a rebound widget observes only the
 * result of its own fetch.
 */
class SubscriberHomePageViewModel : ViewModel() {
    private val repository = HomePageRepository()
    private val liveStreamRepository = LiveStreamRepository()

    private var _breakingNewsResponse = MutableLiveData<BreakingNewsModel>()
    var breakingNewsResponse: LiveData<BreakingNewsModel> = _breakingNewsResponse
        private set

    private var _liveStreamResponse = MutableLiveData<LiveStreamDataResponse?>()
    var liveStreamResponse: LiveData<LiveStreamDataResponse?> = _liveStreamResponse
        private set

    private val _compBenefitData = MutableLiveData<ComplimentaryWidget?>()
    val compBenefitData: LiveData<ComplimentaryWidget?> = _compBenefitData

    private val marketsRepository = MarketsHomeWidgetItemRepository()
    private val _marketStatus = MutableLiveData<MarketStatusResponse?>()

    /** The latest market status; null after a failed request. */
    fun getMarketStatus(): LiveData<MarketStatusResponse?> = _marketStatus

    /** Requests the current market status (e.g. "Live" or "Closed") and posts it to getMarketStatus. */
    fun fetchCurrentMarketStatus() {
        marketsRepository.fetchMarketStatus(object : MarketsHomeWidgetItemRepository.Callback<MarketStatusResponse?> {
            override fun onSuccess(data: MarketStatusResponse?) {
                _marketStatus.postValue(data)
            }

            override fun onFail(throwable: Throwable?) {
                _marketStatus.postValue(null)
            }
        })
    }

    /** The live-stream fetch in flight, cancelled when the user leaves for a stream. */
    private var liveStreamJob: Job? = null

    fun fetchBreakingNewsData(url: String) {
        if (url.isEmpty()) return
        viewModelScope.launch {
            // A null response (failure) is posted too, so the row can collapse.
            _breakingNewsResponse.postValue(repository.fetchBreakingNews(url))
        }
    }

    fun resetBreakingNewsLiveData() {
        _breakingNewsResponse = MutableLiveData()
        breakingNewsResponse = _breakingNewsResponse
    }

    fun fetchLiveStreamData(url: String, params: LiveStreamParams) {
        liveStreamJob?.cancel()
        liveStreamJob = viewModelScope.launch {
            val response = try {
                liveStreamRepository.fetchLiveStreamData(url, params).data as LiveStreamDataResponse?
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            _liveStreamResponse.postValue(response)
        }
    }

    fun resetLiveData() {
        _liveStreamResponse = MutableLiveData()
        liveStreamResponse = _liveStreamResponse
    }

    fun stopRunningTimer() {
        liveStreamJob?.cancel()
        liveStreamJob = null
    }

    /**
     * Marks the feed's complimentary benefits with the user's allocations from url: each benefit
     * takes allocated/eligible/redeemed from the allocation with the same product code, and is
     * shown (isFiltered) when the user is eligible for it. Nothing is posted without a feed widget.
     */
    fun fetchUserCompBenefitsData(url: String?) {
        if (url.isNullOrEmpty()) return
        viewModelScope.launch {
            val widget = ETApp.complimentaryWidget ?: return@launch
            val allocations = repository.fetchCompBenefitData(url) ?: return@launch
            widget.compBenefits?.forEach { benefit ->
                val allocation = allocations.firstOrNull { it.productCode.equals(benefit.productCode, ignoreCase = true) }
                benefit.allocated = allocation?.allocated ?: false
                benefit.eligible = allocation?.eligible ?: false
                benefit.redeemed = allocation?.redeemed ?: false
                benefit.isFiltered = allocation != null && (allocation.eligible || allocation.allocated)
            }
            _compBenefitData.postValue(widget)
        }
    }
}
