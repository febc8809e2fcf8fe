package unnamed

/**
 * Fetches the feed for [path] and [pageUrl] through the request queue.
 *
 * On success `Pair(true, offset)` is posted to the loading events, on failure
 * the error is reported together with [offset].
 *
 * @param path The feed's resource path or identifier.
 * @param pageUrl The URL of the page being loaded.
 * @param offset The value reported together with the result.
 */
suspend fun OtpViewModel.loadFeedState(path: String, pageUrl: String, offset: Int) {
    // The fetched value is discarded and observers only get the offset, so callers pass the value
    // they need to match the result.
    requestQueue.fetchFeed(path, pageUrl)
        .fold(
            onSuccess = { 
                loadingEvents.value = Pair(true, offset) 
            },
            onFailure = { error ->
                postError(error, offset)
            }
        )
}

/**
 * Requests the feed for [path] and [pageUrl] through the request queue.
 *
 * On success `Pair(true, offset)` is posted to the toast events, on failure
 * the error is reported together with [offset].
 *
 * @param path The feed's resource path or identifier.
 * @param pageUrl The URL of the page being loaded.
 * @param offset The value reported together with the result.
 */
suspend fun OtpViewModel.requestFeedState(path: String, pageUrl: String, offset: Int) {
   // Differs from loadFeedState only in calling requestFeed and posting success to toastEvents
   // instead of loadingEvents.
   requestQueue.requestFeed(path, pageUrl)
       .fold(
           onSuccess = {
               toastEvents.value= Pair(true, offset)
           },
           onFailure = { error ->
               postError(error, offset)
           }
       )
}
