/*
 * Holds static defaults (two shared BorderStyle instances, three AlphaLevels sets and two lookup
 * keys) and a Colors factory that builds a style from defaultsMask bits.
 */
package unnamed;

import androidx.media3.exoplayer.dash.manifest.Descriptor;

public abstract class ToggleDefaultsKt {
   public static final Descriptor localColorScheme;
   public static final CredentialConfig localTextStyle;
   public static final BorderStyle enabledColors;
   public static final BorderStyle disabledColors;
   public static final AlphaLevels highAlpha;
   public static final AlphaLevels mediumAlpha;
   public static final AlphaLevels lowAlpha;

   /**
    * Bit 1 of defaultsMask sets checked to true and bit 2 sets the scale to NaN instead of 24, so
    * mask 3 gives checked with NaN. If the Boolean read for localColorScheme is true, the work
    * goes to rememberSurfaceState with changed & 1022. Otherwise the shared enabledColors or
    * disabledColors is returned when almostEqual accepts the scale as NaN, and a new BorderStyle
    * is built in any other case.
    */
   public static final ModifierNodeFactory Colors(int changed, int defaultsMask, hw1 composer) {
      boolean checked;
      if ((defaultsMask & 1) != 0) {
         checked = true;
      } else {
         checked = false;
      }

      float checkedScale;
      if ((defaultsMask & 2) != 0) {
         checkedScale = Float.NaN;
      } else {
         checkedScale = 24.0F;
      }

      long checkedColor = PackedColor.Unset;
      pw1 composerImpl = (pw1)composer;
      if ((Boolean)composerImpl.j(localColorScheme)) {
         composerImpl.b0(96412190);
         SurfaceState state = SurfaceStateFactory.rememberSurfaceState(checked, checkedScale, checkedColor, composerImpl, changed & 1022, 0);
         composerImpl.q(false);
         return state;
      }

      composerImpl.b0(96503175);
      composerImpl.q(false);
      if (FloatFormatter.almostEqual(checkedScale, Float.NaN) && PackedColor.colorsEqual(checkedColor, checkedColor)) {
         if (checked) {
            return enabledColors;
         }

         return disabledColors;
      }

      return new BorderStyle(checked, checkedScale, checkedColor);
   }

   static {
      localColorScheme = new Descriptor(LocalDefault.flagFactory);
      localTextStyle = new CredentialConfig(LocalDefault.configFactory);
      long unsetColor = PackedColor.Unset;
      // Shared instances returned by Colors, so the common case allocates nothing per call.
      enabledColors = new BorderStyle(true, Float.NaN, unsetColor);
      disabledColors = new BorderStyle(false, Float.NaN, unsetColor);
      highAlpha = new AlphaLevels(0.16F, 0.24F, 0.08F, 0.24F);
      mediumAlpha = new AlphaLevels(0.08F, 0.12F, 0.04F, 0.12F);
      lowAlpha = new AlphaLevels(0.08F, 0.12F, 0.04F, 0.1F);
   }
}
