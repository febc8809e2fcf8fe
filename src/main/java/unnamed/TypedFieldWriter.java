/*
 * Encodes one value into a Firebase ValueEncoderContext, and the kind fixed at construction picks
 * the value type.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Writes a String (kind 0) or a Boolean (any other kind) to the given value context.
 */
public final class TypedFieldWriter implements ViewStateHolder3 {
    public final int kind;

    public TypedFieldWriter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void write(final Object object, final Object value) throws IOException {
        switch (kind) {
            case 0:
                // Kind 0 passes the String through as it is, so an object that is not a String
                // fails the cast.
                final String stringVar = (String) object;
                ((ValueEncoderContext) value).add(stringVar);
                break;
            default:
                // Any other kind casts and unboxes, so a null object throws NullPointerException.
                final Boolean booleanVar = (Boolean) object;
                ((ValueEncoderContext) value).add(booleanVar.booleanValue());
                break;
        }
    }
}
