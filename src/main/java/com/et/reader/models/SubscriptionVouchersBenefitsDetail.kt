/*
 * Wraps the JSON "data" array of voucher benefit items; the list itself is nullable.
 */
package com.et.reader.models

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class SubscriptionVouchersBenefitsDetail(
    @SerializedName("data")
    var vouchersBenefits: ArrayList<SubscriptionVouchersBenefitsDetailItem>?,
) : BusinessObject()
