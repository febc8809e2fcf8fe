/*
 * Creates the API service from SubscriptionApiClient.client on first access, then returns the
 * cached instance.
 */
package `in`.til.subscription.model.network

object SubscriptionApiWebService {
    private var webService: SubscriptionApiInterface? = null

    @JvmStatic
    val subscriptionApiService: SubscriptionApiInterface
        get() {
            if (webService == null) {
                val client = SubscriptionApiClient.client
                webService = client!!.create(
                    SubscriptionApiInterface::class.java
                )
            }
            return webService!!
        }
}
