/*
 * Immutable speed and pitch pair for playback. Both values must be positive. The constructor also
 * stores speed in thousandths, rounded to the nearest integer. Equality compares the two floats
 * exactly, hashCode is built from their raw bits, and toString prints two decimals in the US
 * locale. The field keys are the base-36 strings of 0 and 1, which are "0" and "1".
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters2 {
   public static final PlaybackParameters2 DEFAULT = new PlaybackParameters2(1.0F, 1.0F);
   public static final String FIELD_SPEED;
   public static final String FIELD_PITCH;
   public final float speed;
   public final float pitch;
   public final int scaledSpeedMillis;

   static {
      int sdkInt = androidx.media3.common.util.Util.SDK_INT;
      FIELD_SPEED = Integer.toString(0, 36);
      FIELD_PITCH = Integer.toString(1, 36);
   }

   public PlaybackParameters2(float speed, float pitch) {
      // Zero, negative values and NaN all fail these checks, since NaN > 0 is false.
      Preconditions2.checkArgument(speed > 0.0F);
      Preconditions2.checkArgument(pitch > 0.0F);
      this.speed = speed;
      this.pitch = pitch;
      // For example, speed 1.5 gives 1500 and speed 2 gives 2000.
      this.scaledSpeedMillis = Math.round(speed * 1000.0F);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else {
         if(other != null) {
            // Requires the exact class, so an instance of any other type is never equal.
            if(PlaybackParameters2.class == other.getClass()) {
               matches: {
                  PlaybackParameters2 playbackParameters = (PlaybackParameters2) other;
                  float value = this.speed;
                  float otherValue = playbackParameters.speed;
                  // Float == treats 0.0 and -0.0 as equal, but the constructor rejects both, so
                  // equals stays consistent with the raw-bit hash.
                  if(value == otherValue) {
                     value = this.pitch;
                     otherValue = playbackParameters.pitch;
                     if(value == otherValue) {
                        break matches;
                     }
                  }

                  result = false;
                  return result;
               }

               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from 527 (17 × 31), then mixes in speed and pitch with multiplier 31.
      return (527 + Float.floatToRawIntBits(this.speed)) * 31 + Float.floatToRawIntBits(this.pitch);
   }

   @Override
   public final String toString() {
      Object[] values = new Object[]{Float.valueOf(this.speed), Float.valueOf(this.pitch)};
      int sdkInt = androidx.media3.common.util.Util.SDK_INT;
      // Locale.US keeps the decimal point a dot. For example, speed 1.5 and pitch 1 print as
      // speed=1.50, pitch=1.00.
      return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", values);
   }

}
