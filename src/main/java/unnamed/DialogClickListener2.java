/*
 * Handles clicks on the prime-message bottom sheet's buttons, with a mode fixed at construction.
 * Mode 0 only dismisses the sheet. Any other mode dismisses it and, when the sheet is in the guest
 * purchase flow, either shows a fragment through BaseActivity2 or hands the flow to the hosting
 * ETActivity. Which of the two happens depends on Utility.isPostPurchaseBenefitEnabled.
 */
package unnamed;

import com.et.reader.util.Utility;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.et.reader.activities.ETActivity;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int mode;
    public final PrimeMessageBottomSheet dialog;

    public DialogClickListener2(final PrimeMessageBottomSheet PrimeMessageBottomSheet, final int i) {
        super();
        mode = i;
        dialog = PrimeMessageBottomSheet;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                dialog.dismissAllowingStateLoss();
                if (dialog.mode == PurchaseFlowType.GUEST_PURCHASE_FLOW) {
                    if (Utility.isPostPurchaseBenefitEnabled()) {
                        // Nothing is shown unless the hosting activity is a BaseActivity2; the
                        // purchase source is passed only when that activity is also an ETActivity,
                        // otherwise null.
                        BaseActivity2 baseActivity = dialog.getActivity() instanceof BaseActivity2 ? (BaseActivity2) dialog.getActivity() : null;
                        if (baseActivity != null) {
                            FragmentActivity baseActivity1 = dialog.getActivity();
                            FragmentManager fragmentManager = baseActivity1 != null ? baseActivity1.getSupportFragmentManager() : null;
                            FragmentActivity baseActivity2 = dialog.getActivity();
                            ETActivity ETActivity = baseActivity2 instanceof ETActivity ? (ETActivity) baseActivity2 : null;
                            BaseActivity2.showFragment(fragmentManager, ETActivity != null ? ETActivity.purchaseSource : null, null);
                        }
                    } else {
                        // This branch checks the dialog's context rather than its activity; if the
                        // context is not an ETActivity, the click ends after the dismissal.
                        final Context context = dialog.getContext();
                        ETActivity ETActivity = null;
                        if (context instanceof ETActivity) {
                            ETActivity = (ETActivity) context;
                        }
                        if (ETActivity != null) {
                            ETActivity.onGuestPurchaseFlow();
                        }
                    }
                }
            }
        }
    }

}
