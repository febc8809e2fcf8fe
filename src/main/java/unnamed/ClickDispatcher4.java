/*
 * Click listener that sends every click on its view to the held item's print-edition opener.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher4 implements View.OnClickListener {
   public final int kind;
   public final PrimeEpaperItem target;

   public ClickDispatcher4(PrimeEpaperItem target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      PrimeEpaperItem target = this.target;
      // Kind 0 and every other kind make the same call, so the kind value never changes what a
      // click does.
      switch(kind) {
      case 0:
         target.openPrintEdition();
         return;
      default:
         target.openPrintEdition();
         return;
      }
   }
}
