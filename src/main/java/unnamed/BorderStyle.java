/*
 * Holds a border's settings (whether it is enabled, its width and its color) and turns them into a
 * painter for a given interaction source. equals and hashCode both use all three fields, so equal
 * styles hash alike.
 */
package unnamed;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class BorderStyle implements BorderEffectFactory {
    public final boolean enabled;

    public final float width;

    public final long color;

    public BorderStyle(boolean enabled, float width, long color) {
        this.enabled = enabled;
        this.width = width;
        this.color = color;
    }


    @Override
    public final KeyHandlerBase createBorderPainter(MutableInteractionSource scope) {
        // The listener is given this whole style. The painter gets the enabled flag and the width
        // as separate arguments; color is not passed to it.
        BorderPainterListener onDraw = new BorderPainterListener(this, 1);
        return new BorderPainter(scope, this.enabled, this.width, onDraw);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ||
                ((obj instanceof BorderStyle) &&
                        this.enabled == ((BorderStyle) obj).enabled &&
                        cd3.a(this.width, ((BorderStyle) obj).width) &&
                        mn1.c(this.color, ((BorderStyle) obj).color));
    }


    @Override
    public final int hashCode() {
        // The hash starts from the enabled flag, mixes in the width and adds the color's hash
        // last.
        int hashCode = Boolean.hashCode(this.enabled);
        int hashCode2 = NumberFormatter.hashFloat(this.width, hashCode * 31, 961);
        return Long.hashCode(this.color) + hashCode2;
    }
}
