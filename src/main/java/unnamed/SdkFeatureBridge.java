/*
 * Shows three restore-flow dialogs, a login mapping prompt carrying the user id, a success sheet
 * and a failure sheet, on the fragment manager obtained from the SDK. Each method builds its
 * fragment, then shows it only if that manager exists, has not saved its state and is not
 * destroyed, because showing a dialog commits a fragment transaction. Any exception is swallowed,
 * so a dialog that cannot be shown is skipped without notice.
 */
package unnamed;



import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.et.markets.traderecos.TradeRecoSdk;



public final class SdkFeatureBridge {
  public final int kind;

  public SdkFeatureBridge(int k) {
    this.kind = k;
  }

  public void showRestoreButtonDialog(String userId) {
    try {
      PrimeLoginMappingDialog dialog = new PrimeLoginMappingDialog();
      // The user id and page name travel as fragment arguments, so the dialog can still read them
      // after it is recreated.
      Bundle args = new Bundle();
      args.putString(PrimeLoginMappingDialog.userIdKey, userId);
      args.putString(
          PrimeLoginMappingDialog.popupPageNameKey,
          "Restore Button_Same App_Login Saved");
      dialog.setArguments(args);
      FragmentManager fm = TradeRecoSdk.getTradeRecoFragmentManager();
      if (fm != null && !fm.isStateSaved() && !fm.isDestroyed()) {
        dialog.show(fm, "prime_mapping");
      }
    } catch (Exception ignored) {
    }
  }

  public void showRestoreSuccessDialog() {
    try {
      DialogFragment dialog = new com.et.reader.restore.fragment.RestoreSuccessBottomSheetFragment();
      FragmentManager fm = TradeRecoSdk.getTradeRecoFragmentManager();
      if (fm != null && !fm.isStateSaved() && !fm.isDestroyed()) {
        dialog.show(fm, "restore_success");
      }
    } catch (Exception ignored) {
    }
  }

  public void showRestoreFailureDialog() {
    try {
      RestoreFailureBottomSheet sheet = new RestoreFailureBottomSheet();
      sheet.setSource("alpha_trades");
      FragmentManager fm = TradeRecoSdk.getTradeRecoFragmentManager();
      if (fm != null && !fm.isStateSaved() && !fm.isDestroyed()) {
        sheet.show(fm, "restore_failure");
      }
    } catch (Exception ignored) {
    }
  }

}
