/*
 * Pairs a packed color and a blend-mode int with a platform ColorFilter that is built once in the
 * constructor. Equality and hashing use only color and blendMode, not the filter object, so two
 * holders built from the same inputs compare equal.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class ColorFilterHolder {
    public final long color;
    public final int blendMode;
    public final ColorFilter colorFilter;

    public ColorFilterHolder(final long color, final int blendMode) {
        super();
        ColorFilter filter;
        // On API 29 (Q) and later the filter comes from BlendModeFilterFactory after prepare().
        // Older versions fall back to a PorterDuffColorFilter with the mode mapped by
        // toPorterDuffMode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendModeFilterFactory.prepare();
            filter = BlendModeFilterFactory.create(ComposeColors.toArgb(color), ContentCaptureSessionHelper.toBlendMode(blendMode));
        } else {
            filter = new PorterDuffColorFilter(ComposeColors.toArgb(color), ContentCaptureSessionHelper.toPorterDuffMode(blendMode));
        }
        this.colorFilter = filter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorFilterHolder)) {
            return false;
        }
        final ColorFilterHolder other = (ColorFilterHolder)o;
        return PackedColor.colorsEqual(this.color, other.color) && this.blendMode == other.blendMode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.blendMode) + ((Long.hashCode(this.color) * 31));
    }

    @Override
    public final String toString() {
        // The result starts with BlendModeColorFilter(color= and ends with the blend mode's name
        // and a closing parenthesis.
        final StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        ColorTextUtils.appendColor(this.color, ", blendMode=", sb);
        sb.append((Object)DelayUtils.blendModeName(this.blendMode));
        sb.append(')');
        return sb.toString();
    }
}
