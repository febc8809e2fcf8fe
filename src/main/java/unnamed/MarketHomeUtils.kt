package unnamed

import com.et.networking.NetworkState

object MarketHomeUtils {

    /**
     * Loads the forex rates from url through the view model's ForexLoader and posts the result
     * to its events as an EventsModel: successful with the rates as data, or unsuccessful.
     */
    @JvmStatic
    suspend fun loadRates(viewModel: SharedEventsViewModel, url: String) {
        val loader = viewModel.lazyState.getValue() as ForexLoader
        val state = loader.loadForexData(url)
        val eventModel = EventsModel()
        eventModel.id = EVENT_LOAD_RATES
        if (state is NetworkState.Success<*>) {
            eventModel.isSuccessCode = true
            eventModel.data = state.data
        }
        viewModel.mutableEvents.postValue(eventModel)
    }

    const val EVENT_LOAD_RATES = 1
}
