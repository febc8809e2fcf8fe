/*
 * Shows a chosen plan's additional benefits in a bottom sheet as tabs over a view pager, with a
 * CTA area and a footer that depends on the upgrade plan's payment type. The plan, benefit list,
 * upgrade flag and selected tab index are public state. It is written to the instance state bundle
 * and read back in onCreateView when the fragment is recreated. onViewCreated then wires the tabs,
 * pager, CTA and back button onto the single lazily created binding.
 */
package `in`.til.ui.subscription.view.fragments

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.et.markets.traderecos.views.BottomSheetShowListener
import com.et.markets.traderecos.views.PlanViewBindings
import com.et.markets.traderecos.views.PlanViewBindings.setPlanCtaErrors
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.BenefitsData
import com.et.reader.activities.R
import `in`.til.ui.subscription.databinding.BottomPlanDetailsBinding
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.view.activities.TabSelectionListener
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.MultiLayoutPagerAdapter

class PlanDetailsFragment : BottomSheetDialogFragment() {

    lateinit var selectedPlan: BFFSubscriptionPlan

    var additionalBenefits = arrayListOf<BenefitsData?>()

    val selectedPlanViewModel by activityViewModels<SelectedPlanViewModel>()

    /**
     * The binding is created on the first access of value and kept for the fragment's life, so
     * every later bindingDelegate.value returns the same views; the layout is inflated with no
     * parent.
     */
    val bindingDelegate = lazy { createBinding() }

    var title: String = ""

    private fun createBinding() = BottomPlanDetailsBinding.bind(layoutInflater.inflate(R.layout.bottom_plan_details, null))

    /**
     * These are held as fields so that the same listener instances are removed and re-added when
     * the view is created again.
     */
    private val tabSelectionListener = TabSelectionListener(this, 1)
    private val pageChangeListener = BenefitsPageChangeListener(this)

    var isFromUpgrade = false

    var hostFragment: Fragment? = null
    var upgradePlan: BFFSubscriptionPlan? = null
    var selectedPosition = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener is set here, before the dialog is returned, so it is already in place
        // for the first show.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(8))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only a recreated fragment gets a bundle; on first creation the fields keep whatever was
        // assigned to them directly.
        savedInstanceState?.let {
            val plan = it.getSerializable("planData")
            if (plan is BFFSubscriptionPlan) {
                selectedPlan = plan
            }
            val benefitList = it.getSerializable("planAdditionalBenefitList")
            // The cast checks only that the saved value is an ArrayList, not its element types; an
            // empty saved list leaves the current benefits untouched.
            if (benefitList is ArrayList<*> && benefitList.isNotEmpty()) {
                additionalBenefits = benefitList as ArrayList<BenefitsData?>
            }
            isFromUpgrade = it.getBoolean("isFromUpgrade")
            selectedPosition = it.getInt("selectedPosition")
        }
        return bindingDelegate.value.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("planData", selectedPlan)
        outState.putBoolean("isFromUpgrade", isFromUpgrade)
        outState.putSerializable("planAdditionalBenefitList", additionalBenefits)
        outState.putInt("selectedPosition", selectedPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removing first keeps the listener from being registered twice when the view is created
        // again for the same fragment instance.
        bindingDelegate.value.tabLayout.removeOnTabSelectedListener(tabSelectionListener)
        bindingDelegate.value.tabLayout.addOnTabSelectedListener(tabSelectionListener)
        if (additionalBenefits.isNotEmpty()) {
            // This is posted so it runs after this method returns, once setupWithViewPager below
            // has built one tab per pager page; getTabAt with !! throws if there are fewer tabs
            // than benefits.
            bindingDelegate.value.tabLayout.post {
                val size = additionalBenefits.size
                for (i in 0 until size) {
                    val tabAtIndex = bindingDelegate.value.tabLayout.getTabAt(i)!!
                    val view = LayoutInflater.from(requireContext()).inflate(R.layout.plan_details_tabs_layout, bindingDelegate.value.tabLayout, false)
                    val layout = view.findViewById<LinearLayout>(R.id.tabLayout)
                    // Only the tab at selectedPosition gets the highlighted divider and text
                    // color; the other tabs keep the layout defaults.
                    if (i == selectedPosition) {
                        layout.findViewById<View>(R.id.view_line_divider).background.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.color_fcbe0d),
                            PorterDuff.Mode.SRC_IN
                        )
                        (layout.findViewById<View>(R.id.tabText) as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_141414))
                    }
                    view.findViewById<TextView>(R.id.tabText).text = additionalBenefits[i]?.title
                    tabAtIndex.customView = view
                }
            }

            bindingDelegate.value.viewPager.setAdapter(MultiLayoutPagerAdapter(requireContext(), additionalBenefits, 3))
            bindingDelegate.value.tabLayout.setupWithViewPager(bindingDelegate.value.viewPager)
            bindingDelegate.value.viewPager.addOnPageChangeListener(pageChangeListener)
            // The pager page and the tab selection both follow selectedPosition; for example, 2
            // opens on the third benefit.
            bindingDelegate.value.viewPager.setCurrentItem(selectedPosition)
            // The title always starts from the first benefit, whatever selectedPosition is; a null
            // title becomes an empty string.
            title = additionalBenefits[0]?.title ?: ""
            bindingDelegate.value.tabLayout.getTabAt(selectedPosition)?.select()
            // A null upgradePlan or paymentType makes equals return false, and the match ignores
            // case, so "playstore" also counts.
            if (isFromUpgrade) {
                setPlanCtaErrors(bindingDelegate.value.ctaContainer, selectedPlan, upgradePlan?.paymentType.equals("PLAYSTORE", true))
            }
            // This guards against selectedPlan never having been assigned, since reading an
            // uninitialized lateinit property throws.
            if (::selectedPlan.isInitialized && selectedPlan.cta != null) {
                PlanViewBindings.setSelectedPriceText(bindingDelegate.value.ctaContainer, selectedPlan)
            }
        }
        val connectivityManager = SubscriptionUtils2.connectivityManager
        SubscriptionUtils2.runOnParentPreDraw(bindingDelegate.value.backButton)
        bindingDelegate.value.backButton.setOnClickListener {
            dismiss()
        }

        // A tap on the CTA area goes to PlanDetailsClickListener with action 1, which receives
        // this fragment.
        bindingDelegate.value.ctaContainer.setOnClickListener(PlanDetailsClickListener(this, 1))

        // Play Store flow shows its own footer instead of the normal one
        if (upgradePlan?.paymentType.equals("PLAYSTORE", true)) {
            bindingDelegate.value.normalFooter.visibility = View.GONE
            bindingDelegate.value.playStoreFooter.visibility = View.VISIBLE
        } else {
            bindingDelegate.value.normalFooter.visibility = View.VISIBLE
            bindingDelegate.value.playStoreFooter.visibility = View.GONE
        }
    }
}
