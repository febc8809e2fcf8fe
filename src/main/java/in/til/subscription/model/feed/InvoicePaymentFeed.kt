/*
 * Gson-mapped payment feed whose data holds the transaction code read from the "transcode" JSON
 * field.
 */
package `in`.til.subscription.model.feed

import com.google.gson.annotations.SerializedName

class InvoicePaymentFeed : BaseFeed() {

    var data: InvoiceInitData? = null

    inner class InvoiceInitData {

        @SerializedName("transcode")
        var transCode: String? = null
    }
}
