/*
 * A value object holding one font weight adjustment. Equality, hash code and string form all come
 * from that one int, so two instances with the same adjustment work as the same key in maps and
 * sets.
 */
package unnamed;

public final class FontWeightAdjustmentInterceptor implements BeginGate {
    public final int fontWeightAdjustment;

    public FontWeightAdjustmentInterceptor(int n) {
        this.fontWeightAdjustment = n;
    }

    @Override
    public final boolean equals(Object v) {
        if(this == v) {
            return true;
        }
        else if(!(v instanceof FontWeightAdjustmentInterceptor)) {
            return false;
        }

        return this.fontWeightAdjustment == ((FontWeightAdjustmentInterceptor)v).fontWeightAdjustment ? true : false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(((String)"AndroidFontResolveInterceptor(fontWeightAdjustment="));
        // The fixed prefix is followed by the adjustment and ')', both handed to the helper to
        // append.
        return StringUtils.appendAndClose(builder, this.fontWeightAdjustment, ')');
    }
}
