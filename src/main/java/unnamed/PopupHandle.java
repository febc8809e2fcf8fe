/*
 * Contract for a popup that exposes its ListView content, dismissal, showing state and an update
 * call.
 */
package unnamed;

import android.widget.ListView;

public interface PopupHandle {
   ListView getContentView();

   void dismiss();

   boolean isShowing();

   void update();
}
