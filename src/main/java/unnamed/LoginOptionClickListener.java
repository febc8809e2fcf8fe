/*
 * Click listener for the login options bottom sheet whose option code picks the action. Every
 * option first dismisses the sheet with dismissAllowingStateLoss. Option 0 stops there, option 1
 * then calls onPrimarySelected on the sheet's listener, and any other value calls
 * onSecondarySelected.
 */
package unnamed;

import android.view.View;

import com.et.reader.fragments.login.LoginOptionsBottomSheet;
import com.et.reader.fragments.login.LoginOptionsSelectedListener;

public final class LoginOptionClickListener implements View.OnClickListener {
    public final int option;
    public final LoginOptionsBottomSheet sheet;

    /**
     * The option is stored unchecked; every value other than 0 and 1 falls to the secondary
     * branch, so 2 and 7 behave the same.
     */
    public LoginOptionClickListener(LoginOptionsBottomSheet loginOptionsBottomSheet, int i) {
        this.option = i;
        this.sheet = loginOptionsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.option;
        LoginOptionsBottomSheet loginOptionsBottomSheet = this.sheet;
        switch (i) {
            case 0:
                LoginOptionsBottomSheet.Companion companion = LoginOptionsBottomSheet.Companion;
                loginOptionsBottomSheet.dismissAllowingStateLoss();
                return;
            case 1:
                LoginOptionsBottomSheet.Companion companion2 = LoginOptionsBottomSheet.Companion;
                // Dismissal happens before the callback, and a null listener means the sheet
                // simply closes with no selection reported.
                loginOptionsBottomSheet.dismissAllowingStateLoss();
                LoginOptionsSelectedListener loginOptionsSelectedListener = loginOptionsBottomSheet.listener;
                if (loginOptionsSelectedListener != null) {
                    loginOptionsSelectedListener.onPrimarySelected();
                    return;
                }
                return;
            default:
                LoginOptionsBottomSheet.Companion companion3 = LoginOptionsBottomSheet.Companion;
                loginOptionsBottomSheet.dismissAllowingStateLoss();
                LoginOptionsSelectedListener loginOptionsSelectedListener2 = loginOptionsBottomSheet.listener;
                if (loginOptionsSelectedListener2 != null) {
                    loginOptionsSelectedListener2.onSecondarySelected();
                    return;
                }
                return;
        }
    }
}
