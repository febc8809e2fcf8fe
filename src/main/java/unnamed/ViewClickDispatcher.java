/*
 * Click listener that routes to one of two QuickReadsView actions by a fixed code: 0 calls
 * handleClick on its qrControls, and any other value calls showLoading.
 */
package unnamed;

import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {
   public final int action;
   public final QuickReadsView owner;

   public ViewClickDispatcher(QuickReadsView owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         this.owner.qrControls.handleClick();
         return;
      default:
         this.owner.showLoading();
         return;
      }
   }
}
