/*
 * Declares callbacks carrying an optional plan-page experiment value and signalling that the
 * benefit flow has finished.
 */
package `in`.til.ui.subscription.model.listener

interface AppEventListener {
    fun setPlanPageExperimentData(planPageExperimentValue: String?)
    fun onBenefitFlowCompleted()
}
