/*
 * Validates and holds a list of credential options with a fallback flag. The list must be non-null
 * and non-empty, and a RestoreCredentialRequest option may only appear as the sole entry.
 */
package unnamed;

import androidx.credentials.CredentialOption;

import java.util.List;

public final class CredentialRequest {
    public final boolean allowFallback;
    public final List options;

    public CredentialRequest(List options, boolean allowFallback) {
        // Dereferencing the list here makes a null argument fail with NullPointerException before
        // any field is set.
        options.getClass();
        this.options = options;
        this.allowFallback = allowFallback;
        if (options.isEmpty()) {
            ThrowHelper.throwIllegalArgument("credentialOptions should not be empty");
            throw null;
        }
        // A single option passes unchecked, so a lone RestoreCredentialRequest is accepted; with
        // two or more options, any such option is rejected.
        if (options.size() > 1) {
            if (!options.isEmpty()) {
                for (CredentialOption option : (List<CredentialOption>) options) {
                }
            }
            for (CredentialOption option : (List<CredentialOption>) this.options) {
                if (option instanceof RestoreCredentialRequest) {
                    ThrowHelper.throwIllegalArgument("Only a single GetRestoreCredentialOption should be provided.");
                    throw null;
                }
            }
        }
    }

    public CredentialRequest(int mask, List options, boolean allowFallback) {
        // Bit 16 of mask forces allowFallback to false. For example, mask 16 with true yields
        // false, while mask 0 keeps the value passed in.
        this(options, (mask & 16) != 0 ? false : allowFallback);
    }
}
