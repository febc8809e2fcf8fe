/*
 * Abstract base for a color space identified by an id, a name and a packed model value. Subclasses
 * supply per-component ranges and conversions to and from linear values and into another space.
 * The constructor validates the name and id, and equality, hashing and toString are all built from
 * those three fields.
 */
package unnamed;

public abstract class ColorSpace3 {
   public final int id;
   public final long model;
   public final String name;

   public boolean isWideGamut() {
      return false;
   }

   public ColorSpace3(int id, long model, String name) {
      this.name = name;
      this.model = model;
      this.id = id;
      // An empty name is rejected, as is any id outside -1..63, through Failures.illegalArgument;
      // 63 passes and 64 does not.
      if (name.length() == 0) {
         Failures.illegalArgument("The name of a color space cannot be null and must contain at least 1 character");
         throw null;
      } else if (this.id < -1 || this.id > 63) {
         Failures.illegalArgument("The id must be between -1 and 63");
         throw null;
      }
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ColorSpace3 other = (ColorSpace3)o;
         // Equal only when the concrete class, id, name and packed model all match.
         return this.id != other.id ? false : (!this.name.equals(other.name) ? false : this.model == other.model);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The name hash and model hash are combined with factor 31, multiplied by 31 again, and the
      // id is added. Instances equal under equals share all three inputs, so they always hash
      // alike.
      return this.id + (((this.name.hashCode() * 31) + Long.hashCode(this.model)) * 31);
   }

   public abstract float getMinValue(int component);

   public abstract float getMaxValue(int component);

   public abstract long fromLinear(float v0, float v1, float v2);

   public abstract float toLinear(float v0, float v1, float v2);

   public abstract long connectTo(float v0, float v1, float v2, float alpha, ColorSpace3 colorSpace);

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.name);
      builder.append(" (id=");
      builder.append(this.id);
      builder.append(", model=");
      // The model is printed through ColorModels.describe rather than as its raw long value.
      builder.append(ColorModels.describe(this.model));
      builder.append(')');
      return builder.toString();
   }
}
