package unnamed

import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.util.Utils
import `in`.til.subscription.interfaces.GuestUserSubscriptionStatusCallback
import `in`.til.subscription.model.pojo.GuestUserSubscriptionDetails

/**
 * Guest subscription status of a store receipt: a subscription already mapped from this same
 * device raises the login nudge for SSO mapping; any other status, or a failure, does nothing.
 */
class GuestStatusCallback : GuestUserSubscriptionStatusCallback {

    override fun onSuccess(details: GuestUserSubscriptionDetails) {
        val status = details.appSubscriptionStatus
        val deviceId = details.deviceId
        if ("SUBSCRIPTION_MAPPED".equals(status, ignoreCase = true) && !TextUtils.isEmpty(deviceId)) {
            val currentDeviceId = Utils.getDeviceId(ETApplication.getInstance().applicationContext)
            if (currentDeviceId.equals(deviceId, ignoreCase = true)) {
                GuestPurchaseManager.handleUnmappedSubscriptionNudge()
            }
        }
    }

    override fun onFailure(exception: Exception) {
        "Failed to fetch guest subscription status: ${exception.message}"
    }
}
