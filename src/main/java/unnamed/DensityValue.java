/*
 * Immutable density and font scale pair implementing Density. equals compares both floats with
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0. The hash is 31 times density's hash
 * plus fontScale's hash.
 */
package unnamed;

public final class DensityValue implements Density {
  public final float fontScale;
  
  public DensityValue(float density, float fontScale) {
    this.density = density;
    this.fontScale = fontScale;
  }
  
  @Override
  public final float getDensity() {
    return density;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DensityValue)) {
      return false;
    }
    DensityValue value = (DensityValue) other;
    if (Float.compare(density, value.density) != 0) {
      return false;
    }
    return Float.compare(fontScale, value.fontScale) == 0;
  }
  
  @Override
  public final float getFontScale() {
    return fontScale;
  }
  
  @Override
  public final int hashCode() {
    return Float.hashCode(fontScale) + (Float.hashCode(density) * 31);
  }
  
  @Override
  public final String toString() {
    // Prints as DensityImpl(density=2.0, fontScale=1.0); DensityFormatter appends the scale and
    // the closing parenthesis.
    StringBuilder sb = new StringBuilder("DensityImpl(density=");
    sb.append(density);
    sb.append(", fontScale=");
    return DensityFormatter.format(sb, fontScale, ')');
  }
  
  public final float density;
}
