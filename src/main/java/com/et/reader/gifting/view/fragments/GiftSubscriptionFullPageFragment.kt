package com.et.reader.gifting.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.BaseFragment
import com.et.reader.gifting.model.helper.GiftSubscriptionHelper
import com.et.reader.analytics.GaModel as AnalyticsEvent
import com.et.reader.analytics.AnalyticsTracker as AnalyticsManager
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy as AnalyticsProvider
import com.et.reader.activities.BaseActivity
import unnamed.GiftSubscriptionViewModel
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
        binding?.grouping(defaultIndex)
        viewModel.mobileLogin()
        // Tied to the view lifecycle, so updates stop once the view is destroyed and a recreated
        // view subscribes afresh.
        viewModel.getViewLiveData().observe(viewLifecycleOwner) { type ->
            binding?.heightVal = type
            if (type == 3){
                binding?.heightVal = 0
                binding?.layoutCta?.tvCTA?.text = "ebEdu Subscriptions"
                binding?.layoutCta?.tvCTA?.setOnClickListener {
                    binding?.ivBackcross?.performClick()
                }
                binding?.layoutCta?.tvCTA?.setOnClickListener {
                    binding?.ivBackcross?.performClick()

                }
            }else{
                binding?.layoutCta?.tvCTA?.text = "ebEdu Subscriptions"
                binding?.heightVal = 0
            }
        }
        // Header background follows the current dark-mode setting and is applied to both header
        // layouts below.
        var color: Int = if (Utils.isNightMode(ETApplication.getInstance().applicationContext!!)) ETApplication.getInstance().applicationContext!!.getColor(
            R.color.color_0e0e0e
        ) else ETApplication.getInstance().applicationContext!!.getColor(R.color.color_ffffff)
        binding?.header?.layoutHeaderLogin?.setBackgroundColor(color)
        binding?.headerbg?.header?.setBackgroundColor(color)
        val giftSubscriptionHelper = GiftSubscriptionHelper(viewModel, binding,
            gaLabel = if (gaLabel.isNotEmpty()) gaLabel else deeplinkSource,)
        giftSubscriptionHelper.addObservers(this)

        val event = AnalyticsEvent(
            gaCategory = "GiftSubscription",
        )
        AnalyticsManager.getInstance().trackEvent(event, AnalyticsProvider.GA_SELDELIX)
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
