/*
 * Feed whose Transcode data can be read anywhere but set only inside this class or by Gson.
 */
package `in`.til.subscription.model.feed

import `in`.til.subscription.model.pojo.Transcode

class ReceiptUploadFeed : BaseFeed() {

    var data: Transcode? = null
        private set
}
