/*
 * Wraps an Rgb color space's transfer functions with clamping to the range of component 0. Mode 0
 * applies the OETF and clamps its output; any other mode clamps the input, then applies the EOTF.
 */
package unnamed;

public final class ScaledUnaryOperator implements Transformer3
{
    public final int mode;
    public final androidx.compose.ui.graphics.colorspace.Rgb parent;
    
    public ScaledUnaryOperator(final androidx.compose.ui.graphics.colorspace.Rgb parent, final int mode) {
        this.mode = mode;
        this.parent = parent;
    }
    
    @Override
    public final double transform(final double n) {
        final androidx.compose.ui.graphics.colorspace.Rgb parent = this.parent;
        switch (this.mode) {
            case 0: {
                return MathUtils2.clamp(parent.getOetfOrig$ui_graphics_release().invoke(n), parent.getMinValue(0), parent.getMaxValue(0));
            }
            default: {
                // For a range of 0 to 1, an input of 1.5 is clamped to 1 before the EOTF runs.
                return parent.getEotfOrig$ui_graphics_release().invoke(MathUtils2.clamp(n, parent.getMinValue(0), parent.getMaxValue(0)));
            }
        }
    }
}
