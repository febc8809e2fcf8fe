/*
 * Feeds the subscription plan page's RecyclerView from pageModels. The viewType number of each
 * PlanPageUiModel picks the holder and layout that draw that row. setOtherPlansModel rebuilds the
 * list and refreshes it, getItemViewType reads the number back, onCreateViewHolder maps it to a
 * binding and holder, and onBindViewHolder hands each holder the model fields it draws. Holders
 * for plan cards (102) and benefit tabs (103, 117) are kept in fields, so PlanScrollListener can
 * drive sticky tabs and the selected-plan bar, and updateHolderPosition can push a group and tab
 * index into them.
 */
package `in`.til.ui.subscription.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.binding.BenefitsBinding
import com.et.markets.traderecos.binding.PlanBenefitBinding
import com.et.markets.traderecos.binding.PlanLayoutBinding
import com.et.markets.traderecos.binding.PlanViewBinding
import com.et.markets.traderecos.views.CallbackAdapter
import com.et.reader.activities.R
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.ui.subscription.databinding.AiBenefitsBinding
import `in`.til.ui.subscription.databinding.AiPlanHeaderBinding
import `in`.til.ui.subscription.model.pojo.PlanPageUiModel
import `in`.til.ui.subscription.model.pojo.SubscriptionPlanType
import `in`.til.ui.subscription.view.fragments.PlanUpgradeFragment
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment
import `in`.til.ui.subscription.view.viewholder.AdditionalBenefitsViewHolder
import `in`.til.ui.subscription.view.viewholder.AiFullAccessViewHolder
import `in`.til.ui.subscription.view.viewholder.ContactInfoViewHolder
import `in`.til.ui.subscription.view.viewholder.FaqViewHolder
import `in`.til.ui.subscription.view.viewholder.OtherPlanViewHolder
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

class SubscriptionPlanAdapter2(
    val host: FragmentActivity,
    val callbacks: PlanUpgradeFragment,
    val planListener: CallbackAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order, where position i shows pageModels[i]. The 103 and 117 holders read
     * their groups from index 2, so at least three entries must exist before either type is
     * created.
     */
    val pageModels = ArrayList<PlanPageUiModel>()
    /**
     * The latest 103 holder made by onCreateViewHolder; it is null until such a row is created and
     * is replaced when another one is created.
     */
    var planBenefitHolder: PlanTabsViewHolder? = null
    /**
     * The latest 102 plan-card holder; PlanScrollListener reads its pager and plan groups to
     * decide whether the selected-plan bar shows.
     */
    var planGroupHolder: PlanPageViewHolder? = null
    /**
     * The latest 117 holder; PlanScrollListener falls back to it for sticky state when the
     * planBenefitHolder call gives no result.
     */
    var planClusteredBenefitsHolder: PlanTabViewHolder? = null
    /**
     * Passed into the 102 and 123 holders when they are created, so a later change does not reach
     * holders that already exist.
     */
    var isPlanSelected = false
    /**
     * Also passed to the 103 and 117 holders when they are created; setOtherPlansModel assigns it
     * before refreshing, so holders built by that refresh receive it.
     */
    var selectedPlan: BFFSubscriptionPlan? = null
    /**
     * Copies the selected group index and tab index into whichever benefit-tab holders exist, and
     * does nothing while neither exists. The 103 holder stores them as selectedGroupIndex and
     * defaultTabIndex, the 117 holder as initialPosition and selectedTabPosition.
     */
    fun updateHolderPosition(initialPosition: Int, selectedTabPosition: Int) {
        planBenefitHolder?.let { holder ->
            if (holder.selectedGroupIndex != initialPosition || holder.defaultTabIndex != selectedTabPosition) {
                holder.selectedGroupIndex = initialPosition
                holder.defaultTabIndex = selectedTabPosition
            }
        }
        planClusteredBenefitsHolder?.let { holder ->
            if (holder.initialPosition != initialPosition || holder.selectedTabPosition != selectedTabPosition) {
                holder.initialPosition = initialPosition
                holder.selectedTabPosition = selectedTabPosition
            }
        }
    }

    /**
     * Fills the upgrade page: a header row with no groups, the groups for the plan cards (102) and
     * for the benefit tabs (103, read from position 2), then the FAQ of the upgrade config.
     */
    fun setOtherPlansModel(planGroups: List<PlanGroup>, currentPlan: BFFSubscriptionPlan?) {
        val heading = callbacks.otherPlans?.headingInfo
        // Old rows are dropped first, so repeated calls leave exactly four rows rather than a
        // growing list.
        pageModels.clear()
        pageModels.add(PlanPageUiModel(planHeader = heading, planGroups = mutableListOf(), viewType = 101))
        pageModels.add(PlanPageUiModel(planHeader = heading, planGroups = planGroups, viewType = 102))
        pageModels.add(PlanPageUiModel(planHeader = heading, planGroups = planGroups, viewType = 103))
        pageModels.add(PlanPageUiModel(faqModel = callbacks.otherPlans?.faqModel, viewType = 107))
        // Assigned before notifyDataSetChanged so that holders created during the refresh are
        // built with it.
        selectedPlan = currentPlan
        // Full refresh: every row is rebound, and newly created holders may replace the kept
        // holder fields.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pageModels.size
    }

    /**
     * An empty list or a position past the end gives 0, which onCreateViewHolder sends to its
     * blank-row branch.
     */
    override fun getItemViewType(position: Int): Int {
        if (pageModels.size > 0 && pageModels.size > position) {
            return pageModels[position].viewType
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the first branch whose type matches runs; a holder type that is not listed, such as
        // the blank row, is left unbound.
        when (holder) {
            is FaqViewHolder -> {
                holder.bind(pageModels[position].faqModel)
            }

            is PlanListAdapter -> {
                holder.bindPageModel(pageModels[position])

            }

            is PlanTabViewHolder -> {
                // Plans are bound only on the first bind of this holder, because the flag turns
                // true afterwards. While it stays true, later binds, including those from
                // notifyDataSetChanged, keep the content already drawn.
                if (!holder.pendingUpdate) {
                    holder.bindPlans()
                    holder.pendingUpdate = true
                }
            }

            is PlanTabsViewHolder -> {
                // The same one-time pattern as the 117 holder, with isRefreshPending as the flag.
                if (!holder.isRefreshPending) {
                    holder.bindPlans()
                    holder.isRefreshPending = true
                }
            }

            is PlanPageViewHolder -> {
                holder.bind(pageModels[position],position)
            }

            is TestimonialViewHolder -> {
                val model = pageModels[position].testimonials
                val fragment = holder.fragment
                // A fragment showing OTHER_PLAN never gets testimonials. Otherwise they are drawn
                // only when content is non-empty, and every other case calls
                // updateContainerHeight(false) instead.
                if (fragment is SubscriptionFragment && fragment.planType == SubscriptionPlanType.OTHER_PLAN) {
                    holder.updateContainerHeight(false)
                } else if (model != null && !model.content.isNullOrEmpty()) {
                    holder.bindTestimonials(model)
                } else {
                    holder.updateContainerHeight(false)
                }
            }

            is PlanHeadingViewHolder -> {
                // A row with no planHeader is left unbound.
                pageModels[position].planHeader?.let {
                    val size = pageModels[position].planGroups?.size
                    holder.bindHeading(it)
                }
            }

            is PlanPageViewHolder2 -> {
                holder.bindPlan(pageModels[position].planHeader,
                    pageModels[position].appInfoModel,
                    pageModels[position].unlockBankOfferDetails)
            }

            is ProToolsViewHolder -> {
                holder.bind(pageModels[position].additionalBenefitsModel)
            }

            is AdditionalBenefitsViewHolder -> {
                holder.bind(pageModels[position].additionalBenefitsModel)
            }

            is OtherPlanViewHolder -> {
                holder.bindPlan(pageModels[position].otherPlan)
            }
            is ContactInfoViewHolder -> {
                holder.bind(pageModels[position].contactInfoModel)
            }
            is AiFullAccessViewHolder -> {
                holder.bind(pageModels[position].additionalBenefitsModel)
            }
        }
    }

    /**
     * Maps each viewType number to a binding and a holder. callbacks, host and planListener are
     * shared by the holders that take them, while selectedPlan and isPlanSelected are read at this
     * moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            102 -> {
                val itemBinding = PlanGroupViewBinding.inflate(layoutInflater, parent)
                val holder =
                    PlanPageViewHolder(callbacks, itemBinding, planListener, true, selectedPlan,isPlanSelected)
                // Kept so that the scroll listener and updateHolderPosition can reach this holder
                // after it is created.
                planGroupHolder = holder
                holder
            }

            103 -> {
                val binding = PlanViewBinding.inflatePlanBenefit(layoutInflater, parent)
                val holder =
                    PlanTabsViewHolder(callbacks, binding, planListener, true, selectedPlan)
                // Reads index 2, which setOtherPlansModel fills with the 103 row; a list shorter
                // than three entries throws here.
                holder.planGroups = pageModels[2].planGroups
                planBenefitHolder = holder
                holder
            }
            117 ->{
                val itemView = PlanBenefitBinding.inflateClustered(layoutInflater, parent)
                val holder = PlanTabViewHolder(callbacks, itemView, planListener, true, selectedPlan)
                // Uses the same index-2 source as the 103 row, but a null group list becomes an
                // empty one.
                holder.planGroups = pageModels[2].planGroups ?: mutableListOf()
                planClusteredBenefitsHolder = holder
                holder
            }
            101 -> {
                val binding = PlanViewBinding.inflateHeader(layoutInflater, parent)
                // The header holder gets false, an empty string and no callbacks.
                PlanHeadingViewHolder(binding, false,"")
            }

            122 ->{
                val binding = AiPlanHeaderBinding.inflate(layoutInflater, parent)
                PlanPageViewHolder2(callbacks, host, binding, true,false,"")
            }

            123 ->{
                val binding = PlanViewBinding.inflateAiPlanCards(layoutInflater, parent)
                PlanListAdapter(callbacks, host,binding, planListener, true, selectedPlan,isPlanSelected)
            }

            124 -> {
                val binding = AiBenefitsBinding.inflatePrimeBenefits(layoutInflater, parent)
                AdditionalBenefitsViewHolder(host,binding)
            }

            125 -> {
                val binding = PlanLayoutBinding.inflateProBenefits(layoutInflater, parent)
                ProToolsViewHolder(host, binding)
            }

            126 -> {
                val binding = AiBenefitsBinding.inflateAiBenefits(layoutInflater, parent)
                AiFullAccessViewHolder(host,binding)
            }


            107 ->{
                val binding = PlanLayoutBinding.inflatePlanFaq(layoutInflater, parent)
                FaqViewHolder(callbacks, host, binding)
            }

            106 -> {
                val binding = PlanLayoutBinding.inflateTestimonial(layoutInflater, parent)
                TestimonialViewHolder(callbacks, host, binding)
            }

            127 ->{
                val binding = BenefitsBinding.inflateOtherPlan(layoutInflater, parent)
                OtherPlanViewHolder(callbacks, host,binding)
            }

            121 ->{
                val binding = PlanBenefitBinding.inflateContact(layoutInflater, parent)
               ContactInfoViewHolder(host,binding)
            }

            else -> {
                // Covers 0 from getItemViewType and any number without its own branch, giving an
                // empty row; the inflated root must be a LinearLayout for the cast below.
                val rootView = layoutInflater.inflate(R.layout.view_item_blank, parent, false)
                if (rootView == null) {
                    throw NullPointerException("rootView")
                }
                SimpleViewHolder(rootView as LinearLayout)
            }
        }
    }


}
