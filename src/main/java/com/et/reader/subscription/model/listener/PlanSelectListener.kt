/*
 * Callback contract through which a plan-selection screen reports benefit-tab, plan-item and
 * tab-item taps to its host.
 */
package com.et.reader.subscription.model.listener

interface PlanSelectListener {
    fun onBenefitTabClick(position: Int)
    fun onItemClick(item: Any?, position: Int, adapterPos: Int, isSelectChange: Boolean)
    fun onTabItemClick(item: Any?, tabPos: Int, adapterPos: Int )
    fun showPlanBenefit(planPos: Int, tabPos: Int, adapterPos: Int)
}
