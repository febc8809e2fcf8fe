package `in`.til.ui.subscription.model.pojo

/**
 * Deal code texts the plans response carries for the plan page. Only showDealCodeMsg is required;
 * the text and image fields default to null.
 */
data class DealCodeData(val showDealCodeMsg: Boolean,
                        val dealImg: String? = null,
                        val dealText: String? = null,
                        val dealCodeMsg: String? = null,
                        val dealCodeSubMsg: String? = null)
