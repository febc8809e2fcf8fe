/*
 * ResumableTask is a suspend function object whose body is chosen by caseIndex; each case casts
 * the three stored arguments to the types it needs and then does its work. Case 0 checks whether
 * an item is bookmarked, case 2 loads crypto currency data into header views, case 13 activates
 * subscription benefits, and case 14 fetches a guest user's subscription status. Cases 0 and 14
 * switch to Dispatchers.Main only to report to their listener or callback. Every case receives the
 * receiver as a CoroutineScope, but none of them uses it.
 */
package unnamed

import com.et.reader.bookmarks.room.BookmarkDatabase

import com.et.reader.models.BusinessObject
import com.et.reader.models.CryptoCurrencyResponse
import com.et.reader.models.NewsItems
import `in`.til.subscription.common.SubscriptionApiHelper
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.common.SubscriptionUrls
import `in`.til.subscription.interfaces.ActivateBenefitsCallback
import `in`.til.subscription.interfaces.GuestUserSubscriptionStatusCallback
import `in`.til.subscription.model.network.SubscriptionApiInterface
import `in`.til.subscription.model.pojo.DeviceIdSubsStatusRequestModel
import `in`.til.subscription.model.pojo.GuestUserSubscriptionDetails
import `in`.til.subscription.model.repo.SubscriptionRepository
import `in`.til.subscription.payment.PlansRequestType
import `in`.til.subscription.plans.PlansRepository
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.concurrent.Callable
import android.view.View

/**
 * Coroutine bodies selected by [caseIndex]; the type of the receiver and of the
 * three arguments depends on the selected case.
 */
class ResumableTask(
    val caseIndex: Int,
    var firstArg: Any?,
    var secondArg: Any?,
    var thirdArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * The launcher form (CryptoMarketsWidget): the three values, an unused continuation, then the
     * case index.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, continuation: Any?, caseIndex: Int) :
        this(caseIndex, firstArg, secondArg, thirdArg)

    /**
     * Delegating to run lets the object be passed anywhere a suspend (Any?) -> Any? lambda is
     * expected.
     */
    override suspend fun invoke(receiver: Any?): Any? = run(receiver)

    private suspend fun runCase0(scope: CoroutineScope): Any? {
        var businessObject = firstArg as BusinessObject
        var database = secondArg as BookmarkDatabase
        // An item with a null id cannot have a bookmark row, so the DAO lookup is skipped and the
        // listener gets false; otherwise the item counts as saved when findById returns a row.
        var isSaved = if (businessObject.id == null) {
            false
        } else {
            database.bookmarkDao().findById(businessObject.id!!) != null
        }
        var listener = thirdArg as com.et.reader.listener.BookmarkResultListener
        // The DAO lookup above runs on the caller's dispatcher; only the listener call is moved to
        // the main dispatcher.
        withContext(Dispatchers.Main) { listener.resultStatus(isSaved) }
        return Unit
    }

    private suspend fun runCase2(scope: CoroutineScope): Any? {
        var views = thirdArg as ListingHeaderBinding
        var widget = firstArg as CryptoMarketsWidget
        // The binding cast sits outside the try, so a wrong thirdArg propagates, while any
        // exception from the key cast or the API call hides the scroll view and header container.
        try {
            var requestKey = secondArg as String
            var response = widget.apiService.getCryptoCurrencies(requestKey) as CryptoCurrencyResponse?
            widget.getTAG()
            // A null response leaves the views untouched: nothing is bound and nothing is hidden.
            if (response != null) CryptoMarketsWidget.bindCryptoSearchResult(widget, response, views)
        } catch (e: Exception) {
            widget.getTAG()
            views.scrollView?.visibility = View.GONE
            var contentView = views.headerContainer
            if (contentView != null) contentView.visibility = View.GONE
        }
        return Unit
    }

    private suspend fun runCase13(scope: CoroutineScope): Any? {
        var repository = SubscriptionRepository()
        var firstValue = firstArg as String
        var secondValue = secondArg as String
        var callback = thirdArg as ActivateBenefitsCallback
        // No dispatcher switch happens here, so the thread the callback runs on depends on
        // activateBenefits.
        repository.activateBenefits(firstValue, secondValue, callback)
        return Unit
    }

    private suspend fun runCase14(scope: CoroutineScope): Any? {
        var subscriptionConfig = SubscriptionSdk.getSubscriptionConfig()
        var deviceId = firstArg as String
        var requestKey = secondArg as String
        var merchantCode = subscriptionConfig?.merchantCode
        // Each missing config value (merchant code, client id, device id, site app code) becomes
        // an empty string, so the request model and every header always carry a value.
        if (merchantCode == null) {
            merchantCode = ""
        }
        var deviceIdSubsStatusRequestModel = DeviceIdSubsStatusRequestModel(deviceId, requestKey, merchantCode)
        // The header device id comes from the SDK config, while the device id in the request body
        // is firstArg, so the two can differ.
        var hashMap = HashMap<String, String>()
        var subscriptionConfig2 = SubscriptionSdk.getSubscriptionConfig()!!
        var clientId = subscriptionConfig2.clientId
        if (clientId == null) {
            clientId = ""
        }
        hashMap.put("X-CLIENT-ID", clientId)
        var subscriptionConfig3 = SubscriptionSdk.getSubscriptionConfig()!!
        var deviceId2 = subscriptionConfig3.deviceId
        if (deviceId2 == null) {
            deviceId2 = ""
        }
        hashMap.put("X-DEVICE-ID", deviceId2)
        var subscriptionConfig4 = SubscriptionSdk.getSubscriptionConfig()!!
        var siteAppCode = subscriptionConfig4.siteAppCode
        if (siteAppCode == null) {
            siteAppCode = ""
        }
        hashMap.put("X-SITE-APP-CODE", siteAppCode)
        var repository = SubscriptionApiHelper.baseRepository
        var statusUrl = SubscriptionUrls.getGuestUserSubscriptionStatusUrl()
        var result = repository.fetchGuestUserSubscriptionStatus(statusUrl, hashMap, deviceIdSubsStatusRequestModel)
        var callback = thirdArg as GuestUserSubscriptionStatusCallback
        val error = result.exceptionOrNull()
        if (error == null) {
            var guestUserSubscriptionDetails = result.getOrNull() as GuestUserSubscriptionDetails
            withContext(Dispatchers.Main) { callback.onSuccess(guestUserSubscriptionDetails) }
        } else {
            // A Throwable that is not an Exception, such as an Error, is wrapped as the cause of a
            // new Exception, so onFailure always receives an Exception.
            withContext(Dispatchers.Main) { callback.onFailure(error as? Exception ?: Exception(error)) }
        }
        return Unit
    }

    /**
     * For the four listed indices, a receiver that is not a CoroutineScope throws
     * ClassCastException before the body runs.
     */
    suspend fun run(receiver: Any?): Any? = when (caseIndex) {
        0 -> runCase0(receiver as CoroutineScope)
        2 -> runCase2(receiver as CoroutineScope)
        13 -> runCase13(receiver as CoroutineScope)
        14 -> runCase14(receiver as CoroutineScope)
        // Case indices without a body here (their bodies are in ResumableTaskLibraryKinds) end
        // with Unit.
        else -> Unit
    }
}
