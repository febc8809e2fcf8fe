/*
 * Renders one group of subscription plans as a vertical stack of cards inside the LinearLayout
 * held by binding.rootGroup. onCreateView reads the fragment arguments once and picks one of three
 * layouts: a current-plan card followed by upgrade cards, one selectable card per plan, or a
 * single detailed card when a non-student group has exactly one plan. Each built card's binding is
 * kept in a list and its click listeners receive this fragment and that binding. Selection lives
 * in selectedPlan plus selectedCardBinding or selectedUpgradeBinding, and selectPlanCard and
 * selectUpgradePlan move it between cards, repaint them through the companion helpers and raise a
 * PLAN_SWITCHED event. parentPageFragment, planViewHolder and planSelectListener are read while
 * the view is built, so they take effect only if assigned before onCreateView runs.
 */
package `in`.til.ui.subscription.view.fragments

import android.graphics.BlurMaskFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.et.markets.traderecos.binding.BenefitsBinding as BenefitItemBinding
import com.et.markets.traderecos.binding.BillingInfoDetailBinding as PlanGroupBinding
import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.reader.activities.R

import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.ui.subscription.databinding.PlanCardBinding2
import `in`.til.ui.subscription.databinding.PlanItemBinding
import `in`.til.ui.subscription.model.common.PlanCardExperiment
import `in`.til.ui.subscription.model.common.SpanStyle
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import com.et.reader.subscription.model.listener.PlanSelectListener
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView
import `in`.til.ui.subscription.view.viewholder.PlanPageAdapter

import `in`.til.subscription.payment.PaymentFlow

/**
 * Fragment whose public fields are assigned by its creator, not passed through the constructor.
 * Apart from what the arguments bundle supplies, onCreateView reads only field values, so setting
 * them after the view exists does not rebuild any card.
 */
internal class PlanGroupFragment : Fragment() {

    /**
     * Created on the first onCreateView only. Later calls see it initialised, skip all building
     * and hand back the same root view with the cards that were added then.
     */
    private lateinit var binding: PlanGroupBinding

    /**
     * Filled from the "item_position" argument; stays -1 when the fragment has no arguments.
     */
    var itemPosition = -1
    /**
     * Tab index from the "tab_position" argument, forwarded unchanged as the second argument of
     * every onItemClick call made while cards are built.
     */
    @JvmField
    var tabPosition = 0
    /**
     * Group of plans read from "key_data". When null, or when the argument is not a PlanGroup, no
     * card is built and the root stays empty.
     */
    @JvmField
    var planGroup: PlanGroup? = null
    /**
     * Plan that currently holds the selection. Auto-selection and the two select methods replace
     * it; the select methods also clear its isSelected flag before switching to another plan.
     */
    @JvmField
    var selectedPlan: BFFSubscriptionPlan? = null
    /**
     * Told about every plan that gets selected automatically while cards are built. It is called
     * with the plan, tabPosition, the card index and true.
     */
    @JvmField
    var planSelectListener: PlanSelectListener? = null

    /**
     * Binding of the selected multi-plan card. Its root tag is compared in selectPlanCard to
     * decide whether the old card has to be repainted as unselected.
     */
    @JvmField
    var selectedCardBinding: PlanCardBinding2? = null
    /**
     * Counterpart of selectedCardBinding for upgrade cards; selectUpgradePlan compares its root
     * tag in the same way.
     */
    @JvmField
    var selectedUpgradeBinding: PlanItemBinding? = null
    /**
     * From the "group_size" argument; controls whether the sub-title line of each card can be
     * shown.
     */
    private var showGroupSize = false

    /**
     * From "show_current_plan". When true, onCreateView builds the current-plan card and upgrade
     * cards instead of the ordinary plan cards.
     */
    @JvmField
    var showCurrentPlan = false
    /**
     * Plan the user already holds, from "key_current_plan". Its payment type picks the price
     * layout of upgrade cards, and its planId marks the matching card in the renew flow.
     */
    @JvmField
    var currentPlan: BFFSubscriptionPlan? = null
    /**
     * Set to true only when the parent PlanPageFragment reports a renew flow; nothing here sets it
     * back to false. It is passed to addPlanCard and forces the full-price branch in
     * addSinglePlanCard.
     */
    private var renewFlow = false

    /**
     * Bindings of the multi-plan cards in creation order, so an element's index equals the card's
     * tag. The list is cleared before the cards are rebuilt.
     */
    @JvmField
    val planCardBindings = arrayListOf<PlanCardBinding2>()
    /**
     * Bindings of the upgrade cards in creation order, cleared before the upgrade list is rebuilt.
     */
    @JvmField
    val upgradeCardBindings = arrayListOf<PlanItemBinding>()
    /**
     * Host page. Each time the code needs flags such as isRenewFlow, isStudentFlow, planVersion,
     * isMainActivityFlagSet or the currency mismatch data, it first checks that this is a
     * PlanPageFragment; any other value or null turns those flags off.
     */
    @JvmField
    var parentPageFragment: Fragment? = null
    /**
     * Page-level holder that receives the renewal heading text and, for trial plans, the selected
     * plan together with a visible info line.
     */
    var planViewHolder: PlanPageAdapter? = null

    /**
     * Views of the single detailed card. Only addSinglePlanCard assigns it; it stays null in every
     * other layout.
     */
    var singlePlanBinding: BenefitItemBinding? = null

    /**
     * One blur filter shared by all price views. A BlurMaskFilter is drawn only with software
     * rendering, which is why each use first switches the view to a software layer; clearBlur
     * undoes both steps.
     */
    private val blurMaskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)
    /**
     * Builds the whole card list on the first call only. It returns the root, which is empty when
     * arguments or planGroup are missing.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of the superclass call is discarded; the view returned at the end is always
        // binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        // Guards all building, so a second call neither inflates again nor adds duplicate cards to
        // the root.
        if (!this::binding.isInitialized) {
            // Inflated against the container for layout parameters but not attached; the fragment
            // manager attaches the returned view.
            val view: View = inflater.inflate(R.layout.fragment_plan_group, container, false)
            // The LinearLayout that all cards are added to. If it is missing the method throws a
            // NullPointerException that names the id, instead of failing later on a cast.
            val container = view.findViewById<LinearLayout>(R.id.container)
            if (container == null) {
                val missingId: String = view.resources.getResourceName(R.id.container)
                throw NullPointerException("Missing required view with ID: $missingId")
                return null
            }
            // The root must be a ConstraintLayout, or this cast throws. rootGroup is cast back to
            // LinearLayout wherever cards are added.
            binding = PlanGroupBinding(view as ConstraintLayout, container)

            // Without arguments nothing below runs, and the fragment shows an empty root.
            arguments?.let { args ->

                itemPosition = args.getInt("item_position")
                tabPosition = args.getInt("tab_position")
                // The safe cast turns an argument of the wrong type into null, which skips every
                // card exactly as an absent group does.
                planGroup = args.getSerializable("key_data") as? PlanGroup
                showGroupSize = args.getBoolean("group_size")
                showCurrentPlan = args.getBoolean("show_current_plan")
                currentPlan = args.getSerializable("key_current_plan") as? BFFSubscriptionPlan
                // Only a PlanPageFragment parent can turn the renew flow on; the check leaves
                // renewFlow untouched when the parent reports false.
                if (parentPageFragment is PlanPageFragment) {
                    val isRenewFlow = (parentPageFragment as PlanPageFragment).isRenewFlow
                    if (isRenewFlow)
                        renewFlow = isRenewFlow
                }

                // Every branch below adds views to rootGroup, so all existing child views are
                // removed first.
                planGroup?.let {
                    (binding.rootGroup as LinearLayout).removeAllViewsInLayout()
                    // Cleared so a selection left from earlier data cannot point at a card that is
                    // no longer shown.
                    selectedCardBinding = null
                    // True when the parent page uses the value-props design. This disables
                    // auto-selection on plan cards and changes their background and CTA.
                    val valuePropsFlag = (parentPageFragment as? PlanPageFragment)?.isValuePropsPlanPage() ?:  false
                    // True only when the group has plans and none of them has autoSelect set to
                    // true. In that case the first card is selected. For example, flags [false,
                    // false] give true and card 0 is chosen; flags [false, true] give false and
                    // card 1 selects itself through its own flag.
                    val autoSelectFlag = it.plans.any { it.autoSelect == true }?.not() == true && it.plans.isNotEmpty() 
                    // Upgrade layout: one card describing the held plan, followed by one card for
                    // each plan in the group.
                    if (showCurrentPlan) {
                        // If currentPlan is null the descriptive card is skipped, but the upgrade
                        // cards are still built.
                        currentPlan?.let {

                            // Inflated with no parent, so layout attributes on the card's root are
                            // not applied. addView then gives the card the LinearLayout's default
                            // layout parameters.
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.item_current_plan_card, null, false)

                            val planLayout = view as LinearLayout

                            // Each required view is looked up in turn. A missing one throws a
                            // NullPointerException that names the resource id, so a layout lacking
                            // any of them stops the screen from being built at all.
                            val currentPlanHeader =
                                view.findViewById<SdkBoldTextView>(R.id.current_pan_header)
                            if (currentPlanHeader == null) {
                                val missingId: String =
                                    view.resources.getResourceName(R.id.current_pan_header)
                                throw NullPointerException("Missing required view with ID: $missingId")
                                return null
                            }
                            val currentPlanText =
                                view.findViewById<SdkSemiBoldTextView>(R.id.current_plan_text)
                            if (currentPlanText == null) {
                                val missingId: String =
                                    view.resources.getResourceName(R.id.current_plan_text)
                                throw NullPointerException("Missing required view with ID: $missingId")
                                return null
                            }
                            val expiryText = view.findViewById<SdkMediumTextView>(R.id.expiry_text)
                            if (expiryText == null) {
                                val missingId: String =
                                    view.resources.getResourceName(R.id.expiry_text)
                                throw NullPointerException("Missing required view with ID: $missingId")
                                return null
                            }
                            val paidAmount =
                                view.findViewById<SdkMediumTextView>(R.id.paid_amount)
                            if (paidAmount == null) {
                                val missingId: String =
                                    view.resources.getResourceName(R.id.paid_amount)
                                throw NullPointerException("Missing required view with ID: $missingId")
                                return null
                            }
                            val unUsedValue =
                                view.findViewById<SdkMediumTextView>(R.id.unused_value)
                            if (unUsedValue == null) {
                                val missingId: String =
                                    view.resources.getResourceName(R.id.unused_value)
                                throw NullPointerException("Missing required view with ID: $missingId")
                                return null
                            }

                            // A null plan name becomes an empty header instead of the text "null".
                            currentPlanHeader.text = it.planName ?: ""
                            // Paid amount, expiry and unused value are formatted by
                            // SubscriptionViewUtils from the held plan.
                            SubscriptionViewUtils.setPaidAmountText(paidAmount, it)
                            SubscriptionViewUtils.setExpiryText(expiryText, it, false)
                            // The third argument is true when the held plan's payment type equals
                            // "PLAYSTORE", ignoring case, so the unused-value text can be worded
                            // for that payment type.
                            SubscriptionViewUtils.setUnusedValueText(
                                unUsedValue, it,
                                it.paymentType.equals("PLAYSTORE", true), false
                            )
                            (binding.rootGroup as LinearLayout).addView(planLayout)
                        }

                        // planGroup is read again here instead of the outer lambda argument,
                        // because the inner currentPlan lambda reuses the name it.
                        planGroup?.let { group ->
                            if (group.plans.isNotEmpty()) {
                                // Cleared before the loop so the index of each binding in the list
                                // matches the tag given to its card.
                                upgradeCardBindings.clear()
                                // i serves as the card's tag, as the position sent to listeners
                                // and as the test for first-item auto-selection.
                                group.plans.forEachIndexed { i, plan ->
                                    val view = LayoutInflater.from(context)
                                        .inflate(R.layout.item_plan_upgrade_card, null, false)

                                    val planLayout = view as ConstraintLayout

                                    // Same lookup-or-throw pattern as the current-plan card. Some
                                    // views are looked up only to confirm they exist in the
                                    // layout.
                                    val additionText = view.findViewById<SdkMediumTextView>(R.id.addition_text)
                                    if (additionText == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.addition_text)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val barrier = view.findViewById<Barrier>(R.id.barrier)
                                    if (barrier == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.barrier)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val bestPlanImage = view.findViewById<AppCompatImageView>(R.id.best_value_plan)
                                    if (bestPlanImage == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.best_value_plan)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val bottomDivider = view.findViewById<View>(R.id.bottom_divider)
                                    if (bottomDivider == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.bottom_divider)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val expiryDate = view.findViewById<SdkMediumTextView>(R.id.expiry_date)
                                    if (expiryDate == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.expiry_date)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val finalPriceInfo = view.findViewById<SdkMediumTextView>(R.id.final_price_info)
                                    if (finalPriceInfo == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.final_price_info)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val finalPriceInfoGoogle = view.findViewById<SdkMediumTextView>(R.id.final_price_info_google)
                                    if (finalPriceInfoGoogle == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.final_price_info_google)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val infoSymbol = view.findViewById<AppCompatImageView>(R.id.info_symbol)
                                    if (infoSymbol == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.info_symbol)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val planLayoutContainer = view.findViewById<ConstraintLayout>(R.id.layout_container)
                                    if (planLayoutContainer == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.layout_container)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val originalPriceInfo = view.findViewById<SdkMediumTextView>(R.id.original_price_info)
                                    if (originalPriceInfo == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.original_price_info)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val bestPlanRibbon = view.findViewById<AppCompatImageView>(R.id.plan_best)
                                    if (bestPlanRibbon == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.plan_best)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val planDescription = view.findViewById<SdkRegularTextView>(R.id.plan_description)
                                    if (planDescription == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.plan_description)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val planIncluded = view.findViewById<SdkMediumTextView>(R.id.plan_included)
                                    if (planIncluded == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.plan_included)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val subTitle = view.findViewById<SdkRegularTextView>(R.id.plan_sub_title)
                                    if (subTitle == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.plan_sub_title)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val planHeader = view.findViewById<SdkBoldTextView>(R.id.plan_title)
                                    if (planHeader == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.plan_title)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val priceContainer = view.findViewById<ConstraintLayout>(R.id.price_container)
                                    if (priceContainer == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.price_container)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val priceContainerGoogle = view.findViewById<ConstraintLayout>(R.id.price_container_google)
                                    if (priceContainerGoogle == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.price_container_google)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val selectionIcon = view.findViewById<AppCompatImageView>(R.id.radio_bottom)
                                    if (selectionIcon == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.radio_bottom)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    val topDivider = view.findViewById<View>(R.id.top_divider)
                                    if (topDivider == null) {
                                        val missingId: String = view.resources.getResourceName(R.id.top_divider)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                        return null
                                    }
                                    // Binds the card root, the container whose background shows
                                    // selection, and the tick icon. setUpgradeCardSelected
                                    // repaints through exactly these views.
                                    var upgradeCardBinding = PlanItemBinding(
                                        planLayout,
                                        planLayoutContainer,
                                        selectionIcon
                                    )
                                    // A null plan leaves the card with its layout defaults. It
                                    // still gets click listeners and a tag and is added to the
                                    // list.
                                    plan?.let { plan ->

                                        if (plan.specialNudgeProperties != null) {
                                            bestPlanImage.visibility = View.VISIBLE
                                            bestPlanRibbon.visibility = View.VISIBLE
                                            SubscriptionViewUtils.loadAvatarImage(
                                                bestPlanImage,
                                                plan.specialNudgeProperties?.nudgeLogo ,
                                                plan.specialNudgeProperties?.nudgeDarkLogo
                                            )
                                        } else {
                                            bestPlanImage.visibility = View.GONE
                                            bestPlanRibbon.visibility = View.GONE
                                        }

                                        planHeader.text = plan.planName ?: ""
                                        planDescription.text = plan.planDescription ?: ""
                                        // The sub-title's visibility depends only on
                                        // showGroupSize. Its text is replaced only when
                                        // subPlanName is non-null, so otherwise the layout's own
                                        // text stays.
                                        subTitle.visibility = if (showGroupSize) View.VISIBLE else View.GONE
                                        plan.subPlanName?.let { name ->
                                            subTitle.text = name.toString()
                                        }

                                        // The price layout follows the held plan's payment type,
                                        // not the payment gateway. "PLAYSTORE" shows only a final
                                        // price, while any other type, or a null currentPlan,
                                        // shows the strike price and the final price.
                                        if (currentPlan?.paymentType.equals("PLAYSTORE", true)) {
                                            priceContainerGoogle.visibility = View.VISIBLE
                                            priceContainer.visibility = View.GONE
                                            SubscriptionViewUtils.setPlanPriceText(
                                                finalPriceInfoGoogle, plan, true
                                            )
                                        } else {
                                            priceContainerGoogle.visibility = View.GONE
                                            priceContainer.visibility = View.VISIBLE
                                            SubscriptionViewUtils.setStrikePrice(
                                                originalPriceInfo, plan, false
                                            )
                                            SubscriptionViewUtils.setPlanPriceText(
                                                finalPriceInfo, plan, false
                                            )
                                        }
                                        // Each upgrade card shows the expiry that the offered plan
                                        // would have.
                                        SubscriptionViewUtils.setExpiryText(
                                            expiryDate, plan, false
                                        )

                                        // The selection rule matches addPlanCard: index 0 is
                                        // forced on when autoSelectFlag is true, and every other
                                        // card follows its own autoSelect value.
                                        val isFirstItem = i == 0
                                        val shouldSelect = if (autoSelectFlag && isFirstItem) {
                                            true
                                        } else {
                                            plan.autoSelect
                                        }

                                        // Every card is painted as selected or unselected here, so
                                        // unselected cards also get an explicit background and
                                        // tick.
                                        setUpgradeCardSelected(upgradeCardBinding, shouldSelect)

                                        // The selected card pushes its renewal text to the page,
                                        // tells the listener and becomes the tracked selection. If
                                        // several plans carry autoSelect, each of them runs this
                                        // block and the fields end on the last one.
                                        if (shouldSelect) {
                                            planViewHolder?.setHeadingText(
                                                SubscriptionUtils2.getRenewalText(
                                                    plan
                                                )
                                            )
                                            planSelectListener?.onItemClick(plan, tabPosition, i, true)
                                            selectedUpgradeBinding = upgradeCardBinding
                                            setUpgradeCardSelected(upgradeCardBinding, true)
                                            selectedPlan = plan
                                        }
                                    }

                                    // The info icon gets its own pay listener, separate from the
                                    // card tap.
                                    infoSymbol.setOnClickListener(
                                        PlanPayClickListener(this, plan,1)
                                    )
                                    // markAsButton is applied to the "included" text, which is
                                    // clickable.
                                    SubscriptionUtils2.markAsButton(planIncluded)
                                    // The "included" text and the whole card share the same
                                    // listener class and binding but pass different last arguments
                                    // (0 and 1).
                                    planIncluded.setOnClickListener(
                                        UpgradeCardClickListener(this,upgradeCardBinding,plan, i, 0)
                                    )

                                    planLayout.setOnClickListener(
                                        UpgradeCardClickListener(this,upgradeCardBinding,plan, i, 1)
                                    )

                                    // A string tag is required. selectUpgradePlan casts the tag
                                    // with "as String" and compares it with the tag of the
                                    // selected card.
                                    planLayout.tag = i.toString()

                                    // The binding is stored before the card is added, keeping list
                                    // order equal to visual order.
                                    upgradeCardBindings.add(upgradeCardBinding)

                                    (binding.rootGroup as LinearLayout).addView(planLayout)

                                }
                            }
                        }
                    } else {
                        // Ordinary layout, used when no current-plan card is requested.
                        planGroup?.let { group ->
                            if (group.plans.isNotEmpty()) {
                                // Cleared so the indices in planCardBindings match the tags of the
                                // new cards.
                                planCardBindings.clear()
                                // In the student flow every plan, even a lone one, gets a standard
                                // card, and neither the renew styling nor the current-plan label
                                // is applied.
                                if (parentPageFragment is PlanPageFragment && (parentPageFragment as PlanPageFragment).isStudentFlow) {
                                    group.plans.forEachIndexed { i, plan ->
                                        addPlanCard(plan, i, autoSelectFlag, false,false,valuePropsFlag)
                                    }
                                } else {
                                    // A group with exactly one plan gets the detailed single card,
                                    // whose duration header shows the group name.
                                    if (group.plans.size == 1) {
                                        val plan = group.plans[0]
                                        addSinglePlanCard(plan, group.groupName, valuePropsFlag)
                                    } else {
                                        // renewFlag marks the card of the plan the user holds. For
                                        // example, in the renew flow with currentPlan.planId equal
                                        // to plan.planId, that card shows its current-plan label;
                                        // outside the renew flow or without currentPlan, no card
                                        // is marked.
                                        group.plans.forEachIndexed { i, plan ->
                                            var renewFlag = false
                                            if (renewFlow) {
                                                if (currentPlan != null) {
                                                    renewFlag = plan.planId == currentPlan?.planId
                                                }
                                            }
                                            addPlanCard(plan, i, autoSelectFlag, renewFlow,renewFlag,valuePropsFlag)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returned on every call. On the first call it holds the cards, and later calls return the
        // same view object without rebuilding.
        return binding.root
    }

    /**
     * Adds nothing; all setup happens in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Asks for a fresh measure and layout pass each time the fragment resumes. This needs binding
     * to be initialised, which onCreateView guarantees once it has run.
     */
    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    /**
     * Builds one selectable plan card, records its binding and appends it to the root. renewFlow
     * here is the parameter, which shadows the field of the same name; isCurrentPlan shows the
     * "current plan" label and isValueProps switches to the CTA design.
     */
    private fun addPlanCard(
        plan: BFFSubscriptionPlan?,
        position: Int,
        autoSelectFlag: Boolean,
        renewFlow: Boolean = false,
        isCurrentPlan: Boolean = false,
        isValueProps: Boolean = false
    ) {
        // Inflated without a parent, so the card takes the root LinearLayout's default layout
        // parameters when it is added.
        val view = LayoutInflater.from(context).inflate(R.layout.item_plan_card, null, false)

        val planLayout = view as LinearLayout
        // Each required view is looked up. A missing one throws a NullPointerException that names
        // the id, so a layout mismatch fails while the card is built rather than when it is
        // clicked.
        val bestPlanImage = view.findViewById<AppCompatImageView>(R.id.best_value_plan)
        if (bestPlanImage == null) {
            val missingId: String = view.resources.getResourceName(R.id.best_value_plan)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val bottomDivider = view.findViewById<View>(R.id.bottom_divider)
        if (bottomDivider == null) {
            val missingId: String = view.resources.getResourceName(R.id.bottom_divider)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val continueCta = view.findViewById<SdkBoldTextView>(R.id.continue_cta)
        if (continueCta == null) {
            val missingId: String = view.resources.getResourceName(R.id.continue_cta)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val currentPlanText = view.findViewById<SdkSemiBoldTextView>(R.id.current_plan_text)
        if (currentPlanText == null) {
            val missingId: String = view.resources.getResourceName(R.id.current_plan_text)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val planLayoutContainer = view.findViewById<ConstraintLayout>(R.id.layout_container)
        if (planLayoutContainer == null) {
            val missingId: String = view.resources.getResourceName(R.id.layout_container)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val offerContainer = view.findViewById<LinearLayout>(R.id.offer_container)
        if (offerContainer == null) {
            val missingId: String = view.resources.getResourceName(R.id.offer_container)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val offerLayout = view.findViewById<ConstraintLayout>(R.id.offer_layout)
        if (offerLayout == null) {
            val missingId: String = view.resources.getResourceName(R.id.offer_layout)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val offerLayoutDivider = view.findViewById<View>(R.id.offer_layout_divider)
        if (offerLayoutDivider == null) {
            val missingId: String = view.resources.getResourceName(R.id.offer_layout_divider)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val finalPriceInfo = view.findViewById<SdkMediumTextView>(R.id.plan_amount)
        if (finalPriceInfo == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_amount)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val originalPriceInfo = view.findViewById<SdkMediumTextView>(R.id.plan_amount_old)
        if (originalPriceInfo == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_amount_old)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val bestPlanRibbon = view.findViewById<AppCompatImageView>(R.id.plan_best)
        if (bestPlanRibbon == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_best)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val planDescription = view.findViewById<SdkRegularTextView>(R.id.plan_description)
        if (planDescription == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_description)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val planDiscount = view.findViewById<SdkMediumTextView>(R.id.plan_discount)
        if (planDiscount == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_discount)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val planIncluded = view.findViewById<SdkMediumTextView>(R.id.plan_included)
        if (planIncluded == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_included)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val planPrice = view.findViewById<AppCompatTextView>(R.id.plan_price)
        if (planPrice == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_price)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val subTitle = view.findViewById<SdkRegularTextView>(R.id.plan_sub_title)
        if (subTitle == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_sub_title)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val planHeader = view.findViewById<SdkBoldTextView>(R.id.plan_title)
        if (planHeader == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_title)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val selectionIcon = view.findViewById<AppCompatImageView>(R.id.radio_bottom)
        if (selectionIcon == null) {
            val missingId: String = view.resources.getResourceName(R.id.radio_bottom)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val savePercentText = view.findViewById<SdkMediumTextView>(R.id.save_percent_text)
        if (savePercentText == null) {
            val missingId: String = view.resources.getResourceName(R.id.save_percent_text)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val saveTextContainer = view.findViewById<ConstraintLayout>(R.id.save_percent_text_container)
        if (saveTextContainer == null) {
            val missingId: String = view.resources.getResourceName(R.id.save_percent_text_container)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val topDivider = view.findViewById<View>(R.id.top_divider)
        if (topDivider == null) {
            val missingId: String = view.resources.getResourceName(R.id.top_divider)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        // The binding keeps the views that the selection helpers and price code use later: root,
        // background container, price texts, discount, price and tick icon.
        val planCardBinding = PlanCardBinding2(
            planLayout,
            planLayoutContainer,
            finalPriceInfo,
            originalPriceInfo,
            planDiscount,
            planPrice,
            selectionIcon
        )
        // With a null plan no content is filled in, but listeners, the tag and list registration
        // below still run and the card is still added.
        plan?.let { plan ->

            if (plan.specialNudgeProperties != null) {
                bestPlanImage.visibility = View.VISIBLE
                bestPlanRibbon.visibility = View.VISIBLE
                SubscriptionViewUtils.loadAvatarImage(
                    bestPlanImage, plan.specialNudgeProperties?.nudgeLogo , plan.specialNudgeProperties?.nudgeDarkLogo
                )
            } else {
                bestPlanImage.visibility = View.GONE
                bestPlanRibbon.visibility = View.GONE
            }

            planHeader.text = plan.planName ?: ""
            planDescription.text = plan.planDescription ?: ""

            // Index 0 is forced on when no plan asked for auto-selection; otherwise the plan's own
            // flag decides.
            var isAutoSelected = if (autoSelectFlag && position == 0) {
                true
            } else {
                plan.autoSelect
            }

            // Value-props cards never start selected, so neither onItemClick nor heading text is
            // triggered from them while they are built.
            if(isValueProps)
                isAutoSelected = false

            // True only when the parent is a PlanPageFragment whose planVersion is "old", ignoring
            // case. The old version hides the description, the "included" link and the sub-title,
            // and shows the billed amount in the other price view.
            val isOldPlanVersion =
                (parentPageFragment is PlanPageFragment) && (((parentPageFragment as PlanPageFragment).planVersion)).equals("old", ignoreCase = true)
            // The description is hidden in the old version and also when it is null or empty, so
            // no blank line is left.
            planDescription.visibility = if (isOldPlanVersion || plan.planDescription.isNullOrEmpty()) View.GONE else View.VISIBLE

            planIncluded.visibility = if (isOldPlanVersion) View.GONE else View.VISIBLE

            // The background reflects both the initial selection and the value-props theme.
            SubscriptionViewUtils.setCardBackground(planLayoutContainer, isAutoSelected, isValueProps)
            currentPlanText.visibility = if (isCurrentPlan) View.VISIBLE else View.GONE
            // The continue CTA appears only in the value-props design; its content description
            // reads the plan name.
            continueCta.visibility = if (isValueProps) View.VISIBLE else View.GONE
            SubscriptionUtils2.markAsButton(continueCta)
            continueCta.contentDescription = plan.planName
            // The selection tick is hidden in the value-props design because those cards are
            // chosen through the CTA.
            selectionIcon.visibility = if(isValueProps) View.GONE else  View.VISIBLE
            selectionIcon.setImageResource(if (isAutoSelected) R.drawable.ic_green_tick_selected else R.drawable.ic_unselected_circle)
            // The sub-title shows only when group sizes are requested and the old version is not
            // in use.
            subTitle.visibility = if (showGroupSize && !isOldPlanVersion) View.VISIBLE else View.GONE
            // A non-null sub-plan name is wrapped in parentheses, so "X" shows as "(X)".
            if ( plan?.subPlanName != null )
            {
                subTitle.text = "(${plan.subPlanName})"
            }
            // The discount badge needs a non-empty percentOrFlatDiscount and also either a deal
            // code outside play billing or a dummy discount. For example, under play billing with
            // a deal code but no dummy discount it stays hidden, and with the dummy flag it shows.
            val showPercentOff = when {
                (SubscriptionUtils2.resolvePaymentGateway() != PaymentFlow.GOOGLE_PLAY_BILLING) && plan?.dealCodeInfo != null -> true
                plan?.isDummyDiscountApplicable == true -> true
                else -> false
            } && !plan.percentOrFlatDiscount.isNullOrEmpty()
            planDiscount.visibility = if(showPercentOff)  View.VISIBLE else  View.GONE
            // The text is set whenever a discount string exists, even when the badge stays hidden.
            if(!plan.percentOrFlatDiscount.isNullOrEmpty()) {
                planDiscount.text = plan.percentOrFlatDiscount
            }
            // Under the shadowing, student-flow cards always pass false here, while other cards
            // pass the fragment's renew state.
            SubscriptionViewUtils.setPlanPriceSpannable(planPrice, plan,renewFlow)

            // Exactly one of the two price views is visible, so the blur block below blurs only
            // the one on screen.
            if (isOldPlanVersion) {
                originalPriceInfo.visibility = View.VISIBLE
                finalPriceInfo.visibility = View.GONE
                SubscriptionViewUtils.setBilledAmountText(originalPriceInfo, plan)
            } else {
                originalPriceInfo.visibility = View.GONE
                finalPriceInfo.visibility = View.VISIBLE
                SubscriptionViewUtils.setBilledAmount(finalPriceInfo, plan)
            }

            // The save-percent nudge is an experiment read from the SDK's plans config.
            val isSavePercentNudge = PlanCardExperiment.SAVE_PERCENT_NUDGE == SubscriptionUISdk.plansConfig?.planCardExperiment

            // The save text shows only when the experiment is active, the plan has the text, the
            // country code is "IN" and the store currency does not differ from INR.
            if (!isForeignCurrencyMismatch() && isSavePercentNudge && !plan.newSavePercentText.isNullOrEmpty() && "IN".equals(SubscriptionUtils2.getCountryCode(), ignoreCase = true)) {
                saveTextContainer.visibility = View.VISIBLE
                savePercentText.text = plan?.newSavePercentText ?: ""
            } else {
                saveTextContainer.visibility = View.GONE
            }

            // For a trial plan the page holder is given this plan and shows its info line. Later
            // trial cards overwrite the plan set by earlier ones.
            if (plan.isTrial) {
                planViewHolder?.let { viewHolder ->
                    if (plan.isTrial) {
                        viewHolder.selectedPlan = plan
                        viewHolder.binding.tvInfo.visibility = View.VISIBLE
                    }
                }
            }

            when {
                // The offer block is hidden for foreign-currency or non-"IN" users, and when the
                // plan has neither a credit-card offer nor a compliment text.
                isForeignCurrencyMismatch() || !"IN".equals(SubscriptionUtils2.getCountryCode(), ignoreCase = true) -> offerLayout.visibility = View.GONE
                plan.creditCardOffer.isNullOrEmpty() && plan.complimentText.isNullOrEmpty() -> offerLayout.visibility = View.GONE
                else -> {
                    offerLayout.visibility = View.VISIBLE
                    // The offer row shares this binding class: container holds the row, root its text.
                    plan.creditCardOffer?.let { creditCard ->
                        val offerRow = PlanGroupBinding.inflateOfferView(LayoutInflater.from(context))
                        (offerRow.rootView as SdkRegularTextView).text = creditCard
                        // Rows are added in order, credit-card offer first and then compliment.
                        // offerContainer belongs to this freshly inflated card, so the rows are
                        // never duplicated.
                        offerContainer.addView(offerRow.rootGroup as ConstraintLayout)
                    }
                    plan.complimentText?.let { compliment ->
                        val offerRow = PlanGroupBinding.inflateOfferView(LayoutInflater.from(context))
                        (offerRow.rootView as SdkRegularTextView).text = compliment
                        offerContainer.addView(offerRow.rootGroup as ConstraintLayout)
                    }
                }
            }

            // In the old version a visible save-percent line takes the place of the bottom
            // divider.
            if (isOldPlanVersion) {
                if (saveTextContainer.visibility == View.VISIBLE) {
                    bottomDivider.visibility = View.GONE
                }
            }

            // The listener is called before selectedCardBinding and selectedPlan change, so during
            // onItemClick those fields still hold the previous selection.
            if (isAutoSelected) {
                planViewHolder?.setHeadingText(
                    SubscriptionUtils2.getRenewalText(
                        plan
                    )
                )
                planSelectListener?.onItemClick(plan, tabPosition, position, true)
                selectedCardBinding = planCardBinding
                // The card is repainted with the value-props theme flag so the selected background
                // matches the design.
                setPlanCardSelected(planCardBinding, true, isValueProps)
                selectedPlan = plan
            }

            (parentPageFragment as? PlanPageFragment)?.takeIf { it.isMainActivityFlagSet }
                ?.run {
                    // When the parent's main-activity flag is set, the price, the discount and the
                    // visible price view are blurred. Each view first gets a software layer
                    // because the blur filter is not drawn on a hardware layer.
                    planPrice.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    planPrice.paint.maskFilter = blurMaskFilter
                    planDiscount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    planDiscount.paint.maskFilter = blurMaskFilter

                    if (isOldPlanVersion) {
                        originalPriceInfo.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        originalPriceInfo.paint.maskFilter = blurMaskFilter
                    } else {
                        finalPriceInfo.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        finalPriceInfo.paint.maskFilter = blurMaskFilter
                    }
                }

        }
        // The "included" text and the card taps get their listeners even when the plan is null.
        SubscriptionUtils2.markAsButton(planIncluded)
        planIncluded.setOnClickListener(PlanCardClickListener(this,planCardBinding, plan, position, 0))
        // Value-props cards pay directly through the CTA and get no card-tap listener. Other cards
        // get a selection listener over the whole card.
        if(isValueProps) {
            continueCta.setOnClickListener(PlanPayClickListener(this, plan, 0))
        } else {
            planLayout.setOnClickListener(PlanCardClickListener(this,planCardBinding, plan, position, 1))
        }
        // The index tag is what selectPlanCard compares; it also matches this card's index in
        // planCardBindings.
        planLayout.tag = position.toString()
        planCardBindings.add(planCardBinding)
        (binding.rootGroup as LinearLayout).addView(planLayout)
    }

    /**
     * Moves the selection to the given card. If no card is tracked, the given one is simply
     * recorded. If a card with a different tag is tracked, that card is repainted as unselected
     * first, and tapping the same card keeps it. For example, tapping card "2" while "0" is
     * selected unpaints card 0, raises a PLAN_SWITCHED event with plan 2 and then paints card 2.
     */
    fun selectPlanCard(planCardBinding: PlanCardBinding2, plan: BFFSubscriptionPlan?) {
        val isCpaTheme = (parentPageFragment as? PlanPageFragment)?.isValuePropsPlanPage() ?: false
        // The cast throws if the card's root tag is not a String; cards built by addPlanCard
        // always carry one.
        val oldTag = planCardBinding.root.tag as String
        val currentTag = selectedCardBinding?.root?.tag as? String
        if (currentTag == null) {
            selectedCardBinding = planCardBinding
        } else if (!oldTag.equals(currentTag, true)) {
            selectedCardBinding?.let { pBinding ->
                setPlanCardSelected(pBinding, false, isCpaTheme)
            }
            selectedCardBinding = planCardBinding
        }
        // The old plan's flag is cleared before selectedPlan is replaced. If the same plan is
        // chosen again, its flag is cleared and set again below.
        selectedPlan?.isSelected = false
        selectedPlan = plan
        // The event's flow type is RENEW_FLOW when the parent reports the renew flow, and
        // NORMAL_FLOW when it does not or is not a PlanPageFragment.
        val type = if ((parentPageFragment as? PlanPageFragment)?.isRenewFlow ?: false) SubscriptionFlowType.RENEW_FLOW
                    else SubscriptionFlowType.NORMAL_FLOW
        // The event carries the new selectedPlan. It is sent before plan.isSelected becomes true,
        // so a listener reading that flag during the event still sees it as false.
        SubscriptionUISdk.apply {
            subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.PLAN_SWITCHED,
                    SDKEventData.EventData(subscriptionPlan = selectedPlan, flowType = type)
                ),
                null
            )
        }
        plan?.isSelected = true
        // A null plan paints the card as unselected while still making it the tracked card.
        setPlanCardSelected(planCardBinding, plan?.isSelected ?: false, isCpaTheme)
    }

    /**
     * Upgrade version of selectPlanCard, using the same tag comparison. Here the new plan's flag
     * is set and the card is repainted before the event, and the flow type is always UPGRADE_FLOW.
     */
    fun selectUpgradePlan(upgradeCardBinding: PlanItemBinding, plan: BFFSubscriptionPlan?) {
        val oldTag = upgradeCardBinding.root.tag as String
        val currentTag = selectedUpgradeBinding?.root?.tag as? String
        if (currentTag == null) {
            selectedUpgradeBinding = upgradeCardBinding
        } else if (!oldTag.equals(currentTag, true)) {
            selectedUpgradeBinding?.let { pBinding ->
                setUpgradeCardSelected(pBinding, false)
            }
            selectedUpgradeBinding = upgradeCardBinding
        }
        selectedPlan?.isSelected = false
        plan?.isSelected = true
        setUpgradeCardSelected(upgradeCardBinding, plan?.isSelected ?: false)
        selectedPlan = plan
        SubscriptionUISdk.apply {
            subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.PLAN_SWITCHED,
                    SDKEventData.EventData(subscriptionPlan = selectedPlan, flowType = SubscriptionFlowType.UPGRADE_FLOW)
                ),
                null
            )
        }
    }

    /**
     * Static helpers so that click-listener classes and Java callers can repaint cards without a
     * fragment instance.
     */
    companion object {
        @JvmStatic
        @JvmOverloads
        fun setPlanCardSelected(
            cardBinding: PlanCardBinding2,
            selected: Boolean,
            isCpaTheme: Boolean = false
        ) {
            SubscriptionViewUtils.setCardBackground(cardBinding.layout, selected, isCpaTheme)
            // The tick icon and the background are always switched together, so a card never shows
            // one state in its background and the other in its icon.
            cardBinding.tickImage.setImageResource(if (selected) R.drawable.ic_green_tick_selected else R.drawable.ic_unselected_circle)
        }
        /**
         * Upgrade cards never use the value-props theme, so that flag is always false here.
         */
        @JvmStatic
        fun setUpgradeCardSelected(cardBinding: PlanItemBinding, selected: Boolean) {
            SubscriptionViewUtils.setCardBackground(cardBinding.layout, selected, false)
            cardBinding.tickImage.setImageResource(if (selected) R.drawable.ic_green_tick_selected else R.drawable.ic_unselected_circle)
        }

        /**
         * Reverses the blur applied in the build methods: hardware layer back on, filter removed,
         * and an invalidate so the plain text is drawn.
         */
        fun clearBlur(tv: AppCompatTextView) {
            tv.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            tv.paint.maskFilter = null
            tv.invalidate()
        }
    }
    /**
     * True only when the parent is a PlanPageFragment reporting a currency mismatch and its store
     * currency code is non-empty and not INR, ignoring case. For example "USD" gives true, "inr"
     * gives false, and with no such parent the code is "" and the result is false.
     */
    fun isForeignCurrencyMismatch() : Boolean {

        val currencyCodeFromPlayStore = (parentPageFragment as? PlanPageFragment)?.takeIf { it.isCurrencyCodeMismatch }
            ?.currencyCodeFromPlayStore ?: ""

        return currencyCodeFromPlayStore.isNotEmpty() && !currencyCodeFromPlayStore.equals("INR", true)
    }

    /**
     * Builds the detailed card for a lone plan and always selects that plan. The card is added to
     * the root only when the plan is non-null, unlike addPlanCard.
     */
    private fun addSinglePlanCard(
        it: BFFSubscriptionPlan?,
        selectedTenureText: String?,
        isValueProps: Boolean = false
    ) {
        // Inflated without a parent, so the card uses the root LinearLayout's default layout
        // parameters.
        val view = LayoutInflater.from(context).inflate(R.layout.item_single_plan_card, null, false)
        val planLayout = view as ConstraintLayout
        // Same lookup-or-throw pattern; some views are looked up only to confirm they exist in the
        // layout.
        val ctaHeader = view.findViewById<SdkBoldTextView>(R.id.cta_header)
        if (ctaHeader == null) {
            val missingId: String = view.resources.getResourceName(R.id.cta_header)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val descriptionBarrier = view.findViewById<Barrier>(R.id.description_barrier)
        if (descriptionBarrier == null) {
            val missingId: String = view.resources.getResourceName(R.id.description_barrier)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val planLayoutContainer = view.findViewById<ConstraintLayout>(R.id.layout_container)
        if (planLayoutContainer == null) {
            val missingId: String = view.resources.getResourceName(R.id.layout_container)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val offerText = view.findViewById<SdkRegularTextView>(R.id.offerText)
        if (offerText == null) {
            val missingId: String = view.resources.getResourceName(R.id.offerText)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val billingAmount = view.findViewById<SdkRegularTextView>(R.id.plan_amount)
        if (billingAmount == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_amount)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val planDescription = view.findViewById<SdkMediumTextView>(R.id.plan_description)
        if (planDescription == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_description)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val planDiscount = view.findViewById<SdkMediumTextView>(R.id.plan_discount)
        if (planDiscount == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_discount)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val planDuration = view.findViewById<SdkBoldTextView>(R.id.plan_duration)
        if (planDuration == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_duration)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val planPrice = view.findViewById<AppCompatTextView>(R.id.plan_price)
        if (planPrice == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_price)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val planSubtitle = view.findViewById<SdkRegularTextView>(R.id.plan_sub_title)
        if (planSubtitle == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_sub_title)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        val planHeader = view.findViewById<SdkBoldTextView>(R.id.plan_title)
        if (planHeader == null) {
            val missingId: String = view.resources.getResourceName(R.id.plan_title)
            throw NullPointerException("Missing required view with ID: $missingId")
            return
        }
        // Holds the card's root, CTA header, billed amount, discount and price views for use after
        // this method returns.
        singlePlanBinding = BenefitItemBinding(
            planLayout,
            ctaHeader,
            billingAmount,
            planDiscount,
            planPrice,
            7
        )
        // A null plan builds the views but never adds them to the root, so the group shows
        // nothing.
        it?.let { plan ->
            val isOldPlanVersion =
                (parentPageFragment is PlanPageFragment) && (((parentPageFragment as PlanPageFragment).planVersion)).equals("old", ignoreCase = true)
            planHeader.text = plan.planName ?: ""

            // A non-null sub-plan name is wrapped in parentheses, so "X" becomes "(X)".
            if(it.subPlanName != null ) {
                planSubtitle.text = "(${it.subPlanName})"
            }

            planDescription.text = plan.planDescription ?: ""
            planDescription.visibility = if (isOldPlanVersion) View.GONE else View.VISIBLE

            // This card's duration header shows the group name passed in as selectedTenureText, or
            // nothing when that is null.
            planDuration.text = selectedTenureText ?: ""

            // The sub-title shows only when a description exists and the plan is not a trial.
            planSubtitle.visibility = if (!plan?.planDescription.isNullOrEmpty() && !plan.isTrial) View.VISIBLE else View.GONE
            // When the SDK is ready, the card background depends on the merchant code compared
            // here and the value-props flag. When the SDK is not ready, or getDrawable returns
            // null, the elvis fallback picks the value-props or standard single-card drawable.
            val bg = SubscriptionUISdk.run {
                if(isSdkReady == true) {
                    if(coreSdkHelper.sdkConfigModel?.merchantCode == "TOI")
                    {
                        if(isValueProps)
                            planLayoutContainer.context.getDrawable(R.drawable.bg_rounded_card_value_props_item)
                        else
                            planLayoutContainer.context.getDrawable(R.drawable.bg_single_toi_rounded_white_rectangle)
                    }
                    else {
                        if(isValueProps)
                            planLayoutContainer.context.getDrawable(R.drawable.bg_rounded_card_value_props_item)
                        else
                            planLayoutContainer.context.getDrawable(R.drawable.bg_single_rounded_white_rectangle)
                    }
                }
                else null
            } ?: if(isValueProps) planLayoutContainer.context.getDrawable(R.drawable.bg_rounded_card_value_props_item)
            else planLayoutContainer.context.getDrawable(R.drawable.bg_single_rounded_white_rectangle)

            planLayoutContainer.background = bg

            // A dummy discount is always shown; a real one only for non-trial plans with a deal code outside play billing.
            val showPercentOff = (!plan.isTrial
                    && !plan.percentOrFlatDiscount.isNullOrEmpty()
                    && SubscriptionUtils2.resolvePaymentGateway() != PaymentFlow.GOOGLE_PLAY_BILLING
                    && plan.dealCodeInfo != null) || plan.isDummyDiscountApplicable

            // For example, a trial plan with the dummy flag shows the badge, while a trial plan
            // with only a deal code hides it, because the first clause requires a non-trial plan.
            planDiscount.visibility = if( showPercentOff ) View.VISIBLE else  View.GONE

            // The text is set whenever a discount string exists, regardless of the badge's
            // visibility.
            if(!plan.percentOrFlatDiscount.isNullOrEmpty()) {
                planDiscount.text = plan.percentOrFlatDiscount
            }

            val context = planPrice.context
            // The theme's "regular" font is used when the fonts map has it; otherwise the platform
            // default typeface is used.
            val fonts = SubscriptionUISdk.appConfig.appThemeConfig?.fontsMap
            val regularTypeface: Typeface =
                if (fonts != null && fonts.isNotEmpty() && fonts.containsKey("regular")) fonts["regular"]!!
                else Typeface.DEFAULT
            // Style for the main price: bold typeface, the price colour and the 36 text-size
            // dimension.
            val priceSpan = SpanStyle(
                SubscriptionUtils2.getBoldTypeface(),
                context.getColor(R.color.color_ed193b),
                context.resources.getDimensionPixelSize(R.dimen.subs_text_size_36)
            )
            // Style for units and the trial duration: regular typeface, a muted colour and a
            // smaller size.
            val unitSpan = SpanStyle(
                regularTypeface,
                context.getColor(R.color.color_000000_8b8a8a),
                context.resources.getDimensionPixelSize(R.dimen.subs_text_size_22)
            )

            // The trial price line is built only when a trial price exists. Non-trial plans, and
            // trials without one, fall through to the monthly-price branch.
            if (plan.isTrial && plan.trialPeriodPrice != null) {
                val trialPriceText: String
                val trialDurationText: String
                val planOffers = plan.storePlan
                // Store-offer path, used for play billing or UCB when the plan has store items.
                // Amounts and durations come from the eligible offer, not from the plan's own
                // fields.
                if (planOffers != null && !planOffers.items.isNullOrEmpty() &&
                    (SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING ||
                            SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.UCB)
                ) {
                    // The currency placeholder is dropped and the amount placeholder takes
                    // formatPrice of the eligible offer. The text is empty when there is no
                    // description or no eligible offer.
                    val trialPriceDesc = plan.trialPlanInfo?.actualPriceDesc ?: ""
                    val trialPricing = SubscriptionUtils2.findEligibleOffer(planOffers)
                    trialPriceText = if (trialPriceDesc.isEmpty() || trialPricing == null) {
                        ""
                    } else {
                        trialPriceDesc.replace("<trial_currency>", "", false)
                            .replace("<trial_amount>", SubscriptionUtils2.formatPrice(trialPricing), false)
                    }
                    // The duration placeholder becomes the formatted ISO duration of the eligible
                    // offer and the unit placeholder is dropped; the text is empty when either
                    // input is missing.
                    val trialDurationDesc = plan.trialPlanInfo?.durationText ?: ""
                    val durationPricing = SubscriptionUtils2.findEligibleOffer(planOffers)
                    trialDurationText = if (trialDurationDesc.isEmpty() || durationPricing == null) {
                        ""
                    } else {
                        trialDurationDesc.replace(
                            "<trial_duration>",
                            SubscriptionUtils2.formatIsoDuration(durationPricing.duration),
                            false
                        ).replace("<trial_unit>", "", false)
                    }
                } else {
                    // The plan's own fields fill the placeholders, with the trial price truncated
                    // by toInt. For example, symbol "Rs" and price 49.9 give "Rs49".
                    trialPriceText = plan.trialPlanInfo?.actualPriceDesc?.let { desc ->
                        desc.replace("<trial_currency>", plan.currencySymbol, false)
                            .replace("<trial_amount>", plan.trialPeriodPrice?.toInt().toString(), false)
                    } ?: ""
                    // Only the adjacent pair "<trial_duration><trial_unit>" is replaced, so for 14
                    // trial days the pair becomes "14 Days". The pair must appear together in that
                    // order to be replaced.
                    trialDurationText = plan.trialPlanInfo?.durationText?.replace(
                        "<trial_duration><trial_unit>",
                        "${plan.trialDays} Days",
                        false
                    ) ?: ""
                }
                // The text is price, a space and duration. The price span covers the price plus
                // the space, and the unit span covers the duration. For example, "Rs49" and "for
                // 14 Days" give a price span from 0 to 5 and a unit span from 5 to the end.
                val builder = SpannableStringBuilder()
                builder.append(trialPriceText)
                builder.append(" ")
                builder.append(trialDurationText)
                builder.setSpan(priceSpan, 0, trialPriceText.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(
                    unitSpan,
                    builder.length - trialDurationText.length,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                planPrice.text = builder
            } else if (plan.finalPlanPricePerMonth != null) {
                // Any exception while the spans are built hides the price instead of crashing the
                // page.
                try {
                    val builder = SpannableStringBuilder()
                    // Style for the struck-through old price.
                    val strikeSpan = SpanStyle(
                        regularTypeface,
                        context.getColor(R.color.color_8b8a8a),
                        context.resources.getDimensionPixelSize(R.dimen.subs_text_size_20),
                        0
                    )
                    val planOffers = plan.storePlan
                    // Under play billing with store items, prices come from SubscriptionUtils2 for
                    // the deal code. The old price is struck out only when a deal code exists and
                    // the two prices differ once the trailing space is ignored.
                    if (planOffers != null && !planOffers.items.isNullOrEmpty() &&
                        SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING
                    ) {
                        val dealCode = plan.dealCodeInfo?.dealCode ?: ""
                        val strikePriceText = SubscriptionUtils2.getDisplayPrice(plan, dealCode, plan.isDummyDiscountApplicable) + " "
                        val offerPriceText = SubscriptionUtils2.getDiscountedPrice(plan, dealCode, plan.isDummyDiscountApplicable)
                        if (dealCode.isNotEmpty() && strikePriceText.trimEnd() != offerPriceText) {
                            builder.append(strikePriceText)
                            builder.setSpan(strikeSpan, 0, strikePriceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            builder.append(offerPriceText)
                            builder.setSpan(priceSpan, strikePriceText.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        } else {
                            // With no deal code, or with equal prices, only the display price is
                            // shown, in the price style, trailing space included.
                            builder.append(strikePriceText)
                            builder.setSpan(priceSpan, 0, strikePriceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        // Otherwise the plan type id picks the price form: "0" total, "1" weekly,
                        // "2" monthly. The renew flow always uses "0", and any other id leaves the
                        // builder empty, so the price text is blank.
                        var gatewaySource = SubscriptionUtils2.getPlanTypeId()
                        val isMonthlyDuration = SubscriptionUtils2.isMonthlyPlan(plan.planPeriod, plan.planPeriodUnit)
                        if (renewFlow) {
                            gatewaySource = "0"
                        }
                        when (gatewaySource) {
                            "0" -> {
                                val oldPrice: String
                                val newPrice: String
                                // In form "0" the actual and final totals are truncated by toInt.
                                // For example, symbol "Rs" with 999.0 and 799.0 and a deal gives
                                // "Rs999 Rs799", with the strike over 0 to 6 and the price style
                                // from 6 to 11.
                                if (plan.dealCodeInfo != null) {
                                    oldPrice = "${plan.currencySymbol}${plan.actualPlanPrice?.toInt()} "
                                    newPrice = "${plan.currencySymbol}${plan.finalPlanPrice?.toInt()}"
                                } else {
                                    newPrice = "${plan.currencySymbol}${plan.finalPlanPrice?.toInt()}"
                                    oldPrice = ""
                                }
                                builder.append(oldPrice)
                                builder.append(newPrice)
                                builder.setSpan(strikeSpan, 0, oldPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                builder.setSpan(priceSpan, oldPrice.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            "1" -> {
                                val oldPrice: String
                                val newPrice: String
                                // In form "1" the weekly prices are used with a "/week" suffix.
                                // For example, "Rs19 Rs15/week" has the strike over 0 to 5, the
                                // price from 5 to 9 and the unit from 9 to 14.
                                if (plan.dealCodeInfo != null) {
                                    oldPrice = "${plan.currencySymbol}${plan.actualPlanPricePerWeek?.toInt()} "
                                    newPrice = "${plan.currencySymbol}${plan.finalPlanPricePerWeek?.toInt()}"
                                } else {
                                    newPrice = "${plan.currencySymbol}${plan.finalPlanPricePerWeek?.toInt()}"
                                    oldPrice = ""
                                }
                                builder.append(oldPrice)
                                builder.append(newPrice)
                                builder.append("/week")
                                builder.setSpan(strikeSpan, 0, oldPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                builder.setSpan(
                                    priceSpan,
                                    oldPrice.length,
                                    oldPrice.length + newPrice.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                builder.setSpan(
                                    unitSpan,
                                    oldPrice.length + newPrice.length,
                                    builder.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            "2" -> {
                                val oldPrice: String
                                val newPrice: String
                                // In form "2" the monthly prices are used. With no deal code
                                // oldPrice is empty, so the strike span has zero length.
                                if (plan.dealCodeInfo != null) {
                                    newPrice = "${plan.currencySymbol}${plan.finalPlanPricePerMonth?.toInt()}"
                                    oldPrice = "${plan.currencySymbol}${plan.actualPlanPricePerMonth?.toInt()} "
                                } else {
                                    newPrice = "${plan.currencySymbol}${plan.finalPlanPricePerMonth?.toInt()}"
                                    oldPrice = ""
                                }
                                builder.append(oldPrice)
                                builder.append(newPrice)
                                builder.setSpan(strikeSpan, 0, oldPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                builder.setSpan(
                                    priceSpan,
                                    oldPrice.length,
                                    oldPrice.length + newPrice.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // The "/month" suffix is added only when the plan's own period is
                                // not monthly, since a monthly plan's price already is per month.
                                if (!isMonthlyDuration) {
                                    builder.append("/month")
                                    builder.setSpan(
                                        unitSpan,
                                        oldPrice.length + newPrice.length,
                                        builder.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    }
                    // The built text replaces the price text; an empty builder clears it.
                    planPrice.text = builder
                } catch (e: Exception) {
                    planPrice.visibility = View.INVISIBLE
                }
            } else {
                planPrice.visibility = View.INVISIBLE
            }

            // The billed-amount line shows only outside play billing, when the plan type id is not
            // "0", and when the plan is not monthly or the id is "1". For example, id "2" with a
            // monthly plan hides it, and id "2" with a yearly plan shows it.
            try {
                val gateway = SubscriptionUtils2.resolvePaymentGateway()
                if ( gateway != PaymentFlow.GOOGLE_PLAY_BILLING)
                {
                    val gatewaySource = SubscriptionUtils2.getPlanTypeId()
                    val durationCheck = SubscriptionUtils2.isMonthlyPlan(plan.planPeriod, plan.planPeriodUnit)
                    if ((gatewaySource != "0") && (!durationCheck || gatewaySource == "1")) {

                        // Show billed amount for gateways other than play billing
                        var billedAmount = "${plan.currencySymbol}${plan.finalPlanPrice?.toInt().toString()}"

                        // Prefer the deal amount when a deal code carries one
                        if (plan.dealCodeInfo != null && plan.dealCodeInfo?.dealAmount != null) {
                            // A deal amount, when present, replaces the final price in the billed
                            // text, truncated by toInt.
                            billedAmount = "${plan.currencySymbol}${plan.dealCodeInfo?.dealAmount?.toInt().toString()}"
                        }

                        // Trial plans never show the billed amount.
                        if (plan.isTrial) {
                            billingAmount.visibility = View.GONE
                        } else {
                            // The amount is filled into the billed_amount string resource as its
                            // format argument.
                            billingAmount.text = billingAmount.context.getString(R.string.billed_amount, billedAmount)
                        }
                    } else {
                        billingAmount.visibility = View.GONE
                    }
                } else {
                    // Hide the view when resolvePaymentGateway is PlayBilling
                    billingAmount.visibility = View.GONE
                }
            } catch (e: Exception) {
               // Any failure while working out the gateway or the amount hides the line.
               billingAmount.visibility = View.GONE
            }

            // The credit-card offer is read as HTML. A trial plan overwrites this text below.
            if(!plan.creditCardOffer.isNullOrEmpty())
            {
                offerText.text = Html.fromHtml((plan.creditCardOffer))
            }

            // The single card always pushes its renewal heading, because its plan is always the
            // selection.
            planViewHolder?.setHeadingText(SubscriptionUtils2.getRenewalText(plan))

            if (plan.isTrial) {
                planViewHolder?.let { viewHolder ->
                    if (plan.isTrial) {
                        viewHolder.selectedPlan = plan
                        viewHolder.binding.tvInfo.visibility = View.VISIBLE
                    }
                }
            }

            // Selection happens without checking autoSelect or the value-props flag, always at
            // position 0. selectedCardBinding is not set, because this card has no
            // PlanCardBinding2.
            planSelectListener?.onItemClick(plan, tabPosition, 0, true)
            selectedPlan = plan

            if (plan.isTrial) {
                // Trial offer text comes from the store-plan template when both storePlan and
                // trialPlanInfo exist. Otherwise it comes from trialPlanInfo's description, with
                // plan placeholders filled in, or it is empty.
                val trialOfferText = if (plan.storePlan != null && plan.trialPlanInfo != null) {
                    SubscriptionUtils2.formatOfferTemplate(
                        plan.storePlan!!,
                        plan.trialPlanInfo!!.actualPriceDesc ?: ""
                    )
                } else if (plan.trialPlanInfo != null) {
                    if (plan.trialPlanInfo?.actualPriceDesc != null) {
                        // A period of 1 shows only the unit, while other periods show the count
                        // and the unit. For example, 3 and "month" give "3 month".
                        val durationText = if (plan.planPeriod == 1) {
                            plan.planPeriodUnit ?: ""
                        } else {
                            "${plan.planPeriod} ${plan.planPeriodUnit}"
                        }
                        // The <plan_*> placeholders are filled from the plan's full price,
                        // currency and duration, not from the trial values.
                        plan.trialPlanInfo?.actualPriceDesc!!
                            .replace("<plan_currency>", plan.currencySymbol, false)
                            .replace("<plan_amount>", plan.actualPlanPrice?.toInt().toString(), false)
                            .replace("<plan_duration>", durationText, false)
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                // This replaces any HTML offer set earlier, so a trial card never shows the
                // credit-card offer.
                offerText.text = trialOfferText
            } else {
                if (!plan.creditCardOffer.isNullOrEmpty()) {
                    offerText.text = Html.fromHtml((plan.creditCardOffer))
                }
            }

            // The visibility follows the final text, so an empty offer or trial text leaves no
            // blank line.
            val offerTextLen = offerText.text

            if(offerTextLen.isNotEmpty()) {
                offerText.visibility = View.VISIBLE
            }else {
                offerText.visibility = View.GONE
            }

            // The CTA header gets a PlanClickHandler for this fragment with the argument 3.
            ctaHeader.setOnClickListener(PlanClickHandler(this@PlanGroupFragment,3) )
            (parentPageFragment as? PlanPageFragment)?.takeIf { it.isMainActivityFlagSet }
                ?.run {
                    // Under the parent's main-activity flag, the billed amount is blurred along
                    // with the price and the discount, each on a software layer so the filter is
                    // drawn.
                    planPrice.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    planPrice.paint.maskFilter = blurMaskFilter
                    planDiscount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    planDiscount.paint.maskFilter = blurMaskFilter
                    billingAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    billingAmount.paint.maskFilter = blurMaskFilter
                }
            (binding.rootGroup as LinearLayout).addView(planLayout)
        }
    }
}
