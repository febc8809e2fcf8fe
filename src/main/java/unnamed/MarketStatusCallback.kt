package unnamed

/**
 * Result of HomePageRepository.fetchMarketStatus: onSuccess gets the MarketStatusResponse body,
 * and onFail is called when the request fails or returns no response.
 */
interface MarketStatusCallback {
    fun onSuccess(result: Any?)

    fun onFail()
}
