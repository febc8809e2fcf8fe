/*
 * Handles the buttons of a higher-plan bottom sheet. Mode 0 picks the higher plan, mode 1 the
 * lower plan, and any other mode only closes the sheet. A picked plan is written to the shared
 * SelectedPlanViewModel, whose live data informs its observers. Every mode then dismisses the
 * sheet.
 */
package in.til.ui.subscription.view.fragments;

import android.view.View;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.ui.subscription.viewmodel.SelectedPlanViewModel;

public final class PlanSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final HigherPlanBottomSheetFragment sheet;

    public PlanSheetClickListener(HigherPlanBottomSheetFragment sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        HigherPlanBottomSheetFragment sheet = this.sheet;
        switch (mode) {
            case 0:
                {
                    BFFSubscriptionPlan bFFSubscriptionPlan = sheet.higherPlan;
                    // A missing plan skips the view-model update, but the sheet still closes.
                    if (bFFSubscriptionPlan != null) {
                        SelectedPlanViewModel selectedPlanViewModel = (SelectedPlanViewModel) sheet.viewModel.getValue();
                        selectedPlanViewModel.selectedPlan = bFFSubscriptionPlan;
                        selectedPlanViewModel.planLiveData.setValue(bFFSubscriptionPlan);
                    }
                    // dismissAllowingStateLoss avoids the exception a plain dismiss raises once
                    // the host's state has been saved.
                    sheet.dismissAllowingStateLoss();
                    return;
                }
            case 1:
                {
                    BFFSubscriptionPlan bFFSubscriptionPlan = sheet.lowerPlan;
                    if (bFFSubscriptionPlan != null) {
                        SelectedPlanViewModel selectedPlanViewModel2 = (SelectedPlanViewModel) sheet.viewModel.getValue();
                        selectedPlanViewModel2.selectedPlan = bFFSubscriptionPlan;
                        selectedPlanViewModel2.planLiveData.setValue(bFFSubscriptionPlan);
                    }
                    sheet.dismissAllowingStateLoss();
                    return;
                }
            default:
                sheet.dismissAllowingStateLoss();
                return;
        }
    }
}
