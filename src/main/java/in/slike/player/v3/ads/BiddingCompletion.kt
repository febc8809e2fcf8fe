/*
 * Adapts a network completion into APSCallback results: parsed response bodies become Amazon
 * targeting strings, and parse or request failures are passed on as the exception.
 */
package `in`.slike.player.v3.ads

import android.text.TextUtils
import com.dravenix.netkit.exception.RequestError
import com.dravenix.netkit.listener.OnRequestCompletion
import com.dravenix.netkit.listener.ResponseElement
import org.json.JSONException
import org.json.JSONObject

internal class BiddingCompletion(private val callback: APSAdRequester.APSCallback) :
    OnRequestCompletion {
    override fun onSuccess(response: ResponseElement) {
        // Malformed JSON reports a null string with the JSONException, while well-formed JSON
        // without a complete bid still reports "".
        if (!TextUtils.isEmpty(response.getResult()))
            try {
                val amazonBid = JSONObject(response.getResult())
                val amazonBidding = APSAdRequester.buildAmazonTargetingString(amazonBid)
                callback.onComplete(amazonBidding, null)
            } catch (e: JSONException) {
                e.printStackTrace()
                callback.onComplete(null, e)
            } else {
                // An empty body is a success with no targeting, not an error.
                callback.onComplete("", null)
            }

    }

    override fun onError(e: RequestError) {
        callback.onComplete(null, e)
    }
}
