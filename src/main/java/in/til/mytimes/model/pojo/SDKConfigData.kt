/*
 * Immutable nested value types: a status flag plus nullable data holding allow flags, integer
 * divisors and optional URL groups.
 */
package `in`.til.mytimes.model.pojo

data class SDKConfigData(
    val status: Boolean,
    val data: MyTimesData?
) {
    /**
     * Flags and divisors are non-null; only the two URL groups may be null.
     */
    data class MyTimesData(
        val allowSubscriber: Boolean,
        val allowLoggedIn: Boolean,
        val allowLoggedInDivisor: Int,
        val allowNotLoggedIn: Boolean,
        val allowNotLoggedInDivisor: Int,
        val subscriptionUrl: SubscriptionUrl?,
        val iconUrls: IconUrls?
    ) {
        data class SubscriptionUrl(
            val stg: String?,
            val prod: String?,
        )

        data class IconUrls(
            val light: String?,
            val lightSelected: String?,
            val dark: String?,
            val darkSelected: String?,
        )
    }
}
