/*
 * Writes the captured time under PreferenceStore2.TIME_KEY into the MutablePreferences it is
 * invoked with, and returns null as its Kotlin function result.
 */
package unnamed;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function1;

public final class LongValueWriter implements Function1 {
   public final long time;

   public LongValueWriter(long time) {
      this.time = time;
   }

   @Override
   public final Object invoke(Object snapshot) {
      ((MutablePreferences) snapshot).set(PreferenceStore2.TIME_KEY, this.time);
      return null;
   }
}
