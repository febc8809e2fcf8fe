/*
 * Carries a show flag plus optional image, text, message and sub-message for a deal code display.
 */
package com.et.reader.subscription.model.pojo

data class DealCodeData(val showDealCodeMsg: Boolean,
                        val dealImg: String? = null,
                        val dealText: String? = null,
                        val dealCodeMsg: String? = null,
                        val dealCodeSubMsg: String? = null)
