/*
 * Click handler for the screener detail dialog's buttons, where kind picks the behaviour. 0 leaves
 * the screen, 1 saves the screener or asks for login, and any other value launches a request for
 * the current screener id on the view model's coroutine scope. Every path dismisses the dialog.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.et.reader.activities.BaseActivity;
import com.et.reader.screener.data.request.ScreenerRequestUiModel;

public final class DialogClickListener5 implements View.OnClickListener {
   public final int kind;
   public final AlertDialog dialog;
   public final ScreenerDetailFragment fragment;


   /**
    * This constructor always gives kind 0, the leave-screen button.
    */
   public DialogClickListener5(AlertDialog dialog, ScreenerDetailFragment fragment) {
      this.kind = 0;
      this.dialog = dialog;
      this.fragment = fragment;
   }

   public DialogClickListener5(ScreenerDetailFragment fragment, AlertDialog dialog, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Dialog dialog = this.dialog;
      ScreenerDetailFragment fragment = this.fragment;
      switch (kind) {
         case 0:
            dialog.dismiss();
            // hasShownDialog is set before the back press, so the fragment knows the dialog has
            // already been seen when back handling runs again. The host context must be a
            // BaseActivity, or the cast throws.
            fragment.hasShownDialog = true;
            ((BaseActivity) fragment.getHostContext()).onBackPressed();
            return;
         case 1:
            SharedPreferences prefs = AppPreferences.prefs;
            if (com.et.reader.util.Utils.isUserLoggedIn()) {
               // Saving needs a logged-in user; otherwise the login screen opens instead, and the
               // dialog is dismissed either way.
               fragment.getViewModel().saveScreener();
            } else {
               fragment.openLoginScreen();
            }
            dialog.dismiss();
            return;
         default:
            ScreenerViewModel viewModel = fragment.getViewModel();
            ScreenerRequestUiModel value = (ScreenerRequestUiModel)viewModel.screenerRequest.getValue();
            // No request value, or one with no screener id, skips the launch but still dismisses
            // the dialog.
            if (value != null) {
               Integer screenerId = value.getScreenerId();
               if (screenerId != null) {
                  int screenerIdValue = screenerId;
                  CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ScreenerRequestLambda(viewModel, screenerIdValue, null, 0), 3);
               }
            }

            dialog.dismiss();
            return;
      }
   }
}
