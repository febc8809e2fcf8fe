package unnamed

import unnamed.AppUtilities as PrefUtils

import `in`.slike.player.v3core.configs.MediaConfig

import unnamed.StringFormatter as LogHelper





import java.util.HashMap



import org.json.JSONException
import org.json.JSONObject
import com.dravenix.netkit.exception.RequestError
import com.dravenix.netkit.listener.OnRequestCompletion
import com.dravenix.netkit.listener.ResponseElement
import com.dravenix.netkit.request.HttpMethod
import com.dravenix.netkit.request.RequestBuilder
import com.dravenix.netkit.service.RequestExecutor
import com.et.reader.activities.R
import `in`.slike.player.v3core.utils.SAException

/**
 * One Runnable that carries out many unrelated jobs, selected by taskType. The meaning and type of
 * each of the three slots depend on taskType. A wrong type only fails with a cast error when run()
 * executes, not when the task is constructed.
 */
class DispatchTask : Runnable {

    @JvmField
    val taskType: Int
    @JvmField
    val firstArg: Any?
    @JvmField
    val secondArg: Any?
    @JvmField
    val thirdArg: Any?


    /**
     * The third parameter is discarded. Only taskType and the other three values are kept.
     */
    constructor(taskType: Int, firstArg: String?, ignored: Any?, secondArg: Any?, thirdArg: Any?) {
        this.taskType = taskType
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * The slot order differs from the other generic constructors: the String goes to firstArg even
     * though it is passed last.
     */
    constructor(taskType: Int, secondArg: Any?, thirdArg: Any?, firstArg: String?) {
        this.taskType = taskType
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.thirdArg = thirdArg
    }

    /**
     * taskType comes last here, so this overload stores the three values in the order they are
     * given.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, taskType: Int) {
        this.taskType = taskType
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    override fun run() {
        when (this.taskType) {
            1 -> {
                val currency = this.firstArg as String?
                val amountStr = this.secondArg as String
                @Suppress("UNCHECKED_CAST")
                val attrs = this.thirdArg as HashMap<String, Any>?

                if (com.et.reader.analytics.singular.SingularHelper.singularEventsEnabled()) {
                    try {
                        PrefUtils.logTrackingEvent(
                            "SingularHelper",
                            "Sending event to Singular: revenue with currency : $currency amount : $amountStr eventAttributes : $attrs"
                        )

                        // A non-numeric amount is sent as 0.0. For example, "12.5" sends 12.5,
                        // while "12,5" sends 0.0.
                        com.singular.sdk.Singular.customRevenue(
                            "__iap__",
                            currency,
                            amountStr.toDoubleOrNull() ?: 0.0,
                            attrs
                        )

                        // The same currency, amount and attributes are sent under a second event
                        // name.
                        com.singular.sdk.Singular.customRevenue(
                            "sng_ecommerce_purchase",
                            currency,
                            amountStr.toDoubleOrNull() ?: 0.0,
                            attrs
                        )


                    } catch (e: java.lang.Exception) {
                        // Failures are logged and not rethrown, so one failed send stops the
                        // second without failing the task.
                        LogHelper.logPrefixed(
                            "Error sending event to Singular: ",
                            e.message,
                            "SingularHelper"
                        )
                    }
                }
                return

            }

            4 -> {
                val url = this.firstArg as String?
                val requestJson = this.secondArg as JSONObject
                val callback = this.thirdArg as SerializableCallback?
                val request = RequestBuilder(url ?: "", HttpMethod.POST)
                request.jsonBody(requestJson.toString())
                // The netkit executor is created once, on first use, and reused after that.
                RequestExecutor.get().queue(request.build(), 2)
                // The listener is attached after the request is enqueued. A response with code 200
                // and a "token" hands the token on; any other code or a missing token gives the
                // server's "msg" with that code (404 when absent); a failed request gives 404.
                request.completion(object : OnRequestCompletion {
                    override fun onSuccess(response: ResponseElement) {
                        val result = response.getResult()
                        if (result.isNullOrEmpty()) return
                        try {
                            val json = JSONObject(result)
                            val code = json.optInt("code", 404)
                            if (code == 200 && json.has("token")) {
                                callback?.accept2(json.optString("token", ""), null)
                            } else {
                                callback?.accept2(null, SAException(json.optString("msg", TrackingUtils.getString2(R.string.slk_something_went_wrong)), code))
                            }
                        } catch (e: JSONException) {
                        }
                    }

                    override fun onError(error: RequestError) {
                        callback?.accept2(null, SAException(TrackingUtils.getString2(R.string.slk_network_error1), 404))
                    }
                })
                return
            }

            else -> {
                // Any taskType outside 0 to 28, including a negative one, ends up here.
                val appContext = this.firstArg as AdStatusHandler
                val vastMediaFile = this.secondArg as PlayerEventListener2?
                val playerEnvironment = this.thirdArg as MediaConfig?
                val player = appContext.player
                // 8 is the value of View.GONE.
                player.imageInfo?.updateVisibility(8)
                PlayerEventDispatcher.notifyListener(vastMediaFile, playerEnvironment)
                return
            }
        }
    }
}
