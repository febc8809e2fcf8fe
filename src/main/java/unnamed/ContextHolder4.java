/*
 * Stores a Context picked by mode: mode 1 keeps the given context as is, and any other mode keeps
 * its application context, or null when none is given.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder4 {
   public Boolean flag;
   public final Context appContext;

   public ContextHolder4(Context context, int mode) {
      switch (mode) {
         case 1:
            this.appContext = context;
            break;
         default:
            if (context == null) {
               context = null;
            } else {
               context = context.getApplicationContext();
            }

            this.appContext = context;
            break;
      }

   }
}
