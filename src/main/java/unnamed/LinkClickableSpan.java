/*
 * A clickable text span that underlines its text and passes taps to a View.OnClickListener. The
 * mode decides whether that listener must be present.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickableSpan extends ClickableSpan {
   public final int mode;
   public final View.OnClickListener listener;

   public LinkClickableSpan(int mode, View.OnClickListener listener) {
      this.mode = mode;
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
      // Mode 0 calls the listener without a null check, so it must be non-null in that mode.
      case 0:
         this.listener.onClick(view);
         return;
      default:
         // Any other mode tolerates a missing listener
         if (this.listener != null) {
            this.listener.onClick(view);
         }
      }
   }

   @Override
   public final void updateDrawState(TextPaint drawState) {
      // Only underlining is set here. Because super is not called, the base span's link colour is
      // not applied.
      drawState.setUnderlineText(true);
   }
}
