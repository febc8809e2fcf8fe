/*
 * Supplies a fixed density and font scale of 1.0 for any id, because both switches return 1.0 in
 * every case, including unknown ids.
 */
package unnamed;

public final class ConstantScaleProvider implements androidx.compose.ui.unit.Density {
   public final int id;

   public ConstantScaleProvider(int id) {
      this.id = id;
   }

   @Override
   public final float getDensity() {
      switch(this.id) {
         case 0:
            return 1.0F;
         default:
            return 1.0F;
      }
   }

   @Override
   public final float getFontScale() {
      switch(this.id) {
         case 0:
            return 1.0F;
         default:
            return 1.0F;
      }
   }
}
