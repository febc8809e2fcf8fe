/*
 * Builds a vertical list of plan cards for one plan group and keeps track of which card is
 * selected, reading its settings from the arguments Bundle that newInstance fills. In normal mode
 * each plan becomes an ItemPlanCardBinding card. When showCurrentPlan is set, a summary card for
 * the current subscription goes first, followed by one upgrade card per plan. Every card's root
 * tag holds its index in the group as a string. Selection compares these tags to unselect the
 * previous card, moves the isSelected flag between plan models, and sends a switch event to
 * analytics that names both the new plan and the previous one. Selection can come from a card
 * click or from updateSelectedPlanCard called from outside; both paths notify a PlanPageFragment
 * or PlanUpgradeFragment parent.
 */
package com.et.reader.subscription.view.fragments

import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentPlanGroupBinding
import com.et.reader.activities.databinding.ItemCurrentPlanCardBinding
import com.et.reader.activities.databinding.ItemPlanCardBinding
import com.et.reader.activities.databinding.ItemPlanUpgradeCardBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.subscription.model.listener.PlanSelectListener
import com.et.reader.subscription.view.activities.SubscriptionActivity
import com.et.reader.subscription.view.viewholder.PlanGroupHolder
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.PlanGroup

/**
 * Create it through newInstance: populateData reads every setting from the arguments, and the
 * listener, parent fragment and holder are assigned only there, as plain fields.
 */
class PlanGroupFragment : Fragment() {
    /**
     * Binding of the normal card shown as selected. It stays null until a plan auto-selects or a
     * card is clicked, and addViews resets it.
     */
    private var selectedBinding: ItemPlanCardBinding? = null
    /**
     * Upgrade-mode counterpart of selectedBinding.
     */
    private var selectedUpgradeBinding: ItemPlanUpgradeCardBinding? = null
    private var binding: FragmentPlanGroupBinding? = null
    /**
     * Tab position from "tab_position". It is passed as the group index to the listener and to the
     * parent fragment.
     */
    private var planPosition = 0
    /**
     * Stays -1 until "item_position" is read. It is only passed on to showPlanBenefit.
     */
    private var adapterPosition = -1
    private var planData: PlanGroup? = null
    private var planSelectListener: PlanSelectListener? = null
    private var planParentFragment: Fragment? = null
    private var planGroupHolder: PlanGroupHolder? = null
    /**
     * Plan model whose isSelected flag is currently set. Both modes share it.
     */
    private var currentPlan: BFFSubscriptionPlan? = null
    /**
     * Plan that was selected before the latest switch. sendGA reports its id and name.
     */
    private var lastSelectedPlan: BFFSubscriptionPlan? = null
    /**
     * Cards in list order, so an index here matches both the card's tag and its position in
     * planData.plans.
     */
    private val bindingPlanArray: ArrayList<ItemPlanCardBinding> = ArrayList()
    private val bindingPlanUpgradeArray: ArrayList<ItemPlanUpgradeCardBinding> = ArrayList()
    private var isSingleGroup = false
    /**
     * Chooses upgrade mode everywhere in this class: the card type, the card array, the selection
     * binding and the analytics category.
     */
    private var showCurrentPlan = false
    private var currentSubscriptionPlan: BFFSubscriptionPlan? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is inflated and filled only once. When the view is recreated, the same root and
        // selection state are returned instead of adding the cards again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_plan_group,
                container,
                false
            )
            populateData()
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Asks for a new layout pass when the fragment resumes, so the reused root is measured
        // again.
        binding!!.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * If there are no arguments, or "key_data" is not a PlanGroup, the fields keep their defaults
     * and no cards are added.
     */
    fun populateData() {
        val args = arguments
        if (args != null) {
            adapterPosition = args.getInt("item_position")
            planPosition = args.getInt("tab_position")
            planData = args.getSerializable("key_data") as? PlanGroup
            isSingleGroup = args.getBoolean("group_size")
            showCurrentPlan = args.getBoolean("show_current_plan")
            currentSubscriptionPlan =
                args.getSerializable("key_current_plan") as? BFFSubscriptionPlan
            if (planData != null) {
                addViews()
            }
        }
    }

    /**
     * Selects the card at position from outside. Unlike a click, it sends no analytics event. It
     * does nothing until some card is already selected. position must be a valid index in both
     * planData.plans and the card array, otherwise indexing throws.
     */
    fun updateSelectedPlanCard(position: Int) {
        if (showCurrentPlan) {
            if (selectedUpgradeBinding != null && planData != null) {
                if (planData!!.plans.isNotEmpty() && bindingPlanUpgradeArray.isNotEmpty()) {
                    if (currentPlan != null)
                        lastSelectedPlan = currentPlan

                    // Card tags hold the plan's index within the group
                    val planSelectTag = bindingPlanUpgradeArray[position].root.tag as String
                    // A missing or non-string tag gives null, and the requested card is then
                    // simply adopted as selected.
                    val lastSelectTag = if (selectedUpgradeBinding?.root?.tag is String)
                        selectedUpgradeBinding?.root?.tag as String
                    else
                        null
                    if (lastSelectTag != null) {
                        // Tags are compared ignoring case. For example, with "0" selected and
                        // position 2, "2" differs from "0", so card 0 and the old plan are cleared
                        // and card 2 becomes the selected binding. If the tags match, nothing is
                        // cleared.
                        if (!planSelectTag.equals(lastSelectTag, true)) {
                            selectedUpgradeBinding?.isSelected = false
                            selectedUpgradeBinding = bindingPlanUpgradeArray[position]
                            currentPlan?.isSelected = false
                        }
                    } else selectedUpgradeBinding = bindingPlanUpgradeArray[position]

                    // Cards were added in the order of plans, so the same position finds the
                    // matching plan.
                    currentPlan = planData!!.plans[position]

                    currentPlan?.isSelected = true
                    bindingPlanUpgradeArray[position].isSelected = true

                    currentPlan?.let {
                        // Only these two parent types are told about the new plan; any other
                        // parent gets no notification.
                        if (planParentFragment is PlanPageFragment)
                            (planParentFragment as PlanPageFragment?)?.updateSelectedPlan(
                                it,
                                planPosition,
                                position
                            )
                        else if (planParentFragment is PlanUpgradeFragment)
                            (planParentFragment as PlanUpgradeFragment?)?.updateSelectedPlan(
                                it,
                                planPosition,
                                position
                            )
                    }
                }
            }
        } else {
            // Same steps as the upgrade branch, applied to the normal cards and selectedBinding.
            if (selectedBinding != null && planData != null) {
                if (planData!!.plans.isNotEmpty() && bindingPlanArray.isNotEmpty()) {
                    if (currentPlan != null)
                        lastSelectedPlan = currentPlan

                    val planSelectTag = bindingPlanArray[position].root.tag as String
                    val lastSelectTag = if (selectedBinding?.root?.tag is String)
                        selectedBinding?.root?.tag as String
                    else
                        null
                    if (lastSelectTag != null) {
                        if (!planSelectTag.equals(lastSelectTag, true)) {
                            selectedBinding?.isSelected = false
                            selectedBinding = bindingPlanArray[position]
                            currentPlan?.isSelected = false
                        }
                    } else selectedBinding = bindingPlanArray[position]

                    currentPlan = planData!!.plans[position]
                    currentPlan!!.isSelected = true
                    bindingPlanArray[position].isSelected = true

                    currentPlan?.let {
                        if (planParentFragment is PlanPageFragment)
                            (planParentFragment as PlanPageFragment?)?.updateSelectedPlan(
                                it,
                                planPosition,
                                position
                            )
                        else if (planParentFragment is PlanUpgradeFragment)
                            (planParentFragment as PlanUpgradeFragment?)?.updateSelectedPlan(
                                it,
                                planPosition,
                                position
                            )
                    }
                }
            }
        }
    }

    private fun addViews() {
        // Removes the cards from any earlier run, and drops the old selection so it cannot point
        // at a removed card.
        binding!!.container.removeAllViewsInLayout()
        selectedBinding = null

        // Position within plans. It becomes each card's tag and the variant index passed to the
        // listener.
        var variantIndex = 0
        if (showCurrentPlan) {
            // Added first so it sits at the top. It is not put in bindingPlanUpgradeArray, so
            // upgrade indexes still start at 0.
            addCurrentSubscriptionPlanView()

            planData?.let {
                if (it.plans.isNotEmpty()) {
                    // The array is cleared only when there are plans to add.
                    bindingPlanUpgradeArray.clear()
                    for (plan in it.plans) {
                        addUpgradePlanViews(plan, variantIndex)
                        variantIndex++
                    }
                }
            }
        } else {
            planData?.let {
                if (it.plans.isNotEmpty()) {
                    bindingPlanArray.clear()
                    for (plan in it.plans) {
                        addPlanViews(plan, variantIndex, it.groupName)
                        variantIndex++
                    }
                }
            }
        }
    }

    /**
     * Adds a summary card that cannot be selected. Nothing is added when there is no current
     * subscription plan.
     */
    private fun addCurrentSubscriptionPlanView() {
        currentSubscriptionPlan?.let { currentPlan ->
            val binding = ItemCurrentPlanCardBinding.inflate(LayoutInflater.from(context))

            binding.currentSubscriptionPlan = currentPlan
            binding.currentPlanName = currentPlan.planName
            // Payment type "PLAYSTORE", matched ignoring case, switches the card to its store
            // layout flag.
            binding.playStoreFlow =
                currentPlan.paymentType.equals("PLAYSTORE", true)

            this.binding!!.container.addView(binding.root)
        }
    }

    private fun addPlanViews(
        plan: BFFSubscriptionPlan?,
        planVariantIndex: Int,
        groupName: String?
    ) {
        // The card is inflated even for a null plan. It then shows no data, and its clicks pass
        // null on.
        val binding = ItemPlanCardBinding.inflate(LayoutInflater.from(context))
        plan?.let {
            // A plan with specialNudgeProperties is marked as the best plan.
            binding.isBestPlan = it.specialNudgeProperties != null
            binding.data = it
            binding.planGroup = groupName ?: ""
            binding.isSelected = it.autoSelect
            binding.showRadioButton = true
            // Only a PlanPageFragment parent supplies isPlanTypeOld; any other parent gives false.
            binding.isPlanTypeOld = if (planParentFragment is PlanPageFragment)
                (planParentFragment as PlanPageFragment).isPlanTypeOld
            else
                false
            // The sub plan label appears only in a single group that is not of the old plan type.
            // isPlanTypeOld was assigned just above, so the non-null assertion holds.
            binding.showSubPlan = isSingleGroup && !binding.isPlanTypeOld!!
            // A discount is shown only outside the "gpb" flow (compared ignoring case) and only
            // when the plan has dealCodeInfo.
            binding.showDiscount = !Utility.getFlowName().value
                .equals("gpb", true) && it.dealCodeInfo != null
            it.subPlanName?.let { subPlanName ->
                binding.subPlan = "($subPlanName)"
            }
            binding.planType =
                RemoteConfigHelper.getInstance()
                    .getStringValue("plan_view_type")

            // Comparing with true handles a nullable autoSelect. An auto-selected plan notifies
            // the listener with true as its last argument, and becomes currentPlan and the
            // selected card without an analytics event. If several plans auto-select, the last one
            // wins.
            if (it.autoSelect == true) {
                planGroupHolder?.updateAutoRenewText(SubscriptionUtils2.getAutoRenewMessage(plan))
                planSelectListener?.onItemClick(plan, planPosition, planVariantIndex, true)
                selectedBinding = binding
                binding.isSelected = true
                currentPlan = it
            }
        }

        // Tapping the plan-included area selects the card, tells a PlanPageFragment parent, and
        // then asks the listener to show the plan's benefits. It does not update the auto-renew
        // text or call onItemClick.
        binding.planIncluded.setOnClickListener {
            updateSelectedPlan(binding, plan)

            if (planParentFragment is PlanPageFragment)
                (planParentFragment as PlanPageFragment?)?.updateSelectedPlan(
                    plan,
                    planPosition,
                    planVariantIndex
                )

            planSelectListener?.showPlanBenefit(adapterPosition, planPosition, planVariantIndex)
        }

        // Tapping the card itself also refreshes the auto-renew text. It calls onItemClick with
        // false, which marks a user click rather than an auto-selection.
        binding.root.setOnClickListener {
            updateSelectedPlan(binding, plan)
            planGroupHolder?.updateAutoRenewText(SubscriptionUtils2.getAutoRenewMessage(plan))
            planSelectListener?.onItemClick(plan, planPosition, planVariantIndex, false)
        }

        // The index is stored as a string tag because every selection method compares tags as
        // strings.
        val tag: String = planVariantIndex.toString()
        binding.root.tag = tag
        bindingPlanArray.add(binding)
        this.binding!!.container.addView(binding.root)
    }

    private fun addUpgradePlanViews(plan: BFFSubscriptionPlan?, planVariantIndex: Int) {
        val binding = ItemPlanUpgradeCardBinding.inflate(LayoutInflater.from(context))

        plan?.let {
            binding.isBestPlan = it.specialNudgeProperties != null
            binding.data = it
            binding.isSelected = it.autoSelect
            binding.showSubPlan = isSingleGroup
            binding.playStoreFlow =
                currentSubscriptionPlan?.paymentType.equals("PLAYSTORE", true)
            it.subPlanName?.let { subPlanName ->
                binding.subPlan = "($subPlanName)"
            }

            if (it.autoSelect == true) {
                planGroupHolder?.updateAutoRenewText(SubscriptionUtils2.getAutoRenewMessage(plan))
                planSelectListener?.onItemClick(plan, planPosition, planVariantIndex, true)
                selectedUpgradeBinding = binding
                binding.isSelected = true
                currentPlan = it
            }
        }

        // The info icon exists only on upgrade cards. It opens a price breakdown for this plan.
        binding.infoSymbol.setOnClickListener {
            showPriceInfoBottomSheet(plan)
        }

        binding.planIncluded.setOnClickListener {
            updateUpgradeSelectedPlan(binding, plan)

            if (planParentFragment is PlanUpgradeFragment)
                (planParentFragment as PlanUpgradeFragment).updateSelectedPlan(
                    plan,
                    planPosition,
                    planVariantIndex
                )

            planSelectListener?.showPlanBenefit(adapterPosition, planPosition, planVariantIndex)
        }

        binding.root.setOnClickListener {
            updateUpgradeSelectedPlan(binding, plan)
            planGroupHolder?.updateAutoRenewText(SubscriptionUtils2.getAutoRenewMessage(plan))
            planSelectListener?.onItemClick(plan, planPosition, planVariantIndex, false)
        }

        val tag: String = planVariantIndex.toString()
        binding.root.tag = tag
        bindingPlanUpgradeArray.add(binding)
        this.binding!!.container.addView(binding.root)
    }

    /**
     * Handles a click on a normal card. The previous plan is saved in lastSelectedPlan before
     * currentPlan is replaced, so sendGA can report the switch. For example, with A selected and B
     * tapped, A is unflagged, B becomes currentPlan, the event label is B's name, and the
     * properties carry A's id and name. Tapping the same card again still sends an event.
     */
    private fun updateSelectedPlan(binding: ItemPlanCardBinding, plan: BFFSubscriptionPlan?) {
        val planSelectTag = binding.root.tag as String
        val lastSelectTag = if (selectedBinding?.root?.tag is String)
            selectedBinding?.root?.tag as String
        else
            null
        if (lastSelectTag != null) {
            if (!planSelectTag.equals(lastSelectTag, true)) {
                selectedBinding?.isSelected = false
                selectedBinding = binding
            }
        } else {
            selectedBinding = binding
        }

        if (currentPlan != null) {
            lastSelectedPlan = currentPlan
        }
        currentPlan?.isSelected = false
        currentPlan = plan

        // The student flow of a PlanPageFragment parent uses a separate event name.
        val gaEvent: String = if (planParentFragment is PlanPageFragment &&
            (planParentFragment as PlanPageFragment).isStudentFlow
        ) "Student Plan Switched"
        else "Plan Switched"

        // A null plan gives the label "null", because toString is called on a nullable value.
        sendGA(gaEvent, plan?.planName.toString())
        plan?.isSelected = true
        // The card copies the plan's flag, so a null plan leaves the card's isSelected null.
        binding.isSelected = plan?.isSelected
    }

    /**
     * Upgrade-card version of updateSelectedPlan. The flags are set before lastSelectedPlan is
     * saved, which gives the same end state. The event name is fixed.
     */
    private fun updateUpgradeSelectedPlan(
        binding: ItemPlanUpgradeCardBinding,
        plan: BFFSubscriptionPlan?
    ) {
        val planSelectTag = binding.root.tag as String
        val lastSelectTag = if (selectedUpgradeBinding?.root?.tag is String)
            selectedUpgradeBinding?.root?.tag as String
        else
            null
        if (lastSelectTag != null) {
            if (!planSelectTag.equals(lastSelectTag, true)) {
                selectedUpgradeBinding?.isSelected = false
                selectedUpgradeBinding = binding
            }
        } else {
            selectedUpgradeBinding = binding
        }

        currentPlan?.isSelected = false
        plan?.isSelected = true
        binding.isSelected = plan?.isSelected

        if (currentPlan != null) {
            lastSelectedPlan = currentPlan
        }

        currentPlan = plan
        sendGA("Upgrade Plan Switched", plan?.planName.toString())
    }

    private fun sendGA(location: String, label: String?) {
        // The else branch covers the whole concatenation. For example, a logged-in user in normal
        // mode gets "Subscription Flow ET Prime - Checkout PayU - Loggedin", while upgrade mode
        // ignores login state.
        val category =
            if (showCurrentPlan) "Upgrade Flow ET - Checkout" else "Subscription Flow ET " +
                    if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin" else "Prime - Checkout PayU - Non Loggedin"

        // By the time this runs, callers have already set currentPlan to the newly chosen plan.
        val clickStreamEventProperties = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
            "plan_switched",
            "",
            currentPlan,
            showCurrentPlan
        )

        // The switched-from fields are added only when the previous plan has a non-empty name.
        if (lastSelectedPlan != null && !lastSelectedPlan!!.planName.isNullOrEmpty()) {
            clickStreamEventProperties["plan_id_switched"] =
                lastSelectedPlan?.planId.toString()

            clickStreamEventProperties["plan_name_switched"] =
                lastSelectedPlan?.planName.toString()
        }

        val gaModel = GaModel(
            category,
            location,
            label,
            if (context is SubscriptionActivity) (context as SubscriptionActivity?)?.getGaDimension() else null,
            null,
            clickStreamEventProperties
        )

        AnalyticsTracker.getInstance().trackEvent(
            gaModel,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * A current payment type of "ETPAY" (matched ignoring case) picks the ETPay sheet. Any other
     * type, including null, picks the Google Pay sheet. Both sheets receive the same two plans.
     */
    private fun showPriceInfoBottomSheet(plan: BFFSubscriptionPlan?) {
        val bottomSheet: BottomSheetDialogFragment
        if (currentSubscriptionPlan?.paymentType.equals("ETPAY", true)) {
            bottomSheet = ETPayUpgradePriceInfoBottomSheet()
            bottomSheet.upgradeSubscriptionPlan = plan
            bottomSheet.currentSubscriptionPlan = currentSubscriptionPlan
        } else {
            bottomSheet = GooglePayUpgradePriceInfoBottomSheet()
            bottomSheet.upgradeSubscriptionPlan = plan
            bottomSheet.currentSubscriptionPlan = currentSubscriptionPlan
        }

        bottomSheet.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SubscriptionBottomSheetStyle)
        // The sheet is shown with the activity's fragment manager and an empty tag.
        bottomSheet.show(requireActivity().supportFragmentManager, "")
    }

    private fun setPlanSelectListeners(planSelectListener: PlanSelectListener?) {
        this.planSelectListener = planSelectListener
    }

    companion object {
        /**
         * The plan group and current plan are stored as Serializable arguments, and isSingleGroup
         * goes under "group_size". The parent fragment, holder and listener bypass the Bundle and
         * are set directly on the new instance.
         */
        @JvmStatic
        fun newInstance(
            position: Int,
            data: PlanGroup?,
            listener: PlanSelectListener,
            adapterPosition: Int,
            isSingleGroup: Boolean,
            showCurrentPlan: Boolean,
            currentPlan: BFFSubscriptionPlan?,
            parentFragment: Fragment?,
            planGroupHolder: PlanGroupHolder?
        ): Fragment {
            val fragment = PlanGroupFragment()
            val args = Bundle()
            args.putSerializable("key_data", data)
            args.putInt("tab_position", position)
            args.putInt("item_position", adapterPosition)
            args.putBoolean("group_size", isSingleGroup)
            args.putBoolean("show_current_plan", showCurrentPlan)
            args.putSerializable("key_current_plan", currentPlan)
            fragment.arguments = args
            fragment.planParentFragment = parentFragment
            fragment.planGroupHolder = planGroupHolder
            fragment.setPlanSelectListeners(listener)
            return fragment
        }
    }
}
