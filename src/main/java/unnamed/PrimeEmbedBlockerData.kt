/*
 * Groups nullable header, sale and image strings with sale and login flags into one value.
 */
package unnamed

data class PrimeEmbedBlockerData(
    val header: String?,
    val subHeader: String?,
    val ctaText: String?,
    val isSaleAvailable: Boolean,
    val saleHeader: String?,
    val saleSubHeader: String?,
    val startImg: String?,
    val endImg: String?,
    val isUserLoggedIn: Boolean,
    val badgeIconUrl: String?
)
