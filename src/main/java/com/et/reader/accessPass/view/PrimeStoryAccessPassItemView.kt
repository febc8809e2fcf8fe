/*
 * Shows an access-pass paywall block inside a story list and sends its CTA tap either to login or
 * to access-pass activation. setViewData reads the payload as the blocked story text and keeps the
 * binding. It fills the binding from string resources and the root feed's access-pass model,
 * attaches the CTA listener and logs a paywall-viewed event. On a tap it logs a click event with a
 * GA4 login-flow model. A logged-out user then gets LoginActivity for result; a logged-in user
 * triggers the access-pass API through the host activity. The tap path needs context to be a
 * FragmentActivity and mContext a BaseActivity, or the casts throw.
 */
package com.et.reader.accessPass.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.et.reader.accessPass.model.AccessPassManager
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemStoryAccessPassBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.story.BaseStoryItemView

class PrimeStoryAccessPassItemView(context: Context?, newsItem: NewsItem) :
    BaseStoryItemView(context, newsItem) {
    /**
     * Holds the binding from the latest setViewData call; it stays null until a holder with the
     * matching binding type is bound.
     */
    var binding: ViewItemStoryAccessPassBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.view_item_story_access_pass
    }

    /**
     * The payload must be a String, or the cast throws. The paywall-viewed event is logged even
     * when no usable binding was found.
     */
    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val detail = obj as String
        // The safe cast means a holder with another binding type skips populating and listener
        // setup instead of crashing.
        val viewBinding = thisViewHolder?.binding as? ViewItemStoryAccessPassBinding
        binding = viewBinding
        if (viewBinding != null) {
            populateView(viewBinding, detail)
            addListeners(viewBinding)
        }
        AnalyticsTracker.getInstance().trackEvent(
            "Free Access_Activation",
            "Paywall viewed", newsItem.wu, null,AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    private fun addListeners(binding: ViewItemStoryAccessPassBinding) {
        binding.accessPassView.ctaContainer.setOnClickListener {
            // This shared value must be set first, because the GA dimension built below reads it
            // back from AccessPassManager.
            AccessPassManager.customDimensionValue = "Access Paywall Content"
            val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                "access_pass",
                "access_pass",
                "access_pass",
                "access_pass",
                "access_pass",
                "access_pass",
                "access_pass"
            )
            // The action embeds the CTA header's current text, so a header reading "Activate"
            // gives "Paywall Activate_Click Content".
            var gaObject = GaModel(
                "Free Access_Activation",
                "Paywall " + binding.accessPassView.ctaHeader.text + "_Click Content",
                newsItem.wu,
                GADimensions.getAccessPassGADimension(AccessPassManager.customDimensionValue),
                null,
                null,
                FirebaseAnalyticsManager.getInstance()
                    .getLoginJourneyStartProperties(loginFlowGa4Model)
            )
            AnalyticsTracker.getInstance().trackEvent(gaObject,AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            // Both branches run only after the click event has been tracked.
            if (!Utils.isUserLoggedIn()){
                launchLoginPage(loginFlowGa4Model)
            }else {
                triggerAccessPassApi()
            }

        }
    }

    /**
     * Its label "Article Box" also becomes the LABEL_LOGIN_POSITION extra when login is launched.
     */
    private fun getSignInClickGaObj(): GaModel {
        val signGA = GaModel()
        signGA.gaCategory = "ET Login"
        signGA.gaAction = "Sign in"
        signGA.gaLabel = "Article Box"
        signGA.gaDimension =
            GADimensions.getLoginFlowGADimension("Article Box", "ArticleShow")
        return signGA
    }

    private fun launchLoginPage(loginFlowGa4Model: LoginFlowGa4Model) {
        // The extras mark the login as coming from the access-pass flow and carry the GA4 model.
        // The result comes back to the host activity's onActivityResult with request code 9001.
        val loginIntent = Intent(context, LoginActivity::class.java)
        loginIntent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true)
        loginIntent.putExtra("is_via_access_pass_flow", true)
        loginIntent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        loginIntent.putExtra(
            "LABEL_LOGIN_POSITION",
            getSignInClickGaObj().gaLabel
        )
        (context as FragmentActivity).startActivityForResult(loginIntent, 9001)
    }

    private fun populateView(
        binding: ViewItemStoryAccessPassBinding,
        blockStoryContent: String?
    ) {
        binding.blockedStoryContent = blockStoryContent
        binding.memberText = resources.getString(R.string.block_story_account_msg)
        binding.signInText = resources.getString(R.string.block_story_already_subscriber_signin)
        binding.clickListener = storyItemClickListener
        binding.signInGaObj = getSignInClickGaObj()

        // set dynamic data
        val feedItems = RootFeedManager.getInstance().rootFeedItems
        // If the root feed or its access-pass model is null, the header, CTA texts and image URL
        // stay unset on the binding.
        if (feedItems != null) {
            val accessPassGenericModel = feedItems.accessPassGenericModel
            if (accessPassGenericModel != null) {
                binding.headerText = accessPassGenericModel.blockerHeaderText
                binding.ctaText = accessPassGenericModel.ctaText
                binding.ctaSubText = accessPassGenericModel.ctaSubText
                binding.imageUrl = accessPassGenericModel.blockerBenifitsURL
            }
        }
        // The Lottie asset follows the current night-mode state each time the view is populated.
        binding.accessPassView.lottieAnimationView.setAnimation(
            if (!Utils.isNightMode(context)) "access_pass_paywall_activation.json"
            else "access_pass_paywall_activation_dark.json"
        )
    }

    /**
     * Hands activation to the host activity, so mContext must be a BaseActivity.
     */
    private fun triggerAccessPassApi() {
        (mContext as BaseActivity).triggerAccessPassApi(false, mContext, false, "")

    }
}
