/*
 * Handles clicks in five different ways, chosen by the kind set at construction. The fields are
 * reused untyped and are cast back in each branch. Kind 0 saves consent through DnsmiFragment and
 * closes the dialog. Kind 1 switches the selected subscription plan and reports PLAN_SWITCHED. The
 * remaining kinds pick a Benefit's video by orientation and dark mode and open it in
 * SubscriptionActivity.
 */
package unnamed

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.binding.SingleLayoutBinding
import com.et.markets.traderecos.views.PlanViewBindings
import com.et.reader.fragments.DnsmiFragment
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.Benefit
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.models.Orientation
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment
import `in`.til.ui.subscription.view.viewholder.AiFullAccessViewHolder
import `in`.til.ui.subscription.view.viewholder.AdditionalBenefitsViewHolder
import `in`.til.ui.subscription.view.viewholder.ProToolsViewHolder

class ClickListener : View.OnClickListener {

    /**
     * Picks the onClick branch. The benefit constructor passes its kind through, and here 2 means
     * AiFullAccessViewHolder, 3 means AdditionalBenefitsViewHolder and any other value means
     * ProToolsViewHolder.
     */
    private var kind: Int = 0
    /**
     * Holds the fragment or view holder. payload holds the Dialog, BFFSubscriptionPlan or Benefit,
     * and label holds the email string, SingleLayoutBinding or key, depending on kind.
     */
    private var target: Any? = null
    private var payload: Any? = null
    /**
     * Holds the tracking flag for kind 0 and the dark-mode flag for every other kind.
     */
    private var isDark: Boolean = false
    private var label: Any? = null

    /**
     * All public constructors delegate here, so the field meaning for each kind is fixed by their
     * argument order.
     */
    private constructor(kind: Int, target: Any?, payload: Any?, isDark: Boolean, label: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.isDark = isDark
        this.label = label
    }

    /** For DnsmiFragment: passes the String and flag on, then dismisses the Dialog */
    constructor(text: DnsmiFragment, encryptedEmail: String, isTrackingEnabled: Boolean, alertDialog: Dialog)
            : this(0, text, alertDialog, isTrackingEnabled, encryptedEmail)

    /** For the benefit view holders: plays the Benefit's video */
    constructor(holder: RecyclerView.ViewHolder, benefit: Benefit, isDarkMode: Boolean, key: String, kind: Int)
            : this(kind, holder, benefit, isDarkMode, key)

    /** For SubscriptionFragment: SingleLayoutBinding + BFFSubscriptionPlan */
    constructor(view: SubscriptionFragment, holder: SingleLayoutBinding, model: BFFSubscriptionPlan, isDarkMode: Boolean)
            : this(1, view, model, isDarkMode, holder)

    /**
     * The fields are copied into locals before the branch casts them to the types that this kind
     * expects.
     */
    override fun onClick(view: View) {
        val label = this.label
        val isDark = this.isDark
        val payload = this.payload
        val target = this.target
        when (kind) {
            0 -> {
                val text = target as DnsmiFragment
                val encryptedEmail = label as String
                val alertDialog = payload as Dialog
                text.saveConsent(encryptedEmail, isDark)
                alertDialog.dismiss()
            }
            1 -> {
                val holder = target as SubscriptionFragment
                val view = label as SingleLayoutBinding
                val model = payload as BFFSubscriptionPlan
                val binding = holder.selectedPlanView
                // Clicking the plan view that is already selected does nothing, and no event is
                // sent.
                if (binding != view) {
                    // The previously selected view goes back to the unselected background. Whether
                    // it counts as an AI plan comes from the current selectedPlan's identifier,
                    // matched against "AI" without regard to case.
                    if (binding != null) {
                        val plan = holder.selectedPlan
                        val isAiPlan = if (plan != null) {
                            "AI".equals(plan.planIdentifier, ignoreCase = true)
                        } else {
                            false
                        }
                        val root = binding.root
                        PlanViewBindings.setBottomPlanItemBackground(root, false, isAiPlan)
                    }

                    val root = view.root
                    PlanViewBindings.setBottomPlanItemBackground(root, true, isDark)
                    // The selected view and plan are stored on the fragment, so the next click can
                    // clear this view's highlight.
                    holder.selectedPlanView = view
                    val headingLayout = holder.binding.layoutSelected
                    PlanViewBindings.setSelectedPriceText(headingLayout, model)
                    holder.selectedPlan = model
                    val newsItems = SubscriptionUISdk.subscriptionUiSdkEventListener
                    // PLAN_SWITCHED is only reported when a listener has been registered.
                    if (newsItems != null) {
                        val event = SDKEventModel(
                            SDKEventName.PLAN_SWITCHED,
                            SDKEventData.EventData(
                                "",
                                model,
                                null,
                                null,
                                SubscriptionFlowType.NORMAL_FLOW
                            )
                        )
                        newsItems.onEvent(event)
                    }
                }
            }
            2 -> {
                val holder = target as AiFullAccessViewHolder
                val benefit = payload as Benefit
                val key = label as String
                // Checks the enum by identity, so a null orientation counts as landscape.
                val isPortrait = benefit.videoOrientation === Orientation.PORTRAIT
                // Four sources are possible: portrait with dark uses darkPortraitVideoSrc,
                // portrait with light uses portraitVideoSrc, landscape with dark uses
                // darkVideoSrc, and landscape with light uses videoSrc.
                val videoUrl = if (isPortrait && isDark) {
                    benefit.darkPortraitVideoSrc
                } else if (isPortrait && !isDark) {
                    benefit.portraitVideoSrc
                } else if (!isPortrait && isDark) {
                    benefit.darkVideoSrc
                } else {
                    benefit.videoSrc
                }
                // A missing source, or a context that is not SubscriptionActivity, makes the click
                // do nothing.
                if (videoUrl != null) {
                    val context = holder.context
                    val activity = if (context is SubscriptionActivity) context else null
                    activity?.showVideoPlayer(videoUrl, benefit.videoOrientation, view, key)
                }
            }
            3 -> {
                val holder = target as AdditionalBenefitsViewHolder
                val benefit = payload as Benefit
                val key = label as String
                // Makes the same video choice as the kind 2 branch, but for
                // AdditionalBenefitsViewHolder.
                val isPortrait = benefit.videoOrientation === Orientation.PORTRAIT
                val videoUrl = if (isPortrait && isDark) {
                    benefit.darkPortraitVideoSrc
                } else if (isPortrait && !isDark) {
                    benefit.portraitVideoSrc
                } else if (!isPortrait && isDark) {
                    benefit.darkVideoSrc
                } else {
                    benefit.videoSrc
                }
                if (videoUrl != null) {
                    val context = holder.context
                    val activity = if (context is SubscriptionActivity) context else null
                    activity?.showVideoPlayer(videoUrl, benefit.videoOrientation, view, key)
                }
            }
            else -> {
                val holder = target as ProToolsViewHolder
                val benefit = payload as Benefit
                val key = label as String
                // Makes the same video choice again, for ProToolsViewHolder and for any unlisted
                // kind.
                val isPortrait = benefit.videoOrientation === Orientation.PORTRAIT
                val videoUrl = if (isPortrait && isDark) {
                    benefit.darkPortraitVideoSrc
                } else if (isPortrait && !isDark) {
                    benefit.portraitVideoSrc
                } else if (!isPortrait && isDark) {
                    benefit.darkVideoSrc
                } else {
                    benefit.videoSrc
                }
                if (videoUrl != null) {
                    val context = holder.context
                    val activity = if (context is SubscriptionActivity) context else null
                    activity?.showVideoPlayer(videoUrl, benefit.videoOrientation, view, key)
                }
            }
        }
    }
}
