/*
 * Shows a bottom sheet that pages through a subscription plan's additional benefits in a ViewPager
 * linked to tabs, then hands off to the upgrade, student-form or payment flow when the user taps
 * subscribe. The caller must call setData before the view is created, because onViewCreated fills
 * the pager only when the benefit list copied by setData is non-empty. Each page change updates
 * currentBenefitItem and may send a scroll analytics event. The subscribe handler writes
 * currentBenefitItem into the activity's GA prefix, and mFragment decides which host receives the
 * follow-up call.
 */
package com.et.reader.subscription.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.databinding.FragmentBenefitBottomSheetBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.subscription.view.activities.SubscriptionActivity
import com.et.reader.subscription.view.adapter.BenefitBottomAdapter
import com.et.reader.subscription.viewmodel.SubscriptionViewModel
import com.et.reader.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.BenefitsData

class BenefitBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Filled only by setData with the non-null benefits, and the adapter reads this same list, so
     * its order is the tab order.
     */
    private val planAdditionalBenefitList: ArrayList<BenefitsData> = ArrayList()
    /**
     * populateTabsAndPager checks isInitialized, but the subscribe handler reads planData
     * directly, so setData must have run before any click.
     */
    private lateinit var planData: BFFSubscriptionPlan
    private var selectedPosition = 0
    private var isFromUpgrade: Boolean = false

    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    var currentBenefitItem = ""
    var currentSubscriptionPlan: BFFSubscriptionPlan? = null
    var mFragment: Fragment? = null

    /**
     * Lazy per fragment instance, so every call to onCreateView returns the same inflated root.
     */
    private val binding by lazy { FragmentBenefitBottomSheetBinding.inflate(layoutInflater) }

    private fun populateTabsAndPager() {
        binding.viewPager.adapter = BenefitBottomAdapter(requireContext(), planAdditionalBenefitList)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Removing the listener before adding it keeps a single registration if this method runs
        // more than once.
        binding.viewPager.removeOnPageChangeListener(viewPagerListener)
        binding.viewPager.addOnPageChangeListener(viewPagerListener)
        binding.viewPager.currentItem = selectedPosition
        // selectedPosition must be a valid index into the list, because it is read back here
        // through currentItem.
        currentBenefitItem = planAdditionalBenefitList[binding.viewPager.currentItem]?.title.orEmpty()
        binding.tabLayout.getTabAt(selectedPosition)?.select()
        binding.isFromUpgrade = isFromUpgrade
        // selectedPlanData is bound only when the plan has a cta.
        if (::planData.isInitialized && planData.cta != null) {
            binding.selectedPlanData = planData
        }
    }

    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { binding.viewPager.currentItem = it.position }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    private val viewPagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            if (planAdditionalBenefitList.isNotEmpty()) {
                // Only interior pages fire the event. With 4 benefits, positions 1 and 2 send one,
                // while positions 0 and 3 do not. Moving to position 2 sends the label "title1 -
                // title2".
                if (position > 0 && position < planAdditionalBenefitList.size - 1) {
                    var eventName: String
                    // Upgrade wins over the student check, and any host other than a student-flow
                    // PlanPageFragment uses "Benefit Scroll".
                    if (isFromUpgrade) {
                        eventName = "Upgrade Benefit Scroll"
                    } else if (mFragment is PlanPageFragment) {
                        val mPlanFrag = mFragment as PlanPageFragment
                        if (mPlanFrag.isStudentFlow) {
                            eventName = "Student Benefit Scroll"
                        } else {
                            eventName = "Benefit Scroll"
                        }
                    } else {
                        eventName = "Benefit Scroll"
                    }
                    sendGA(
                        eventName,
                        planAdditionalBenefitList[position - 1]?.title
                            .toString() + " - " + planAdditionalBenefitList[position]?.title
                    )
                }
            }
            // Runs for every page, including both ends, so the subscribe prefix always names the
            // visible benefit.
            currentBenefitItem = planAdditionalBenefitList[position]?.title.orEmpty()
        }

    }

    private fun sendGA(actionName: String, label: String) {

        // The upgrade flow uses a fixed category. Otherwise "Subscription Flow ET " is followed by
        // a logged-in or non-logged-in suffix.
        val strCategory =
            if (isFromUpgrade) { "Upgrade Flow ET - Checkout" } else { "Subscription Flow ET "+ if (Utils.isUserLoggedIn())
                "Prime - Checkout PayU - Loggedin" else "Prime - Checkout PayU - Non Loggedin" }
        // The dimension is null when the context is not a SubscriptionActivity.
        AnalyticsTracker.getInstance().trackEvent(strCategory,
            actionName,
            label,(context as? SubscriptionActivity)?.getGaDimension(),AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    fun setData(selectedPosition: Int, data: BFFSubscriptionPlan, isFromUpgrade: Boolean) {

        planData = data
        this.isFromUpgrade = isFromUpgrade
        // With no benefits, the list and selectedPosition keep their earlier values, but planData
        // and isFromUpgrade are still replaced.
        if (!planData.additionalBenifits?.data.isNullOrEmpty()) {
            planAdditionalBenefitList.clear()
            planData.additionalBenifits?.data?.let { planAdditionalBenefitList.addAll(it.filterNotNull()) }
            this.selectedPosition = selectedPosition
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Forces the sheet to the expanded state each time it is shown, instead of the default
            // peek height.
            setOnShowListener {
                val bottomSheet = (it as BottomSheetDialog).findViewById<View>(
                    com.et.fonts.R.id.design_bottom_sheet
                )
                bottomSheet?.let { sheet ->
                    BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.run {
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tabLayout.removeOnTabSelectedListener(tabSelectionListener)
        binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)

        // With an empty list the pager stays unpopulated, but the close and subscribe buttons are
        // still wired.
        if (planAdditionalBenefitList.isNotEmpty()) {
            populateTabsAndPager()
        }

        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }

        binding.btnSubscribe.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                (activity as? SubscriptionActivity)?.planSelectedPrefixGa = "$currentBenefitItem-Bottom Sheet"
                // Both branches dismiss first. On upgrade, startUpgradeFlow runs only if mFragment
                // is a PlanUpgradeFragment, otherwise nothing follows.
                if (isFromUpgrade) {
                    dismissAllowingStateLoss()
                    val upgradeFragment = mFragment
                    if (upgradeFragment is PlanUpgradeFragment) {
                        upgradeFragment.startUpgradeFlow(planData)
                    }
                } else {
                    dismissAllowingStateLoss()
                    val planPageFragment = mFragment
                    // A student-flow PlanPageFragment opens the details form. Any other host,
                    // including a null mFragment, goes straight to the view model's payment flow.
                    if (planPageFragment is PlanPageFragment && planPageFragment.isStudentFlow) {
                        planPageFragment.openStudentDetailFormPage()
                    } else
                        subscriptionViewModel.startPaymentFlow(planData)
                }
            }

        })

        // Case-insensitive comparison, so "playstore" matches too. A null plan or paymentType
        // gives false.
        binding.isPlayStoreFlow = currentSubscriptionPlan?.paymentType.equals("PLAYSTORE",true)
    }
}
