/*
 * Records a view through a WeakRef, together with the view's canonical class name and a listener.
 */
package unnamed;

import android.view.View;

public final class ViewInfo {
   public final WeakRef viewHelper;
   public final String className;
   public final ViewEventListener listener;

   public ViewInfo(View view, ViewEventListener listener) {
      this.viewHelper = new WeakRef(view);
      // getCanonicalName returns null for anonymous and local classes, so className can be null.
      String name = view.getClass().getCanonicalName();
      this.className = name;
      this.listener = listener;
   }
}
