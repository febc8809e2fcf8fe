/*
 * Renders the other-plans section of the subscription screen as a list of inflated cards inside a
 * container, and collapses the whole section when it should not appear. bind decides whether to
 * show it, clears the container and adds one card per plan through addViews. A click on a card
 * sends an analytics event and then asks the hosting SubscriptionActivity to open a
 * PlanPageFragment for that plan.
 */
package com.et.reader.subscription.view.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.ItemPlanOtherBinding
import com.et.reader.activities.databinding.PlanOtherViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.subscription.model.pojo.OtherPlan
import com.et.reader.subscription.model.pojo.OtherPlanData
import com.et.reader.subscription.view.activities.SubscriptionActivity
import com.et.reader.subscription.view.fragments.PlanPageFragment
import com.et.reader.util.Utils

class PlanOtherHolder(private val fragment: Fragment, val context: Context, val binding: PlanOtherViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(otherPlans: OtherPlan?) {
        // Compares the country code from RootFeedManager with IN, ignoring case. Any other value,
        // including null, collapses the section.
        val isUserInIndia = "IN".equals(RootFeedManager.getInstance().countryFromAPI, true)
        if (isUserInIndia) {
            if (otherPlans != null) {
                binding.title = otherPlans.title
                if (!otherPlans.otherPlans.isNullOrEmpty()) {
                    handleParentView(true)
                    // RecyclerView reuses holders, so the old cards are removed before new ones
                    // are added. Without this, a rebind would add a second set of cards.
                    binding.container.removeAllViews()
                    // The !! relies on the isNullOrEmpty check just above. A null section title
                    // reaches each card as an empty string.
                    otherPlans.otherPlans!!.forEachIndexed { index, item ->
                        addViews(item, otherPlans.title ?: "", index)
                    }
                } else {
                    // A non-null OtherPlan whose list is null or empty is collapsed the same way
                    // as a missing one.
                    handleParentView(false)
                }

            } else {
                handleParentView(false)
            }
        } else {
            handleParentView(false)
        }
    }

    private fun addViews(item: OtherPlanData, title: String, idx: Int) {
        // The card is inflated without a parent, so addView gives it the container's default
        // layout params.
        val cardView = ItemPlanOtherBinding.inflate(LayoutInflater.from(binding.root.context))
        cardView.setData(item)
        cardView.root.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                sendGA("Other Plan Clicked", "${item.title}")
                // Only a PlanPageFragment host supplies the old-form flag and the feature code.
                // Any other fragment falls back to false and an empty string.
                val isOldForm = if (fragment is PlanPageFragment) fragment.isPlanTypeOld else false
                val planPageFragment =
                    PlanPageFragment.newInstance(
                        otherPlan = item,
                        planType = Utils.SubscriptionPlanType.OTHER_PLAN,
                        title = "",
                        isOldFormAfterPayment = isOldForm,
                        campaignCode = if (fragment is PlanPageFragment) fragment.getFeatureCode() else ""
                    )
                // The new plan page opens only when the context is a SubscriptionActivity, and it
                // uses the section title as its title.
                if (context is SubscriptionActivity) {
                    (context).changeFragment(planPageFragment, title)
                }
            }

        })
        // The card's index is stored as a string tag. For example, the third card gets the tag
        // "2".
        cardView.root.tag = idx.toString()
        binding.container.addView(cardView.root)
    }

    /**
     * Shows or hides the section through its height instead of its visibility: WRAP_CONTENT
     * restores it and 0 collapses it. If the root has no layout params yet, nothing changes.
     */
    private fun handleParentView(show: Boolean) {
        val layoutParams = binding.root.layoutParams
        layoutParams?.let {
            it.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            // The params are assigned back so that the view lays itself out again. Changing the
            // height field alone would not do that.
            binding.root.layoutParams = layoutParams
        }

    }

    private fun sendGA(action: String, label: String) {
        // The event category suffix depends on the login state at the moment of the click.
        val planFlow = if (Utils.isUserLoggedIn()) {
            "Prime - Checkout PayU - Loggedin"
        } else {
            "Prime - Checkout PayU - Non Loggedin"
        }
        val eventProperties =
            ClickStreamCustomDimension.getSubscriptionFlowEventProperties("other_plan_clicked", "", null, false)
        // The event properties are built for other_plan_clicked, and then sub_plan is set to
        // student for every card.
        eventProperties["sub_plan"] = "student"
        val gaModel = GaModel(
            "Subscription Flow ET $planFlow",
            action,
            label,
            (context as SubscriptionActivity).getGaDimension(),
            null,
            eventProperties
        )
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
