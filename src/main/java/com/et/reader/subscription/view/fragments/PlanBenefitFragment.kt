/*
 * Builds a list of benefit rows for one subscription plan. newInstance puts the plan, the upgrade
 * flag and the current plan into the arguments, and keeps the given fragment only in a field.
 * onViewCreated reads the arguments back and, when a plan is present, addViews inflates one row
 * per non-null additional benefit into binding.container. Tapping a row that has both detail text
 * and an image opens BenefitBottomSheetFragment with the row index, the plan, the flag, the stored
 * fragment and the current plan, and it also logs an analytics event through sendGA.
 */
package com.et.reader.subscription.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentPlanBenefitBinding
import com.et.reader.activities.databinding.ItemPlanBenefitBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.subscription.view.activities.SubscriptionActivity
import com.et.reader.util.Utils

import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.BenefitsData

import kotlin.jvm.JvmStatic

class PlanBenefitFragment : Fragment() {

    /**
     * Assigned in onCreateView. addViews and onResume use it, so they must run only after the view
     * has been inflated.
     */
    private lateinit var binding: FragmentPlanBenefitBinding
    /**
     * These three fields are public, but onViewCreated overwrites them from the arguments, so
     * values set directly are replaced.
     */
    var planData: BFFSubscriptionPlan? = null
    var currentSubscriptionPlan: BFFSubscriptionPlan? =null
    var isFromUpgrade : Boolean = false
    var mFragment: Fragment?=null

    companion object {

        @JvmStatic
        fun newInstance(
            fragment: Fragment,
            data: BFFSubscriptionPlan,
            isFromUpgrade : Boolean,
            currentSubscriptionPlan: BFFSubscriptionPlan?
        ): Fragment {
            // For example, newInstance(host, gold, true, null) stores gold under key_data, true
            // under key_is_upgrade and null under key_current_plan.
            return PlanBenefitFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key_data", data)
                    putBoolean("key_is_upgrade", isFromUpgrade)
                    putSerializable("key_current_plan", currentSubscriptionPlan)
                }
                // This field is not in the Bundle. A fragment that the system recreates from its
                // arguments has mFragment null, and it passes null on to the bottom sheet.
                this.mFragment = fragment
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<FragmentPlanBenefitBinding>(
            inflater,
            R.layout.fragment_plan_benefit,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Asks for a new measure and layout pass each time the fragment resumes, after the rows
        // were added in onViewCreated.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The safe cast gives null when the key is missing or holds another type. In that case
            // no rows are built.
            planData = it.getSerializable("key_data") as? BFFSubscriptionPlan?
            currentSubscriptionPlan = it.getSerializable("key_current_plan") as? BFFSubscriptionPlan?
            isFromUpgrade = it.getBoolean("key_is_upgrade")
            planData?.let {
                addViews()
            }
        }
    }

    private fun addViews() {
        // Rows are appended without clearing the container. This is correct here only because each
        // onViewCreated runs on a newly inflated binding.
        planData?.also { bffRePlan ->
            bffRePlan.additionalBenifits?.let {ab ->
                ab.data?.also {
                    if(it.isEmpty().not()){
                        // bindex counts null entries too. With [null, A], row A gets index 1, so
                        // it keeps its divider and the bottom sheet receives 1.
                        it.forEachIndexed { bindex, benefit ->
                            benefit?.let {
                                addPlanViews(it, bindex, ab.midPos, ab.midText)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The mid title goes on the row at index midPos - 1. With midPos 3, the row at index 2 shows
     * midText and hides its divider. A midPos of 1 or less never shows a title.
     */
    private fun addPlanViews(data: BenefitsData, position: Int, midPos: Int?, midText: String?) {
        data?.let {
            val planViewBinding = ItemPlanBenefitBinding.inflate(LayoutInflater.from(context))
            planViewBinding.hideDivider = position == 0
            planViewBinding.data = it
            // The mid title is shown above the item right before the mid position
            if (midPos != null && midText != null && midPos > 1 && midPos - 1 == position) {
                planViewBinding.showMidTitle = true
                planViewBinding.midTitleText = midText
                planViewBinding.hideDivider = true
            } else {
                planViewBinding.showMidTitle = false
            }
            planViewBinding.getRoot().setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    // Every row gets this listener, but a tap does nothing unless both detailText
                    // and imageUrl are non-empty.
                    if(!it.detailText.isNullOrEmpty() && !it.imageUrl.isNullOrEmpty() && it.detailText != null) {
                            val benefitBottomSheetFragment = BenefitBottomSheetFragment()
                            planData?.let {
                                benefitBottomSheetFragment.setData(position, it, isFromUpgrade)
                                // The upgrade flag wins first. Otherwise the name depends on the
                                // student flag of a PlanPageFragment parent. Any other parent
                                // gives "Benefit Clicked".
                                val actionName: String =
                                    if (isFromUpgrade) "Upgrade Benefit Clicked"
                                    else if (parentFragment is PlanPageFragment) {
                                        if ((parentFragment as PlanPageFragment).isStudentFlow) "Student Benefit Clicked"
                                        else "Benefit Clicked"
                                    } else "Benefit Clicked"
                                // The label joins the plan name and the row title with a dash. For
                                // example, "Gold" and "Free Ebooks" give "Gold-Free Ebooks".
                                sendGA(
                                    actionName,
                                    it.planName.plus("-").plus(data.title)
                                )

                            }
                            benefitBottomSheetFragment.mFragment = mFragment
                            benefitBottomSheetFragment.currentSubscriptionPlan = currentSubscriptionPlan
                            // The style is set before show so that it applies to the dialog when
                            // it is created.
                            benefitBottomSheetFragment.setStyle(
                                DialogFragment.STYLE_NO_FRAME,
                                R.style.SubscriptionBottomSheetStyle
                            )
                            benefitBottomSheetFragment.show(
                                requireActivity().supportFragmentManager,
                                ""
                            )
                    }
                }

            })
            binding.container.addView(planViewBinding.root)
        }
    }

    fun sendGA(actionName: String, eventLabel: String) {
        // The if/else takes the whole concatenation as its else branch. Upgrade gives just
        // "Upgrade Flow ET - Checkout". Otherwise the result is "Subscription Flow ET Prime -
        // Checkout PayU - Loggedin" or the Non Loggedin form. The dimension is null outside
        // SubscriptionActivity.
        AnalyticsTracker.getInstance().trackEvent(
            if (isFromUpgrade) "Upgrade Flow ET - Checkout" else "Subscription Flow ET" + " " + if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin" else "Prime - Checkout PayU - Non Loggedin",
            actionName,
            eventLabel,
            (context as? SubscriptionActivity)?.getGaDimension(),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}
