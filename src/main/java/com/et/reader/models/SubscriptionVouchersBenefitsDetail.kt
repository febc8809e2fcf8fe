package com.et.reader.models

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as AlternateName

/**
 * vouchersBenefits may be null, which is not the same as an empty list.
 */
data class SubscriptionVouchersBenefitsDetail(
    @AlternateName("data")
    var vouchersBenefits: ArrayList<SubscriptionVouchersBenefitsDetailItem>?,
) : BusinessObject()
