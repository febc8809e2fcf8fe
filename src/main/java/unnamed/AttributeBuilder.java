/*
 * Builds a ShimmerValueHolder whose data is a ThumbDrawStyle. The variant chosen at construction
 * decides two things: the initial clipping, and whether attribute parsing also reads two shadow
 * values. Variant 1 keeps the default clipping and adds its extra attributes on top of the base
 * parsing. Every other variant sets clipped and leaves attribute parsing entirely to the base
 * class.
 */
package unnamed;

import android.content.res.TypedArray;

public final class AttributeBuilder extends ShimmerValueHolder {
   public final int variant;

   public AttributeBuilder(int variant) {
      super(4);
      this.variant = variant;
      switch (variant) {
         case 1:
            break;
         default:
            ThumbDrawStyle style = (ThumbDrawStyle)this.data;
            style.clipped = true;
      }
   }

   @Override
   public ShimmerValueHolder applyAttributes(TypedArray array) {
      switch (this.variant) {
         case 1:
            ThumbDrawStyle style = (ThumbDrawStyle)this.data;
            // Base attributes are applied first, so indexes 2 and 11 below override them; an index
            // that is absent keeps the current field value.
            super.applyAttributes(array);
            if (array.hasValue(2)) {
               style.shadowAlpha = array.getColor(2, style.shadowAlpha);
            }

            if (array.hasValue(11)) {
               style.shadowColor = array.getColor(11, style.shadowColor);
            }

            return this;
         default:
            return super.applyAttributes(array);
      }
   }

   @Override
   public final ShimmerValueHolder copyWithConfig() {
      // Returns the same instance rather than a new holder.
      return this;
   }
}
