/*
 * Scales the source's Float percent to a 0–255 alpha by multiplying by 2.55, so 40 gives 102. A
 * null source value gives null.
 */
package unnamed;

public final class PercentToAlphaValue extends DispatchHolder {
    public final DispatchHolder source;

    public PercentToAlphaValue(DispatchHolder source2) {
        super(11);
        this.source = source2;
    }

    @Override
    public final Object getSecondValue(AnimationBounds animationBounds) {
        Float percent = (Float) (Object) this.source.value;
        if (percent == null) {
            return null;
        }
        return Float.valueOf(percent.floatValue() * 2.55f);
    }
}
