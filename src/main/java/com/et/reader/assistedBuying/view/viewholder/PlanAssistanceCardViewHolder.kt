/*
 * Binds a list card that appears only for unsubscribed users whose API country is IN, when the
 * card was not already shown and its data is enabled. In every other case the row collapses to
 * zero height. When shown, it fills the binding's texts and a night-mode image, logs an
 * impression, and on tap opens a non-cancelable bottom sheet through the host fragment's parent
 * manager.
 */
package com.et.reader.assistedBuying.view.viewholder

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.ETApp
import com.et.reader.activities.databinding.PlanAssistedBuyingViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.assistedBuying.model.PlanAssistanceCardData
import com.et.reader.assistedBuying.view.fragment.PlanAssistanceBottomSheetFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.Utils
import java.util.HashMap

class PlanAssistanceCardViewHolder(private val fragment: Fragment, val context: Context, val binding: PlanAssistedBuyingViewBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(data: PlanAssistanceCardData?) {
        // Each failed check collapses the row, because recycled holders may still be expanded from
        // an earlier bind.
        if (PrimeHelper.getInstance().isUserSubscribed().not() && "IN".equals(
                RootFeedManager.getInstance().countryFromAPI, ignoreCase = true
            ) && !ETApp.isPlanAssistanceViewAlreadyShown()
        ) {
            if (data != null && data.enable) {
                sendAssistedBuyAnalytics("impression_plan_page")
                handleParentView(true)
                binding.title = data.title
                binding.subTitle = data.subTitle
                binding.ctaText = data.ctaText
                binding.imageUrl = if(Utils.isNightMode(context))  data.imageDark else data.image
                binding.root.setOnClickListener {
                    val bottomSheet = PlanAssistanceBottomSheetFragment(context)
                    // The tag lookup stops repeated taps from stacking sheets. The state checks
                    // avoid showing a fragment after state is saved or the manager is destroyed,
                    // which would throw.
                    if (fragment.parentFragmentManager.findFragmentByTag("plan_assistance") == null && !fragment.parentFragmentManager.isStateSaved && !fragment.parentFragmentManager.isDestroyed) {
                        sendAssistedBuyAnalytics("CTA_clicked_plan_page")
                        bottomSheet.isCancelable = false
                        bottomSheet.entryPoint = PlanAssistanceBottomSheetFragment.EntryPoint.PLAN_PAGE
                        bottomSheet.show(fragment.parentFragmentManager, "plan_assistance")
                    }
                }
            } else {
                handleParentView(false)
            }
        } else {
            handleParentView(false)
        }
    }

    private fun handleParentView(visible: Boolean) {
        // Zero height hides the row while keeping it in the list. Reassigning the params requests
        // a relayout. Without layout params, nothing changes.
        binding.root.layoutParams?.apply {
            height = if (visible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            binding.root.layoutParams = this
        }
    }

    /**
     * Builds one bundle keyed by the category and sends it through the GA strategy only.
     */
    private fun sendAssistedBuyAnalytics(action: String) {
        val gaBundle = Bundle()
        gaBundle.putString("event_category", "Assisted_Buying")
        gaBundle.putString("event_action", action)
        val gaMap = HashMap<String, Bundle>()
        gaMap["Assisted_Buying"] = gaBundle
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(gaMap),
            AnalyticsTracker.AnalyticsStrategy.GA
        )
    }
}
