package unnamed;

import com.google.protobuf.Internal;

/**
 * Enum verifiers passed in the message info of protobuf-lite messages whose enum types are not
 * known here. Each accepts every number, so a value is kept in its field rather than moved to the
 * unknown fields.
 */
public final class FieldVerifiers implements Internal.EnumVerifier {
    public static final FieldVerifiers DEFAULT_VERIFIER = new FieldVerifiers();
    public static final FieldVerifiers VERIFIER = new FieldVerifiers();
    public static final FieldVerifiers ENUM_VERIFIER = new FieldVerifiers();
    public static final FieldVerifiers verifier = new FieldVerifiers();

    private FieldVerifiers() {
    }

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
