/*
 * Starts a free-trial activation when the screen is created, shows a loading state until the view
 * model reports the outcome, then lets the user return to content or go to subscription plans.
 * onCreate reads the launch extras before loadData, because every label built in trackEvent reads
 * acqSubSource. The first result from subscribeFreeTrailLiveData sets isCallSuccess. That flag
 * then picks the screen name and what the continue button does.
 */
package com.et.reader.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.et.reader.activities.databinding.ActivityFreeTrialBinding
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.util.Utils
import com.et.reader.viewmodel.FreeTrialViewModel

class FreeTrailActivity : AppBaseActivity() {
    /**
     * Stays false until the observer receives a result, so a click before then takes the
     * subscription-plans path.
     */
    var isCallSuccess: Boolean = false

    val binding: ActivityFreeTrialBinding by lazy {
        ActivityFreeTrialBinding.inflate(layoutInflater)
    }

    val viewModel: FreeTrialViewModel by lazy {
        ViewModelProvider(this@FreeTrailActivity).get(
            FreeTrialViewModel::class.java
        )
    }

    // Acquisition source sent with the analytics labels; the "type" query parameter is appended
    var acqSubSource = "External_"

    /**
     * Appends the type query value of the URL extra to acqSubSource, e.g. type=abc gives
     * External_abc; a second call would append again.
     */
    private fun getExtraParams() {
        val url = intent.getStringExtra("URL")
        acqSubSource += Utils.getQueryParameterValue(url, "type")
    }

    private fun loadData() {
        binding.loading = true
        trackEvent("Activation API initiated", "")
        // Registered before the request starts and removed after its first value, so each loadData
        // call tracks and renders one outcome.
        viewModel.subscribeFreeTrailLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean) {
                isCallSuccess = it
                if (isCallSuccess) {
                    trackEvent("Activation API Succesfull", "")
                    trackEvent("NA", "Free Trial Activated")
                } else trackEvent("Activation API Failed", "")
                // trackScreen reads isCallSuccess, so it must run after the assignment above.
                trackScreen()
                binding.loading = false
                binding.success = it
                viewModel.subscribeFreeTrailLiveData.removeObserver(this)
            }
        })
        viewModel.subscribeFreeTrial()
    }

    private fun trackEvent(action:String,label:String?){
         // Joins the label and source with a pipe, or uses Free Trial when the label is null or
         // empty; e.g. "NA" with External_abc gives NA|External_abc.
         val label = if(label.isNullOrEmpty()) "Free Trial|$acqSubSource" else label+"|"+acqSubSource
          val gaModel = GaModel("Free Trial",action,label,null,null,null,null)
          AnalyticsTracker.getInstance().trackEvent(gaModel,AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun trackScreen(){
        val screenName = if(isCallSuccess) "App Download 15 Days - Continue Reading" else "App Download 15 Days - Explore Plans"
        val screenViewGA4 = AnalyticsScreenViewModel(screenName, AnalyticsUtil.getSeldeLixProperties(""),
            FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("free_trial_plan","free_trial_plan"))
        AnalyticsTracker.getInstance().trackScreenView(screenViewGA4,AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * A click on the continue-reading button returns the original URL and MSID extras after a
     * successful activation; otherwise it tracks a Skip event and launches the subscription flow.
     * Any other view only finishes.
     */
    fun onContinueClick(view: View) {
        if (view.id == R.id.button_continue_reading) {
            if (isCallSuccess) {
                val intent = Intent()
                AnalyticsTracker.getInstance().trackEvent("App Download 15 Days","Continue Reading","",null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                intent.putExtra("URL", getIntent().getStringExtra("URL"))
                intent.putExtra("MSID", getIntent().getStringExtra("MSID"))
                setResult(if (isCallSuccess) RESULT_OK else RESULT_CANCELED, intent)
            } else {
                var viewItemListGa4 = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                    "access_pass",
                    "access_pass",
                    "access_pass",
                    "access_pass",
                    "access_pass"
                )
                // The clicked view is cast to TextView so its text is sent as the selected item
                // name.
                var selectPromotionGa4 = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                    "bottom_banner",
                    (view as TextView).text.toString(),
                    "",
                    viewItemListGa4
                )
                val screenViewGA4 = FirebaseAnalyticsManager.getInstance().getGa4PageView("free_trial_plan", "free_trial_plan", "free_trial_plan", null)

                val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    GADimensions.getETProductContentType(null),
                    "deeplinkAccessPass", ""
                )
                // Falls back to deeplinkAccessPass when the reference is null or empty, so the !!
                // below never meets null.
                var paymentSource: String? = SubscriptionHelper.gaLabelReference
                if (TextUtils.isEmpty(paymentSource))
                    paymentSource = "deeplinkAccessPass"
                val cdpDataForSubsCTA = ClickStreamCustomDimension.getCDPDataForSubsCTA(paymentSource!!,"freetrial")

                var gaModel = GaModel(paymentSource,"Skip", "",
                    gaDimensions,null,
                    cdpDataForSubsCTA,FirebaseAnalyticsManager.getInstance().getSelectItemMap(selectPromotionGa4, screenViewGA4))

                AnalyticsTracker.getInstance().trackEvent(gaModel,AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                SubscriptionHelper.launchSubscriptionFlow(
                    mContext,
                    "",
                    paymentSource,
                    gaDimensions,
                    cdpDataForSubsCTA,
                    selectPromotionGa4,
                    screenViewGA4,
                    false
                )
            }
        }
        // Runs on every path; after a success the result set above goes back to the caller.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getExtraParams()
        loadData()
    }
}
