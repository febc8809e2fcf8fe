/*
 * Holds a purchase JSON string and a country code, with an upgrade flag that defaults to false and
 * mutable acquisition and meta fields.
 */
package `in`.til.subscription.model.pojo

data class RestoreRequestModel(
        val purchaseJson: String,
        val isUpgradeFlow: Boolean = false,
        val countryCode: String,
        var acqSource: String? = null,
        var acqSubSource: String? = null,
        var meta: String = ""
)
