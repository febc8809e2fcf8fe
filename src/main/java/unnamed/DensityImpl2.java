/*
 * Holds an immutable pair of display density and font scale, with value equality, hashing and a
 * readable string form.
 */
package unnamed;

public final class DensityImpl2 implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl2(float f, float f2) {
        this.density = f;
        this.fontScale = f2;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl2)) {
            return false;
        }
        DensityImpl2 defaultDensity = (DensityImpl2) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode below.
        return Float.compare(this.density, defaultDensity.density) == 0 && Float.compare(this.fontScale, defaultDensity.fontScale) == 0;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final int hashCode() {
        // Density is weighted by 31 so swapped values usually hash apart, e.g. (2.0, 1.0) and
        // (1.0, 2.0).
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DensityImpl(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        return EnumUtils.appendFloatChar(sb, this.fontScale, ')');
    }
}
