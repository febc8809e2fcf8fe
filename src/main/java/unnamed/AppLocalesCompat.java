/*
 * Static helpers that cast an untyped argument to the platform LocaleManager and then read or
 * replace the app's own locale list.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class AppLocalesCompat {
   /**
    * A non-LocaleManager argument throws ClassCastException at the cast.
    */
   public static LocaleList getApplicationLocales2(Object localeManager) {
      return ((LocaleManager)localeManager).getApplicationLocales();
   }

   public static void setApplicationLocales2(Object localeManager, LocaleList locales) {
      ((LocaleManager)localeManager).setApplicationLocales(locales);
   }
}
