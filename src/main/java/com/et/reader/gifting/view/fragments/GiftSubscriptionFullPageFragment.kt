package com.et.reader.gifting.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.gifting.model.helper.GiftSubscriptionHelper
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.activities.BaseActivity
import unnamed.GiftSubscriptionViewModel
import unnamed.CallbackDispatcher7
import unnamed.ObserverWrapper2
import com.et.reader.activities.databinding.LayoutGiftSubscriptionBottomsheetBinding
import com.et.reader.util.Utils

class GiftSubscriptionFullPageFragment : BaseFragment() {
    var binding: LayoutGiftSubscriptionBottomsheetBinding? = null
    /**
     * Scoped to the host activity, so the state is shared with other fragments of that activity
     * and outlives this view.
     */
    val viewModel: GiftSubscriptionViewModel by activityViewModels()
    /**
     * Read only once, when onViewCreated hands it to the helper, so it has to be set before the
     * view is created.
     */
    var deeplinkSource: String = ""

    /** GA label of the entry point (e.g. "deeplink"); falls back to deeplinkSource when empty. */
    var gaLabel: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding= DataBindingUtil.inflate(inflater,
            R.layout.layout_gift_subscription_bottomsheet,container,false)

        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; calls after this point go through
        // the null-safe binding.
        binding = null
    }

    override fun setActionBar() {

    }

    override fun onRefresh() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Progress (fetch status 0) until the sheet state arrives.
        binding?.setFetchStatus(defaultIndex)
        // Asks the gifting server for the user's eligibility: eligible fills the full-page sheets,
        // not eligible shows the error layout with the "not eligible" texts (CallbackDispatcher7 kind 0).
        viewModel.eligibleEvent.observe(viewLifecycleOwner, ObserverWrapper2(0, CallbackDispatcher7(this, 0)))
        viewModel.checkEligibility()
        // Tied to the view lifecycle, so updates stop once the view is destroyed and a recreated
        // view subscribes afresh. The state is 0 (no eligibility answer), 1 (gifts left) or 2
        // (limit exhausted): 0 shows the error layout, the others the sheet.
        viewModel.eligibilityState.observe(viewLifecycleOwner) { type ->
            binding?.setFetchStatus(if (type == 0) 2 else 1)
            if (type == 3){
                binding?.setFetchStatus(1)
                binding?.clGiftSubsAvailable?.btnShareGift?.text = "ebEdu Subscriptions"
                binding?.clGiftSubsAvailable?.btnShareGift?.setOnClickListener {
                    binding?.clGiftSubsAvailable?.btnClose?.performClick()
                }
                binding?.clGiftSubsAvailable?.btnShareGift?.setOnClickListener {
                    binding?.clGiftSubsAvailable?.btnClose?.performClick()

                }
            }else{
                binding?.clGiftSubsAvailable?.btnShareGift?.text = "ebEdu Subscriptions"
                binding?.setFetchStatus(if (type == 0) 2 else 1)
            }
        }
        // Header background follows the current dark-mode setting and is applied to both header
        // layouts below.
        var color: Int = if (Utils.isNightMode(ETApplication.getInstance().applicationContext!!)) ETApplication.getInstance().applicationContext!!.getColor(
            R.color.color_0e0e0e
        ) else ETApplication.getInstance().applicationContext!!.getColor(R.color.color_ffffff)
        binding?.clGiftSubsAvailable?.clRootGift?.setBackgroundColor(color)
        binding?.clGiftSubsExhausted?.clRootGift?.setBackgroundColor(color)
        val giftSubscriptionHelper = GiftSubscriptionHelper(viewModel, binding,
            gaLabel = if (gaLabel.isNotEmpty()) gaLabel else deeplinkSource,)
        giftSubscriptionHelper.addObservers(this)

        val event = GaModel(
            gaCategory = "GiftSubscription",
        )
        AnalyticsTracker.getInstance().trackEvent(event, AnalyticsStrategy.GA_SELDELIX)
    }

    fun markDirectDeeplinkLanding(screenName: String?) {
        this.deeplinkSource = "Direct deeplink landing"
    }

    override fun onResume() {
        super.onResume()
        (hostContext as? BaseActivity)?.setToolbarTitle("Gift a Subscription",false)
        (hostContext as BaseActivity).setToolbarVisibility(true)

    }
    companion object{
        const val defaultIndex = 0
    }
}
