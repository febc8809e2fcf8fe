/*
 * Turns each PlanPageUiModel in items into one list row according to its viewType.
 * onCreateViewHolder picks the layout and holder class for the type, and onBindViewHolder
 * dispatches on the holder's class to give it the matching field of the same model entry. Several
 * holders take selectedPlan, isPlanSelected, isUpgradeFlow, isSaleLive or statusText as
 * constructor arguments. Their values are therefore fixed when the row is created. The two tab
 * rows, types 103 and 117, read their plan groups from items[2] at creation, so the list must
 * already be filled when those rows are first created.
 */
package `in`.til.ui.subscription.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.binding.BenefitsBinding
import com.et.markets.traderecos.binding.PlanBenefitBinding
import com.et.markets.traderecos.binding.PlanLayoutBinding
import com.et.markets.traderecos.binding.PlanViewBinding
import com.et.reader.activities.R
import com.et.reader.subscription.model.listener.PlanSelectListener
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.AiBenefitsBinding
import `in`.til.ui.subscription.databinding.AiPlanHeaderBinding
import `in`.til.ui.subscription.model.pojo.PlanPageUiModel
import `in`.til.ui.subscription.model.pojo.SubscriptionPlanType
import `in`.til.ui.subscription.view.fragments.PlanFeatureFragment
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment
import `in`.til.ui.subscription.view.viewholder.AdditionalBenefitsViewHolder
import `in`.til.ui.subscription.view.viewholder.AiFullAccessViewHolder
import `in`.til.ui.subscription.view.viewholder.ContactInfoViewHolder
import `in`.til.ui.subscription.view.viewholder.FaqViewHolder
import `in`.til.ui.subscription.view.viewholder.OtherPlansViewHolder
import `in`.til.ui.subscription.view.viewholder.PlanHeadingViewHolder
import `in`.til.ui.subscription.view.viewholder.PlanListAdapter
import `in`.til.ui.subscription.view.viewholder.PlanPageViewHolder
import `in`.til.ui.subscription.view.viewholder.PlanPageViewHolder2
import `in`.til.ui.subscription.view.viewholder.PlanTabViewHolder
import `in`.til.ui.subscription.view.viewholder.PlanTabsViewHolder
import `in`.til.ui.subscription.view.viewholder.ProToolsViewHolder
import `in`.til.ui.subscription.view.viewholder.TestimonialViewHolder
import unnamed.PlanGroupViewBinding
import unnamed.SimpleViewHolder

/**
 * Feeds the plan page list of SubscriptionFragment, PlanPageFragment (as PlanAdapter) and
 * PlanFeatureFragment. The fragment fills [items] and calls notifyDataSetChanged; the holders of
 * view types 102, 103 and 117 are kept in fields so the fragment, the tab listener and the scroll
 * listener can reach them after they are created.
 */
class SubscriptionPlanAdapter(
    val activity: FragmentActivity,
    val fragment: Fragment,
    val adapterListener: PlanSelectListener,
    var isSaleLive: Boolean,
    val statusText: String?,
    val isRenewFlow: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry's viewType chooses its row. The entry at index 2 is read for planGroups whenever
     * a type 103 or 117 holder is created.
     */
    val items = ArrayList<PlanPageUiModel>()
    var selectedPlan: BFFSubscriptionPlan? = null
    var isPlanSelected = false
    /**
     * Written on every creation of a type 102 holder, so it always points at the most recently
     * created one.
     */
    var planGroupHolder: PlanPageViewHolder? = null
    /**
     * Written on every creation of a type 103 holder, and read by updateHolderPosition.
     */
    var planBenefitHolder: PlanTabsViewHolder? = null
    /**
     * Written on every creation of a type 117 holder, and read by updateHolderPosition.
     */
    var planClusteredBenefitsHolder: PlanTabViewHolder? = null
    // The plan page header (101) and the AI / value-props header card (118, 122), kept so the
    // activity can refresh their status text; the value-props one (118) also for the scroll
    // listener.
    var headingViewHolder: PlanHeadingViewHolder? = null
    /**
     * Both types 118 and 122 write this field, so it holds whichever of the two was created last.
     */
    var cardViewHolder: PlanPageViewHolder2? = null
    var valuePropsHeaderHolder: PlanPageViewHolder2? = null
    // The profile widget row; no view type of this adapter builds it yet, so it stays null.
    var profileWidgetViewHolder: `in`.til.ui.subscription.view.viewholder.ProfileWidgetViewHolder? = null

    /**
     * The holders get the upgrade flag only on the upgrade plan page.
     */
    val isUpgradeFlow: Boolean
        get() = (fragment as? PlanFeatureFragment)?.isUpgradeFragment == true

    /**
     * Stores the selected plan position and tab on the benefit holders. Setting the fields does
     * not rebind, so the holder has to read them on its next bind.
     */
    fun updateHolderPosition(initialPosition: Int, selectedTabPosition: Int) {
        // A holder that has not been created yet is skipped. Both fields are written together when
        // either one differs: a holder at (1, 0) called with (1, 2) ends at (1, 2).
        planBenefitHolder?.let { holder ->
            if (holder.selectedGroupIndex != initialPosition || holder.defaultTabIndex != selectedTabPosition) {
                holder.selectedGroupIndex = initialPosition
                holder.defaultTabIndex = selectedTabPosition
            }
        }
        // The clustered holder applies the same rule through its own field names, initialPosition
        // and selectedTabPosition.
        planClusteredBenefitsHolder?.let { holder ->
            if (holder.initialPosition != initialPosition || holder.selectedTabPosition != selectedTabPosition) {
                holder.initialPosition = initialPosition
                holder.selectedTabPosition = selectedTabPosition
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Positions past the end of the list report type 0, which gets the blank layout.
     */
    override fun getItemViewType(position: Int): Int {
        // With 5 items, positions 0 to 4 return their model's viewType and position 5 returns 0.
        if (items.size > 0 && items.size > position) {
            return items[position].viewType
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branches are checked in order and the first class that matches wins. A
        // SimpleViewHolder has no branch, so the blank row is never bound.
        when (holder) {
            is FaqViewHolder -> {
                holder.bind(items[position].faqModel)
            }

            is PlanListAdapter -> {
                holder.bindPageModel(items[position])
            }

            is PlanTabViewHolder -> {
                // The tabs are built on the first bind only.
                if (!holder.pendingUpdate) {
                    holder.bindPlans()
                    // Nothing in this adapter sets the flag back to false, so later binds here,
                    // including those after notifyDataSetChanged, leave the tabs as they were
                    // built.
                    holder.pendingUpdate = true
                }
            }

            is PlanTabsViewHolder -> {
                // The same first-bind-only rule applies, with isRefreshPending as the flag.
                if (!holder.isRefreshPending) {
                    holder.bindPlans()
                    holder.isRefreshPending = true
                }
            }

            is PlanPageViewHolder -> {
                // This holder is the only one that also receives its adapter position.
                holder.bind(items[position], position)
            }

            is TestimonialViewHolder -> {
                val model = items[position].testimonials
                val fragment = holder.fragment
                // OTHER_PLAN pages always keep the testimonial container collapsed, as does a
                // missing or empty content list.
                if (fragment is SubscriptionFragment && fragment.planType == SubscriptionPlanType.OTHER_PLAN) {
                    holder.updateContainerHeight(false)
                } else if (model != null && !model.content.isNullOrEmpty()) {
                    holder.bindTestimonials(model)
                } else {
                    holder.updateContainerHeight(false)
                }
            }

            is PlanHeadingViewHolder -> {
                // When planHeader is null the holder is not bound, so a recycled header keeps the
                // content it showed before.
                items[position].planHeader?.let {
                    holder.bindHeading(it)
                }
            }

            is PlanPageViewHolder2 -> {
                // All three arguments come from the same model entry.
                holder.bindPlan(
                    items[position].planHeader,
                    items[position].appInfoModel,
                    items[position].unlockBankOfferDetails
                )
            }

            is ProToolsViewHolder -> {
                // Types 125, 119/124 and 126 all read additionalBenefitsModel. Only the holder
                // class decides how it is shown.
                holder.bind(items[position].additionalBenefitsModel)
            }

            is AdditionalBenefitsViewHolder -> {
                holder.bind(items[position].additionalBenefitsModel)
            }

            is OtherPlansViewHolder -> {
                // Types 105, 120 and 127 share this holder and bind otherPlan.
                holder.bind(items[position].otherPlan)
            }

            is ContactInfoViewHolder -> {
                holder.bind(items[position].contactInfoModel)
            }

            is AiFullAccessViewHolder -> {
                holder.bind(items[position].additionalBenefitsModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each layout below is inflated with the parent's context.
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // selectedPlan and isPlanSelected are handed over at creation time; later changes on
            // the adapter do not reach holders that already exist.
            102 -> {
                val itemBinding = PlanGroupViewBinding.inflate(layoutInflater, parent)
                // Apart from the adapter fields above, this holder also receives the fragment and
                // the listener.
                val holder = PlanPageViewHolder(
                    fragment, itemBinding, adapterListener, isUpgradeFlow, selectedPlan, isPlanSelected
                )
                planGroupHolder = holder
                holder
            }

            103 -> {
                val binding = PlanViewBinding.inflatePlanBenefit(layoutInflater, parent)
                val holder = PlanTabsViewHolder(fragment, binding, adapterListener, isUpgradeFlow, selectedPlan)
                // The plan groups come from the type 102 row, the third entry of the list.
                holder.planGroups = items[2].planGroups
                // updateHolderPosition reaches this holder through the field.
                planBenefitHolder = holder
                holder
            }

            117 -> {
                val itemView = PlanBenefitBinding.inflateClustered(layoutInflater, parent)
                val holder = PlanTabViewHolder(fragment, itemView, adapterListener, isUpgradeFlow, selectedPlan)
                // Unlike type 103, a missing group list becomes an empty mutable list here. Both
                // types need at least three items when they are created, or the items[2] lookup
                // throws.
                holder.planGroups = items[2].planGroups ?: mutableListOf()
                planClusteredBenefitsHolder = holder
                holder
            }

            101 -> {
                val binding = PlanViewBinding.inflateHeader(layoutInflater, parent)
                // A null statusText is passed to the holder as an empty string.
                val holder = PlanHeadingViewHolder(binding, isUpgradeFlow, statusText ?: "")
                headingViewHolder = holder
                holder
            }

            118, 122 -> {
                val binding = AiPlanHeaderBinding.inflate(layoutInflater, parent)
                // isSaleLive is a var, but its value is copied into the holder here. A later
                // change on the adapter does not reach a holder that already exists.
                val holder = PlanPageViewHolder2(fragment, activity, binding, isSaleLive, isUpgradeFlow, statusText ?: "")
                cardViewHolder = holder
                // Type 122 fills only cardViewHolder, so valuePropsHeaderHolder keeps its previous
                // value and stays null if no type 118 row has been created.
                if (viewType == 118) valuePropsHeaderHolder = holder
                holder
            }

            123 -> {
                val binding = PlanViewBinding.inflateAiPlanCards(layoutInflater, parent)
                // The type 123 holder is not kept in a field, so it is reached only through
                // binding.
                PlanListAdapter(fragment, activity, binding, adapterListener, isUpgradeFlow, selectedPlan, isPlanSelected)
            }

            119, 124 -> {
                // Types 119 and 124 share this layout and holder.
                val binding = AiBenefitsBinding.inflatePrimeBenefits(layoutInflater, parent)
                AdditionalBenefitsViewHolder(activity, binding)
            }

            125 -> {
                val binding = PlanLayoutBinding.inflateProBenefits(layoutInflater, parent)
                ProToolsViewHolder(activity, binding)
            }

            126 -> {
                val binding = AiBenefitsBinding.inflateAiBenefits(layoutInflater, parent)
                AiFullAccessViewHolder(activity, binding)
            }

            107 -> {
                val binding = PlanLayoutBinding.inflatePlanFaq(layoutInflater, parent)
                FaqViewHolder(fragment, activity, binding)
            }

            106 -> {
                val binding = PlanLayoutBinding.inflateTestimonial(layoutInflater, parent)
                TestimonialViewHolder(fragment, activity, binding)
            }

            105, 120, 127 -> {
                val binding = BenefitsBinding.inflateOtherPlan(layoutInflater, parent)
                OtherPlansViewHolder(fragment, activity, binding)
            }

            121 -> {
                val binding = PlanBenefitBinding.inflateContact(layoutInflater, parent)
                ContactInfoViewHolder(activity, binding)
            }

            else -> {
                // Attach is false because RecyclerView adds the row itself. Type 0 and any type
                // without a branch end up with this blank row.
                val rootView = layoutInflater.inflate(R.layout.view_item_blank, parent, false)
                SimpleViewHolder(rootView)
            }
        }
    }
}
