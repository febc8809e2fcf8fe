package unnamed

/**
 * Host of a ScripComponentView that supplies the scrip list request: the request body, the
 * endpoint it is posted to, and the callback for a changed request (ScreenerDetailFragment).
 */
interface ScripRequestListener {
    fun getRequestParams(): Any?

    fun getEndpointUrl(): String

    fun onDataChanged(data: Any?)
}

/**
 * Host of a ScripComponentView that opens the login screen when a page needs a signed-in user.
 */
interface LoginRequestListener {
    fun openLoginScreen()
}
