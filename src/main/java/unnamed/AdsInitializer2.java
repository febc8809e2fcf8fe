/*
 * Checks whether the app package has a drawable resource whose name is a number.
 */
package unnamed;

import android.content.Context;

public final class AdsInitializer2 {

   public static final AdsInitializer2 instance = new AdsInitializer2();
   public Context context;

   public AdsInitializer2() {
   }

   public AdsInitializer2(Context context) {
      this.context = context;
   }

   /**
    * Needs a context from the second constructor. The id is unboxed, so a null id throws, and
    * getIdentifier returns 0 when no such resource exists.
    */
   public boolean hasDrawableResource(Integer id) {
      int value = id;
      Context context = this.context;
      return context.getResources().getIdentifier(String.valueOf(value), "drawable", context.getPackageName()) != 0;
   }
}
