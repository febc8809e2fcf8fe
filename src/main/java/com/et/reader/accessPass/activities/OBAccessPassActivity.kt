/*
 * Shows the onboarding screen that offers a free access pass. onCreate fills the binding with a
 * greeting, a benefit image, CTA texts and a validity line, and stores the time the screen was
 * shown. Tapping the CTA logs analytics, then either opens LoginActivity through
 * loginResultListener or, for a logged-in user, calls triggerAccessPassApi directly. A successful
 * login sets userLoggedIn and calls forceFetchToken. Skip returns RESULT_OK with userLoggedIn as
 * an extra and finishes.
 */
package com.et.reader.accessPass.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.et.reader.accessPass.model.AccessPassManager
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ActivityObAccessPassBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.util.Utils
import com.google.android.material.snackbar.Snackbar

@StabilityInferred(parameters = 0)
class OBAccessPassActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: ActivityObAccessPassBinding by lazy {
        ActivityObAccessPassBinding.inflate(layoutInflater)
    }
    /**
     * Becomes true only when login returns RESULT_OK from this screen, and stays false for a user
     * who was already logged in. setResult reports it to the caller.
     */
    private var userLoggedIn: Boolean = false
    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires.
     */
    private val loginResultListener = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            showProgressDialog(
                false,
                resources.getString(R.string.progress_bar_please_wait)
            )
            userLoggedIn = true
            forceFetchToken(this, true, "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initUi()
        initListeners()
        // Written on every onCreate, so a recreated activity overwrites the stored time.
        Utils.writeLongToPreferences(
            this@OBAccessPassActivity,
            "preference_ob_access_pass_timestamp",
            System.currentTimeMillis()
        )
    }

    private fun initUi() {
        setStatusBarColor()

        binding.lottieAnimationView.setAnimation(
            if (!Utils.isNightMode(baseContext)) "access_pass_paywall_activation.json" else
                "access_pass_paywall_activation_dark.json"
        )

        // Set user greeting with first name when available
        val firstName: String? = Utils.getUserFirstName()
        // isEmpty treats both null and "" as missing, so either one gives the plain greeting.
        if (TextUtils.isEmpty(firstName)){
            binding.userGreetText = "Congratulations!"
        }
        else{
            binding.userGreetText = "Congratulations ${Utils.getUserFirstName()}!"
        }


        // Set Access pass model generic data (Content + image url)
        val rootFeedItems = RootFeedManager.getInstance().rootFeedItems
        // If the root feed or its generic model is null, the image and CTA bindings stay unset.
        rootFeedItems?.let {
            val genericModel = it.accessPassGenericModel

            genericModel?.let {
                binding.imageUrl = if (!Utils.isNightMode(baseContext)) genericModel.onboardingBenifitsURL else genericModel.onboardingBenifitsURLDark
                binding.ctaText = genericModel.ctaText
                binding.ctaSubText = genericModel.ctaSubText
            }
        }

        // Set Pass validity message
        val duration = AccessPassManager.getAccessPassEventDuration()
        val validMsg = getString(R.string.access_pass_validity_msg, duration)
        // The offset is one less than duration, so a duration of 7 passes 6 to getFutureDate. The
        // validity line is the formatted message, a space, then that date.
        val endDate = Utils.getFutureDate(duration - 1, "dd MMM yyyy")
        val validityMsg = "$validMsg $endDate"
        binding.validTillText = validityMsg
    }

    private fun initListeners() {
        binding.ctaContainer.setOnClickListener {
            // Set before building GaModel because the GA dimension is read from this value.
            AccessPassManager.customDimensionValue = "Access onboarding non-content"
            // The same model is used for the journey-start analytics properties and is also passed
            // to LoginActivity.
            val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                "ob_plan_page_activity", "access_pass",
                "ob_plan_page_activity", "ob_plan_page_activity",
                "ob_plan_page_activity", "ob_plan_page_activity",
                "onboarding_access_pass"
            )
            val model = GaModel(
                "Free Access_Activation",
                "onboarding access click non-content",
                "",
                GADimensions.getAccessPassGADimension(AccessPassManager.customDimensionValue),
                null, null, FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model)
            )
            AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            if (!Utils.isUserLoggedIn()) {
                launchLoginPage(loginFlowGa4Model)
            } else {
                triggerAccessPassApi(true, this, false, "")
            }
        }

        binding.skipButton.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent("Free Access_Activation", "onboarding access skip click", "", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            // Called before finish so the caller receives the result together with the
            // userLoggedIn extra.
            setResult()
            finish()
        }


    }

    /**
     * Launched through the registered launcher so the outcome comes back to loginResultListener.
     * The flag extra marks this login as part of the access-pass flow.
     */
    private fun launchLoginPage(loginFlowGa4Model: LoginFlowGa4Model?) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("is_via_access_pass_flow", true)
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        loginResultListener.launch(intent)
    }


    private fun setStatusBarColor() {
        val window: Window = window
        // The window must draw system bar backgrounds for the statusBarColor set on the next line
        // to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(baseContext, R.color.color_ffe9e2_ebd4cd)
    }


    private fun showErrorMessage() {
        run {
            val snack = Snackbar.make(
                binding.root,
                resources.getString(R.string.something_went_wrong),
                Snackbar.LENGTH_SHORT
            )
            snack.show()
        }
    }

    fun setResult() {
        val returnIntent = Intent()
        returnIntent.putExtra("user_logged_in", userLoggedIn)
        setResult(Activity.RESULT_OK, returnIntent)
    }
}
