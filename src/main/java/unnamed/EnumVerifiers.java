package unnamed;

import com.google.protobuf.Internal;

/**
 * Enum verifiers named by the messages that pass them in their message info.
 */
public final class EnumVerifiers {
    // Enum types not known here: every number is accepted.
    public static final Internal.EnumVerifier FLAGS_VERIFIER = FieldVerifiers.VERIFIER;
    public static final Internal.EnumVerifier freshnessRuleVerifier = FieldVerifiers.VERIFIER;
    public static final Internal.EnumVerifier batteryLevelRuleVerifier = FieldVerifiers.VERIFIER;

    // SortOptions (datastore protobuf): type_ holds 0 to 4, mode_ 0 to 2 (see getType/getMode).
    public static final androidx.datastore.preferences.protobuf.Internal.EnumVerifier SORT_TYPE_VERIFIER =
            number -> number >= 0 && number <= 4;
    public static final androidx.datastore.preferences.protobuf.Internal.EnumVerifier SORT_MODE_VERIFIER =
            number -> number >= 0 && number <= 2;

    private EnumVerifiers() {
    }
}
