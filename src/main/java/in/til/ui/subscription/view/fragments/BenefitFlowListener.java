/*
 * Links app events to a transaction result fragment. A completed benefit flow finishes that
 * fragment, and the plan page experiment call uses the listener's default behaviour.
 */
package in.til.ui.subscription.view.fragments;

import in.til.ui.subscription.model.listener.AppEventListener;

public final class BenefitFlowListener implements AppEventListener {
    public final TransactionResultFragment owner;

    public BenefitFlowListener(TransactionResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onBenefitFlowCompleted() {
        // Finishes the owner, passing true as the first flag and false as the second.
        TransactionResultFragment.finishWithFlowCompleted$default(this.owner, true, false, 6);
    }

    @Override
    public final void setPlanPageExperimentData(String str) {
        AppEventListener.DefaultImpls.setPlanPageExperimentData(this, str);
    }

}
