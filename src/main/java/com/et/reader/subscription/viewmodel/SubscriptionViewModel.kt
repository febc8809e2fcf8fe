/*
 * Holds the shared selection state for the subscription screens: the chosen plan, the chosen
 * upgrade plan and the list position to preselect. Starting a payment or an upgrade records the
 * plan and fires a one-shot event that observers use to begin that flow.
 */
package com.et.reader.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.et.reader.util.SingleLiveEvent
import `in`.til.subscription.plans.model.BFFSubscriptionPlan

class SubscriptionViewModel : ViewModel() {

    /**
     * Starts at 0. It changes only through setSelectedPlanPosition or by direct assignment.
     */
    var defaultPosition: Int = 0

    internal var selectedPlan: BFFSubscriptionPlan? = null
    internal var selectedUpgradePlan: BFFSubscriptionPlan? = null

    private val _startPaymentFlow = SingleLiveEvent<BFFSubscriptionPlan>()
    internal val startPaymentFlow: LiveData<BFFSubscriptionPlan> = _startPaymentFlow

    private val _startUpgradeFlow = SingleLiveEvent<BFFSubscriptionPlan>()
    internal val startUpgradeFlow: LiveData<BFFSubscriptionPlan> = _startUpgradeFlow

    fun startPaymentFlow(selectedPlan: BFFSubscriptionPlan) {
        // The plan is stored before the event fires, so an observer reacting to the event can
        // already read selectedPlan.
        this.selectedPlan = selectedPlan
        // The event is set through value rather than postValue, so this must be called on the main
        // thread.
        _startPaymentFlow.value = selectedPlan
    }

    fun startUpgradeFlow(selectedPlan: BFFSubscriptionPlan) {
        // The upgrade plan is kept separately, so starting an upgrade leaves selectedPlan
        // unchanged.
        this.selectedUpgradePlan = selectedPlan
        _startUpgradeFlow.value = selectedPlan
    }

    fun setSelectedPlanPosition(position: Int) {
        defaultPosition=position
    }
}
