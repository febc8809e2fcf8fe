/*
 * Handles the result of a forced token fetch. During a login flow, success branches on
 * subscription status. Otherwise success refreshes user data and shows a success dialog. Failure
 * always hides the progress dialog, resets user data and shows the failure response.
 */
package com.et.reader.activities

import android.content.Context

import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.OnTokenFetchListener
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

class ForceFetchTokenListener(
    private val loginFlow: Boolean,
    private val activity: BaseActivity,
    private val context: Context,
    private val source: String
) : OnTokenFetchListener {
    override fun onTokenFetchSuccess() {
        if (loginFlow) {
            // Subscribed is checked first, then expired. Any other user gets the free-trial API
            // call with this source.
            if (PrimeHelper.getInstance().isUserSubscribed) {
                activity.hideProgressDialog()
                // Only a FreeTrialActivity context is told that its back-press task has completed.
                if (context is FreeTrialActivity) (context as FreeTrialActivity).onBackPressTaskCompleted()
            } else if (PrimeHelper.getInstance().isUserExpired) SubscriptionTrialManager.showFailedResponse(context) else activity.triggerFreeTrialApi(
                context,
                source
            )
        } else {
            activity.updateUserDataAndShowSuccessDialog()
        }
    }

    override fun onTokenFetchFailure(throwable: Throwable) {
        activity.hideProgressDialog()
        activity.setUserData()
        SubscriptionTrialManager.showFailedResponse(context)
    }
}
