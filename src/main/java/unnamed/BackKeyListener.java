/*
 * Back-key handler shared by two bottom sheets: kind 0 drives a
 * ComplementaryBenefitsDialogFragment and every other kind drives a TwoFactorAuthBottomSheet, with
 * the target cast to match. Only the release of the back key is consumed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.et.reader.activities.ETActivity;

import java.util.Objects;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final BaseBottomSheetDialog target;

    public BackKeyListener(BaseBottomSheetDialog baseBottomSheetDialog, int i) {
        this.kind = i;
        this.target = baseBottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean z = false;
        switch (this.kind) {
            case 0: {
                ComplementaryBenefitsDialogFragment complementaryBenefitsDialogFragment = (ComplementaryBenefitsDialogFragment) this.target;
                // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so key-down events and all
                // other keys return false and pass on.
                if (i == 4 && keyEvent.getAction() == 1) {
                    BenefitsState value = (BenefitsState) complementaryBenefitsDialogFragment.getViewModel().state.getValue();
                    // In a success, failure or exit state the whole flow is finished; in any other
                    // state the view model steps back one screen.
                    if (!(value instanceof BenefitsSuccessState) && !(value instanceof BenefitsFailureState) && !(value instanceof BenefitsExitState)) {
                        Objects.toString(value);
                        complementaryBenefitsDialogFragment.getViewModel().navigateBack();
                    } else {
                        complementaryBenefitsDialogFragment.finishFlow();
                    }
                    z = true;
                }
                return z;
            }
            default: {
                TwoFactorAuthBottomSheet twoFactorAuthBottomSheet = (TwoFactorAuthBottomSheet) this.target;
                if (i == 4 && keyEvent.getAction() == 1) {
                    // The message is shown on every back release; the activity's back press runs
                    // afterwards only when the holder is set.
                    twoFactorAuthBottomSheet.showMessage("Press again to Exit...");
                    TaggedHolder activityHolder = twoFactorAuthBottomSheet.activityHolder;
                    if (activityHolder != null) {
                        ((BaseActivity2) ((ETActivity) activityHolder.value).getBaseActivity()).onBackPressed();
                    }
                    z = true;
                }
                return z;
            }
        }
    }
}
