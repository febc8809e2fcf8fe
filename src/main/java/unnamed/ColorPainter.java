/*
 * Paints a single solid colour by passing the stored packed colour to DrawScope.fillRect, along
 * with the alpha and colour filter that the Painter base class last set through setAlpha and
 * setColorFilter. Equality, hashing and toString depend on the colour alone, so two painters with
 * the same colour but different alpha or filters compare equal.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ColorPainter extends Painter
{
    public final long color;
    public float alpha3;
    public ColorFilterHolder colorFilter3;
    public final long intrinsicSize;

    @Override
    public final void setAlpha(final float alpha3) {
        this.alpha3 = alpha3;
    }

    @Override
    public final void setColorFilter(final ColorFilterHolder colorFilter3) {
        this.colorFilter3 = colorFilter3;
    }

    @Override
    public final long getIntrinsicSize() {
        return this.intrinsicSize;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorPainter)) {
            return false;
        }
        final long color = ((ColorPainter)o).color;
        if (!PackedColor.colorsEqual(this.color, color)) {
            b = false;
        }
        return b;
    }

    public ColorPainter(final long color) {
        super();
        this.color = color;
        // Alpha starts at fully opaque and stays there until the base class calls setAlpha.
        this.alpha3 = 1.0f;
        this.intrinsicSize = 9205357640488583168L;
    }

    @Override
    public final void onDraw(final DrawScope drawScope) {
        DrawScope.fillRect(drawScope, this.color, 0L, this.alpha3, this.colorFilter3, 86);
    }

    @Override
    public final int hashCode() {
        final int unspecified = PackedColor.Unspecified;
        final Counter2 b = CounterRegistry.current;
        final long color = this.color;
        // Only the colour is hashed, which matches equals.
        return Long.hashCode(color);
    }

    @Override
    public final String toString() {
        // PackedColor.describe turns the packed long into readable text for the message.
        return "ColorPainter(color=" + PackedColor.describe(this.color) + ")";
    }
}
