/*
 * Restores a Google Play subscription purchase and maps its receipt to the signed-in user for
 * SubscriptionActivity. queryPurchases caches the Play purchases in a field. handleRestoreFlow
 * reads that cache and either uploads the first purchase's receipt through
 * SubscriptionSdk.restorePurchase or first opens LoginActivity through an activity-result
 * launcher. On success the OAuth token is refreshed and the activity finishes. Error codes go to
 * handleMappingErrors, which shows a message, may ask for login again, and logs analytics. Until
 * queryPurchases has succeeded, the purchase cache is null, so handleRestoreFlow reports that no
 * purchase exists.
 */
package com.et.reader.subscription.view.receiptMapping

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts

import com.android.billingclient.api.Purchase
import `in`.til.subscription.model.pojo.RestoreRequestModel
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.subscription.model.common.SubscriptionUtils
import com.et.reader.subscription.view.activities.SubscriptionActivity
import com.et.reader.util.Utils
import com.google.android.material.snackbar.Snackbar

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.MappingReceiptCallback
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.interfaces.SubscriptionPurchasesCallback
import `in`.til.subscription.model.feed.UnifiedReceiptMappingFeed
import `in`.til.subscription.model.pojo.Token

/**
 * rootView anchors every snackbar here except the no-purchase message, which uses the view passed
 * to handleRestoreFlow.
 */
class ReceiptMappingHandler (val activity:SubscriptionActivity ,val rootView: View)  {

    /**
     * Set to true only when the restore button sends a user who is not logged in to login.
     * uploadInvoiceAfterLogin clears it, so it stays true only while that login is pending.
     */
    public var isRestoreClicked = false
        private set

    /**
     * The retry codes are 0, 1 and 2. showSnackbar handles all three the same way, so the value
     * only records which step failed.
     */
    private val RETRY_UPLOAD = 0
    private val RETRY_RECONCILE = RETRY_UPLOAD + 1
    private val RETRY_MAP_USER = RETRY_UPLOAD + 2
    /**
     * Null until queryPurchases succeeds. A failed query leaves the earlier value in place. Only
     * element 0 is ever read.
     */
    private var purchases: List<Purchase>?=null


    /**
     * Shared end point of a successful restore: it hides the loader shown by
     * uploadInvoiceForRestore and then closes the activity.
     */
    private fun finishAfterRestore() {
        val message = activity.applicationContext
                .getString(R.string.your_at_prime_membership_is_restored)
        Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
        activity.hideLoader()
            activity.finishSubscriptionActivity(true, false)
    }
    /**
     * Codes 1003 and 1009 send a restore-flow user to login and pass the code along. Otherwise the
     * message comes from errorConfig under "error" plus the code.
     */
    fun handleMappingErrors(errorCode: String, isRestoreFlow: Boolean = false) {
        when (errorCode) {
            "1003" -> {
                // show login
                if (isRestoreFlow) {
                    requestLoginForRestore(errorCode)
                } else {
                    val msg = SubscriptionHelper.messageConfigData.errorConfig!!["error1003"]
                    Utils.showMessageSnackbar(msg, rootView)
                }
            }
            "1009" -> {
                //  Show login
                if (isRestoreFlow) {
                    requestLoginForRestore(errorCode)
                } else {
                    val msg = SubscriptionHelper.messageConfigData.errorConfig!!["error1009"]
                    Utils.showMessageSnackbar(msg, rootView)
                }
            }
            "1010" -> {
                val msg = SubscriptionHelper.messageConfigData.errorConfig!!["error1010"]
                if (isRestoreFlow) {
                    Utils.showMessageSnackbar("Your ETPrime subscription is already active", rootView)
                } else {
                    Utils.showMessageSnackbar(msg, rootView)
                }
                // 1010 means the purchase is already mapped, so it ends like a success: the token
                // is refreshed and the activity finishes.
                mappedUserAction()
            }
            "1102" -> {
                val mostReadCtaMsg = SubscriptionHelper.messageConfigData.errorConfig!!["error1102"]
                Utils.showMessageSnackbar(mostReadCtaMsg, rootView)
            }
            else -> {
                // Any other code shows an indefinite retry snackbar. For example, code "500" with
                // isRestoreFlow false gets RETRY_UPLOAD, and tapping TRY AGAIN calls
                // uploadInvoiceForRestore(false).
                showSnackbar(rootView, "User mapping failed. Please try again",
                        isRestoreFlow, true, if (isRestoreFlow) RETRY_RECONCILE else RETRY_UPLOAD)
            }
        }
        // Every code is also logged as a failure, 1010 included, for example "Restore Failure -
        // 1003" or "Failure - 1102".
        if (isRestoreFlow) {
            AnalyticsTracker.getInstance().trackEvent(
                    SubscriptionUtils.getSubscriptionCategoryName(activity),
                    SubscriptionUtils.getGaName(activity, "Restore Purchase"),
                    "Restore Failure - $errorCode",
                    SubscriptionHelper.googleAnalyticsDimensions,
                    SubscriptionUtils.getCustomProperties(),
                    AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
        } else {
            AnalyticsTracker.getInstance().trackEvent(
                    SubscriptionUtils.getSubscriptionCategoryName(activity),
                    SubscriptionUtils.getGaName(activity, "Mapping"),
                    "Failure - $errorCode",
                    SubscriptionHelper.googleAnalyticsDimensions,
                    SubscriptionUtils.getCustomProperties(),
                    AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
        }
    }

    /**
     * Registered when the handler is constructed, because registerForActivityResult must be called
     * before the activity reaches STARTED. Only RESULT_OK continues the flow; a cancelled login
     * does nothing.
     */
    var restoreFlowLoginLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == Activity.RESULT_OK){
            activity.handlePostLoginFlow()
        }
    }

    /**
     * isRestoreMappingFlow defaults to true for calls coming from mapping errors. The restore
     * button passes false. The GA4 login-journey event is logged before LoginActivity opens.
     */
    private fun requestLoginForRestore(errorCode:String = "",isRestoreMappingFlow:Boolean?= true) {

        val loginFlowGa4Model= FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("restore_purchase", "other", "restore_purchase", "restore_purchase", "restore_purchase", "restore_purchase", "restore_purchase")
        val genericModel= GaModel(null, FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model))
        AnalyticsTracker.getInstance().trackEvent(genericModel,AnalyticsTracker.AnalyticsStrategy.GA)

        val intent = Intent(activity, LoginActivity::class.java)
        // PayUFlow is added only when no email is stored for the user.
        if (TextUtils.isEmpty(Utils.getUserEmailId())) {
            intent.putExtra("PayUFlow", true)
        }
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        intent.putExtra("GA_EVENT_CATEGORY", "Prime - Checkout PayU - Non Loggedin")
        intent.putExtra("SUBS_IS_RESTORE_FLOW", true)
        intent.putExtra("SUBS_IS_RESTORE_MAPPING_FLOW", isRestoreMappingFlow)
        intent.putExtra("error_code_login", errorCode)
        restoreFlowLoginLauncher.launch(intent)

    }
    /**
     * The token itself is not used: both the success and failure callbacks finish the activity the
     * same way.
     */
    internal fun mappedUserAction() {

           SubscriptionSdk.fetchOauthData(activity, "refresh_token", object : OauthTokenCallback {
               override fun onSuccess(token: Token?) {
                   finishAfterRestore()
               }

               override fun onFailure(exception: Exception) {
                   finishAfterRestore()
               }

           })

    }
    /**
     * Returns silently when nothing has been cached. The loader stays visible until a callback
     * hides it or the activity finishes.
     */
    private fun uploadInvoiceForRestore(isRestoreFlow: Boolean) {
        if (purchases == null) return
        activity.showLoader()

        // Only the first purchase's originalJson is sent, together with the country reported by
        // RootFeedManager.
        val receipt = purchases!![0].originalJson
        val country = RootFeedManager.getInstance().countryFromAPI
        SubscriptionSdk.restorePurchase(RestoreRequestModel(receipt, false,
                country), object : MappingReceiptCallback {
            // Logs "Restore Success" or "Mapping Success" depending on the flow. The loader is
            // left on because mappedUserAction finishes the activity.
            override fun onSuccess(mappingFeed: UnifiedReceiptMappingFeed) {
                if (isRestoreFlow) {
                    AnalyticsTracker.getInstance().trackEvent(
                            SubscriptionUtils.getSubscriptionCategoryName(activity),
                            SubscriptionUtils.getGaName(activity, "Restore Purchase"),
                            "Restore Success",
                            SubscriptionHelper.googleAnalyticsDimensions,
                            SubscriptionUtils.getCustomProperties(),
                            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
                } else {
                    AnalyticsTracker.getInstance().trackEvent(
                            SubscriptionUtils.getSubscriptionCategoryName(activity),
                            SubscriptionUtils.getGaName(activity, "Mapping"),
                            "Success",
                            SubscriptionHelper.googleAnalyticsDimensions,
                            SubscriptionUtils.getCustomProperties(),
                            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
                }
                 mappedUserAction()
            }

            // A transport-level failure shows only a generic message and offers no retry.
            override fun onFailure(exception: Exception) {
                activity.hideLoader()
                Utils.showMessageSnackbar(activity.getString(R.string.someting_went_wrong), rootView)
            }

            // The loader is hidden first, so any login or retry started by handleMappingErrors
            // begins without it.
            override fun onMappingError(errorCode: String) {
                activity.hideLoader()
                handleMappingErrors(errorCode, isRestoreFlow)
            }
        })
    }

    /**
     * Returns the first purchase's token, or an empty string when nothing has been cached or the
     * list is empty.
     */
    fun getPurchasedItemToken():String{
        if (purchases != null && purchases!!.isNotEmpty()) {
            return purchases!![0].purchaseToken
        }
        return ""

    }

    /**
     * The analytics label is the first product id of the first purchase, or an empty string when
     * that id is missing.
     */
    fun handleRestoreFlow(v: View) {
        // To go for login and then Map User
        if (purchases != null && purchases!!.isNotEmpty()) {
            AnalyticsTracker.getInstance().trackEvent(
                    SubscriptionUtils.getSubscriptionCategoryName(activity),
                    SubscriptionUtils.getGaName(activity, "Restore Purchase"),
                    purchases?.get(0)?.products?.get(0) ?: "",
                    SubscriptionHelper.googleAnalyticsDimensions,
                    SubscriptionUtils.getCustomProperties(),
                    AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)

            // A restore uploads directly only when the user is logged in and an email is known.
            // Otherwise login opens with isRestoreMappingFlow false.
            if (Utils.isUserLoggedIn() && !Utils.getUserEmailId().isNullOrEmpty()) {
                uploadInvoiceForRestore(true)
            } else {
                isRestoreClicked = true
                requestLoginForRestore(isRestoreMappingFlow = false)
            }
        } else {
            AnalyticsTracker.getInstance().trackEvent(
                    SubscriptionUtils.getSubscriptionCategoryName(activity),
                    SubscriptionUtils.getGaName(activity, "Restore Purchase"),
                    "No Purchase Found",
                    SubscriptionHelper.googleAnalyticsDimensions,
                    SubscriptionUtils.getCustomProperties(),
                    AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)

            // Anchored to the clicked view instead of rootView.
            Utils.showMessageSnackbar("You haven't made any purchase yet.", v)

        }
    }

    /**
     * Asynchronous. A handleRestoreFlow call made before onSuccess arrives still sees the old
     * value, and failures are ignored.
     */
    fun queryPurchases() {
        SubscriptionSdk.fetchPlayPurchases(object : SubscriptionPurchasesCallback {
            override fun onSuccess(purchases: List<Purchase>) {
                this@ReceiptMappingHandler.purchases=purchases
            }
            override fun onFailure(exception: Exception) {
            }
        })
    }
    /**
     * view and msg must not be null. An action makes the snackbar indefinite. isRetry is forwarded
     * as isRestoreFlow to the upload. Only the first retryCode is read, and values other than the
     * three constants do nothing.
     */
    fun showSnackbar(view: View?, msg: String?, isRetry: Boolean, isActionButtonPresent: Boolean, vararg retryCode: Int) {
        val snackbar = Snackbar.make(view!!, msg!!,
                if (isActionButtonPresent) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_SHORT)
        if (isActionButtonPresent) {
            snackbar.setAction(
                    "TRY AGAIN"
            ) {
                if (retryCode.isNotEmpty()) {
                    snackbar.dismiss()
                    val retryVal = retryCode[0]
                    when (retryVal) {
                        RETRY_UPLOAD, RETRY_MAP_USER, RETRY_RECONCILE -> uploadInvoiceForRestore(isRetry)
                    }
                }
            }
        }
        snackbar.show()

    }

    /**
     * Clears the pending-login flag before uploading, then always uploads as a restore flow.
     */
    fun uploadInvoiceAfterLogin(){
        isRestoreClicked = false
        uploadInvoiceForRestore(true)
    }

}
