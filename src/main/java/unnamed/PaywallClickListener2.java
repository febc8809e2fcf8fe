/*
 * Click handler for a video paywall binding: a click toggles the player view's controls when the
 * player has a control object, and does nothing otherwise.
 */
package unnamed;

import com.et.reader.activities.databinding.BottomSheetVideoPaywallBinding;

import android.view.View;

import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet;

public final class PaywallClickListener2 implements View.OnClickListener {
   public final int type;
   public final BottomSheetVideoPaywallBinding paywallConfig;

   public PaywallClickListener2(BottomSheetVideoPaywallBinding paywallConfig, int type) {
      this.type = type;
      this.paywallConfig = paywallConfig;
   }

   @Override
   public final void onClick(View view) {
      PaywallVideoBlockerBottomSheet.Companion companion;
      in.slike.player.ui.PlayerControl control;
      // Every branch ends the same way; the type only decides which companion object, if any, is
      // read first.
      switch (this.type) {
         case 0:
            companion = PaywallVideoBlockerBottomSheet.Companion;
            control = this.paywallConfig.playerView.getControl();
            // If the player view has no control, the click is ignored.
            if (control != null) {
               control.toggleControls();
               return;
            }
            break;
         case 1:
            control = this.paywallConfig.playerView.getControl();
            if (control != null) {
               control.toggleControls();
               return;
            }
            break;
         case 2:
            PrintViewFragment.Companion printCompanion = PrintViewFragment.Companion;
            control = this.paywallConfig.playerView.getControl();
            if (control != null) {
               control.toggleControls();
               return;
            }
            break;
         default:
            control = this.paywallConfig.playerView.getControl();
            if (control != null) {
               control.toggleControls();
               return;
            }
      }
   }
}
