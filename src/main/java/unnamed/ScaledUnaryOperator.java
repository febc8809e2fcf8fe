package unnamed;

public final class ScaledUnaryOperator implements Transformer3
{
    public final int mode;
    public final RgbColorSpace parent;
    
    public ScaledUnaryOperator(final RgbColorSpace parent, final int mode) {
        this.mode = mode;
        this.parent = parent;
    }
    
    @Override
    public final double transform(final double n) {
        final RgbColorSpace parent = this.parent;
        switch (this.mode) {
            // Mode 0 clamps the output to [min, max]. Other modes clamp the input before the
            // transform.
            case 0: {
                return MathUtils2.clamp(parent.rawOetf.transform(n), parent.min, parent.max);
            }
            default: {
                return parent.rawEotf.transform(MathUtils2.clamp(n, parent.min, parent.max));
            }
        }
    }
}
