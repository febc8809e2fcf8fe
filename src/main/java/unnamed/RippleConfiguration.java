/*
 * Value holder for one packed color, which its only constructor sets to PackedColor.Unset.
 * Equality goes through PackedColor.colorsEqual rather than ==, the hash is Long.hashCode(color)
 * times 31, and toString always reports rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration {

    public final long color;

    public RippleConfiguration() {
        this.color = PackedColor.Unset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RippleConfiguration) && PackedColor.colorsEqual(this.color, ((RippleConfiguration) obj).color);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = PackedColor.Unspecified;
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        return "RippleConfiguration(color=" + PackedColor.describe(this.color) + ", rippleAlpha=null)";
    }
}
