/*
 * Passes a spatialization behavior value straight to an AudioAttributes builder.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
   public static void applySpatialization(AudioAttributes.Builder builder, int i) {
      builder.setSpatializationBehavior(i);
   }
}
