package unnamed

import com.seldelix.entity.sdk.NetworkResponse
import com.seldelix.entity.tracker.GrxRequestDataHolder
import com.seldelix.gatewayimpl.network.OkHttpNetworkImpl
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * The SDK's background event upload (GrxBackgroundEventsWorkManager): the pending request
 * (GrxRequestDataHolder) is taken once and posted to the event endpoint on the IO scheduler, and
 * the outcome of each background run is published on backgroundStopResponses.
 */
object EventHub {
    @JvmField
    val backgroundStopResponses: PublishSubject<NetworkResponse> = PublishSubject.create()

    /** One response: unsuccessful, with nothing sent, when no request is pending. */
    @JvmStatic
    fun publishBackgroundEvents(): Observable<NetworkResponse> = Observable.fromCallable {
        // Cleared before sending, so a second run does not post the same request again.
        val requestJson = GrxRequestDataHolder.requestJson
        GrxRequestDataHolder.requestJson = null
        if (requestJson.isNullOrEmpty()) {
            NetworkResponse.createResponse(false, 0)
        } else {
            val success = try {
                OkHttpNetworkImpl().execute(TrackerConfigImpl.EVENTS_URL, requestJson)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            NetworkResponse.createResponse(success, 0)
        }
    }.subscribeOn(Schedulers.io())
}
