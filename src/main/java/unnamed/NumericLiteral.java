/*
 * A literal constant that holds either a double or a float, with variant recording which
 * constructor was used. resolveType returns the matching primitive type from the module's default
 * type. toString renders the value with a Kotlin-style conversion suffix.
 */
package unnamed;

public final class NumericLiteral extends LiteralValue {
    public final int variant;

    public NumericLiteral(double value) {
        super(value);
        this.variant = 0;
    }

    public NumericLiteral(float value) {
        super(value);
        this.variant = 1;
    }

    @Override
    public final AbstractAnnotatedType resolveType(ModuleDescriptorRef module) {
        switch (this.variant) {
            case 0:
                AbstractDataBinder bi = module.getDefaultType();
                return bi.getPrimitiveType(PrimitiveKind.DOUBLE);
            default:
                AbstractDataBinder bi2 = module.getDefaultType();
                return bi2.getPrimitiveType(PrimitiveKind.FLOAT);
        }
    }

    @Override
    public final String toString() {
        int variant = this.variant;
        Object value = this.value;
        switch (variant) {
            case 0:
                return ((double) ((Number) value).doubleValue()) + ".toDouble()";
            default:
                // For example, a float 2.0f renders as "2.0.toFloat()".
                return ((float) ((Number) value).floatValue()) + ".toFloat()";
        }
    }
}
