/*
 * Reacts to scrolling of the subscription fragment's plan list, keeping shared state on the
 * fragment and acting on the adapter's kept holders. onScrolled moves the sale image with the
 * header, updates sticky benefit tabs, toggles the selected-plan bar and switches which bottom
 * button the list is pinned above; on AI and value-props pages it also marks isSelectionPending.
 * onScrollStateChanged stores the new state and runs any pending scroll. Once the list is idle
 * with a selection pending, it sets the visibility of the subscribe button and plans container and
 * clears the flag. scrollLimit is a window y coordinate that card bottoms are compared against.
 */
package `in`.til.ui.subscription.view.fragments

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.content.res.Resources
import com.et.reader.activities.R
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import unnamed.ScrollListenerBase

class PlanScrollListener(
    val fragment: SubscriptionFragment,
    val scrollLimit:Int
):ScrollListenerBase(){
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the check below runs only after scrolling
        // has stopped.
        fragment.planPosition=newState

        if(fragment.isScrollPending){
            fragment.scrollToSelectedPlan()
        }
        // onScrolled sets isSelectionPending on AI and value-props pages; clearing it here means
        // the visibility work happens once per stop.
        if(fragment.isSelectionPending && fragment.planPosition==0) {
            if (fragment.isFirstPlanVisible()) {
                fragment.binding.btnSubscribe.visibility=View.GONE
                fragment.binding.plansContainer.visibility = View.GONE
            } else {
                fragment.binding.btnSubscribe.visibility=View.VISIBLE
                // The plans container shows only while a plan view is selected.
                fragment.binding.plansContainer.visibility =
                    if (fragment.selectedPlanView != null)View.VISIBLE else View.GONE
            }
            fragment.isSelectionPending = false
        }

    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int){
        (fragment.activity as? SubscriptionActivity)?.let {
            if(it.isHeaderShown){
                // Holds the total dy since the header appeared; for example, scrolls of 30 and
                // then 20 give 50 and lift the sale image by 50 px.
                fragment.headerTranslation += dy
                val translation = fragment.headerTranslation
                (fragment.activity as? SubscriptionActivity)?.let {
                    it.binding.saleImageView.translationY = -translation.toFloat()
                }
            }
        }
        // Versions whose name contains "old", in any case, skip sticky-tab handling.
        if(!fragment.planTypeVersion.contains("old",true)){
            (fragment.binding.rvSubscription.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                ?.let {position->
                    if(position<2){
                        (fragment.activity as? SubscriptionActivity)?.setLoaderVisible(false)
                    }else {
                        // From position 2 on, the benefit-tab holder updates its sticky tabs. The
                        // clustered holder is used only when that call yields null, as it does
                        // when planBenefitHolder is null.
                        fragment.planAdapter?.let {
                            it.planBenefitHolder?.updateStickyTabs() ?:
                            it.planClusteredBenefitsHolder?.updateStickyState()
                        }
                    }
                }
        }
        // Stays false unless a single-plan card reaches below scrollLimit.
        var scrittyVisible = false
        if(!fragment.isStudentFlow) {
            fragment.planAdapter?.planGroupHolder?.let {
                // Takes the plans of the pager page currently shown; the bar logic below applies
                // only to a group with exactly one plan.
                val plans = it.planGroups?.getOrNull((it.binding.viewPager as ViewPager2).currentItem)?.plans
                if (plans != null && plans.size == 1) {
                    scrittyVisible = false
                    fragment.planAdapter?.planGroupHolder?.let {
                        it.pagerAdapter?.parentFragment?.let { fragment1 ->
                            val currentItem = (it.binding.viewPager as ViewPager2).currentItem
                            // The child fragment is looked up by the same index as the current
                            // pager item.
                            fragment1.childFragmentManager.fragments.getOrNull(
                                currentItem
                            )?.let {
                                (it as? PlanGroupFragment)?.singlePlanBinding?.let {
                                    val itemView  =it.firstView
                                    val location = IntArray(2)
                                    itemView.getLocationInWindow(location)
                                    val top = location[1]
                                    // Compares the card's bottom edge in the window; for example,
                                    // top 900 and height 300 give 1200, which is above a limit of
                                    // 1000, so the bar hides.
                                    if (top + itemView.height > scrollLimit) {
                                        scrittyVisible = true
                                    }
                                }
                            }
                        }

                    }
                    fragment.binding.layoutSelected.visibility =
                        if (scrittyVisible) View.GONE else View.VISIBLE
                } else {
                    // The bar always shows for groups with zero or several plans, when there is no
                    // plan-card holder, and in the student flow.
                    fragment.binding.layoutSelected.visibility = View.VISIBLE
                }
            } ?:kotlin.run {
                fragment.binding.layoutSelected.visibility=View.VISIBLE
            }
        } else {
            fragment.binding.layoutSelected.visibility = View.VISIBLE
        }

        // Runs only on actual vertical movement; return@pinHeader leaves this block without
        // reaching the get-started path.
        if (SubscriptionUISdk.showPlansAfterLogin() && dy != 0) run pinHeader@{
            fragment.planAdapter?.valuePropsHeaderHolder?.let {
                val cardView = it.binding.root
                var location = IntArray(2)
                cardView.getLocationInWindow(location)
                val top = location[1]
                val cardViewHeight = cardView.height +top
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels

                // When the header card's bottom lies past scrollLimit and its top is still above
                // the screen bottom, the list and assistance CTA are pinned above the subscribe
                // button. For example, top 400 and height 700 give 1100, which passes a limit of
                // 1000.
                if(cardViewHeight>scrollLimit && top<screenHeight) {
                    fragment.binding.btnGetStarted.visibility = View.GONE
                    val constraintTo = fragment.binding.btnSubscribe.id
                    val constraintLayout = fragment.binding.root

                    val set = ConstraintSet()
                    set.clone(constraintLayout)
                    set.connect(R.id.rv_subscription, ConstraintSet.BOTTOM, constraintTo, ConstraintSet.TOP)
                    set.connect(R.id.plan_assistance_cta, ConstraintSet.BOTTOM, constraintTo, ConstraintSet.TOP)
                    set.applyTo(constraintLayout)

                    return@pinHeader
                }
            }
            // Otherwise the get-started button shows with the heading's main CTA text or a default
            // string, and the list and assistance CTA are pinned above it.
            fragment.binding.btnGetStarted.visibility = View.VISIBLE

            fragment.binding.btnGetStartedCtaText.text = fragment.otherPlansModel().headingInfo?.mainCta ?: fragment.getString(
                R.string.str_get_started_now)


            val constraintTo = fragment.binding.btnGetStarted.id
            val constraintLayout = fragment.binding.root

            val set = ConstraintSet()
            set.clone(constraintLayout)
            set.connect(R.id.rv_subscription, ConstraintSet.BOTTOM, constraintTo, ConstraintSet.TOP)
            set.connect(R.id.plan_assistance_cta, ConstraintSet.BOTTOM, constraintTo, ConstraintSet.TOP)
            set.applyTo(constraintLayout)
        }

        (fragment.activity as? SubscriptionActivity)?.let {
            val isSkilFlow = it.isSkipFlow
            // Outside the skip flow, any movement on these pages marks a pending selection, which
            // the next idle state change resolves.
            if (!isSkilFlow && (fragment.isAiPlanPage() || (fragment.isValuePropsPlanPage() && !SubscriptionUISdk.showPlansAfterLogin()) )) {
                if(dx != 0 || dy != 0) {
                    fragment.isSelectionPending = true
                    return
                }
            }
        }
    }
}
