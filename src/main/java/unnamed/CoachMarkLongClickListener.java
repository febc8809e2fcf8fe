/*
 * Shows a coach mark on a long press, but only when the touch host has a coach-mark action and its
 * last touch point lies inside the host's target bounds.
 */
package unnamed;

import android.view.View;

import com.et.reader.fragments.TabbedFragment$preparePager$1$showForYouCoachMark$1$1;

public final class CoachMarkLongClickListener implements View.OnLongClickListener {
   public final CoachMarkTouchHost host;

   public CoachMarkLongClickListener(CoachMarkTouchHost host) {
      this.host = host;
   }

   /**
    * Returns true, consuming the press, only after the coach mark is shown. Otherwise it returns
    * false.
    */
   public final boolean onLongClick(View view) {
      CoachMarkTouchHost host = this.host;
      TabbedFragment$preparePager$1$showForYouCoachMark$1$1 coachMark = host.coachMarkAction;
      if (coachMark == null) {
         return false;
      } else {
         if (host.targetBounds.contains((int)host.touchX, (int)host.touchY)) {
            coachMark.showCoachMark(host);
            return true;
         } else {
            return false;
         }
      }
   }
}
