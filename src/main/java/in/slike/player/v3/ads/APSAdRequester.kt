/*
 * Sends a bid request built from AdConfig values to the APS URL and turns the reply into a query
 * fragment of Amazon targeting parameters. requestAPSAd moves the work onto ThreadPool, builds the
 * JSON body with buildRequestBody and queues a POST through RequestExecutor. BiddingCompletion
 * receives the reply and parses it with buildAmazonTargetingString. The caller's APSCallback gets
 * either a string or an exception. Failures while building or queuing are reported on the pool
 * thread.
 */
package `in`.slike.player.v3.ads

import android.content.Context
import android.text.TextUtils
import com.et.markets.traderecos.config.AdConfig
import com.dravenix.netkit.request.HttpMethod
import com.dravenix.netkit.service.RequestExecutor
import com.dravenix.netkit.request.RequestBuilder
import com.et.markets.traderecos.threading.ThreadPool
import org.json.JSONArray
import org.json.JSONObject

object APSAdRequester {

    /**
     * On success the string is non-null and the error is null, and an empty string means no usable
     * bid; on failure the string is null and the exception is set.
     */
    interface APSCallback {
        fun onComplete(headers: String?, error: Exception?)
    }

    fun requestAPSAd(context: Context, callback: APSCallback) {
        // The URL is read on the calling thread, before the work is handed to the pool.
        val url = AdConfig.apsUrl

        ThreadPool.execute {
            try {
                val body = buildRequestBody().toString()
                RequestBuilder(url, HttpMethod.POST).apply {
                    jsonBody(body)
                    RequestExecutor.get().queue(build(), 2)
                    completion(BiddingCompletion(callback))
                }
            } catch (e: Exception) {
                // This catches failures from building the body or queuing the request, so the
                // callback then runs on the pool thread with a null string.
                callback.onComplete(null, e)
            }
        }
    }

    // Bid request body assembled from the values held in AdConfig.
    private fun buildRequestBody() = JSONObject().apply {
        // Android's JSONObject.put drops the key when it is given a null value, so any null
        // AdConfig field is left out of the body rather than written as JSON null.
        put("id", AdConfig.requestId)

        val content = JSONObject().apply {
            put("id", AdConfig.contentId)
            put("contentrating", AdConfig.contentRating)
            put("genre", AdConfig.contentGenre)
            put("channel", AdConfig.contentChannel)
            put("len", AdConfig.contentLength)
            put("language", AdConfig.contentLanguage)
            put("livestream", AdConfig.liveStream)
        }

        val ext = JSONObject().apply {
            put("inventorypartnerdomain", AdConfig.inventoryPartnerDomain)
        }

        val app = JSONObject().apply {
            put("id", AdConfig.appId)
            put("name", AdConfig.appName)
            put("domain", AdConfig.appDomain)
            put("bundle", AdConfig.appBundle)
            put("storeurl", AdConfig.storeUrl)
            // content and its sibling ext are nested under app, not at the top level.
            put("content", content)
            put("ext", ext)
        }

        put("app", app)

        val device = JSONObject().apply {
            put("ua", AdConfig.userAgent)
            put("dnt", AdConfig.doNotTrack)
            put("ifa", AdConfig.advertisingId)
            put("w", AdConfig.deviceWidth)
            put("h", AdConfig.deviceHeight)
            put("model", AdConfig.deviceModel)
            put("language", AdConfig.deviceLanguage)
            put("make", AdConfig.deviceMake)
        }

        put("device", device)

        val video = JSONObject().apply {
            // slotId ends up at imp[0].video.ext.slotId, next to the video width and height.
            put("slotId", AdConfig.slotId)
        }

        val videoObject = JSONObject().apply {
            put("w", AdConfig.videoWidth)
            put("h", AdConfig.videoHeight)
            put("ext", video)
        }

        val impression = JSONObject().apply {
            put("id", AdConfig.impressionId)
            put("video", videoObject)
        }

        // imp is a one-element array that holds this single impression.
        val impressionArray = JSONArray().apply {
            put(impression)
        }

        put("imp", impressionArray)

        val ext2 = JSONObject().apply {
            // us_privacy ends up at regs.ext.us_privacy.
            put("us_privacy", AdConfig.usPrivacy)
        }

        val regs = JSONObject().apply {
            put("ext", ext2)
        }

        put("regs", regs)
    }


    // Collects region, slots and brmId from the bid response; empty unless all three are present.
    internal fun buildAmazonTargetingString(amazonBid: JSONObject?): String {
        // A null bid gives the empty string, the same as a bid that lacks any of the three parts.
        if (amazonBid == null) return ""
        val slots: MutableList<String> = ArrayList()
        val region: String?
        val brmId: String?
        var parsedResponse = ""
        val ext = amazonBid.optJSONObject("ext")
        val seatbids: JSONArray?
        if (ext != null) {
            val jsonArray = ext.optJSONArray("amznregion")
            // Only the first element of amznregion and of amznbrmId is used; a missing or empty
            // array gives "".
            region = if (jsonArray != null && jsonArray.length() > 0) jsonArray.optString(0) else ""
            val bArray = ext.optJSONArray("amznbrmId")
            brmId = if (bArray != null && bArray.length() > 0) bArray.optString(0) else ""
        } else {
            region = ""
            brmId = ""
        }
        seatbids = amazonBid.optJSONArray("seatbid")
        if (seatbids != null) {
            var i = 0
            val ilen = seatbids.length()
            // This walks seatbid[i].bid[j].ext.targeting.amznslots, skips any null seatbid, bid
            // array, bid or targeting object, and keeps the slots in response order, duplicates
            // included.
            while (i < ilen) {
                val seatbid: JSONObject?
                seatbid = seatbids.optJSONObject(i)
                if (null != seatbid) {
                    val bidArr = seatbid.optJSONArray("bid")
                    if (null != bidArr) {
                        var j = 0
                        val jlen = bidArr.length()
                        while (j < jlen) {
                            val bid: JSONObject?
                            bid = bidArr.optJSONObject(j)
                            if (null != bid) {
                                val targeting = bid.optJSONObject("ext")?.optJSONObject("targeting")
                                if (null != targeting) {
                                    val amznSlots = targeting.optJSONArray("amznslots")
                                    if (null != amznSlots) {
                                        var k = 0
                                        val klen = amznSlots.length()
                                        while (k < klen) {
                                            slots.add(amznSlots.optString(k))
                                            k++
                                        }
                                    }
                                }
                            }
                            j++
                        }
                    }
                }
                i++
            }
        }
        val slotString = TextUtils.join(",", slots)
        // Example: region ["r"], brmId ["b"] and two bids with amznslots ["s1"] and ["s2","s3"]
        // give "&amznregion=r&amznslots=s1,s2,s3&amznbrmId=b".
        if (!TextUtils.isEmpty(region) && !TextUtils.isEmpty(slotString) && !TextUtils.isEmpty(brmId)) {
            parsedResponse = "&amznregion=$region&amznslots=$slotString&amznbrmId=$brmId"
        }
        return parsedResponse
    }
}
