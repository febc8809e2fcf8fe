/*
 * A foreground style wrapping one packed color value: it reports that color, derives its alpha
 * from it and has no brush. Equality goes through ColorValues.sameColor, while the hash is taken
 * from the raw long value.
 */
package unnamed;

public final class ColorStyle implements ForegroundStyle {
   public final long value;

   public ColorStyle(long value) {
      this.value = value;
      // 16L is the unspecified color value.
      if (value == 16L) {
         ArgumentChecks.reportIllegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
      }
   }

   @Override
   public float getAlpha() {
      // Alpha is extracted from the packed value rather than stored separately.
      return ColorValues.alpha(this.value);
   }

   @Override
   public long getColor() {
      return this.value;
   }

   @Override
   public BrushValue getBrush() {
      // A solid color has no brush, so callers get null here.
      return null;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ColorStyle)) {
         return false;
      } else {
         ColorStyle otherStyle = (ColorStyle) other;
         if (!ColorValues.sameColor(this.value, otherStyle.value)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      int stableFlags = ColorValues.stableFlags;
      UnsignedLongCompanion companion = UnsignedLongValue.companion;
      // Hashes the stored long directly, so equal raw values always give equal hashes.
      return Long.hashCode(this.value);
   }

   @Override
   public String toString() {
      StringBuilder sb2 = new StringBuilder();
      sb2.append("ColorStyle(value=");
      sb2.append(ColorValues.toDisplayString(this.value));
      sb2.append(")");
      return sb2.toString();
   }
}
