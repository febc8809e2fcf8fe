/*
 * Shows the FAQ card on the plan page: bind fills it once per holder from an FAQModel, and
 * populateItems inflates one faq_items row per question into descriptionView. The card starts with
 * at most five questions. A load_more/show_less toggle, visible only when there are more than
 * five, flips isExpanded and rebuilds the rows from the full list. Each row's answer open state is
 * kept in expandedStates by index, so it survives those rebuilds. When the plan type is OTHER_PLAN
 * or there are no questions, the card is collapsed to zero height instead; FAQ_VIEWED is sent in
 * both cases.
 */
package `in`.til.ui.subscription.view.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.binding.BenefitsBinding
import `in`.til.ui.subscription.databinding.FaqItemsBinding
import com.et.markets.traderecos.binding.PlanLayoutBinding as ClusteredBenefitBinding
import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.reader.activities.R
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as ViewsUtils
import `in`.til.ui.subscription.model.helper.ThemeColorKey
import `in`.til.ui.subscription.model.pojo.FAQModel
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionPlanType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.fragments.PlanPageFragment
import unnamed.ViewFinder

class FaqViewHolder(
    private val fragment: Fragment,
    activity: FragmentActivity,
    private val binding: ClusteredBenefitBinding,
) :
    RecyclerView.ViewHolder(binding.rootView) {
    private val context: Context = activity
    /**
     * Maps a row index in contentList to whether its answer is open. Entries persist for the
     * holder's lifetime, so rows hidden by collapsing keep their state when shown again.
     */
    private val expandedStates = HashMap<Int, Boolean>()
    /**
     * Set at the end of bind; later bind calls return at once, whatever data they pass.
     */
    private var isBound = false
    /**
     * Chooses between the full list and the first five questions; it starts collapsed.
     */
    private var isExpanded = false

    fun bind(data: FAQModel?) {
        if (isBound) return
        val isOtherPlan =
            (fragment is PlanPageFragment && fragment.planType == SubscriptionPlanType.OTHER_PLAN)
        // Requires a non-empty contentList; a null list counts as empty because isNotEmpty() ==
        // true is false for null.
        if (!isOtherPlan && data != null && data.contentList?.isNotEmpty() == true) {

            val background = if (SubscriptionUISdk.isSdkReady) {
                when (SubscriptionUISdk.coreSdkHelper.brandName?.merchantCode) {
                    "TOI" ->
                        R.drawable.bg_toi_faq_holder

                    else -> R.drawable.bg_et_faq_holder
                }
            } else R.drawable.bg_et_faq_holder
            binding.titleView.setBackgroundResource(background)

            // Falls back to the freq_asked_questions_header string when the model has no title.
            val title = data.title ?: context.getString(R.string.freq_asked_questions_header)
            (binding.valueView as TextView).text = title
            (binding.contentView as View).visibility =
                if ((data.contentList?.size ?: 0) > 5) View.VISIBLE else View.GONE
            ViewsUtils.runOnParentPreDraw(binding.contentView as View)
            (binding.contentView as View).setOnClickListener {
                // The handler captures this data, so each toggle rebuilds from the model of the
                // one bind that ran. For example, 8 questions show 5, then all 8, then 5 again.
                isExpanded = !isExpanded
                populateItems(data, isExpanded)
                (binding.contentView as TextView).text =
                    if (isExpanded) context.getString(R.string.show_less) else context.getString(
                        R.string.load_more,
                    )
            }
            // The first fill is collapsed, and the toggle label is set to match isExpanded, which
            // is still false at this point.
            populateItems(data, false)
            (binding.contentView as TextView).text =
                if (isExpanded) context.getString(R.string.show_less) else context.getString(R.string.load_more)
            // With the SDK ready, the brand comes from coreSdkHelper's merchant code; otherwise it
            // comes from getSubscriptionBrand. A null colour falls back to color_fde6e2_0e0e0e
            // below.
            val faqCardColor: Int? =
                if (SubscriptionUISdk.isSdkReady) {
                    SubscriptionViewUtils.getThemeBackgroundColor(
                        binding.rootView.context,
                        SubscriptionUISdk.coreSdkHelper.brandName?.merchantCode,
                        ThemeColorKey.FAQ_CARD_BG_COLOR,
                        ViewsUtils.isValuePropsPlanPage(),
                    )
                } else {
                    SubscriptionViewUtils.getThemeBackgroundColor(
                        binding.rootView.context,
                        ViewsUtils.getSubscriptionBrand(),
                        ThemeColorKey.FAQ_CARD_BG_COLOR,
                        ViewsUtils.isValuePropsPlanPage(),
                    )
                }
            if (faqCardColor != null) {
                (binding.container as View).setBackgroundColor(faqCardColor)
            } else {
                val defaultFaqCardColor =
                    binding.rootView.context.getColor(R.color.color_fde6e2_0e0e0e)
                (binding.container as View).setBackgroundColor(defaultFaqCardColor)
            }
        } else {
            // Zero height hides the card while the item stays in the RecyclerView.
            val layoutParams = binding.rootView.layoutParams
            layoutParams.height = 0
            binding.rootView.layoutParams = layoutParams
        }
        // Sent whether the card is shown or collapsed, and only once per holder, because later
        // bind calls return early.
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.FAQ_VIEWED,
                SDKEventData.EventData(
                    flowType = (context as SubscriptionActivity).getFlowType(),
                ),
            ),
            null,
        )
        isBound = true
    }

    /**
     * Rebuilds every row from scratch on each call. When expand is false, only the first five
     * entries of contentList are used, and a null list yields no rows.
     */
    private fun populateItems(data: FAQModel, expand: Boolean) {
        (binding.descriptionView as LinearLayout).removeAllViews()
        val list =
            if (expand) {
                data.contentList.orEmpty()
            } else {
                data.contentList.orEmpty().take(5)
            }
        val color =
            if (SubscriptionUISdk.isSdkReady &&
                SubscriptionUISdk.coreSdkHelper.brandName?.merchantCode ==
                "TOI"
            ) {
                fragment.requireContext().getColor(R.color.color_dcdcdc_2e2e2e)
            } else {
                fragment.requireContext().getColor(R.color.color_e9d5cf_413434)
            }
        // i is the index within the shown list, which for the first five rows matches the index in
        // contentList, so expandedStates lines up across collapse and expand.
        for ((i, content) in list.withIndex()) {
            val view = LayoutInflater.from(context).inflate(R.layout.faq_items, null, false)
            // Each required child is looked up before binding. If one is missing,
            // reportMissingView throws and the loop stops, leaving the rows added so far in place.
            val answerTv =
                ViewFinder.findChildViewById(view, R.id.answer_tv) as SdkRegularTextView?
                    ?: return reportMissingView(view, R.id.answer_tv)
            ViewFinder.findChildViewById(view, R.id.data_container) as ConstraintLayout?
                ?: return reportMissingView(view, R.id.data_container)
            val divider =
                ViewFinder.findChildViewById<View>(view, R.id.divider)
                    ?: return reportMissingView(view, R.id.divider)
            val expandArrow =
                ViewFinder.findChildViewById(view, R.id.expand_arrow) as AppCompatImageView?
                    ?: return reportMissingView(view, R.id.expand_arrow)
            val questionContainer =
                ViewFinder.findChildViewById(view, R.id.question_container) as RelativeLayout?
                    ?: return reportMissingView(view, R.id.question_container)
            val questionTv =
                ViewFinder.findChildViewById(view, R.id.question_tv) as SdkBoldTextView?
                    ?: return reportMissingView(view, R.id.question_tv)
            val root = view as ConstraintLayout
            val benefitsBinding = FaqItemsBinding.bind(root)
            questionContainer.setOnClickListener {
                // Flips the stored state. The row's entry is set below before the row is added, so
                // a click finds it and the true default does not apply.
                expandedStates[i] = !(expandedStates[i] ?: true)
                val isExpanded = expandedStates[i] ?: false
                setAnswerExpanded(benefitsBinding, isExpanded)
            }
            divider.setBackgroundColor(color)
            // Rows seen before reuse their saved state; new indices start closed and are recorded.
            if (expandedStates.containsKey(i)) {
                setAnswerExpanded(benefitsBinding, expandedStates[i] ?: false)
            } else {
                expandedStates[i] = false
                setAnswerExpanded(benefitsBinding, false)
            }

            questionTv.text = content.question ?: ""
            answerTv.text = content.answer ?: ""

            // Only the last shown row hides its divider: index 4 when collapsed, or index 7 when 8
            // questions are expanded.
            if (i == list.size - 1) {
                divider.visibility = View.GONE
            }
            ViewsUtils.runOnParentPreDraw(root)
            (binding.descriptionView as LinearLayout).addView(root)
        }
    }

    /**
     * Never returns normally because it always throws, which is why callers can place it after ?:
     * return. The message carries the resource entry name of the missing ID.
     */
    private fun reportMissingView(
        missingView: View,
        resId: Int,
    ) {
        throw NullPointerException("Missing required view with ID: ${missingView.resources.getResourceName(resId)}")
    }

    companion object {
        /**
         * Expanded shows the answer and turns the arrow 180 degrees; collapsed hides the answer
         * with GONE and resets the arrow to 0.
         */
        private fun setAnswerExpanded(
            benefitsBinding: FaqItemsBinding,
            isExpanded: Boolean,
        ) {
            val arrowImage = benefitsBinding.expandArrow
            val answerText = benefitsBinding.answerTv
            if (isExpanded) {
                answerText.visibility = View.VISIBLE
                arrowImage.rotation = 180f
            } else {
                answerText.visibility = View.GONE
                arrowImage.rotation = 0f
            }
        }
    }
}
