/*
 * Click handler shared by the buttons of ActivationBottomSheetFragment. The mode, fixed at
 * construction, decides what a click does. Every mode ends by dismissing the sheet with
 * dismissAllowingStateLoss. Modes 0, 1 and 7 first ask the fragment's listener to reload the page.
 * Mode 6 first reports the merchant call-to-action and then reloads. Modes 2 to 5, and any
 * unlisted value, only dismiss. Each call to the listener is skipped when the fragment's listener
 * is null.
 */
package unnamed;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivationBottomSheetFragment fragment;

    public DialogButtonClickListener(ActivationBottomSheetFragment activationBottomSheetFragment, int i) {
        this.mode = i;
        this.fragment = activationBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment's listener is read at click time rather than at construction, so a listener
        // set after this handler was created is still used.
        int i = this.mode;
        ActivationBottomSheetFragment activationBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                if (activationBottomSheetFragment.listener != null) {
                    activationBottomSheetFragment.listener.reloadPage();
                }
                // dismissAllowingStateLoss still dismisses after the fragment's state has been
                // saved, where a plain dismiss would throw.
                activationBottomSheetFragment.dismissAllowingStateLoss();
                return;
            case 1:
                if (activationBottomSheetFragment.listener != null) {
                    activationBottomSheetFragment.listener.reloadPage();
                }
                activationBottomSheetFragment.dismissAllowingStateLoss();
                return;
            case 2:
                activationBottomSheetFragment.dismissAllowingStateLoss();
                return;
            case 3:
                activationBottomSheetFragment.dismissAllowingStateLoss();
                return;
            case 4:
                activationBottomSheetFragment.dismissAllowingStateLoss();
                return;
            case 5:
                activationBottomSheetFragment.dismissAllowingStateLoss();
                return;
            case 6:
                // The merchant call-to-action is reported before the reload. The null check is
                // repeated, so the reload depends on the listener as it stands after
                // clickMerchantCta returns.
                if (activationBottomSheetFragment.listener != null) {
                    activationBottomSheetFragment.listener.clickMerchantCta();
                }
                if (activationBottomSheetFragment.listener != null) {
                    activationBottomSheetFragment.listener.reloadPage();
                }
                activationBottomSheetFragment.dismissAllowingStateLoss();
                return;
            case 7:
                if (activationBottomSheetFragment.listener != null) {
                    activationBottomSheetFragment.listener.reloadPage();
                }
                activationBottomSheetFragment.dismissAllowingStateLoss();
                return;
            // An unknown mode falls back to a plain dismiss, so the sheet never stays open after a
            // click.
            default:
                activationBottomSheetFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
